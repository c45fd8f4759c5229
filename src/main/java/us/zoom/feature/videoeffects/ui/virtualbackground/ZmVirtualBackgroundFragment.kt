/*
 * Shows the virtual background items in a RecyclerView and sends taps on them to the view model's
 * use case to select, remove or add items, redrawing the list whenever a call reports a change.
 * Adding images takes three steps: a permission check, then the system photo picker, then
 * onActivityResult, which turns the chosen images into URI strings for addItems. If the storage
 * permission is granted while the fragment isn't resumed, pendingPhotoPick holds the request until
 * onResume. Changes made elsewhere arrive on the view model's eventFlow, which is collected only
 * while the view is RESUMED; each emission calls refreshItems through UpdateCollector.
 */
package us.zoom.feature.videoeffects.ui.virtualbackground

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.core.helper.ZMLog
import us.zoom.feature.videoeffects.data.ZmVideoEffectsServiceImpl
import us.zoom.feature.videoeffects.ui.ZmAbsVideoEffectsFragment
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.AvatarEvent
import us.zoom.proguard.PermissionUtils
import us.zoom.proguard.PhotoPicker
import us.zoom.proguard.ToastUtil
import us.zoom.proguard.VirtualBackgroundAdapter
import us.zoom.videomeetings.R

class ZmVirtualBackgroundFragment : ZmAbsVideoEffectsFragment() {

    /**
     * Set only when the storage permission is granted while the fragment isn't resumed; onResume
     * then opens the picker once and clears it.
     */
    private var pendingPhotoPick: Boolean = false;
    override fun getFragmentName(): String = TAG

    /**
     * Assigned in onCreate and read from onViewCreated onwards; because it is lateinit, reading it
     * before onCreate throws.
     */
    private lateinit var viewModel: ZmVirtualBackgroundViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Create ViewModel
        viewModel = ViewModelProvider(
            this,
            ZmVideoEffectsServiceImpl.getInstance().getVideoEffectsDiContainer().getVirtualBackgroundViewModelFactory()
        )[ZmVirtualBackgroundViewModel::class.java]

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run in onViewCreated or later, because it uses viewLifecycleOwner, which only
        // exists once the view has been created.
        registerEvents()

        val fp = VirtualBackgroundAdapter(ZmVideoEffectsServiceImpl.getInstance().getVideoEffectsDiContainer().getVirtualBackgroundUseCase())
        // The add button is an entry in the same list, so isAddButton sends it to the picker flow
        // rather than to selection.
        fp.setListener(object : VirtualBackgroundAdapter.Listener {
            override fun onItemClick(item: AvatarEvent) {
                if(item.isAddButton()){
                    onClickBtnAdd()
                }else {
                    onClickVBItem(item)
                }
            }

            override fun onRemoveItemClick(item: AvatarEvent) {
                onClickRemoveItem(item)
            }
        })

