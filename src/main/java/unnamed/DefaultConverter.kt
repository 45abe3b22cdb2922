package unnamed

/** The built-in factories of an API client: kind 0 converts bodies, kind 1 adapts calls. */
class DefaultConverter(@JvmField val kind: Byte)
