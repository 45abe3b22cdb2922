package unnamed

/** A screen showing one reloadable list. */
interface ListPage {
    val adapter: ReloadableAdapter
}
