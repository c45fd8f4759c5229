package us.zoom.core.interfaces;

/** A module of the SDK (its web apps, ...), started and stopped as its feature is turned on and off. */
public interface IModule {
    void initialize();

    void unInitialize();
}
