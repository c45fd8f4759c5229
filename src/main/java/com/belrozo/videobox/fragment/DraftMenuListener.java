/*
 * Turns a choice in a draft's long-press context menu into a request on the fragment's
 * DraftsViewModel. setupItemMenu in MMDraftsFragment creates one listener per long-pressed draft,
 * holding that fragment and that item. onContextMenuClick fetches the view model through
 * MMDraftsFragment.getDraftsViewModelOf and forwards the draft's session and thread IDs.
 */
package com.belrozo.videobox.fragment;

import android.view.View;

import com.belrozo.videobox.viewmodel.DraftsViewModel;

import us.zoom.proguard.ContextMenuDialog;
import us.zoom.proguard.DraftItem;

public final class DraftMenuListener implements ContextMenuDialog.OnMenuClickListener {
    private final MMDraftsFragment fragment;
    private final DraftItem draftItem;

    public DraftMenuListener(MMDraftsFragment fragment, DraftItem draftItem) {
        this.fragment = fragment;
        this.draftItem = draftItem;
    }

    /**
     * IDs follow the fragment's MENU_* constants: -1 sends, 0 edits, 1 deletes, and any other ID
     * does nothing. A null draftItem passes null IDs instead of failing, plus a 0 timestamp for
     * delete.
     */
    @Override
    public void onContextMenuClick(View view, int itemId) {
        DraftsViewModel draftsViewModel;
        if (itemId == -1) {
            DraftsViewModel draftsViewModel4 = MMDraftsFragment.getDraftsViewModelOf(fragment);
            if (draftsViewModel4 != null) {
                draftsViewModel4.requestToSend(draftItem != null ? draftItem.getSessionId() : null, draftItem != null ? draftItem.getThreadId() : null);
            }
        } else if (itemId == 0) {
            DraftsViewModel draftViewModel = MMDraftsFragment.getDraftsViewModelOf(fragment);
            if (draftViewModel != null) {
                draftViewModel.requestToEdit(draftItem != null ? draftItem.getSessionId() : null, draftItem != null ? draftItem.getThreadId() : null);
            }
        } else if (itemId == 1 && (draftsViewModel = MMDraftsFragment.getDraftsViewModelOf(fragment)) != null) {
            // Delete is the only request that also carries the draft's timestamp.
            draftsViewModel.requestToDelete(
                    draftItem != null ? draftItem.getSessionId() : null,
                    draftItem != null ? draftItem.getThreadId() : null,
                    draftItem != null ? draftItem.getTimestamp() : 0L);
        }
    }

    /**
     * Only onContextMenuClick reacts to the menu; this callback and onMenuItemClick do nothing.
     */
    @Override
    public void onMenuItemSelected(int itemId) {
    }

    @Override
    public void onMenuItemClick(View view, int position, CharSequence itemLabel, Object data) {
    }
}
