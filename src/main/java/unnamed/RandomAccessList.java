/*
 * Combines List with the RandomAccess marker so that a single type stands for indexed lists with
 * fast positional access.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
}
