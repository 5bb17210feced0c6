/*
 * An AsyncTask that GETs the first URL it is given through the shared client, returning the body
 * text or null, and delivers that text in onPostExecute. The context is held weakly, so a pending
 * task does not keep a closed activity in memory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the text at a URL off the main thread and hands it (or null when it can't be had) to the
 * callback on the main thread, unless the page that asked has gone.
 */
public class LoadTextTask extends AsyncTask<String, Void, String> {

    public interface Callback {
        void onResult(String text);
    }

    private final WeakReference<Context> context;
    private final Callback callback;

    public LoadTextTask(Context context, Callback callback) {
        this.context = new WeakReference<>(context);
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... urls) {
        // Passing no URL, or a null one, gives null without any request.
        if (urls.length == 0 || urls[0] == null) {
            return null;
        }
        try (Response response = HttpRequest.CLIENT.newCall(new Request.Builder().url(urls[0]).build()).execute()) {
            // Non-2xx answers count as failures and give null, as does a missing body.
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String text) {
        Context owner = context.get();
        // The callback is skipped when the context has been collected or is an activity that is
        // finishing or destroyed. A non-activity context, such as the application, always gets the
        // result.
        if (owner == null || owner instanceof Activity
                && (((Activity) owner).isFinishing() || ((Activity) owner).isDestroyed())) {
            return;
        }
        callback.onResult(text);
    }
}
