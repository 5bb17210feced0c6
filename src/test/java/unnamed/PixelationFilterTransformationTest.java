/*
 * Checks PixelationFilterTransformation's equality, hash and text form, its Glide disk cache key
 * and the filter it builds. Two transformations are equal exactly when their pixel sizes match,
 * and the no-argument one uses 10. The key is checked by comparing SHA-256 digests of the written
 * bytes against a digest of the expected text.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class PixelationFilterTransformationTest {

    @Test
    public void equalForEqualPixels() {
        PixelationFilterTransformation byDefault = new PixelationFilterTransformation();
        // The no-argument constructor uses pixel 10, so it equals one built with 10f and has the
        // same hash.
        assertEquals(new PixelationFilterTransformation(10f), byDefault);
        assertEquals(new PixelationFilterTransformation(10f).hashCode(), byDefault.hashCode());
        assertNotEquals(new PixelationFilterTransformation(4f), byDefault);
        assertEquals("PixelationFilterTransformation(pixel=10.0)", byDefault.toString());
    }

    @Test
    public void diskCacheKeyIsIdThenPixel() throws Exception {
        MessageDigest actual = MessageDigest.getInstance("SHA-256");
        new PixelationFilterTransformation().updateDiskCacheKey(actual);

        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        // Comparing digests checks every byte written to the key and its order; any other bytes,
        // or the same bytes in another order, give a different digest.
        expected.update("jp.wasabeef.glide.transformations.gpu.PixelationFilterTransformation.110.0"
                .getBytes(StandardCharsets.UTF_8));
        assertArrayEquals(expected.digest(), actual.digest());
    }

    @Test
    public void filterGetsThePixelSize() {
        GPUImagePixelationFilter filter = new PixelationFilterTransformation(25f).getFilter();
        // Reads the filter's field named pixel by reflection; renaming that field in the library
        // makes this line fail.
        assertEquals(25f, (float) ReflectionHelpers.getField(filter, "pixel"), 0f);
    }
}
