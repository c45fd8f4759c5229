package us.zoom.proguard;

import androidx.appcompat.app.AppCompatDialogFragment;

/** The meeting SDK's dialogs. */
public class BaseDialogFragment extends AppCompatDialogFragment {
}
