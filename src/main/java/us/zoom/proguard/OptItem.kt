package us.zoom.proguard

/**
 * An option of the compose box: a built-in one (its type, 1 to 12) or a chat app's (type 0, id
 * from 65536, its app in extData); shortcutId is the shortcut it stands for.
 */
open class OptItem @JvmOverloads constructor(
    @JvmField val optId: Int,
    @JvmField val groupId: Int,
    @JvmField val innerGroupId: Int,
    @JvmField val label: String?,
    @JvmField val name: String?,
    @JvmField val key: String?,
    private val type: Int = 0,
    @JvmField val extData: Any? = null
) {
    @JvmField
    var shortcutId: String? = key

    fun getType(): Int = type
}
