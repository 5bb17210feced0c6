/*
 * onCreate wires tab and sub-tab clicks, shows each page's first sub-tab and the first tab, then
 * applies the launch intent's extras. onNewIntent stores a later intent and applies it the same
 * way. Matching relies only on String tags.
 */
package com.quavafen.template.module.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.quavafen.template.R

/**
 * The main screen: a tab bar over one page per tab, told apart by their tags; a page may have its own
 * sub-tab bar (`sub_tab_bar`) over sub-pages (`sub_pages`). Opened with [EXTRA_TAB] (and
 * [EXTRA_SUB_TAB]) it shows that tab; a name no tab has leaves the tab as it was.
 */
class MainActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_TAB = "tab"
        const val EXTRA_SUB_TAB = "subTab"
    }

    private lateinit var tabBar: ViewGroup
    private lateinit var pages: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Both views must be in activity_main, because !! throws NullPointerException if either id
        // is missing.
        tabBar = findViewById(R.id.main_tab_bar)!!
        pages = findViewById(R.id.main_pages)!!
        // Every tab needs a String tag, since the cast throws for a missing or non-String one.
        tabBar.children.forEach { tab -> tab.setOnClickListener { selectTab(tab.tag as String, null) } }
        pages.children.forEach { page ->
            val subTabBar: ViewGroup = page.findViewById(R.id.sub_tab_bar) ?: return@forEach
            val subPages: ViewGroup = page.findViewById(R.id.sub_pages)!!
            subTabBar.children.forEach { sub -> sub.setOnClickListener { select(subTabBar, subPages, sub.tag as String) } }
            select(subTabBar, subPages, subTabBar.getChildAt(0).tag as String)
        }
        // Defaults come first so that extras only override them; with no extras, the first tab
        // stays shown.
        selectTab(tabBar.getChildAt(0).tag as String, null)
        showTabOf(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showTabOf(intent)
    }

    private fun showTabOf(intent: Intent) {
        intent.getStringExtra(EXTRA_TAB)?.let { selectTab(it, intent.getStringExtra(EXTRA_SUB_TAB)) }
    }

    private fun selectTab(tab: String, subTab: String?) {
        // An unknown tab ends here with nothing changed, and a null subTab keeps the page's
        // current sub-tab.
        if (!select(tabBar, pages, tab) || subTab == null) {
            return
        }
        // first throws NoSuchElementException if no page carries this tab's tag, so every tab
        // needs a matching page.
        val page = pages.children.first { it.tag == tab }
        val subTabBar: ViewGroup = page.findViewById(R.id.sub_tab_bar) ?: return
        select(subTabBar, page.findViewById(R.id.sub_pages)!!, subTab)
    }

    /** Marks the bar's tab with this tag selected and shows the page with the same tag. */
    private fun select(bar: ViewGroup, pages: ViewGroup, tag: String): Boolean {
        // For example, a bar with tags a and b given tag c changes nothing and returns false.
        if (bar.children.none { it.tag == tag }) {
            return false
        }
        bar.children.forEach { it.isSelected = it.tag == tag }
        pages.children.forEach { it.visibility = if (it.tag == tag) View.VISIBLE else View.GONE }
        return true
    }
}
