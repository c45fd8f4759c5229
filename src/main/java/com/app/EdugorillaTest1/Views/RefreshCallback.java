/*
 * Adapts one stored target to three callbacks: a country-picker change, a swipe-to-refresh and a
 * task success. The callback that fires decides the cast, so the target must be the type that
 * callback expects.
 */
package com.app.EdugorillaTest1.Views;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hbb20.CountryCodePicker;

public final class RefreshCallback implements CountryCodePicker.OnCountryChangeListener, SwipeRefreshLayout.OnRefreshListener, com.google.android.gms.tasks.OnSuccessListener {
    public final Object target;

    public RefreshCallback(Object obj) {
        this.target = obj;
    }

    public final void onCountrySelected() {
        ((SignUpFormCallback) this.target).selectCountryCode();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        MultipleDownloadedVideoCourse.refreshCourses((MultipleDownloadedVideoCourse) this.target);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The success result is cast to Void, so this listener fits only tasks whose result type
        // is Void.
        VerificationActivity.onVerificationSuccess((VerificationActivity) this.target, (Void) obj);
    }
}
