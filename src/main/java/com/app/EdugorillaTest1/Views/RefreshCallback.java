package com.app.EdugorillaTest1.Views;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hbb20.CountryCodePicker;

/**
 * One target serves three callbacks, and each casts it to a different type. Only the callback
 * matching the target's actual type can run without ClassCastException.
 */
public final class RefreshCallback implements CountryCodePicker.h_2, SwipeRefreshLayout.OnRefreshListener, sd.f_2 {
    public final Object target;

    public RefreshCallback(Object obj) {
        this.target = obj;
    }

    public final void a() {
        SignUpActivity$20.invokeCountryCodeSelection((SignUpActivity$20) this.target);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        MultipleDownloadedVideoCourse.refreshCourses((MultipleDownloadedVideoCourse) this.target);
    }

    @Override // sd.f_2
    public final void onSuccess(Object obj) {
        // The result is cast to Void, so only null gets through.
        VerificationActivity.onVerificationSuccess((VerificationActivity) this.target, (Void) obj);
    }
}
