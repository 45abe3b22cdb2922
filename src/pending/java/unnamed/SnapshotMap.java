/*
 * A Map that can also return a snapshot object through getSnapshot().
 */
package unnamed;

import java.util.Map;

public interface SnapshotMap extends Map, MappedMarker {
    Object getSnapshot();
}
