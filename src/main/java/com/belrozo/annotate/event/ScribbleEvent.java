package com.belrozo.annotate.event;

/** A selected scribble, for its menu: its bounds on screen, colour (ARGB) and thickness. */
public class ScribbleEvent {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int color32;
    public int thickness;
}
