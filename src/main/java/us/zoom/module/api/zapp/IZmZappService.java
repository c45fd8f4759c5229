package us.zoom.module.api.zapp;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import us.zoom.module.data.types.ZappProcessType;
import us.zoom.proguard.IconPathCallback;

/** The meeting apps' service. */
public interface IZmZappService {
    void getZappIconPath(FragmentActivity host, String appId, IconPathCallback callback);

    Bundle getZappOpenSpecificAppArguments(ZappProcessType processType, String appId, String appParams);

    boolean showZappInConf(Bundle args);

    String getMainZappFragmentClass();
}
