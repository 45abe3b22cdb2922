package unnamed

import androidx.lifecycle.MutableLiveData

/** postValue under the shrunk name the code gives it: the value reaches observers on the main thread. */
fun <T> MutableLiveData<T>.j(value: T) = postValue(value)
