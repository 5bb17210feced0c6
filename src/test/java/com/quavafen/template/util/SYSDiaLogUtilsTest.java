/*
 * Checks SYSDiaLogUtils' plain and count dialogs under Robolectric: the texts they bind, the flags
 * their buttons pass to ButtonListener, that a new dialog dismisses the one before it, and that a
 * finishing activity gets none. Each test takes the shown dialog from ShadowDialog.getLatestDialog
 * and clicks its views to drive the listener. The listener records each call as "confirm/cancel",
 * so one confirm click gives "true/false" and one cancel click gives "false/true".
 */
package com.quavafen.template.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavafen.template.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SYSDiaLogUtilsTest {
    /**
     * Holds the listener calls in order; JUnit makes a new instance per test, so the list starts
     * empty in each test.
     */
    private final List<String> results = new ArrayList<>();
    private final SYSDiaLogUtils.ButtonListener listener =
            (confirm, cancel) -> results.add(confirm + "/" + cancel);

    // Attached but not created: its window has no decor view yet, so hideKeyboard skips the
    // input service, whose hidden name stops every created activity (last test).
    private static AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).get();
    }

    /**
     * The cast throws ClassCastException if the id belongs to a view that is not a TextView, so
     * the button ids used below must be text views in the dialog layouts.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showDialogShowsTextsAndReportsConfirm() {
        SYSDiaLogUtils.showDialog(activity(), "Title", "Body", null, "Yes", "No", listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Title", text(dialog, R.id.tv_title));
        assertEquals("Body", text(dialog, R.id.tv_content));
        assertEquals("Yes", text(dialog, R.id.iv_confirm));
        assertEquals("No", text(dialog, R.id.iv_cancel));
        // One confirm click both reports to the listener and dismisses the dialog.
        dialog.findViewById(R.id.iv_confirm).performClick();
        assertEquals(List.of("true/false"), results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showCountDialogShowsCountAndReportsCancel() {
        // The count 3 shows as its decimal text in R.id.content.
        SYSDiaLogUtils.showCountDialog(activity(), 3, listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("3", text(dialog, R.id.content));
        dialog.findViewById(R.id.iv_cancel).performClick();
        assertEquals(List.of("false/true"), results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void newDialogClosesTheOldOneAndEmptyButtonsTakeTheHiddenDefaults() {
        AppCompatActivity activity = activity();
        SYSDiaLogUtils.showCountDialog(activity, 1, null);
        Dialog first = ShadowDialog.getLatestDialog();
        // Showing a dialog on the same activity dismisses the dialog already up, even one of the
        // other kind.
        SYSDiaLogUtils.showDialog(activity, "", "", null, "", null, null);
        assertFalse(first.isShowing());
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("", text(second, R.id.iv_confirm));
        assertEquals("", text(second, R.id.iv_cancel));
        second.findViewById(R.id.iv_cancel).performClick(); // no listener: just closes
        assertFalse(second.isShowing());
    }

    @Test
    public void finishingActivityGetsNoDialog() {
        AppCompatActivity activity = activity();
        // After finish the activity counts as finishing, and neither show method creates a dialog
        // for it.
        activity.finish();
        SYSDiaLogUtils.showDialog(activity, "T", "C", null, "Y", "N", listener);
        SYSDiaLogUtils.showCountDialog(activity, 2, listener);
        // Null means neither call showed a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void startedActivityStopsAtHiddenInputServiceName() {
        // getSystemService("") gives null, so hideKeyboard fails once the window has a decor view
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        assertThrows(NullPointerException.class,
                () -> SYSDiaLogUtils.showDialog(activity, "T", "C", null, "Y", "N", listener));
    }
}
