// Stand-in for the blizzard tool SDK's base activity (not on a public registry): a ViewBinding base
// over AppCompatActivity.
package com.blizzard.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        binding = createBinding(layoutInflater)
        setContentView(binding.root)
        ARouter.getInstance().inject(this)
        initView()
        initData()
    }

    protected abstract fun createBinding(inflater: LayoutInflater): VB

    protected open fun setupWindow() {}

    protected abstract fun initView()

    protected open fun initData() {}
}
