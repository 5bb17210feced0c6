/*
 * Joins a path onto the API base URL, which is read from a system property.
 */
package unnamed;

/**
 * Full URLs of the app's API: the base URL setting joined with a path.
 */
public final class ApiUrl {
    /** System property that sets the API's base URL. */
    public static final String BASE_URL_PROPERTY = "api.base.url";
    /** The base URL when the property is not set: this machine. */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private ApiUrl() {
    }

    public static String of(String path) {
        String base = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        String trimmed = path.startsWith("/") ? path.substring(1) : path;
        // Handles a single leading slash: base api with path /v1 or v1 gives api/v1, and an empty
        // or lone-slash path returns the base unchanged.
        return base.endsWith("/") || trimmed.isEmpty() ? base + trimmed : base + "/" + trimmed;
    }
}
