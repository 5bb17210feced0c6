/*
 * Runs the server requests, permission prompt and video download behind a template-editing screen
 * and publishes each outcome through LiveData fields for the UI to observe. Every request follows
 * one path: HttpRequest.post to an ApiUrl, a chain of params, then enqueue with a callback that
 * posts a value on success and null (or a status -1 ResultBean) on failure. submitMaterial and
 * both branches of submitTask share the result field, so an observer cannot tell which call
 * produced a given value. Nothing in the class requires the methods to be called in any order.
 */
package com.quavafen.template.editor.viewmodel

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.network.response.IResponse
import com.quavafen.template.editor.bean.ConfigBean
import com.quavafen.template.editor.bean.FailedBean
import com.quavafen.template.editor.bean.PictureMaterialBean
import com.quavafen.template.editor.bean.ResultBean
import com.quavafen.template.editor.bean.VedioDownLoadBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiUrl
import unnamed.AppRuntime
import unnamed.HttpRequest
import unnamed.EventTracker
import unnamed.PermissionCallback
import unnamed.PermissionHelper
import unnamed.StringDecoder
import unnamed.VideoDownloader

class ProcessViewModel : ViewModel() {

    /**
     * Each field is fed only through postValue, which can be called from any thread. If several
     * values are posted before the main thread runs, only the last one is delivered.
     */
    val typeConfigs: MutableLiveData<List<ConfigBean.TypeToConfigDtoListDTO>> = MutableLiveData()
    val pictureMaterial: MutableLiveData<PictureMaterialBean> = MutableLiveData()
    val result: MutableLiveData<ResultBean> = MutableLiveData()
    val stringResult: MutableLiveData<String> = MutableLiveData()
    val downloadProgress: MutableLiveData<VedioDownLoadBean> = MutableLiveData()
    val pathResult: MutableLiveData<String> = MutableLiveData()

