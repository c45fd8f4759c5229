package us.zoom.feature.videoeffects.data;

/** The SDK's video-effects module: its use cases and view models. */
public final class ZmVideoEffectsServiceImpl {
    public static final Companion Companion = new Companion();
    private static final ZmVideoEffectsServiceImpl instance = new ZmVideoEffectsServiceImpl();
    private final ZmVideoEffectsDiContainer videoEffectsDiContainer = new ZmVideoEffectsDiContainer();

    public static ZmVideoEffectsServiceImpl getInstance() {
        return instance;
    }

    public ZmVideoEffectsDiContainer getVideoEffectsDiContainer() {
        return videoEffectsDiContainer;
    }

    /** Reached as ZmVideoEffectsServiceImpl.Companion from Java, as a Kotlin companion is. */
    public static final class Companion {
        private Companion() {
        }

        public ZmVideoEffectsServiceImpl getInstance() {
            return instance;
        }
    }
}
