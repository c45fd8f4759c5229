/*
 * Gets an activity's whiteboard document view model from AnnoViewModelProviders.
 */
package us.zoom.proguard;

import com.belrozo.annotate.data.CloudDocViewModel;

import us.zoom.uicommon.activity.ZMActivity;

public final class CloudDocViewModelHelper {

    private CloudDocViewModelHelper() {
    }

    public static CloudDocViewModel getViewModel(ZMActivity activity) {
        // The cast throws ClassCastException if the provider returns another kind of view model.
        return (CloudDocViewModel) AnnoViewModelProviders.getViewModel(activity);
    }
}
