/*
 * One test opens TutorialsActivity with no extras and checks that its list view has an adapter
 * attached that holds no items.
 */
package com.quavafen.template.editor.activity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialsActivityTest {

    @Test
    fun opensWithTheTutorialListEmptyAsItsAssetNameIsHidden() {
        val page = Robolectric.buildActivity(TutorialsActivity::class.java).setup().get()
        val list = page.binding.listView
        assertNotNull(list.adapter)
        assertEquals(0, list.adapter.count)
    }
}
