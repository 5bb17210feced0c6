/*
 * Binds one tool entry to a row. It loads the background image through Glide and sets the title
 * and tag. It shows the VIP badge only when the entry needs it and hides the tag when it is empty.
 * A click on the content layout passes the position and the entry to the shared item click
 * listener.
 */
package com.quavafen.template.editor.holder

import android.os.Build
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quavafen.template.R
import com.quavafen.template.databinding.ItemToolsNormalBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.ToolsItemBean

/**
 * 工具列表普通项
 */
class ToolsNormalItemHolder(val binding: ItemToolsNormalBinding) :
    BasePaperHolder(binding) {
    override fun bind(data: AdapterData<*>) {
        val model = data.data as ToolsItemBean
        loadImage(model.bgSrc)
        binding.tvTitle.text = model.title
        binding.tvTag.text = model.tag
        if (model.isNeedVip) {
            binding.ivVip.visibility = View.VISIBLE
        } else {
            binding.ivVip.visibility = View.GONE
        }
        // A null or empty tag hides its view, so no blank tag area is left.
        if (!TextUtils.isEmpty(model.tag)) {
            binding.tvTag.visibility = View.VISIBLE
        } else {
            binding.tvTag.visibility = View.GONE
        }
        binding.layoutContent.setOnClickListener {
            itemClickListener?.invoke(adapterPosition, model)
        }
    }

    /**
     * Shows the placeholder until the image arrives, caches both source and resized data on disk,
     * and encodes at quality 80. Below Android O the memory cache is skipped, so each load there
     * goes back to the disk.
     */
    private fun loadImage(url: String) {
        SizeUtils.dp2px(6f)
        Glide.with(context)
            .load(url)
            .placeholder(R.mipmap.img_img_pos)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().apply {
                encodeQuality(80)
            })
            .let {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return@let it.skipMemoryCache(true)
                }
                return@let it
            }
            .into(binding.ivBg)
    }
}
