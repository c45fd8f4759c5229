/*
 * Keeps its own copy of the drafts, which setDrafts replaces whole and removeDraft shrinks, and
 * binds each draft to a row. Binding looks up the chat's name through MessengerHolder, turns web
 * addresses in the text into clickable spans, and wires the row's tap and long press to the
 * listener. The listener may be set or changed at any time.
 */
package us.zoom.proguard;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import us.zoom.videomeetings.R;

/**
 * The rows of the drafts list: the chat's name (and "in a thread"), the draft's text with its
 * links, its attachments and when it was last edited. A tap or a long press goes to the listener;
 * a link tapped in the text is posted as an OpenLinkEvent.
 */
public class DraftsAdapter extends RecyclerView.Adapter<DraftsAdapter.DraftViewHolder> {
    private final Context context;
    /**
     * The adapter owns this list: setDrafts copies the caller's items in, so later changes to the
     * caller's list do not reach the rows.
     */
    private final List<DraftItem> drafts = new ArrayList<>();
    private DraftItemListener listener;

    public interface DraftItemListener {
        boolean onDraftItemLongClick(DraftItem item);

        void onDraftItemClick(DraftItem item);
    }

    static class DraftViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView text;
        final TextView attachments;
        final TextView time;

        DraftViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txtDraftSessionName);
            text = itemView.findViewById(R.id.txtDraftText);
            attachments = itemView.findViewById(R.id.txtDraftAttachments);
            time = itemView.findViewById(R.id.txtDraftTime);
        }
    }

    public DraftsAdapter(Context context) {
        this.context = context;
    }

    public void setDraftItemListener(DraftItemListener listener) {
        this.listener = listener;
    }

    public void setDrafts(List<DraftItem> list) {
        // A null list empties the adapter.
        drafts.clear();
        if (list != null) {
            drafts.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void removeDraft(DraftItem item) {
        // Removes only the first row that isSameDraft matches by chat and thread, and notifies
        // that position so the list can animate the removal; no match changes nothing.
        for (int i = 0; i < drafts.size(); i++) {
            if (drafts.get(i).isSameDraft(item)) {
                drafts.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return drafts.size();
    }

    @NonNull
    @Override
    public DraftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DraftViewHolder(LayoutInflater.from(context).inflate(R.layout.zm_draft_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DraftViewHolder holder, int position) {
        DraftItem item = drafts.get(position);
        String name = MessengerHolder.getInstance().getSessionName(item.getSessionId());
        // A draft with a thread id shows the chat name inside the in-thread text; an empty or null
        // thread id shows the bare name.
        holder.name.setText(JidUtils.isEmptyOrNull(item.getThreadId()) ? name : context.getString(R.string.zm_draft_tab_in_thread, name));
        holder.text.setText(withLinks(item));
        // Without a LinkMovementMethod, the ClickableSpans from withLinks would not receive taps.
        holder.text.setMovementMethod(LinkMovementMethod.getInstance());
        int files = item.getFileCount();
        int voices = item.getVoiceCount();
        // The row is hidden only when both counts are zero; 2 files and 0 voice clips still show
        // it.
        holder.attachments.setVisibility(files + voices > 0 ? View.VISIBLE : View.GONE);
        holder.attachments.setText(context.getString(R.string.zm_draft_tab_attachments, files, voices));
        // The time is relative to now, taken from the last edit or, for a draft never edited, from
        // its creation time.
        holder.time.setText(DateUtils.getRelativeTimeSpanString(item.orderTime()));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDraftItemClick(item);
            }
        });
        // With no listener, the long press returns false and is not consumed.
        holder.itemView.setOnLongClickListener(v -> listener != null && listener.onDraftItemLongClick(item));
    }

    private static CharSequence withLinks(DraftItem item) {
        // A null text becomes empty so the matcher and the spannable still work, which leaves a
        // row with no links.
        String text = item.getText() == null ? "" : item.getText();
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            String url = matcher.group();
            // Each match gets its own span, carrying its address and the draft's chat id.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    EventBus.getDefault().post(new OpenLinkEvent(url, item.getSessionId()));
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
