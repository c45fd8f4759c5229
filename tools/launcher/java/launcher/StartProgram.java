/*
 * Starts the manifest's launcher activity under Robolectric, then polls in a loop that advances
 * main-looper time, waits briefly in real time, switches to any activity the app asked to start,
 * and prints the screen's description whenever it differs from the last one printed. describe
 * builds that description from the activity's view tree, the latest showing dialog and the latest
 * toast, and texts walks each tree depth-first.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's start under Robolectric, its host here (tools/start.sh runs it): launches the
 * manifest's launcher activity, follows the activities it starts, and prints what each screen
 * shows (its activity, visible texts, dialogs and toasts) whenever that changes. It runs for
 * -Dstart.seconds (default 30) of the program's time; network answers arrive in real time.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long seconds = Long.getLong("start.seconds", 30);
        Activity activity = start(intent);
        String shown = describe(activity);
        System.out.println(shown);
        // Each pass advances 100 ms of looper time, so the default 30 seconds gives 300 passes,
        // each also parking about 20 ms of real time.
        for (long ms = 0; ms < seconds * 1000 && activity != null; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LockSupport.parkNanos(20_000_000L); // real time: Robolectric turns Thread.sleep into looper time
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = start(next);
                // Clearing the last description makes the new screen print after its "==" header
                // even if its text matches the previous screen's.
                shown = "";
            }
            String now = describe(activity);
            if (!now.equals(shown)) {
                System.out.println(now);
                shown = now;
            }
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        System.out.println("== " + intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views are laid out before describe reads them.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // a device tells the network callbacks a screen registers that the network is up
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(true);
        return activity;
    }

    private static String describe(Activity activity) {
        List<String> lines = new ArrayList<>();
        lines.add("[" + activity.getClass().getSimpleName() + (activity.isFinishing() ? ", finishing" : "") + "]");
        texts(activity.getWindow().getDecorView(), lines, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may have been dismissed or shown by an earlier screen, so only one
        // still showing with a window is listed.
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            lines.add("  dialog:");
            texts(dialog.getWindow().getDecorView(), lines, "    ");
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            lines.add("  toast: " + toast);
        }
        return String.join("\n", lines);
    }

    private static void texts(View view, List<String> lines, String indent) {
        // A view that is invisible or gone is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts that are empty or only whitespace add no line.
            if (text != null && text.toString().trim().length() > 0) {
                // Newlines become spaces so each text takes one output line.
                lines.add(indent + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in order at the same indent, so nesting depth does not show in
            // the output.
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), lines, indent);
            }
        }
    }
}
