/*
 * Keeps one RemindersRepository and reuses it while callers pass the same MessengerHolder
 * instance; a different instance, compared by identity, replaces it.
 */
package us.zoom.proguard

object RemindersRepositoryProvider {
    private var repository: RemindersRepository? = null
    private var holder: MessengerHolder? = null

    @JvmStatic
    fun get(inst: MessengerHolder): RemindersRepository {
        val current = repository
        if (current != null && holder === inst) {
            return current
        }
        return RemindersRepository(inst).also {
            repository = it
            holder = inst
        }
    }
}
