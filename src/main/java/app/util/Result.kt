package app.util

/** A value being loaded: still loading, or loaded. */
sealed class Result<out T> {
    object Loading : Result<Nothing>()

    data class Success<out T>(val data: T) : Result<T>()
}
