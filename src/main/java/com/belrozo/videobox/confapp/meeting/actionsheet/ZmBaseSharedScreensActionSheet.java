/*
 * Inflates a layout that holds a list, and each refresh() rebuilds that list from the share
 * sources of ConfMgr's current instance, one text row per source. A row names the sharer by
 * looking up the source's user id in the meeting's user names. The event task manager is made with
 * the sheet itself as its UI element.
 */
package com.belrozo.videobox.confapp.meeting.actionsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrozo.videobox.confapp.ConfMgr;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import us.zoom.core.event.EventTaskManager;
import us.zoom.core.event.IUIElement;
import us.zoom.proguard.ShareSourceInfo;
import us.zoom.videomeetings.R;

/** A bottom sheet listing whose screens are being shared in the meeting. */
public abstract class ZmBaseSharedScreensActionSheet extends BottomSheetDialogFragment implements IUIElement {
    private final EventTaskManager eventTaskManager = new EventTaskManager(this);
    private LinearLayout list;

    public EventTaskManager getNonNullEventTaskManagerOrThrowException() {
        return eventTaskManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_shared_screens_action_sheet, container, false);
        list = view.findViewById(R.id.sharedScreensList);
        return view;
    }

    /** Lists the screens shared now, or says none is. */
    public void refresh() {
        // Calling refresh() before onCreateView has inflated the list does nothing.
        if (list == null) {
            return;
        }
        // Rows from the previous refresh are dropped first, so calling refresh twice never doubles
        // the list.
        list.removeAllViews();
        ConfMgr meeting = ConfMgr.getInstance();
        // No meeting and a meeting without share sources both give one row saying that no screen
        // is shared.
        if (meeting == null || meeting.shareSources.isEmpty()) {
            addRow(getString(R.string.zm_msg_no_shared_screens));
            return;
        }
        for (ShareSourceInfo source : meeting.shareSources) {
            addRow(getString(R.string.zm_lbl_shared_screen_of, meeting.userNames.get(source.getUserId())));
        }
    }

    private void addRow(String text) {
        // Each row is inflated against the list so it gets that list's layout params, but it is
        // not attached until addView.
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.zm_shared_screen_item, list, false);
        row.setText(text);
        list.addView(row);
    }
}
