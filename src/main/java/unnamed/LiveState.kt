package unnamed

/** StateValue (a MutableLiveData of any value) under the name TaxUpdateModule uses. */
typealias LiveState = StateValue
