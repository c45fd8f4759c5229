package com.belrozo.annotate.event;

/** A selected line, for its menu: its bounds on screen, colour, thickness, heads and dash style. */
public class LineEvent {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int lineColor;
    public int lineThickness;
    public int startLineHeadType;
    public int endLineHeadType;
    public int dashStyle;
    public int lineType;
}
