/*
 * A list keyed by int index and backed by an array that may have null gaps. get defers to
 * ArrayHelper.getOrNull, set grows the array by doubling until the index fits, and count tracks
 * how many slots set has filled.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class SparseObjectList extends IndexedMap {
    public Object[] items;
    public int count;

    @Override
    public final Object get(int i) {
        return ArrayHelper.getOrNull(this.items, i);
    }

    @Override
    public final Iterator iterator() {
        return new SparseObjectListIterator(this);
    }

    @Override
    public final void set(int i, SparseEntry entry) {
        Object[] objArr = this.items;
        if (objArr.length <= i) {
            int length = objArr.length;
            // For example, with length 4 and index 9 the loop goes 8 then 16, and the array is
            // copied to 16 slots.
            do {
                length <<= 1;
            } while (length <= i);
            objArr = Arrays.copyOf(this.items, length);
            this.items = objArr;
        }
        // count rises only when the slot was empty, so overwriting an entry keeps it unchanged.
        if (objArr[i] == null) {
            this.count++;
        }
        objArr[i] = entry;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
