/*
 * Feeds a RecyclerView one plain TextView per minimized lobby, showing its title. setData copies
 * the given list into the adapter's own and redraws everything. Each row's tap reports to the
 * single Listener without saying which lobby.
 */
package us.zoom.proguard;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The web-app lobbies minimized on the home screen, by title; a tap opens the lobby again. */
public class MinimizeLobbyAdapter extends RecyclerView.Adapter<MinimizeLobbyAdapter.Holder> {
    private final Listener listener;
    private final List<ZappLobbyData.MinimizeLobbyParam> lobbies = new ArrayList<>();

    public interface Listener {
        void onClick();
    }

    public MinimizeLobbyAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setData(List<ZappLobbyData.MinimizeLobbyParam> data) {
        lobbies.clear();
        // A null list just empties the adapter.
        if (data != null) {
            lobbies.addAll(data);
        }
        // Full refresh, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lobbies.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.title.setText(lobbies.get(position).title);
        // A fresh listener is set on every bind; it takes no position, so the lobby tapped is not
        // passed on.
        holder.title.setOnClickListener(v -> listener.onClick());
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
