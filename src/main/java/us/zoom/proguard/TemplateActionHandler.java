/*
 * Opens the action's url through UrlLauncher with the fragment's context. A null action, or a
 * fragment with no context, does nothing.
 */
package us.zoom.proguard;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.belrozo.videobox.view.mm.MMMessageItem;

/** Runs a bot message's template button: opens its link. */
public final class TemplateActionHandler {

    private TemplateActionHandler() {
    }

    public static void handle(Fragment fragment, View view, MMMessageItem item, TemplateAction action) {
        if (action != null && fragment.getContext() != null) {
            UrlLauncher.openUrl(fragment.getContext(), action.url);
        }
    }
}
