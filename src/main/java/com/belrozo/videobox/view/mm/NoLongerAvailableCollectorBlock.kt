/*
 * Collects the view model's highlightCount flow into a NoLongerAvailableCollector, suspending
 * while collection runs.
 */
package com.belrozo.videobox.view.mm

internal class NoLongerAvailableCollectorBlock(private val fragment: MMRemindersFragment) {

    suspend fun run() {
        MMRemindersFragment.getViewModel(fragment).highlightCount.collect(NoLongerAvailableCollector(fragment))
    }

}
