package us.zoom.proguard;

/** Whether a meeting is going on; the conference screens keep it. */
public class ConfStateHolder {
    private static final ConfStateHolder instance = new ConfStateHolder();
    private boolean inConf;

    public static ConfStateHolder getInstance() {
        return instance;
    }

    public boolean isInConf() {
        return inConf;
    }
}
