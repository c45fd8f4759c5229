package us.zoom.zapp.module;

import us.zoom.core.interfaces.IModule;

/** The web-app module: initialized while web apps are offered, and told when their feature turns on or off. */
public abstract class ZappBaseModule implements IModule {
    private boolean initialized;
    private boolean featureOn;

    @Override
    public void initialize() {
        initialized = true;
    }

    @Override
    public void unInitialize() {
        initialized = false;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void onZappFeatureOn() {
        featureOn = true;
    }

    public void onZappFeatureOff() {
        featureOn = false;
    }

    public boolean isFeatureOn() {
        return featureOn;
    }
}
