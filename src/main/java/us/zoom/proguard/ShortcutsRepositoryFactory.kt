/*
 * Gives Java callers a CustomizeComposeShortcutsRepository for the messenger and navigation
 * context.
 */
package us.zoom.proguard

import com.belrozo.videobox.repository.CustomizeComposeShortcutsRepository

object ShortcutsRepositoryFactory {
    @JvmStatic
    fun create(inst: MessengerHolder, navContext: NavContext): ICustomizeComposeShortcutsRepository =
        CustomizeComposeShortcutsRepository(inst, navContext)
}
