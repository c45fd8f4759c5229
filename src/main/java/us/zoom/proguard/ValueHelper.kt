@file:JvmName("ValueHelper")

package us.zoom.proguard

/** Makes a when-expression's value used, so the compiler checks that every case is handled. */
val <T> T.exhaustive: T
    get() = this

fun <T> unwrap(value: T): T = value
