package us.zoom.proguard;

/** A styled range of a message's text: where it starts and ends, and its style (bold, italic, ...). */
public class StyleSpanInfo {
    public int start;
    public int end;
    public int style;
}
