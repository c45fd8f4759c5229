package us.zoom.proguard;

/** An icon drawn in a menu item's label in place of the placeholder text, at the given size in pixels. */
public class InlineIconItem {
    public final String placeholder;
    public final int drawableRes;
    public final int width;
    public final int height;

    public InlineIconItem(String placeholder, int drawableRes, int width, int height) {
        this.placeholder = placeholder;
        this.drawableRes = drawableRes;
        this.width = width;
        this.height = height;
    }
}
