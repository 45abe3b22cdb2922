/*
 * Supplies three ArrayList values, named primary, secondary and tertiary, with no element type
 * given.
 */
package unnamed;

import java.util.ArrayList;

public interface ListSource {
    ArrayList getPrimaryList();
    ArrayList getSecondaryList();
    ArrayList getTertiaryList();
}
