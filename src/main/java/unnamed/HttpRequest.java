/*
 * Builds a form-encoded POST with a fluent builder and sends it asynchronously on the shared
 * OkHttp client. enqueue reads the body on OkHttp's thread. deliver parses the envelope and takes
 * the data type from the callback's class through dataType. Both deliver and fail post the
 * callback to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A form POST to the app's API: {@code post(url).param(key, value)...enqueue(callback)}.
 *
 * <p>The API answers with a JSON envelope {@code {"code": 200, "msg": "...", "data": ...}}: code
 * {@link #SUCCESS_CODE} hands {@code data} to {@code onSuccess}, parsed with fastjson into the
 * callback's type argument (a String as it is). Any other code, an HTTP error or a network failure
 * goes to {@code onFailure(code, message)} with the body as message where there is one (callers read
 * the envelope's {@code msg} from it, e.g. as a FailedBean). Callbacks come on the main thread.
 */
public final class HttpRequest {
    /**
     * The envelope's code is compared as a string, so 200 and "200" both match SUCCESS_CODE.
     */
    static final String CODE = "code";
    static final String DATA = "data";
    static final int SUCCESS_CODE = 200;

    /** The app's one HTTP client, shared by its downloads and text loads. */
    static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    private HttpRequest(String url) {
        this.url = url;
    }

    public static HttpRequest post(String url) {
        return new HttpRequest(url);
    }

    /** Adds one form field. */
    public HttpRequest param(String key, Object value) {
        // Every value is sent as text: numbers in decimal, and null as "null". Repeated keys are
        // appended, not replaced.
        form.add(key, String.valueOf(value));
        return this;
    }

    public <T> void enqueue(IResponse<T> callback) {
        Request request = new Request.Builder().url(url).post(form.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and cancellation arrive here with a null code and the
                // exception's message, which may itself be null.
                fail(callback, null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                // The body is read in full and closed before any branch, so even an HTTP error
                // hands its text to onFailure.
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? null : responseBody.string();
                } catch (IOException e) {
                    fail(callback, null, e.getMessage());
                    return;
                }
                if (!response.isSuccessful()) {
                    // For a non-2xx answer, code is the HTTP status, such as "500", and the
                    // message is the raw body.
                    fail(callback, String.valueOf(response.code()), body);
                    return;
                }
                deliver(callback, body);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(IResponse<T> callback, String body) {
        String code = null;
        T data;
        try {
            JSONObject envelope = JSON.parseObject(body);
            code = envelope.getString(CODE);
            // A body like {"code":401,...} fails with code "401" and the whole body as message. A
            // missing code is null and fails the same way.
            if (!String.valueOf(SUCCESS_CODE).equals(code)) {
                fail(callback, code, body);
                return;
            }
            // A callback written as new IResponse<List<User>>() {...} yields List<User> with its
            // argument, so getObject builds the full generic value. A class that implements
            // IResponse without a type argument yields Object.
            Type type = dataType(callback.getClass());
            // String data is taken as the field's raw text, so an object value comes back as its
            // JSON text rather than being parsed.
            data = type == String.class
                    ? (T) envelope.getString(DATA)
                    : envelope.getObject(DATA, type);
        } catch (RuntimeException e) {
            fail(callback, code, body);
            return;
        }
        // Only a fully parsed result reaches onSuccess. It is posted because OkHttp calls back on
        // its own threads.
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(data));
    }

    private static void fail(IResponse<?> callback, String code, String message) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(code, message));
    }

    /** The type argument the callback's class gives IResponse (Object when it gives none). */
    private static Type dataType(Class<?> type) {
        // Walks up the superclasses, since the type argument may be declared on a parent class.
        // Interfaces that extend IResponse are not searched.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType
                        && ((ParameterizedType) t).getRawType() == IResponse.class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
