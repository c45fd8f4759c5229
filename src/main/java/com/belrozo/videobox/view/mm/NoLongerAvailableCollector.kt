/*
 * Turns each count from the collected flow into a plural message in a dialog on the fragment's
 * activity, dismissing the dialog stored on the fragment before storing the new one.
 */
package com.belrozo.videobox.view.mm

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.MessageDialogs
import us.zoom.videomeetings.R

internal class NoLongerAvailableCollector(
    private val fragment: MMRemindersFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = showNoLongerAvailableMessage(value)

    // Replaces any dialog already shown with the new message.
    suspend fun showNoLongerAvailableMessage(highlightCount: Int) {
        // The context check must come first, because requireContext and requireActivity throw when
        // the fragment is not attached.
        if (highlightCount > 0 && fragment.context != null) {
            val message = fragment.requireContext().resources.getQuantityString(
                R.plurals.zm_mm_reminders_messages_no_longer_available_285622,
                highlightCount, highlightCount
            )
            MMRemindersFragment.getDialog(fragment)?.dismiss()
            MMRemindersFragment.setDialog(
                fragment,
                MessageDialogs.show(fragment.requireActivity(), message)
            )
        }
    }
}
