/*
 * Robolectric test that SearchFilter.toBundle writes only the fields given a value, under the keys
 * asserted here.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFilterTest {
    @Test
    public void toBundleWritesOnlyTheFieldsThatAreSet() {
        SearchFilter filter = new SearchFilter();
        filter.personalId = 7L;
        filter.amountTo = 1500.0;
        filter.isPassedCheck = true;
        Bundle b = filter.toBundle();
        assertEquals(7L, b.getLong("personal_id"));
        assertEquals(1500.0, b.getDouble("amount_to"), 0);
        assertTrue(b.getBoolean("is_pass_chek"));
        assertFalse(b.containsKey("amount_from"));
        assertFalse(b.containsKey("text_search"));
        // Bundle.getInt gives 0 for a missing key, so -1 means text_in_code is written even though
        // the test never sets it.
        assertEquals(-1, b.getInt("text_in_code"));
    }
}
