/*
 * Top bar for the share confirmation of the encrypt-data confirm fragment, with cancel and approve
 * buttons and a loading image. The constructor inflates the layout and routes both buttons to
 * onClick. It then subscribes two handlers to the ConfirmViewModel's LiveData under the fragment's
 * view lifecycle. Review loading hides approve behind the loading animation and disables cancel,
 * while plain loading disables approve. Cancel closes the fragment and approve calls the view
 * model's approve.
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

import kotlin.jvm.internal.Lambda;

import com.belrozo.videobox.fragment.tablet.settings.ShareCancelObserverAdapter;
import com.belrozo.videobox.fragment.tablet.settings.ShareVisibilityObserverAdapter;

import kotlin.Unit;

import us.zoom.proguard.ConfirmViewModel;
import us.zoom.proguard.CountHelper;
import us.zoom.proguard.LoadingAnimator;
import us.zoom.proguard.TopBar;
import us.zoom.videomeetings.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ShareTopBar extends FrameLayout implements TopBar, View.OnClickListener {
   public static final int $stable = 8;
   private final Button approveButton;
   private final Button cancelButton;
   private final ZMEncryptDataConfirmFragment confirmFragment;
   private final ImageView loadingView;
   private final ConfirmViewModel viewModel;

   public ShareTopBar(Context context, ZMEncryptDataConfirmFragment confirmFragment, ConfirmViewModel viewModel) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(confirmFragment, "confirmFragment");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.confirmFragment = confirmFragment;
      this.viewModel = (ConfirmViewModel)viewModel;
      // Inflating with this as root attaches the layout's views to this FrameLayout, so the
      // lookups below find the bar's own buttons.
      LayoutInflater.from(context).inflate(R.layout.zm_encrypt_data_share_top_bar, this);
      View findViewById = this.findViewById(R.id.btnCancel);
      Button btn = (Button)findViewById;
      btn.setOnClickListener(this);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<Button>(R.i…etOnClickListener(this) }");
      this.cancelButton = (Button)findViewById;
      findViewById = this.findViewById(R.id.btnApprove);
      btn = (Button)findViewById;
      btn.setOnClickListener(this);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<Button>(R.i…etOnClickListener(this) }");
      this.approveButton = (Button)findViewById;
      findViewById = this.findViewById(R.id.ivReviewLoading);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ivReviewLoading)");
      this.loadingView = (ImageView)findViewById;
      // Runs after all three view fields are assigned, because the handlers use them and LiveData
      // may deliver a stored value during observe. getViewLifecycleOwner needs the fragment's view
      // to exist.
      this.initViewModel();
   }

   private final void initViewModel() {
      LiveData liveData = this.getViewModel().getReviewLoading();
      LifecycleOwner owner = this.getConfirmFragment().getViewLifecycleOwner();
      ShareTopBar.VisibilityHandler visibilityHandler = new ShareTopBar.VisibilityHandler();
      // Both observers follow the fragment's view lifecycle and are removed when that view is
      // destroyed.
      liveData.observe(owner, new ShareVisibilityObserverAdapter((Function1)visibilityHandler, 6));
      liveData = this.getViewModel().getLoading();
      owner = this.getConfirmFragment().getViewLifecycleOwner();
      ShareTopBar.EnabledHandler enabledHandler = new ShareTopBar.EnabledHandler();
      liveData.observe(owner, new ShareCancelObserverAdapter((Function1)enabledHandler, 3));
   }

   private static final void initViewModel$dispatchObserver(Function1 observer, Object value) {
      observer.invoke(value);
   }

   private static final void initViewModel$dispatchCancelObserver(Function1 observer, Object value) {
      observer.invoke(value);
   }

   @Override
   public ZMEncryptDataConfirmFragment getConfirmFragment() {
      return this.confirmFragment;
   }

   @Override
   public ConfirmViewModel getViewModel() {
      return this.viewModel;
   }

   @Override
   public void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      int id = v.getId();
      if (id == R.id.btnCancel) {
         // Cancel closes the confirm fragment and does not call the view model.
         ZMEncryptDataConfirmFragment.closeIfNeeded$default(this.getConfirmFragment(), false, 1, (Object)null);
      } else if (id == R.id.btnApprove) {
         // Unlike the revoke bar's submit, approve takes no selection from the fragment.
         this.getViewModel().approve();
      }

   }

   @Override
   public void onCountChanged(int count) {
      // Count changes are handed to CountHelper together with this bar; this class keeps no count
      // of its own.
      CountHelper.onCountChanged(this, count);
   }

   // Static bridges invoked by the observer adapters.
   public static void notifyCancelObserver(Function1 observer, Object value) {
      initViewModel$dispatchCancelObserver(observer, value);
   }

   public static void notifyObserver(Function1 observer, Object value) {
      initViewModel$dispatchObserver(observer, value);
   }

   /**
    * When review loading is true, cancel is disabled and approve is made INVISIBLE, so it keeps
    * its place while the loading animation runs. False restores both buttons and stops the
    * animation. The Boolean is unboxed, so it must be non-null.
    */
   private final class VisibilityHandler extends Lambda implements Function1 {
      VisibilityHandler() {
         super(1);
      }

      @Override
      public Object invoke(Object value) {
         invoke((Boolean)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Boolean reviewLoading) {
         cancelButton.setEnabled(!reviewLoading);
         if (reviewLoading) {
            approveButton.setVisibility(View.INVISIBLE);
            LoadingAnimator.startLoading(loadingView);
         } else {
            approveButton.setVisibility(View.VISIBLE);
            LoadingAnimator.stopLoading(loadingView);
         }
      }
   }

   /**
    * Keeps approve disabled for as long as loading is true. Approve's visibility and its enabled
    * state come from two separate streams. So approve can be enabled while hidden, and it
    * reappears enabled when review loading ends.
    */
   private final class EnabledHandler extends Lambda implements Function1 {
      EnabledHandler() {
         super(1);
      }

      @Override
      public Object invoke(Object value) {
         invoke((Boolean)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Boolean loading) {
         approveButton.setEnabled(!loading);
      }
   }
}
