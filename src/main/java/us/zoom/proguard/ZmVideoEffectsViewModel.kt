package us.zoom.proguard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import us.zoom.feature.videoeffects.jni.ZmVideoEffectsEngine
import us.zoom.feature.videoeffects.ui.ZmVideoEffectsFeature
import us.zoom.videomeetings.R

/**
 * The video-effects screen: the tab shown (the virtual backgrounds at first), and the preview with
 * the camera switch, shown with the camera permission; the switch only where there is another
 * camera and not while effects are being edited.
 */
class ZmVideoEffectsViewModel : ViewModel() {
    private val eventData = MutableLiveData(VideoEffectsEvent(ZmVideoEffectsFeature.VIRTUAL_BACKGROUND))
    val events: LiveData<VideoEffectsEvent> = eventData
    private val uiStateData = MutableLiveData<VideoEffectsState>()
    val uiState: LiveData<VideoEffectsState> = uiStateData
    private var cameraPermission = false
    private var editMode = false

    fun setCameraPermission(granted: Boolean) {
        cameraPermission = granted
        updateUiState()
    }

    fun onPermissionGranted(granted: Boolean) = setCameraPermission(granted)

    fun selectFeature(feature: ZmVideoEffectsFeature) {
        eventData.value = VideoEffectsEvent(feature)
    }

    fun setEditMode(editing: Boolean) {
        editMode = editing
        updateUiState()
    }

    fun switchCamera() {
        VideoEffectsCameraUtils.switchCamera()
        updateUiState()
    }

    fun onSettingsClicked() {}

    /** The preview's renderer is handed to the engine, which draws the effects into it. */
    fun attachRenderInfo(renderInfo: Long) {
        ZmVideoEffectsEngine.getInstance().renderInfo = renderInfo
    }

    fun detachRenderInfo(renderInfo: Long) {
        val engine = ZmVideoEffectsEngine.getInstance()
        if (engine.renderInfo == renderInfo) {
            engine.renderInfo = 0
        }
    }

    private fun updateUiState() {
        val camera = VideoEffectsCameraUtils.getDefaultCamera()
        val next = if (camera != null && VideoEffectsCameraUtils.isFrontCamera(camera)) R.string.zm_video_effects_camera_back
            else R.string.zm_video_effects_camera_front
        uiStateData.value = VideoEffectsState(
            cameraPermission,
            cameraPermission && VideoEffectsCameraUtils.getCameraIds().size > 1 && !editMode,
            next,
        )
    }
}
