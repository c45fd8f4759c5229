/*
 * Declares meeting-side operations for the older UI: showing, hiding and sizing toolbars,
 * switching between normal, share and default scenes, starting and stopping screen, camera and web
 * shares, fetching share-related views, and remote-control input. It extends ZmBaseService and
 * holds no fields or state of its own, so every behavior and any call order come from the
 * implementing class.
 */
package us.zoom.module.api.meeting;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.proguard.ZmBaseService;

public interface IZmMeetingServiceForOld extends ZmBaseService {
    void checkShareIcon(@NonNull Context context);

    void checkShareIconAndHide(@NonNull Context context);

    void disableToolbarAutoHide(@NonNull Context context);

    /**
     * May return null, so callers must check before unboxing the Long into a primitive.
     */
    @Nullable
    Long getShareUnitRenderInfo();

    @NonNull
    String getCurrentCameraId(boolean isFront);

    void hideToolbarDefaultDelayed(@NonNull Context context);

    void onConfShareComponentActivityDestroy();

    void returnToConf(@NonNull Context context);

    void showFlashLight(@NonNull Context context, ImageButton cameraFlashLight, boolean cameraFlashOn, boolean cameraFlashSupported);

    boolean isToolbarShowing(@NonNull Context context);

    boolean isToolbarShowingForShareView(@NonNull Context context);

    void shareByPathExtension(String extension, boolean sendContinuousMsg);

    void refreshBtnShareCamera(@NonNull Context context);

    boolean isInBigShareMode();

    /**
     * Returns a boxed Boolean, unlike the boolean methods around it; unboxing a null result in a
     * condition throws NullPointerException.
     */
    Boolean isInNormalVideoScene();

    boolean isInShareVideoScene();

    void onShareSourceContentTypeChanged(int type, long userInfoId, int contentType);

    <T extends View> T getWebCanvasOuterView(@NonNull Context context);

    <T extends View> T getShareView(@NonNull Context context);

    <T extends View> T getAudioShareInfo(@NonNull Context context);

    <T extends View> T getCloudDocView(@NonNull Context context);

    /**
     * The observer is typed as a plain Object, so the compiler checks nothing about what is
     * passed.
     */
    boolean refreshAudioSharing(Object observerable, boolean start);

    <T extends View> T getPanelAudioSharing(@NonNull Context context);

    void switchToolbar(@NonNull Context context);

    boolean handleMotionEvent(@NonNull Context context, MotionEvent event, float y);

    void sinkShareUserSendingStatus(int type, long userInfoId);

    void sinkInMuteVideo(boolean leaveMute);

    void onShareActiveUser(int type, long userInfoId);

    void switchToDefaultScene();

    void switchToDefaultSceneAndBigShareView(@NonNull Context context);

    int getToolbarHeight(@NonNull Context context);

    int getTopBarHeight(Context context);

    int getConfToolbarHeight(Context context);

    boolean onKeyDown(int keyCode, KeyEvent event);

    void stopShare();

    void stopAllScenes();

    void doServiceAction();

    void startShareWebview(String type);

    void startShareScreen(Intent data);

    void showShareSheet();

    void onShareEdit(boolean edit);

    void onStartEdit();

    void setToolBtnVisible(@NonNull Context context, int toolbarViewID, boolean hight, ImageView shareImage);

    /**
     * The view type comes from the caller's assignment, so the cast is unchecked and a wrong
     * target type fails with ClassCastException at the call site.
     */
    @NonNull
    <T extends View> T getRCFloatView(Context context);

    @NonNull
    <T extends View> T getRCMouseView(Context context);

    void showZmShareActionSheet(@NonNull FragmentActivity fragmentManager);

    void dismissShareActionSheet(@NonNull FragmentActivity fragmentManager);

    int getToolbarHeightForPDFView(@NonNull Context context);

    boolean  isInRemoteControlMode();
    void setInRemoteControlMode(boolean isRemoteConrol);
    void onBeforeRemoteControlEnabled(boolean onBeforeRemoteControlEnabled);
    void showRCMouse(@NonNull FragmentActivity fragmentManager, boolean show);
    void remoteControlCharInput(String inputString);
    void remoteControlKeyInput(int keyCode);
    void moveRCMouse(@NonNull FragmentActivity fragmentManager);
    /**
     * Declared non-null, so callers may use the returned view without a null check.
     */
    @NonNull
    <T extends View> T getPresentRoomLayer(Context context);
}
