/*
 * Immutable page of CursorEntry items together with a cursor string and a hasMore flag. The
 * constructor validates its arguments, and equals and hashCode compare all three fields by value.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CursorEntries {
    public final List entries;

    public final String cursor;

    public final boolean hasMore;

    public CursorEntries(String str, List list, boolean z) {
        // Every element is checked before any field is assigned, so a null entry fails
        // construction through ArgumentChecks.fail; a null list makes the loop itself throw
        // NullPointerException.
        for (CursorEntry cursorEntry : (List<CursorEntry>) list) {
            if (cursorEntry == null) {
                ArgumentChecks.fail("An item in list 'entries' is null");
                throw null;
            }
        }
        this.entries = list;
        // A zero-length cursor fails here, and a null cursor throws NullPointerException from
        // length().
        if (str.length() < 1) {
            ArgumentChecks.fail("String 'cursor' is shorter than 1");
            throw null;
        }
        this.cursor = str;
        this.hasMore = z;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparing classes instead of using instanceof means that only another CursorEntries can
        // be equal.
        if (obj != null && obj.getClass().equals(getClass())) {
            CursorEntries cursorEntries = (CursorEntries) obj;
            List list = this.entries;
            List list2 = cursorEntries.entries;
            // Each field is compared by identity first, then with equals, and hashCode combines
            // the same three fields, so equal objects get equal hashes.
            if (list == list2 || list.equals(list2)) {
                String str = this.cursor;
                String str2 = cursorEntries.cursor;
                if ((str == str2 || str.equals(str2)) && this.hasMore == cursorEntries.hasMore) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.entries, this.cursor, Boolean.valueOf(this.hasMore)});
    }

    @Override // java.lang.Object
    public String toString() {
        return ReflectionUtil.INSTANCE.format(this, false);
    }
}
