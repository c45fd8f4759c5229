package us.zoom.module.api.annoter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import us.zoom.proguard.ZmBaseService;

/**
 * This IZmCloudDocService interface provides the entry points to work with the CloudDoc whiteboards.
 */
public interface IZmCloudDocService extends ZmBaseService {
    /**
     * A method to initialize the Conf UI command and observable.
     */
    void initConfUICmdToModel(Object observable);

    /**
     * Remove shared cloud whiteboard or cloud whiteboards
     *
     * @param forceStop true if cloud whiteboard is forced to be stopped; otherwise, stop cloud whiteboard by self
     */
    void stopCloudWhiteboardAndUI(boolean forceStop);

    /**
     * A method to return whether shared CloudDoc whiteboards are supported.
     *
     * @return true if CloudDoc whiteboard sharing is supported
     */
    boolean isCloudWhiteboardSupported();

    /**
     * A method to update the ID list of the shared cloud whiteboard pages
     */
    void updatePageIdList(long[] pageIdList);

    /**
     * add Conf UI commands for old UI.
     */
    void addConfUICommandsForOldUI(@NonNull Context context);

    /**
     * show dashboard.
     */
    void showDashboard(@NonNull Activity activity, boolean show);

    /**
     * check the shared document.
     */
    void checkShareDoc();

    /**
     * judge if sharing is active.
     */
    boolean isSharingActive();

    /**
     * judge is lock share.
     */
    boolean isLockShare();

    /**
     * check if can stop CloudDocument
     */
    boolean canStopCloudDocument();

    /**
     * add a bitmap to the cache.
     */
    void addToCache(@NonNull String imageUrl, @NonNull Bitmap bitmap);

    /**
     * create a new ZmCloudDocPresenterFragment.
     */
    Fragment getNewZmCloudDocPresenterFragment();

    /**
     * judge if the fragment is ZmCloudDocPresenterFragment.
     */
    boolean isZmCloudDocPresenterFragment(@NonNull Fragment baseFragment);

    /**
     * A method to load the conf module.
     */
    void loadConfModule(@NonNull Object observable, HashMap args);

    /**
     * A method to handle require permissions results.
     */
    void handleRequestPermissionResult(int requestCode, @NonNull String userName, int modId,
            @NonNull FragmentActivity fragmentManager);

    /**
     * show expand button for CloudDoc.
     */
    void showExpandBtn(ImageView mExpandBtn, boolean visable);

    /**
     * Will be notified when the whiteboard share permission changes.
     */
    void onShareWhiteboardPermissionChanged(@NonNull FragmentActivity parentMode, boolean checked);

    /**
     * Will be notified when the CloudDoc whiteboard sharing status is changed.
     *
     * @param isPresenterStop Whether the current cloud whiteboard sharing is stopped by self
     */
    void onShareStatusStatusChanged(@NonNull FragmentActivity parentMode, boolean isPresenterStop);

    void onShareStatusStatusChanged();

    /**
     * Will be notified when the CloudDoc whiteboard permission is required.
     */
    void onRequestPermission();

    /**
     * show not host dialog.
     */
    void showWBToShareNoHostDialog(@NonNull FragmentActivity parentMode, boolean checked);

    /**
     * Will be notified when the active source changes.
     */
    void onActiveSourceChanged();

    /**
     * A method to set whether video was on before sharing.
     *
     * @param video whether video will open after stop sharing
     */
    void setIsVideoOnBeforeShare(boolean video);

    /**
     * Is there any CloudDoc whiteboard being shared.
     *
     * @return true if there are CloudDoc whiteboards being shared; otherwise, false
     */
    boolean isSharingCloudWhiteboard();

    /**
     * Is there any whiteboard being presented.
     *
     * @return true if a whiteboard is being presented; otherwise, false.
     */
    boolean isPresentingWhiteboard();

    /**
     * Will be notified when annotation stops.
     */
    void onAnnoStop(View whiteBoardAnnoViewEx);

    /**
     * Will be notified when the view pauses.
     */
    void onPause(View whiteBoardAnnoViewEx);

    /**
     * Will be notified when the view resumes.
     */
    void onResume(View whiteBoardAnnoViewEx);
}
