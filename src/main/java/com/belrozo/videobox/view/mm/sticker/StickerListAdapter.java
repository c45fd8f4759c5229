/*
 * Feeds the sticker grid through ListAdapter's diffing, matching stickers by id. Binding tags each
 * panel with its StickerItem, loads its picture through StickerPlayer once a MessengerHolder is
 * known, and forwards taps, long presses and touches to the listener. The holder comes from
 * setMessengerHolder or updateSticker. Until one is set, every panel shows the placeholder.
 */
package com.belrozo.videobox.view.mm.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import us.zoom.proguard.MessengerHolder;
import us.zoom.proguard.StickerItem;
import us.zoom.proguard.StickerPlayer;
import us.zoom.videomeetings.R;

/**
 * The stickers of the grid, each its picture (once downloaded) on its panel, the panel's tag
 * holding the sticker; item ids are the sticker ids' hash codes.
 */
public class StickerListAdapter extends ListAdapter<StickerItem, StickerListAdapter.StickerViewHolder> {

    /** Told of a tap, a long press and every touch on a sticker's panel. */
    public interface OnStickerListener {
        void onStickerClick(View stickerPanel);

        void onStickerTouch(View stickerPanel, MotionEvent event);

        void onStickerPress(MessengerHolder holder, View stickerPanel);
    }

    static class StickerViewHolder extends RecyclerView.ViewHolder {
        final ImageView picture;

        StickerViewHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.imgSticker);
        }
    }

    private final Context context;
    private OnStickerListener listener;
    private MessengerHolder holder;

    public StickerListAdapter(Context context) {
        super(new DiffUtil.ItemCallback<StickerItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull StickerItem a, @NonNull StickerItem b) {
                return Objects.equals(a.getStickerId(), b.getStickerId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull StickerItem a, @NonNull StickerItem b) {
                // Same id counts as same content, so a list update that keeps a sticker never
                // rebinds its cell; updateSticker's notifyItemChanged is what redraws it once the
                // picture arrives.
                return areItemsTheSame(a, b);
            }
        });
        this.context = context;
        // Must be called here, before a RecyclerView observes the adapter, because RecyclerView
        // refuses the change once observers exist; the ids themselves come from getItemId.
        setHasStableIds(true);
    }

    public void setOnStickerListener(OnStickerListener listener) {
        this.listener = listener;
    }

    public void setMessengerHolder(MessengerHolder holder) {
        this.holder = holder;
    }

    /** Shows the sticker's picture again, now that it is on the device. */
    public void updateSticker(MessengerHolder holder, String stickerId) {
        // Replaces any holder set earlier, so later binds also use this one.
        this.holder = holder;
        // Every position is checked, so an id listed twice has both cells redrawn; an id not in
        // the list changes nothing.
        for (int i = 0; i < getItemCount(); i++) {
            if (Objects.equals(getItem(i).getStickerId(), stickerId)) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        String id = getItem(position).getStickerId();
        // The id's hashCode becomes the stable id; a sticker with a null id gets NO_ID.
        return id == null ? RecyclerView.NO_ID : id.hashCode();
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StickerViewHolder(LayoutInflater.from(context).inflate(R.layout.zm_mm_sticker_item, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder viewHolder, int position) {
        StickerItem sticker = getItem(position);
        View panel = viewHolder.itemView;
        // The listener callbacks receive only the panel, so this tag is how the StickerItem
        // travels with them.
        panel.setTag(sticker);
        panel.setBackgroundResource(R.drawable.zm_mm_private_sticker_bg);
        // With no holder, or no picture on the device yet, the placeholder is set instead, so a
        // recycled cell never keeps the previous sticker's picture.
        Drawable picture = holder == null ? null : StickerPlayer.getPicture(holder, sticker.getStickerId());
        if (picture != null) {
            viewHolder.picture.setImageDrawable(picture);
        } else {
            viewHolder.picture.setImageResource(R.drawable.zm_image_placeholder);
        }
        panel.setOnClickListener(v -> {
            // Read when the event fires, so a listener set after binding still hears it.
            if (listener != null) {
                listener.onStickerClick(v);
            }
        });
        panel.setOnLongClickListener(v -> {
            if (listener != null) {
                // Passes whatever holder is current, which is null if none was ever set.
                listener.onStickerPress(holder, v);
            }
            // Consuming the long press keeps a click from following it.
            return true;
        });
        panel.setOnTouchListener((v, event) -> {
            if (listener != null) {
                listener.onStickerTouch(v, event);
            }
            // Not consuming the touch lets the view's own click and long-click handling run, so
            // onStickerTouch observes touches without blocking them.
            return false;
        });
    }
}
