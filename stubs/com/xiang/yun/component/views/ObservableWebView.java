// Stand-in for the XiangYun SDK's web view (not on a public registry): a WebView that takes its JS
// bridge object under one name.
package com.xiang.yun.component.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {
    /** The name the page reaches the bridge object by. */
    public static final String INTERFACE_NAME = "android";

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJavascriptInterface(Object object) {
        addJavascriptInterface(object, INTERFACE_NAME);
    }
}
