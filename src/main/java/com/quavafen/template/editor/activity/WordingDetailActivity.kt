/*
 * Shows one wording item passed in through router extras: when wordingJson is present it parses
 * it, shows saved or remotely loaded text, and lets the user edit a title capped at 15 characters
 * and the body, saving both through SpUtils under keys that end with storageKey; otherwise it
 * shows an empty state. The body switches between a read-only mode and an editable mode, and each
 * switch swaps which action widgets are visible. Generate opens a bottom dialog whose option list
 * sets mode and, for members, sends the prompt, mode and body to ProcessViewModel. Export confirms
 * first and then requests a template URL. The page closes when either view model result emits a
 * non-null value or a matching EventNotifier event arrives.
 */
package com.quavafen.template.editor.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.AsyncTask
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.base.activity.AbstractActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityWordingDetailBinding
import com.quavafen.template.editor.adapter.ToolsSelectAdapter
import com.quavafen.template.editor.bean.WallPaperSourceBean
import com.quavafen.template.editor.bean.WordingBean
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import com.quavafen.template.util.SYSDiaLogUtils
import com.tools.base.utils.ext.disableWidget
import com.tools.base.utils.ext.enableWidget
import com.tools.base.utils.ext.onTextChangedListener
import kotlin.jvm.JvmField
import unnamed.EventNotifier
import unnamed.EventTracker
import unnamed.LoadTextTask
import unnamed.MemberManager
import unnamed.ShareUtils
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.StringDecoder

/**
 * 描述：文字详情页
 */
@Route(path = "/process/WordingDetailActivity")
class WordingDetailActivity : AbstractActivity<ActivityWordingDetailBinding>() {
    /**
     * Filled by the router; appended to decoded prefixes to build the per-item SpUtils keys for
     * title and text, and sent to fetchTemplateUrl on export.
     */
    @Autowired
    @JvmField
    var storageKey: String = ""

    /**
     * When empty, initData shows the empty state and wires none of the content listeners.
     */
    @Autowired
    @JvmField
    var wordingJson: String = ""

    /**
     * Shown in labelText; the badge is enabled only when this differs from both decoded values.
     */
    @Autowired
    @JvmField
    var label: String = ""

    /**
     * When it equals the decoded value, text is always loaded from genUrl whatever compandType is.
     */
    @Autowired
    @JvmField
    var typeFlag: String = ""

    @Autowired
    @JvmField
    var extraValue: String = ""

    @Autowired
    @JvmField
    var record: WallPaperSourceBean.RecordsBean? = null

    /**
     * Current body text: set by showText and by edit-done, cleared by the clear button, and read
     * by edit-in-new-page and by the generate request.
     */
    var content: String = ""
    /**
     * Labels for the dialog's option list, filled in initView; an option's 0-based position plus
     * one becomes mode.
     */
    private val selectOptions = ArrayList<String>()
    var wording: WordingBean? = null
    /**
     * Starts at 1 (first option) and keeps the last choice across dialogs, because each new
     * adapter reports into this same field.
     */
    private var mode = 1

    /**
     * Holds the most recently shown bottom dialog; dismissed by its close button and when
     * pictureMaterial emits.
     */
    private var dialog: AlertDialog? = null

    private val viewModel: ProcessViewModel by viewModels()

    private val maxLength = 15

    class SelectListener(
        private val adapter: ToolsSelectAdapter,
        private val activity: WordingDetailActivity
    ) :
        ToolsSelectAdapter.OnItemSelectedListener {
        /**
         * Redraws every row so the adapter can show the new selection, then stores the choice in
         * the owning activity.
         */
        override fun onItemSelected(position: Int) {
            // 刷新列表
            adapter.notifyDataSetChanged()

            // Positions are 0-based and mode is 1-based: tapping the third option (position 2)
            // sets mode to 3.
            activity.mode = position + 1

        }
    }

    override fun createBinding(inflater: LayoutInflater): ActivityWordingDetailBinding {
        return ActivityWordingDetailBinding.inflate(inflater)
    }

