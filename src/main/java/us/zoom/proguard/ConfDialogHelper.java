/*
 * Shows the meeting's apps as a list dialog under a single tag. The list is ConfDataParser's copy,
 * so ConfDataParser.parseConfApps must have run for the dialog to have any apps.
 */
package us.zoom.proguard;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import us.zoom.module.api.zapp.IZmZappService;
import us.zoom.module.data.types.ZappProcessType;
import us.zoom.videomeetings.R;

/** The meeting's apps dialog: the apps last read by ConfDataParser; a tap opens one in the meeting. */
public final class ConfDialogHelper {
    public static final String TAG = "ConfAppsDialog";

    private ConfDialogHelper() {
    }

    public static void show(FragmentManager fragmentManager) {
        // The same TAG goes to the check and becomes the dialog fragment's tag.
        if (DialogHelper.shouldShow(fragmentManager, TAG, null)) {
            new AppsDialog().show(fragmentManager, TAG);
        }
    }

    public static class AppsDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A copy taken as the dialog is built, so later parses leave it unchanged; which
            // indexes it in the order the items are shown.
            List<String> apps = ConfDataParser.getConfApps();
            return new ZmAlertDialog.Builder(requireContext()).setTitle(R.string.zm_title_conf_apps)
                    .setItems(apps.toArray(new String[0]), (dialog, which) -> {
                        // When the apps service is absent, a tap opens no app.
                        IZmZappService zapp = ServiceLocator.getInstance().getService(IZmZappService.class);
                        if (zapp != null) {
                            zapp.showZappInConf(zapp.getZappOpenSpecificAppArguments(ZappProcessType.PROCESS_CONF, apps.get(which), null));
                        }
                    })
                    .setNegativeButton(R.string.zm_btn_cancel, null).create();
        }
    }
}
