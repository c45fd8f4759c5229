/*
 * An immutable tip built by Builder. The Builder's constructor takes the tag and delay; anchor id,
 * message and duration stay 0 or null unless set. build copies the builder's current values, so
 * changing the builder afterwards leaves tips already built unchanged.
 */
package us.zoom.proguard;

/** A tip of the conference screen: its tag, the view it points at, its text and how long it stays. */
public class TipMessage {
    public final String tag;
    public final long delay;
    public final int anchorId;
    public final String message;
    public final int duration;

    private TipMessage(Builder builder) {
        tag = builder.tag;
        delay = builder.delay;
        anchorId = builder.anchorId;
        message = builder.message;
        duration = builder.duration;
    }

    public static class Builder {
        private final String tag;
        private final long delay;
        private int anchorId;
        private String message;
        private int duration;

        public Builder(String tag, long delay) {
            this.tag = tag;
            this.delay = delay;
        }

        public Builder setAnchorId(int anchorId) {
            this.anchorId = anchorId;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** 0: short, 1: long. */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Each call returns a new tip, so one builder can build several tips.
         */
        public TipMessage build() {
            return new TipMessage(this);
        }
    }
}
