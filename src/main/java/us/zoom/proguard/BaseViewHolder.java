package us.zoom.proguard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row of a BaseListAdapter: its views found by id. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }
}
