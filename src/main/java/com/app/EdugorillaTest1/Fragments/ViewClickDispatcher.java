/*
 * Routes a view click to one of seven handlers, picked by kind, each of which gets the target cast
 * to its own type together with the clicked view.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;

import com.belrozo.videobox.confapp.meeting.immersive.share.ZmImmersiveShareCoverView;
import com.belrozo.videobox.fragment.f_2;
import com.belrozo.videobox.view.mm.MMContentFileViewerFragment;
import com.belrozo.videobox.view.mm.MMSessionFilesFragment;

import us.zoom.feature.videoeffects.ui.ZmVideoEffectsBottomView;
import us.zoom.proguard.li0;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 5 each select a target type; any other value falls through to the li0 handler.
     */
    public final int kind;
    /**
     * Must be an instance of the type its kind expects, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every branch passes the clicked view on unchanged and returns right after, so exactly
        // one handler runs per click.
        switch (this.kind) {
            case 0:
                TestEngineFragment.onViewClicked((TestEngineFragment) this.target, view);
                return;
            case 1:
                ZmImmersiveShareCoverView.b((ZmImmersiveShareCoverView) this.target, view);
                return;
            case 2:
                f_2.P((f_2) this.target, view);
                return;
            case 3:
                MMContentFileViewerFragment.m_2.g((MMContentFileViewerFragment.m_2) this.target, view);
                return;
            case 4:
                MMSessionFilesFragment.B((MMSessionFilesFragment) this.target, view);
                return;
            case 5:
                ZmVideoEffectsBottomView.h((ZmVideoEffectsBottomView) this.target, view);
                return;
            default:
                li0.d((li0) this.target, view);
                return;
        }
    }
}
