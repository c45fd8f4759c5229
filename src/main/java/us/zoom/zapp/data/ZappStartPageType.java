package us.zoom.zapp.data;

/** The page a web app opens on: the list of apps, or an app one was invited to. */
public enum ZappStartPageType {
    LAUNCHER_PAGE,
    INVITED_APP_PAGE
}
