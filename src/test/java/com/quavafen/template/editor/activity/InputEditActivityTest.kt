/*
 * Tests InputEditActivity, opened through its start helper with a starting text and a result
 * callback. open builds the activity from the intent the helper recorded on a host. The tests
 * cover the character counter, the 2000-character limit on confirm, and cancel closing without
 * calling back.
 */
package com.quavafen.template.editor.activity

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InputEditActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(text: String, callback: (String) -> Unit): InputEditActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        InputEditActivity.start(host, text, callback)
        return Robolectric.buildActivity(InputEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun showsAndCountsTheTextRefusesOver2000AndConfirmHandsItBack() {
        var result: String? = null
        val activity = open("hello") { result = it }
        val binding = activity.binding
        assertEquals("hello", binding.etInput.text.toString())
        assertEquals("5", binding.tvCount.text.toString())

        // 2001 characters is one over the limit. The counter still shows it, but confirm only
        // toasts, the page stays open and the callback never runs.
        binding.etInput.setText("a".repeat(2001))
        assertEquals("2001", binding.tvCount.text.toString())
        binding.btnConfirm.performClick()
        // Idling the main looper lets a posted toast appear before it is checked.
        ShadowLooper.idleMainLooper()
        assertNotNull(ShadowToast.getLatestToast())
        assertFalse(activity.isFinishing)
        assertNull(result)

        // Exactly 2000 characters is accepted, so the limit is inclusive. The callback gets the
        // text and the page finishes.
        binding.etInput.setText("a".repeat(2000))
        binding.btnConfirm.performClick()
        assertEquals("a".repeat(2000), result)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelClosesWithoutAnswer() {
        var result: String? = null
        val activity = open("hello") { result = it }
        activity.binding.btnCancel.performClick()
        assertTrue(activity.isFinishing)
        assertNull(result)
    }
}
