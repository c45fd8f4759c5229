/*
 * Shows each PlansModal as a card with its day count, price and an optional popular ribbon, and
 * keeps one card marked as selected. The selection is a single adapter-level index that
 * onBindViewHolder compares with each row's position. A tap moves the index, rebinds the old and
 * new rows, then passes the tapped plan to the caller's listener. No card is selected until the
 * first tap.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.TestModals.PlansModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

import prefs.PrefsHelper;

/**
 * Plan cards (days, price, "popular" ribbon). Tapping a card marks it as the chosen one and hands
 * its plan to the listener.
 */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.ViewHolder> {

    public interface OnPlanItemClickListner {
        void onItemClick(PlansModal plansModal);
    }

    private final Context context;
    private final ArrayList<PlansModal> plans;
    private final OnPlanItemClickListner listener;
    /**
     * Starts as NO_POSITION (-1), which matches no row, so every card binds unselected at first.
     */
    private int selected_position = RecyclerView.NO_POSITION;

    public PlansAdapter(Context context, ArrayList<PlansModal> plans, OnPlanItemClickListner listener) {
        this.context = context;
        this.plans = plans;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.plans_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlansModal data = plans.get(position);
        holder.num_of_days.setText(data.getDays() + " " + context.getString(R.string.days));
        // A missing currency symbol falls back to an empty string, so the price shows as the bare
        // number.
        holder.price_normal.setText(PrefsHelper.getString("currency_symbol", "") + data.getPrice_normal());
        holder.tv_popular.setVisibility(data.isShow_popular_ribbon() ? View.VISIBLE : View.GONE);
        holder.shape.setSelected(position == selected_position);
        holder.itemView.setOnClickListener(v -> {
            // Both the old and the new row are rebound so that exactly one card shows as selected.
            // For example, with card 2 selected, a tap on card 0 rebinds card 2 as unselected and
            // card 0 as selected. Tapping the selected card again rebinds it twice and calls the
            // listener again.
            int previous = selected_position;
            selected_position = holder.getAbsoluteAdapterPosition();
            notifyItemChanged(previous);
            notifyItemChanged(selected_position);
            listener.onItemClick(data);
        });
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout shape;
        public TextView num_of_days;
        public TextView price_normal;
        public TextView tv_popular;

        public ViewHolder(View itemView) {
            super(itemView);
            shape = itemView.findViewById(R.id.shape);
            num_of_days = itemView.findViewById(R.id.num_of_days);
            price_normal = itemView.findViewById(R.id.price_normal);
            tv_popular = itemView.findViewById(R.id.tv_popular);
        }
    }
}
