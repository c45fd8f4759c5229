/*
 * Holds menu items that add and addAll append, telling the list view after each change. getView
 * turns each item into a plain text row, reusing a recycled one when it can. Every call resets the
 * row's text, colour and left icon, so a recycled row never keeps another item's look.
 */
package us.zoom.uicommon.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import us.zoom.proguard.ContextMenuItem;
import us.zoom.proguard.DensityUtils;
import us.zoom.proguard.InlineIconItem;

/**
 * The rows of a menu: each item's label, in its colour, with its icon before it and its inline
 * icons drawn in place of their placeholders. showIcon false leaves the icons out.
 */
public class ZMMenuAdapter<T extends ContextMenuItem> extends BaseAdapter {
    private final Context context;
    private final boolean showIcon;
    private final List<T> items = new ArrayList<>();
    private ColorStateList defaultTextColors;

    public ZMMenuAdapter(Context context, boolean showIcon) {
        this.context = context;
        this.showIcon = showIcon;
    }

    public void add(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Items are only appended, so a position, and its id, stays with one item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is used only if it is a TextView; otherwise a new row is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = DensityUtils.dip2px(context, 16.0f);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        T item = items.get(position);
        SpannableString label = new SpannableString(item.label);
        for (InlineIconItem icon : item.inlineIcons) {
            // Only the first occurrence of a placeholder gets its icon; a missing one (-1) is left
            // as text.
            int start = item.label.indexOf(icon.placeholder);
            Drawable drawable = showIcon && start >= 0 ? ContextCompat.getDrawable(context, icon.drawableRes) : null;
            if (drawable != null) {
                drawable.setBounds(0, 0, icon.width, icon.height);
                // The span covers the placeholder's characters: a 3-character placeholder at index
                // 5 covers 5 to 8.
                label.setSpan(new ImageSpan(drawable), start, start + icon.placeholder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        row.setText(label);
        // 0 means no colour was set, so the row takes the default.
        if (item.textColor != 0) {
            row.setTextColor(item.textColor);
        } else {
            if (defaultTextColors == null) {
                // The default is read once from a fresh TextView, so reused rows get the theme's
                // colours back.
                defaultTextColors = new TextView(context).getTextColors();
            }
            row.setTextColor(defaultTextColors);
        }
        row.setCompoundDrawablePadding(padding);
        // Resource 0 clears the left icon, which also removes a recycled row's old one.
        row.setCompoundDrawablesWithIntrinsicBounds(showIcon ? item.iconRes : 0, 0, 0, 0);
        return row;
    }
}
