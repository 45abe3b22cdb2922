package unnamed

import androidx.lifecycle.MutableLiveData

/** postValue under the shrunk name the code gives it: the value reaches observers on the main thread. */
fun <T> MutableLiveData<T>.j(value: T) = postValue(value)

/** postValue under the name the debtors report's Excel save gives it (its state holders' set). */
fun <T> MutableLiveData<T>.set(value: T) = postValue(value)
