package us.zoom.core.model;

/** Which app the SDK's modules run in: the SDK's own video app, an app embedding the SDK, or another. */
public enum ZmMainboardType {
    zVideoApp,
    zSdkApp,
    zOtherApp
}
