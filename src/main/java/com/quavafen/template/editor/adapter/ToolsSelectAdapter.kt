/*
 * A RecyclerView adapter that shows option strings as TextViews and marks one of them through
 * isSelected; a tap records the new position in selectedPosition and reports it to the listener.
 */
package com.quavafen.template.editor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.template.R

/**
 * A row of options of which one is chosen (the first at the start); a tap chooses another and tells the
 * listener its position.
 */
class ToolsSelectAdapter(private val options: ArrayList<String>) :
    RecyclerView.Adapter<ToolsSelectAdapter.Holder>() {

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    private var listener: OnItemSelectedListener? = null

    /**
     * Callers can read this value, but only taps set it; it starts at 0, the first option.
     */
    var selectedPosition = 0
        private set

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_tools_select, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = options[position]
        holder.name.isSelected = position == selectedPosition
        holder.name.setOnClickListener {
            val chosen = holder.bindingAdapterPosition
            // bindingAdapterPosition is NO_POSITION while the row is being removed, so such a tap
            // is ignored.
            if (chosen != RecyclerView.NO_POSITION) {
                // Only the field and the listener change here, so rows already on screen keep
                // their isSelected state until they are bound again.
                selectedPosition = chosen
                listener?.onItemSelected(chosen)
            }
        }
    }

    override fun getItemCount() = options.size
}
