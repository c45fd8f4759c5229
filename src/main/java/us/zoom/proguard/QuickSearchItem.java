package us.zoom.proguard;

import us.zoom.uicommon.widget.recyclerview.SortMode;

/** An item of a quick-search list: its section, how it is ordered, and how it compares. */
public interface QuickSearchItem {
    String getSortKey();

    long itemId();

    boolean areItemsTheSame(QuickSearchItem other);

    boolean areContentsTheSame(QuickSearchItem other);

    boolean showSectionHeader();

    String getSectionName();

    /** How the item's section is placed among the others. */
    SortMode getSectionSortMode();

    /** How the item is placed in its section. */
    SortMode getSortMode();
}
