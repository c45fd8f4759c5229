/*
 * Launches and hosts one fragment that is chosen at run time. The static show forms pack the
 * fragment's class name and argument bundle into an intent for this activity, and onCreate reads
 * both back to build and attach the fragment. The longer forms all funnel into the two that start
 * the activity, one from a Fragment and one from a ZMActivity. A back press goes to the shown
 * fragment before the default handling.
 */
package com.belrozo.videobox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * The meeting SDK's plain host screen: shows one fragment, named by its class, with its
 * arguments. A fragment that implements Listener or FragmentListener is asked first about back.
 * The show forms' extra flags and ints are the SDK's window and animation options, which change
 * nothing here. A request code of 0 or more asks for a result, as startActivityForResult does.
 */
public class SimpleActivity extends ZMActivity {
    /**
     * These extra keys are shared by intentFor, which writes them, and onCreate, which reads them,
     * so both sides must use the same strings.
     */
    private static final String EXTRA_FRAGMENT = "fragment_class";
    private static final String EXTRA_ARGUMENTS = "fragment_arguments";

    public interface Listener {
        boolean onBackPressed();

        boolean onSearchRequested();

        void onKeyboardOpen();

        void onKeyboardClosed();

        boolean isInterceptingBack();
    }

    public interface FragmentListener {
        boolean onBackPressed();

        boolean onSearchRequested();

        void onKeyboardOpen();

        void onKeyboardClosed();

        boolean onActivityEvent();
    }

    /**
     * Both starting paths build their intent here, so the class name and arguments always travel
     * under the same two extras.
     */
    private static Intent intentFor(Context context, String fragmentClass, Bundle args) {
        return new Intent(context, SimpleActivity.class).putExtra(EXTRA_FRAGMENT, fragmentClass).putExtra(EXTRA_ARGUMENTS, args);
    }

    public static void show(Fragment from, String fragmentClass, Bundle args, int requestCode) {
        Intent intent = intentFor(from.requireContext(), fragmentClass, args);
        // Example: requestCode 5 starts for a result, and the result comes back to the calling
        // fragment's onActivityResult with code 5; -1 starts with no result.
        if (requestCode >= 0) {
            from.startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
    }

    public static void show(Fragment from, String fragmentClass, Bundle args, int requestCode, boolean option) {
        show(from, fragmentClass, args, requestCode);
    }

    public static void a(Fragment from, String fragmentClass, Bundle args, int requestCode, boolean option, int animation) {
        show(from, fragmentClass, args, requestCode);
    }

    public static void show(ZMActivity from, String fragmentClass, Bundle args, int requestCode, boolean option) {
        Intent intent = intentFor(from, fragmentClass, args);
        if (requestCode >= 0) {
            from.startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
    }

    public static void show(ZMActivity from, String fragmentClass, Bundle args, int requestCode, boolean option, boolean option2) {
        show(from, fragmentClass, args, requestCode, option);
    }

    public static void show(ZMActivity from, String fragmentClass, Bundle args, int requestCode, int animation, boolean option, int style) {
        show(from, fragmentClass, args, requestCode, option);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The fragment factory builds the fragment by reflection from the class name, so the
            // name must be a Fragment subclass with a public no-argument constructor visible to
            // this class loader; otherwise instantiate throws.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            // The bundle is handed over as received from the extra, so the fragment sees exactly
            // the arguments the caller passed to show.
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGUMENTS));
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        // Listener is checked before FragmentListener, so a fragment that implements both answers
        // through Listener. Only a true result stops the default back handling, which would
        // otherwise pop or finish as the framework does.
        Fragment shown = getSupportFragmentManager().findFragmentById(android.R.id.content);
        boolean handled = shown instanceof Listener ? ((Listener) shown).onBackPressed()
                : shown instanceof FragmentListener && ((FragmentListener) shown).onBackPressed();
        if (!handled) {
            super.onBackPressed();
        }
    }
}
