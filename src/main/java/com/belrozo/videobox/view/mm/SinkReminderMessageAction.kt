/*
 * Event action that passes a stored permission request result to the UI element it runs on, but
 * only when that element is an MMRemindersFragment.
 */
package com.belrozo.videobox.view.mm

import us.zoom.core.event.EventAction
import us.zoom.core.event.IUIElement

class SinkReminderMessageAction(
    private val requestCode: Int,
    private val permissions: Array<String>,
    private val grantResults: IntArray
) : EventAction("SINK_REMINDER_MESSAGE") {
    override fun run(ui: IUIElement) {
        if (ui is MMRemindersFragment) {
            MMRemindersFragment.onPermissionResult(ui, requestCode, permissions, grantResults)
        }
    }
}
