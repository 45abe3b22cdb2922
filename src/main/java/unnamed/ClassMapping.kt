package unnamed

/** A registry entry of TempNaghdStore kind 8: values of [fromClass] convert to [toClass]. */
class ClassMapping(@JvmField val fromClass: Class<*>, @JvmField val toClass: Class<*>)
