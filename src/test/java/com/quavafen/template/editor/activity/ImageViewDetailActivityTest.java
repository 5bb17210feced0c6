/*
 * Robolectric tests for ImageViewDetailActivity build on ApiServerTest for its mock server and its
 * waitFor and latestToast helpers. Most tests open the page in mode 2 and click through the save,
 * delete, member and close buttons. The save tests capture the MediaStore insert through the
 * shadow content resolver, and SDK_INT is forced down to reach the permission-guide path. Delete
 * results are fed by calling the view model's deleteImage directly with a queued server response.
 * Each test starts as a non-member, and the member test switches to member part-way through.
 */
package com.quavafen.template.editor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quavafen.template.databinding.ActivityImageViewDetailBinding;
import com.quavafen.template.editor.viewmodel.ImageViewDetailViewModel;
import com.quavafen.template.editor.viewmodel.ApiServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import unnamed.MemberManager;
import unnamed.MemberPageActivity;
import unnamed.SpUtils;
import unnamed.EventNotifier;

/**
 * The injector reads every extra under the hidden key "": a String there fills all five text fields and
 * leaves mode -1, an Int there sets mode and leaves the text fields "" (so mode 2 never has an image).
 */
@RunWith(RobolectricTestRunner.class)
public class ImageViewDetailActivityTest extends ApiServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        MemberManager.setMemberForTest(false);
        // Runs any main-thread work queued by the member reset before an activity is built, so
        // every test starts from the non-member state.
        ShadowLooper.idleMainLooper();
    }

    private ImageViewDetailActivity openMode2() {
        return Robolectric.buildActivity(ImageViewDetailActivity.class,
                new Intent(app, ImageViewDetailActivity.class).putExtra("", 2)).setup().get();
    }

    @Test
    public void mode2SavesTheDrawnImageToTheAlbum() {
        ImageViewDetailActivity activity = openMode2();
        ActivityImageViewDetailBinding b = activity.getBinding();
        assertEquals(View.VISIBLE, b.ivImage.getVisibility());
        assertNull(b.ivImage.getDrawable());

        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // Starting the id counter at 0 makes the insert return a URI ending in 1. That is the URI
        // the output stream is registered under, so the image bytes the save writes land in saved.
        resolver.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
        b.tvSave.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(saved.size() > 0);
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        // The album entry is named after the activity's createTime and typed as JPEG.
        assertEquals(String.valueOf(activity.getCreateTime()), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
    }

    @Test
    public void belowQSavingAsksForStorageThroughTheGuideAndRemembersARefusal() {
        ImageViewDetailActivity activity = openMode2();
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to P sends the save through the storage-permission path used below
        // Android 10. The finally block restores the field because it is static and would
        // otherwise leak into later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            activity.getBinding().tvSave.performClick();
            Intent guide = shadowOf(activity).getNextStartedActivity();
            assertEquals(PermissionGuideActivity.class.getName(), guide.getComponent().getClassName());
            // The guide intent carries a long request id. Taking the callback out of the pending
            // map under that id lets the test answer exactly as the guide would.
            PermissionGuideActivity.PermissionResultCallback callback =
                    PermissionGuideActivity.getPendingCallbacks().remove(guide.getLongExtra("", 0));
            // Answering false with no granted permissions is a refusal, and the page stores a flag
            // that reads true afterwards.
            callback.onResult(false, new ArrayList<>());
            assertTrue(SpUtils.getBoolean("", false));

            activity.getBinding().tvSave.performClick();
            ShadowLooper.idleMainLooper();
            // With the refusal remembered, the second save starts no guide and only shows a toast.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals("toast nothing", latestToast());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void otherModesStopAtTheHiddenErrorColour() {
        Intent intent = new Intent(app, ImageViewDetailActivity.class).putExtra("", "{\"\":\"a.png\"}");
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(ImageViewDetailActivity.class, intent).setup());
    }

    /** Delete's dialog stops at getSystemService of a hidden name; deleteImage is driven direct. */
    @Test
    public void aDeleteResultPostsOnTheBusAndCloses() throws Exception {
        ImageViewDetailActivity activity = openMode2();
        AppCompatActivity listener = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        EventNotifier.observe("", listener, value -> {
            heard.add(value);
            return Unit.INSTANCE;
        });

        assertThrows(NullPointerException.class, activity.getBinding().ivDelete::performClick);
        getServer().enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"code\":0,\"success\":true}}"));
        // Calling deleteImage directly on the activity's own view model skips the dialog, and the
        // queued reply reports success inside a code-200 envelope.
        new ViewModelProvider(activity).get(ImageViewDetailViewModel.class).deleteImage(activity.imagePath);

        assertEquals("=", getServer().takeRequest().getBody().readUtf8());
        // The page finishes only after the asynchronous result is observed, so the test polls
        // instead of asserting at once.
        waitFor(activity::isFinishing);
        // The listener registered on the bus hears exactly one event, so the delete result is
        // posted once.
        assertEquals(List.of(""), heard);
    }

    @Test
    public void aNullDeleteResultToastsAndStays() throws Exception {
        ImageViewDetailActivity activity = openMode2();
        // A 500 reply gives the view model no result, and the page answers with a toast instead of
        // closing.
        getServer().enqueue(new MockResponse().setResponseCode(500).setBody("{\"msg\":\"no\"}"));
        new ViewModelProvider(activity).get(ImageViewDetailViewModel.class).deleteImage(activity.imagePath);

        getServer().takeRequest();
        // The toast comes after the asynchronous call, so the test polls for its text before
        // checking that the page stayed open.
        waitFor(() -> ShadowToast.getLatestToast() != null && latestToast().equals("toast nothing"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theMemberButtonOpensTheMemberPageForANonMemberAndBackCloses() {
        ImageViewDetailActivity activity = openMode2();
        activity.getBinding().layoutMember.performClick();
        ShadowLooper.idleMainLooper();
        Intent memberPage = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberPageActivity.class.getName(), memberPage.getComponent().getClassName());

        // This second page opens while the user is still a non-member, and it is switched to
        // member afterwards. Idling delivers the change before the click.
        ImageViewDetailActivity member = openMode2();
        MemberManager.setMemberForTest(true);
        ShadowLooper.idleMainLooper();
        member.getBinding().layoutMember.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(member).getNextStartedActivity());
        assertEquals("toast nothing", latestToast());

        member.getBinding().ivBack.performClick();
        assertTrue(member.isFinishing());
        // Both close controls finish their pages: ivBack on the member page, tvCancel on the first
        // one.
        activity.getBinding().tvCancel.performClick();
        assertTrue(activity.isFinishing());
    }
}
