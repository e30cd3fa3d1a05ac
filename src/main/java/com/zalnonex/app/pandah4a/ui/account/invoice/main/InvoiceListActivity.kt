/*
 * Shows a paged list of invoice entries that the user can select, filter by date and submit for an
 * invoice sent to an email address. The view model owns the paging and filter state (pageNum,
 * startTime, endTime, the all-order and exceed-limit flags), and this activity sends it requests
 * and observes its LiveData. List results flow through processDataReturn into the adapter; every
 * selection change recomputes the tip text and pushes both toggle states back to the view model.
 * Submitting goes through the receive-info dialog and then submitOpenInvoice. The history button
 * goes through a user-info request and an email prompt, then requestDefaultData; a logic-ok
 * DefaultDataBean opens the success prompt.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.main

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config2.PropertiesConfig
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.ui.account.invoice.main.adapter.InvoiceAdapter
import com.zalnonex.app.pandah4a.ui.account.invoice.main.entity.InvoiceModel
import com.zalnonex.app.pandah4a.ui.account.invoice.main.filter.entity.InvoiceFilterDateViewParams
import com.zalnonex.app.pandah4a.ui.account.invoice.main.receive.entity.InvoiceReceiveInfoViewParams
import com.zalnonex.app.pandah4a.ui.account.profile.entity.UserInfoDataBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import app.base.LoadingBoxPresenter
import app.base.LoadingView
import app.advert.PriceFormatter
import app.util3.SmartRefreshUtil
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * activity_invoice_list - 电子发票列表.
 */
@Route(path = InvoiceListActivity.PATH)
class InvoiceListActivity : BaseAnalyticsActivity<DefaultViewParams, InvoiceListViewModel>() {

    /**
     * Held as a Lazy and read through .value, so the view is looked up on first use, after the
     * content view exists.
     */
    private val refreshLayout = lazy { (getViews().getView<SmartRefreshLayout4PreLoad>(R.id.srl_invoice_list)) }

