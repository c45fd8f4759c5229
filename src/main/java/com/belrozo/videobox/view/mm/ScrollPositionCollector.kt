/*
 * Smoothly scrolls the fragment's reminders list, reached through its binding, to each position
 * emitted by the collected flow.
 */
package com.belrozo.videobox.view.mm

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollPositionCollector(
    private val fragment: MMRemindersFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = scrollToPosition(value)

    // Negative positions mean there is nothing to scroll to.
    suspend fun scrollToPosition(mentionCount: Int) {
        if (mentionCount >= 0) {
            MMRemindersFragment.getFragmentBinding(fragment).remindersListView.smoothScrollToPosition(mentionCount)
        }
    }
}
