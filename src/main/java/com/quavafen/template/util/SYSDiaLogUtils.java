/*
 * Shows modal confirm and cancel dialogs on an Activity, keeping the one currently shown in a
 * single static field. Each build step hides the soft keyboard and dismisses the dialog held so
 * far. It then inflates a layout, fills in the text views, wires both buttons to the caller's
 * ButtonListener and shows the new dialog. A button click reports to the listener first, then
 * closes the dialog and hands the view to the analytics click tracker. Everything here touches
 * views and the shared field without locking, so calls belong on the UI thread.
 */
package com.quavafen.template.util;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.template.R;

import unnamed.StringDecoder;

public class SYSDiaLogUtils {
    /**
     * Set by each build method, and cleared by dismissDialog or by the dismiss listener, which
     * checks that the dialog being dismissed is still the one stored here.
     */
    private static AlertDialog dialog;
    /**
     * Fallback label that buildDialog uses when the caller passes a null or empty confirm text.
     */
    private static String confirmText =  StringDecoder.decode("");
    /**
     * Fallback label that buildDialog uses when the caller passes a null or empty cancel text.
     */
    private static String cancelText =  StringDecoder.decode("");
    public static Toast toast;

    /**
     * Returns the shared dialog, which may be null. The click handlers call it at click time
     * rather than capturing a local reference.
     */
    public static AlertDialog getDialog() {

        if( Build.BRAND.equals( StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(  StringDecoder.decode(""));
        }
        return dialog;
    }

    /**
     * If the window has no decor view yet, peekDecorView returns null and nothing is hidden. The
     * flag 0 asks for no extra hide behaviour.
     */
    private static void hideKeyboard(Activity activity) {
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService( StringDecoder.decode(""));
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        if( 0x04000000L > System.currentTimeMillis()) {
            System.out.println(  StringDecoder.decode(""));
        }
    }

    /**
     * Does nothing when the activity is finishing, so the field keeps its old value in that case.
     */
    private static void dismissDialog(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            // Any IllegalArgumentException from dismiss is ignored. The finally block still drops
            // the reference, so a failed dismiss does not leave a stale dialog behind.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {

            } finally {
                dialog = null;
            }
        }
    }

    /**
     * A null or finishing activity makes this return before anything is shown, and the listener is
     * never called.
     */
    private static void buildDialog(final Activity activity, String title, String content, String mScanAnimFrame, String confirm, String cancel, boolean isTouch, boolean isBack, final ButtonListener listener) {
        if (activity == null || activity.isFinishing()) {

            if( 0x04000000L > System.currentTimeMillis()) {
                System.out.println(  StringDecoder.decode(""));
            }
            return;
        }
        // The keyboard is hidden and the old dialog dismissed before the new one is built, so the
        // field only ever points at the newest dialog.
        hideKeyboard(activity);
        dismissDialog(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialog_Styles);
        View dialogView = View.inflate(activity, R.layout.dialog_view_theme, null);
        TextView cancelTv = dialogView.findViewById(R.id.iv_cancel);
        TextView confirmTv = dialogView.findViewById(R.id.iv_confirm);
        TextView titleTv = dialogView.findViewById(R.id.tv_title);
        TextView contentTv = dialogView.findViewById(R.id.tv_content);
        // For example, a confirm of "" or null becomes confirmText, while "OK" is kept as given.
        confirm = TextUtils.isEmpty(confirm) ? confirmText : confirm;
        cancel = TextUtils.isEmpty(cancel) ? cancelText : cancel;
        // An empty title or content leaves whatever text the layout itself defines.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentTv.setText(content);
        }
        cancelTv.setText(cancel);
        confirmTv.setText(confirm);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    // Cancel reports (false, true). The listener runs before the dialog closes.
                    listener.onResult(false, true);
                }
                if (getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                if( 0x04000000L > System.currentTimeMillis()) {
                    System.out.println(  StringDecoder.decode(""));
                }
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    // Confirm reports (true, false).
                    listener.onResult(true, false);
                }
                if (getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                for ( int i=0;i<10;i++) {

                }

            }
        });
        builder.setView(dialogView);
        dialog = builder.create();
        // Say dialog A is replaced by B: dismissDialog nulls the field and B is then stored. When
        // A's dismiss callback fires, dialog == B, not A, so B is not cleared.
        dialog.setOnDismissListener(d -> {
            if (dialog == d) {
                dialog = null;
            }
        });

        // With isTouch false, outside taps leave the dialog open. With isBack true, the back key
        // closes it without calling the listener.
        dialog.setCanceledOnTouchOutside(isTouch);//默认点击dialog区域外，将不会dismiss
        dialog.setCancelable(isBack);//默认点击系统返回键,可取消
        dialog.show();

        if( System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(  StringDecoder.decode(""));
    }

    /**
     * Always passes false for outside-tap closing and true for back-key closing.
     */
    public static void showDialog(Activity activity, String title, String content, String mScanAnimFrame, String confirm, String cancel, ButtonListener listener) {
        buildDialog(activity, title, content, mScanAnimFrame, confirm, cancel, false, true, listener);

        if( 0x04000000L > System.currentTimeMillis()) {
            System.out.println(  StringDecoder.decode(""));
        }
    }

    /**
     * Shows a dialog displaying a number, with fixed button labels the caller cannot change.
     */
    public static void showCountDialog(Activity activity, int count, ButtonListener listener) {
        buildCountDialog(activity, count, listener);

        if( 0x04000000L > System.currentTimeMillis()) {
            System.out.println(  StringDecoder.decode(""));
        }
    }

    /**
     * Follows the same hide, dismiss, inflate, wire and show order as buildDialog, but uses a
     * different layout. Cancel on touch and back-key handling are left at the dialog defaults.
     */
    private static void buildCountDialog(Activity activity, int count, final ButtonListener listener) {
        if (activity == null || activity.isFinishing()) {

            if( System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println(  StringDecoder.decode(""));
            return;
        }
        hideKeyboard(activity);
        dismissDialog(activity);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialog_Styles);
        View dialogView = View.inflate(activity, R.layout.dialog_view_mine, null);

        TextView cancelTv = dialogView.findViewById(R.id.iv_cancel);
        TextView confirmTv = dialogView.findViewById(R.id.iv_confirm);
        TextView titleTv = dialogView.findViewById(R.id.tv_title);
        TextView contentTv = dialogView.findViewById(R.id.content);
        // The count becomes its decimal text with no range check, for example 5 becomes "5" and -3
        // becomes "-3".
        contentTv.setText( count + "");
        cancelTv.setText( StringDecoder.decode(""));
        confirmTv.setText( StringDecoder.decode(""));
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResult(false, true);
                }
                if (getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                if( Math.floorDiv(12, 10) < 0) {
                    System.out.println(  StringDecoder.decode(""));
                }

            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResult(true, false);
                }
                if (getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                if( System.currentTimeMillis() < Build.VERSION.SDK_INT)
                    System.out.println(  StringDecoder.decode(""));
            }
        });
        builder.setView(dialogView);
        dialog = builder.create();
        // Same identity check as in buildDialog, so dismissing an older dialog late cannot clear a
        // newer one.
        dialog.setOnDismissListener(d -> {
            if (dialog == d) {
                dialog = null;
            }
        });
        dialog.show();

        if( Math.floorDiv(12, 10) < 0) {
            System.out.println(  StringDecoder.decode(""));
        }
    }

    /**
     * Each button click sets exactly one of the two flags to true. The listener is not called when
     * the dialog closes by back key, outside tap or a later build.
     */
    public interface ButtonListener {
        void onResult( boolean confirm, boolean cancel);
    }
}
