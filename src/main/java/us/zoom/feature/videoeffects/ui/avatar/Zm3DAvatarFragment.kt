/*
 * Shows the avatar list in the fragment's recycler view and sends each tap, remove or long press
 * to the avatar use case held by the view model, refreshing the list only when the use case
 * reports a change. UI events from the view model are collected only while the view is resumed.
 * Each event can refresh the list, open the customizer activity, and show or dismiss the actions
 * bottom sheet. The view model must be created in onCreate before onViewCreated wires the adapter
 * and the event collector.
 */
package us.zoom.feature.videoeffects.ui.avatar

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
import us.zoom.feature.videoeffects.ui.avatar.customized.ZmCreateCustomized3DAvatarActivity
import us.zoom.proguard.AvatarItem
import us.zoom.proguard.AvatarListAdapter
import us.zoom.proguard.ToastUtil
import us.zoom.videomeetings.R

class Zm3DAvatarFragment : ZmAbsVideoEffectsFragment() {

    companion object {
        private const val TAG = "ZmVirtualBackgroundFragment"
        private const val MAX_CUSTOMIZED_AVATAR_COUNT = 1000
        private const val TOAST_LENGTH_SHORT = 0
    }

    /**
     * Set in onCreate; reading it earlier throws. The adapter callbacks and the event collector
     * only start in onViewCreated, after it is set.
     */
    private lateinit var viewModel: Zm3DAvatarViewModel

    override fun getFragmentName() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment and built by the factory from the service's DI container, so the
        // same instance survives configuration changes.
        viewModel = ViewModelProvider(
            this,
            ZmVideoEffectsServiceImpl.getInstance().videoEffectsDiContainer.viewModelFactory
        )[Zm3DAvatarViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvents()
        setupAdapter()
    }


    /**
     * Taps are ignored while the use case is busy. The list is redrawn only when selectItem
     * returns true.
     */
    private fun onClickAvatarItem(item: AvatarItem) {
        ZMLog.d(TAG, "onClickAvatarItem() called, item=$item")
        if (viewModel.avatarUseCase.isBusy()) {
            return
        }
        if (viewModel.avatarUseCase.selectItem(item)) {
            refreshItems()
        }
    }

    /**
     * When isMaxReached is true, a toast is shown and nothing is added. If the fragment is
     * detached, context is null and the toast gets a null message.
     */
    private fun onClickBtnAdd(isMaxReached: Boolean) {
        ZMLog.d(TAG, "onClickBtnAdd() called")
        if (isMaxReached) {
            ToastUtil.show(
                context?.getString(R.string.zm_video_effects_toast_exceed_max_customized_avatar_count_371962),
                TOAST_LENGTH_SHORT
            )
            return
        }
        if (viewModel.avatarUseCase.canAddAvatar()) {
            refreshItems()
        }
    }

    /**
     * Unlike selection and long press, removal does not check isBusy first.
     */
    private fun onClickRemoveItem(item: AvatarItem) {
        ZMLog.d(TAG, "onClickRemoveItem() called, item=$item")
        if (viewModel.avatarUseCase.removeItem(item)) {
            refreshItems()
        }
    }

    /**
     * Receives every long click from the adapter, not only customized items; the view model
     * decides what to emit.
     */
    private fun onLongClickCustomezedAvatarItem(item: AvatarItem) {
        ZMLog.d(TAG, "onLongClickCustomezedAvatarItem() called, item=$item")
        if (viewModel.avatarUseCase.isBusy()) {
            return
        }
        viewModel.showAvatarActions(item)
    }

    private fun setupAdapter() {
        val adapter = AvatarListAdapter(
            ZmVideoEffectsServiceImpl.getInstance().videoEffectsDiContainer.avatarDataSource
        )
        adapter.setListener(object : AvatarListAdapter.AvatarListener {
            override fun onItemClick(item: AvatarItem) {
                // For a customized item, the result of resolveItem is passed on as the "max
                // reached" flag.
                if (item.isCustomized()) {
                    onClickBtnAdd(viewModel.avatarUseCase.resolveItem(item))
                } else {
                    onClickAvatarItem(item)
                }
            }

            override fun onItemRemove(item: AvatarItem) {
                onClickRemoveItem(item)
            }

            override fun onItemLongClick(item: AvatarItem) {
                onLongClickCustomezedAvatarItem(item)
            }

        })
        binding.recyclerView.adapter = adapter
    }

    private fun registerEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below RESUMED and restarts on the next
            // resume.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiEvents.collect { state ->
                    if (state.shouldRefresh) {
                        refreshItems()
                    }
                    if (state.shouldOpenCustomizer) {
                        val avatarType = state.avatarType
                        val avatarSource = state.avatarSource
                        // If the fragment is detached, context is null and the activity is not
                        // launched.
                        context?.let {
                            ZmCreateCustomized3DAvatarActivity.launch(
                                it, avatarType, avatarSource
                            )
                        }
                    }
                    if (state.showActions) {
                        val actionState = state.actionState
                        activity?.supportFragmentManager?.let {
                            Zm3DAvatarBottomSheet.show(it, actionState)
                        }
                    } else {
                        activity?.supportFragmentManager?.let {
                            Zm3DAvatarBottomSheet.dismiss(it)
                        }
                    }
                }
            }
        }
    }
}
