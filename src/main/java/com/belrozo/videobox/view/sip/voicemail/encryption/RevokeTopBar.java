/*
 * Top bar for the revoke screen of the encrypt-data confirm fragment. It inflates a layout with a
 * back icon, a revoke button and a loading image, and routes clicks on both controls to onClick.
 * The constructor subscribes to two LiveData streams of the shared ConfirmViewModel, tied to the
 * fragment's view lifecycle. Review loading swaps the revoke button for the loading animation and
 * disables back. Plain loading, together with the selected count pushed in through onCountChanged,
 * decides whether revoke is enabled.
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

import com.belrozo.videobox.fragment.LoadingObserverAdapter;
import com.belrozo.videobox.fragment.tablet.settings.RevokeObserverAdapter;

import kotlin.Unit;

import us.zoom.proguard.ConfirmViewModel;
import us.zoom.proguard.LoadingAnimator;
import us.zoom.proguard.TopBar;
import us.zoom.videomeetings.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class RevokeTopBar extends FrameLayout implements TopBar, View.OnClickListener {
   public static final int $stable = 8;
   /**
    * Supplies the view lifecycle owner for the observers, the selected item names sent on revoke,
    * and the close action used by back.
    */
   private final ZMEncryptDataConfirmFragment confirmFragment;
   private final Button revokeButton;
   /**
    * Holds the last count passed to onCountChanged. It starts at 0, so any call to
    * updateRevokeEnabled keeps revoke disabled until a positive count arrives.
    */
   private int selectedCount;
   private final ImageView backIcon;
   private final ImageView loadingView;
   private final ConfirmViewModel viewModel;

   public RevokeTopBar(Context context, ZMEncryptDataConfirmFragment confirmFragment, ConfirmViewModel viewModel) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(confirmFragment, "confirmFragment");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.confirmFragment = confirmFragment;
      this.viewModel = (ConfirmViewModel)viewModel;
      // Inflating with this as root attaches the layout's views to this FrameLayout, so the
      // findViewById calls below search the bar just inflated.
      LayoutInflater.from(context).inflate(R.layout.zm_encrypt_data_revoke_top_bar, this);
      View findViewById = this.findViewById(R.id.icBack);
      ImageView imageView = (ImageView)findViewById;
      imageView.setOnClickListener(this);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<ImageView>(…etOnClickListener(this) }");
      this.backIcon = (ImageView)findViewById;
      findViewById = this.findViewById(R.id.btnRevoke);
      Button btn = (Button)findViewById;
      btn.setOnClickListener(this);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<Button>(R.i…etOnClickListener(this) }");
      this.revokeButton = (Button)findViewById;
      findViewById = this.findViewById(R.id.ivReviewLoading);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ivReviewLoading)");
      this.loadingView = (ImageView)findViewById;
      // Must run after the three view fields are set, because the handlers use them and LiveData
      // may deliver a stored value during observe. getViewLifecycleOwner needs the fragment's view
      // to exist, so this bar must be built while that view does.
      this.initViewModel();
   }

   private final void initViewModel() {
      LiveData liveData = this.getViewModel().getReviewLoading();
      LifecycleOwner owner = this.getConfirmFragment().getViewLifecycleOwner();
      RevokeTopBar.EnabledStateHandler reviewLoadingHandler = new RevokeTopBar.EnabledStateHandler();
      // Both observers follow the fragment's view lifecycle owner, so they stop receiving and are
      // removed when that view is destroyed.
      liveData.observe(owner, new RevokeObserverAdapter((Function1)reviewLoadingHandler, 5));
      liveData = this.getViewModel().getLoading();
      owner = this.getConfirmFragment().getViewLifecycleOwner();
      RevokeTopBar.LoadingStateHandler loadingHandler = new RevokeTopBar.LoadingStateHandler();
      liveData.observe(owner, new LoadingObserverAdapter((Function1)loadingHandler, 6));
   }

   private static final void initViewModel$dispatchObserver(Function1 observer, Object value) {
      observer.invoke(value);
   }

   private static final void initViewModel$dispatchLoadingObserver(Function1 observer, Object value) {
      observer.invoke(value);
   }

   /**
    * Revoke is enabled only when at least one item is selected and no load is running. Count 2
    * with loading false enables it; count 2 with loading true, or count 0 with loading false,
    * disables it.
    */
   private final void updateRevokeEnabled(boolean loading) {
      Button button = this.revokeButton;
      boolean enabled;
      if (this.selectedCount > 0 && !loading) {
         enabled = true;
      } else {
         enabled = false;
      }

      button.setEnabled(enabled);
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
      if (id == R.id.icBack) {
         // Back closes the confirm fragment through its default-argument helper and does not touch
         // the view model.
         ZMEncryptDataConfirmFragment.closeIfNeeded$default(this.getConfirmFragment(), false, 1, (Object)null);
      } else if (id == R.id.btnRevoke) {
         // Hands the names currently selected in the fragment to the view model's submit.
         ConfirmViewModel.submit(this.getViewModel(), this.getConfirmFragment().getSelectedItemNames(), false, 2, (Object)null);
      }

   }

   @Override
   public void onCountChanged(int count) {
      // Stores the count so that a later loading change can recompute the button with it.
      this.selectedCount = count;
      Boolean current = (Boolean)this.getViewModel().getLoading().getValue();
      Boolean loading = current;
      // The loading LiveData may hold no value yet, and that case counts as not loading. So count
      // 1 with an unset value enables revoke.
      if (current == null) {
         loading = false;
      }

      this.updateRevokeEnabled(loading);
   }

   // Static bridges invoked by the observer adapters.
   public static void notifyLoadingObserver(Function1 observer, Object value) {
      initViewModel$dispatchLoadingObserver(observer, value);
   }

   public static void notifyObserver(Function1 observer, Object value) {
      initViewModel$dispatchObserver(observer, value);
   }

   /**
    * Reacts to review loading. While it is true, back is disabled, revoke is made INVISIBLE so it
    * keeps its space, and the loading animation runs in loadingView. False reverses all three. The
    * Boolean is unboxed, so a delivered value must be non-null.
    */
   private final class EnabledStateHandler extends Lambda implements Function1 {
      EnabledStateHandler() {
         super(1);
      }

      @Override
      public Object invoke(Object value) {
         invoke((Boolean)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Boolean reviewLoading) {
         backIcon.setEnabled(!reviewLoading);
         if (reviewLoading) {
            revokeButton.setVisibility(View.INVISIBLE);
            LoadingAnimator.startLoading(loadingView);
         } else {
            revokeButton.setVisibility(View.VISIBLE);
            LoadingAnimator.stopLoading(loadingView);
         }
      }
   }

   /**
    * Reacts to plain loading by recomputing revoke's enabled state with the stored selectedCount.
    * The value is unboxed into updateRevokeEnabled's boolean, so it must be non-null.
    */
   private final class LoadingStateHandler extends Lambda implements Function1 {
      LoadingStateHandler() {
         super(1);
      }

      @Override
      public Object invoke(Object value) {
         invoke((Boolean)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Boolean loading) {
         updateRevokeEnabled(loading);
      }
   }
}
