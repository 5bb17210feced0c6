/*
 * Glide transformation that pixelates images through a GPUImage pixelation filter, with the block
 * size held in pixel. The constructor sets that size on the filter the superclass created. equals,
 * hashCode and updateDiskCacheKey all derive from pixel, so transforms with equal sizes compare
 * equal and produce the same cache key.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.wasabeef.glide.transformations.gpu.GPUFilterTransformation;

public class PixelationFilterTransformation extends GPUFilterTransformation {

  private static final int VERSION = 1;
  private static final String ID =
          "jp.wasabeef.glide.transformations.gpu.PixelationFilterTransformation."
                  + VERSION;
  private final float pixel;

  public PixelationFilterTransformation() {
    this(10f);
  }

  public PixelationFilterTransformation(float pixel) {
    super(new GPUImagePixelationFilter());
    this.pixel = pixel;
    GPUImagePixelationFilter filter = (GPUImagePixelationFilter) getFilter();
    filter.setPixel(pixel);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PixelationFilterTransformation
            && ((PixelationFilterTransformation) o).pixel == pixel;
  }

  @Override
  public int hashCode() {
    return 1525023660 + (int) (pixel * 10);
  }

  @Override
  public String toString() {
    return "PixelationFilterTransformation(pixel=" + pixel + ")";
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // With ID ending in ".1" and pixel 10f, the digest receives
    // "...PixelationFilterTransformation.110.0" as Key.CHARSET bytes.
    messageDigest.update((ID + pixel).getBytes(Key.CHARSET));
  }
}
