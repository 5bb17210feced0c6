/*
 * Loads image generation records one page at a time. loadImages POSTs the page number, and the
 * callback copies totalPage and pageNo from the response before posting the records list. Null is
 * posted for a null response, an empty or missing list, or a failure, and a failure also shows its
 * message as a toast.
 */
package com.quavafen.template.editor.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blizzard.tool.network.response.IResponse
import com.quavafen.template.editor.bean.MineImageBean
import unnamed.ApiUrl
import unnamed.AppRuntime
import unnamed.HttpRequest
import unnamed.StringDecoder

class MineImageViewModel : ViewModel() {

    // 分页相关变量
    var pageNo: Int = 1
    var totalPage: Int = 0

    val records = MutableLiveData<List<MineImageBean.GenerateRecordDtoListDTO?>?>()

    fun loadImages(url: String, page: Int = 1, pageSize: Int = 20) {
        // 直接发送请求
        HttpRequest.post(ApiUrl.of(StringDecoder.decode(""))).param(
            StringDecoder.decode(""),
            page
        )
            .enqueue(object : IResponse<MineImageBean> {
                override fun onSuccess(data: MineImageBean?) {
                    if (data == null) {
                        records.postValue(null)
                        return
                    }
                    data.let { // 更新分页信息
                        // The paging fields come from the response, not from the page argument.
                        // For example, if a request for page 2 gets back pageNo 2 and totalPage 5,
                        // the fields hold 2 and 5.
                        totalPage = it.totalPage
                        pageNo = it.pageNo
                        // The isEmpty() == false test holds only for a non-null, non-empty list. A
                        // null list yields null == false, which is false.
                        if (it.generateRecordDtoList?.isEmpty() == false) {
                            records.postValue(it.generateRecordDtoList)
                        } else {
                            records.postValue(null)
                        }
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    Toast.makeText(AppRuntime.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show()
                    records.postValue(null)
                }
            })
    }
}
