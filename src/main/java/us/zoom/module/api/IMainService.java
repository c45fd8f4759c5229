package us.zoom.module.api;

import android.content.res.Resources;

import us.zoom.proguard.ZmBaseService;

/** The SDK's main module. */
public interface IMainService extends ZmBaseService {
    /** Whether web apps are offered to the user. */
    boolean isShowZappEntry();

    String makeErrorMessage(Resources resources);
}
