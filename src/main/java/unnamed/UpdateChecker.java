package unnamed;

/**
 * Checks whether an upgrade is there.
 */
public interface UpdateChecker {
}
