/*
 * Static forwarders to Kotlin's CollectionsKt with raw types, so Java callers reach toMutableList,
 * intersect, plus and sortedWith by short names; nothing is stored.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (CollectionsKt) under their obfuscated names. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class xh0 {
    private xh0() {
    }

    /** toMutableList */
    public static List M0(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    /** intersect */
    public static Set p0(Iterable items, Iterable other) {
        // The result is a set, so duplicates drop out; Kotlin's intersect keeps the order in which
        // they appear in items.
        return CollectionsKt.intersect(items, other);
    }

    /** plus */
    public static List y0(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    /** sortedWith */
    public static List H0(Iterable items, Comparator comparator) {
        // Returns a new sorted list and leaves items unchanged; the sort is stable, so equal
        // elements keep their order.
        return CollectionsKt.sortedWith(items, comparator);
    }
}
