/*
 * Inflates the video-effects layout detached and looks up its four child views once by id,
 * exposing them as fields. The root is cast to LinearLayout, so the layout's top view must be one.
 */
package us.zoom.proguard;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import us.zoom.common.render.views.ZmPreviewRenderView;
import us.zoom.feature.videoeffects.ui.ZmVideoEffectsBottomView;
import us.zoom.videomeetings.R;

/** The video-effects screen's layout: the camera preview, its close and switch buttons, and the bottom panel. */
public final class ZmVideoEffectsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ZmPreviewRenderView previewView;
    public final ZmVideoEffectsBottomView bottomView;
    public final ImageButton closeButton;
    public final ImageButton switchButton;

    private ZmVideoEffectsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when an id is missing from the layout, so these fields can be
        // null rather than failing here.
        previewView = rootView.findViewById(R.id.previewView);
        bottomView = rootView.findViewById(R.id.bottomView);
        closeButton = rootView.findViewById(R.id.closeButton);
        switchButton = rootView.findViewById(R.id.switchButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZmVideoEffectsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until the caller attaches
        // it.
        View root = inflater.inflate(R.layout.zm_video_effects, null, false);
        return new ZmVideoEffectsBinding((LinearLayout) root);
    }
}
