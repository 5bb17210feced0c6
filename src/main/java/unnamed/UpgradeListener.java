package unnamed;

/**
 * Callbacks of the upgrade flow.
 */
public interface UpgradeListener {
    void onStart();

    void onFinish();

    void onError();

    void onCompose();

    void onDownload();

    void onDownloadProgress();

    void onInstall();

    boolean onCheck();

    boolean onNeedUpgrade();
}
