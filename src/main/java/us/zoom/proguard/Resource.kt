/*
 * Wraps a status with optional data and a message that only error sets. The MutableLiveData
 * extensions post a data-less Resource inside a SingleEvent using postValue, so they can be called
 * from any thread.
 */
package us.zoom.proguard

import androidx.lifecycle.MutableLiveData
import com.belrozo.videobox.repository.other.Status

/** A request's state and, once it is done, its data or its error message. */
class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(message: String?, data: T?): Resource<T> = Resource(Status.ERROR, data, message)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}

fun MutableLiveData<SingleEvent<Resource<String>>>.postLoading() = postValue(SingleEvent(Resource.loading(null)))

fun MutableLiveData<SingleEvent<Resource<String>>>.postSuccess() = postValue(SingleEvent(Resource.success(null)))

fun MutableLiveData<SingleEvent<Resource<String>>>.postError(message: String) = postValue(SingleEvent(Resource.error(message, null)))
