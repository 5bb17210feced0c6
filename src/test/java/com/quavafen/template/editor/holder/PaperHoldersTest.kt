/*
 * Binds the editor's two list holders directly, without an adapter, and checks what each shows for
 * a bean and how it reports taps. ToolsNormalItemHolder is bound twice in a row to show that the
 * tag and VIP views are hidden again when the holder is reused. MineWordingItemHolder is taken
 * through each status, through a MockWebServer serving the text fetched for a finished record,
 * through a rebind while that fetch is still pending, and through recycle. Its private animator is
 * read by reflection to tell whether the loading spin is running.
 */
package com.quavafen.template.editor.holder

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.quavafen.template.R
import com.quavafen.template.databinding.ItemMineWordingBinding
import com.quavafen.template.databinding.ItemToolsNormalBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.GenerateRecordBean.GenerateRecordDtoListDTO
import com.quavafen.template.editor.bean.ToolsItemBean
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PaperHoldersTest {

    /**
     * Each test instance gets its own resumed activity, used as the context for inflating the
     * bindings.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Wraps a bean in AdapterData, the type that the holders' bind takes.
     */
    private fun <T> data(value: T) = AdapterData<T>().apply { data = value }

    @Test
    fun toolItemShowsTitleTagVipAndImageAndReportsTap() {
        val holder = ToolsNormalItemHolder(ItemToolsNormalBinding.inflate(LayoutInflater.from(activity)))
        val clicks = mutableListOf<Pair<Int, Any?>>()
        holder.itemClickListener = { position, item -> clicks += position to item }
        val b = holder.binding

        val tool = ToolsItemBean().apply { title = "Poster"; tag = "New"; isNeedVip = true; bgSrc = "" }
        holder.bind(data(tool))
        assertEquals("Poster", b.tvTitle.text.toString())
        assertEquals("New", b.tvTag.text.toString())
        assertEquals(View.VISIBLE, b.tvTag.visibility)
        assertEquals(View.VISIBLE, b.ivVip.visibility)
        assertNotNull(b.ivBg.drawable) // Glide's placeholder while the image loads

        // Rebinding the same holder with a bean that has no tag and no VIP flag must set both
        // views back to GONE; otherwise a reused row would keep the previous bean's badges.
        holder.bind(data(ToolsItemBean().apply { title = "Plain"; bgSrc = "" }))
        assertEquals(View.GONE, b.tvTag.visibility)
        assertEquals(View.GONE, b.ivVip.visibility)

        // The tap goes to layoutContent rather than the root, and it reports the bean bound last.
        b.layoutContent.performClick()
        assertEquals(1, clicks.size)
        assertEquals("Plain", (clicks[0].second as ToolsItemBean).title)
    }

    @Test
    fun wordingRecordShowsConvertingDoneAndFailedAndReportsTap() {
        val holder = MineWordingItemHolder(ItemMineWordingBinding.inflate(LayoutInflater.from(activity)))
        val clicks = mutableListOf<Any?>()
        holder.itemClickListener = { _, item -> clicks += item }
        val b = holder.binding

        // 1: converting — the message, the book icon and the loader turning
        val converting = record(1).apply { msg = "converting" }
        holder.bind(data(converting))
        assertEquals("converting", b.tvContent.text.toString())
        // createdFromResId tells which drawable resource the image was set from, so the status
        // icon is checked by its id.
        assertEquals(R.drawable.editor_book, shadowOf(b.ivStatus.drawable).createdFromResId)
        assertEquals(View.VISIBLE, b.ivLoading.visibility)
        // While a status 1 record shows its loader, the animator field is non-null and started.
        assertTrue(animator(holder)!!.isStarted)
        b.root.performClick()
        assertSame(converting, clicks.single())

        // 2: done — the text at genUrl is fetched; the part between the (hidden, so empty) markers is shown
        val server = MockWebServer().apply { enqueue(MockResponse().setBody("##the wording##")); start() }
        holder.bind(data(record(2).apply { genResult = "{\"genUrl\":\"${server.url("/wording.txt")}\"}" }))
        assertEquals(R.drawable.profile_txt_success, shadowOf(b.ivStatus.drawable).createdFromResId)
        assertEquals(View.GONE, b.ivLoading.visibility)
        // Leaving status 1 clears the animator reference instead of only hiding the loader view.
        assertNull(animator(holder))
        // takeRequest blocks until the holder's fetch arrives, so the request is known to be made
        // before the wait loop begins.
        assertEquals("/wording.txt", server.takeRequest().path)
        val deadline = System.currentTimeMillis() + 5000
        // The loop drains the main looper between short sleeps so a result applied there can land,
        // and it gives up after five seconds.
        while (b.tvContent.text.toString() == "converting" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("", b.tvContent.text.toString())

        // rebound before the fetch answers: the late text doesn't land on the new item
        server.enqueue(MockResponse().setBody("##late##").setBodyDelay(300, TimeUnit.MILLISECONDS))
        holder.bind(data(record(2).apply { genResult = "{\"genUrl\":\"${server.url("/late.txt")}\"}" }))
        // Waiting for the request makes sure the fetch has started before the rebind.
        server.takeRequest()
        holder.bind(data(record(1).apply { msg = "rebound" }))
        // Forty rounds of 20 ms give the delayed answer time to arrive, and the text must still be
        // the new record's message.
        repeat(40) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertEquals("rebound", b.tvContent.text.toString())
        server.shutdown()

        // else: failed — its own icon, no loader
        holder.bind(data(record(1)))
        holder.bind(data(record(3)))
        assertEquals(R.drawable.profile_txt_failed, shadowOf(b.ivStatus.drawable).createdFromResId)
        assertEquals(View.GONE, b.ivLoading.visibility)

        // recycling stops the turning loader
        holder.bind(data(record(1)))
        // recycle must drop the animator that the status 1 bind just started.
        holder.recycle()
        assertNull(animator(holder))
    }

    /**
     * Builds a record that differs from the others only by its status.
     */
    private fun record(status: Int) = GenerateRecordDtoListDTO().apply { this.status = status; type = "" }

    /**
     * animator is private in the holder, so reflection reads it; null means no loader animation is
     * held.
     */
    private fun animator(holder: MineWordingItemHolder): ObjectAnimator? =
        MineWordingItemHolder::class.java.getDeclaredField("animator")
            .apply { isAccessible = true }.get(holder) as ObjectAnimator?
}
