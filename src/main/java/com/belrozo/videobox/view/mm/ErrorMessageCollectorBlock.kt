/*
 * Collects the view model's unreadCount2 flow into an ErrorMessageCollector, suspending while
 * collection runs.
 */
package com.belrozo.videobox.view.mm

internal class ErrorMessageCollectorBlock(private val fragment: MMRemindersFragment) {

    suspend fun run() {
        MMRemindersFragment.getViewModel(fragment).unreadCount2.collect(ErrorMessageCollector(fragment))
    }

}
