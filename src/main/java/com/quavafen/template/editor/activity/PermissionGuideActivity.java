/*
 * Shows a small window pinned to the top of the screen that asks for a set of runtime permissions
 * and passes the outcome to a caller's callback. Callers go through checkPermissions: if every
 * permission is already held, the callback runs at once. Otherwise the message, permission list
 * and a time-based request id go into an intent, the callback is parked in a static map under that
 * id, and this activity starts. Each result handler removes the callback by id before calling it,
 * and onDestroy removes it again when the activity finishes.
 */
package com.quavafen.template.editor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.quavafen.template.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.StringDecoder;

public class PermissionGuideActivity extends AppCompatActivity {

    private static final String MESSAGE_KEY = StringDecoder.decode("");
    private static final String PERMISSIONS_KEY = StringDecoder.decode("");
    private static final String REQUEST_ID_KEY = StringDecoder.decode("");
    // Callbacks waiting for a result, keyed by the request time passed in the intent
    private static final HashMap<Long, PermissionResultCallback> pendingCallbacks = new HashMap<>();

    /**
     * Returns the live static map itself, so a removal through this getter changes the same
     * entries that checkPermissions added.
     */
    public static HashMap<Long, PermissionResultCallback> getPendingCallbacks() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return pendingCallbacks;
    }

    /**
     * Does nothing, and never calls the callback, when the host activity is finishing or
     * destroyed. An empty permission list counts as all granted, so the callback gets true
     * straight away.
     */
    public static void checkPermissions(FragmentActivity activity, String message, ArrayList<String> permissions, PermissionResultCallback callback) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (67108864 > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return;
        }
        // Stops at the first permission not held. For example, with camera held and microphone not
        // held, the result is false and the guide window is launched.
        boolean allGranted = true;
        for (String permission : permissions) {
            if (!PermissionHelper.isGranted(activity, permission)) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            if (callback != null) {
                callback.onResult(allGranted, permissions);
            }
            if (67108864 > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return;
        }
        Intent intent = new Intent(activity, PermissionGuideActivity.class);
        intent.putExtra(MESSAGE_KEY, message);
        intent.putStringArrayListExtra(PERMISSIONS_KEY, permissions);
        // The millisecond time becomes both the intent extra and the map key. Two requests made in
        // the same millisecond share one key, so the later put replaces the earlier callback.
        long currentTimeMillis = System.currentTimeMillis();
        intent.putExtra(REQUEST_ID_KEY, currentTimeMillis);
        pendingCallbacks.put(currentTimeMillis, callback);
        activity.startActivity(intent);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // These events arrive because of the outside-touch flag set in onCreate. Tapping outside
        // closes the window without calling the callback. The pending entry is then dropped in
        // onDestroy.
        if (ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            finish();
        }
        boolean dispatchTouchEvent = super.dispatchTouchEvent(ev);
        for (int i = 0; i < 10; i++) {
        }
        return dispatchTouchEvent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringDecoder.decode("");
        StringDecoder.decode("");
        // The window watches for outside touches, lets touches outside it reach the windows
        // behind, and takes no touches itself.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Top gravity with full width and content height makes the window a banner across the top
        // of the screen.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        setContentView(R.layout.layout_permission_guide);

        // The message view is filled only when the caller passed a message.
        if (getIntent() != null && getIntent().hasExtra(MESSAGE_KEY)) {
            TextView tvText = findViewById(R.id.text);
            tvText.setText(getIntent().getStringExtra(MESSAGE_KEY));
        }
        // Without a permission list no request runs, and the window stays open until it is closed
        // from outside.
        if (getIntent() != null && getIntent().hasExtra(PERMISSIONS_KEY)) {
            PermissionHelper.with(this)
                    .permissions(getIntent().getStringArrayListExtra(PERMISSIONS_KEY))
                    .request(new PermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // A missing id reads as 0. Removing the entry before the call means
                            // the callback runs at most once for this request.
                            PermissionResultCallback callback = getPendingCallbacks().remove(getIntent().getLongExtra(REQUEST_ID_KEY, 0));
                            if (callback != null) {
                                callback.onResult(false, permissions);
                            }
                            Toast.makeText(PermissionGuideActivity.this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                            finish();
                            if (System.currentTimeMillis() < 67108864) {
                                System.out.println(StringDecoder.decode(""));
                            }
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // finish is called before the callback. The callback receives the
                            // helper's allGranted flag, which may be false when only some
                            // permissions were granted.
                            PermissionResultCallback callback = getPendingCallbacks().remove(getIntent().getLongExtra(REQUEST_ID_KEY, 0));
                            finish();
                            if (callback != null) {
                                callback.onResult(allGranted, permissions);
                            }
                            if (System.currentTimeMillis() < 67108864) {
                                System.out.println(StringDecoder.decode(""));
                            }
                        }
                    });
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The entry is removed only on a real finish. After a recreation, the new instance reads
        // the same id from the intent and still finds its callback.
        if (isFinishing()) {
            getPendingCallbacks().remove(getIntent().getLongExtra(REQUEST_ID_KEY, 0));
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Receives whether every requested permission is granted, together with the permission list
     * passed back with the result.
     */
    public interface PermissionResultCallback {
        void onResult(boolean allGranted, List<String> permissions);
    }
}
