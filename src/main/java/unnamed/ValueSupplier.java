package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import org.jetbrains.annotations.Nullable;

/**
 * Callers must handle a null result from provide.
 */
public interface ValueSupplier {

  /**
   * @return the supplied value, may be null
   */
  @Nullable
  DataSource provide();
}