    /**
     * The listener properties are declared further down, but they are set during construction,
     * while this lazy block first runs in initView, so both are non-null by then. The empty view
     * is attached but switched off until the empty LiveData fires, so an empty adapter before the
     * first response shows nothing.
     */
    private val adapter by lazy {
        InvoiceAdapter().apply {
            setEmptyView(createEmptyView())
            setUseEmpty(false)
            setOnItemClickListener(itemClickListener)
            setOnItemChildClickListener(itemChildClickListener)
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_invoice_list
    }

    override fun getScreenName(): String {
        return "电子发票列表页面"
    }

    override fun getViewCode(): Int {
        return 20281
    }

    override fun getViewModelClass(): Class<InvoiceListViewModel> {
        return InvoiceListViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        getViews().setOnClickListener(
            R.id.tv_page_all_sel,
            R.id.tv_all_sel,
            R.id.tv_invoice_list_next,
            R.id.tv_invoice_time_filter,
            R.id.tv_load_history
        )
        // Toolbar action 2 opens the invoice history page; other actions are ignored.
        getViews().getView<ToolbarExt>(R.id.toolbar_ext_main_view)
            .setClickCallback { v: View?, action: Int, typeRes: String? ->
                if (action == 2) {
                    getNavi().openPage("/app/ui/account/invoice/history/InvoiceHistoryActivity")
                }
            }
        // Pull-to-refresh restarts from page 0 in all-order mode and from page 1 otherwise;
        // load-more asks for the page after the view model's current pageNum.
        refreshLayout.value.setOnRefreshListener {
            viewModel.requestInvoiceList(if (viewModel.isAllOrder()) 0 else 1)
        }.setOnLoadMoreListener {
            viewModel.requestInvoiceList(viewModel.pageNum + 1)
        }
    }

    override fun initView(argsBundle: Bundle) {
        (getViews().getView<RecyclerView>(R.id.rv_invoice_list))
            .apply {
                layoutManager = LinearLayoutManager(this@InvoiceListActivity)
                adapter = this@InvoiceListActivity.adapter
            }
        // Both gestures stay off until processDataReturn receives a non-empty list.
        refreshLayout.value.setEnableRefresh(false).setEnableLoadMore(false)
        // The history button shows only when the config flag is true; a null properties object
        // hides it.
        getViews().setVisible(
            PropertiesConfig.getProperties()?.isSupportDownDataSwitch == true,
            R.id.tv_load_history
        )
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.apply {
            // Observers are attached right after this request; LiveData hands its latest value to
            // a newly active observer, so a result set earlier is still delivered.
            requestInvoiceList(1)
            getInvoiceListLiveData()
                .observe(this@InvoiceListActivity, this@InvoiceListActivity::processDataReturn)
            // An empty result hides the list group, turns off both gestures and lets the adapter
            // show its empty view with no data.
            getEmptyLiveData().observe(this@InvoiceListActivity, {
                getViews().setVisible(false, R.id.group_invoice_list)
                refreshLayout.value.setEnableLoadMore(false).setEnableRefresh(false)
                adapter.setUseEmpty(true)
                adapter.setNewInstance(null)
            })
            getUserInfoLiveData().observe(this@InvoiceListActivity, this@InvoiceListActivity::processUserInfo)
            // Only a logic-ok result opens the success prompt; other results are ignored here.
            getDefaultDataLiveData()
                .observe(
                    this@InvoiceListActivity,
                    { bean: DefaultDataBean ->
                        if (bean.isLogicOk) {
                            showSuccessDialog()
                        }
                    }
                )
        }
    }

    override fun getMsgBox(): LoadingView {
        // Created once and reused; cancelling it also hides the loading animation view.
        if (messageBox == null) {
            messageBox = object : LoadingBoxPresenter(this) {
                override fun onCancelled() {
                    getViews().setVisible(false, R.id.m_base_anim_loading)
                }
            }
        }
        return messageBox
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.tv_page_all_sel -> {
                onPageSelectClick(v)
            }

            R.id.tv_all_sel -> {
                onAllSelectClick(v)
            }

            R.id.tv_invoice_list_next -> {
                showReceiveInfoDialog()
            }

            R.id.tv_invoice_time_filter -> {
                showFilterDateDialog()
            }

            R.id.tv_load_history -> {
                viewModel.requestUserInfo()
            }
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // 重置选择状态并刷新数据
        if (resultModel.isResultCode(2066)) {
            // Result code 2066 clears both toggles and their view-model flags before reloading
            // page 1, so stale selection flags are not sent with the new list.
            resetSelectionState()
            getMsgBox().showLoading()
            viewModel.requestInvoiceList(1)
        }
    }

    private val itemClickListener = OnItemClickListener { adapter, _, position ->
        val invoiceModel = adapter.getItem(position) as InvoiceModel
        // Items with isEnable 0 ignore taps; any other value toggles selection.
        if (invoiceModel.invoiceBean.isEnable == 0) return@OnItemClickListener
        invoiceModel.isSelect = !invoiceModel.isSelect
        adapter.notifyItemChanged(position)
        // Both the tip and the two select-all toggles are recomputed after each single toggle.
        updateSelectionTip()
        updateSelectAllState()
    }

    /**
     * Only taps on the status view react; they open the order detail page for that item's order
     * number.
     */
    private val itemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        if (view.id == R.id.tv_item_invoice_status) {
            val invoiceModel = adapter.getItem(position) as InvoiceModel
            val orderNo = invoiceModel.invoiceBean.orderSn
            navi.openPageWithParams(
                "/app/ui/order/detail/main/normal/OrderDetailActivity",
                OrderDetailsViewParams(orderNo, 0)
            )
        }
    }

    /**
     * Counts only items that are selected and have isEnable exactly 1, because the select-all path
     * also marks disabled items as selected.
     */
    private fun isSelectable(item: InvoiceModel): Boolean {
        return item.isSelect && item.invoiceBean.isEnable == 1
    }

    /**
     * An empty page only stops the refresh indicator and leaves the shown list as it is.
     */
    private fun processDataReturn(list: List<InvoiceModel>) {
        if (CollectionUtils.isEmpty(list)) {
            SmartRefreshUtil.setRefreshingState(refreshLayout.value, false)
            return
        }

        refreshLayout.value.setEnableLoadMore(true).setEnableRefresh(true)
        getViews().setVisible(true, R.id.group_invoice_list)
        updateList(list)
        updateSelectionTip()
        // Page 0 loads all orders at once, and a page shorter than 20 means the end. Example: page
        // 3 returning 12 items sets no-more-data; page 2 returning 20 keeps load-more available.
        val noMoreData = (
            viewModel.pageNum == 0 ||
                CollectionUtils.size(list) < 20
            )
        SmartRefreshUtil.setRefreshingState(refreshLayout.value, !noMoreData)
        refreshLayout.value.setNoMoreData(noMoreData)
    }

    /**
     * A null user or a blank email leads to the prompt asking for an email; otherwise the user is
     * asked to confirm the existing one.
     */
    private fun processUserInfo(userInfo: UserInfoDataBean?) {
        when {
            StringUtils.isNullOrEmpty(userInfo?.userEmail) -> {
                showPerfectEmailDialog()
            }
            else -> {
                showConfirmEmailDialog(userInfo?.userEmail ?: "")
            }
        }
    }

    private fun updateList(list: List<InvoiceModel>) {
        // Pages 0 and 1 replace the list, and later pages append. Example: a refresh to page 1
        // replaces the list, then load-more to page 2 appends.
        if (viewModel.pageNum == 0 || viewModel.pageNum == 1) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
    }

