/*
 * Shows one image full screen, and the injected mode picks between two layouts. Mode 2 loads an
 * image named inside the JSON parameter and lets the user save what the view renders to the album.
 * Any other mode shows an error placeholder whose save button only closes the screen. initView
 * reads the routed fields, so they must be set before it runs. A confirmed delete goes to the view
 * model, and its result LiveData is handled by onDeleteResult.
 */
package com.quavafen.template.editor.activity

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.drawToBitmap
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.base.activity.AbstractActivity
import com.blizzard.tool.base.ext.click
import com.blizzard.tool.base.ext.gone
import com.blizzard.tool.base.ext.visible
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityImageViewDetailBinding
import com.quavafen.template.editor.bean.DeleteImageBean
import com.quavafen.template.editor.viewmodel.ImageViewDetailViewModel
import com.quavafen.template.util.SYSDiaLogUtils
import unnamed.BitmapUtils
import unnamed.EventNotifier
import unnamed.EventTracker
import unnamed.MemberManager
import unnamed.PermissionHelper
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.StringDecoder

@Route(path = "/process/ImageViewDetailActivity")
class ImageViewDetailActivity : AbstractActivity<ActivityImageViewDetailBinding>() {

    /**
     * Parsed only in mode 2. A missing entry turns into the text "null" through Kotlin's nullable
     * toString before it reaches Glide.
     */
    @Autowired(required = false)
    @JvmField
    var jsonParams: String = ""

    /**
     * Handed unchanged to deleteImage once the user confirms the delete dialog.
     */
    @Autowired(required = false)
    @JvmField
    var imagePath: String = ""

    @Autowired(required = false)
    @JvmField
    var sourceTag: String = ""

    /**
     * Chooses which of two tracking calls runs when the screen is closed by cancel or by the
     * non-mode-2 save button.
     */
    @Autowired(required = false)
    @JvmField
    var sourceType: String = ""

    /**
     * The default of -1 leads to the error layout, because only 2 is checked anywhere.
     */
    @Autowired(required = false)
    @JvmField
    var mode = -1  // 2-保存

    @Autowired(required = false)
    @JvmField
    var extraInfo: String = ""

    /**
     * Captured once when the activity is constructed, so every save from the same screen uses the
     * same file name prefix.
     */
    private val createTime = System.currentTimeMillis()
    private val permissions = arrayOf(StringDecoder.decode(""), StringDecoder.decode(""))
    private val viewModelDelegate = viewModels<ImageViewDetailViewModel>()

    companion object {
        // Kept in the companion, so the activity is passed in explicitly. A null result leaves the
        // screen open with a toast. A non-null result also posts an event and closes the screen.
        private fun onDeleteResult(activity: ImageViewDetailActivity, result: DeleteImageBean?) {
            if (result == null) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return
            }
            ToastUtils.showShort(StringDecoder.decode(""))
            EventNotifier.post(StringDecoder.decode(""), StringDecoder.decode(""))
            activity.finish()
        }
    }

    fun inflateBinding(inflater: LayoutInflater) = ActivityImageViewDetailBinding.inflate(inflater)

    fun getCreateTime() = createTime

    override fun createBinding(inflater: LayoutInflater) = inflateBinding(inflater)

    override fun initData() {

    }

    override fun initView() {
        if (mode == 2) {
            StatusBarUtils.setLightMode(this, true)
            val params = JSON.parse(jsonParams)
            // JSON.parse can return arrays or plain values, and only a JSONObject is indexed.
            // Otherwise no image is loaded.
            if (params != null && params is JSONObject) {
                Glide.with(this).load(
                    params[StringDecoder.decode("")].toString()
                ).into(binding.ivImage)
            }
        } else {
            // Error layout: the image and tools are hidden, the error icon and tip are shown, and
            // cancel is hidden so that the relabelled save button is the only exit.
            StatusBarUtils.setTransparent(this)
            binding.ivError.background = getDrawable(R.mipmap.icon_image_error)
            binding.ivImage.gone()
            binding.layoutTools.gone()
            binding.ivError.visible()
            binding.layoutTop.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.layoutBottom.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvCancel.visibility = View.GONE
            binding.tvSave.text = StringDecoder.decode("")
            binding.tvErrorTip.visible()
        }

        binding.ivBack.click {
            finish()
        }

        // Members get a toast, and non-members are sent to the membership page.
        binding.layoutMember.click {
            MemberManager.getMemberInfo().observe(this) {
                if (it.isMember) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    MemberManager.openMemberPage(this, StringDecoder.decode(""))
                }
                if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
            }
        }

        // finish only schedules teardown, so the tracking call after it still runs.
        binding.tvCancel.click {
            finish()
            if (sourceType.equals(StringDecoder.decode(""))) {
                EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
            } else {
                EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
            }
        }

        // Only a positive answer deletes. The outcome comes back later through the result observer
        // in initView.
        binding.ivDelete.click {
            SYSDiaLogUtils.showDialog(
                this,
                StringDecoder.decode(""),
                "",
                "",
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ) { isSure, _ ->
                if (isSure) {
                    getViewModel().deleteImage(imagePath)
                }
            }
        }

        // In mode 2, devices below Android Q must hold every entry of permissions before saving,
        // while Q and above save directly. Other modes behave like cancel.
        binding.tvSave.click {
            if (mode == 2) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (permissions.all { PermissionHelper.isGranted(
                            this,
                            it
                        ) }
                    ) {
                        saveImage()
                    } else {
                        checkStoragePermission()
                    }
                } else {
                    saveImage()
                }
            } else {
                finish()
                if (sourceType.equals(StringDecoder.decode(""))) {
                    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                } else {
                    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                }
            }
        }

        // Registered with this activity as lifecycle owner, so results are delivered only while
        // the screen is active.
        getViewModel().result.observe(this) {
            onDeleteResult(this, it)
        }

    }

    private fun getViewModel() = viewModelDelegate.value

    /**
     * The preference flag is written after a denial. Once it is true, the guide screen is never
     * shown again and only a toast appears.
     */
    private fun checkStoragePermission() {
        val readPermissionIsOpen =
            SpUtils.getBoolean(StringDecoder.decode(""), false)

        if (!readPermissionIsOpen) {//之前没有拒绝过权限才会弹权限框
            PermissionGuideActivity.checkPermissions(
                this,
                StringDecoder.decode(""), permissions.toMutableList() as ArrayList<String>,
                object : PermissionGuideActivity.PermissionResultCallback {
                    // A grant saves at once, and a denial records the flag that blocks later
                    // prompts.
                    override fun onResult(granted: Boolean, list: List<String>?) {
                        if (granted) {
                            saveImage()
                        } else {
                            SpUtils.putBoolean(StringDecoder.decode(""), true)
                        }
                    }
                }
            )
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }

    /**
     * Captures the ImageView as currently drawn at its on-screen size, not the source file.
     * drawToBitmap requires the view to be laid out. The image is saved at quality 100 under
     * createTime plus a suffix.
     */
    fun saveImage() {
        val bitmap = binding.ivImage.drawToBitmap()
        val isSuccess: Boolean =
            BitmapUtils.saveToAlbum(bitmap, this, "$createTime${StringDecoder.decode("")}", "", 100)
        if (isSuccess) {
            ToastUtils.showShort(StringDecoder.decode(""))
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }

}
