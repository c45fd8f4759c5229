/*
 * Defines the shared base of chat message rows. Subclasses supply the binding and the avatar,
 * reaction-label and on-screen-rectangle accessors. The base keeps six listener slots that the
 * host fills through paired setters and that subclasses read back through the getters. Every slot
 * starts null and changes only through its setter, so a row whose host sets nothing has no
 * listeners. The only shared behaviour is hiding the avatar for starred-list and pin-history rows,
 * which relies on the subclass returning its avatar view from getAvatarView.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.ReactionLabelsView;

/**
 * A row of the chat's message list: binds one message, and tells the listeners its host sets of
 * taps on its parts.
 */
public abstract class AbsMessageView extends LinearLayout {
    /**
     * The base only stores these. A subclass that invokes one must handle null, because each stays
     * null until its setter runs, and passing null to a setter clears it again.
     */
    private OnContextMenuListener onShowContextMenuListener;
    private OnAvatarClickListener onClickAvatarListener;
    private OnAvatarLongClickListener onLongClickAvatarListener;
    private OnMoreOptionsListener onClickMoreOptionsListener;
    private OnStarClickListener onClickStarListener;
    private OnClickReactionLabelListener onClickReactionLabelListener;

    public interface OnContextMenuListener {
        boolean onShowContextMenu(View view, MMMessageItem item);
    }

    public interface OnAvatarClickListener {
        void onClickAvatar(MMMessageItem item);
    }

    public interface OnAvatarLongClickListener {
        boolean onLongClickAvatar(MMMessageItem item);
    }

    public interface OnMoreOptionsListener {
        void onClickMoreOptions(MMMessageItem item);
    }

    public interface OnStarClickListener {
        void onClickStar(MMMessageItem item);
    }

    public interface OnClickReactionLabelListener {
        /**
         * Unlike the other callbacks, this one gets no message item: only the tapped label view,
         * its position and whether the tap was a long press.
         */
        void onClickReactionLabel(View view, int position, boolean isLongClick);
    }

    public AbsMessageView(Context context) {
        super(context);
    }

    public AbsMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void bindMessage(MMMessageItem item, boolean hideSenderInfo);

    public abstract void setMessageItem(MMMessageItem item);

    public abstract MMMessageItem getMessageItem();

    public abstract AvatarView getAvatarView();

    public abstract ReactionLabelsView getReactionLabelView();

    public abstract Rect getMessageLocationOnScreen();

    /** The avatar is hidden in rows without a sender column (starred and pinned lists, continued messages). */
    public void setupReactionLabelAndAvatarView(MMMessageItem item) {
        // A null avatar view is tolerated and leaves nothing to do.
        AvatarView avatar = getAvatarView();
        // Only these two flags are tested, and visibility is only ever set to GONE here. A row
        // reused for an ordinary message must have its avatar made visible again by the subclass's
        // own binding.
        if (avatar != null && (item.isStarredListItem || item.isPinHistoryItem)) {
            avatar.setVisibility(GONE);
        }
    }

    public OnContextMenuListener getOnShowContextMenuListener() {
        return onShowContextMenuListener;
    }

    public void setOnShowContextMenuListener(OnContextMenuListener listener) {
        this.onShowContextMenuListener = listener;
    }

    public OnAvatarClickListener getOnClickAvatarListener() {
        return onClickAvatarListener;
    }

    public void setOnClickAvatarListener(OnAvatarClickListener listener) {
        this.onClickAvatarListener = listener;
    }

    public OnAvatarLongClickListener getOnLongClickAvatarListener() {
        return onLongClickAvatarListener;
    }

    public void setOnLongClickAvatarListener(OnAvatarLongClickListener listener) {
        this.onLongClickAvatarListener = listener;
    }

    public OnMoreOptionsListener getOnClickMoreOptionsListener() {
        return onClickMoreOptionsListener;
    }

    public void setOnClickMoreOptionsListener(OnMoreOptionsListener listener) {
        this.onClickMoreOptionsListener = listener;
    }

    public OnStarClickListener getOnClickStarListener() {
        return onClickStarListener;
    }

    public void setOnClickStarListener(OnStarClickListener listener) {
        this.onClickStarListener = listener;
    }

    public OnClickReactionLabelListener getOnClickReactionLabelListener() {
        return onClickReactionLabelListener;
    }

    public void setOnClickReactionLabelListener(OnClickReactionLabelListener listener) {
        this.onClickReactionLabelListener = listener;
    }
}
