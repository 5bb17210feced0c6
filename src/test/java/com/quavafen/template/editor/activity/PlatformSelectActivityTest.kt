/*
 * Tests PlatformSelectActivity, started through its helper with a Runnable that runs on confirm.
 * MMKV is initialised before each test, ahead of any activity. open builds the activity from the
 * recorded intent and lays out its RecyclerView at a fixed size. icons then reads which drawable
 * each of the three items was created from, with the selected platform showing its _sel drawable.
 */
package com.quavafen.template.editor.activity

import android.view.View
import android.widget.ImageView
import com.quavafen.template.R
import com.tencent.mmkv.MMKV
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.SpUtils

@RunWith(RobolectricTestRunner::class)
class PlatformSelectActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKV.initialize(app)
    }

    private fun open(callback: Runnable): PlatformSelectActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PlatformSelectActivity.start(host, callback)
        val activity = Robolectric.buildActivity(PlatformSelectActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        relayout(activity)
        return activity
    }

    /**
     * Measuring and laying out at an exact 1080x1920 size makes the RecyclerView attach its item
     * views so getChildAt returns them. It is repeated after a click so the rebound icons are the
     * ones read.
     */
    private fun relayout(activity: PlatformSelectActivity) = activity.binding.recyclerView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Reads the first three children, one per platform. createdFromResId gives the resource id
     * each drawable was loaded from.
     */
    private fun icons(activity: PlatformSelectActivity): List<Int> = (0 until 3).map {
        shadowOf((activity.binding.recyclerView.getChildAt(it) as ImageView).drawable).createdFromResId
    }

    @Test
    fun tapSelectsLogsAndSavesConfirmRunsTheCallbackAndTheSharedHiddenKeyLosesTheChoice() {
        var confirmed = 0
        val first = open { confirmed++ }
        assertEquals(listOf(R.drawable.editor_made_btn_app_douyin_sel, R.drawable.platform_ks, R.drawable.platform_shipinhao),
            icons(first))

        // Counting the EventTracker logs before the tap proves that exactly one entry is added by
        // it.
        val logged = ShadowLog.getLogsForTag("EventTracker").size
        // Child 2 is the third platform, whose icon switches to its selected form while the first
        // one reverts.
        first.binding.recyclerView.getChildAt(2).performClick()
        relayout(first)
        assertEquals(listOf(R.drawable.platform_douyin, R.drawable.platform_ks, R.drawable.editor_made_btn_app_shipinhao_sel),
            icons(first))
        assertEquals(logged + 1, ShadowLog.getLogsForTag("EventTracker").size)
        // position (Int) and platform (String) are saved under the same hidden key "": the String wins
        assertEquals("", SpUtils.getString("", null))
        assertEquals(-1, SpUtils.getInt("", -1))

        first.binding.confirmButton.performClick()
        // The confirm callback runs exactly once and the page closes.
        assertEquals(1, confirmed)
        assertTrue(first.isFinishing)

        // next time the flag (Boolean) is written under "" too, so the saved position reads as 0
        val second = open { confirmed++ }
        assertEquals(listOf(R.drawable.editor_made_btn_app_douyin_sel, R.drawable.platform_ks, R.drawable.platform_shipinhao),
            icons(second))
    }
}
