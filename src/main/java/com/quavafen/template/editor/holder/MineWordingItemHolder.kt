/*
 * Binds one generation record to a list row and picks its look from the record's status. Status 1
 * shows the record message with a spinning loading icon. Status 2 fetches the generated text in
 * the background and shows a short extract of it. Any other status shows a failure line. The
 * spinner's animator and the pending text fetch are kept in fields, so a later bind can cancel the
 * fetch and a later bind or a recycle can stop the spinner.
 */
package com.quavafen.template.editor.holder

import android.animation.ObjectAnimator
import android.os.AsyncTask
import android.text.TextUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.quavafen.template.R
import com.quavafen.template.databinding.ItemMineWordingBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.GenerateRecordBean
import com.quavafen.template.editor.bean.WordingBean
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.visible

import unnamed.LoadTextTask
import unnamed.StringDecoder

/**
 * 我的文案列表项
 */
class MineWordingItemHolder(val binding: ItemMineWordingBinding) :
    BasePaperHolder(binding) {
    /**
     * Held so cancelAnimation can stop the endless spin; it is null when no spin is running.
     */
    private var animator: ObjectAnimator? = null
    // the text fetch of the item bound last; a rebind cancels it so its late text can't land here
    private var textTask: AsyncTask<*, *, *>? = null
    override fun bind(data: AdapterData<*>) {
        textTask?.cancel(true)
        val dto = data.data as GenerateRecordBean.GenerateRecordDtoListDTO
        // A record whose type matches the decoded constant gets a fixed label instead of its own
        // typeStr.
        if (dto.type.equals(StringDecoder.decode(""))) {
            binding.tvType.text = StringDecoder.decode("")
        } else {
            binding.tvType.text = dto.typeStr
        }
        when (dto.status) {
            // 转换中
            1 -> {
                binding.tvContent.text = dto.msg
                binding.ivStatus.setImageResource(R.drawable.editor_book)
                visible(binding.ivLoading)
                startRotateAnimation(binding.ivLoading)
            }

            // 转换成功
            2 -> {
                // Cleared first so the text of a reused row doesn't show while the fetch runs; the
                // callback fills it in later.
                binding.tvContent.text = null
                textTask = LoadTextTask(context) {
                    showExtractedText(this, it)
                }.execute(WordingBean.parse(dto.genResult).genUrl)
                binding.ivStatus.setImageResource(R.drawable.profile_txt_success)
                gone(binding.ivLoading)
                cancelAnimation()
            }

            else -> {
                binding.tvContent.text = StringDecoder.decode("")
                binding.ivStatus.setImageResource(R.drawable.profile_txt_failed)
                gone(binding.ivLoading)
                cancelAnimation()
            }
        }
        // Set again on every bind so that a click reports this record and the current position.
        binding.root.setOnClickListener {
            itemClickListener?.invoke(adapterPosition, dto)
        }
    }

    private fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }

    /**
     * Turns the view from 360 to 0 degrees once every 3000 ms at an even speed, over and over
     * until cancelled.
     */
    private fun startRotateAnimation(imageView: ImageView) {
        animator = ObjectAnimator.ofFloat(
            imageView,
            StringDecoder.decode(""),
            360f, 0f
        ).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    override fun recycle() {
        super.recycle()
        cancelAnimation()
    }

    companion object {
        /**
         * Keeps only the first 20 characters, finds a start marker, then looks for an end marker
         * from start + 2 and shows the text between them. For example, a 50-character result is
         * cut to 20 characters before the search. If either marker is missing, a fixed line is
         * shown. Null or empty content leaves the view untouched.
         */
        private fun showExtractedText(itemHolder: MineWordingItemHolder, content: String?) {
            if (!TextUtils.isEmpty(content)) {
                val target = content!!.substring(0, Math.min(content.length, 20))
                val start = target.indexOf(StringDecoder.decode(""), startIndex = 0, ignoreCase = false)
                val end = if (start != -1) {
                    target.indexOf(StringDecoder.decode(""), startIndex = start + 2, ignoreCase = false)
                } else {
                    -1
                }
                if (start == -1 || end == -1) {
                    itemHolder.binding.tvContent.text = StringDecoder.decode("")
                } else {
                    itemHolder.binding.tvContent.text = target.substring(start + 2, end)
                }
            }
        }
    }
}
