package unnamed

/** A running sum (a double a lambda may add to). */
class DoubleHolder {
    @JvmField var value = 0.0
}
