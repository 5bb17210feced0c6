// Stand-in for the XiangYun SDK's web page activity (not on a public registry): shows the URL given in
// the intent in a CommonPullToRefreshWebView (id webView).
package com.xiang.yun.major.adcore.web;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quavafen.template.R;
import com.xiang.yun.component.views.CommonPullToRefreshWebView;

public class XYWebActivity extends AppCompatActivity {
    /** Intent extra: the URL to show. */
    public static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xy_activity_web);
        CommonPullToRefreshWebView webView = findViewById(R.id.webView);
        webView.getRefreshableView().loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
