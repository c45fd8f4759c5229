/*
 * Shows each Int emitted by the collected flow as a toast, using it as a string resource id for
 * the fragment's getString.
 */
package com.belrozo.videobox.view.mm

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.ToastUtil

internal class ErrorMessageCollector(
    private val fragment: MMRemindersFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = showErrorToast(value)

    suspend fun showErrorToast(errorMessage: Int) {
        ToastUtil.show(fragment.getString(errorMessage), 1)
    }
}
