package us.zoom.module.api;

import android.content.res.Resources;

/** The main app's service to the SDK's modules. */
public interface IMainService {
    boolean isShowZappEntry();

    /** A line telling why the apps can't be used, or "" when they can. */
    String makeErrorMessage(Resources resources);
}
