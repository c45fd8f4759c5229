/*
 * Stores the last reminder list and republishes it as Result.Success whenever the list or
 * filterType changes. setLoading publishes Result.Loading but leaves the stored list, which
 * current() still returns.
 */
package com.belrozo.videobox.livedata

import androidx.lifecycle.MutableLiveData
import app.util.Result
import us.zoom.proguard.ReminderMessageItem

/** The reminders shown: loading, or those the filter lets through (upcoming ones are not due yet). */
class RemindersLivedata : MutableLiveData<Result<List<ReminderMessageItem>>>() {
    private var reminders: List<ReminderMessageItem>? = null

    var filterType: ReminderFilterType = ReminderFilterType.All
        set(type) {
            field = type
            // Changing the filter before any list is set publishes nothing, because publish
            // returns early while reminders is null.
            publish()
        }

    fun setLoading() {
        value = Result.Loading
    }

    fun setReminders(list: List<ReminderMessageItem>) {
        reminders = list
        publish()
    }

    fun current(): List<ReminderMessageItem> = reminders ?: emptyList()

    private fun publish() {
        val list = reminders ?: return
        // The clock is read once per publish, so a reminder that falls due later stays under
        // Upcoming until the next publish.
        val now = System.currentTimeMillis()
        value = Result.Success(
            when (filterType) {
                ReminderFilterType.All -> list
                // A timeout equal to now counts as Past: with timeout 1000 and now 1000 the
                // reminder goes to Past, not Upcoming.
                ReminderFilterType.Upcoming -> list.filter { it.reminderInfo.timeout > now }
                ReminderFilterType.Past -> list.filter { it.reminderInfo.timeout <= now }
            }
        )
    }

    companion object {
        enum class ReminderFilterType { All, Upcoming, Past }
    }
}
