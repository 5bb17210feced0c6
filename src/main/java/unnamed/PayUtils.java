/*
 * Answers whether two payment apps are installed and keeps one random id in SpUtils storage.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.UUID;

/** What the member page asks before paying: are the pay apps installed, and the app's mark id. */
public final class PayUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    private static final String MARK_ID_KEY = "pay_mark_id";

    public static boolean checkHasInstallWechat() {
        return isInstalled(WECHAT_PACKAGE);
    }

    public static boolean checkHasInstallAliPay() {
        return isInstalled(ALIPAY_PACKAGE);
    }

    /** A stable id for this installation: made once, then kept. */
    public static String getMarkId() {
        // An empty stored value counts as absent. The first call generates a random UUID, saves it
        // and returns it, and later calls return the saved value until storage is cleared.
        String id = SpUtils.getString(MARK_ID_KEY, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SpUtils.putString(MARK_ID_KEY, id);
        }
        return id;
    }

    private static boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package. From Android 11
            // on, it also throws for an installed package that this app is not allowed to see.
            AppRuntime.getInstance().getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
