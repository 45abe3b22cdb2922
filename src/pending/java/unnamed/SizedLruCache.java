/*
 * Caches values by key up to a total size. Each value's size comes from sizeOf, which defaults to
 * 1, so by default the limit counts entries. entryRemoved is told of each value that is rejected,
 * replaced by an unequal value, or evicted. get, put and trimToSize are synchronized on the
 * instance, and reads refresh recency because the map is kept in access order.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizedLruCache {
    public final Object map;
    public final long maxSize;
    public long size;

    public SizedLruCache(long maxSize) {
        // The true flag selects access order, so get moves a key to the end and the first entry is
        // always the least recently used.
        this.map = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public SizedLruCache(DataSource dataSource, long maxSize) {
        this.map = dataSource;
        this.maxSize = maxSize;
        // Stores the data source in the map slot and starts size at maxSize plus the source length
        // minus one; for example, 10 and 5 give 14.
        this.size = maxSize + dataSource.length() - 1L;
    }

    public final synchronized Object get(Object key) {
        SizedEntry entry = (SizedEntry)((LinkedHashMap)this.map).get(key);
        return entry == null ? null : entry.value;
    }

    public int sizeOf(Object value) {
        return 1;
    }

    public void entryRemoved(Object key, Object value) {
    }

    public final synchronized Object put(Object key, Object value) {
        Object previousValue = null;
        int itemSize = this.sizeOf(value);
        // An item as large as the whole limit, or larger, is not stored: the caller's value is
        // reported as removed, null is returned, and any old entry for the key stays. For example,
        // maxSize 1 with default sizes rejects every put.
        if(((long)itemSize) >= this.maxSize) {
            this.entryRemoved(key, value);
            return null;
        }
        // Putting null adds no size and stores a null entry, so get then returns null for that
        // key.
        if(value != null) {
            this.size += (long)itemSize;
        }
        SizedEntry newEntry = value == null ? null : new SizedEntry(itemSize, value);
        SizedEntry oldEntry = (SizedEntry)((LinkedHashMap)this.map).put(key, newEntry);
        if(oldEntry != null) {
            this.size -= (long)oldEntry.size;
            // Old entries always hold a non-null value, because only non-null puts create them; an
            // equal replacement does not trigger entryRemoved.
            if(!oldEntry.value.equals(value)) {
                this.entryRemoved(key, oldEntry.value);
            }
        }
        // Trimming runs after the old entry's size is subtracted, so a replacement is not counted
        // twice.
        this.trimToSize(this.maxSize);
        if(oldEntry != null) {
            previousValue = oldEntry.value;
        }
        return previousValue;
    }

    // Evicts least recently used entries until the total size fits the limit.
    public final synchronized void trimToSize(long limit) {
        // The loop stops once size is at most limit. For example, limit 3 with four entries of
        // size 1 removes only the oldest.
        while(this.size > limit) {
            Iterator iterator = ((LinkedHashMap)this.map).entrySet().iterator();
            Map.Entry entry = (Map.Entry)iterator.next();
            SizedEntry value = (SizedEntry)entry.getValue();
            this.size -= (long)value.size;
            Object key = entry.getKey();
            iterator.remove();
            this.entryRemoved(key, value.value);
        }
    }
}
