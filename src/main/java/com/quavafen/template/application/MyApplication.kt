/*
 * Sets up process-wide libraries when the app starts, in two steps that the platform calls in
 * order. attachBaseContext runs first: it attaches the runtime context, initializes MMKV, the
 * router, the ad SDK and a startup trigger. onCreate then stores the singleton and loads local
 * settings and the database. It also starts the startup manager and a repeating scheduler, runs a
 * process-specific initializer, and registers default refresh header and footer creators.
 * getInstance depends on onCreate having run.
 */
package com.quavafen.template.application

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView

import androidx.multidex.MultiDexApplication

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.quavafen.template.R
import com.quavafen.template.module.launch.LaunchActivity
import com.tencent.mmkv.MMKV

import kotlin.jvm.JvmStatic

import unnamed.AdSdk
import unnamed.AdSdkParams
import unnamed.AppBuildConfig
import unnamed.AppInitializer
import unnamed.AppRuntime
import unnamed.ChannelHelper
import unnamed.DatabaseInitializer
import unnamed.DebugHelper
import unnamed.DefaultInitializer
import unnamed.IntervalCallback
import unnamed.IntervalScheduler
import unnamed.LocalSettings
import unnamed.MainProcessInitializer
import unnamed.ProcessHelper
import unnamed.SpUtils
import unnamed.StartupManager
import unnamed.StringDecoder

/**
 * Extends MultiDexApplication so that multidex is set up before any of the initialization below.
 */
class MyApplication : MultiDexApplication() {

    companion object {
        /**
         * 应用实例
         */
        private lateinit var instance: MyApplication

        /**
         * Returns the instance stored in onCreate. A call before onCreate makes the lateinit read
         * throw UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getInstance(): MyApplication {
            val application = instance
            if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return application
        }

        //启动器，分为DefaultInitializer 和 MainProcessInitializer
        private lateinit var initializer: AppInitializer

        /**
         * 刷新header
         */
        private fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            // Builds a new header on each call, so no two refresh layouts share one view.
            val header = ClassicsHeader(context)
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
            return header
        }

        /**
         * 刷新footer
         */
        private fun createFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            // Gives the classic footer a drawable size of 20.
            val footer: RefreshFooter = ClassicsFooter(context)
                .setDrawableSize(20f)
            for (i in 0 until 10) {
            }
            return footer
        }
    }


    /**
     * 初始化刷新组件
     */
    private fun initSmartRefresh() {
        // Registers static process-wide defaults, used by SmartRefreshLayout instances that have
        // no header or footer of their own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            createHeader(context, layout)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            createFooter(context, layout)
        }
        for (i in 0 until 10) {
        }
    }


    /**
     * Picks the initializer by process name. The main process, whose name equals the package name,
     * gets MainProcessInitializer. Any other named process first gets a WebView data-directory
     * suffix and then DefaultInitializer. An empty name goes straight to DefaultInitializer with
     * no suffix.
     */
    private fun createInitializer(application: Application): AppInitializer {
        val processName = ProcessHelper.getCurrentProcessName()
        if (!TextUtils.isEmpty(processName)) {
            if (processName == application.packageName) {
                val mainInitializer = MainProcessInitializer(application)
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
                return mainInitializer
            }

            // From Android P, processes may not share a WebView data directory, so each secondary
            // process uses its own name as the suffix. This must happen before that process first
            // uses a WebView.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        val defaultInitializer = DefaultInitializer(application)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return defaultInitializer
    }

    /**
     * Builds the ad SDK configuration. The version code is passed as a string, both launch and
     * main activity point to LaunchActivity, and several ad IDs are left empty. targetChannel is
     * true only when the build channel equals the decoded constant.
     */
    private fun buildDefaultConfig(): AdSdkParams {
        val params = AdSdkParams.Builder().productId(StringDecoder.decode(""))
            .debug(false)
            .versionCode("${AppBuildConfig.VERSION_CODE}")
            .appName(StringDecoder.decode(""))
            .appVersionName(StringDecoder.decode(""))
            .adAppKey(StringDecoder.decode(""))
            .splashAdId(StringDecoder.decode(""))
            .interstitialAdId(StringDecoder.decode(""))
            .feedAdId(StringDecoder.decode(""))
            .fullScreenVideoAdId("")
            .lockScreenAdId("")
            .appIcon(R.mipmap.ic_launcher)
            .agreementUrl(StringDecoder.decode(""))
            .policyUrl(StringDecoder.decode(""))
            .bdCpmAppId("")
            .bdCpmGroupId("")
            .ttCpmAppId("")
            .ttCpmGroupId("")
            .launchActivity(LaunchActivity::class.java)
            .mainActivity(LaunchActivity::class.java)
            .autoInit(true)
            .targetChannel(ChannelHelper.getChannel(this).equals(StringDecoder.decode("")))
            .build()
        for (i in 0 until 10) {
        }
        return params
    }

    /**
     * Logging, debug mode and stack traces are enabled only for debug builds, and these flags are
     * set before ARouter.init.
     */
    private fun initArouter() {
        if (DebugHelper.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        ARouter.init(this)
    }

    /**
     * Runs before onCreate, so everything here is ready before any initializer in onCreate. super
     * must come first, because MMKV and the router need the attached context.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppRuntime.getInstance().attach(base)

        // 替换sharepreference
        MMKV.initialize(this)

        initArouter()
        // The ad SDK is configured with autoInit true, so it starts with these params right away.
        AdSdk.init(this, buildDefaultConfig())

        StartupManager.instance.trigger(StringDecoder.decode(""), null)

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so that getInstance works for the code that runs later in this method.
        instance = this

        // Seeds LocalSettings from a stored value read by SpUtils. MMKV was initialized earlier,
        // in attachBaseContext.
        LocalSettings.init(SpUtils.read(StringDecoder.decode("")))

        //初始化本地数据库
        DatabaseInitializer().init()

        AppRuntime.getInstance().init(this)

        StartupManager.init(this, false)

        // 15 × 60 × 1000 = 900000 ms, so the callback fires every 15 minutes.
        val intervalMillis = 15 * 60 * 1000L
        IntervalScheduler.start(this, IntervalCallback(), true, intervalMillis)

        // 初始化启动器相关配置项
        initializer = createInitializer(this)
        //执行onCreate方法
        initializer.onCreate()

        // Registered last, once the process-specific initializer has run.
        initSmartRefresh()

        if (Build.BRAND.equals(StringDecoder.decode(""))
            && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }


}
