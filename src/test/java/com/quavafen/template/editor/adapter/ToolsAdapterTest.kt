/*
 * Drives ToolsAdapter inside a real RecyclerView under Robolectric to check three things: position
 * 0 is a header row, each later position shows one tool bean, and the tag and VIP views are shown
 * or hidden from the bean's fields. The adapter gets a context and a click listener before its
 * items are set. The list is then measured and laid out so that view holders exist to inspect.
 * Taps are collected in order as a pair of adapter position and bean, with null as the bean for
 * the header.
 */
package com.quavafen.template.editor.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.template.R
import com.quavafen.template.editor.bean.ToolsItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolsAdapterTest {

    @Test
    fun showsHeaderThenToolsAndReportsTaps() {
        // setup() runs the activity through create, start and resume, so it can host the list and
        // inflate the row layouts.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = ToolsAdapter()
        adapter.setContext(activity)
        val clicks = mutableListOf<Pair<Int, ToolsItemBean?>>()
        adapter.listener = ToolsAdapter.OnItemClickListener { position, bean -> clicks += position to bean }
        val vip = ToolsItemBean().apply { title = "Poster"; tag = "Hot"; isNeedVip = true; bgSrc = "" }
        val free = ToolsItemBean().apply { title = "Caption"; bgSrc = "" }
        adapter.setItems(listOf(vip, free))

        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Without an explicit measure and layout no rows are bound, and
        // findViewHolderForAdapterPosition returns null, which the !! below would turn into a
        // failure.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)

        // Two beans plus the header make three positions, so each bean sits at its list index plus
        // one.
        assertEquals(3, adapter.itemCount)
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertNotNull(header.findViewById<View>(R.id.ll_top))
        val first = list.findViewHolderForAdapterPosition(1)!!.itemView
        val second = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Poster", first.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tv_tag)!!.visibility)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.iv_vip)!!.visibility)
        assertNotNull(first.findViewById<android.widget.ImageView>(R.id.iv_bg)!!.drawable)
        assertEquals("Caption", second.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(View.GONE, second.findViewById<View>(R.id.tv_tag)!!.visibility)
        assertEquals(View.GONE, second.findViewById<View>(R.id.iv_vip)!!.visibility)

        // The second bean is at position 2, so its tap records (2, free); the header's tap records
        // position 0 with no bean.
        second.performClick()
        header.performClick()
        assertEquals(2, clicks[0].first)
        assertEquals(free, clicks[0].second)
        assertEquals(0, clicks[1].first)
        assertNull(clicks[1].second)
    }
}
