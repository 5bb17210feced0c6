package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Builds ContextDataSource instances over sources from the wrapped factory, attaching the optional
 * listener to each.
 */
@Deprecated
public final class ContextDataSourceFactory implements UpstreamDataSource.Factory {

  private final Context context;
  @Nullable
  private final DataSourceListener listener;
  private final UpstreamDataSource.Factory sourceFactory;

  public ContextDataSourceFactory(Context context) {
    this(context, (String) null, (DataSourceListener) null);
  }

  @Override
  public ContextDataSource createDataSource() {
    ContextDataSource dataSource = new ContextDataSource(this.context, this.sourceFactory.createDataSource());
    // The listener is attached only when one was given. With none, sources are returned without
    // listeners.
    if (this.listener != null) {
      dataSource.addListener(this.listener);
    }

    return dataSource;
  }

  public ContextDataSourceFactory(Context context, @Nullable String userAgent) {
    this(context, (String) userAgent, (DataSourceListener) null);
  }

  public ContextDataSourceFactory(Context context, @Nullable String userAgent, @Nullable DataSourceListener listener) {
    // A null userAgent is passed directly to setUserAgent on a new UserAgentDataSource.Factory.
    this(context, listener, (new UserAgentDataSource.Factory()).setUserAgent(userAgent));
  }

  public ContextDataSourceFactory(Context context, UpstreamDataSource.Factory sourceFactory) {
    this(context, (DataSourceListener) null, sourceFactory);
  }

  public ContextDataSourceFactory(Context context, @Nullable DataSourceListener listener, UpstreamDataSource.Factory sourceFactory) {
    // The application context is kept instead of the caller's, so the factory does not hold a
    // shorter-lived context such as an Activity.
    this.context = context.getApplicationContext();
    this.listener = listener;
    this.sourceFactory = sourceFactory;
  }
}
