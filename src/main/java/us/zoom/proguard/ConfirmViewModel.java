package us.zoom.proguard;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrozo.videobox.view.sip.voicemail.encryption.UpdateAlertFromType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import us.zoom.videomeetings.R;

/**
 * An encrypted-data page's state: its list (title, prompt, the account's identities from the key
 * service, the key set's fingerprint), whether the list or a request is loading, and what to do
 * after approving or revoking.
 */
public class ConfirmViewModel extends AndroidViewModel {
    private final MutableLiveData<List<EncryptVoicemailItem>> encryptInfoData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> reviewLoading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> hasCanRevoked = new MutableLiveData<>(false);
    private final MutableLiveData<SingleEvent<Pair<String, String>>> alertData = new MutableLiveData<>();
    private final MutableLiveData<SingleEvent<ConfirmEvent>> eventData = new MutableLiveData<>();
    private ReportParams pageType;
    private long sessionId = -1L;
    private ReviewInfo reviewInfo;
    private String encryptData;

    public ConfirmViewModel(Application application) {
        super(application);
    }

    public LiveData<List<EncryptVoicemailItem>> getEncryptInfoData() {
        return encryptInfoData;
    }

    /** The list is loading. */
    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /** An approval or revocation is on its way. */
    public LiveData<Boolean> getReviewLoading() {
        return reviewLoading;
    }

    /** The account has an identity besides this device, which could be revoked. */
    public LiveData<Boolean> getHasCanRevoked() {
        return hasCanRevoked;
    }

    public LiveData<SingleEvent<Pair<String, String>>> getAlertData() {
        return alertData;
    }

    public LiveData<SingleEvent<ConfirmEvent>> getEventData() {
        return eventData;
    }

    /** The last revocation's number, or -1. */
    public long getSessionId() {
        return sessionId;
    }

    /** The identities added since the last approval, or null when there are none. */
    @Nullable
    public ReviewInfo getReviewInfo() {
        return reviewInfo;
    }

    /** The key set's fingerprint. */
    public String getEncryptData() {
        return encryptData;
    }

    public void setPageType(ReportParams pageType) {
        this.pageType = pageType;
        load();
    }

    private String text(int res) {
        return getApplication().getString(res);
    }

    private List<EncryptVoicemailItem> heading(int titleRes, int promptRes) {
        List<EncryptVoicemailItem> items = new ArrayList<>();
        items.add(new EncryptVoicemailTitleItem(text(titleRes)));
        items.add(new EncryptVoicemailPromptItem(text(promptRes)));
        return items;
    }

    private EncryptVoicemailIdentityItem row(String name, String kind, String note, Boolean checked) {
        return new EncryptVoicemailIdentityItem(name, R.drawable.zm_ic_encrypt_data_device, name, kind, note, checked);
    }

    private void load() {
        if (pageType instanceof ReportParams.None) {
            encryptInfoData.setValue(new ArrayList<>());
        } else if (pageType instanceof ReportParams.DataLost) {
            List<EncryptVoicemailItem> items = heading(R.string.zm_encrypt_data_title_data_lost, R.string.zm_encrypt_data_prompt_data_lost);
            for (String name : ((ReportParams.DataLost) pageType).getNames()) {
                items.add(row(name, text(R.string.zm_encrypt_data_revoked), null, null));
            }
            encryptInfoData.setValue(items);
        } else if (pageType instanceof ReportParams.Report) {
            List<EncryptVoicemailItem> items = heading(R.string.zm_encrypt_data_title_report, R.string.zm_encrypt_data_prompt_report);
            for (String name : ((ReportParams.Report) pageType).getReviewInfo().getNewIdentities()) {
                items.add(row(name, text(R.string.zm_encrypt_data_new_device), null, null));
            }
            encryptInfoData.setValue(items);
        } else {
            List<EncryptVoicemailItem> items = headingOfPage();
            items.add(new EncryptVoicemailLoadingItem());
            encryptInfoData.setValue(items);
            loading.setValue(true);
            EncryptIdentityStore.getInstance().requestIdentities(this::showIdentities);
        }
    }

