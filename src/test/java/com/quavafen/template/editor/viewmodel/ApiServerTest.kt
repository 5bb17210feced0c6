/*
 * Base class for view model tests that routes their requests to a local MockWebServer and waits
 * for the values they post. Before each test the server starts on a free loopback port, its URL
 * goes into the base URL system property, and AppRuntime is initialised with the Robolectric
 * application. After each test the property is cleared and the server shut down. Subclasses queue
 * responses with answer, trigger a call inside next, and read back the form body with sentForm.
 */
package com.quavafen.template.editor.viewmodel

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.LiveData
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ApiUrl
import unnamed.AppRuntime
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** A local API server for the view models' requests, and waiting for what they post. */
abstract class ApiServerTest {
    protected val server = MockWebServer()

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, so the test depends on no fixed port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(ApiUrl.BASE_URL_PROPERTY, server.url("/").toString())
        AppRuntime.getInstance().init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() {
        System.clearProperty(ApiUrl.BASE_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * The server answers in the order responses were queued, one per request, so a test making
     * several calls queues them in call order.
     */
    protected fun answer(json: String, status: Int = 200) =
        server.enqueue(MockResponse().setResponseCode(status).setBody(json))

    /** Runs [action] and waits for the next value posted to this LiveData. */
    protected fun <T> LiveData<T>.next(action: () -> Unit): T? {
        // observeForever may deliver the current value at once; counting the values seen before
        // action means that only a value posted after action ends the wait.
        val seen = mutableListOf<T?>()
        observeForever { seen.add(it) }
        val skip = seen.size
        action()
        waitFor { seen.size > skip }
        return seen.last()
    }

    protected fun waitFor(done: () -> Boolean) {
        // Waits up to ten seconds, idling the main looper every 5 ms so that posted values and
        // toasts are delivered. The final idle and assertTrue fail the test on a timeout.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done())
    }

    /** The form sent: one "key=value" field per param (the keys are hidden strings, so ""). */
    protected fun sentForm(): String {
        // takeRequest returns null if no request comes within five seconds, and the !! turns that
        // into a failure.
        val request: RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("application/x-www-form-urlencoded", request.getHeader("Content-Type"))
        return request.body.readUtf8()
    }

    /** Text of the latest toast, whether a plain Toast or utilcode's custom view. */
    protected fun latestToast(): String? {
        // getTextOfLatestToast covers toasts made with plain text; a toast built with a custom
        // view has none there, so its android.R.id.message TextView is read instead.
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }
}
