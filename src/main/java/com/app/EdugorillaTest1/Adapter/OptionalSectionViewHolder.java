/*
 * Row holder for an optional section whose checkbox and text view start out null, because the
 * constructor stores only the row view. Whoever creates the holder must supply both views through
 * the setters before the getters return them.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class OptionalSectionViewHolder extends RecyclerView.ViewHolder {
    private CheckBox itemCheckbox;
    private TextView itemTextView;

    public OptionalSectionViewHolder(View itemView) {
        super(itemView);
    }

    public CheckBox getItemCheckbox() {
        return itemCheckbox;
    }

    public TextView getItemTextView() {
        return itemTextView;
    }

    public void setItemCheckbox(CheckBox itemCheckbox) {
        this.itemCheckbox = itemCheckbox;
    }

    public void setItemTextView(TextView itemTextView) {
        this.itemTextView = itemTextView;
    }
}