    private List<EncryptVoicemailItem> headingOfPage() {
        if (pageType instanceof ReportParams.FirstSignIn) {
            return heading(R.string.zm_encrypt_data_title_first_sign_in, R.string.zm_encrypt_data_prompt_first_sign_in);
        } else if (pageType instanceof ReportParams.UpdateAlert) {
            return heading(R.string.zm_encrypt_data_title_update_alert, R.string.zm_encrypt_data_prompt_update_alert);
        } else if (pageType instanceof ReportParams.Share) {
            return heading(R.string.zm_encrypt_data_title_share, R.string.zm_encrypt_data_prompt_share);
        } else if (pageType instanceof ReportParams.Revoke) {
            return heading(R.string.zm_encrypt_data_title_revoke, R.string.zm_encrypt_data_prompt_revoke);
        } else if (pageType instanceof ReportParams.Activity) {
            return heading(R.string.zm_encrypt_data_title_activity, R.string.zm_encrypt_data_prompt_activity);
        }
        return heading(R.string.zm_encrypt_data_title_review, R.string.zm_encrypt_data_prompt_review);
    }

    /**
     * The share page lists the devices waiting for the keys, the others every identity; the
     * revoke and activity pages let them be selected. An empty share page says so in an alert.
     */
    private void showIdentities(List<EncryptIdentityStore.Identity> identities, String fingerprint) {
        boolean share = pageType instanceof ReportParams.Share;
        boolean selectable = pageType instanceof ReportParams.Revoke || pageType instanceof ReportParams.Activity;
        List<EncryptVoicemailItem> items = headingOfPage();
        List<String> pending = new ArrayList<>();
        boolean others = false;
        for (EncryptIdentityStore.Identity identity : identities) {
            others |= !identity.current;
            if (identity.isPending()) {
                pending.add(identity.name);
            }
            if (share && !identity.isPending()) {
                continue;
            }
            String note = identity.current ? text(R.string.zm_encrypt_data_this_device)
                    : identity.isPending() ? text(R.string.zm_encrypt_data_new_device) : null;
            items.add(row(identity.name, identity.kind, note, selectable ? Boolean.FALSE : null));
        }
        if (!selectable) {
            items.add(new EncryptDataFingerPrintItem(fingerprint));
        }
        reviewInfo = pending.isEmpty() ? null : new ReviewInfo(pending);
        encryptData = fingerprint;
        hasCanRevoked.setValue(others);
        encryptInfoData.setValue(items);
        loading.setValue(false);
        if (share && pending.isEmpty()) {
            alertData.setValue(new SingleEvent<>(new Pair<>(text(R.string.zm_encrypt_data_title_share),
                    text(R.string.zm_encrypt_data_nothing_to_share))));
        }
    }

    /** Gives the keys to the devices added since the last approval; the page then closes. */
    public void approve() {
        reviewLoading.setValue(true);
        EncryptIdentityStore.getInstance().approvePending(() -> {
            reviewLoading.setValue(false);
            eventData.setValue(new SingleEvent<>(new ConfirmEvent.Close()));
        });
    }

    /**
     * With no names, approves the identity list. Otherwise revokes the named identities: their
     * data is lost, or, from the revoke page, the changed list is to be reviewed again; a refusal
     * is shown as an error.
     */
    public void submit(@Nullable List<String> names) {
        if (names == null || names.isEmpty()) {
            approve();
            return;
        }
        reviewLoading.setValue(true);
        EncryptIdentityStore.getInstance().revoke(names, (result, session) -> {
            reviewLoading.setValue(false);
            if (result != EncryptIdentityStore.RESULT_OK) {
                eventData.setValue(new SingleEvent<>(new ConfirmEvent.ShowError(text(R.string.zm_encrypt_data_error_title),
                        text(result == EncryptIdentityStore.RESULT_CANNOT_REVOKE_SELF
                                ? R.string.zm_encrypt_data_error_revoke_self : R.string.zm_encrypt_data_error_unknown))));
                return;
            }
            sessionId = session;
            eventData.setValue(new SingleEvent<>(pageType instanceof ReportParams.Revoke
                    ? new ConfirmEvent.UpdateAlert(UpdateAlertFromType.REVOKE) : new ConfirmEvent.DataLost()));
            load();
        });
    }

    /** submit with its flag left at its default (mask bit 2), as every caller leaves it. */
    public static void submit(ConfirmViewModel viewModel, @Nullable List<String> names, boolean flag, int mask, Object marker) {
        viewModel.submit(names);
    }
}
