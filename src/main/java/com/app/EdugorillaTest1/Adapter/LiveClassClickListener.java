/*
 * Passes a click, together with a stored list position, to either an L5Adapter row handler or the
 * demo video handler of LiveClassPurchaseActivity.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Views.LiveClassPurchaseActivity;

public final class LiveClassClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final int position;

    public LiveClassClickListener(Object target, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 falls out of the switch to L5Adapter.d. Any other index casts target to
        // LiveClassPurchaseActivity, so for example index 1 calls onDemoVideoClick with the stored
        // position.
        switch (this.caseIndex) {
            default: {
                LiveClassPurchaseActivity.onDemoVideoClick((LiveClassPurchaseActivity)this.target, this.position, view);
                return;
            }
            case 0:
        }
        L5Adapter.d((L5Adapter)this.target, this.position, view);
    }
}
