/*
 * Inflates the top bar's layout and makes its share button open the whiteboard share dialog.
 */
package com.belrozo.annotate.whiteboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.share.ZmWhiteboardShareDialog;

import us.zoom.proguard.DensityUtils;
import us.zoom.videomeetings.R;

/** The whiteboard's top bar; its share button opens the share dialog. */
public class ZmCloudWhiteBoardTopbar extends LinearLayout {

    public ZmCloudWhiteBoardTopbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.zm_whiteboard_topbar, this);
        findViewById(R.id.btnWbShare).setOnClickListener(v -> {
            // With no activity behind the view the tap does nothing; otherwise the dialog gets the
            // activity's tablet flag and is added under its class name as the tag.
            FragmentActivity activity = DensityUtils.getActivity(this);
            if (activity != null) {
                new ZmWhiteboardShareDialog(AnnoUtil.isTablet(activity)).show(activity.getSupportFragmentManager(),
                        ZmWhiteboardShareDialog.class.getName());
            }
        });
    }
}
