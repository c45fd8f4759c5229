/*
 * Top bar for the encrypted data confirmation screen: cancel closes the confirm fragment, and
 * revoke submits the names the fragment reports as selected to the view model. Two LiveData
 * streams drive it. Review loading swaps the revoke button for a loading indicator and disables
 * cancel. General loading, together with a pending count set by the host, decides whether revoke
 * is enabled. The observers are bound to the fragment's view lifecycle, so the bar must be built
 * after that view exists.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfirmViewModel;
import us.zoom.proguard.LoadingAnimator;
import us.zoom.proguard.TopBar;

public final class ActivityTopBar extends FrameLayout implements TopBar, View.OnClickListener {

    private final ConfirmViewModel viewModel;

    private final Button cancelButton;

    private final ImageView loadingView;

    private final Button revokeButton;

    private final ZMEncryptDataConfirmFragment confirmFragment;

    /**
     * Count supplied by the host; revoke stays disabled while it is zero or negative.
     */
    private int pendingCount;

    public ActivityTopBar(Context context,
            ZMEncryptDataConfirmFragment confirmFragment,
            ConfirmViewModel viewModel) {
        super(context);
        this.confirmFragment = confirmFragment;
        this.viewModel = viewModel;
        // Inflated into this FrameLayout before the lookups below.
        LayoutInflater.from(context).inflate(us.zoom.videomeetings.R.layout.zm_encrypt_data_activity_top_bar, this);

        Button btnCancel = this.findViewById(us.zoom.videomeetings.R.id.btnCancel);
        btnCancel.setOnClickListener(this);
        this.cancelButton = btnCancel;

        Button btnRevoke = this.findViewById(us.zoom.videomeetings.R.id.btnRevoke);
        btnRevoke.setOnClickListener(this);
        this.revokeButton = btnRevoke;

        View ivReviewLoading = this.findViewById(us.zoom.videomeetings.R.id.ivReviewLoading);
        this.loadingView = (ImageView) ivReviewLoading;

        // Runs after the view fields are assigned because the observers use them.
        this.initViewModel();
    }

    private final void initViewModel() {
        LiveData<Boolean> busyState = this.getViewModel().getReviewLoading();
        // getViewLifecycleOwner throws if the fragment has no view yet, so construction needs a
        // created fragment view.
        LifecycleOwner busyOwner = this.getConfirmFragment().getViewLifecycleOwner();
        // While busy, the cancel button is disabled and the loading indicator replaces the revoke button
        busyState.observe(busyOwner, busy -> {
            cancelButton.setEnabled(!busy);
            if (busy) {
                // INVISIBLE rather than GONE keeps the button's space, so the bar does not shift
                // while loading.
                revokeButton.setVisibility(View.INVISIBLE);
                LoadingAnimator.showLoading(loadingView);
            } else {
                revokeButton.setVisibility(View.VISIBLE);
                LoadingAnimator.hideLoading(loadingView);
            }
        });
        LiveData<Boolean> loadingState = this.getViewModel().getLoading();
        LifecycleOwner loadingOwner = this.getConfirmFragment().getViewLifecycleOwner();
        // Re-evaluates revoke against the current pendingCount on every loading change.
        loadingState.observe(loadingOwner, loading -> updateRevokeEnabled(loading));
    }

    @Override
    public ConfirmViewModel getViewModel() {
        return this.viewModel;
    }

    private final void updateRevokeEnabled(boolean loading) {
        // Example: pendingCount 3 and not loading enables revoke, while pendingCount 0 or loading
        // true disables it.
        this.revokeButton.setEnabled(this.pendingCount > 0 && !loading);
    }

    @Override
    public void setPendingCount(int count) {
        this.pendingCount = count;
        Boolean loading = this.getViewModel().getLoading().getValue();
        // A LiveData with no value yet counts as not loading.
        this.updateRevokeEnabled(loading != null ? loading : false);
    }

    @Override
    public ZMEncryptDataConfirmFragment getConfirmFragment() {
        return this.confirmFragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == us.zoom.videomeetings.R.id.btnCancel) {
            ZMEncryptDataConfirmFragment.closeIfNeeded$default(this.getConfirmFragment(), false, 1, null);
        } else if (id == us.zoom.videomeetings.R.id.btnRevoke) {
            List<String> selectedItems = this.getConfirmFragment().getSelectedItemNames();
            // When nothing is selected, nothing is submitted.
            if (!selectedItems.isEmpty()) {
                ConfirmViewModel.submit(this.getViewModel(), selectedItems, false, 2, null);
            }
        }

    }

   /** Static bridges the merged LiveData observers (deeplink.LiveDataObserver kind 6, LiveDataObserverAlt kind 4) call. */
   public static void onLiveDataChanged(Function1 observer, Object value) {
      // Forwards the value to the given function and drops its result.
      observer.invoke(value);
   }

   /**
    * Same forwarding as onLiveDataChanged, offered under a second name.
    */
   public static void onLiveDataChangedAlt(Function1 observer, Object value) {
      observer.invoke(value);
   }
}
