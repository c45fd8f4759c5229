/*
 * openUrl sends a VIEW intent for the url, and does nothing when the context is null or the url is
 * empty or null. When no app can open the link, a toast shows the url instead. openLink does the
 * same as openUrl.
 */
package us.zoom.proguard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a web link in the app that shows it. */
public final class UrlLauncher {

    private UrlLauncher() {
    }

    public static void openUrl(Context context, String url) {
        if (context == null || JidUtils.isEmptyOrNull(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            // A context that is not an Activity has no task of its own, so the activity must start
            // in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(url, 1);
        }
    }

    public static void openLink(Context context, String link) {
        openUrl(context, link);
    }
}
