package unnamed

/** A list adapter that can load its rows again. */
interface ReloadableAdapter {
    fun reload()
}
