package com.belrozo.videobox.ptapp;

/** How a chat's files are listed. */
public enum SearchContentResultSortType {
    MOST_RELEVANT,
    NAME_A_TO_Z,
    MOST_RECENTLY_ADDED
}