    @SuppressLint("")
    override fun initData() {
        val b = binding
        if (!TextUtils.isEmpty(wordingJson)) {
            // If parsing yields null, no text is loaded and no listeners are set, yet the content
            // layout is still shown further down.
            wording = WordingBean.parse(wordingJson)

            // 每次进入加载文本内容
            if (wording != null) {
                // Built up front but executed at most once, only when no saved text exists; the
                // callback ignores empty results, so a failed load never clears the shown text.
                val loadTextTask: AsyncTask<String?, Void?, String?> =
                    LoadTextTask(this) { result ->
                        run {
                            if (!TextUtils.isEmpty(result)) {
                                showText(result)
                            }
                        }
                    }
                // 获取上次编辑过的文本内容
                val editText = SpUtils.getString(StringDecoder.decode("") + storageKey, "")

                // 获取上次编辑过的标题
                val editTitle = SpUtils.getString(StringDecoder.decode("") + storageKey, "")
                // Restores the saved title and its counter together so the count matches the text.
                if (!TextUtils.isEmpty(editTitle)) {
                    b.titleEdit.setText(editTitle)
                    b.titleCount.setText(editTitle.length.toString())
                }

                // Order of precedence: saved edited text wins; otherwise a typeFlag match forces
                // genUrl; otherwise compandType 0 uses genUrl and any other value uses
                // compandGenUrl, e.g. compandType 1 with nothing saved loads compandGenUrl.
                if (!TextUtils.isEmpty(editText)) {
                    showText(editText)
                } else if (typeFlag == StringDecoder.decode("")) {
                    loadTextTask.execute(wording?.genUrl)
                } else {
                    if(wording!!.compandType == 0){
                        loadTextTask.execute(wording?.genUrl)
                    }else{
                        loadTextTask.execute(wording!!.compandGenUrl)
                    }
                }

                b.labelText.setText(label)
                if (StringDecoder.decode("") != label && StringDecoder.decode("") != label) {
                    b.labelBadge.enableWidget()
                }

                // 监听标题聚焦
                b.titleEdit.setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
                    if (hasFocus) {
                        // Gaining focus shows the done button and recolors the underline; losing
                        // focus hides it and applies the other color.
                        b.titleDone.enableWidget()
                        b.titleLine.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    } else {
                        b.titleDone.disableWidget()
                        b.titleLine.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }

                // 完成
                b.titleDone.setOnClickListener { v: View? ->
                    b.titleDone.disableWidget()
                    // Hides the keyboard before clearing focus, while the focused view still
                    // exists; the title is saved only when non-empty, so clearing it keeps the
                    // earlier stored title.
                    b.titleLine.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    hideKeyboard(this)
                    b.titleEdit.clearFocus()
                    // 本地保存
                    if (!TextUtils.isEmpty(b.titleEdit.getText().toString())) {
                        SpUtils.putString(StringDecoder.decode("") + storageKey, b.titleEdit.getText().toString())
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }

                // 监听键盘完成
                b.titleEdit.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Same steps as the done button; returning true consumes only the Done
                        // action, and every other action returns false so default handling goes
                        // on.
                        b.titleDone.disableWidget()
                        b.titleLine.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        hideKeyboard(this)
                        b.titleEdit.clearFocus()
                        // 本地保存
                        if (!TextUtils.isEmpty(b.titleEdit.getText().toString())) {
                            SpUtils.putString(StringDecoder.decode("") + storageKey, b.titleEdit.getText().toString())
                        }
                        return@setOnEditorActionListener true
                    }
                    false
                }
                b.titleEdit.onTextChangedListener { editable: Editable? ->
                    if (editable != null) {
                        // Typing a 16th character shows the limit in a toast and deletes from
                        // index 15 to the end, leaving 15 characters.
                        if (editable.length > maxLength) {
                            ToastUtils.showShort(StringDecoder.decode("") + maxLength)
                            editable.delete(maxLength, editable.length)
                        }
                        b.titleCount.text = editable.length.toString()
                        // Keeps the cursor at the end after every change, truncation included.
                        b.titleEdit.setSelection(editable.length)
                    }

                }

                // 新页面编辑
                b.editInNewPage.setOnClickListener { view ->
                    var text = content
                    // Caps the extra at 3000 characters, e.g. a 4500-character body sends only its
                    // first 3000.
                    if (text.length > 3000) {
                        text = text.substring(0, 3000)
                    }
                    ARouter.getInstance().build(StringDecoder.decode(""))
                        .withString(StringDecoder.decode(""), text)
                        .navigation()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

                // 自定义编辑：清空已编辑的文字
                b.clear.setOnClickListener { v: View? ->
                    content = ""
                    // Only the field and the view are cleared; the SpUtils copy stays, so
                    // reopening the page shows the saved text again.
                    b.contentText.setText("")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }

                // 自定义编辑：进入编辑模式
                b.edit.setOnClickListener { v: View? ->
                    // 进入正常（可编辑）模式
                    enableEditing()
                    // Editable mode hides edit, edit-in-new-page, export and generate and shows
                    // only editDone.
                    b.contentBackground.setBackgroundResource(R.drawable.bg_mine_wording_detail_editable)
                    b.edit.disableWidget()
                    b.editInNewPage.disableWidget()
                    b.editDone.enableWidget()
                    b.export.disableWidget()
                    b.generate.disableWidget()

                    // 完成
                    b.editDone.setOnClickListener { v1: View? ->
                        // 编辑后刷新显示
                        val text = b.contentText.text.toString()
                        // The done listener is set again on each edit click, replacing the last
                        // one; empty text is neither saved nor copied into content, so content
                        // keeps its earlier value.
                        if (!TextUtils.isEmpty(text)) {
                            content = text
                            SpUtils.putString(StringDecoder.decode("") + storageKey, content)
                        }
                        // 进入普通（不可编辑）模式
                        disableEditing()
                        // Restores read-only mode and brings back every widget hidden on entry.
                        b.contentBackground.setBackgroundResource(R.drawable.bg_mine_wording_detail)
                        b.edit.enableWidget()
                        b.editDone.disableWidget()
                        b.export.enableWidget()
                        b.generate.enableWidget()
                        b.editInNewPage.enableWidget()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }

            // Runs for any non-empty wordingJson, even when parsing returned null: hides the empty
            // state and shows content and generate.
            b.emptyImage.disableWidget()
            b.emptyText.disableWidget()
            b.emptyBack.disableWidget()
            b.emptyBack.disableWidget()
            b.editInNewPage.enableWidget()
            b.contentLayout.enableWidget()
            b.generate.enableWidget()
        } else {
            // No wording given: only the empty state and its back button are shown.
            b.emptyImage.enableWidget()
            b.emptyText.enableWidget()
            b.emptyBack.enableWidget()
            b.editInNewPage.disableWidget()
            b.contentLayout.disableWidget()
            b.generate.disableWidget()
        }

        // Closes this page when the posted value equals the decoded key, e.g. an event sent by
        // another page's emptyBack.
        EventNotifier.observe(StringDecoder.decode(""), this) { key: String? ->
            if (key == StringDecoder.decode("")) {
                finish()
            }
        }

        // Result of export's fetchTemplateUrl; a non-null path shows a toast and closes the page.
        viewModel.pathResult.observe(this) { path ->
            if (path != null) {
                ToastUtils.showShort(StringDecoder.decode(""))
                finish()
            }
        }

        // Result of the generate request; a non-null value tracks an event, dismisses the bottom
        // dialog and closes the page.
        viewModel.pictureMaterial.observe(this) { wordToPictureBean ->
            wordToPictureBean?.let {
                EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                dialog?.dismiss()
                finish()
            }
        }
    }

    override fun initView() {
        // Starts the body read-only and fills the three labels the generate dialog lists.
        StatusBarUtils.setLightMode(this, false)
        disableEditing()
        selectOptions.add(StringDecoder.decode(""))
        selectOptions.add(StringDecoder.decode(""))
        selectOptions.add(StringDecoder.decode(""))

        val b = binding
        b.back.setOnClickListener { v: View? ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        b.share.setOnClickListener { view ->
            ShareUtils.share(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        b.emptyBack.setOnClickListener { v: View? ->
            finish()
            // Finishes this page and posts an event that other observers of the same key can react
            // to.
            EventNotifier.post(StringDecoder.decode(""), StringDecoder.decode(""))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        b.generate.setOnClickListener { v: View ->
            showSelectDialog(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Only a positive choice in the confirmation dialog starts the export; its outcome arrives
        // through pathResult.
        b.export.setOnClickListener { view ->
            SYSDiaLogUtils.showDialog(
                this,
                StringDecoder.decode(""),
                "",
                "",
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ) { result, _ ->
                if (result) {
                    viewModel.fetchTemplateUrl(storageKey)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun showText(result: String?) {
        // A null result becomes empty; the counter shows a decoded prefix followed by the length,
        // e.g. 120 characters gives the prefix then 120.
        content = result.orEmpty()
        val b = binding
        b.contentText.setText(content)
        b.contentCount.text = StringDecoder.decode("") + content.length
    }

    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(StringDecoder.decode("")) as ClipboardManager
        val clip = ClipData.newPlainText(StringDecoder.decode(""), text)
        clipboard.setPrimaryClip(clip)
        // 可选：显示一个提示给用户
        ToastUtils.showShort(StringDecoder.decode(""))
    }

    /**
     * 底部文生图弹框
     */
    private fun showSelectDialog(activity: Activity?) {
        // Skips building a dialog for a missing or finishing activity.
        if (activity == null || activity.isFinishing) {
            return
        }
        val builder = AlertDialog.Builder(
            activity,
            R.style.AlertDialog_Style
        )
        @SuppressLint("CutPasteId") val view = View.inflate(activity, R.layout.dialog_bottom, null)
        val confirm = view.findViewById<TextView>(R.id.iv_confirm)
        val close = view.findViewById<ImageView>(R.id.iv_close)
        val selectModel = view.findViewById<RecyclerView>(R.id.rv_select)
        // This local EditText holds the prompt and shadows the content field, which is why the
        // request below uses this.content for the body.
        val content = view.findViewById<EditText>(R.id.ed_text)
        val toolsSelectAdapter = ToolsSelectAdapter(selectOptions)
        selectModel.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        selectModel.adapter = toolsSelectAdapter
        toolsSelectAdapter.setOnItemSelectedListener(SelectListener(toolsSelectAdapter, this))

        confirm.setOnClickListener { v: View? ->
            if(MemberManager.getMemberInfo().value?.isMember == true){
                viewModel.fetchPictureMaterial(content.text.toString(), mode, this.content)
            }else{
                MemberManager.openMemberPage(this, StringDecoder.decode(""))
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        close.setOnClickListener { v: View? ->
            dialog!!.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        builder.setView(view)
        // Overwrites the field, so later dismissals act on the newest dialog.
        dialog = builder.create()
        dialog?.show()
    }

    // 可编辑模式
    fun enableEditing() {
        val b = binding
        // Both flags are needed for the text view to take focus from touch and accept typing.
        b.contentText.isFocusable = true
        b.contentText.isFocusableInTouchMode = true
    }

    // 普通模式
    fun disableEditing() {
        val b = binding
        b.contentText.isFocusable = false
        b.contentText.isFocusableInTouchMode = false
        // Read-only mode also drops any click listener on the text view.
        b.contentText.setOnClickListener(null)
    }

    // 隐藏软键盘
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(StringDecoder.decode("")) as InputMethodManager
        val view = activity.currentFocus
        // With nothing focused there is no window token, so nothing is hidden.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
