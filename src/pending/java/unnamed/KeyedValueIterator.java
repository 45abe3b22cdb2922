/*
 * Iterates over the keys of owner.properties in order, yielding a PropertyEntry for each property
 * whose value read from owner.target is non-null; null values are skipped. hasNext looks ahead and
 * caches the found property and value. next hands them out and clears the cache. remove writes
 * null into the last returned property on the target.
 */
package unnamed;

import java.util.Iterator;

public final class KeyedValueIterator implements Iterator {

    public final PropertyOwner owner;
    public boolean searched;
    public int index;
    public Property3 lastProperty;

    public Property3 property;
    public Object value;
    public boolean removed;

    public KeyedValueIterator(PropertyOwner owner) {
        this.owner = owner;
        // Starts before the first key, so the first pre-increment in hasNext reads index 0.
        index = -1;
    }

    @Override
    public final boolean hasNext() {
        PropertyOwner owner = this.owner;
        PropertyMap map = owner.properties;

        // The searched flag makes hasNext idempotent: a second call without next returns the
        // cached answer instead of advancing past the found property.
        if (!searched) {
            searched = true;
            value = null;
            // Keys whose value reads as null are skipped. With keys a, b and c where only c has a
            // value, one search moves index to 2 and caches c. Once index reaches keys.size(),
            // later calls keep returning false.
            while (true) {
                if (value == null) {
                    if (++index < map.keys.size()) {
                        property = map.getProperty((String) map.keys.get(index));
                        value = Property3.readValue(property.source, owner.target);
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return value != null;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            lastProperty = property;
            Object value = this.value;
            searched = false;
            removed = false;
            property = null;
            this.value = null;
            return new PropertyEntry(owner, lastProperty, value);
        }
        IteratorSupport.noNextElement();
        return null;
    }

    @Override
    public final void remove() {
        // remove is allowed once per next. It needs a returned property, and removed blocks a
        // second call until next clears it. It changes the target, not the key list.
        if (lastProperty == null || removed) throw new IllegalStateException();
        removed = true;
        lastProperty.writeValue(owner.target, null);
    }
}
