package unnamed

/** Names of the builtin classes the renderer treats apart. */
object BuiltinNames {
    const val unit = "Unit"
    const val nothing = "Nothing"
    const val any = "Any"
}
