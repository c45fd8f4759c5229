/*
 * Routes a view click to one of seven handlers, picked by kind, each of which gets the target cast
 * to its own type and usually the clicked view.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;

import com.belrozo.videobox.fragment.MMDraftsFragment;
import com.belrozo.videobox.fragment.PermissionGuideFragment;
import com.belrozo.videobox.view.mm.MMSessionFilesFragment;
import com.belrozo.videobox.view.sip.SipConnectAlertView;

import us.zoom.feature.videoeffects.ui.ZmVideoEffectsActivity;
import us.zoom.proguard.qh1;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 5 each select a target type; any other value falls through to the qh1 handler.
     */
    public final int kind;
    /**
     * Must be an instance of the type its kind expects, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QuizFragment.onViewClicked((QuizFragment) this.target, view);
                return;
            case 1:
                MMDraftsFragment.onCloseClick((MMDraftsFragment) this.target, view);
                return;
            case 2:
                PermissionGuideFragment.b((PermissionGuideFragment) this.target, view);
                return;
            case 3:
                MMSessionFilesFragment.t((MMSessionFilesFragment) this.target, view);
                return;
            case 4:
                SipConnectAlertView.a((SipConnectAlertView) this.target, view);
                return;
            // Unlike the other branches, this one calls onClickClose and does not pass the view
            // on.
            case 5:
                ((ZmVideoEffectsActivity) this.target).onClickClose();
                return;
            default:
                qh1.b((qh1) this.target, view);
                return;
        }
    }
}
