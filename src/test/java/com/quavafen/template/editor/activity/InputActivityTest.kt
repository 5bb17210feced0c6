/*
 * One test follows the round trip from InputActivity to InputEditActivity and back. The draft
 * typed on the input page is carried into the edit page, and confirming there writes the edited
 * text into the input page's field and closes the edit page.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InputActivityTest {

    @Test
    fun longEditGoesThroughTheEditPageAndComesBack() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        InputActivity.start(host)
        val input = Robolectric.buildActivity(InputActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        input.binding.etInput.setText("first draft")

        input.binding.editInNewPage.performClick()
        val editIntent = shadowOf(input).nextStartedActivity
        assertEquals(InputEditActivity::class.java.name, editIntent.component!!.className)
        val edit = Robolectric.buildActivity(InputEditActivity::class.java, editIntent).setup().get()
        assertEquals("first draft", edit.binding.etInput.text.toString())

        edit.binding.etInput.setText("the long, edited text")
        edit.binding.btnConfirm.performClick()
        assertTrue(edit.isFinishing)
        // The original input instance is checked, so confirm must update the live page rather than
        // a newly started one.
        assertEquals("the long, edited text", input.binding.etInput.text.toString())
    }
}
