package us.zoom.feature.videoeffects.ui.virtualbackground

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that delegates call [emit] to [ZmVirtualBackgroundFragment.refreshItems]
 */
internal class UpdateCollector(
    private val fragment: ZmVirtualBackgroundFragment
) : FlowCollector<Any> {

    /**
     * The emitted value is ignored, and every event causes a full refresh.
     */
    override suspend fun emit(value: Any) {
        fragment.refreshItems()
    }
}
