/*
 * A String list whose slots can hold a String, a ByteString or a raw UTF-8 byte array, converting
 * entries on demand and sometimes writing the converted form back into the slot. get decodes to
 * String and keeps the decoded form only when the bytes are valid UTF-8. getRawAt converts the
 * other way and always stores the resulting ByteString. Structural changes bump modCount so
 * AbstractList iterators detect them, and EMPTY is an unmodifiable wrapper around an empty
 * instance built at class load.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class StringListWrapper extends AbstractList<String> implements RandomAccess,
        ItemList {
    public static final UnmodifiableStringList EMPTY;
    // Holds String, ByteString or raw UTF-8 byte[] entries, decoded lazily.
    public final ArrayList<Object> items;

    @Override
    public void addRaw(ItemEntry proto) {
        this.items.add(proto);
        this.modCount++;
    }

    public StringListWrapper(ItemList s) {
        // Sized to the source so the copy needs no growth; addAll reaches the source's
        // unmodifiable view, so its entries arrive as stored, not decoded.
        this.items = new ArrayList<>(s.size());
        this.addAll(s);
    }

    public StringListWrapper() {
        this.items = new ArrayList<>();
    }

    @Override
    public void add(int n, String string) {
        this.items.add(n, string);
        ++this.modCount;
    }

    @Override
    public boolean addAll(int n, Collection<? extends String> collection) {
        // An ItemList source hands over its raw entries, so String, ByteString and byte[] objects
        // move across without conversion; other collections add their Strings.
        Collection<?> source = collection instanceof ItemList ? ((ItemList) collection).unmodifiableView() : collection;

        boolean changed = this.items.addAll(n, source);
        // modCount is bumped even when nothing was added.
        ++this.modCount;
        return changed;
    }

    @Override
    public void clear() {
        this.items.clear();
        ++this.modCount;
    }

    @Override
    public String get(int n) {
        Object object2 = this.items.get(n);
        if (object2 instanceof String) {
            return (String) object2;
        }
        if (object2 instanceof ByteString) {
            ByteString byteString = (ByteString) object2;
            String string = byteString.toStringUtf8();
            // Only cache the decoded form when it round-trips losslessly.
            if (byteString.isValidUtf8()) {
                this.items.set(n, string);
            }
            return string;
        }
        // Any entry that is neither String nor ByteString is treated as byte[]; an entry of
        // another type throws ClassCastException.
        byte[] arrby = (byte[]) object2;

        String string;
        try {
            string = new String(arrby, "UTF-8");
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            ErrorReporter.logError("UTF-8 not supported?", unsupportedEncodingException);
            // Every Java platform must support UTF-8, so this null return should not be reached in
            // practice.
            return null;
        }
        // Follows the same rule as the ByteString case: the decoded string replaces the bytes only
        // when checkRange over the whole array returns 0.
        if (BitmapUtils.checkRange(0, arrby.length, arrby) == 0) {
            this.items.set(n, string);
        }
        return string;
    }

    @Override
    public List<?> unmodifiableView() {
        return Collections.unmodifiableList(this.items);
    }

    @Override
    public ByteString getRawAt(int n) {
        Object object = this.items.get(n);
        ByteString byteString;
        if (object instanceof ByteString) {
            byteString = (ByteString) object;
        } else if (object instanceof String) {
            String string = (String) object;
            try {
                // A String slot is encoded to UTF-8 and wrapped as a new entry.
                byteString = new ItemEntry(string.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                ErrorReporter.logError("UTF-8 not supported?", unsupportedEncodingException);
                return null;
            }
        } else {
            byte[] arrby = (byte[]) object;
            int n2 = arrby.length;
            // The array is copied, so later writes to the stored array do not reach the returned
            // entry.
            byte[] arrby2 = new byte[n2];
            System.arraycopy(arrby, 0, arrby2, 0, n2);
            byteString = new ItemEntry(arrby2);
        }
        // Slots that already held a ByteString stay as they were; every other slot now holds the
        // ByteString, so later calls return the same object and get decodes it through
        // toStringUtf8.
        if (byteString != object) {
            this.items.set(n, byteString);
        }
        return byteString;
    }

    @Override
    public String remove(int n) {
        // The removed entry is decoded for the caller whether or not its bytes are valid UTF-8,
        // and nothing is written back.
        Object object = this.items.remove(n);
        ++this.modCount;
        if (object instanceof String) {
            return (String) object;
        }
        if (object instanceof ByteString) {
            return ((ByteString) object).toStringUtf8();
        }
        byte[] arrby = (byte[]) object;
        try {
            return new String(arrby, "UTF-8");
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            ErrorReporter.logError("UTF-8 not supported?", unsupportedEncodingException);
            return null;
        }
    }

    @Override
    public UnmodifiableStringList asStreamable() {
        return new UnmodifiableStringList(this);
    }

    @Override
    public String set(int n, String string) {
        // Replacing an element is not a structural change, so modCount stays the same; the
        // previous entry is decoded for the return value.
        Object object = this.items.set(n, string);
        if (object instanceof String) {
            return (String) object;
        }
        if (object instanceof ByteString) {
            return ((ByteString) object).toStringUtf8();
        }
        byte[] arrby = (byte[]) object;

        try {
            return new String(arrby, "UTF-8");
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            ErrorReporter.logError("UTF-8 not supported?", unsupportedEncodingException);
            return null;
        }
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public boolean addAll(Collection<? extends String> collection) {
        // Appends at the end by passing the current size as the insert position.
        return addAll(this.items.size(), collection);
    }

    static {
        StringListWrapper stringListWrapper = new StringListWrapper();
        // Built once at class load and shared by every user of EMPTY.
        EMPTY = new UnmodifiableStringList(stringListWrapper);
    }
}
