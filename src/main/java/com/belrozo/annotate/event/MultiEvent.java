package com.belrozo.annotate.event;

/** Several selected objects, for their menu: bounds on screen, colour (or many), grouping, alignment. */
public class MultiEvent {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int color32;
    public boolean isGroup;
    public boolean isMultiColor;
    public boolean isGroupEnable;
    public int multiAlignment;
    public int multiDistribute;
}
