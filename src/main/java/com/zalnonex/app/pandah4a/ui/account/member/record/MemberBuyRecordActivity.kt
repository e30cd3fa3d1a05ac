/*
 * Shows the member's purchase records and lets the member request refunds. bindData starts the
 * load and observes the view model's shared LiveData. It fills the adapter, sets the title and
 * adds a header from MemberAutoRenewHelper while the helper reports not cancelled. A refund click
 * asks the view model for a fresh per-order LiveData and opens a dialog when that delivers.
 * Results returned to this page feed the helper, and one result code makes the helper apply its
 * cancelled header and reloads the records, which drives the same observer again.
 */
package com.zalnonex.app.pandah4a.ui.account.member.record

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.member.record.adapter.MemberBuyRecordAdapter
import com.zalnonex.app.pandah4a.ui.account.member.record.dialog.refund.entity.MemberRefundInfoViewParams
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.MemberBuyRecordBean
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.MemberRefundInfoDataBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst

/**
 * 会员购买记录页。
 *
 * 1. {@link #bindData} 拉取会员购买记录，列表用 {@link MemberBuyRecordAdapter} 展示，头部由 {@link MemberAutoRenewHelper} 生成；
 * 2. 点击申请退款时先打点再请求退款信息，成功后弹出退款信息弹窗。
 */
@Route(path = MemberBuyRecordActivity.PATH)
class MemberBuyRecordActivity : BaseAnalyticsActivity<DefaultViewParams, MemberBuyRecordViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/member/record/MemberBuyRecordActivity"
    }

    private val adapter: MemberBuyRecordAdapter by lazy { MemberBuyRecordAdapter().apply {
        // The listener reads adapter at click time, after the lazy initialization has finished, so
        // the self-reference resolves. A record without memberOrderSn sends no request, and each
        // click adds a new observer bound to this activity's lifecycle.
        setOnItemChildClickListener { _, view, position ->
            if (view.id == ViewIds.tv_refund || view.id == ViewIds.iv_arrow) {
                analy.trackEventWithParam("activation_history_click", "element_name", "申请退款")
                val memberOrderSn = adapter.getItem(position).memberOrderSn
                if (memberOrderSn != null) {
                    viewModel.loadRefundInfo(memberOrderSn).observe(this@MemberBuyRecordActivity) { bean ->
                        processRefundInfo(bean)
                    }
                }
            }
        }
    } }

    /**
     * Created on first use with this activity; the observer, back handling and result handling all
     * consult its cancelled state.
     */
    private val headerHelper by lazy { MemberAutoRenewHelper(this) }

    override fun getContentViewResId(): Int = LayoutIds.activity_member_buy_record

    override fun getScreenName(): String = "会员购买记录页"

    override fun initAdapter(bundle: Bundle) {
        val rvMemberBuyRecord = views.getView<RecyclerView>(ViewIds.rv_member_buy_record)
        rvMemberBuyRecord.layoutManager = LinearLayoutManager(this)
        rvMemberBuyRecord.adapter = adapter
    }

    override fun showTitleBar(bundle: Bundle) {
        toolbarExt?.setOnLeftViewDefaultClick(ToolbarLeftView.LeftSecondaryClickListener {
            onBackPressedDispatcher.onBackPressed()
        })
    }

    override fun bindData(bundle: Bundle) {
        // Loading before observing works because LiveData hands its latest value to an observer
        // that is added later.
        viewModel.loadBuyRecords()
        viewModel.buyRecordLiveData.observe(this) { bean ->
            if (CollectionUtils.isNotEmpty(bean.buyRecordList)){
                adapter.setList(bean.buyRecordList)
            }else{
                adapter.setEmptyView(LayoutIds.layout_empty_member_reocrd)
            }
            if (!headerHelper.isCancelled()) {
                getToolbarExt()?.getCenterView<TextView>()?.let { centerView ->
                    val currentStatus = bean.memberAutoRenewVO
                    // A status with state 0 shows member_record_title, while state 1 or no status
                    // at all shows member_buy_record_open_title.
                    if (currentStatus != null && currentStatus.state != 1) {
                        centerView.setText(StringIds.member_record_title)
                    } else {
                        centerView.setText(StringIds.member_buy_record_open_title)
                    }
                    val headerView = headerHelper.createHeaderView(bean)
                    if (null != headerView) {
                        adapter.setHeaderView(headerView)
                    }
                }
            }
            // This runs on every emission, including reloads, while the event below is sent once
            // per bindData.
            trackBrowse(bean)
        }
        getAnaly().trackEvent("member_payment_records_browse")
    }

    override fun onHandleBackPressed() {
        // Once cancelled, back finishes the page with result code 2000 rather than taking the
        // normal back path.
        if (headerHelper.isCancelled()) {
            navi.finishWithCode(2000)
        } else {
            processBack()
        }
    }

    override fun getViewCode(): Int {
        return 20223
    }

    override fun getViewModelClass(): Class<MemberBuyRecordViewModel> {
        return MemberBuyRecordViewModel::class.java
    }

    private fun processRefundInfo(bean: MemberRefundInfoDataBean?) {
        if (bean == null) return
        navi.showDialog("/app/ui/account/member/record/dialog/refund/MemberRefundInfoDialogFragment", MemberRefundInfoViewParams(bean))
    }

    private fun trackBrowse(bean: MemberBuyRecordBean) {
        getAnaly().trackEventWithParams("memberpage_browse") { map ->
            val b = bean.buyRecordList?.any { it.showRefund == 1 } == true
            map.put(
                "refund_ornot",
                if (b) 1 else 0
            )
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        if (resultModel.hasResult()) {
            if (resultModel.isResultCode(ResultCodeConst.COUNTRY_CODE_SELECT_RETURN)) {
                headerHelper.setCountryCodeToVerifyDialog(
                    resultModel.getResultIntent().getStringExtra("code")
                )
            }
            if (resultModel.isResultCode(2129)){
                // The cancelled header is applied directly, and then the records are fetched
                // again. The new result reaches the observer in bindData, whose title and header
                // block runs only while isCancelled() is false.
                headerHelper.applyCancelledHeader(adapter)
                viewModel.loadBuyRecords()
            }
        }
    }
}
