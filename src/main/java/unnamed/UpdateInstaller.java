package unnamed;

/**
 * Installs a downloaded upgrade.
 */
public interface UpdateInstaller {
}