        binding.recyclerView.adapter = fp
    }

    private fun onClickVBItem(item: AvatarEvent) {
        ZMLog.d(TAG, "onClickVBItem() called, item=$item")

        // Blocked clicks are dropped without a log entry or a toast.
        if (viewModel.vbUseCase.isClickBlocked()) {
            return
        }

        // Item can't be selected; a blur item explains why with a toast
        if (viewModel.vbUseCase.isItemUnavailable(item)) {
            if (item.isBlur()) {
                ToastUtil.show(
                    context?.getString(R.string.zm_video_effects_toast_blur_unavailable_with_avatars_210764),
                    TOAST_LENGTH_LONG
                )
            }
            return
        }

        // Refresh UI when the selection changed
        if (viewModel.vbUseCase.selectItem(item)) {
            refreshItems()
        }
    }

    private fun onClickRemoveItem(item: AvatarEvent) {
        ZMLog.d(TAG, "onClickRemoveItem() called, item=$item")
        // The list is redrawn only when removeItem returns true; a false result leaves the list as
        // it is.
        if(viewModel.vbUseCase.removeItem(item)) {

            refreshItems()
        }

    }

    private fun onClickBtnAdd() {
        ZMLog.d(TAG, "onClickBtnAdd() called")

        // When the check returns false the picker is not opened here; onRequestPermissionsResult
        // opens it later under the same request code.
        if (PermissionUtils.checkChoosePhotoPermission(this, REQUEST_CODE_CHOOSE_PICTURE)) {
            // ActivityNotFoundException is caught before Exception because it is a subclass.
            // Either failure is only logged, and the user gets no feedback.
            try {
                PhotoPicker.choosePhoto(
                    this, R.string.zm_select_a_image,
                    REQUEST_CODE_CHOOSE_PICTURE
                )
            } catch (e: ActivityNotFoundException) {
                ZMLog.e(TAG, e, "onClickAddBtn, choosePhoto failed, no system photo picker")
            } catch (e: Exception) {
                ZMLog.e(TAG, e, "onClickAddBtn, choosePhoto failed")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result for any other request code, only writes the log line
        // below.
        if (requestCode == REQUEST_CODE_CHOOSE_PICTURE && resultCode == Activity.RESULT_OK) {
            var imageUriList = ArrayList<String>()
            val clipData = data?.clipData

            if (clipData != null) {
                // Accept multiple selection images
                for (i in 0 until clipData.itemCount) {
                    // A multi-select fills clipData; for example, three picked images give three
                    // strings. Items whose uri is null are skipped.
                    clipData.getItemAt(i)?.uri?.let {
                        imageUriList.add(it.toString())
                    }
                }
            } else if (data != null) {
                // Accept single selection image
                data.data?.let {
                    imageUriList.add(it.toString())
                }
            }

            // Verify added image path list is not empty
            if (imageUriList.isNotEmpty()) {
                // When no URI could be read, addItems is never called.
                if (viewModel.vbUseCase.addItems(imageUriList)) {
                    refreshItems()
                }
            }

        } else {
            ZMLog.i(
                TAG,
                "onActivityResult, requestCode != REQUEST_CODE_CHOOSE_PICTURE || resultCode != Activity.RESULT_OK"
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // On Android 13 and later, READ_MEDIA_IMAGES is checked instead, and the storage loop
        // below is skipped. This path opens the picker directly, without the isResumed check that
        // the loop uses.
        if (requestCode == REQUEST_CODE_CHOOSE_PICTURE && ZmOsUtils.isAtLeastT()) {
            if (PermissionUtils.hasReadMediaImagesPermission(this)) {
                PhotoPicker.choosePhoto(this, R.string.zm_select_a_image, REQUEST_CODE_CHOOSE_PICTURE)
            } else {
                PermissionUtils.onPermissionDenied(this, Manifest.permission.READ_MEDIA_IMAGES)
            }
            return
        }

        // Only the WRITE_EXTERNAL_STORAGE entry is acted on. getOrNull covers a grantResults array
        // shorter than permissions, and a missing result counts as a denial.
        for(i in permissions.indices){

            if(Manifest.permission.WRITE_EXTERNAL_STORAGE == permissions[i]) {
                if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) {
                    if (requestCode == REQUEST_CODE_CHOOSE_PICTURE) {
                        if (isResumed) {
                            onClickBtnAdd();
                        }else{
                            pendingPhotoPick = true
                        }
                    }

                } else {
                    // A denial is reported whatever the request code is.
                    PermissionUtils.onPermissionDenied(this, permissions[i]);
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()

        if(pendingPhotoPick){
            onClickBtnAdd()

            // The flag is cleared after the call, so it is reset even if onClickBtnAdd starts a
            // new permission request.
            pendingPhotoPick = false
        }
    }

    private fun registerEvents() {
        val state = Lifecycle.State.RESUMED
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the lifecycle leaves RESUMED and
            // restarts it on return. The shared flow has no replay, so events emitted while paused
            // are never received.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
                viewModel.eventFlow
                    .collect(UpdateCollector(this@ZmVirtualBackgroundFragment))
            }
        }

    }

    companion object {
        private const val TAG = "ZmVirtualBackgroundFragment"

        /**
         * Request code for choosing pictures
         */
        private const val REQUEST_CODE_CHOOSE_PICTURE = 1000

        /**
         * [Toast.LENGTH_LONG]
         */
        private const val TOAST_LENGTH_LONG = 1
    }
}
