/*
 * Builds a DeepLinkViewModel over the given repository and messenger holder for whatever class is
 * asked, casting it unchecked to T.
 */
package us.zoom.proguard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.deeplink.DeepLinkViewModel

class DeepLinkViewModelFactory(
    private val repository: DeepLinkRepository,
    private val inst: MessengerHolder
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DeepLinkViewModel(repository, inst) as T
}
