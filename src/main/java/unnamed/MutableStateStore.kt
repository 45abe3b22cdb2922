package unnamed

/**
 * A report screen's currency state: a live value whose [default] is what it holds until the chosen
 * currency is loaded (the load posts it with update).
 */
class MutableStateStore : v63<ArzRecord>() {
    var default: ArzRecord?
        get() = value
        set(initial) {
            value = initial
        }
}
