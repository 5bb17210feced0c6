/*
 * A RecyclerView adapter that draws each PlatformBean as an icon and keeps at most one selected: a
 * tap or setSelectedPosition rewrites every bean's isSelected flag and rebinds all rows, and a tap
 * also tells the listener.
 */
package com.quavafen.template.editor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.template.R
import com.quavafen.template.editor.bean.PlatformBean

/** The platforms as icons; the selected one shows its selected icon. A tap selects it. */
class PlatformAdapter(private val list: ArrayList<PlatformBean>) :
    RecyclerView.Adapter<PlatformAdapter.ViewHolder>() {

    interface OnItemSelectListener {
        fun onItemSelected(position: Int)
    }

    class ViewHolder(val icon: ImageView) : RecyclerView.ViewHolder(icon)

    private var listener: OnItemSelectListener? = null

    fun setOnItemSelectListener(listener: OnItemSelectListener?) {
        this.listener = listener
    }

    fun setSelectedPosition(position: Int) {
        // Selection lives in the beans themselves. With positions 0 to 2 and a call for 1, beans 0
        // and 2 become false and bean 1 true; a position outside the list, such as -1, leaves all
        // of them unselected.
        list.forEachIndexed { index, bean -> bean.isSelected = index == position }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): PlatformBean? = list.getOrNull(position)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_platform, parent, false) as ImageView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        // The image and the selected state both follow the bean, so a recycled icon never keeps a
        // previous row's look.
        holder.icon.setImageResource(if (bean.isSelected) bean.selectedResId else bean.resId)
        holder.icon.isSelected = bean.isSelected
        holder.icon.setOnClickListener {
            val selected = holder.adapterPosition
            setSelectedPosition(selected)
            listener?.onItemSelected(selected)
        }
    }
}
