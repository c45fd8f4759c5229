package us.zoom.proguard;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/** Routes between the panes of the large-screen chat layout. */
public final class NavigationChatUtil {

    private NavigationChatUtil() {
    }

    /** Sends the route action (key and value, e.g. route_action fragment_route_close) as the result under requestKey. */
    public static void sendRouteAction(String key, String value, FragmentManager fragmentManager, String requestKey) {
        Bundle result = new Bundle();
        result.putString(key, value);
        fragmentManager.setFragmentResult(requestKey, result);
    }
}
