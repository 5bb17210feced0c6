package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * The app's one video disk cache: a SimpleCache in the app's cache folder (a folder may hold only
 * one SimpleCache at a time), made on first use from AppRuntime's context.
 */
public final class VideoCache {

    private static final long MAX_BYTES = 100L * 1024 * 1024;
    private static SimpleCache cache;

    private VideoCache() {
    }

    public static synchronized Cache get() {
        if (cache == null) {
            Context context = AppRuntime.getInstance().getContext();
            cache = new SimpleCache(new File(context.getCacheDir(), "video_cache"),
                    new LeastRecentlyUsedCacheEvictor(MAX_BYTES), new StandaloneDatabaseProvider(context));
        }
        return cache;
    }
}
