// Stand-in for the com.tools.base library's view extensions (not on a public registry).
package com.tools.base.utils.ext

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

fun View.enableWidget() {
    visibility = View.VISIBLE
}

fun View.disableWidget() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

fun visible(view: View) {
    view.visibility = View.VISIBLE
}

fun gone(view: View) {
    view.visibility = View.GONE
}

fun TextView.onTextChangedListener(after: (Editable?) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = after(s)
})
