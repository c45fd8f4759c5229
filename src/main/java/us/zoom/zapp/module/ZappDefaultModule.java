package us.zoom.zapp.module;

/** The web-app module in any other app. */
public class ZappDefaultModule extends ZappBaseModule {
}
