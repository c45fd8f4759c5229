/*
 * Passes every AvatarEventListener callback on to the listeners registered with addListener, in
 * the order they were added. The emitter is a listener itself, so it can be passed wherever one is
 * expected.
 */
package us.zoom.proguard

/** Hands each change of the video effects on to the listeners added. */
class AvatarEmitter : AvatarEventListener {
    /**
     * Duplicates are kept, so a listener added twice hears each event twice. removeListener drops
     * only its first occurrence.
     */
    private val listeners = mutableListOf<AvatarEventListener>()

    fun addListener(listener: AvatarEventListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AvatarEventListener) {
        listeners.remove(listener)
    }

    /**
     * Each dispatch loops over a copy of the list. A listener can therefore add or remove
     * listeners inside a callback without a ConcurrentModificationException, and the change
     * applies from the next event.
     */
    override fun onItemChanged(item: AvatarEvent) = listeners.toList().forEach { it.onItemChanged(item) }
    override fun onFilterItemAdded(item: AvatarSelectEvent) = listeners.toList().forEach { it.onFilterItemAdded(item) }
    override fun onFilterItemRemoved(item: AvatarSelectEvent) = listeners.toList().forEach { it.onFilterItemRemoved(item) }
    override fun onAvatarItemChanged(item: AvatarItem) = listeners.toList().forEach { it.onAvatarItemChanged(item) }
    override fun onAvatarItemDownloaded(item: AvatarItem) = listeners.toList().forEach { it.onAvatarItemDownloaded(item) }
    override fun launchCreateAvatarUI(item: AvatarItem?) = listeners.toList().forEach { it.launchCreateAvatarUI(item) }
}

/** The filter screen's name for the same emitter. */
typealias AvatarEventEmitter = AvatarEmitter
