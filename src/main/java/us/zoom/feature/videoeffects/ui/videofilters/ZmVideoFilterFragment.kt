/*
 * Shows the video filter list in a recycler view and sends each click through the view model's use
 * case. The view model comes from the DI container's factory in onCreate, so it exists before
 * onViewCreated starts collecting its flow and wires the adapter. The list is refreshed after a
 * successful selection, and also whenever the view model's flow emits while the view is resumed.
 */
package us.zoom.feature.videoeffects.ui.videofilters

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.core.helper.ZMLog
import us.zoom.feature.videoeffects.data.ZmVideoEffectsServiceImpl
import us.zoom.feature.videoeffects.ui.ZmAbsVideoEffectsFragment
import us.zoom.proguard.AvatarSelectEvent
import us.zoom.proguard.ToastUtil
import us.zoom.proguard.VideoFilterAdapter
import us.zoom.videomeetings.R

class ZmVideoFilterFragment : ZmAbsVideoEffectsFragment() {
    override fun getFragmentName(): String = "ZmVideoFilterFragment"
    private lateinit var viewModel: ZmVideoFilterViewModel

    companion object {
        private const val TAG = "ZmVideoFilterFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(
                this,
                ZmVideoEffectsServiceImpl.getInstance().videoEffectsDiContainer.viewModelFactory,
            ).get(ZmVideoFilterViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectViewModelEvents()
        binding.recyclerView.adapter = VideoFilterAdapter(ZmVideoEffectsServiceImpl.getInstance().videoEffectsDiContainer.filterItems).apply {
            setListener(
                object : VideoFilterAdapter.Listener {
                    override fun onItemClick(item: AvatarSelectEvent) {
                        onVideoFilterClicked(item)
                    }
                },
            )
        }
    }

    private fun onVideoFilterClicked(item: AvatarSelectEvent) {
        ZMLog.d(TAG, "onClickVFItem() called, item=$item")
        // A filter that the use case reports as unavailable with avatars gets a long toast and is
        // never passed to select.
        if (viewModel.vfUseCase.isUnavailableWithAvatars(item)) {
            ToastUtil.show(context?.getString(R.string.zm_video_effects_toast_filter_unavailable_with_avatars_210764), Toast.LENGTH_LONG)
        } else {
            val result = viewModel.vfUseCase.select(item)
            // Only a true result from select triggers refreshItems; a false result leaves the list
            // unchanged.
            if (result) {
                refreshItems()
            }
        }
    }

    private fun collectViewModelEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts collection each time the view resumes and cancels it when
            // the view leaves the resumed state, so flow emissions refresh items only while the
            // view is resumed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.flow.collect {
                    refreshItems()
                }
            }
        }
    }
}
