/*
 * Shows a confirmation page for encrypted data. It reads a ReportParams page type from the
 * arguments, picks a top bar for that type and lists items in a RecyclerView whose checkboxes keep
 * a selection count. It reacts to the view model's LiveData by refreshing the list, blocking
 * checks while loading, showing dialogs, opening follow-up pages or closing. The fragment is
 * registered with ZMEncryptDataGlobalHandler between onViewCreated and onDestroyView, so finish
 * events can close it by page type. UpdateAlert pages also mark that handler active from onCreate
 * to onDestroy. The static show entry points act only while the web account is signed on, and they
 * pass the page type under ARG_PAGE_TYPE.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Reflection;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.ZmPTApp;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.ConfirmEvent;
import us.zoom.proguard.ConfirmViewModel;
import us.zoom.proguard.DeviceHelper;
import us.zoom.proguard.DialogHelper;
import us.zoom.proguard.EncryptDataUtil;
import us.zoom.proguard.EncryptVoicemailIdentityItem;
import us.zoom.proguard.EncryptVoicemailItem;
import us.zoom.proguard.ErrorDialogs;
import us.zoom.proguard.FragmentHost;
import us.zoom.proguard.ReportParams;
import us.zoom.proguard.ReportTopBar;
import us.zoom.proguard.ReviewTopBar;
import us.zoom.proguard.TopBar;
import us.zoom.proguard.ZMBaseFragment;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Encrypt Data UI
 */
