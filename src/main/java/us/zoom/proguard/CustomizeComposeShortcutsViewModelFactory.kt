/*
 * Gives the ViewModelProvider a CustomizeComposeShortcutsViewModel built from the stored
 * application, inst and navContext.
 */
package us.zoom.proguard

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.viewmodel.CustomizeComposeShortcutsViewModel

class CustomizeComposeShortcutsViewModelFactory(
    private val application: Application,
    private val inst: MessengerHolder,
    private val navContext: NavContext
) : ViewModelProvider.Factory {
    /**
     * This view model is built whatever modelClass asks for; the cast is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CustomizeComposeShortcutsViewModel(application, inst, navContext) as T
}
