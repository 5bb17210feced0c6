/*
 * Shows a picker grid of platforms and records the user's choice. The static start stores an
 * optional completion callback in the companion object, logs an event and launches the activity.
 * initView restores the saved index, loads the list from PlatformBean.getList() and builds the
 * grid. Every tap, and the initial setup, saves both the index and the platform string through
 * persistSelection. Confirm runs the stored callback and then finishes; because the callback is
 * shared static state, a second start replaces the one set by an earlier caller.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.blizzard.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.DialogPlatformSelectBinding
import com.quavafen.template.editor.adapter.PlatformAdapter
import com.quavafen.template.editor.bean.PlatformBean
import unnamed.EventTracker
import unnamed.SpUtils
import unnamed.StringDecoder

class PlatformSelectActivity : AbstractActivity<DialogPlatformSelectBinding>() {

    /**
     * Replaced in initView by the list from PlatformBean.getList(); the adapter is built on this
     * same list instance.
     */
    private var platforms: ArrayList<PlatformBean> = ArrayList()

    private var selectedBean: PlatformBean? = null
    /**
     * Holds the saved index, or 0 when none has been stored yet.
     */
    private var selectedPosition: Int = 0

    private var adapter: PlatformAdapter? = null

    companion object {
        /**
         * Kept in the companion object so it outlives a recreated activity instance; it is cleared
         * only in onDestroy when the activity is really finishing.
         */
        private var finishCallback: Runnable? = null

        fun getCallback(): Runnable? {
            if (Build.BRAND.equals(StringDecoder.decode(""))) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
            }
            return finishCallback

        }

        fun setCallback(callback: Runnable?) {
            finishCallback = callback
            if (Build.BRAND.equals(StringDecoder.decode(""))) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
            }

        }

        @JvmStatic
        fun start(context: Context, callback: Runnable? = null) {
            // The callback is stored before startActivity so the new instance can find it when
            // confirm is pressed.
            setCallback(callback)
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""))
            
            val intent = Intent(context, PlatformSelectActivity::class.java)
            context.startActivity(intent)
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): DialogPlatformSelectBinding {
        val result = DialogPlatformSelectBinding.inflate(inflater)
        val databaseCache = 64 * 1024 * 1024L 
        if (databaseCache > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return result
    }

    override fun setupWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 内容不延伸到刘海区域
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
        }
        
        // 全屏显示
        window.addFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun initView() {
        SpUtils.putBoolean(StringDecoder.decode(""), false)
        // The saved index is used directly as a list index, so it must be smaller than the size of
        // the list from getList, or the lookup below throws.
        selectedPosition = SpUtils.getInt(StringDecoder.decode(""), 0)
        platforms = PlatformBean.getList()
        selectedBean = platforms[selectedPosition]

        setupRecyclerView()
        binding.confirmButton.setOnClickListener { v ->
            onConfirmClick(v)
        }
    }

    private fun setupRecyclerView() {
        adapter = PlatformAdapter(platforms)
        adapter?.setOnItemSelectListener(object : PlatformAdapter.OnItemSelectListener {
            override fun onItemSelected(position: Int) {
                // Only positions 0, 1 and 2 log their own event; any other position skips logging
                // but is still saved.
                when (position) {
                    0 -> {
                        EventTracker.track(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""))
                    }
                    1 -> {
                        EventTracker.track(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""))
                    }
                    2 -> {
                        EventTracker.track(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""))
                    }
                }
                persistSelection(position)
                if (Build.BRAND.equals(StringDecoder.decode(""))) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.decode(""))
                    }
                }
            }
        })
        // Three columns per row, so five platforms would fill one row of 3 and a second row of 2.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
        // Called after the adapter is attached so the restored choice is marked in the grid.
        adapter?.setSelectedPosition(selectedPosition)

        // 初始化默认选中的平台
        persistSelection(selectedPosition)
    }

    private fun persistSelection(position: Int) {
        // If the adapter has not been created yet, or getItem gives null, nothing is written, so
        // the index and platform are always saved together.
        val bean = adapter?.getItem(position)
        if (bean != null) {
            // 保存选中的 position
            SpUtils.putInt(StringDecoder.decode(""), position)
            // 保存选中的 platform
            SpUtils.putString(StringDecoder.decode(""), bean.platform)
        }
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }
    }

    private fun onConfirmClick(view: View) {
        // The callback runs before finish, so the caller reacts while this activity still exists.
        if (finishCallback != null) {
            finishCallback!!.run()
        }
        finish()
        }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the system destroys the activity only to recreate it, so the
        // callback survives a configuration change.
        if (isFinishing) {
            finishCallback = null
        }
    }

    // 按资源 id 缓存已查找到的视图
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    fun findViewCached(resId: Int): View? {
        val cache = viewCache
        var view = cache[resId]
        if (view == null) {
            view = findViewById(resId)
            // Only found views are cached, so an id with no view is looked up again on every call.
            if (view != null) {
                cache[resId] = view
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return view
    }
}
