/*
 * Lets ViewModelProvider build MMRemindersViewModel with its dependencies. create ignores
 * modelClass and always returns that view model, so asking this factory for another class fails
 * with a ClassCastException.
 */
package us.zoom.proguard

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.viewmodel.MMRemindersViewModel

class RemindersViewModelFactory(
    private val repository: RemindersRepository,
    private val application: Application,
    private val inst: MessengerHolder,
    private val navContext: NavContext
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MMRemindersViewModel(repository, application, inst, navContext) as T
}
