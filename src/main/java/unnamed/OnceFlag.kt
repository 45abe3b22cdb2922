package unnamed

/** Set once an action has run, so that it runs at most once. */
class OnceFlag {
    @JvmField
    var done = false
}
