/*
 * Displays one refund's details in a list. bindData observes the view model's detailLive and
 * revokeLive and then starts the fetch; each detail that arrives is turned into adapter items and
 * decides whether the bottom cancel bar is visible. The cancel button opens a prompt, and
 * confirming it sends a cancel request and then closes the page. An adapter callback opens a
 * balance dialog that can switch the refund from balance to channel, which shows a tip and
 * reloads. On back press the page either asks for an evaluation or finishes with code 2081.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources3.StringIds
import app.resources3.ViewIds
import app.web.WebNavigator
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.ui.order.refund.detail.adapter.RefundDetailAdapter
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundDetailViewParams
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundOrderDetailBean
import com.zalnonex.app.pandah4a.ui.other.dialog.entity.VerticalButtonStyleDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 退款详情页
 */
@Route(path = RefundDetailActivity.PATH)
class RefundDetailActivity : BaseAnalyticsActivity<RefundDetailViewParams, RefundDetailViewModel>() {

    /**
     * Lazy, so viewParams.refundOrderType is read on first access rather than when the activity
     * object is built. The callback is the only caller of showBalanceBacktrackDialog.
     */
    private val adapter: RefundDetailAdapter by lazy {
        RefundDetailAdapter(viewParams.refundOrderType) {
            showBalanceBacktrackDialog()
        }
    }

    companion object {
        const val PATH = "/app/ui/order/refund/detail/RefundDetailActivity"
    }

    override fun getScreenName(): String {
        return "退款详情页"
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding(this).root
    }

    override fun initAdapter(argsBundle: Bundle) {
        getBinding(this).rvRefund.adapter = adapter
        getBinding(this).rvRefund.layoutManager = LinearLayoutManager(this)
    }


    /**
     * Result code 2097 from the dialog calls revokeRefund, and its success comes back through
     * revokeLive to processChangeBalanceToChannel. Any other result code does nothing.
     */
    private fun showBalanceBacktrackDialog() {
        navi
            .openDialogForResult("/app/ui/order/refund/detail/dialog/BalanceBacktrackDialogFragment", DefaultViewParams()) { _, resultCode, _ ->
                if (resultCode == 2097) {
                    viewModel.revokeRefund()
                }
            }
    }

    /**
     * Sends the OrderApi.cancelRefund request through checkBalanceRefund and finishes with 2081
     * once the returned LiveData emits. That LiveData is set only on success, so a failed request
     * leaves the page open.
     */
    private fun checkRefundAvailable() {
        viewModel.checkBalanceRefund(viewParams.refundOrderType).observe(this) {
            navi.finishWithCode(2081)
        }
    }

    /**
     * Runs on each revokeLive change: shows the tip, then fetches again so the detailLive observer
     * redraws the list and the cancel bar.
     */
    private fun processChangeBalanceToChannel(enable: Boolean) {
        getMsgBox().showToast(StringIds.refund_change_balance_to_channel_tips)
        viewModel.fetchRefundDetail()
    }

    /**
     * The whole list is replaced on every fetch. The bottom bar and the cancel button are shown
     * only when canRevoke is exactly 1.
     */
    private fun processRefundDetail(detailBean: RefundOrderDetailBean) {
        adapter.setList(viewModel.buildRefundItems(detailBean))

        val isShowRevoke = detailBean.canRevoke == 1

        ViewUtils.setViewsVisibleIf(isShowRevoke, getBinding(this).vBottomBar, getBinding(this).tvRefundCancel)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showRevokeDialog() {
        // Does nothing until a detail has loaded, so the cancel button has no effect before the
        // first successful fetch.
        viewModel.detailLive.value ?: return

        val hint: Int = StringIds.refund_revoke_dialog_hit
        val negativeBtn: Int = StringIds.cancel
        val viewParams = PromptDialogViewParams().setContentStrRes(hint).setNegativeBtnTextRes(negativeBtn)
        // Result code 2052 from the prompt leads to checkRefundAvailable; any other code leaves
        // the page as it is.
        navi.openDialogForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", viewParams) { _, resultCode, _ ->
            if (resultCode == 2052) {
                checkRefundAvailable()
            }
        }
    }


    private fun showEvaluateDialog() {
        // Logged each time the dialog opens, before the user picks anything.
        analy.trackEvent("refund_review_windows") { it.put("windows_name", "退款结束评价弹窗") }
        // Kept in a local so the result callback can map the returned index back to the button
        // text for tracking.
        val buttons: ArrayList<String> = arrayListOf(getString(StringIds.yes), getString(StringIds.no))
        val viewParams = VerticalButtonStyleDialogViewParams()
        viewParams.apply {
            title = getString(StringIds.refund_detail_evaluate_dialog_title)
            btnNameList = buttons
        }
        navi.openDialogForResult("/app/ui/other/dialog/VerticalButtonStyleDialogFragment", viewParams) { _, resultCode, data ->
            if (resultCode == 200) {
                // Falls back to -1 when data or the extra is absent; the click event is logged
                // only for an index that isValidIndex accepts.
                val selectPosition = data?.getIntExtra("select_position", -1) ?: -1
                if (CollectionUtils.isValidIndex(buttons, selectPosition)) {
                    val buttonName = buttons[selectPosition]
                    analy.trackEvent("refund_review_windows_click") {
                        it.put("button_click_name", buttonName)
                    }
                }
            }
            // leave the page whichever button was chosen
            navi.finishWithCode(2081)
        }
    }


    override fun initListener(argsBundle: Bundle) {
        // The activity itself is passed as the listener; onViewClick below tells the cancel button
        // apart by its id.
        ViewUtils.setOnClickListeners(this, getBinding(this).tvRefundCancel)
    }

    /**
     * Observers are registered before the first fetch, and every later refetch, such as the one
     * after a balance change, reaches the same processRefundDetail.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.detailLive.observe(this) {
            processRefundDetail(it)
        }
        viewModel.revokeLive.observe(this) {
            processChangeBalanceToChannel(it)
        }
        viewModel.fetchRefundDetail()
    }

    override fun onViewClick(view: View) {
        if (view.id == ViewIds.tv_refund_cancel) {
            showRevokeDialog()
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {

        val toolbar: ToolbarExt = getBinding(this).toolbarExtMainView
        // The nullable cast lets a missing center view skip setting the title.
        val view = toolbar.centerView as TextView?
        if (view != null) {
            view.text = getString(StringIds.refund_order_detail_title)
        }

        toolbar.setClickCallback { _: View?, type: Int, _: String? ->
            when (type) {
                // type 2 opens the refund agreement page
                2 -> {
                    onToolbarClick()
                }
            }
        }

        toolbar.setOnLeftViewClick {
            // Sent as a system back press rather than a direct finish.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun getViewCode(): Int {
        return 20119
    }

    private fun onToolbarClick() {
        // No-op before the first detail arrives; after that it opens refundAgreementUrl in a web
        // view.
        viewModel.detailLive.value?.also {
            WebNavigator.openWebView(this, it.refundAgreementUrl)
        }
    }


    override fun onHandleBackPressed() {
        // canEvaluateRefund reads the latest detail, so before any load it is false and back just
        // finishes with 2081.
        if (viewModel.canEvaluateRefund()) {
            showEvaluateDialog()
        } else {
            navi.finishWithCode(2081)
        }
    }

    override fun getViewModelClass(): Class<RefundDetailViewModel> {
        return RefundDetailViewModel::class.java
    }
}
