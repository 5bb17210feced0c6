/*
 * Opens a page in XYWebActivity's pull-to-refresh WebView and attaches a tutorial JavaScript
 * bridge to it. start normalises the url through UrlUtils and sends it to the activity as an
 * intent extra, together with two boolean flags. onCreate then turns off load-more and registers
 * TutorialJSInterface on the inner web view.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quavafen.template.R
import com.quavafen.template.editor.jsinterface.TutorialJSInterface
import com.xiang.yun.component.views.CommonPullToRefreshWebView
import com.xiang.yun.component.views.ObservableWebView
import com.xiang.yun.major.adcore.web.XYWebActivity

import unnamed.StringDecoder
import unnamed.UrlUtils

/**
 * Film commentary activity (影视解说)
 * Displays the page in a WebView with the tutorial JS interface
 */
class FilmCommentaryActivity : XYWebActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            // formatUrl returns a nullable String, and that result is put into the intent without
            // a null check.
            val targetUrl: String? = UrlUtils.formatUrl(url)

            // Start the activity with the WebView URL set
            val intent = Intent(context, FilmCommentaryActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), targetUrl)
                putExtra(StringDecoder.decode(""), false)
                putExtra(StringDecoder.decode(""), true)
            }
            // No new-task flag is added, so callers are expected to pass an Activity context.
            context.startActivity(intent)
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Disable load more and attach the tutorial JS interface
        findViewById<CommonPullToRefreshWebView>(R.id.webView)?.apply {
            setEnableLoadMore(false)
            (refreshableView as ObservableWebView).addJavascriptInterface(TutorialJSInterface())
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }
}
