/*
 * Read-only list view over a shared array that holds its elements in alternating slots; it reports
 * itself as a partial view of larger storage.
 */
package unnamed;

public final class ImmutableArrayList extends ImmutableListBase {
    public final transient Object[] entries;
    public final transient int entriesCount;
    public final transient boolean oddSlots;

    public ImmutableArrayList(Object[] objArr, int offset, int count) {
        this.entries = objArr;
        // Any nonzero offset selects the odd slots, so get(2) reads slot 5, while a zero offset
        // makes it read slot 4.
        this.oddSlots = offset != 0;
        this.entriesCount = count;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkIndex(i, this.entriesCount);
        // Elements sit in every second slot, starting at 0 or 1.
        Object obj = this.entries[(i + i) + (this.oddSlots ? 1 : 0)];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.entriesCount;
    }
}
