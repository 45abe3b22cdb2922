package unnamed

/** A module of the reflection copy. */
interface ModuleRef
