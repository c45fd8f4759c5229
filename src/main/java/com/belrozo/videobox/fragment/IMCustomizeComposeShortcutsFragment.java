package com.belrozo.videobox.fragment;

import java.util.List;

import us.zoom.proguard.ContextMenuAdapter;
import us.zoom.proguard.ContextMenuItem;

/**
 * The team chat's screen for customising a chat's compose-box shortcuts, the one its show(...)
 * names: its "more" menu lists the items with their icons.
 */
public class IMCustomizeComposeShortcutsFragment extends MMCustomizeComposeShortcutsFragment {

    @Override
    public ContextMenuAdapter<ContextMenuItem> createContextMenuAdapter(List<? extends ContextMenuItem> items) {
        ContextMenuAdapter<ContextMenuItem> adapter = new ContextMenuAdapter<>(requireContext(), getMessengerInst());
        adapter.addAll(items);
        return adapter;
    }
}
