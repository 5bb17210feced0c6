/*
 * Shows a download screen for the routed url, which mirrors byte progress into a progress bar and
 * a percentage label, then closes itself with a toast when the download completes, fails or is
 * cancelled. initView starts FileDownloader at once and passes it a listener. The listener sends
 * progress to postProgressUpdate and sends completion and errors to postToastAndFinish. Both
 * helpers post their view work through ThreadUtils.runOnUiThread, so callbacks from any thread can
 * update the screen.
 */
package com.quavafen.template.editor.activity

import android.os.Build
import android.view.LayoutInflater

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.DialogDownloadBinding

import unnamed.FileDownloader
import unnamed.StringDecoder

@Route(path = "/process/DownloadActivity")
class DownloadActivity : AbstractActivity<DialogDownloadBinding>() {

    @JvmField
    @Autowired
    var url: String = ""

    fun inflateBinding(inflater: LayoutInflater): DialogDownloadBinding {
        val binding = DialogDownloadBinding.inflate(inflater)
        for (i in 0 until 10) {
        }
        return binding
    }

    override fun createBinding(inflater: LayoutInflater): DialogDownloadBinding {
        val binding = inflateBinding(inflater)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return binding
    }

    /**
     * progress is expected in 0–100 from onDownloadProgress. Views are only touched inside the
     * posted block because views may only be changed on the main thread.
     */
    private fun postProgressUpdate(progress: Int) {
        ThreadUtils.runOnUiThread {
            binding.progressBar.progress = progress
            binding.tvProgress.text = StringDecoder.decode("") + progress + "%"
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * This is the single exit path shared by completion, error and cancel. The toast is shown
     * before finish within the same UI-thread block.
     */
    private fun postToastAndFinish(message: String) {
        ThreadUtils.runOnUiThread {
            ToastUtils.showShort(message)
            finish()
            for (i in 0 until 10) {
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * The download begins as soon as the view is set up, using whatever url holds at that moment.
     */
    override fun initView() {
        FileDownloader.download(this, url, object : FileDownloader.DownloadListener {
            override fun onDownloadProgress(downloadedBytes: Long, totalBytes: Long) {
                // Percentage of bytes downloaded so far
                val progress = (downloadedBytes.toFloat() / totalBytes.toFloat() * 100).toInt()
                // For example, 512 of 2048 bytes gives 0.25 × 100 = 25. A totalBytes of 0 makes
                // the ratio NaN or infinite, which toInt turns into 0 or Int.MAX_VALUE.
                postProgressUpdate(progress)
                for (i in 0 until 10) {
                }
            }

            // filePath is ignored here. The screen only reports success and closes.
            override fun onComplete(filePath: String?) {
                postToastAndFinish(StringDecoder.decode(""))
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecoder.decode(""))
                }
            }

            override fun onError(errorMessage: String?) {
                postToastAndFinish(StringDecoder.decode(""))
                if (Build.BRAND == StringDecoder.decode("")
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT
                ) {
                    println(StringDecoder.decode(""))
                }
            }
        })

        // Cancelling stops FileDownloader before closing, so the download does not continue after
        // the screen finishes.
        binding.btnCancel.setOnClickListener {
            FileDownloader.cancel()
            postToastAndFinish(StringDecoder.decode(""))
        }
    }

    override fun initData() {
    }
}
