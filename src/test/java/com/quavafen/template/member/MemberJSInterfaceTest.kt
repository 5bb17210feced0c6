/*
 * Tests the member page's JS bridge by opening the page the way the app does, taking the
 * MemberJSInterface registered on its web view, and calling bridge methods directly with
 * JSONObject arguments. A CompletionHandler collects each call's answer string, EventBus delivers
 * MemberEvents to this instance, and Robolectric shadows expose toasts, stored flags and started
 * activities. The tests cover a payment success, two payment methods that each depend on an app
 * package being installed, the kept mark id, and the page jumps.
 */
package com.quavafen.template.member

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.TextView
import com.quavafen.template.R
import com.quavafen.template.editor.activity.InputActivity
import com.quavafen.template.editor.activity.TutorialsActivity
import com.quavafen.template.module.main.MainActivity
import com.xiang.yun.common.base.services.function.FunctionInnerBuy
import com.xiang.yun.component.views.CommonPullToRefreshWebView
import com.xiang.yun.component.views.ObservableWebView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.MemberEvent
import unnamed.MemberManager
import unnamed.MemberPageActivity
import unnamed.SpUtils
import wendu.dsbridge.CompletionHandler

/** The member page's JS bridge, reached the way the page reaches it: through the page's web view. */
@RunWith(RobolectricTestRunner::class)
class MemberJSInterfaceTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var page: Activity
    private lateinit var bridge: MemberJSInterface
    /**
     * Answers are added in the order the bridge completes them, and tests compare the list as a
     * whole.
     */
    private val answers = mutableListOf<String>()
    private val handler = CompletionHandler<String> { answers += it }
    private val events = mutableListOf<MemberEvent>()

    @Subscribe
    fun onMemberEvent(event: MemberEvent) {
        events += event
    }

    @Before
    fun openMemberPage() {
        // openMemberPage starts the page from a host activity; the intent it started is taken from
        // the host's shadow and used to build the real page, so the page gets whatever extras
        // openMemberPage puts in it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MemberManager.openMemberPage(host, "test")
        page = Robolectric.buildActivity(MemberPageActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        // refreshableView is the web view inside the pull-to-refresh wrapper, and the bridge is
        // looked up under the interface name it was added with.
        val webView = page.findViewById<CommonPullToRefreshWebView>(R.id.webView)!!.refreshableView
        bridge = shadowOf(webView).getJavascriptInterface(ObservableWebView.INTERFACE_NAME) as MemberJSInterface
    }

    @After
    fun tearDown() {
        // Resets the paid switch and the subscription so that state set by one test does not reach
        // the next.
        FunctionInnerBuy.setPaidForTest(false)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Installing a package in the shadow package manager is what makes the bridge's install checks
     * pass.
     */
    private fun install(packageName: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { this.packageName = packageName })

    /**
     * These toasts use a custom view, so the text is read from its message TextView; the !! fail
     * the test when no such toast was shown.
     */
    private fun lastToast(): String =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun paySuccessPostsTheMemberEventAndStoresTheFlag() {
        EventBus.getDefault().register(this)
        val before = MemberManager.getMemberInfo().value
        // before is compared by identity, so a new member info value shows the info was asked for
        // again after payment.
        bridge.userPaySuccess(JSONObject(), handler)
        // Idling the main looper delivers the work the bridge posted there before anything is
        // checked.
        ShadowLooper.idleMainLooper()
        assertNotSame(before, MemberManager.getMemberInfo().value) // asked again
        assertEquals(listOf("{}"), answers)
        assertEquals(1, events.size)
        assertEquals(1, SpUtils.getInt("", 0)) // the flag's key is hidden
    }

    @Test
    fun wechatPayNeedsWechatAndAnswersNotPaid() {
        bridge.checkHasInstallWechat(JSONObject(), handler)
        bridge.wechartPay(JSONObject().put("", 1), handler)
        assertEquals(listOf("{\"\":false}"), answers) // not installed: the order is not even answered

        // Once the package is installed, the check answers true and the pay call answers and shows
        // "not paid".
        install("com.tencent.mm")
        answers.clear()
        bridge.checkHasInstallWechat(JSONObject(), handler)
        // the page's commodity fields have hidden names, so both meet under ""
        bridge.wechartPay(JSONObject().put("", 1), handler)
        // code, message and data share one hidden key; the last put (null) removes it
        assertEquals(listOf("{\"\":true}", "{}"), answers)
        assertEquals("not paid", lastToast())

        answers.clear()
        bridge.wechartPay(JSONObject(), handler) // unreadable arguments: code 1, with a hidden message
        assertEquals(listOf("{}"), answers)
        assertEquals("toast nothing", lastToast()) // ToastUtils' text for an empty message
    }

    @Test
    fun aliPayNeedsAlipayAndAnswersWhatTheBillingServiceSays() {
        bridge.checkHasInstallAlipay(JSONObject(), handler)
        bridge.aliPay(JSONObject().put("", 1), handler)
        assertEquals(listOf("{\"\":false}"), answers)

        install("com.eg.android.AlipayGphone")
        answers.clear()
        bridge.aliPay(JSONObject().put("", 1), handler)
        // The answer nests a JSON string under one key, so it is parsed twice to reach message.
        assertEquals("not paid", JSONObject(JSONObject(answers.single()).getString("")).getString("message"))
        assertEquals("not paid", lastToast())

        answers.clear()
        // With the billing switch set to paid, the answer carries the commodity id that was sent,
        // as a string.
        FunctionInnerBuy.setPaidForTest(true)
        bridge.aliPay(JSONObject().put("", 7), handler)
        assertEquals("7", JSONObject(JSONObject(answers.single()).getString("")).getString("commodityID"))

        answers.clear()
        // Arguments without the commodity field answer with an empty object.
        bridge.aliPay(JSONObject(), handler)
        assertEquals(listOf("{}"), answers)
    }

    @Test
    fun markIdIsKept() {
        // Called twice, the id must be non-empty and equal both times, so it is made once and
        // kept.
        bridge.getMarkId(JSONObject(), handler)
        bridge.getMarkId(JSONObject(), handler)
        val first = JSONObject(answers[0]).getString("")
        assertTrue(first.isNotEmpty())
        assertEquals(first, JSONObject(answers[1]).getString(""))
    }

    @Test
    fun jumpsOpenTheirPages() {
        bridge.jumpInputPage(JSONObject(), handler)
        // These jumps start from the page activity, so each intent is read from the page's shadow
        // in call order.
        assertEquals(InputActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        bridge.jumpWithdrawTutorialPage(JSONObject(), handler)
        assertEquals(TutorialsActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        bridge.gotoMainPage()
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        // the tab names are hidden: the main screen is asked for tab "" (which leaves its tab as it was)
        bridge.jumpToolsTab(JSONObject(), handler)
        // The tab jumps start from the application context, so their intents are read from the
        // application's shadow, not the page's.
        val tools: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tools.component!!.className)
        assertEquals("", tools.getStringExtra(MainActivity.EXTRA_TAB))
        assertNull(tools.getStringExtra(MainActivity.EXTRA_SUB_TAB))
        bridge.jumpMineTab(JSONObject(), handler)
        val mine: Intent = shadowOf(app).nextStartedActivity
        assertEquals("", mine.getStringExtra(MainActivity.EXTRA_TAB))
        assertEquals("", mine.getStringExtra(MainActivity.EXTRA_SUB_TAB))
        // Four of these calls take the handler and each answers an empty object; gotoMainPage
        // takes none.
        assertEquals(List(4) { "{}" }, answers)
    }
}
