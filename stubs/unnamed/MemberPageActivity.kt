// Part of the membership stand-in (MemberManager): the member page, the SDK's web container on the
// member-page URL.
package unnamed

import android.os.Bundle
import com.quavafen.template.R
import com.quavafen.template.member.MemberJSInterface
import com.xiang.yun.component.views.CommonPullToRefreshWebView
import com.xiang.yun.component.views.ObservableWebView
import com.xiang.yun.major.adcore.web.XYWebActivity

class MemberPageActivity : XYWebActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = findViewById<CommonPullToRefreshWebView>(R.id.webView)!!.refreshableView as ObservableWebView
        // the member page's JS bridge
        webView.addJavascriptInterface(MemberJSInterface())
    }
}
