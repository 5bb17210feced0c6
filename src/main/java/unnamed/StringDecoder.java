package unnamed;

/**
 * Stands for the app's hidden-string decoder. It decodes nothing: it hands back what it is given.
 */
public final class StringDecoder {
    public static String decode(String value) {
        return value;
    }
}
