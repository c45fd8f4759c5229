package us.zoom.proguard

/** A value handed to observers, new each time even when equal. */
class ValueHolder<T>(val value: T)
