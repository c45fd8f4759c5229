package us.zoom.uicommon.widget.recyclerview;

/** How a quick-search list orders a section's items, or its sections: as added, or by sort key. */
public enum SortMode {
    SORT_NONE,
    SORT_DEFAULT
}
