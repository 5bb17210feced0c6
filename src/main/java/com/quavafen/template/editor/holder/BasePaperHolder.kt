/*
 * A base list row built on a view binding: subclasses bind one AdapterData, report taps through
 * itemClickListener with a position and an item, and may release resources in recycle.
 */
package com.quavafen.template.editor.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.quavafen.template.editor.bean.AdapterData

/**
 * A list row over its view binding: binds one item, reports a tap as (position, item) and lets go of
 * what it runs when recycled.
 */
abstract class BasePaperHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context

    var itemClickListener: ((Int, Any?) -> Unit)? = null

    abstract fun bind(data: AdapterData<*>)

    open fun recycle() {}
}
