/*
 * Shows two rows of three alignment buttons and turns a tap into an index and a row type for one
 * listener. The constructor wires every button to onClick, which finds the tapped button's
 * position in HOR_IDS or VER_IDS and reports it with TYPE_HORIZONTAL or TYPE_VERTICAL.
 * setCurrentHorAlign and setCurrentVerAlign mark the current choice using the same indexes, and
 * getToolbarResIdByAligh maps a horizontal index to its icon.
 */
package com.belrozo.annotate.popup.menupopup;

import android.content.Context;
import android.view.View;

import com.belrozo.annotate.popup.BaseToolbarPopup;

import us.zoom.videomeetings.R;

/**
 * The text note's alignment popup: horizontal start, centre, end (0, 1, 2) and vertical top,
 * middle, bottom (0, 1, 2); it reports each pick with its type.
 */
public class AlignPopup extends BaseToolbarPopup implements View.OnClickListener {
    public static final int TYPE_HORIZONTAL = 0;
    public static final int TYPE_VERTICAL = 1;
    public static final int ALIGN_START_RESOURCE_ID = R.drawable.zm_ic_whiteboard_align_start;
    /**
     * Array order is the alignment value: position 0, 1 or 2 in HOR_IDS, VER_IDS and HOR_ICONS is
     * both the value reported to the listener and the value the setters accept.
     */
    private static final int[] HOR_IDS = {R.id.btnAlignStart, R.id.btnAlignCenter, R.id.btnAlignEnd};
    private static final int[] VER_IDS = {R.id.btnAlignTop, R.id.btnAlignMiddle, R.id.btnAlignBottom};
    private static final int[] HOR_ICONS = {ALIGN_START_RESOURCE_ID, R.drawable.zm_ic_whiteboard_align_center,
            R.drawable.zm_ic_whiteboard_align_end};
    private OnAlignSelectedListener listener;

    public interface OnAlignSelectedListener {
        void onAlignSelected(int value, int type);
    }

    public AlignPopup(Context context) {
        super(context, true);
        for (int i = 0; i < 3; i++) {
            getContentView().findViewById(HOR_IDS[i]).setOnClickListener(this);
            getContentView().findViewById(VER_IDS[i]).setOnClickListener(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_align_popup;
    }

    public static boolean isHorizontal(int type) {
        return type == TYPE_HORIZONTAL;
    }

    public static boolean isVertical(int type) {
        return type == TYPE_VERTICAL;
    }

    /** The toolbar icon of a horizontal alignment; -1 for none. */
    public static int getToolbarResIdByAligh(int value) {
        // For example, 1 gives the centre icon, while 3 or -1 give -1.
        return value >= 0 && value < HOR_ICONS.length ? HOR_ICONS[value] : -1;
    }

    public void setListener(OnAlignSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentHorAlign(int value) {
        select(HOR_IDS, value);
    }

    public void setCurrentVerAlign(int value) {
        select(VER_IDS, value);
    }

    /**
     * Marks only the button whose index equals value; a value outside 0 to 2 leaves every button
     * in the row unselected.
     */
    private void select(int[] ids, int value) {
        for (int i = 0; i < ids.length; i++) {
            getContentView().findViewById(ids[i]).setSelected(i == value);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener a tap reports nothing; otherwise the tapped id is matched against
        // both rows at each index to find its value and type.
        for (int i = 0; i < 3; i++) {
            if (v.getId() == HOR_IDS[i] && listener != null) {
                listener.onAlignSelected(i, TYPE_HORIZONTAL);
            } else if (v.getId() == VER_IDS[i] && listener != null) {
                listener.onAlignSelected(i, TYPE_VERTICAL);
            }
        }
    }
}
