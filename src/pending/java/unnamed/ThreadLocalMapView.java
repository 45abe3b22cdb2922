/*
 * Presents a per-thread array of key/value pairs as a map through MapProvider, so every result
 * depends on the thread that calls it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public final class ThreadLocalMapView implements MapProvider, Serializable {
    public ThreadLocal values;

    @Override // unnamed.MapProvider
    public final Map asMap() {
        // An unset value gives null here but {} from toString and 31 from hashCode.
        Object[] objArr = (Object[]) this.values.get();
        if (objArr == null) {
            return null;
        }
        return ArrayMaps.fromPairs(objArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof MapProvider)) {
            MapProvider mapProvider = (MapProvider) obj;
            // Compares the pairs as a map against the other provider's asMap(), so any MapProvider
            // with the same entries counts as equal.
            return Objects.equals(ArrayMaps.fromPairs((Object[]) this.values.get()), mapProvider.asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = (Object[]) this.values.get();
        return 31 + (objArr == null ? 0 : ArrayMaps.fromPairs(objArr).hashCode());
    }

    @Override
    public final String toString() {
        Object[] objArr = (Object[]) this.values.get();
        if (objArr == null) {
            return "{}";
        }
        return ArrayMaps.fromPairs(objArr).toString();
    }
}
