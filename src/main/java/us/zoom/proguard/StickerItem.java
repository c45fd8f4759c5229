package us.zoom.proguard;

/** A sticker of the sticker grid: the user's private sticker, by its id. */
public class StickerItem {
    private final String stickerId;

    public StickerItem(String stickerId) {
        this.stickerId = stickerId;
    }

    public String getStickerId() {
        return stickerId;
    }
}
