package unnamed

import androidx.lifecycle.MutableLiveData

/** A new, empty live value: the name the view models create their state holders by. */
fun <T> nullableGroupBy(): MutableLiveData<T> = MutableLiveData()
