/*
 * Exposes the values of a map as a live Collection that holds no state of its own besides the map.
 * Every query and removal goes straight to the backing map by index, so removing here removes the
 * whole entry from the map. Adding is refused because a value alone gives no key.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

// View over the values of a map; adding is not supported.
public final class ArrayMapValues implements Collection {
    public final zl map;

    public ArrayMapValues(zl map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // indexOfValue reports a negative index when no entry holds an equal value.
        return this.map.__restricted$indexOfValue(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty argument collection yields true without touching the map.
        for (Object obj : collection) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ValuesIterator(this.map, (byte) 1);
    }

    @Override
    public final boolean remove(Object obj) {
        IndexedArrayMap indexedArrayMap = this.map;
        int indexOfValue = indexedArrayMap.__restricted$indexOfValue(obj);
        if (indexOfValue < 0) {
            return false;
        }
        // Removes just the one entry at the reported index, so other entries with equal values
        // stay.
        indexedArrayMap.removeAt(indexOfValue);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        IndexedArrayMap indexedArrayMap = this.map;
        int i = 0;
        boolean z = false;
        int size = indexedArrayMap.size();
        while (i < size) {
            if (collection.contains(indexedArrayMap.valueAt(i))) {
                indexedArrayMap.removeAt(i);
                // Stepping i back and shrinking size makes the loop re-examine the same slot after
                // each removal. For values [a, b, b] and argument {b}: slot 1 is removed twice and
                // a remains.
                i--;
                size--;
                z = true;
            }
            i++;
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        IndexedArrayMap indexedArrayMap = this.map;
        int i = 0;
        boolean z = false;
        int size = indexedArrayMap.size();
        while (i < size) {
            // Same index walk as removeAll, but removing values the argument lacks.
            if (!collection.contains(indexedArrayMap.valueAt(i))) {
                indexedArrayMap.removeAt(i);
                i--;
                size--;
                z = true;
            }
            i++;
        }
        return z;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Object[] toArray() {
        IndexedArrayMap indexedArrayMap = this.map;
        Object[] objArr = new Object[indexedArrayMap.size()];
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            objArr[i] = indexedArrayMap.valueAt(i);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] tArr) {
        IndexedArrayMap indexedArrayMap = this.map;
        Object[] copyOf;
        int size = indexedArrayMap.size();
        // A too-small array is replaced by a new one of the same component type sized to the map.
        if (tArr.length < size) {
            Class componentType = tArr.getClass().getComponentType();
            copyOf = (Object[]) Array.newInstance(componentType, size);
        } else {
            copyOf = tArr;
        }
        for (int i = 0; i < size; i++) {
            copyOf[i] = indexedArrayMap.valueAt(i);
        }
        // With room left over, the slot after the last value is nulled: passing length 5 for 3
        // values fills slots 0 to 2, nulls slot 3 and leaves slot 4 as it was.
        if (copyOf.length > size) {
            copyOf[size] = null;
        }
        return copyOf;
    }
}
