package us.zoom.proguard;

import com.belrozo.videobox.confapp.ZmBaseRenderUnitOld;

/**
 * A render unit: one user's video in a render view. The meeting's video events reach it; each
 * redraws it, and a camera switch holds its drawing until the switch is over.
 */
public abstract class BaseRenderUnit<T> extends ZmBaseRenderUnitOld<T> {
    protected final int mOrientation;
    protected int mConfInstType;
    protected long mUserId;
    protected boolean mSwitchingCamera;

    public BaseRenderUnit(int orientation) {
        mOrientation = orientation;
    }

    public void setUser(int confInstType, long userId) {
        mConfInstType = confInstType;
        mUserId = userId;
        refreshRender();
    }

    public abstract void removeUser();

    public boolean isValidUser() {
        return mUserId != 0;
    }

    public long getUserId() {
        return mUserId;
    }

    public boolean isSwitchingCamera() {
        return mSwitchingCamera;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the unit again. */
    protected abstract void refreshRender();

    public void onBeforeSwitchCamera() {
        mSwitchingCamera = true;
    }

    public void onAfterSwitchCamera() {
        mSwitchingCamera = false;
        refreshRender();
    }

    public void onVideoFocusModeWhitelistChanged() {
        refreshRender();
    }

    public void onAttentionWhitelistChanged() {
        refreshRender();
    }

    public void onAvatarPermissionChanged() {
        refreshRender();
    }

    public void onActiveVideoChanged() {
        refreshRender();
    }

    public void onVideoStatusChanged() {
        refreshRender();
    }

    public void onPictureReady() {
        refreshRender();
    }

    public void onNetworkRestrictionModeChanged() {
        refreshRender();
    }
}
