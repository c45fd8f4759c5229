/*
 * Binds each L3Obj to a card showing its name and an attempt button. Only the button handles taps,
 * not the whole card. A tap builds a view intent from the base URL plus the L3's relative URL and
 * lets the system choose the app that opens it. The list is used as given, and its size is the
 * card count.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.L3Obj;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * The home screen's test-series cards: one per L3 with its name; "attempt" opens the series page.
 */
public class L3TestProgrssAdapter extends RecyclerView.Adapter<L3TestProgrssAdapter.Holder> {

    private final ArrayList<L3Obj> list;
    private final Context context;

    public L3TestProgrssAdapter(ArrayList<L3Obj> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.l3_test_progress_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        L3Obj l3 = list.get(position);
        holder.name.setText(l3.getName());
        // The URL is joined at tap time from the base URL and the series' relative URL. With
        // ACTION_VIEW the system picks an app that can open it, and startActivity throws
        // ActivityNotFoundException when none can.
        holder.attempt.setOnClickListener(v -> context.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(CommonMethods.getBaseUrl() + l3.getUrl()))));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final Button attempt;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.progress_test_name);
            attempt = itemView.findViewById(R.id.button_attempt_test);
        }
    }
}
