/*
 * Builds a read-only message list for one chat, or one thread of it, from the fragment's
 * arguments. onViewCreated looks up the session through MessengerHolder, filters its messages into
 * MMMessageItem objects and notes where the jump target lands. MessagesAdapter then draws each
 * item either as an app card or as a text row, followed by a preview view for each deep link found
 * in the text. The same holder is passed to the adapter, which uses it to test and bind those
 * links.
 */
package com.belrozo.videobox.fragment;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.view.mm.MMMessageItem;
import com.belrozo.videobox.view.mm.message.MessageZAppCardView;
import com.belrozo.videobox.view.mm.message.PreviewDeepLinkView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import us.zoom.proguard.JidUtils;
import us.zoom.proguard.MessengerHolder;
import us.zoom.videomeetings.R;

/**
 * A chat, from the arguments the chat screens are opened with (isGroup, groupId or buddyId, and
 * threadId for one thread): its name and its messages, each "sender: text", an app invite as its
 * card, and a message holding a deep link with the link's preview card under it. The message
 * named by jumpMessageId is scrolled to.
 */
public class MMChatSessionFragment extends Fragment {
    public static final String ARG_JUMP_MESSAGE_ID = "jumpMessageId";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zm_mm_chat_session, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments become an empty Bundle, so every lookup below yields false or null
        // instead of throwing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // A group chat is keyed by groupId and a one-to-one chat by buddyId; if isGroup is absent,
        // getBoolean returns false and the buddyId branch is taken.
        String sessionId = args.getBoolean("isGroup") ? args.getString("groupId") : args.getString("buddyId");
        String threadId = args.getString("threadId");
        MessengerHolder holder = MessengerHolder.getInstance();
        ZoomMessenger messenger = holder.getZoomMessenger();
        String name = holder.getSessionName(sessionId);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(
                JidUtils.isEmptyOrNull(threadId) ? name : getString(R.string.zm_draft_tab_in_thread, name));
        List<MMMessageItem> items = new ArrayList<>();
        // -1 means there is no jump target; it stays so when jumpMessageId is absent or names a
        // message the filter drops.
        int jumpTo = -1;
        for (ZoomMessage message : messenger.getMessages(sessionId)) {
            // A message is in the thread when it is the thread's root (its id equals threadId) or
            // a reply whose thread id equals threadId.
            boolean inThread = threadId != null && (threadId.equals(message.getMessageID()) || threadId.equals(message.getThreadID()));
            // When JidUtils.isEmptyOrNull(threadId) holds, only messages that are not comments are
            // kept; otherwise only the thread's root and its replies are kept.
            if (JidUtils.isEmptyOrNull(threadId) ? !message.isComment() : inThread) {
                if (message.getMessageID().equals(args.getString(ARG_JUMP_MESSAGE_ID))) {
                    // The index is taken before the add, so items.size() is the position the
                    // message will take: with three items kept so far, the target gets index 3.
                    jumpTo = items.size();
                }
                items.add(MMMessageItem.create(holder, message));
            }
        }
        ListView list = view.findViewById(R.id.messageList);
        list.setAdapter(new MessagesAdapter(holder, items));
        // setSelection moves the list to the jump target, so the chat opens at that message
        // instead of the first one.
        if (jumpTo >= 0) {
            list.setSelection(jumpTo);
        }
    }

    /**
     * Serves the already-filtered items in display order; item ids are just positions, and getView
     * builds a new view on every call without reusing convertView.
     */
    private static class MessagesAdapter extends BaseAdapter {
        private final MessengerHolder holder;
        private final List<MMMessageItem> items;

        MessagesAdapter(MessengerHolder holder, List<MMMessageItem> items) {
            this.holder = holder;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public MMMessageItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MMMessageItem item = items.get(position);
            // An item with app-card info gets only the card: no sender line and no deep-link
            // previews.
            if (item.zappCardInfo != null) {
                MessageZAppCardView card = new MessageZAppCardView(parent.getContext());
                card.bindMessage(item, false);
                return card;
            }
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            TextView text = new TextView(parent.getContext());
            // 12dp in pixels, truncated to an int: density 2.0 gives 24px and density 1.5 gives
            // 18px on every side.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            // A null message text shows as the sender name followed by ": " and nothing more.
            text.setText(item.getSenderName() + ": " + (item.messageText == null ? "" : item.messageText));
            row.addView(text);
            // Every URL-shaped substring is tested, and each one holder.isDeepLink accepts adds
            // its own preview below the text, so two such links give two previews in text order.
            Matcher matcher = Patterns.WEB_URL.matcher(item.messageText == null ? "" : item.messageText);
            while (matcher.find()) {
                if (holder.isDeepLink(matcher.group())) {
                    PreviewDeepLinkView preview = PreviewDeepLinkView.create(parent.getContext());
                    preview.bind(holder, item.sessionId, matcher.group());
                    row.addView(preview);
                }
            }
            return row;
        }
    }
}
