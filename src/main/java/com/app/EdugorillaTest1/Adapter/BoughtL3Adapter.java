/*
 * Lists BoughtL3Modal entries by name and opens the tapped one in AppWebView. The list field is
 * the only data source: updateList replaces it and redraws every row. onBindViewHolder attaches a
 * listener to each row that carries that row's item to onBoughtL3ItemClick.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.TestModals.BoughtL3Modal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.AppWebView;

import java.util.ArrayList;

/**
 * Names of the entries of a bought package; updateList swaps in a filtered list.
 */
public class BoughtL3Adapter extends RecyclerView.Adapter<BoughtL3Adapter.ViewHolder> {
    /**
     * Held by reference, not copied; a caller that changes it must also notify the adapter.
     */
    public ArrayList<BoughtL3Modal> list;
    private final Context context;

    public BoughtL3Adapter(Context context, ArrayList<BoughtL3Modal> list) {
        this.context = context;
        this.list = list;
    }

    public void updateList(ArrayList<BoughtL3Modal> list) {
        // A full redraw, because the new list may differ in size and order from the old one.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.bought_l3_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_name.setText(list.get(position).getName());
        // Rebinding replaces the recycled holder's listener, so the tap always carries the item
        // now at this position.
        holder.itemView.setOnClickListener(new ActionClickListener(this, list.get(position), 1));
    }

    /** An entry opens its link in the app's web view, under its name. */
    public static void onBoughtL3ItemClick(BoughtL3Adapter adapter, BoughtL3Modal item, View view) {
        // The web view gets the entry's url under "url" and its name under "title".
        adapter.context.startActivity(new Intent(adapter.context, AppWebView.class).putExtra("url", item.getUrl()).putExtra("title", item.getName()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
