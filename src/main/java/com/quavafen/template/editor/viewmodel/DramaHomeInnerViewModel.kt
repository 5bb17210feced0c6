/*
 * Loads template records and label/price entries through bean getList helpers, passing the
 * application and a url. Each load stores the requested page in pageNo and publishes its list
 * through its own LiveData with postValue, so it can be called from any thread.
 */
package com.quavafen.template.editor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavafen.template.editor.bean.HomeLableMoneyBean
import com.quavafen.template.editor.bean.WallPaperSourceBean
import unnamed.AppRuntime

/** 
 * 首页内容ViewModel
 */
class DramaHomeInnerViewModel : ViewModel() {
    // 分页相关变量
    var pageNo: Int = 1
    var totalPage: Int = 1
    
    // 视频列表
    val records = MutableLiveData<List<WallPaperSourceBean.RecordsBean>>()
    
    // 标签和价格
    val labels = MutableLiveData<List<HomeLableMoneyBean>>()

    /**
     * 加载模板数据
     */
    fun loadRecords(url: String, page: Int = 1, pageSize: Int = 20) {
        val list = WallPaperSourceBean.RecordsBean.getList(AppRuntime.getInstance().getApplication(), url)
        // pageNo takes the page argument, not a value from the loaded data, and both load methods
        // write the same field, so whichever load ran last sets it.
        pageNo =  page
        records.postValue(list)
    }


    /**
     * 加载标签和价格
     */
    fun loadLabels(url: String, page: Int = 1, pageSize: Int = 20) {
        val list = HomeLableMoneyBean.getList(AppRuntime.getInstance().getApplication(), url)
        pageNo =  page
        labels.postValue(list)
    }
}
