// Stand-in for the blizzard tool SDK's view extensions (not on a public registry).
package com.blizzard.tool.base.ext

import android.view.View

fun View.click(block: (View) -> Unit) = setOnClickListener { block(it) }

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