    /**
     * Posts the type-config list only when it has at least one entry. A null body, a null list, an
     * empty list and a request failure all post null. For example, a list of three entries is
     * posted as-is, but an empty list becomes null.
     */
    fun loadConfig(authorization: String, id: String) {
        HttpRequest.post(ApiUrl.of(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), authorization)
            .param(StringDecoder.decode(""), id)
            .enqueue(object : IResponse<ConfigBean> {
                override fun onSuccess(data: ConfigBean?) {
                    if (data == null) {
                        typeConfigs.postValue(null)
                        return
                    }
                    if (data.typeToConfigDtoList?.isNotEmpty() == true) {
                        typeConfigs.postValue(data.typeToConfigDtoList)
                    } else {
                        typeConfigs.postValue(null)
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    typeConfigs.postValue(null)
                }
            })
    }

    /**
     * The callback runs from onGranted only when allGranted is true, so a partial grant produces
     * no call from that path. onDenied always reports false.
     */
    fun requestPermissions(activity: FragmentActivity, call: (Boolean) -> Unit) {
        PermissionHelper.with(activity)
            .permissions(listOf(StringDecoder.decode(""), StringDecoder.decode("")))
            .request(object : PermissionCallback {
                override fun onGranted(grantedList: List<String>, allGranted: Boolean) { if (allGranted) call.invoke(allGranted) }
                override fun onDenied(deniedList: List<String>, doNotAskAgain: Boolean) = call.invoke(false)
            })
    }

    /**
     * A successful response is posted unchanged, including a null body. A failure posts null.
     */
    fun fetchPictureMaterial(
        image: String,
        templateSubIdFk: Int,
        imageWorkPath: String
    ) {
        HttpRequest.post(ApiUrl.of(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), image)
            .param(StringDecoder.decode(""), templateSubIdFk)
            .param(StringDecoder.decode(""), imageWorkPath)
            .enqueue(object : IResponse<PictureMaterialBean> {
                override fun onSuccess(data: PictureMaterialBean?) {
                    pictureMaterial.postValue(data)
                }

                override fun onFailure(code: String?, message: String?) {
                    // A toast is shown only for one specific failure code. The null is still
                    // posted afterwards for every failure.
                    if (code.equals(StringDecoder.decode(""))) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                    pictureMaterial.postValue(null)
                }
            })
    }

    /**
     * On success, a tracking event is recorded before the body reaches result. On failure, the
     * server message is passed to showFailedMessage and null is posted, which matches what a
     * success with a null body would post.
     */
    fun submitMaterial(
        authorization: String,
        id: String,
        image: String,
        envSwitch: Int
    ) {
        HttpRequest.post(ApiUrl.of(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), authorization)
            .param(StringDecoder.decode(""), id)
            .param(StringDecoder.decode(""), image)
            .param(StringDecoder.decode(""),envSwitch)
            .enqueue(object : IResponse<ResultBean> {
                override fun onSuccess(data: ResultBean?) {
                    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                    result.postValue(data)
                }

                override fun onFailure(code: String?, message: String?) {
                    showFailedMessage(message)
                    result.postValue(null)
                }
            })
    }

    // Shows the server's error message when the failure body parses as a FailedBean.
    private fun showFailedMessage(message: String?) {
        // If the message is null or is not a FailedBean JSON body, the exception is swallowed and
        // no toast appears. The caller still posts null afterwards.
        try {
            val failedBean = JSON.parseObject(message, FailedBean::class.java)
            ToastUtils.showShort(failedBean.msg)
        } catch (e: Exception) {
        }
    }

    // extension is accepted but not sent; encoderSwitch is only sent when withEncoderSwitch is true.
    fun submitTask(
        templateSubId: Int,
        authorization: Int,
        extension: Int,
        encoderSwitch: Int,
        timestamp: Int,
        id: String,
        withEncoderSwitch: Boolean = true,
    ) {
        if (withEncoderSwitch) {
            // This branch differs from the else branch only by the encoderSwitch param. Both
            // branches use the same tracking call and the same result handling.
            HttpRequest.post(ApiUrl.of(StringDecoder.decode("")))
                .param(StringDecoder.decode(""), templateSubId)
                .param(StringDecoder.decode(""), authorization)
                .param(StringDecoder.decode(""), encoderSwitch)
                .param(StringDecoder.decode(""), timestamp)
                .param(StringDecoder.decode(""), id)
                .enqueue(object : IResponse<ResultBean> {
                    override fun onSuccess(data: ResultBean?) {
                        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                        result.postValue(data)
                    }

                    override fun onFailure(code: String?, message: String?) {
                        // Failure posts a ResultBean with status -1 instead of null. Observers of
                        // result can therefore receive null from submitMaterial but status -1 from
                        // a failed submitTask.
                        result.postValue(ResultBean().apply {
                            this.status = -1
                        })
                    }
                })
        } else {
            HttpRequest.post(ApiUrl.of(StringDecoder.decode("")))
                .param(StringDecoder.decode(""), templateSubId)
                .param(StringDecoder.decode(""), authorization)
                .param(StringDecoder.decode(""), timestamp)
                .param(StringDecoder.decode(""), id)
                .enqueue(object : IResponse<ResultBean> {
                    override fun onSuccess(data: ResultBean?) {
                        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                        result.postValue(data)
                    }

                    override fun onFailure(code: String?, message: String?) {
                        result.postValue(ResultBean().apply {
                            this.status = -1
                        })
                    }
                })
        }
    }

    fun downloadVideoInAlbum(activity: FragmentActivity, url: String) {
        // The download is started from a coroutine in viewModelScope on Dispatchers.IO. The
        // listener callbacks may then arrive off the main thread, which is why progress goes
        // through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            VideoDownloader.download(activity, url, object : VideoDownloader.Listener {
                override fun onSuccess(uri: String?) {
                    // Success and failure only show a toast. Neither one posts to any LiveData
                    // field, so downloadProgress is the only observable output of this method.
                    ToastUtils.showShort(StringDecoder.decode(""))
                }

                override fun onFailure(message: String?) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }

                override fun onDownloadProgress(downloadedBytes: Long, totalBytes: Long) {
                    // A new bean is created for each progress callback, carrying the raw byte
                    // counts. For example, 512 of 2048 bytes is posted as downloadedBytes=512 and
                    // totalBytes=2048, and any percentage is left to the observer to compute.
                    downloadProgress.postValue(VedioDownLoadBean().apply {
                        this.downloadedBytes = downloadedBytes
                        this.totalBytes = totalBytes
                    })
                }
            })
        }
    }

    fun fetchTemplateUrl(
        videoSubTemplateId: String,
    ) {
        HttpRequest.post(ApiUrl.of(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), videoSubTemplateId)
            .enqueue(object : IResponse<String> {
                override fun onSuccess(data: String?) {
                    // On success, the value is posted to pathResult before the tracking event is
                    // recorded.
                    pathResult.postValue(StringDecoder.decode(""))
                    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                }

                override fun onFailure(code: String?, message: String?) {
                    // The server's raw failure message is toasted using the application context
                    // from AppRuntime, since no activity is available here. null is then posted so
                    // observers can detect the failure.
                    Toast.makeText(
                        AppRuntime.getInstance().getContext(),
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                    pathResult.postValue(null)
                }
            })
    }

    /**
     * This method has the same shape as fetchTemplateUrl but reports to stringResult. Success
     * records a tracking event and then posts a value. Failure toasts the raw message and posts
     * null.
     */
    fun fetchDownloadUrl(sbaId: String) {
        HttpRequest.post(ApiUrl.of(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), sbaId)
            .enqueue(object : IResponse<String> {
                override fun onSuccess(data: String?) {
                    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                    stringResult.postValue(StringDecoder.decode(""))
                }

                override fun onFailure(code: String?, message: String?) {
                    Toast.makeText(
                        AppRuntime.getInstance().getContext(),
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                    stringResult.postValue(null)
                }
            })
    }
}
