/*
 * Base screen for redeeming a red packet code: the user types or receives a code, submits it
 * through the view model, and the activity reacts to its result and hint LiveData. A platform
 * coupon result only shows a message. Any other result hides the input group and fills the list
 * with a bold title header, the packets and a highlighted failure footer. Subclasses supply the
 * adapter, the optional decoration, the header and footer styling, and how packets enter the list.
 * Leaving by back press or by the toolbar posts a success event when a redemption happened.
 */
package com.zalnonex.app.pandah4a.ui.account.red.exchange

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flags.LiveDataCache
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.EditTextUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeFailTipBean
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeRedDataBean
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeRedViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import watcher.SimpleTextWatcher

/**
 * 兑换红包页面基类
 */
abstract class BaseExchangeRedActivity :
    BaseAnalyticsActivity<ExchangeRedViewParams, ExchangeRedViewModel>() {

    private val etCode by lazy { getViews().getView(ViewIds.et_code) as EditText }

    /**
     * Built on first access by the subclass's createListAdapter; initView attaches this single
     * instance to the RecyclerView, and the header, footer and packets all go into it.
     */
    protected val adapter: BaseQuickAdapter<Any, BaseViewHolder> by lazy { createListAdapter() }

    abstract fun createListAdapter(): BaseQuickAdapter<Any, BaseViewHolder>

    abstract fun createItemDecoration(): LinearLayoutMarginDecoration?

    private val codeTextWatcher = object : SimpleTextWatcher() {
        // Any edit restores the normal background and hides the error tip, so an old error never
        // stays beside a changed code.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            resetErrorState()
        }
    }

    /**
     * Set only by a platform coupon success; finishWithResult reads it to decide whether to
     * broadcast success.
     */
    private var couponConverted : Boolean = false

    override fun getContentViewResId(): Int = LayoutIds.activity_exchange_red

    override fun getScreenName(): String = "兑换红包"

    override fun getViewModelClass(): Class<ExchangeRedViewModel> =
        ExchangeRedViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        getViews().setOnClickListeners(ViewIds.tv_commit)
        etCode.addTextChangedListener(codeTextWatcher)
        // The toolbar back button uses the same finishWithResult as the system back, so both paths
        // can post the success event.
        toolbarExt?.setOnLeftViewDefaultClick(object :
            ToolbarLeftView.LeftSecondaryClickListener {
            override fun onClick(v: View?) {
                finishWithResult()
            }
        })
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.resultLiveData.observe(this) { showContentView(it) }
        viewModel.hintLiveData.observe(this) { showErrorTipView(it) }
    }

    override fun initView(argsBundle: Bundle) {
        (getViews().getView(ViewIds.rv_content) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this@BaseExchangeRedActivity)
            createItemDecoration()?.let { addItemDecoration(it) }
            adapter = this@BaseExchangeRedActivity.adapter
        }
        EditTextUtil.showKeyboard(this, etCode)
        // Pressing the keyboard action submits the field's current text, which is the same call
        // the commit button makes.
        InputMethodHelper.setOnImeAction(etCode, 2) { viewModel.exchange(it) }

        // A code passed in is prefilled with the cursor at its end and is also copied to the
        // clipboard, with a tip shown from the copy callback.
        if (StringUtils.hasContent(viewParams.convertCode)) {
            etCode.setText(viewParams.convertCode)
            etCode.setSelection(etCode.text.length)
            copyToClipboard(this, viewParams.convertCode) { msgBox.showMessageRes(StringIds.open_vip_convert_cd_key_tip) }
        }
    }

    override fun onHandleBackPressed() {
        finishWithResult()
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.tv_commit -> {
                InputMethodHelper.hideSoftInput(view)
                viewModel.exchange(etCode.text.toString())
            }
        }
    }

    private fun resetErrorState() {
        etCode.setBackgroundResource(DrawableIds.bg_rect_f7f8fb_radius_23)
        getViews().setVisible(false, ViewIds.tv_error_tip)
    }

    private fun showContentView(bean: ExchangeRedDataBean) {
        // A platform coupon result leaves the input visible and only records couponConverted;
        // every other result swaps the input group for the result list.
        if(bean.isPfRedPacketExchangeResult){
            msgBox.showMessageRes(StringIds.coupon_convert_success)
            couponConverted = true
        }else{
            getViews().setVisible(false, ViewIds.g_exchange, ViewIds.tv_error_tip)
            getViews().setVisible(true, ViewIds.rv_content)
            addTitleHeader(bean.title)
            bean.redPacketList?.let { showRedPacketList(it) }
            addFailTipFooter(bean.failReasonList)
        }
    }

    private fun addFailTipFooter(failTips: List<ExchangeFailTipBean>?) {
        // A null or empty fail list adds no footer.
        if (failTips.isNullOrEmpty()) {
            return
        }
        val footerView = TextView(this).apply {
            setTextColor(ContextCompat.getColor(this@BaseExchangeRedActivity, ResourceIds.c_9a9d9f))
            text = buildFailTipText(failTips)
            textSize = 14f
        }
        styleFooterView(footerView)
        adapter.addFooterView(footerView)
    }

    private fun buildFailTipText(failTips: List<ExchangeFailTipBean>): SpannableStringBuilder {
        // Each tip is followed by a newline, the last one included, so two tips give "A\nB\n".
        return SpannableStringBuilder().apply {
            failTips.forEach {
                append(buildFailTipSpan(it))
                append("\n")
            }
        }
    }

    private fun buildFailTipSpan(item: ExchangeFailTipBean): SpannableStringBuilder {
        val span = SpannableStringBuilder(item.msgInfo)
        val highlightColor = ContextCompat.getColor(this, ResourceIds.c_242526)
        // Entries with an empty key or an empty value are dropped before matching.
        item.lightMap?.filterKeys { it.isNotEmpty() }?.filterValues { it.isNotEmpty() }
            ?.forEach { (original, replacement) ->
                val startIndex = span.indexOf(original)
                // Only the first occurrence of each key is replaced, and keys not found in the
                // text are skipped; later entries search text already changed by earlier ones.
                if (startIndex < 0) return@forEach
                val endIndex = startIndex + original.length
                span.replace(startIndex, endIndex, replacement)
                // The end is recomputed from the replacement length: with msgInfo "Code X used"
                // and the entry X to ABC, start is 5, the old end is 6 and the new end is 8, so
                // "ABC" gets the color.
                val newEndIndex = startIndex + replacement.length
                // INCLUSIVE_INCLUSIVE lets text later inserted at either edge of this range take
                // the highlight color too.
                span.setSpan(
                    ForegroundColorSpan(highlightColor),
                    startIndex,
                    newEndIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

        return span
    }

    private fun showErrorTipView(hint: String) {
        // The red border and the visible tip stay until the next edit triggers resetErrorState.
        etCode.setBackgroundResource(DrawableIds.bg_border_fb4450_radius_23)
        (getViews().getView(ViewIds.tv_error_tip) as TextView).run {
            ViewUtils.setViewsVisibleIf(true, this)
            text = hint
        }
    }

    private fun finishWithResult() {
        // 如果兑换码隐藏，或重新兑换了，发送成功通知
        if (etCode.visibility == View.GONE || couponConverted) {
            // The event is sent when the code field is GONE or when a coupon was converted on this
            // screen; otherwise the screen just finishes.
            LiveDataCache.getInstance().getLiveData<Any>("exchanged_red_success")
                .postValue(true)
        }
        navi.finish()
    }

    private fun addTitleHeader(title: String?) {
        val titleView = TextView(this).apply {
            text = title
            setTextColor(ContextCompat.getColor(this@BaseExchangeRedActivity, ResourceIds.c_242526))
            textSize = 14f
        }
        styleHeaderView(titleView)
        ViewUtils.boldTextViews(titleView)
        adapter.addHeaderView(titleView)
    }

    abstract fun styleFooterView(footerView: TextView)

    abstract fun styleHeaderView(titleView: TextView)

    /**
     * Called only for non-platform results with a non-null list, after the title header is added
     * and before the fail footer.
     */
    abstract fun showRedPacketList(list: List<RedItemBean>)


}
