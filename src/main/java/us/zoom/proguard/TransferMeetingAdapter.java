/*
 * Lists meetings by topic from the transfer array handed to setData. Each row is a bare TextView,
 * and a tap passes that row's meeting id and topic to the listener.
 */
package us.zoom.proguard;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import java.util.ArrayList;
import java.util.List;

/** The meetings going on on this account's other devices, by topic; a tap asks to move one here. */
public class TransferMeetingAdapter extends RecyclerView.Adapter<TransferMeetingAdapter.Holder> {
    private final Listener listener;
    private final List<MeetingInfoProtos.transferMeetingInfo> meetings = new ArrayList<>();

    public interface Listener {
        void onItemClick(String meetingId, String topic);
    }

    public TransferMeetingAdapter(boolean stableIds, Listener listener) {
        this.listener = listener;
    }

    public void setData(MeetingInfoProtos.arrTransferMeeting data) {
        // Clearing first makes each call replace the rows; a null array leaves the list empty.
        meetings.clear();
        if (data != null) {
            meetings.addAll(data.getTransferMeetingInfoList());
        }
        // The whole list is redrawn, since the old and new lists aren't compared.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is the meeting id's hash code, so a meeting keeps the same item id across setData
        // calls.
        return meetings.get(position).getMeetingId().hashCode();
    }

    @Override
    public int getItemCount() {
        return meetings.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MeetingInfoProtos.transferMeetingInfo meeting = meetings.get(position);
        holder.topic.setText(meeting.getTopic());
        // The click listener is set again on each bind so that a recycled row reports the meeting
        // it now shows.
        holder.topic.setOnClickListener(v -> listener.onItemClick(meeting.getMeetingId(), meeting.getTopic()));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView topic;

        Holder(TextView topic) {
            super(topic);
            this.topic = topic;
        }
    }
}
