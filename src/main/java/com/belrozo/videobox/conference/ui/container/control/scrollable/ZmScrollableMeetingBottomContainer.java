/*
 * Specializes the draggable panel to forward conference events to its thumbnail renderer and to
 * offer preset heights. Each constructor registers live-data observers for conference, share and
 * user-command events through liveDataHelper, but only when the context is a ZMActivity. Each
 * observer logs and drops a null payload; otherwise it calls a notify method that forwards the
 * event to the thumbnail's rendering unit, if one exists. On detach the observers are removed, and
 * the next attach registers them again. setFullHeight, collapse and setHalfHeight set a height and
 * then let updateFullScreenState snap the state.
 */
package com.belrozo.videobox.conference.ui.container.control.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.HashMap;

import us.zoom.proguard.CmdUserEvent;
import us.zoom.proguard.DensityUtils;
import us.zoom.proguard.ExceptionLogger;
import us.zoom.proguard.LiveDataObserverHelper;
import us.zoom.proguard.ScrollableLayoutUtils;
import us.zoom.proguard.ShareSourceInfo;
import us.zoom.uicommon.activity.ZMActivity;

public class ZmScrollableMeetingBottomContainer extends ZmBaseDraggableView {

    public ZmScrollableMeetingBottomContainer(@NonNull Context context) {
        super(context);
        observeLiveData(context);
    }

    public ZmScrollableMeetingBottomContainer(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        observeLiveData(context);
    }

    public ZmScrollableMeetingBottomContainer(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        observeLiveData(context);
    }

    /**
     * Holds every observer registered by this view, so that removeAllObservers can drop them all
     * at once on detach. Its field initializer runs before any constructor body calls
     * observeLiveData.
     */
    public LiveDataObserverHelper liveDataHelper = new LiveDataObserverHelper();

    /**
     * True only between a detach and the next attach. It keeps the first attach from registering a
     * second set of observers on top of the ones the constructor already added.
     */
    private boolean observersRemoved;

    public ZmScrollableMeetingBottomContainer(@NonNull final Context context, @Nullable final AttributeSet attrs,
                                              final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        observeLiveData(context);
    }

    private void observeLiveData(Context context) {
        // A context that is not a ZMActivity registers nothing, so the thumbnail then receives
        // none of these events.
        if (context instanceof ZMActivity) {
            observeConfLiveData((ZMActivity) context);

            observeShareEvents((ZMActivity) context);

            observeCmdLiveData((ZMActivity) context);
        }
    }

