/*
 * Holds a mutable flags value, three lists that start empty and an insertion-ordered map that
 * starts empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ModuleRegistry {
    public int flags;
    public final ArrayList pending;
    public final ArrayList errors;
    public final ArrayList observers;
    public final LinkedHashMap entries;

    public ModuleRegistry(int flags, String name) {
        // A null name throws NullPointerException; the name is not stored.
        name.getClass();
        this.flags = flags;
        this.pending = new ArrayList(0);
        this.errors = new ArrayList(0);
        this.observers = new ArrayList(0);
        this.entries = new LinkedHashMap(0);
        df3.a.getClass();
        // Calls only getClass on each element of cf3.a(), so a null element throws.
        Iterator it = cf3.a().iterator();
        while (it.hasNext()) {
            ((df3) it.next()).getClass();
        }
    }
}
