/*
 * Collects the view model's mentionCount flow into a ScrollPositionCollector, suspending while
 * collection runs.
 */
package com.belrozo.videobox.view.mm

internal class ScrollPositionCollectorBlock(private val fragment: MMRemindersFragment) {

    suspend fun run() {
        MMRemindersFragment.getViewModel(fragment).mentionCount.collect(ScrollPositionCollector(fragment))
    }

}
