/*
 * Shows a camera preview screen for video effects, started through the static Companion.show
 * helper. onCreate closes the screen at once when the conference state has video effects turned
 * off. Otherwise it gets the view model from the service's factory, inflates the binding and wires
 * its listeners, then subscribes to the view model's events and UI state. Each onResume checks
 * camera permission: it requests it once, shows an explanation dialog after that, or points the
 * preview at the default camera when granted. Render info is attached to the view model on a
 * settings click and detached when the preview reaches Running or Released; onPause stops the
 * preview, while close and onDestroy release it.
 */
package us.zoom.feature.videoeffects.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.view.video.VideoRenderer;

import us.zoom.common.render.RenderStatus;
import us.zoom.common.render.views.ZmAbsRenderView;
import us.zoom.core.helper.ZMLog;
import us.zoom.feature.videoeffects.data.ZmVideoEffectsServiceImpl;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.proguard.ConcatUtil;
import us.zoom.proguard.ConfStateHolder;
import us.zoom.proguard.DensityUtils;
import us.zoom.proguard.ServiceLocator;
import us.zoom.proguard.VideoEffectsCameraUtils;
import us.zoom.proguard.VideoEffectsEvent;
import us.zoom.proguard.VideoEffectsState;
import us.zoom.proguard.ZmVideoEffectsBinding;
import us.zoom.proguard.ZmVideoEffectsNavigator;
import us.zoom.proguard.ZmVideoEffectsViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public final class ZmVideoEffectsActivity extends ZMActivity {
    private static final float CORNER_RADIUS_DP = 10.0f;
    public static final Companion Companion = new Companion();
    /**
     * Same value as View.GONE.
     */
    public static final int GONE_VALUE = 8;
    private static final String TAG = "ZmVideoEffectsActivity";
    private ZmVideoEffectsBinding binding;
    /**
     * Set after the first request so later resumes show the dialog instead of asking again; it is
     * kept only in this instance, so a recreated activity asks again.
     */
    private boolean permissionRequested;
    private ZmVideoEffectsViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Any exception thrown while starting the screen is logged and swallowed, so callers never
         * see it.
         */
        public final void show(Context context) {
            try {
                ZmVideoEffectsNavigator.start(context, new Intent(context, ZmVideoEffectsActivity.class));
            } catch (Exception e) {
                ZMLog.e(TAG, ConcatUtil.concat("show: ", e));
            }
        }
    }

    /**
     * Runs on every resume, so a permission granted from system settings takes effect when the
     * user comes back.
     */
    private final void checkPermissionAndStartPreview() {
        if (!hasCameraPermission()) {
            // Ask once; after that only explain that the camera can't be accessed.
            if (!this.permissionRequested) {
                // Request code 2000 must match the check in onRequestPermissionsResult, or the
                // grant is never passed to the view model.
                zm_requestPermissions(new String[]{"android.permission.CAMERA"}, 2000);
                this.permissionRequested = true;
            } else {
                IZmMeetingService iZmMeetingService = ServiceLocator.getInstance().getService(IZmMeetingService.class);
                if (iZmMeetingService != null) {
                    iZmMeetingService.showPermissionUnableAccessDialog(getSupportFragmentManager(), "android.permission.CAMERA");
                }
            }
        } else {
            this.binding.previewView.setCameraId(VideoEffectsCameraUtils.getDefaultCamera());
        }
    }

    private final void onVideoEffectsEvent(VideoEffectsEvent videoEffectsEvent) {
        if (videoEffectsEvent == null) {
            return;
        }
        this.binding.bottomView.handleEvent(this, videoEffectsEvent);
    }

    private final boolean hasCameraPermission() {
        // Before API 23 (M) runtime permissions do not exist, so the camera counts as granted; 0
        // is PackageManager.PERMISSION_GRANTED.
        return ZmOsUtils.isAtLeastM() ? checkSelfPermission("android.permission.CAMERA") == 0 : true;
    }

    private final void attachRenderInfo() {
        this.viewModel.attachRenderInfo(this.binding.previewView.getRenderInfo());
    }

    private final void detachRenderInfo() {
        this.viewModel.detachRenderInfo(this.binding.previewView.getRenderInfo());
    }

    private final void releasePreview() {
        this.binding.previewView.release();
        this.binding.previewView.removeAllOnRenderStatusChangedListener();
    }

    private final void observeViewModel() {
        // Both streams use this activity as lifecycle owner, and both handlers ignore null values.
        this.viewModel.getEvents().observe(this, event -> onVideoEffectsEvent(event));
        this.viewModel.getUiState().observe(this, state -> onUiStateChanged(state));
    }

    public final void onClickClose() {
        ZMLog.d(TAG, "onClickClose() called");
        releasePreview();
        finish();
    }

    private final void onClickSwitchCamera() {
        ZMLog.d(TAG, "onClickSwitchCamera() called");
        // The preview is stopped before the view model switches camera, and only afterwards is it
        // given the default camera id again.
        this.binding.previewView.stopRunning();
        this.viewModel.switchCamera();
        this.binding.previewView.setCameraId(VideoEffectsCameraUtils.getDefaultCamera());
    }

    private final void onUiStateChanged(VideoEffectsState videoEffectsState) {
        if (videoEffectsState == null) {
            return;
        }
        this.binding.closeButton.setVisibility(videoEffectsState.isPreviewVisible() ? View.VISIBLE : View.GONE);
        this.binding.switchButton.setVisibility(videoEffectsState.isSwitchVisible() ? View.VISIBLE : View.GONE);
        // The state's description resource is resolved first and then placed into the outer format
        // string.
        this.binding.switchButton.setContentDescription(getString(R.string.zm_addr_book_item_content_desc_109011, getString(videoEffectsState.getDescriptionRes())));
    }

    @Override
    public void finish() {
        super.finish();
        // Applies to every finish, including the early exit in onCreate and the close button.
        overridePendingTransition(R.anim.zm_shrink_in, R.anim.zm_shrink_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZMLog.d(TAG, "onCreate() called");
        disableFinishActivityByGesture(true);
        setRequestedOrientation(4);
        // Returning here leaves binding and viewModel unset, which is why onDestroy checks binding
        // for null.
        if (!ConfStateHolder.getInstance().isVideoEffectsEnabled()) {
            finish();
            return;
        }
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(19);
        }
        this.viewModel = new ViewModelProvider(this, ZmVideoEffectsServiceImpl.Companion.getInstance().getVideoEffectsDiContainer().getViewModelFactory()).get(ZmVideoEffectsViewModel.class);
        // The permission state is given to the view model before the views and observers are set
        // up.
        this.viewModel.setCameraPermission(hasCameraPermission());
        setupViews();
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        // The preview is released before the activity is torn down; a screen closed in onCreate
        // (video effects off) has none.
        if (this.binding != null) {
            releasePreview();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.binding.previewView.stopRunning();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Walks indexes 0 through permissions.length - 1 and returns at once for an empty array.
        // For permissions ["android.permission.CAMERA"] with grantResults [0] and code 2000, it
        // calls onPermissionGranted(true). A denial, another request code or a missing grant entry
        // notifies nothing.
        int length = permissions.length - 1;
        if (length < 0) {
            return;
        }
        int i = 0;
        while (true) {
            if ("android.permission.CAMERA".equals(permissions[i])) {
                if (i < grantResults.length && grantResults[i] == 0 && requestCode == 2000) {
                    this.viewModel.onPermissionGranted(true);
                }
            }
            if (i == length) {
                return;
            }
            i++;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkPermissionAndStartPreview();
    }

    private final void setupViews() {
        ZmVideoEffectsBinding zmVideoEffectsBindingInflate = ZmVideoEffectsBinding.inflate(getLayoutInflater());
        this.binding = zmVideoEffectsBindingInflate;
        setContentView(zmVideoEffectsBindingInflate.getRoot());
        // Hidden until the first UI state decides whether switching is offered.
        this.binding.switchButton.setVisibility(View.GONE);
        this.binding.closeButton.setOnClickListener(view -> onClickClose());
        this.binding.switchButton.setOnClickListener(view -> onClickSwitchCamera());
        // The 10 dp corner radius is converted to pixels for this screen's density.
        this.binding.previewView.setRoundRadius(DensityUtils.dpToPx(this, 10.0f));
        this.binding.previewView.setBackgroundColor(getResources().getColor(R.color.zm_v1_gray_2150));
        this.binding.previewView.addOnRenderStatusChangedListener(new ZmAbsRenderView.OnRenderStatusChangedListener() {
            @Override
            public void onRenderStatusChanged(RenderStatus oldStatus, RenderStatus newStatus) {
                // Render info attached on a settings click is detached once the preview is running
                // again or released, so it never stays attached after the preview restarts or goes
                // away.
                if (newStatus == RenderStatus.Running || newStatus == RenderStatus.Released) {
                    detachRenderInfo();
                }
            }
        });
        // The status listener is registered before init, so status changes from init onward are
        // not missed.
        this.binding.previewView.init(this, VideoRenderer.Type.VEPreview, true, true);
        this.binding.bottomView.setOnSettingClickListener(new ZmVideoEffectsBottomView.OnSettingClickListener() {
            @Override
            public void onSettingsClick() {
                viewModel.onSettingsClicked();
                // Render info is attached only after the view model has been told about the
                // settings click.
                attachRenderInfo();
            }

            @Override
            public void onFeatureClick(ZmVideoEffectsFeature feature) {
                viewModel.selectFeature(feature);
            }
        });
        this.binding.bottomView.setOnEditModeChangeListener(new ZmVideoEffectsBottomView.OnEditModeChangeListener() {
            @Override
            public void onEditModeChanged(boolean editMode) {
                viewModel.setEditMode(editMode);
            }
        });
    }
}
