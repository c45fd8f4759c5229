package com.belrozo.annotate.popup.menupopup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.annotate.popup.BaseToolbarPopup;
import com.belrozo.annotate.popup.menupopup.cdc.ColorShadowAdapter;

import java.util.List;

import us.zoom.proguard.g3_2;
import us.zoom.videomeetings.R;

/** A popup list of a menu's choices (colours in a grid of spanCount), reporting the one picked. */
public class MenuListPopup extends BaseToolbarPopup {
    private final ColorShadowAdapter adapter;

    public interface OnPopupFuncSelectedListener {
        void onPopupFuncSelect(int value, int index);
    }

    public MenuListPopup(Context context, int spanCount, ColorShadowAdapter adapter) {
        super(context, true);
        this.adapter = adapter;
        RecyclerView list = getContentView().findViewById(R.id.menuList);
        list.setLayoutManager(isColorItem() ? new GridLayoutManager(context, spanCount) : new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_menu_list_popup;
    }

    /** Whether the choices are colours, laid out in a grid. */
    public boolean isColorItem() {
        return false;
    }

    public void setData(List<Integer> data) {
        adapter.setData(data);
    }

    public void setListener(OnPopupFuncSelectedListener listener) {
        adapter.setListener(listener);
    }

    public void setSelectedValue(int value) {
        adapter.setSelectedColor(value);
    }

    /** The click case the app's merged-lambda listener names: the choice at position is picked. */
    public static void a(MenuListPopup menuListPopup, g3_2 item, View view, int position) {
        menuListPopup.adapter.pick(position);
    }
}
