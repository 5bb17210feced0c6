/*
 * Supplies home screen data. The category list is returned straight to the caller with its first
 * entry marked selected, while banners are pushed through the banners LiveData. Both loaders call
 * a bean getList with the application and a url that defaults to a StringDecoder value.
 */
package com.quavafen.template.editor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import com.quavafen.template.editor.bean.HomeBannerBean
import unnamed.AppRuntime
import unnamed.StringDecoder

class DramaHomeViewModel : ViewModel() {
    /**
     * Returns the list rather than posting it, so the caller receives it with the selection flag
     * already set.
     */
    fun loadCategories(url: String = StringDecoder.decode("")): ArrayList<DramaPagerCategoryBean> {
        val list = DramaPagerCategoryBean.getList(AppRuntime.getInstance().getApplication(), url)
        // 默认选中第一个分类
        list?.get(0)?.isSelect = true
        return list
    }

    fun loadBanners(url: String = StringDecoder.decode("")) {
        HomeBannerBean.getList(AppRuntime.getInstance().getApplication(), url)
            .also { banners.postValue(it) }
    }

    val categories = MutableLiveData<List<DramaPagerCategoryBean>>()
    val banners = MutableLiveData<List<HomeBannerBean>>()

    companion object {
        @JvmField
        val SECONDARY_KEYWORD = StringDecoder.decode("")
        @JvmField
        val DEFAULT_KEYWORD = StringDecoder.decode("")
    }

}
