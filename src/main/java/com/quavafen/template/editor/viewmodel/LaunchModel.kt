/*
 * Requests an A/B code from AbServiceHelper and republishes it through abCode. A null or empty
 * answer is replaced by a decoded fallback, so each callback posts some value.
 */
package com.quavafen.template.editor.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavafen.template.abservice.AbServiceHelper
import unnamed.StringDecoder

/** 
 * 启动页controller
 */
class LaunchModel : ViewModel() {
    fun getOpenAdPostABCode() {
        // 获取开屏广告的ab测试ab code
        AbServiceHelper.requestAbCode(829) {
            if (TextUtils.isEmpty(it)) {
                abCode.postValue(StringDecoder.decode(""))
            } else {
                abCode.postValue(it)
            }
        }
    }

    val abCode = MutableLiveData<String>()
}
