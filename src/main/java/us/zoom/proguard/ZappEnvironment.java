package us.zoom.proguard;

import us.zoom.core.model.ZmMainboardType;

/** The web apps' surroundings: which app they run in, and whether they were got ready. */
public class ZappEnvironment {
    private static final ZappEnvironment instance = new ZappEnvironment();
    private ZmMainboardType mainboardType = ZmMainboardType.zVideoApp;
    private boolean prepared;

    public static ZappEnvironment getInstance() {
        return instance;
    }

    public void setMainboardType(ZmMainboardType type) {
        mainboardType = type;
    }

    public ZmMainboardType getMainboardType() {
        return mainboardType;
    }

    public void prepare() {
        prepared = true;
    }

    public boolean isPrepared() {
        return prepared;
    }
}
