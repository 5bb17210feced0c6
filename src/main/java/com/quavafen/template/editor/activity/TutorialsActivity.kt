/*
 * Lists tutorial names in a plain ListView; the companion start opens the page from any Activity.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import com.blizzard.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.ActivityTutorialsBinding
import com.quavafen.template.editor.bean.TutorialsBean

/**
 * The withdraw tutorials, listed by name.
 */
class TutorialsActivity : AbstractActivity<ActivityTutorialsBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, TutorialsActivity::class.java))
        }
    }

    override fun createBinding(inflater: LayoutInflater): ActivityTutorialsBinding =
        ActivityTutorialsBinding.inflate(inflater)

    override fun initView() {
        // Shows only each bean's name, one row per bean in the order TutorialsBean.getList returns
        // them, using the platform's simple_list_item_1 row layout, and no tap handling is set
        // here.
        val names = TutorialsBean.getList(this).map { it.name }
        binding.listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, names)
    }
}
