package us.zoom.proguard;

import androidx.fragment.app.FragmentManager;

public final class TipHelper {

    private TipHelper() {
    }

    /**
     * The apps panel calls this with the tip's tag where the button goes away or a new tip of the
     * same tag is about to show: the tip shown under the tag is taken down.
     */
    public static void dismissTip(FragmentManager fragmentManager, String tag) {
        DialogHelper.dismiss(fragmentManager, tag);
    }
}
