package unnamed;

/**
 * How the upgrade dialog looks.
 */
public class DialogConfig {
}
