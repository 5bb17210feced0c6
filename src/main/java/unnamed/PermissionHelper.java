/*
 * Collects permission names on a builder tied to one ComponentActivity, then requests them all at
 * once through the activity's result registry. request registers a one-shot launcher under a fresh
 * key and launches it. The launcher unregisters itself when the result arrives, and report then
 * sorts the asked names into granted and refused before calling the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Checks runtime permissions and asks for them through the activity.
 */
public final class PermissionHelper {
    /**
     * Gives every registration a unique key, so several requests on the same activity do not
     * clash.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private PermissionHelper(ComponentActivity activity) {
        this.activity = activity;
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static PermissionHelper with(Activity activity) {
        // The cast throws ClassCastException for an activity that is not a ComponentActivity.
        return new PermissionHelper((ComponentActivity) activity);
    }

    public PermissionHelper permissions(List<String> list) {
        if (list != null) {
            // A null list is ignored, and duplicate names are kept.
            permissions.addAll(list);
        }
        return this;
    }

    /** Asks for the permissions; the callback hears the granted ones and then any refused ones. */
    public void request(PermissionCallback callback) {
        String[] asked = permissions.toArray(new String[0]);
        // The list holds the launcher so the result lambda, written before register returns, can
        // still reach it to unregister.
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        // This registry form takes no lifecycle owner, so it can be called at any time. The
        // registration lasts until unregister is called.
        launcher.add(activity.getActivityResultRegistry().register(
                "permission_helper#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get(0).unregister();
                    report(asked, result, callback);
                }));
        launcher.get(0).launch(asked);
    }

    private void report(String[] asked, Map<String, Boolean> result, PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : asked) {
            // A permission missing from the result map is still counted as granted when the app
            // already holds it.
            if (Boolean.TRUE.equals(result.get(permission)) || isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        // When everything is granted, including an empty request, the callback gets one onGranted
        // with true and no onDenied. In a mixed case, say camera granted and location refused, it
        // gets onGranted([camera], false) and then onDenied([location], ...).
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        // doNotAskAgain is true only if the system would show a rationale for none of the refused
        // permissions. A single one it would still ask about makes it false.
        boolean doNotAskAgain = true;
        for (String permission : denied) {
            doNotAskAgain &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        callback.onDenied(denied, doNotAskAgain);
    }
}