public final class ZMEncryptDataConfirmFragment extends ZMBaseFragment
        implements SimpleActivity.Listener, ZMEncryptDataGlobalHandler.FinishListener {
    
    /**
     * Log tag, used when the page-type argument is missing.
     */
    private static final String TAG = "PBXEncryptVoicemailConfirmFragment";

    /**
     * Bundle key under which every show method stores the ReportParams that onCreate reads back.
     */
    private static final String ARG_PAGE_TYPE = "arg_page_type";

    /**
     * Set in onCreate from the arguments. The top bar choice, finish-event filtering and data-lost
     * mapping all branch on its subclass.
     */
    @Nullable
    private ReportParams pageType;

    private ViewGroup topBarContainer;

    private RecyclerView encryptInfoList;

    /**
     * The ConfirmViewModel is scoped to this fragment's own ViewModelStore. It is created on the
     * first getViewModel call, which happens during onViewCreated in addTopBar or initViewModel.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(ConfirmViewModel.class),
            () -> getViewModelStore(),
            () -> {
                Object owner = this;
                // Fragment implements HasDefaultViewModelProviderFactory, so the cast succeeds and
                // supplies this fragment's default factory. The fallback on the next lines returns
                // the same fragment's default factory.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                return factory != null
                        ? factory
                        : getDefaultViewModelProviderFactory();
            }
    );

    /**
     * Created in onViewCreated before initViewModel runs, so the observers that call it find it
     * set.
     */
    private @Nullable ZMEncryptDataAdapter adapter;

    /**
     * Checked identity items, kept in the order they were checked. Its size is the count shown by
     * the top bar, and it is cleared whenever a new list arrives.
     */
    private final ArrayList<EncryptVoicemailIdentityItem> selectedItems = new ArrayList<>();

    /**
     * Set only when the chosen top bar view implements TopBar. While it is null, count updates are
     * skipped.
     */
    @Nullable
    private TopBar topBar;

    /**
     * Called by the global handler while the fragment is registered. FINISH_ALL closes any page,
     * FINISH_ACTIVITY closes only Activity pages, and FINISH_REVIEW closes only UpdateAlert and
     * Revoke pages, each with success false. For example, a Revoke page that receives
     * FINISH_ACTIVITY stays open.
     */
    @Override
    public void onFinishEvent(@NonNull GlobalFinishEventType eventType) {
        switch (eventType) {
            case FINISH_ACTIVITY:
                if (pageType instanceof ReportParams.Activity) {
                    closeIfNeeded(false);
                }
                break;
            case FINISH_ALL:
                closeIfNeeded(false);
                break;
            case FINISH_REVIEW:
                if (pageType instanceof ReportParams.UpdateAlert ||
                        pageType instanceof ReportParams.Revoke) {
                    closeIfNeeded(false);
                }
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false for full-screen page types and true for the others.
        return !pageType.isFullScreen();
    }

    @Override
    public boolean onSearchRequested() {
        return false;
    }

    @Override
    public void onKeyboardOpen() {
        
    }

    @Override
    public void onKeyboardClosed() {
        
    }

    @Override
    public boolean isInterceptingBack() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 1. get pageType
        Bundle arg = getArguments();
        // Yields null when there are no arguments or no parcelable stored under the key.
        final ReportParams pageType = arg != null ? arg.getParcelable(ARG_PAGE_TYPE) : null;
        if (pageType == null) {
            ZMLog.e(TAG, "page type is null.");
            // Closes as a success and returns before the handler update, so pageType stays unset.
            closeIfNeeded(true);
            return;
        } else {
            this.pageType = pageType;
        }
        // Marks the global handler active for UpdateAlert pages. onDestroy clears it again.
        updateGlobalHandler(true);
    }

    private void updateGlobalHandler(boolean need) {
        // Only UpdateAlert pages toggle the handler's active flag; other types leave it as it is.
        if (pageType instanceof ReportParams.UpdateAlert) {
            ZMEncryptDataGlobalHandler.INSTANCE.setActive(need);
        }
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_encrypt_data_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 1. check context
        Context context = getContext();
        // Without a context, no views are bound, no adapter is created, and the observers and
        // handler registration are skipped.
        if (context == null) {
            return;
        }

        // 2. init views
        topBarContainer = view.findViewById(R.id.topBarContainer);
        encryptInfoList = view.findViewById(R.id.rvEncryptInfoList);
        // The top bar is added before initViewModel, so this.topBar already exists when the first
        // list arrives and resets the count.
        addTopBar(topBarContainer);
        adapter = new ZMEncryptDataAdapter(context);
        // Each checkbox change goes through updateSelection. Unit.INSTANCE satisfies the
        // listener's Kotlin function return type.
        adapter.setCheckedChangeListener((item, checked) -> {
            updateSelection(item, checked);
            return Unit.INSTANCE;
        });
        encryptInfoList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        encryptInfoList.setLayoutManager(layoutManager);

        // 3. init data
        initViewModel();

        // Pairs with the unregister in onDestroyView, so finish events reach the fragment only
        // while it has a view.
        ZMEncryptDataGlobalHandler.INSTANCE.register(this);

        // 4. close fragment if the web account is signed out
        if (!ZmPTApp.getInstance().getLoginApp().isWebSignedOn()) {
            // If the web account is no longer signed on, the page closes right after setup with
            // success false. The show methods make the same check before opening.
            closeIfNeeded(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ZMEncryptDataGlobalHandler.INSTANCE.unregister(this);
    }

    /**
     * A check adds the item and an uncheck removes the first equal item, then the new size goes to
     * the top bar. For example, checking two items and unchecking one gives a count of 1.
     */
    private void updateSelection(EncryptVoicemailIdentityItem item, boolean checked) {
        if (checked) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
        if (topBar != null) {
            topBar.onCountChanged(selectedItems.size());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler's active flag that onCreate set for UpdateAlert pages.
        updateGlobalHandler(false);
    }

    private ConfirmViewModel getViewModel() {
        // The first call creates the view model through the lazy field; later calls return the
        // same instance.
        return (ConfirmViewModel) viewModel.getValue();
    }

    /**
     * Picks the top bar class from pageType's subclass. None gets an empty View, DataLost also
     * passes its from-type, and an unlisted subclass throws NoWhenBranchMatchedException.
     */
    private void addTopBar(ViewGroup container) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        View topBar;
        if (pageType instanceof ReportParams.None) {
            topBar = new View(context);
        } else if (pageType instanceof ReportParams.FirstSignIn) {
            topBar = new FirstSignInTopBar(context, this, getViewModel());
        } else if (pageType instanceof ReportParams.UpdateAlert) {
            topBar = new UpdateAlertTopBar(context, this, getViewModel());
        } else if (pageType instanceof ReportParams.Share) {
            topBar = new ShareTopBar(context, this, getViewModel());
        } else if (pageType instanceof ReportParams.Revoke) {
            topBar = new RevokeTopBar(context, this, getViewModel());
        } else if (pageType instanceof ReportParams.Activity) {
            topBar = new ActivityTopBar(context, this, getViewModel());
        } else if (pageType instanceof ReportParams.Report){
            topBar = new ReportTopBar(context, this, getViewModel());
        } else if (pageType instanceof ReportParams.Review) {
            topBar = new ReviewTopBar(context, this, getViewModel());
        } else if (pageType instanceof ReportParams.DataLost) {
            topBar =
                    new DataLostTopBar(context, this, getViewModel(), ((ReportParams.DataLost) pageType).getFromType());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The top bar spans the container width and wraps its own height.
        container.addView(topBar, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        // The empty View for None is not a TopBar, so that page has no count display. Other bars
        // get the current count at once, so they start in step with selectedItems.
        if (topBar instanceof TopBar) {
            this.topBar = (TopBar) topBar;
            this.topBar.onCountChanged(selectedItems.size());
        }
    }

    private void updateList(List<? extends EncryptVoicemailItem> list) {
        // A new list drops every selection before the adapter gets the data, so the count returns
        // to 0 and no earlier checks carry over to the new rows. notifyDataSetChanged then redraws
        // every row.
        selectedItems.clear();
        if (topBar != null) {
            topBar.onCountChanged(selectedItems.size());
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViewModel() {
        // The page type reaches the view model before any observer is attached. All four observers
        // follow the view lifecycle, so they stop when the view is destroyed.
        getViewModel().setPageType(pageType);
        getViewModel().getEncryptInfoData().observe(
                getViewLifecycleOwner(),
                list -> updateList(list)
        );

        // While loading is true, rows cannot be checked. Checking is allowed again when it turns
        // false.
        getViewModel().getLoading().observe(
                getViewLifecycleOwner(),
                loading -> adapter.setCheckable(!loading)
        );

        getViewModel().getAlertData().observe(
                getViewLifecycleOwner(),
                event -> {
                    // A dialog shows only when getContentIfNotHandled returns a pair; first is the
                    // title and second the message.
                    Pair<String, String> content = event.getContentIfNotHandled();
                    if (content != null) {
                        showDialog(
                                content.getFirst(),
                                content.getSecond());
                    }
                }
        );

        getViewModel().getEventData().observe(
                getViewLifecycleOwner(),
                confirmEvent -> {
                    // DataLost opens a follow-up page with the selected names, the view model's
                    // session id and a source type. Activity pages map to ACTIVITY, and
                    // UpdateAlert and Revoke pages map to REVIEW. Any other page type ignores the
                    // event.
                    ConfirmEvent content = confirmEvent.getContentIfNotHandled();
                    if (content instanceof ConfirmEvent.DataLost) {
                        DataLostFromType type;
                        if (pageType instanceof ReportParams.Activity) {
                            type = DataLostFromType.ACTIVITY;
                        } else if (pageType instanceof ReportParams.UpdateAlert
                                || pageType instanceof ReportParams.Revoke) {
                            type = DataLostFromType.REVIEW;
                        } else {
                            return;
                        }
                        ReportParams.DataLost dataLost = new ReportParams.DataLost(
                                getSelectedItemNames(), getViewModel().getSessionId(), type
                        );
                        // On tablets the page is attached as a child through the parent host. On
                        // phones it opens through SimpleActivity.
                        if (DeviceHelper.isTablet()) {
                            companion.showAsChildFragment(this, dataLost);
                        } else {
                            companion.showInFragment(this, dataLost);
                        }
                    } else if (content instanceof ConfirmEvent.Close) {
                        // A Close event finishes the page as a success.
                        closeIfNeeded(true);
                    } else if (content instanceof ConfirmEvent.ShowError) {
                        // The error dialog variant depends on the device: showErrorTablet on
                        // tablets, showError otherwise, both with the event's title and message.
                        if (DeviceHelper.isTablet()) {
                            ErrorDialogs.companion.showErrorTablet(
                                    this,
                                    ((ConfirmEvent.ShowError) content).getTitle(),
                                    ((ConfirmEvent.ShowError) content).getMessage()
                            );
                        } else {
                            ErrorDialogs.companion.showError(
                                    this,
                                    ((ConfirmEvent.ShowError) content).getTitle(),
                                    ((ConfirmEvent.ShowError) content).getMessage()
                            );
                        }
                    } else if (content instanceof ConfirmEvent.UpdateAlert) {
                        // Only REVOKE update alerts are handled. FINISH_REVIEW first closes the
                        // open UpdateAlert and Revoke pages, this one included when it is one of
                        // them. Then a new UpdateAlert page opens with the current meeting id and
                        // the REVOKE from-type.
                        if (((ConfirmEvent.UpdateAlert) content).getType()
                                == UpdateAlertFromType.REVOKE) {
                            // close revoke page
                            ZMEncryptDataGlobalHandler.INSTANCE.sendFinishEvent(GlobalFinishEventType.FINISH_REVIEW);
                            ReportParams.UpdateAlert updateAlert = new ReportParams.UpdateAlert(
                                    -1L, EncryptDataUtil.getMeetingId(), UpdateAlertFromType.REVOKE
                            );
                            if (DeviceHelper.isTablet()) {
                                companion.showAsChildFragment(this, updateAlert);
                            } else {
                                companion.showInFragment(this, updateAlert);
                            }
                        }
                    }
                }
        );
    }

    // names of the selected items, skipping null or empty ones
    @NonNull
    public List<String> getSelectedItemNames() {
        // Names follow check order, and equal names from different items are all kept.
        List<String> names = new ArrayList<>();
        for (EncryptVoicemailIdentityItem item : selectedItems) {
            String name = item.getItemName();
            if (name != null && name.length() != 0) {
                names.add(name);
            }
        }
        return names;
    }

    private void showDialog(
            @Nullable String title,
            @NonNull String message
    ) {
        FragmentActivity activity = getActivity();
        // The alert needs a ZMActivity. With any other host, nothing is shown and the page stays
        // open.
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        // Pressing the dialog's button closes the page as a success through onDialogOk.
        DialogHelper.showAlert(
                (ZMActivity) activity,
                title,
                message,
                R.string.zm_encrypt_data_okay_386885,
                false,
                (dialog, which) -> onDialogOk(this, dialog, which)
        );
    }

    public void closeIfNeeded(boolean success) {
        // On phones, if the hosting activity is already finishing, nothing more happens. In tablet
        // mode, or with no activity, finishFragment(success) runs.
        if (!DeviceHelper.isTabletMode(getContext())) {
            Activity activity = getActivity();
            if (activity != null && activity.isFinishing()) {
                return;
            }
        }
        finishFragment(success);
    }

    /** closeIfNeeded with its default argument (not a success) where mask bit 1 is set. */
    public static void closeIfNeeded$default(ZMEncryptDataConfirmFragment fragment, boolean success, int mask, Object marker) {
        // marker is ignored. For example, mask 1 with success true closes with false, while mask 0
        // passes success through unchanged.
        fragment.closeIfNeeded((mask & 1) == 0 && success);
    }

    private static void onDialogOk(
            ZMEncryptDataConfirmFragment owner,
            DialogInterface dialog,
            int which
    ) {
        // Closes the owner as a success whichever button was pressed.
        owner.closeIfNeeded(true);
    }

    /**
     * The one Companion instance; the static show methods below forward to it.
     */
    public static final Companion companion = new Companion();

    /**
     * Forwards to the companion method of the same name, as do the three static methods after it.
     */
    public static void showInFragment(
            @NonNull Fragment fragment,
            @NonNull ReportParams reportParams
    ) {
        companion.showInFragment(fragment, reportParams);
    }

    public static void showInFragmentManager(
            @NonNull FragmentManager fm,
            @NonNull ReportParams reportParams
    ) {
        companion.showInFragmentManager(fm, reportParams);
    }

    public static void showInActivity(
            @NonNull ZMActivity activity,
            @NonNull ReportParams reportParams
    ) {
        companion.showInActivity(activity, reportParams);
    }

    public static void showAsChildFragment(
            @NonNull Fragment fragment,
            @NonNull ReportParams reportParams
    ) {
        companion.showAsChildFragment(fragment, reportParams);
    }

    /**
     * Each show method returns without showing anything unless the web account is signed on.
     * Otherwise it packs reportParams under ARG_PAGE_TYPE.
     */
    public static final class Companion {
        private Companion() {}

        public final void showInFragment(
                @NonNull Fragment fragment,
                @NonNull ReportParams reportParams
        ) {
            if (!ZmPTApp.getInstance().getLoginApp().isWebSignedOn()) {
                return;
            }
            Bundle arg = new Bundle();
            arg.putParcelable(ARG_PAGE_TYPE, reportParams);
            // The last flag is true only for UpdateAlert pages.
            SimpleActivity.show(
                    fragment,
                    ZMEncryptDataConfirmFragment.class.getName(),
                    arg,
                    0,
                    reportParams instanceof ReportParams.UpdateAlert
            );
        }

        public final void showInFragmentManager(
                @NonNull FragmentManager fm,
                @NonNull ReportParams reportParams
        ) {
            if (!ZmPTApp.getInstance().getLoginApp().isWebSignedOn()) {
                return;
            }
            Bundle arg = new Bundle();
            arg.putParcelable(ARG_PAGE_TYPE, reportParams);
            // Shown as a dialog fragment in fm, with the full-screen flag taken from the page
            // type.
            FragmentHost.showDialogFragment(
                    fm,
                    ZMEncryptDataConfirmFragment.class.getName(),
                    arg,
                    reportParams.isFullScreen()
            );
        }

        public final void showInActivity(
                @NonNull ZMActivity activity,
                @NonNull ReportParams reportParams
        ) {
            if (!ZmPTApp.getInstance().getLoginApp().isWebSignedOn()) {
                return;
            }
            Bundle arg = new Bundle();
            arg.putParcelable(ARG_PAGE_TYPE, reportParams);
            SimpleActivity.show(
                    activity,
                    ZMEncryptDataConfirmFragment.class.getName(),
                    arg,
                    0,
                    reportParams instanceof ReportParams.UpdateAlert
            );
        }

        public final void showAsChildFragment(
                @NonNull Fragment fragment,
                @NonNull ReportParams reportParams
        ) {
            if (!ZmPTApp.getInstance().getLoginApp().isWebSignedOn()) {
                return;
            }
            // Attaching to a parent FragmentHost comes first. Otherwise a ZMBaseFragment falls
            // back to showInFragmentManager with the manager returned for type 2. Any other
            // fragment shows nothing.
            Fragment parent = fragment.getParentFragment();
            if (parent instanceof FragmentHost) {
                Fragment content = new ZMEncryptDataConfirmFragment();
                Bundle arg = new Bundle();
                arg.putParcelable(ARG_PAGE_TYPE, reportParams);
                content.setArguments(arg);
                ((FragmentHost) parent).attachFragment(content, reportParams.isFullScreen());
            } else if (fragment instanceof ZMBaseFragment) {
                showInFragmentManager(
                        ((ZMBaseFragment) fragment).getFragmentManagerByType(2),
                        reportParams
                );
            }
        }
        
    }
}
