/*
 * Robolectric tests for WordingDetailActivity run over the ApiServerTest mock server. wording
 * builds the launch intent: a JSON extra naming the server's /gen and /compand URLs and a
 * compandType, plus storageKey, label and typeFlag. The page fetches its text from one of those
 * URLs unless text is already stored under the storage key. Tests cover loading and counting the
 * text, the title limit, editing and keeping text across reopenings, export's template call, the
 * generate dialog for members and non-members, and the empty state. Where a dialog cannot be
 * shown, view-model calls are made directly.
 */
package com.quavafen.template.editor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.quavafen.template.R;
import com.quavafen.template.databinding.ActivityWordingDetailBinding;
import com.quavafen.template.editor.viewmodel.ProcessViewModel;
import com.quavafen.template.editor.viewmodel.ApiServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import okhttp3.mockwebserver.MockResponse;
import unnamed.MemberManager;
import unnamed.MemberPageActivity;

/** Hidden strings: SP keys, the bus key and value, colours, toasts and mode names are all "". */
@RunWith(RobolectricTestRunner.class)
public class WordingDetailActivityTest extends ApiServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        MemberManager.setMemberForTest(false);
        ShadowLooper.idleMainLooper();
    }

    private Intent wording(String storageKey, String typeFlag, int compandType) {
        // server.url gives absolute URLs, so the page's requests reach the mock server.
        // compandType goes in as an unquoted JSON number.
        String json = "{\"genUrl\":\"" + getServer().url("/gen") + "\",\"compandGenUrl\":\"" + getServer().url("/compand")
                + "\",\"compandType\":" + compandType + "}";
        return new Intent(app, WordingDetailActivity.class).putExtra("wordingJson", json)
                .putExtra("storageKey", storageKey).putExtra("label", "Story").putExtra("typeFlag", typeFlag);
    }

    private WordingDetailActivity open(Intent intent) {
        return Robolectric.buildActivity(WordingDetailActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheTextAtGenUrlShowsItsCountSharesAndCloses() throws Exception {
        getServer().enqueue(new MockResponse().setBody("Once upon a time"));
        // An empty typeFlag makes the page load from genUrl.
        WordingDetailActivity activity = open(wording("k1", "", 1));
        ActivityWordingDetailBinding b = activity.getBinding();

        waitFor(() -> b.contentText.getText().toString().equals("Once upon a time"));
        assertEquals("/gen", getServer().takeRequest().getPath());
        // "Once upon a time" has 16 characters, which is the count the page shows.
        assertEquals("16", b.contentCount.getText().toString());
        assertEquals("Story", b.labelText.getText().toString());
        assertEquals(View.VISIBLE, b.labelBadge.getVisibility());
        assertEquals(View.GONE, b.emptyImage.getVisibility());

        b.share.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The share click starts a chooser, and the intent it wraps is an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        b.back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTypeFlagWithACompandTypeLoadsCompandGenUrl() throws Exception {
        // MockWebServer answers in queue order, so the first page opened gets "compand" and the
        // second gets "gen".
        getServer().enqueue(new MockResponse().setBody("compand"));
        getServer().enqueue(new MockResponse().setBody("gen"));
        // A non-empty typeFlag with compandType 2 selects compandGenUrl. The same flag with
        // compandType 0 falls back to genUrl. Distinct storage keys keep the two pages apart.
        ActivityWordingDetailBinding compand = open(wording("k1", "t", 2)).getBinding();
        waitFor(() -> compand.contentText.getText().toString().equals("compand"));
        assertEquals("/compand", getServer().takeRequest().getPath());

        ActivityWordingDetailBinding gen = open(wording("k2", "t", 0)).getBinding();
        waitFor(() -> gen.contentText.getText().toString().equals("gen"));
        assertEquals("/gen", getServer().takeRequest().getPath());
    }

    /** Saving the title (done, or the keyboard's done) stops at Color.parseColor of a hidden colour. */
    @Test
    public void theTitleKeepsAtMost15CharactersWithAToast() throws Exception {
        getServer().enqueue(new MockResponse().setBody("text"));
        ActivityWordingDetailBinding b = open(wording("k1", "", 1)).getBinding();

        // Twenty characters are typed; the page cuts them to the first 15, toasts, and the counter
        // reads 15.
        b.titleEdit.setText("abcdefghijklmnopqrst");
        ShadowLooper.idleMainLooper();
        assertEquals("15", latestToast());
        assertEquals("abcdefghijklmno", b.titleEdit.getText().toString());
        assertEquals("15", b.titleCount.getText().toString());

        assertThrows(StringIndexOutOfBoundsException.class, () -> b.titleEdit.onEditorAction(EditorInfo.IME_ACTION_DONE));
        assertThrows(StringIndexOutOfBoundsException.class, b.titleDone::performClick);
    }

    @Test
    public void editedTextIsKeptAcrossAReopeningAndClearIsNot() throws Exception {
        getServer().enqueue(new MockResponse().setBody("text"));
        ActivityWordingDetailBinding b = open(wording("k1", "", 1)).getBinding();
        waitFor(() -> b.contentText.getText().toString().equals("text"));

        // Edit mode makes the content focusable, shows editDone and hides export. editDone
        // reverses this and keeps the edited text under the storage key.
        b.edit.performClick();
        assertTrue(b.contentText.isFocusable());
        assertEquals(View.VISIBLE, b.editDone.getVisibility());
        assertEquals(View.GONE, b.export.getVisibility());
        b.contentText.setText("my own words");
        b.editDone.performClick();
        assertFalse(b.contentText.isFocusable());
        assertEquals(View.VISIBLE, b.export.getVisibility());

        // the text and the title are kept under the same hidden key: the text shows as the title too
        ActivityWordingDetailBinding again = open(wording("k1", "", 1)).getBinding();
        assertEquals("my own words", again.contentText.getText().toString());
        assertEquals("my own words", again.titleEdit.getText().toString());
        again.clear.performClick();
        assertEquals("", again.contentText.getText().toString());
        assertEquals("my own words", open(wording("k1", "", 1)).getBinding().contentText.getText().toString());
        assertEquals(1, getServer().getRequestCount());
    }

    /** Export's dialog stops at getSystemService of a hidden name; the template URL call is driven direct. */
    @Test
    public void exportStopsAtItsDialogAndAFetchedTemplateUrlCloses() throws Exception {
        getServer().enqueue(new MockResponse().setBody("text"));
        WordingDetailActivity activity = open(wording("k1", "", 1));
        // Consuming the initial text request means the next takeRequest sees the template call.
        getServer().takeRequest();

        assertThrows(NullPointerException.class, activity.getBinding().export::performClick);
        getServer().enqueue(new MockResponse().setBody("{\"code\":200,\"data\":\"path\"}"));
        // fetchTemplateUrl posts the key k1 in its form body, and a reply carrying a data path
        // makes the page finish.
        new ViewModelProvider(activity).get(ProcessViewModel.class).fetchTemplateUrl("k1");
        assertEquals("=k1", getServer().takeRequest().getBody().readUtf8());
        waitFor(activity::isFinishing);
    }

    @Test
    public void generateSendsAMembersChoiceAndShowsANonMemberTheMemberPage() throws Exception {
        getServer().enqueue(new MockResponse().setBody("text"));
        WordingDetailActivity activity = open(wording("k1", "", 1));
        waitFor(() -> activity.getBinding().contentText.getText().toString().equals("text"));
        getServer().takeRequest();

        // As a non-member, confirming the generate dialog opens the member page and sends nothing.
        // The one recorded request is the initial text load.
        activity.getBinding().generate.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_confirm).performClick();
        Intent memberPage = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberPageActivity.class.getName(), memberPage.getComponent().getClassName());
        assertEquals(1, getServer().getRequestCount());

        MemberManager.setMemberForTest(true);
        ShadowLooper.idleMainLooper();
        // The dialog offers three modes, and tapping position 1 marks only that item as selected.
        RecyclerView modes = dialog.findViewById(R.id.rv_select);
        assertEquals(3, modes.getAdapter().getItemCount());
        modes.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(modes.findViewHolderForAdapterPosition(1).itemView.isSelected());
        assertFalse(modes.findViewHolderForAdapterPosition(0).itemView.isSelected());
        ((EditText) dialog.findViewById(R.id.ed_text)).setText("a cat");
        getServer().enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"code\":0}}"));
        dialog.findViewById(R.id.iv_confirm).performClick();

        // The form body carries the typed text URL-encoded (the space becomes %20), the value 2
        // for the mode at position 1, and the page's current text.
        assertEquals("=a%20cat&=2&=text", getServer().takeRequest().getBody().readUtf8());
        waitFor(activity::isFinishing);
    }

    @Test
    public void withoutWordingTheEmptyStateShowsAndItsBackClosesThePagesOnTheBus() throws Exception {
        getServer().enqueue(new MockResponse().setBody("text"));
        WordingDetailActivity other = open(wording("k1", "", 1));
        // An intent with no extras leaves the page without wording, so it shows the empty state.
        WordingDetailActivity empty = open(new Intent(app, WordingDetailActivity.class));
        ActivityWordingDetailBinding b = empty.getBinding();
        assertEquals(View.VISIBLE, b.emptyImage.getVisibility());
        assertEquals(View.GONE, b.contentLayout.getVisibility());
        assertEquals(View.GONE, b.generate.getVisibility());

        // emptyBack posts on the bus. Idling delivers the event, and every open page finishes,
        // including the one opened earlier.
        b.emptyBack.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(empty.isFinishing());
        assertTrue(other.isFinishing());
    }
}
