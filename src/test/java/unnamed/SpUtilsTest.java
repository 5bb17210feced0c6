/*
 * Checks that SpUtils keeps booleans, ints and strings under their keys, and that a getter of the
 * wrong type gives the caller's default instead of failing. read gives only string values and
 * gives null for a key of another type or a missing key. A later put of another type replaces the
 * key's earlier value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void keepsEachTypeAndGivesDefaultForMismatch() {
        SpUtils.putBoolean("b", true);
        SpUtils.putInt("i", 7);
        SpUtils.putString("s", "text");
        assertTrue(SpUtils.getBoolean("b", false));
        assertEquals(7, SpUtils.getInt("i", 0));
        assertEquals("text", SpUtils.getString("s", ""));
        assertEquals("text", SpUtils.read("s"));

        // The int getter on a key that holds a string gives the default, -1.
        assertEquals(-1, SpUtils.getInt("s", -1));
        assertFalse(SpUtils.getBoolean("i", false));
        assertEquals("none", SpUtils.getString("b", "none"));
        // read gives null for an int key, the same as for a missing key.
        assertNull(SpUtils.read("i"));
        assertNull(SpUtils.read("missing"));

        // a later value of another type takes the key
        SpUtils.putInt("s", 3);
        assertEquals(3, SpUtils.getInt("s", 0));
        assertEquals("none", SpUtils.getString("s", "none"));
    }
}
