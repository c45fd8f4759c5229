/*
 * Top bar for the update alert of the encrypt-data confirm fragment, holding an approve button, a
 * report button and a loading image. The constructor inflates the layout, routes both buttons to
 * onClick and then subscribes three handlers to the ConfirmViewModel under the fragment's view
 * lifecycle. Review loading swaps approve for the loading animation and disables report. Plain
 * loading disables both buttons, and the has-can-revoked flag shows or removes report. Approve
 * submits to the view model with no item names. Report opens a screen built from the view model's
 * encrypt data and review info.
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

import com.belrozo.videobox.deeplink.LiveDataObserverAdapter;
import com.belrozo.videobox.fragment.EnabledObserverAdapter;
import com.belrozo.videobox.fragment.tablet.settings.UpdateAlertObserverAdapter;

import kotlin.Unit;

import us.zoom.proguard.ConfirmViewModel;
import us.zoom.proguard.CountHelper;
import us.zoom.proguard.DeviceHelper;
import us.zoom.proguard.LoadingAnimator;
import us.zoom.proguard.ReportParams;
import us.zoom.proguard.ReviewInfo;
import us.zoom.proguard.TopBar;
import us.zoom.videomeetings.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class UpdateAlertTopBar extends FrameLayout implements TopBar, View.OnClickListener {
   public static final int $stable = 8;
   private final Button approveButton;
   private final ZMEncryptDataConfirmFragment confirmFragment;
   private final ImageView loadingView;
   private final Button reportButton;
   private final ConfirmViewModel viewModel;

   public UpdateAlertTopBar(Context context, ZMEncryptDataConfirmFragment confirmFragment, ConfirmViewModel viewModel) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(confirmFragment, "confirmFragment");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.confirmFragment = confirmFragment;
      this.viewModel = (ConfirmViewModel)viewModel;
      // Inflating with this as root attaches the layout's views to this FrameLayout, so the
      // lookups below search this bar.
      LayoutInflater.from(context).inflate(R.layout.zm_encrypt_data_update_alert_top_bar, this);
      View findViewById = this.findViewById(R.id.btnApprove);
      Button button = (Button)findViewById;
      button.setOnClickListener(this);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<Button>(R.i…etOnClickListener(this) }");
      this.approveButton = (Button)findViewById;
      findViewById = this.findViewById(R.id.btnSomethingIsWrong);
      button = (Button)findViewById;
      button.setOnClickListener(this);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<Button>(R.i…etOnClickListener(this) }");
      this.reportButton = (Button)findViewById;
      findViewById = this.findViewById(R.id.ivReviewLoading);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ivReviewLoading)");
      this.loadingView = (ImageView)findViewById;
      // Runs after every view field is set, because LiveData may hand a stored value to the
      // handlers during observe. getViewLifecycleOwner needs the fragment's view to exist.
      this.initViewModel();
   }

   private final void initViewModel() {
      LiveData liveData = this.getViewModel().getReviewLoading();
      LifecycleOwner owner = this.getConfirmFragment().getViewLifecycleOwner();
      UpdateAlertTopBar.VisibilityHandler visibilityHandler = new UpdateAlertTopBar.VisibilityHandler();
      // All three observers are tied to the fragment's view lifecycle, so they are removed along
      // with its view.
      liveData.observe(owner, new UpdateAlertObserverAdapter((Function1)visibilityHandler, 1));
      liveData = this.getViewModel().getLoading();
      owner = this.getConfirmFragment().getViewLifecycleOwner();
      UpdateAlertTopBar.EnabledHandler enabledHandler = new UpdateAlertTopBar.EnabledHandler();
      liveData.observe(owner, new EnabledObserverAdapter((Function1)enabledHandler, 2));
      // This third stream only decides whether the report button takes up space at all.
      liveData = this.getViewModel().getHasCanRevoked();
      owner = this.getConfirmFragment().getViewLifecycleOwner();
      UpdateAlertTopBar.ReportVisibilityHandler reportVisibilityHandler = new UpdateAlertTopBar.ReportVisibilityHandler();
      liveData.observe(owner, new LiveDataObserverAdapter((Function1)reportVisibilityHandler, 5));
   }

   private static final void initViewModel$dispatchObserver(Function1 observer, Object value) {
      observer.invoke(value);
   }

   private static final void initViewModel$dispatchLoadingObserver(Function1 observer, Object value) {
      observer.invoke(value);
   }

   private static final void initViewModel$dispatchReportObserver(Function1 observer, Object value) {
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
      if (id == R.id.btnApprove) {
         // Approve submits with null where the revoke bar passes the selected item names.
         ConfirmViewModel.submit(this.getViewModel(), null, false, 2, (Object)null);
      } else if (id == R.id.btnSomethingIsWrong) {
         ReviewInfo reviewInfo = this.getViewModel().getReviewInfo();
         // With no review info there is nothing to build the report from, so the click does
         // nothing.
         if (reviewInfo != null) {
            ReportParams.Report params = new ReportParams.Report(this.getViewModel().getEncryptData(), reviewInfo);
            // On tablets the report screen is attached as a child of the confirm fragment;
            // otherwise the companion's showInFragment opens it from that fragment.
            if (DeviceHelper.isTablet(this.getContext())) {
               ZMEncryptDataConfirmFragment.companion.showAsChildFragment(this.getConfirmFragment(), params);
            } else {
               ZMEncryptDataConfirmFragment.companion.showInFragment(this.getConfirmFragment(), params);
            }
         }
      }

   }

   @Override
   public void onCountChanged(int count) {
      // Count changes are handed to CountHelper with this bar; no count is stored here.
      CountHelper.onCountChanged(this, count);
   }

   // Static bridges invoked by the observer adapters.
   public static void notifyLoadingObserver(Function1 observer, Object value) {
      initViewModel$dispatchLoadingObserver(observer, value);
   }

   public static void notifyReportObserver(Function1 observer, Object value) {
      initViewModel$dispatchReportObserver(observer, value);
   }

   public static void notifyObserver(Function1 observer, Object value) {
      initViewModel$dispatchObserver(observer, value);
   }

   /**
    * Review loading true disables report and makes approve INVISIBLE, keeping its space, while the
    * loading animation runs; false restores both and stops it. EnabledHandler also sets report's
    * enabled state, so the stream that delivered last decides it. For example, loading turning
    * false after review loading turned true re-enables report while approve is still hidden.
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
         reportButton.setEnabled(!reviewLoading);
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
    * Disables both buttons while loading is true and enables them when it turns false. The Boolean
    * is unboxed, so null must not be delivered.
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
         reportButton.setEnabled(!loading);
      }
   }

   /**
    * True shows report. False uses GONE, which removes the button from the layout rather than just
    * hiding it, unlike approve's INVISIBLE.
    */
   private final class ReportVisibilityHandler extends Lambda implements Function1 {
      ReportVisibilityHandler() {
         super(1);
      }

      @Override
      public Object invoke(Object value) {
         invoke((Boolean)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Boolean hasCanRevoked) {
         reportButton.setVisibility(hasCanRevoked ? View.VISIBLE : View.GONE);
      }
   }
}
