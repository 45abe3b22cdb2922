package unnamed

/** A module of sources whose declarations are handed to a handler and kept in a registry. */
class SourceModule(val name: String)
