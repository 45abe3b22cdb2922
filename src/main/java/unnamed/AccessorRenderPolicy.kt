package unnamed

/** How a property accessor is rendered: with its property, as a function, or not at all. */
enum class AccessorRenderPolicy { PRETTY, DEBUG, NONE }
