/*
 * Shows stickers in a five-column grid and plays a sticker preview while the user presses and
 * holds an item. The adapter calls back into this view for click, press and touch events. Press
 * starts playback only on large devices or screens, touch events stop it once the finger lifts,
 * cancels or leaves the item, and click hands the item's StickerItem to the registered listener.
 * While a sticker plays, the list stops intercepting touches, so the pressed item keeps getting
 * move and up events. A finished download refreshes the adapter and, if that sticker is the one
 * currently playing, restarts playback on its item view.
 */
package com.belrozo.videobox.view.mm.sticker;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.MessengerHolder;
import us.zoom.proguard.DeviceHelper;
import us.zoom.proguard.StickerPlayer;
import us.zoom.proguard.JidUtils;
import us.zoom.proguard.ItemSpacingDecoration;
import us.zoom.proguard.DensityUtils;
import us.zoom.proguard.StickerItem;
import us.zoom.videomeetings.R;

public class PrivateStickerListView extends RecyclerView implements StickerListAdapter.OnStickerListener {

  private static final String TAG = "PrivateStickerListView";

  public interface OnStickerClickListener {
    void onStickerClick(StickerItem sticker);
  }

  /**
   * Read only in initView when the GridLayoutManager is created. Changing it afterwards does not
   * change the grid.
   */
  private int spanCount = 5;
  private StickerListAdapter stickerAdapter;
  private StickerPlayer stickerManager;
  private OnStickerClickListener stickerClickListener;

  public PrivateStickerListView(Context context) {
    super(context);
    initView();
  }

  public PrivateStickerListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public PrivateStickerListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  /**
   * Called by all three constructors. It creates the player and adapter and registers this view as
   * the adapter's listener before attaching the adapter, then sets a grid with transparent spacing
   * and no edge spacing.
   */
  private void initView() {
    stickerManager = new StickerPlayer(getContext());

    stickerAdapter = new StickerListAdapter(getContext());
    stickerAdapter.setOnStickerListener(this);
    setAdapter(stickerAdapter);

    setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    addItemDecoration(new ItemSpacingDecoration.Builder(getContext())
            .setColor(R.color.zm_transparent)
            .setHorizontalSpacing(25.0F)
            .setVerticalSpacing(16.0F)
            .setIncludeEdge(false)
            .build());
  }

  private void updateAdapterSticker(MessengerHolder holder, String stickerId) {
    if (stickerAdapter != null) {
      stickerAdapter.updateSticker(holder, stickerId);
    }
  }

  /**
   * Returning false while a sticker plays keeps the RecyclerView from taking over the gesture for
   * scrolling. Move and up events therefore keep reaching the pressed item and onStickerTouch,
   * which can stop playback.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    boolean playingSticker = stickerManager != null && stickerManager.isPlaying();
    return !playingSticker && super.onInterceptTouchEvent(e);
  }

  public void setOnStickerClickListener(OnStickerClickListener listener) {
    stickerClickListener = listener;
  }

  /**
   * Only items whose view tag is a StickerItem are reported. Other tags and a missing listener are
   * ignored silently.
   */
  @Override
  public void onStickerClick(View stickerPanel) {
    if (stickerClickListener == null) {
      return;
    }
    Object object = stickerPanel.getTag();
    if (object instanceof StickerItem) {
      StickerItem sticker = (StickerItem) object;
      stickerClickListener.onStickerClick(sticker);
    }
  }

  /**
   * Acts only on the sticker that is currently playing. Touches on any other item, or on items
   * without a StickerItem tag or id, leave playback alone.
   */
  @Override
  public void onStickerTouch(View stickerPanel, MotionEvent event) {
    // stop playing when the touch is released or moves out of the sticker item
    Object object = stickerPanel.getTag();
    if (!(object instanceof StickerItem)) {
      return;
    }

    StickerItem sticker = (StickerItem) object;
    if (sticker.getStickerId() == null || stickerManager == null
        || !sticker.getStickerId().equals(stickerManager.getStickerId())) {
      return;
    }

    // For anything but ACTION_UP or ACTION_CANCEL, playback continues while the pointer stays
    // inside the item's visible screen bounds.
    if (event.getAction() != MotionEvent.ACTION_UP
        && event.getAction() != MotionEvent.ACTION_CANCEL) {
      Rect rect = new Rect();
      stickerPanel.getGlobalVisibleRect(rect);
      if (rect.contains((int) event.getRawX(), (int) event.getRawY())) {
        return;
      }
    }

    // Restores the normal background, undoing the pressed background set in onStickerPress.
    stickerManager.stop();
    stickerPanel.setBackgroundResource(R.drawable.zm_mm_private_sticker_bg);
  }

  /**
   * Preview playback is limited to large devices or large screens. Elsewhere a press does nothing
   * here. The pressed background is set only when playback is started.
   */
  @Override
  public void onStickerPress(MessengerHolder holder, View stickerPanel) {
    Context context = getContext();
    if (context == null) {
      return;
    }
    if (!DeviceHelper.isLargeDevice() && !DensityUtils.isLargeScreen(context)) {
      return;
    }
    Object object = stickerPanel.getTag();
    if (object instanceof StickerItem) {
      StickerItem sticker = (StickerItem) object;
      if (stickerManager != null) {
        stickerManager.play(holder, stickerPanel, sticker.getStickerId());
        stickerPanel.setBackgroundResource(R.drawable.zm_mm_private_sticker_press_bg);
      }
    }
  }

  /**
   * Any non-zero errorCode ends processing before anything is logged or updated.
   */
  public void onStickerDownloaded(MessengerHolder holder, String stickerId, int errorCode) {
    if (errorCode != 0) {
      return;
    }

    ZMLog.i(TAG, "onStickerDownloaded id: %s", stickerId);

    // The downloaded id is mapped through StickerIdResolver. If the primary lookup gives null or
    // empty, the fallback is tried, and if both are empty the download is ignored.
    String resolvedId = StickerIdResolver.getStickerId(stickerId);
    if (JidUtils.isEmptyOrNull(resolvedId)) {
      resolvedId = StickerIdResolver.getFallbackStickerId(stickerId);
    }
    if (JidUtils.isEmptyOrNull(resolvedId)) {
      return;
    }

    // update sticker adapter
    updateAdapterSticker(holder, resolvedId);

    // start play downloaded sticker
    if (stickerManager != null && stickerManager.isPlaying()) {
      String playingStickerId = stickerManager.getStickerId();
      if (JidUtils.isSame(resolvedId, playingStickerId)) {
        // Looks up the item by resolvedId.hashCode(). This finds a holder only if the adapter's
        // item ids are derived the same way, and RecyclerView returns null here when the adapter
        // has no stable ids.
        ViewHolder viewHolder = findViewHolderForItemId(resolvedId.hashCode());
        if (viewHolder != null) {
          stickerManager.play(holder, viewHolder.itemView, resolvedId);
        }
      }
    }
  }

  /**
   * Copies the items into a new ArrayList before submitting, so the adapter receives a list
   * separate from the caller's. A null stickerList throws from addAll. Nothing happens if the
   * adapter is absent.
   */
  public void setStickerList(MessengerHolder holder, List<StickerItem> stickerList) {
    if (stickerAdapter != null) {
      stickerAdapter.setMessengerHolder(holder);
      ArrayList<StickerItem> stickers = new ArrayList<>();
      stickers.addAll(stickerList);
      stickerAdapter.submitList(stickers);
    }
  }
}
