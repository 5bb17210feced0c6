/*
 * A page with a text box and a button that opens InputEditActivity on the box's current text; the
 * companion start opens this page from any Activity.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.blizzard.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.ActivityInputBinding

/**
 * The input page: a text box; a long text is edited on InputEditActivity, whose result comes back here.
 */
class InputActivity : AbstractActivity<ActivityInputBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, InputActivity::class.java))
        }
    }

    override fun createBinding(inflater: LayoutInflater): ActivityInputBinding =
        ActivityInputBinding.inflate(inflater)

    override fun initView() {
        binding.editInNewPage.setOnClickListener {
            // The callback writes the returned text back into the box and puts the cursor after
            // its last character.
            InputEditActivity.start(this, binding.etInput.text.toString()) { text ->
                binding.etInput.setText(text)
                binding.etInput.setSelection(text.length)
            }
        }
    }
}
