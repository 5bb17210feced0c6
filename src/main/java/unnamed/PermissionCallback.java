package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The answer to a permission request.
 */
public interface PermissionCallback {
    /** Some permissions were refused; doNotAskAgain when the system will not ask for them again. */
    void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain);

    /** The granted permissions; allGranted when none was refused. */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);
}
