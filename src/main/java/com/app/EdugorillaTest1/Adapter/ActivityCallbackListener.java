/*
 * Adapts one stored target object to eight callback interfaces, so one class can be handed to a
 * swipe-refresh layout, an activity-result launcher, the fragment-result API, a web view client
 * and several app and library listener hooks. Each callback casts target to the single type it
 * needs and forwards its own arguments to a method of that type. No kind code selects a callback
 * here: only the callback whose cast matches the supplied target can run, and any other throws
 * ClassCastException.
 */
package com.app.EdugorillaTest1.Adapter;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Fragments.EbookCourseFragment;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;
import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.view.GiphyPreviewView;

import us.zoom.proguard.jk_2;

public final class ActivityCallbackListener implements L1Adapter.OnL1ItemClicked1, SwipeRefreshLayout.OnRefreshListener, a9.m_2.a_2, yb.o_2.a_2,
        ActivityResultCallback, ThreeDS2WebViewClient.OnHtmlSubmitListener, FragmentResultListener,
        GiphyPreviewView.j_2 {

    /**
     * Set once in the constructor; its runtime type decides which of the callbacks below can be
     * invoked without a cast failure.
     */
    public final Object target;

    public ActivityCallbackListener(Object target) {
        this.target = target;
    }

    @Override
    public void f(boolean isTrue) {
        String str = (String)this.target;
        // Static read whose value is unused.
        int i = m8.p_2.r;
        // When the flag is false nothing runs, not even the construction from str.
        if (isTrue) {
            // Any exception from building the object or forwarding it is caught and dropped, so
            // the caller never sees a failure.
            try {
                g9.a_2 data = new g9.a_2(str);
                // The forward runs only when both b and c of the constructed object are non-null;
                // if either is null it is skipped silently.
                if ((data.b == null || data.c == null ? 0 : 1) != 0) {
                    c9.f_2.q(data.a, data.toString());
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void invoke(Object callback) {
        ka.b_2.a_2 source = (ka.b_2.a_2) this.target;
        ((ka.b_2)callback).Y(source);
    }

    @Override
    public void onActivityResult(Object result) {
        ((PaymentSheetViewModel)this.target).onGooglePayResult$paymentsheet_release((GooglePayPaymentMethodLauncher.Result) result);
    }

    @Override
    public void b(View view) {
        jk_2.b((jk_2)this.target, view);
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        IMActivity.j((IMActivity)this.target, key, bundle);
    }

    @Override
    public void onHtmlSubmit(String html) {
        ChallengeZoneWebView.a((ChallengeZoneWebView)this.target, html);
    }

    @Override
    public void onItemClicked(int position) {
        L2AdapterForNewDesign.onL1ItemClicked((L2AdapterForNewDesign)this.target, position);
    }

    @Override
    public void onRefresh() {
        EbookCourseFragment.handleRefresh((EbookCourseFragment)this.target);
    }
}
