/*
 * Opens a text-editing screen that starts from the text passed in an intent extra, shows a live
 * character count and returns the edited text through a callback. start saves the callback in the
 * companion object before it launches the activity, because a lambda cannot travel in an Intent.
 * Confirm invokes that callback only when the text is at most 2000 characters long. onDestroy
 * clears the callback only when the activity is really finishing. Because only one callback slot
 * exists, a second start replaces the callback of any edit still open.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.DialogInputEditBinding

import unnamed.StringDecoder

class InputEditActivity : AbstractActivity<DialogInputEditBinding>() {

    /**
     * Holds the current editor content. afterTextChanged keeps it up to date, and the confirm
     * button reads it.
     */
    var text: String = ""

    companion object {
        /**
         * This is static and may hold references to the caller, so onDestroy sets it back to null
         * once the screen finishes.
         */
        private var resultCallback: ((String) -> Unit)? = null

        fun getResultCallback(): ((String) -> Unit)? {
            val callback = resultCallback
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
            return callback
        }

        fun setResultCallback(callback: ((String) -> Unit)?) {
            resultCallback = callback
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }

        @JvmStatic
        fun start(context: Context, originText: String, resultCallback: ((String) -> Unit)? = null) {
            setResultCallback(resultCallback)
            val intent = Intent(context, InputEditActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), originText)
            context.startActivity(intent)
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): DialogInputEditBinding {
        val binding = DialogInputEditBinding.inflate(inflater)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return binding
    }

    override fun initData() {
    }

    override fun initView() {
        // If the extra is missing, the text falls back to an empty string, so the count starts at
        // 0.
        text = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        binding.tvCount.setText(text.length.toString() + StringDecoder.decode(""))
        val editText = binding.etInput
        editText.setText(text)
        // Places the cursor after the last character so typing continues at the end.
        editText.setSelection(text.length)

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (Build.BRAND == StringDecoder.decode("")
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT
                ) {
                    println(StringDecoder.decode(""))
                }
            }

            // The count follows every edit. For example, a 12-character text shows "12" followed
            // by a fixed suffix.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    text = s.toString()
                    binding.tvCount.setText(s.length.toString() + StringDecoder.decode(""))
                }
                for (i in 0 until 10) {
                }
            }
        })

        binding.btnConfirm.setOnClickListener {
            // Exactly 2000 characters passes. At 2001 characters a toast is shown, the screen
            // stays open and the callback is not invoked.
            if (text.length > 2000) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClickListener
            }
            // If no callback was registered, the screen still closes without reporting the text.
            resultCallback?.invoke(text)
            finish()
        }

        // Cancel closes the screen without invoking the callback, so the caller keeps its original
        // text.
        binding.btnCancel.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is destroyed only to be recreated, for example
        // after a configuration change, so the callback survives for the new instance.
        if (isFinishing) {
            resultCallback = null
        }
    }

    // Content area takes about two thirds of the screen height
    private fun setContentHeight() {
        val height = (ScreenUtils.getScreenHeight() * 0.67).toInt()
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
        binding.contentLayout.layoutParams = params
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }
}
