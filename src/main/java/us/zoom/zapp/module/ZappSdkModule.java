package us.zoom.zapp.module;

/** The web-app module in the SDK's own app or an app embedding it. */
public class ZappSdkModule extends ZappBaseModule {
}
