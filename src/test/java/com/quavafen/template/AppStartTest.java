package com.quavafen.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavafen.template.application.MyApplication;
import com.quavafen.template.editor.activity.DownloadActivity;
import com.quavafen.template.editor.viewmodel.LaunchModel;
import com.quavafen.template.module.launch.LaunchActivity;
import com.quavafen.template.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import unnamed.DatabaseInitializer;
import unnamed.LocalSettings;
import unnamed.SpUtils;
import unnamed.StringDecoder;

/**
 * The app's start, as README's start command runs it: the manifest's application, its launcher, the
 * main screen (its view tree printed, its picture written to target/screens/main-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void launcherHandsOverToMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        assertEquals(LaunchActivity.class.getName(), launchers.get(0).activityInfo.name);

        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();
        // the A/B service answers no code: the model posts its default
        LaunchModel model = new ViewModelProvider(launcher).get(LaunchModel.class);
        assertEquals(StringDecoder.decode(""), model.getAbCode().getValue());
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        System.out.println("Main screen view tree:");
        printTree(root, "");
        File png = new File("target/screens/main-screen.png");
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Main screen picture: " + png.getAbsolutePath());
        assertTrue(main.findViewById(R.id.main_tab_bar).findViewWithTag("tools").isSelected());
    }

    @Test
    public void applicationSetsUpOnStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // the local database with its download table
        File db = app.getDatabasePath(DatabaseInitializer.DATABASE_NAME);
        assertTrue(db.exists());
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor tables = database.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name = ?",
                     new String[]{"table", DatabaseInitializer.TABLE_DOWNLOAD})) {
            assertEquals(1, tables.getCount());
        }

        // the repeating task: once at start, then every 15 minutes
        ShadowLooper.idleMainLooper();
        int runs = ShadowLog.getLogsForTag("IntervalCallback").size();
        assertEquals(1, runs);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals(2, ShadowLog.getLogsForTag("IntervalCallback").size());

        // routing is set up: a @Route path opens its activity
        ARouter.getInstance().build("/process/DownloadActivity").navigation();
        assertEquals(DownloadActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsAreReadFromStorageOnStart() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        String key = StringDecoder.decode("");
        assertEquals("none", LocalSettings.getString("mode", "none"));

        SpUtils.putString(key, "{\"mode\":\"2\"}");
        app.onCreate();
        assertEquals("2", LocalSettings.getString("mode", "none"));

        // another value kept under the same key is no settings text
        SpUtils.putInt(key, 3);
        app.onCreate();
        assertEquals("none", LocalSettings.getString("mode", "none"));
    }

    private static void printTree(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        String tag = view.getTag() == null ? "" : " tag=" + view.getTag();
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String state = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " gone" : " invisible";
        System.out.println(indent + view.getClass().getSimpleName() + id + tag + text + state
                + (view.isSelected() ? " selected" : "") + " [" + view.getLeft() + "," + view.getTop()
                + "-" + view.getRight() + "," + view.getBottom() + "]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTree(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
