/*
 * Binds a list of colours to square 32 dp swatch views and reports a tapped swatch's colour and
 * position to a MenuListPopup listener. The list given to the constructor is kept and refilled in
 * place by setData. The selected colour is matched by value, so every swatch of that colour is
 * marked, and each change redraws the whole grid.
 */
package com.belrozo.annotate.popup.menupopup.cdc;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.annotate.popup.menupopup.MenuListPopup;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.DensityUtils;

/**
 * A grid of colour swatches, the selected one marked; shadow swatches are highlighter colours,
 * drawn see-through (black among them stands for no highlight).
 */
public class ColorShadowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Integer> colors;
    private final boolean shadow;
    private int selectedColor;
    private MenuListPopup.OnPopupFuncSelectedListener listener;

    public ColorShadowAdapter(ArrayList<Integer> colors, boolean shadow, int selectedColor) {
        this.colors = colors;
        this.shadow = shadow;
        this.selectedColor = selectedColor;
    }

    public void setData(List<Integer> data) {
        colors.clear();
        colors.addAll(data);
        notifyDataSetChanged();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        notifyDataSetChanged();
    }

    public void setListener(MenuListPopup.OnPopupFuncSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        int size = DensityUtils.dip2px(parent.getContext(), 32f);
        swatch.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int color = colors.get(position);
        boolean none = shadow && color == Color.BLACK;
        // In shadow mode a colour keeps its RGB and gets half alpha, so 0xFFFF0000 becomes
        // 0x80FF0000. Black is drawn opaque, and outside shadow mode every colour is drawn as
        // given.
        holder.itemView.setBackgroundColor(shadow && !none ? (color & 0x00FFFFFF) | 0x80000000 : color);
        holder.itemView.setSelected(color == selectedColor);
        // Unselected swatches are dimmed to 60 percent opacity.
        holder.itemView.setAlpha(color == selectedColor ? 1f : 0.6f);
        // Reads the position at tap time rather than at bind time, since items may have moved
        // since binding.
        holder.itemView.setOnClickListener(v -> pick(holder.getBindingAdapterPosition()));
    }

    /** Selects the swatch at position and tells the listener. */
    public void pick(int position) {
        // position must be within the list; setSelectedColor redraws the grid before the listener
        // hears of the pick.
        int color = colors.get(position);
        setSelectedColor(color);
        if (listener != null) {
            listener.onPopupFuncSelect(color, position);
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
