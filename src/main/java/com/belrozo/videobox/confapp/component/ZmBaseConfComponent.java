package com.belrozo.videobox.confapp.component;

import android.os.Bundle;

import com.belrozo.videobox.ConfActivity;
import com.belrozo.videobox.confapp.meeting.component.ZMConfEnumViewMode;

import us.zoom.proguard.AbsVideoSceneMgr;

/** A part of the conference screen, told of the screen's life and of its change of view. */
public abstract class ZmBaseConfComponent {
    protected ConfActivity mContext;

    public ZmBaseConfComponent(ConfActivity confActivity) {
        mContext = confActivity;
    }

    public abstract void onActivityCreate(Bundle savedInstanceState);

    public abstract void onActivityResume();

    public abstract void onActivityPause();

    public abstract void onActivityStop();

    /** The screen is gone: the part lets go of it. */
    public void onActivityDestroy() {
        mContext = null;
    }

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onModeViewChanged(ZMConfEnumViewMode preMode);

    public AbsVideoSceneMgr getAbsVideoSceneMgr() {
        return mContext == null ? null : mContext.getVideoSceneMgr();
    }
}
