package us.zoom.proguard;

/** A part of the SDK backed by its native core, usable once initialized. */
public abstract class ZmBaseApp {
    private boolean initialized;

    public abstract String getTag();

    public void initialize() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
