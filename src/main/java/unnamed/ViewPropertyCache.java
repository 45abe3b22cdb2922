package unnamed;

/** ViewPropertyStore's animator table under another shrunk name. */
public final class ViewPropertyCache extends ViewPropertyStore {
    private ViewPropertyCache() {
    }
}
