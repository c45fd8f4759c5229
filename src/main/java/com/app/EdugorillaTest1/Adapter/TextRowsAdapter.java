/*
 * Shows each string of a list in a platform simple_list_item_1 row and, when a callback is given,
 * reports which row was tapped by its position.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One line of text per row, for the dashboard tabs that list what the server gives; a row
 * click reports its position.
 */
public class TextRowsAdapter extends RecyclerView.Adapter<TextRowsAdapter.Holder> {

    public interface OnRowClick {
        void onRowClick(int position);
    }

    private final List<String> rows;
    private final OnRowClick onRowClick;

    public TextRowsAdapter(List<String> rows, OnRowClick onRowClick) {
        this.rows = rows;
        this.onRowClick = onRowClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text.setText(rows.get(position));
        // With a null callback no click listener is set, and a tap on the row does nothing.
        if (onRowClick != null) {
            // The position is read when the tap happens, not captured at bind time, so it stays
            // right after rows move. It is RecyclerView.NO_POSITION (-1) while the holder is being
            // removed.
            holder.itemView.setOnClickListener(v -> onRowClick.onRowClick(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
