/*
 * Shows a grid of answer cells, one per AnswerGridItemModal added through add, numbered from 1 in
 * the order they were added. Each bind picks the cell's background from a three-colour table by
 * the item's status. It shows the marker only on the cell whose position equals current, which
 * setCurrent sets. Taps go through a listener made on each bind to onAnswerGridItemClick, which
 * hands the item to the listener field when one is set.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.AnswerGridItemModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.databinding.AnswerBottomSheetGridItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer grid of a bottom sheet: each question's number, coloured right, wrong or skipped, the
 * one shown marked; a tapped cell goes to the listener.
 */
public class AnswersBottomSheetAdapter extends RecyclerView.Adapter<AnswersBottomSheetAdapter.Holder> {
    /** Receives the answer tapped in the grid. */
    public AnswerGridItemModal.OnItemClickListener listener;
    /**
     * Grows only through add, so a position is the order of insertion.
     */
    private final List<AnswerGridItemModal> items = new ArrayList<>();
    /**
     * Starts at 0, so the first cell is marked until setCurrent is called.
     */
    private int current;

    public AnswersBottomSheetAdapter(AnswerGridItemModal.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void add(AnswerGridItemModal item) {
        items.add(item);
        // Only the new last row is announced, so earlier cells are not rebound.
        notifyItemInserted(items.size() - 1);
    }

    /** Marks the cell of the question shown. */
    public void setCurrent(int position) {
        current = position;
        // The whole grid is rebound because both the previously marked cell and the new one
        // change; there is no bounds check, so a position outside the list simply marks no cell.
        notifyDataSetChanged();
    }

    public static void onAnswerGridItemClick(AnswersBottomSheetAdapter adapter, int position, AnswerGridItemModal item, View view) {
        // With a null listener a tap does nothing.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(item);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(AnswerBottomSheetGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AnswerGridItemModal item = items.get(position);
        // The status indexes this table: 0 picks light_green, 1 edugorilla_light_red and 2
        // light_gray1; any other status throws ArrayIndexOutOfBoundsException.
        int[] colours = {R.color.light_green, R.color.edugorilla_light_red, R.color.light_gray1};
        // Numbers are 1-based, so position 0 shows "1".
        holder.binding.tvNumber.setText(String.valueOf(position + 1));
        holder.binding.answerStatus.setBackgroundResource(colours[item.getStatus()]);
        holder.binding.currentIndicator.setVisibility(position == current ? View.VISIBLE : View.INVISIBLE);
        // A new listener on each bind replaces the one left on a recycled holder, so a tap reports
        // this row's position and item.
        holder.itemView.setOnClickListener(new PositionClickListener(this, position, item, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final AnswerBottomSheetGridItemBinding binding;

        Holder(AnswerBottomSheetGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
