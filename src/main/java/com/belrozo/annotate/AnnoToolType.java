package com.belrozo.annotate;

/** The whiteboard's tools; the engine takes a tool as its ordinal. */
public enum AnnoToolType {
    ANNO_TOOL_TYPE_PAN,
    ANNO_TOOL_TYPE_PICKER
}
