/*
 * Binds current-affairs items into rows. While loading is true it adds one extra row after the
 * last item that shows a waiting message. That row lives at index list.size(), so getItemCount and
 * onBindViewHolder must agree on it. stopLoading drops the row by clearing the flag and redrawing.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.CurrentaffairModals;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.CurrentaffairActivity;

import java.util.ArrayList;

/**
 * Current-affairs rows (title and date); a row opens the current-affairs screen. While more
 * rows are loading a last "loading" row is shown, until stopLoading.
 */
public class CurrentaffairAdapter extends RecyclerView.Adapter<CurrentaffairAdapter.Holder> {

    public ArrayList<CurrentaffairModals> list;
    private final Context context;
    /**
     * True from construction, so the loading row shows until stopLoading is called.
     */
    private boolean loading = true;

    public CurrentaffairAdapter(ArrayList<CurrentaffairModals> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void stopLoading() {
        loading = false;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.current_affair_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // With 5 items and loading on, the count is 6 and position 5 lands here.
        if (position == list.size()) {
            holder.title.setText(R.string.loading_please_wait);
            holder.date.setText("");
            // Cleared because the holder may be recycled from a real row whose click would
            // otherwise remain.
            holder.itemView.setOnClickListener(null);
            return;
        }
        CurrentaffairModals item = list.get(position);
        holder.title.setText(item.getTitle());
        holder.date.setText(item.getDate());
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, CurrentaffairActivity.class)));
    }

    @Override
    public int getItemCount() {
        // One extra slot for the loading row while loading.
        return loading ? list.size() + 1 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_current_affair_title);
            date = itemView.findViewById(R.id.tv_current_affair_date);
        }
    }
}
