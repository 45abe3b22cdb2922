package unnamed;

import java.util.Map;
import java.util.Set;

/** The entries of a field store. */
public interface EntrySetView extends Set<Map.Entry> {
}
