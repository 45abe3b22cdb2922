package unnamed

/** The modifiers the renderer can be told to write. */
enum class RenderModifier { INNER, DATA, INLINE, VALUE, FUN }
