/*
 * Deletes images on the server. deleteImage sends the ids in one POST request and reports the
 * outcome through result. On success the parsed DeleteImageBean, which may itself be null, is
 * posted. On failure the server message is shown in a short toast and null is posted, so a null
 * value in result can mean the request failed.
 */
package com.quavafen.template.editor.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blizzard.tool.network.response.IResponse
import com.quavafen.template.editor.bean.DeleteImageBean
import unnamed.ApiUrl
import unnamed.AppRuntime
import unnamed.HttpRequest
import unnamed.StringDecoder

class ImageViewDetailViewModel : ViewModel() {

    // 分页相关变量
    var pageNo: Int = 1
    var totalPage: Int = 0

    val result = MutableLiveData<DeleteImageBean>()

    fun deleteImage(ids: String) {
        HttpRequest.post(ApiUrl.of(StringDecoder.decode(""))).param(
            StringDecoder.decode(""),
            ids
        )
            .enqueue(object : IResponse<DeleteImageBean> {
                override fun onSuccess(data: DeleteImageBean?) {
                    result.postValue(data)
                }

                override fun onFailure(code: String?, msg: String?) {
                    Toast.makeText(AppRuntime.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show()
                    result.postValue(null)
                }
            })
    }
}