    /**
     * Marks every loaded item, disabled ones included, and redraws the whole range; the toggles
     * are not recomputed here.
     */
    private fun setAllSelected(selected: Boolean) {
        for (item in adapter.data) {
            item.isSelect = selected
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        updateSelectionTip()
    }

    private fun showSuccessDialog() {
        val params = PromptDialogViewParams().apply {
            contentStrRes = R.string.invoice_operation_success_pop_title
            descriptionStrRes = R.string.invoice_operation_success_pop_content
            positiveBtnTextRes = R.string.sure
            positiveBtnColorRes = R.color.c_f0840a
        }
        // The result of this prompt is ignored.
        navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            params
        ) { _, _, _ -> }
    }

    private fun showPerfectEmailDialog() {
        val params = PromptDialogViewParams().apply {
            contentStrRes = R.string.invoice_perfect_email_pop_title
            descriptionStrRes = R.string.invoice_perfect_email_pop_content
            negativeBtnTextRes = R.string.invoice_perfect_email_pop_btn
            negativeBtnColorRes = R.color.theme_font
            positiveBtnTextRes = R.string.sure
            positiveBtnColorRes = R.color.c_f0840a
        }
        // Result 2053 opens the profile page so an email can be added; any other code closes
        // without action.
        navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            params
        ) { _, resultCode, _ ->
            when (resultCode) {
                2053 -> {
                    navi.openPage("/app/ui/account/profile/UserInfoActivity")
                }

                else -> Unit
            }
        }
    }

    /**
     * Sums orderAmount over the selectable items only. Example: two selectable items of 1500 and
     * 250 give a count of 2 and a total of 1750, which is formatted with the view model's
     * currency; no selection gives a count of 0 and a total of 0.
     */
    private fun updateSelectionTip() {
        val selectedItems = adapter.data.filter {
            isSelectable(it)
        }
        val invoiceBeanList = selectedItems.map { it.invoiceBean }.toList()
        val selectedCount = CollectionUtils.size(invoiceBeanList)
        val totalAmount = if (CollectionUtils.isNotEmpty(invoiceBeanList)) invoiceBeanList.sumOf { it.orderAmount } else 0
        getViews().setText(
            R.id.tv_invoice_sel_tip,
            buildSelectionTip(selectedCount, totalAmount)
        )
    }

    private fun showConfirmEmailDialog(email: String) {
        val params = PromptDialogViewParams().apply {
            content = getString(R.string.invoice_confirm_email_pop_title, email)
            negativeBtnTextRes = R.string.invoice_confirm_email_pop_reset
            negativeBtnColorRes = R.color.theme_font
            positiveBtnTextRes = R.string.sure
            positiveBtnColorRes = R.color.c_f0840a
        }
        // Result 2052 sends requestDefaultData, whose result reaches the DefaultDataBean observer
        // in bindData; 2053 opens the profile page to change the email.
        navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            params
        ) { _, resultCode, _ ->
            when (resultCode) {
                2052 -> {
                    viewModel.requestDefaultData()
                }
                2053 -> {
                    navi.openPage("/app/ui/account/profile/UserInfoActivity")
                }

                else -> Unit
            }
        }
    }

    /**
     * Turning the page toggle off also clears the all-order toggle, but turning it on leaves
     * all-order unchanged. Both flags are read back from the views, so the view model always
     * mirrors what is shown.
     */
    private fun onPageSelectClick(v: View) {
        v.isSelected = !v.isSelected
        if (!v.isSelected) {
            getViews().setSelected(R.id.tv_all_sel, v.isSelected)
        }
        viewModel.setAllOrder(getViews().getView<View>(R.id.tv_all_sel).isSelected())
        viewModel.setExceedLimit(getViews().getView<View>(R.id.tv_page_all_sel).isSelected())
        setAllSelected(v.isSelected())
    }

    /**
     * The all-order toggle drives the page toggle to the same state. Turning it on reloads from
     * page 0, which fetches every order in one response; turning it off only deselects the loaded
     * items.
     */
    private fun onAllSelectClick(v: View) {
        v.isSelected = !v.isSelected
        getViews().setSelected(R.id.tv_page_all_sel, v.isSelected)
        viewModel.setAllOrder(getViews().getView<View>(R.id.tv_all_sel).isSelected())
        viewModel.setExceedLimit(getViews().getView<View>(R.id.tv_page_all_sel).isSelected())
        if (v.isSelected) {
            getMsgBox().showLoading()
            viewModel.requestInvoiceList(0)
        } else {
            setAllSelected(false)
        }
    }

    private fun updateSelectAllState() {
        // all() is true on an empty list, so with no data the page toggle shows as selected.
        val isAllSelected = adapter.data.all { it.isSelect }
        getViews().setSelected(R.id.tv_page_all_sel, isAllSelected)
        // Any deselected item clears all-order too, but full selection never turns all-order back
        // on by itself.
        if (!isAllSelected) {
            getViews().setSelected(R.id.tv_all_sel, isAllSelected)
        }
        viewModel.setAllOrder(getViews().getView<View>(R.id.tv_all_sel).isSelected())
        viewModel.setExceedLimit(getViews().getView<View>(R.id.tv_page_all_sel).isSelected())
    }

    private fun resetSelectionState() {
        // Clears both the views and the view-model flags, so the two cannot disagree after a
        // reload.
        getViews().setSelected(R.id.tv_page_all_sel, false)
        getViews().setSelected(R.id.tv_all_sel, false)
        viewModel.setExceedLimit(false)
        viewModel.setAllOrder(false)
    }

    private fun createEmptyView(): View {
        // Inflated with no parent, so layout params from the root view are not applied.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_member_reocrd, null)
        val recordEmpty = emptyView.findViewById<TextView>(R.id.tv_empty_red_appliance_store)
        recordEmpty.setText(R.string.invoice_list_empty_tip)
        return emptyView
    }

    /**
     * Produces "count, label, amount" with spaces between them; the count and the formatted amount
     * are bold.
     */
    private fun buildSelectionTip(
        selectedCount: Int,
        totalAmount: Int
    ): SpannableStringBuilder {
        val spannableTip = SpannableStringBuilder()
        spannableTip.append(
            selectedCount.toString(),
            StyleSpan(Typeface.BOLD),
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
        ).append(" ")
            .append(getString(R.string.invoice_select_order_tip))
            .append(" ")
            .append(
                PriceFormatter.concatPriceTextInt(viewModel.currency, totalAmount),
                StyleSpan(Typeface.BOLD),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
            )
        return spannableTip
    }

    private fun showFilterDateDialog() {
        // The dialog opens with the current range. On 2053 a missing extra becomes 0, the label
        // falls back to the default title when the range text is null, and the list reloads from
        // page 0 or 1 according to all-order mode.
        navi.openDialogForResult(
            "/app/ui/account/invoice/main/filter/InvoiceFilterDateDialogFragment",
            InvoiceFilterDateViewParams(viewModel.startTime, viewModel.endTime)
        ) { _, resultCode, intent ->
            when (resultCode) {
                2053 -> {
                    if (intent != null) {
                        viewModel.startTime = (
                            intent.getLongExtra(
                                "key_filter_start_time",
                                0
                            )
                        )
                        viewModel.endTime = (
                            intent.getLongExtra(
                                "key_filter_end_time",
                                0
                            )
                        )
                        getViews().setText(
                            R.id.tv_invoice_time_filter,
                            (viewModel.getTimeRangeText()) ?: getString(R.string.invoice_date_filter_title)
                        )
                        getMsgBox().showLoading()
                        viewModel.requestInvoiceList(if (viewModel.isAllOrder()) 0 else 1)
                    }
                }

                else -> Unit
            }
        }
    }

    private fun showReceiveInfoDialog() {
        // The outer check counts any selected item, even a disabled one, but the dialog opens only
        // when at least one selectable item exists.
        if (adapter.data.any { it.isSelect }) {
            val receiveInfoViewParams = InvoiceReceiveInfoViewParams().apply {
                // Name and email are prefilled from the first selectable items that have non-empty
                // values, which may be two different items.
                customerName = adapter.data.firstOrNull {
                    isSelectable(it) && StringUtils.hasContent(it.invoiceBean.customerName)
                }?.invoiceBean?.customerName
                userEmail = adapter.data.firstOrNull {
                    isSelectable(it) && StringUtils.hasContent(it.invoiceBean.email)
                }?.invoiceBean?.email
            }

            val invoiceModel = adapter.data.firstOrNull { isSelectable(it) }
            if (invoiceModel?.invoiceBean != null) {
                navi.openDialogForResult(
                    "/app/ui/account/invoice/main/receive/InvoiceReceiveInfoDialogFragment",
                    receiveInfoViewParams
                ) { _, resultCode, intent ->

                    when (resultCode) {
                        2053 -> {
                            if (intent != null) {
                                // Missing extras become empty strings, and the whole loaded list,
                                // not just the selected items, is passed to the view model.
                                val customName = intent.getStringExtra("key_custom_name") ?: ""
                                val userEmail = intent.getStringExtra("key_email") ?: ""
                                viewModel.submitOpenInvoice(customName, userEmail, adapter.data)
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Route path used by the annotation on this class to register the page.
         */
        const val PATH = "/app/ui/account/invoice/main/InvoiceListActivity"
    }
}
