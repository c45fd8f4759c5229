package com.belrozo.videobox.view.mm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ViewModelCollectorBlock(private val fragment: MMRemindersFragment) {
    // Each view model flow is collected in its own coroutine.
    fun run(coroutineScope: CoroutineScope) {
        // collect suspends until its flow ends, so collecting one after another would starve the
        // later flows.
        coroutineScope.launch { ScrollPositionCollectorBlock(fragment).run() }
        coroutineScope.launch { ErrorMessageCollectorBlock(fragment).run() }
        coroutineScope.launch { NoLongerAvailableCollectorBlock(fragment).run() }
    }
}
