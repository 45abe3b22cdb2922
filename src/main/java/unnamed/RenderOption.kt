package unnamed

/** One setting of the renderer; a flag holds a Boolean. */
interface RenderOption {
    val value: Any?
}
