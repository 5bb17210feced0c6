/*
 * Bridges a member web page to native payment, app-install checks and navigation. Each method the
 * page can call receives a JSONObject argument and a dsbridge CompletionHandler, and answers by
 * completing the handler with a JSON string. The two pay methods read a commodity count and ID
 * from the argument, place an order through the in-app purchase service, and report success,
 * failure or a parse error through one result object filled on the UI thread. The jump methods
 * switch main tabs or open screens from the current top activity, then complete with an empty
 * object. gotoMainPage is not exposed with @JavascriptInterface and is meant for native callers.
 */
package com.quavafen.template.member

import android.content.Intent
import android.os.Build
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.quavafen.template.editor.activity.InputActivity
import com.quavafen.template.editor.activity.TutorialsActivity
import com.quavafen.template.module.main.MainActivity
import com.xiang.yun.common.base.services.function.FunctionInnerBuy
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import unnamed.FunctionServices
import unnamed.MainTabSwitcher
import unnamed.MemberEvent
import unnamed.MemberManager
import unnamed.PayUtils
import unnamed.SpUtils
import unnamed.StringDecoder
import wendu.dsbridge.CompletionHandler

/**
 * 会员页 H5 调用的 JS 接口
 */
@Keep
class MemberJSInterface {
    /**
     * Holds the class-wide tag, initialised once when the class is first loaded.
     */
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
    }

    /**
     * Called by the page after a payment; the reply is always "{}" because nothing is put into
     * result. The side effects run before the reply, so the page is answered only after the
     * refresh has been requested, the event posted and the flag stored.
     */
    @JavascriptInterface
    fun userPaySuccess(
        jsonObject: JSONObject,
        handle: CompletionHandler<String>
    ) {
        val result = JSONObject()
        StringDecoder.decode("")
        StringDecoder.decode("")

        // Refresh first so that MemberEvent subscribers reading member state afterwards see the
        // request already issued.
        MemberManager.refreshVipInfo()
        //发送vip消息
        EventBus.getDefault().post(MemberEvent())
        // Persists 1 under a preference key; later reads of that key can tell a payment has
        // completed on this device.
        SpUtils.putInt(StringDecoder.decode(""), 1)

        handle.complete(result.toString())
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Places an order through the purchase service without passing an activity. If WeChat is not
     * installed it returns before any order and never completes the handler, so the page gets no
     * answer for that call.
     */
    @JavascriptInterface
    fun wechartPay(
        jsonObject: JSONObject,
        handler: CompletionHandler<String>
    ) {
        if (!PayUtils.checkHasInstallWechat()) {
            for (i in 0 until 10) {
            }
            return
        }

        // Shared by the success callback, the failure callback and the catch block. Each path
        // writes the same three keys and then completes the handler exactly once: code 200 on
        // success, 0 on order failure, 1 when the argument cannot be parsed.
        val rstObj = JSONObject()

        try {
            // getInt and getString throw JSONException when a key is missing or cannot be
            // converted (for example a non-numeric count), which skips the order and goes to the
            // catch block.
            val orderConfig = FunctionInnerBuy.OrderConfig()
            orderConfig.commodityNum = jsonObject.getInt(StringDecoder.decode(""))
            orderConfig.commodityID = jsonObject.getString(StringDecoder.decode(""))
            FunctionServices.getInnerBuy()
                .orderWithCommodity(
                    orderConfig,
                    {

                        // The callback's thread is not fixed here, so the JSON writes and the
                        // completion are posted to the main thread.
                        ThreadUtils.runOnUiThread {
                            rstObj.put(StringDecoder.decode(""), 200)
                            rstObj.put(StringDecoder.decode(""), StringDecoder.decode(""))
                            // The success argument is serialised with Gson and sent to the page as
                            // a JSON string nested inside the result.
                            rstObj.put(StringDecoder.decode(""), Gson().toJson(it))
                            handler.complete(rstObj.toString())

                            StringDecoder.decode("")
                            StringDecoder.decode("") + rstObj
                            if (67108864L > System.currentTimeMillis()) {
                                println(StringDecoder.decode(""))
                            }
                        }
                        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println(StringDecoder.decode(""))
                        }

                    }, {

                        ThreadUtils.runOnUiThread {
                            rstObj.put(StringDecoder.decode(""), 0)
                            rstObj.put(StringDecoder.decode(""), StringDecoder.decode(""))
                            // org.json removes a key when put is given null, so the failure reply
                            // carries only the code and message keys.
                            rstObj.put(StringDecoder.decode(""), null)
                            handler.complete(rstObj.toString())

                            StringDecoder.decode("")
                            StringDecoder.decode("") + rstObj
                            // Shows the failure's own errorMessage() to the user after the page
                            // has been answered.
                            ToastUtils.showShort(it.errorMessage())
                            if (Math.floorDiv(12, 10) < 0) {
                                println(StringDecoder.decode(""))
                            }
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            println(StringDecoder.decode(""))
                        }

                    }
                )

        } catch (e: JSONException) {
            // Parse failures are logged, then reported to the page with code 1 plus a short toast.
            e.printStackTrace()

            ThreadUtils.runOnUiThread {
                rstObj.put(StringDecoder.decode(""), 1)
                rstObj.put(StringDecoder.decode(""), StringDecoder.decode(""))
                rstObj.put(StringDecoder.decode(""), null)
                handler.complete(rstObj.toString())


                StringDecoder.decode("")
                StringDecoder.decode("") + rstObj
                ToastUtils.showShort(StringDecoder.decode(""))
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecoder.decode(""))
                }
            }
        }
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Works like wechartPay but uses the overload that also takes the top activity and an int
     * argument. It likewise returns without answering the page when Alipay is missing.
     */
    @JavascriptInterface
    fun aliPay(
        jsonObject: JSONObject,
        handler: CompletionHandler<String>
    ) {

        if (!PayUtils.checkHasInstallAliPay()) {
            for (i in 0 until 10) {
            }
            return
        }

        // Captured before parsing and handed to the order call, so the payment flow starts from
        // whatever activity is in front at call time.
        val activity = ActivityUtils.getTopActivity()
        val rstObj = JSONObject()
        try {
            val orderConfig = FunctionInnerBuy.OrderConfig()
            orderConfig.commodityNum = jsonObject.getInt(StringDecoder.decode(""))
            orderConfig.commodityID = jsonObject.getString(StringDecoder.decode(""))
            FunctionServices.getInnerBuy()
                .orderWithCommodity(
                    activity,
                    2,
                    orderConfig,
                    {

                        ThreadUtils.runOnUiThread {
                            rstObj.put(StringDecoder.decode(""), 200)
                            rstObj.put(StringDecoder.decode(""), StringDecoder.decode(""))
                            rstObj.put(StringDecoder.decode(""), Gson().toJson(it))
                            handler.complete(rstObj.toString())


                            StringDecoder.decode("")
                            StringDecoder.decode("") + rstObj
                            for (i in 0 until 10) {
                            }
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            println(StringDecoder.decode(""))
                        }

                    }, {

                        ThreadUtils.runOnUiThread {
                            rstObj.put(StringDecoder.decode(""), 0)
                            rstObj.put(StringDecoder.decode(""), StringDecoder.decode(""))
                            // Unlike the WeChat path, the failure object is serialised with Gson,
                            // so an Alipay failure reply keeps all three keys.
                            rstObj.put(StringDecoder.decode(""), Gson().toJson(it))
                            handler.complete(rstObj.toString())

                            StringDecoder.decode("")
                            StringDecoder.decode("") + rstObj
                            ToastUtils.showShort(it.errorMessage())
                            if (Math.floorDiv(12, 10) < 0) {
                                println(StringDecoder.decode(""))
                            }
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            println(StringDecoder.decode(""))
                        }

                    }
                )


        } catch (e: JSONException) {
            // Same code-1 reply as the WeChat path, but without a toast.
            e.printStackTrace()

            ThreadUtils.runOnUiThread {
                rstObj.put(StringDecoder.decode(""), 1)
                rstObj.put(StringDecoder.decode(""), StringDecoder.decode(""))
                rstObj.put(StringDecoder.decode(""), null)
                handler.complete(rstObj.toString())

                StringDecoder.decode("")
                StringDecoder.decode("") + rstObj
                if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun checkHasInstallWechat(
        jsonObject: JSONObject,
        handle: CompletionHandler<String>
    ) {
        val result = JSONObject()
        result.put(StringDecoder.decode(""), PayUtils.checkHasInstallWechat())
        handle.complete(result.toString())
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Replies with one boolean key telling whether Alipay is installed, so the page can hide or
     * disable that option before calling aliPay.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun checkHasInstallAlipay(
        jsonObject: JSONObject,
        handle: CompletionHandler<String>
    ) {
        val result = JSONObject()
        result.put(StringDecoder.decode(""), PayUtils.checkHasInstallAliPay())
        handle.complete(result.toString())
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Returns the value of PayUtils.getMarkId() under a single key for the page to use.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun getMarkId(
        jsonObject: JSONObject,
        handle: CompletionHandler<String>
    ) {
        val result = JSONObject()
        result.put(StringDecoder.decode(""), PayUtils.getMarkId())
        handle.complete(result.toString())
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Switches the main screen to a tab chosen by a decoded name, then completes with "{}"; the
     * page gets no confirmation that the switch happened.
     */
    @JavascriptInterface
    fun jumpToolsTab(jsonObject: JSONObject,
                     handle: CompletionHandler<String>) {
        val result = JSONObject()

        StringDecoder.decode("")
        StringDecoder.decode("")

        MainTabSwitcher.switchTab(StringDecoder.decode(""))

        handle.complete(result.toString())
        for (i in 0 until 10) {
        }
    }

    /**
     * Opens InputActivity on top of the current top activity. The reply "{}" is sent right after
     * the start request, not when the screen appears.
     */
    @JavascriptInterface
    fun jumpInputPage(
        jsonObject: JSONObject,
        handle: CompletionHandler<String>
    ) {
        val result = JSONObject()
        StringDecoder.decode("")
        StringDecoder.decode("")

        InputActivity.start(ActivityUtils.getTopActivity())

        handle.complete(result.toString())
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Opens TutorialsActivity from the current top activity, then answers "{}".
     */
    @JavascriptInterface
    fun jumpWithdrawTutorialPage(
        jsonObject: JSONObject,
        handle: CompletionHandler<String>
    ) {
        val result = JSONObject()
        StringDecoder.decode("")
        StringDecoder.decode("")

        TutorialsActivity.start(ActivityUtils.getTopActivity())

        handle.complete(result.toString())
        for (i in 0 until 10) {
        }
    }

    /**
     * Uses the two-argument switchTab, passing a tab name plus a second decoded value, and then
     * answers "{}".
     */
    @JavascriptInterface
    fun jumpMineTab(
        jsonObject: JSONObject,
        handle: CompletionHandler<String>
    ) {
        val result = JSONObject()
        StringDecoder.decode("")
        StringDecoder.decode("")

        MainTabSwitcher.switchTab(StringDecoder.decode(""), StringDecoder.decode(""))

        handle.complete(result.toString())
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Starts MainActivity from the current top activity with a plain intent and no flags, so a new
     * instance is pushed onto that activity's task.
     */
    fun gotoMainPage() {
        ActivityUtils.getTopActivity().let { activity ->
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

}
