/*
 * Lists the L4 entries of one series by name and sends every tap to the same plans screen. All
 * rows share the series id given to the constructor, so which row is tapped does not change where
 * the tap leads. The id reaches the plans screen through the "showplanid" shared preferences file
 * instead of through the intent.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.L4;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.ShowPlans;

import java.util.ArrayList;

/**
 * The tests (L4 entries) of one test series, one card each; a card opens the plans of series id.
 */
public class L4Adapter extends RecyclerView.Adapter<L4Adapter.L4MultipleViewHolder> {
    private final ArrayList<L4> data;
    private final Context context;
    private final int id;

    public L4Adapter(ArrayList<L4> data, Context context, int id) {
        this.data = data;
        this.context = context;
        this.id = id;
    }

    @Override
    public L4MultipleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new L4MultipleViewHolder(LayoutInflater.from(context).inflate(R.layout.placholder_l4_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(L4MultipleViewHolder holder, int position) {
        holder.l4_list_item.setText(data.get(position).getName());
        // The click listener object gets the adapter, the position and the holder, the same values
        // onItemViewClick takes.
        holder.itemView.setOnClickListener(new AdapterViewHolderClickListener(this, position, holder));
    }

    /** A test opens the plans of its series. */
    public static void onItemViewClick(L4Adapter adapter, int position, L4MultipleViewHolder holder, View view) {
        // commit() writes synchronously, so the id is stored under "id" before the plans screen is
        // started on the next line. It overwrites whatever id that file held before.
        adapter.context.getSharedPreferences("showplanid", Context.MODE_PRIVATE).edit().putInt("id", adapter.id).commit();
        adapter.context.startActivity(new Intent(adapter.context, ShowPlans.class));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class L4MultipleViewHolder extends RecyclerView.ViewHolder {
        public TextView l4_list_item;

        public L4MultipleViewHolder(View itemView) {
            super(itemView);
            l4_list_item = itemView.findViewById(R.id.l4_list_item);
        }
    }
}
