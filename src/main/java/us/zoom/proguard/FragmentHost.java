/*
 * Hosts one page, named by class, inside a DialogFragment. showDialogFragment packs the class
 * name, the page's arguments and the full-screen flag into the host's arguments, and onCreate
 * picks the full-screen style from them. onCreateView makes a FrameLayout whose generated id
 * onSaveInstanceState keeps, and onViewCreated instantiates the page into that frame on first
 * creation. attachFragment swaps in another page on the child back stack, which the dialog's back
 * handling pops before closing the dialog itself.
 */
package us.zoom.proguard;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog that shows a page, named by its class, and the pages that page opens inside it. A full
 * screen one covers the screen; back closes the page on top first.
 */
public class FragmentHost extends DialogFragment {
    private static final String ARG_CLASS = "host_fragment_class";
    private static final String ARG_ARGS = "host_fragment_args";
    private static final String ARG_FULL_SCREEN = "host_full_screen";
    private static final String STATE_FRAME_ID = "host_frame_id";

    private int mFrameId;

    public static void showDialogFragment(FragmentManager fm, String fragmentClass, Bundle args, boolean fullScreen) {
        FragmentHost host = new FragmentHost();
        Bundle hostArgs = new Bundle();
        hostArgs.putString(ARG_CLASS, fragmentClass);
        hostArgs.putBundle(ARG_ARGS, args);
        hostArgs.putBoolean(ARG_FULL_SCREEN, fullScreen);
        host.setArguments(hostArgs);
        // The page's class name is also the tag under which the dialog is shown.
        host.show(fm, fragmentClass);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the flag the dialog keeps the default DialogFragment style.
        if (requireArguments().getBoolean(ARG_FULL_SCREEN)) {
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // The saved id is reused after recreation so the child FragmentManager can put its saved
        // pages back into this frame; a fresh id is made on first creation.
        mFrameId = savedInstanceState != null
                ? savedInstanceState.getInt(STATE_FRAME_ID, View.generateViewId()) : View.generateViewId();
        frame.setId(mFrameId);
        return frame;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_FRAME_ID, mFrameId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                // popBackStackImmediate returns false when no attached page is on the stack, and
                // only then does back close the dialog.
                if (!FragmentHost.this.getChildFragmentManager().popBackStackImmediate()) {
                    super.onBackPressed();
                }
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // After recreation the child FragmentManager restores the page itself, so adding it here
        // again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment page = getChildFragmentManager().getFragmentFactory()
                    .instantiate(requireContext().getClassLoader(), requireArguments().getString(ARG_CLASS));
            page.setArguments(requireArguments().getBundle(ARG_ARGS));
            // commitNow adds the page at once instead of waiting for a later frame.
            getChildFragmentManager().beginTransaction().add(view.getId(), page).commitNow();
        }
    }

    /** Shows another page over the current one; closing it comes back to the current one. */
    public void attachFragment(Fragment content, boolean fullScreen) {
        // The fullScreen argument is not used here; replace takes the current page out of the
        // frame, and addToBackStack lets back restore it.
        getChildFragmentManager().beginTransaction().replace(requireView().getId(), content)
                .addToBackStack(null).commit();
    }
}
