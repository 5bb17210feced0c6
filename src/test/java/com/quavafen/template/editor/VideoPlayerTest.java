package com.quavafen.template.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.quavafen.template.R;
import com.quavafen.template.editor.bean.WallPaperSourceBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppRuntime;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppRuntime.getInstance().attach(app);
        final byte[] wav = wav();
        final byte[] png = png();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                byte[] body = request.getPath().endsWith(".png") ? png : wav;
                return new MockResponse().setBody(new Buffer().write(body));
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void managerPlaysToTheEndAndRunsOnlyThatLoadsCallback() {
        VideoPlayerMgr mgr = VideoPlayerMgr.INSTANCE;
        String url = server.url("/clip.wav").toString();
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();

        mgr.loadVideo(url, first::incrementAndGet);
        assertTrue(runUntil(mgr::isPlaying));
        mgr.pause();
        runUntil(() -> false, 100);
        assertFalse(mgr.isPlaying());
        long paused = mgr.getCurrentPosition();
        runUntil(() -> false, 100);
        assertEquals(paused, mgr.getCurrentPosition());
        mgr.seekTo(200);
        assertTrue(mgr.getCurrentPosition() >= 200);
        assertTrue(runUntil(() -> first.get() > 0));
        assertEquals(1, first.get());

        mgr.loadVideo(url, second::incrementAndGet);
        assertTrue(runUntil(() -> second.get() > 0));
        runUntil(() -> false, 100);
        assertEquals(1, first.get());
        assertEquals(1, second.get());
        mgr.release();

        // leaving the screen released the player; the next load plays on a new one
        AtomicInteger third = new AtomicInteger();
        mgr.loadVideo(url, third::incrementAndGet);
        assertTrue(runUntil(() -> third.get() > 0));
        mgr.release();
    }

    @Test
    public void viewShowsThumbnailUntilThePlayerIsReady() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPlayerView view = new VideoPlayerView(activity);
        activity.setContentView(view);
        ImageView thumbnail = view.findViewById(R.id.iv_thumbnail);
        WallPaperSourceBean.RecordsBean bean = new WallPaperSourceBean.RecordsBean();
        bean.setSrc(server.url("/small.png").toString());

        view.setVideoBean(bean);
        assertTrue(runUntil(() -> thumbnail.getDrawable() != null));
        assertEquals(View.VISIBLE, thumbnail.getVisibility());

        File file = new File(app.getCacheDir(), "clip.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav());
        }
        ExoPlayer player = new ExoPlayer.Builder(app).build();
        view.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)));
        player.prepare();
        assertTrue(runUntil(() -> player.getPlaybackState() == Player.STATE_READY));
        assertEquals(View.GONE, thumbnail.getVisibility());
        view.release();
        player.release();
    }

    /** Runs the main looper (and lets ExoPlayer's threads run in real time) until done or 10 s. */
    private static boolean runUntil(BooleanSupplier done) {
        return runUntil(done, 10_000);
    }

    private static boolean runUntil(BooleanSupplier done, long ms) {
        for (long waited = 0; waited < ms; waited += 10) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return done.getAsBoolean();
    }

    /** Half a second of 8 kHz mono 16-bit silence. */
    private static byte[] wav() {
        int dataSize = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(dataSize);
        return b.array();
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
