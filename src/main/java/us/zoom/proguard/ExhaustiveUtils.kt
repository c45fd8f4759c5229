package us.zoom.proguard

/** Makes a `when` over every case an expression, so that a case left out does not compile. */
object ExhaustiveUtils {
    @JvmStatic
    fun <T> exhaustive(value: T): T = value
}