    private void observeShareEvents(ZMActivity context) {
        // The keys are numeric event ids; each value is the observer for that id.
        SparseArray<Observer> liveData = new SparseArray();
        liveData.put(151, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean eventObject) {
                // A null payload is logged under the event's name and skipped; the boolean value
                // itself is never read.
                if (eventObject == null) {
                    ExceptionLogger.logError("PRESENTER_MY_SHARE_STATUE_CHANGED");
                    return;
                }
                notifyAvatarPermissionChanged();
            }
        });

        liveData.put(214, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean eventObject) {
                if (eventObject == null) {
                    ExceptionLogger.logError("CMD_CONF_VIDEO_ATTENTION_WHITELIST_CHANGED");
                    return;
                }
                // This one event refreshes two things on the rendering unit: the attention
                // whitelist and then the video-focus-mode whitelist.
                notifyAttentionWhitelistChanged();
                notifyVideoFocusModeWhitelistChanged();
            }
        });

        // Registered from the constructor. After onDetachedFromWindow removes them,
        // onAttachedToWindow registers them again when the same instance is reattached.
        liveDataHelper.addConfCmdObservers(context, context, liveData);
    }

    private void observeCmdLiveData(ZMActivity context) {
        SparseArray<Observer> liveData = new SparseArray();

        // Only a non-null user event matters here; its contents are not read.
        liveData.put(5, new Observer<CmdUserEvent>() {
            @Override
            public void onChanged(CmdUserEvent eventObject) {
                if (eventObject == null) {
                    ExceptionLogger.logError("CMD_VIDEO_STATUS");
                    return;
                }
                notifyVideoStatusChanged();
            }
        });

        liveData.put(16, new Observer<CmdUserEvent>() {
            @Override
            public void onChanged(CmdUserEvent eventObject) {
                if (eventObject == null) {
                    ExceptionLogger.logError("CMD_VIDEO_STATUS");
                    return;
                }
                notifyPictureReady();
            }
        });

        // Registered through the user-command channel, which is separate from the
        // conference-command channel used for share events.
        liveDataHelper.addUserCmdObservers(context, context, liveData);
    }

    private void observeConfLiveData(ZMActivity context) {
        HashMap<ZmConfLiveDataType, Observer> liveData = new HashMap<>();

        liveData.put(ZmConfLiveDataType.ACTIVE_VIDEO_CHANGED, new Observer<ShareSourceInfo>() {
            @Override
            public void onChanged(ShareSourceInfo eventInfo) {
                // The share source info itself is not used; any non-null change prompts the
                // rendering unit to refresh the active video.
                if (eventInfo == null) {
                    ExceptionLogger.logError("ACTIVE_VIDEO_CHANGED");
                    return;
                }
                updateActiveVideo();
            }
        });

        liveData.put(ZmConfLiveDataType.ON_NETWORK_RESTRICTION_MODE_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean eventObject) {
                if (eventObject == null) {
                    ExceptionLogger.logError("ON_NETWORK_RESTRICTION_MODE_CHANGED");
                    return;
                }
                notifyNetworkRestrictionModeChanged();
            }
        });

        liveData.put(ZmConfLiveDataType.IN_SCENE_BEFORE_SWITCH_CAMERA, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean eventObject) {
                if (eventObject == null) {
                    ExceptionLogger.logError("ACTIVE_VIDEO_CHANGED");
                    return;
                }
                // One event carries both phases: true means the camera switch is about to happen,
                // false means it has finished.
                if (eventObject) {
                    notifyBeforeSwitchCamera();
                } else {
                    notifyAfterSwitchCamera();
                }
            }
        });

        liveDataHelper.addConfLiveDataObservers(context, context, liveData);
    }

    /**
     * Each notify method here works the same way: it returns if the render view or its rendering
     * unit is missing, and otherwise forwards the call, so events that arrive before rendering
     * starts are dropped.
     */
    private void notifyBeforeSwitchCamera() {
        if (thumbnailRenderView == null) {
            return;
        }
        if (thumbnailRenderView.getRenderingUnit() != null) {
            thumbnailRenderView.getRenderingUnit().onBeforeSwitchCamera();
        }
    }

    private void notifyAfterSwitchCamera() {
        if (thumbnailRenderView == null) {
            return;
        }
        if (thumbnailRenderView.getRenderingUnit() != null) {
            thumbnailRenderView.getRenderingUnit().onAfterSwitchCamera();
        }
    }

    private void notifyVideoFocusModeWhitelistChanged() {
        if (thumbnailRenderView == null) {
            return;
        }
        if (thumbnailRenderView.getRenderingUnit() != null) {
            thumbnailRenderView.getRenderingUnit().onVideoFocusModeWhitelistChanged();
        }
    }

    private void notifyAttentionWhitelistChanged() {
        if (thumbnailRenderView == null) {
            return;
        }
        if (thumbnailRenderView.getRenderingUnit() != null) {
            thumbnailRenderView.getRenderingUnit().onAttentionWhitelistChanged();
        }
    }

    private void notifyAvatarPermissionChanged() {
        if (thumbnailRenderView == null) {
            return;
        }
        if (thumbnailRenderView.getRenderingUnit() != null) {
            thumbnailRenderView.getRenderingUnit().onAvatarPermissionChanged();
        }
    }

    /**
     * Invoked for active-video changes; it forwards to the rendering unit like the notify methods.
     */
    private void updateActiveVideo() {
        if (thumbnailRenderView == null) {
            return;
        }
        if (thumbnailRenderView.getRenderingUnit() != null) {
            thumbnailRenderView.getRenderingUnit().onActiveVideoChanged();
        }
    }

    private void notifyVideoStatusChanged() {
        if (thumbnailRenderView == null) {
            return;
        }
        if (thumbnailRenderView.getRenderingUnit() != null) {
            thumbnailRenderView.getRenderingUnit().onVideoStatusChanged();
        }
    }

    private void notifyPictureReady() {
        if (thumbnailRenderView == null) {
            return;
        }
        if (thumbnailRenderView.getRenderingUnit() != null) {
            thumbnailRenderView.getRenderingUnit().onPictureReady();
        }
    }

    private void notifyNetworkRestrictionModeChanged() {
        if (thumbnailRenderView == null) {
            return;
        }
        if (thumbnailRenderView.getRenderingUnit() != null) {
            thumbnailRenderView.getRenderingUnit().onNetworkRestrictionModeChanged();
        }
    }

    @Override
    public String getLogTag() {
        // Uses the runtime class name, so any further subclass logs under its own name without
        // overriding.
        return getClass().getName();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The super call adds the layout listener when scrollable layout is enabled. Observers are
        // re-registered only if a detach removed them, which covers a view that is detached and
        // attached again.
        if (observersRemoved) {
            observersRemoved = false;
            observeLiveData(getContext());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Observers are removed before the base class detaches, so no event reaches a thumbnail
        // whose view is leaving the window.
        liveDataHelper.removeAllObservers();
        observersRemoved = true;
        super.onDetachedFromWindow();
    }

    /**
     * Make view full height.
     */
    public void setFullHeight() {
        // setHeight clamps Integer.MAX_VALUE to the parent height, which the classification then
        // treats as full screen.
        setHeight(Integer.MAX_VALUE);
        updateFullScreenState();
    }

    /**
     * Collapse view to smallest height.
     */
    public void collapse() {
        // setHeight raises 0 to MIN_HEIGHT, which is at or below COLLAPSE_THRESHOLD, so the panel
        // becomes hidden.
        setHeight(0);
        updateFullScreenState();
    }

    /**
     * Make view half height.
     */
    public void setHalfHeight() {
        // At density 3, 300 dp is 900 px. With a 2000 px parent, that stays partially shown. With
        // a 1400 px parent it is within 600 px of the top, so it snaps to full screen.
        setHeight(DensityUtils.dip2px(HALF_HEIGHT));
        updateFullScreenState();
    }

    public void toggleLayoutHeight() {
        // When scrollable layout is off, this does nothing. Otherwise portrait goes to half height
        // and landscape goes to full height.
        if (!ScrollableLayoutUtils.isEnabled()) {
            return;
        }
        if (DensityUtils.isPortraitMode(getContext())) {
            setHalfHeight();
        } else {
            setFullHeight();
        }
    }
}
