package pageanimation;

/**
 * A scale change of one view across one page of a WoWoViewPager: from start to end as the pager
 * scrolls from page to page + 1.
 */
public final class Keyframe {
    public final int page;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;

    private Keyframe(Builder builder) {
        page = builder.page;
        startX = builder.startX;
        startY = builder.startY;
        endX = builder.endX;
        endY = builder.endY;
    }

    public static final class Builder {
        public int page;
        public float startX;
        public float startY;
        public float endX;
        public float endY;

        public Builder start(double scale) {
            startX = (float) scale;
            startY = (float) scale;
            return this;
        }

        public Builder end(double scale) {
            endX = (float) scale;
            endY = (float) scale;
            return this;
        }

        public Keyframe build() {
            return new Keyframe(this);
        }
    }
}
