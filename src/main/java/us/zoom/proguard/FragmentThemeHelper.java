package us.zoom.proguard;

import androidx.fragment.app.Fragment;

/** The theme a chat screen is drawn in: 0 keeps its host activity's theme. */
public final class FragmentThemeHelper {

    private FragmentThemeHelper() {
    }

    public static int getTheme(Fragment fragment) {
        return 0;
    }

    public static void applyTheme(Fragment fragment, int theme) {
        if (theme != 0 && fragment.getActivity() != null) {
            fragment.getActivity().setTheme(theme);
        }
    }
}
