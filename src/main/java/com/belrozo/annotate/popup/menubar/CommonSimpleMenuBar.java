/*
 * The constructor finds the optional ivColor icon in zm_whiteboard_simple_menubar and gives it the
 * colour background. Tapping the icon runs showColorPopup, which creates the colour grid popup
 * once, reuses it, preselects the current colour and shows it where the bar was last shown.
 * Picking a colour goes through onColorPopupSelected to setShowColor, which records the colour,
 * tints the icon and marks it in the popup; the popup is then dismissed. Subclasses can change the
 * layout, the icon background, the grid width and the shown colour through the overridable
 * getters.
 */
package com.belrozo.annotate.popup.menubar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.popup.BaseToolbarPopup;
import com.belrozo.annotate.popup.icon.ShapeIconView;
import com.belrozo.annotate.popup.menupopup.MenuListPopup;
import com.belrozo.annotate.popup.menupopup.cdc.ColorShadowAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.zoom.videomeetings.R;

/**
 * A whiteboard menu bar shown over a selection: its colour icon (ivColor) opens a colour popup
 * where the menu shows; the colour picked is shown on the icon.
 */
public abstract class CommonSimpleMenuBar extends BaseToolbarPopup implements View.OnClickListener {
    /**
     * The colour popup's choices; the first entry is also the colour shown before any pick.
     */
    private static final List<Integer> COLORS = Arrays.asList(0xFF252A30, 0xFFFFFFFF, 0xFFE02828, 0xFFFF8C00,
            0xFFFFD600, 0xFF00A86B, 0xFF0E71EB, 0xFF8A4FFF);
    /** Highlighter colours; black is no highlight. */
    private static final List<Integer> SHADOW_COLORS = Arrays.asList(Color.BLACK, 0xFFFFF176, 0xFFA5D6A7,
            0xFF90CAF9, 0xFFF48FB1, 0xFFFFCC80);
    public ShapeIconView mIvColor;
    public MenuListPopup mColorPopup;
    /**
     * Last position passed to showAtLocation, reused to place the colour popup at the same spot;
     * both stay 0 until the bar is first shown.
     */
    public int showLocX;
    public int showLocY;
    private int showColor = COLORS.get(0);

    public CommonSimpleMenuBar(Context context) {
        super(context, false);
        mIvColor = getContentView().findViewById(R.id.ivColor);
        // A subclass layout may lack ivColor, so the icon stays null and the colour methods skip
        // it.
        if (mIvColor != null) {
            mIvColor.setOnClickListener(this);
            mIvColor.setShowDrawable(getColorBgDrawable());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_simple_menubar;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        showLocX = x;
        showLocY = y;
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onClick(View v) {
        if (v == mIvColor) {
            showColorPopup(v.getContext(), v, getColorPopupShowColor());
        }
    }

    public int getColorBgDrawable() {
        return R.drawable.zm_ic_whiteboard_menu_color;
    }

    public int getColorPopupShowColor() {
        return showColor;
    }

    public void setShowColor(int color) {
        showColor = color;
        setShowColor(mColorPopup, mIvColor, color);
    }

    /**
     * Either argument may be null: the icon when the layout has none, the popup before it was
     * first opened.
     */
    public void setShowColor(MenuListPopup popup, ShapeIconView icon, int color) {
        if (icon != null) {
            icon.setShowColor(color);
        }
        if (popup != null) {
            popup.setSelectedValue(color);
        }
    }

    public void onColorPopupSelected(int color) {
        setShowColor(color);
        if (mColorPopup != null) {
            mColorPopup.dismiss();
        }
    }

    public AnnoUIControllerMgr getAnnoUIControllerMgr() {
        ZmAnnotationMgr mgr = ZmAnnotationMgr.getInstance();
        return mgr == null ? null : mgr.getAnnoUIControllerMgr();
    }

    /**
     * Four colours per row, so the eight COLORS fill two rows.
     */
    public int getColorPopupSpanCount() {
        return 4;
    }

    public List<Integer> getShadowColorLists() {
        return SHADOW_COLORS;
    }

    public void showColorPopup(Context context, View anchor, int selectedColor) {
        if (mColorPopup == null) {
            // The adapter starts with an empty list and is filled by setData just below.
            mColorPopup = new MenuListPopup(context, getColorPopupSpanCount(), new ColorShadowAdapter(new ArrayList<>(), false, 0)) {
                @Override
                public boolean isColorItem() {
                    return true;
                }
            };
            mColorPopup.setData(COLORS);
            // The index is ignored; only the colour goes on to onColorPopupSelected.
            mColorPopup.setListener((color, index) -> onColorPopupSelected(color));
        }
        // Runs on every open, so a popup made earlier still marks the colour passed in.
        mColorPopup.setSelectedValue(selectedColor);
        // Placed at the bar's last recorded position, so if the bar has never been shown the popup
        // opens at 0, 0.
        mColorPopup.showMenubarPopup(anchor, showLocX, showLocY);
    }
}
