/*
 * Robolectric tests drive DownloadActivity against a local MockWebServer. Each test queues or
 * dispatches responses and opens the activity through its ARouter route with the server's URL. It
 * then polls until the activity finishes and checks the progress bar, the percent text, the toast
 * and the file written under the app's files folder. The cancel test uses a dispatcher that
 * throttles full responses and answers Range requests with 206 and the remaining bytes, so the
 * second opening of the same URL must resume where the first one stopped.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.launcher.ARouter
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.AppRuntime
import java.io.File
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class DownloadActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * The fixed seed 7 makes the 200,000 payload bytes the same on every run, so the byte-for-byte
     * file comparisons are repeatable.
     */
    private val data = Random(7).nextBytes(200_000)

    @Before
    fun setUp() {
        AppRuntime.getInstance().init(app)
        ARouter.init(app)
        // Port 0 lets the system pick a free port, and server.url builds every request URL with
        // it.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun open(path: String): DownloadActivity {
        // Under Robolectric, navigation only records the started intent on the shadow application,
        // and nextStartedActivity reads it back so the activity is built with the url extra
        // exactly as routed.
        ARouter.getInstance().build("/process/DownloadActivity").withString("url", server.url(path).toString()).navigation()
        return Robolectric.buildActivity(DownloadActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * Polls every 10 ms for up to 10 seconds. Each round idles the main looper so posted progress
     * and finish calls run, and the assertion fails with "timed out" once the deadline has passed.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun downloadsIntoTheFilesFolderShowingProgressThenCloses() {
        server.enqueue(MockResponse().setBody(Buffer().write(data)))
        val activity = open("/files/video.mp4")
        waitFor { activity.isFinishing }
        assertEquals(100, activity.binding.progressBar.progress)
        assertEquals("100%", activity.binding.tvProgress.text.toString())
        assertArrayEquals(data, File(app.filesDir, "video.mp4").readBytes())
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun anHttpErrorClosesWithAToastAndNoFile() {
        server.enqueue(MockResponse().setResponseCode(404))
        val activity = open("/files/missing.mp4")
        waitFor { activity.isFinishing }
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(0, activity.binding.progressBar.progress)
        assertFalse(File(app.filesDir, "missing.mp4").exists())
    }

    @Test
    fun cancelStopsAndCloses_theNextDownloadOfTheUrlResumesFromTheStoredProgress() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val range = request.getHeader("Range") ?: return MockResponse().setBody(Buffer().write(data))
                    .throttleBody(8192, 100, TimeUnit.MILLISECONDS)
                // A header such as "bytes=1234-" becomes 1234, the offset where the partial body
                // starts.
                val from = range.removePrefix("bytes=").removeSuffix("-").toInt()
                return MockResponse().setResponseCode(206).setBody(Buffer().write(data, from, data.size - from))
            }
        }
        val first = open("/files/big.bin")
        // Waiting for nonzero progress makes sure part of the file has arrived before cancelling.
        // The throttle of 8192 bytes per 100 ms keeps the 200,000-byte body from completing first,
        // since it needs about 2.5 seconds.
        waitFor { first.binding.progressBar.progress > 0 }
        first.binding.btnCancel.performClick()
        assertTrue(first.isFinishing)
        // The first download starts from nothing, so its request carries no Range header.
        assertNull(server.takeRequest().getHeader("Range"))

        val second = open("/files/big.bin")
        waitFor { second.isFinishing }
        val range = server.takeRequest().getHeader("Range")!!
        val from = range.removePrefix("bytes=").removeSuffix("-").toInt()
        // The resume offset must lie strictly inside the payload: 0 would mean nothing was
        // resumed, and data.size would mean the first download had already finished.
        assertTrue(range, from in 1 until data.size)
        assertEquals("100%", second.binding.tvProgress.text.toString())
        assertArrayEquals(data, File(app.filesDir, "big.bin").readBytes())
    }
}
