/*
 * Rebuilds one clickable TextView per reaction on a message each time it is bound, and hides
 * itself when the message has none. Each label passes its index to the given listener on click.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrozo.videobox.view.mm.AbsMessageView;
import com.belrozo.videobox.view.mm.MMMessageItem;

import us.zoom.proguard.MessageReaction;
import us.zoom.proguard.MessengerHolder;

/** The emoji reactions under a message, one label each ("emoji count"); hidden when there are none. */
public class ReactionLabelsView extends LinearLayout {

    public ReactionLabelsView(Context context) {
        super(context);
    }

    public ReactionLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindReactionLabels(MMMessageItem item, AbsMessageView.OnClickReactionLabelListener listener, MessengerHolder holder) {
        // Clears the previous labels, so rebinding a recycled view does not stack them.
        removeAllViews();
        for (int i = 0; i < item.reactions.size(); i++) {
            MessageReaction reaction = item.reactions.get(i);
            TextView label = new TextView(getContext());
            label.setText(reaction.emoji + " " + reaction.count);
            // An effectively final copy of i for the lambda, fixing each label's index.
            int position = i;
            label.setOnClickListener(v -> {
                if (listener != null) {
                    // The listener is checked at click time and may be null; the third argument is
                    // always false here.
                    listener.onClickReactionLabel(v, position, false);
                }
            });
            addView(label);
        }
        // GONE rather than INVISIBLE, so an empty row takes no space.
        setVisibility(item.reactions.isEmpty() ? GONE : VISIBLE);
    }
}
