package us.zoom.proguard;

/** A web app's lobby. */
public final class ZappLobbyData {

    private ZappLobbyData() {
    }

    /** A lobby minimized on the home screen: the app and its title. */
    public static class MinimizeLobbyParam {
        public final String appId;
        public final String title;

        public MinimizeLobbyParam(String appId, String title) {
            this.appId = appId;
            this.title = title;
        }
    }
}
