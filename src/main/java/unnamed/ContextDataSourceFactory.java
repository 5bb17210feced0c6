/*
 * Wraps each base source from a DataSource.Factory in a DefaultDataSource bound to the application
 * context, optionally attaching a transfer listener. Every constructor funnels into the
 * three-argument one that takes a listener and a factory; the string forms first build a
 * DefaultHttpDataSource.Factory from the user agent.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * Builds DefaultDataSource instances over sources from the wrapped factory, attaching the optional
 * listener to each.
 */
@Deprecated
public final class ContextDataSourceFactory implements DataSource.Factory {

  /**
   * Always the application context, taken from whatever context was passed in, so the factory does
   * not hold on to a shorter-lived context such as an Activity.
   */
  private final Context context;
  @Nullable
  private final TransferListener listener;
  private final DataSource.Factory sourceFactory;

  public ContextDataSourceFactory(Context context) {
    // The String cast is needed because this(context, null, null) would match both three-argument
    // constructors and not compile.
    this(context, (String) null, null);
  }

  @Override
  public DefaultDataSource createDataSource() {
    // Every call builds a fresh base source and a fresh DefaultDataSource, which hands the base
    // source any URI scheme it does not serve itself, such as http(s).
    DefaultDataSource dataSource = new DefaultDataSource(this.context, this.sourceFactory.createDataSource());
    // With no listener given, the source is returned with no transfer listener attached.
    if (this.listener != null) {
      dataSource.addTransferListener(this.listener);
    }

    return dataSource;
  }

  public ContextDataSourceFactory(Context context, @Nullable String userAgent) {
    this(context, userAgent, null);
  }

  public ContextDataSourceFactory(Context context, @Nullable String userAgent, @Nullable TransferListener listener) {
    // A null userAgent is passed directly to setUserAgent on a new DefaultHttpDataSource.Factory.
    this(context, listener, (new DefaultHttpDataSource.Factory()).setUserAgent(userAgent));
  }

  public ContextDataSourceFactory(Context context, DataSource.Factory sourceFactory) {
    // Passing null here leaves createDataSource attaching no listener.
    this(context, null, sourceFactory);
  }

  public ContextDataSourceFactory(Context context, @Nullable TransferListener listener, DataSource.Factory sourceFactory) {
    this.context = context.getApplicationContext();
    this.listener = listener;
    this.sourceFactory = sourceFactory;
  }
}
