/*
 * Shows a card detail screen with the balance, card number and lock state from one info request,
 * plus a paged list of records. bindData starts both requests and observes the view model's
 * LiveData, so processInfo and processRecord draw whatever the view model publishes. Paging state
 * lives in the view model's pageIndex, which processRecord reads to decide between replacing and
 * appending rows. Clicks and results returning from other screens lead back into requestInfo and
 * loadRecords(1) to refresh the page.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.detail

import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayQrCodeViewParams
import com.zalnonex.app.pandah4a.ui.account.alvotro.detail.adapter.AlvoTroRecordAdapter
import com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity.AlvoTroInfoDataBean
import com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity.AlvoTroRecordBean
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity.AlvoTroRechargeViewParams
import com.zalnonex.app.pandah4a.ui.account.alvotro.setting.entity.AlvoTroSettingViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import alvotro.AlvoTroHelper
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * <pre>
 *     desc  : EASI 卡详情页
 * </pre>
 */
@Route(path = AlvoTroDetailActivity.PATH)
class AlvoTroDetailActivity : BaseAnalyticsActivity<BaseViewParams, AlvoTroDetailViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/alvotro/detail/AlvoTroDetailActivity"
    }

    /**
     * Created on first use and then reused, so every getRecordAdapter call returns the same
     * adapter that is bound to rvRecord.
     */
    private val adapter by lazy {
        createRecordAdapter()
    }

    override fun getScreenName(): String = "EASI卡详情页"

    override fun getViewCode(): Int = 20267

    override fun getViewModelClass(): Class<AlvoTroDetailViewModel> =
        AlvoTroDetailViewModel::class.java

    override fun createContentView(): ConstraintLayout = binding.root

    override fun initView(argsBundle: Bundle) {

        binding.rvRecord.run {
            layoutManager = LinearLayoutManager(this@AlvoTroDetailActivity)
            adapter = getRecordAdapter()
        }

        // Pull-to-refresh stays off. Load-more starts off and is turned on only once
        // renderFirstPage has shown page one, so no next-page request can come before the first
        // page.
        binding.srlRecord.setEnableRefresh(false)
            .setEnableLoadMore(false)
    }

    override fun bindData(argsBundle: Bundle) {
        // The requests start before the observers attach, but LiveData still hands its latest
        // value to an observer that becomes active later, so a fast response is not lost.
        getViewModel().requestInfo()
        getViewModel().infoLiveData.observe(this, ::processInfo)
        getViewModel().loadRecords(1)
        getViewModel().recordsLiveData.observe(this, ::processRecord)
        // Only marks the load-more as failed so the footer stops. The Boolean value is ignored,
        // and pageIndex stays unchanged, so the next load-more asks for the same page again.
        getViewModel().errorLiveData.observe(this) {
            binding.srlRecord.finishLoadMore(false)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        binding.toolbar.setClickCallback { view, action, _ ->
            when (action) {
                2 -> {
                    navigateToSetting()
                }
                1 -> {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        getViews().setOnClickListener(
            binding.tvRecharge,
            binding.vPaymentCode,
            binding.vScanCode,
            binding.tvCardInfo,
            binding.tvCardLocked
        )
        binding.srlRecord.setOnLoadMoreListener {
            // Asks for the page after the last one that loaded, because the view model advances
            // pageIndex only on success.
            getViewModel().loadRecords(getViewModel().pageIndex + 1)
        }
    }

    override fun onHandleBackPressed() {
        AppStartupHelper.goHomeContainer(this)
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Result code 2073 comes with a lock flag, where status 1 means locked and 0 unlocked. If
        // the loaded status already matches the flag (for example, flag true and status 1), no
        // request is made. Otherwise, or when no info has loaded yet, the info is fetched again.
        if (resultModel.isResultCode(2073)) {
            val isLocked = resultModel.resultIntent.getBooleanExtra("key_easi_card_locked", false)
            val cardInfo = getViewModel().infoLiveData.value
            if (cardInfo != null && cardInfo.status == (if (isLocked) 1 else 0)) {
                return
            }
            getViewModel().requestInfo()
            return
        } else if (resultModel.isResultCode(2074) || resultModel.isResultCode(2075)) {
            getViewModel().requestInfo()
            getViewModel().loadRecords(1)
            return
        }
    }

    override fun onViewClick(view: View) {
        if (view.id == ViewIds.tv_recharge) {
            navigateToRecharge()
        } else if (view.id == ViewIds.v_scan_code) {
            getNavi().openPage("/app/ui/other/scan/ScanCodeActivity")
        } else if (view.id == ViewIds.v_payment_code) {
            // Does nothing until info has loaded. Status 0 opens the payment code, 1 shows the
            // locked tip, and any other status does nothing.
            val cardInfo = getViewModel().infoLiveData.value ?: return
            if (cardInfo.status == 0) {
                getNavi().openPageWithParams("/app/ui/account/balance/qrcode/PayQrCodeActivity", PayQrCodeViewParams())
            } else if (cardInfo.status == 1) {
                getMsgBox().showToast(StringIds.easi_card_detail_locked_tip)
            }
        } else if (view.id == ViewIds.tv_card_info) {
            AlvoTroHelper.verifyIdentity(this, getViewModel())
        } else if (view.id == ViewIds.tv_card_locked) {
            navigateToSetting()
        }
    }

    private fun navigateToRecharge() {
        // Needs loaded info to fill in the recharge screen's amounts, currency, formatted balance
        // and policy link, so a click before the first info response is dropped.
        val cardInfo = getViewModel().infoLiveData.value ?: return
        getNavi().openPageWithParams(
            "/app/ui/account/alvotro/recharge/AlvoTroRechargeActivity", AlvoTroRechargeViewParams().apply {
                rechargeAmountList = cardInfo.rechargeAmountList
                currency = cardInfo.currencySymbol
                balance = PriceFormatter.formatCentsByBy(cardInfo.cardBalance)
                protocolUrl = cardInfo.rechargePolicyUrl
            }
        )
    }

    private fun navigateToSetting() {
        val cardInfo = getViewModel().infoLiveData.value ?: return
        getNavi().openPageWithParams(
            "/app/ui/account/alvotro/setting/AlvoTroSettingActivity", AlvoTroSettingViewParams(
                cardInfo.cardInfoUrl, cardInfo.status
            )
        )
    }

    /**
     * The two groups are always toggled opposite to each other, so for a given lock state only one
     * of them is visible.
     */
    private fun setLockedVisibility(locked: Boolean) {
        ViewUtils.setViewsVisibleIf(
            locked, binding.gLockedShow
        )
        ViewUtils.setViewsVisibleIf(
            !locked, binding.gLockedHidden
        )
    }

    @SuppressLint("SetTextI18n")
    private fun processInfo(info: AlvoTroInfoDataBean) {
        // The content group appears on the first info response and is not hidden again anywhere in
        // this class. The balance is formatted and then prefixed with the currency symbol.
        ViewUtils.setViewsVisibleIf(true, binding.gContent)

        binding.tvBalanceValue.text = info.currencySymbol + PriceFormatter.formatCentsByBy(info.cardBalance)

        binding.tvCardNum.text = info.cardNum

        setLockedVisibility(info.status == 1)
    }

    private fun processRecord(recordList: List<AlvoTroRecordBean>) {
        // The view model sets pageIndex to the loaded page before this runs, so page 1 replaces
        // the list while later pages are appended. An empty page ends paging with the no-more-data
        // footer.
        if (getViewModel().pageIndex == 1) {
            renderFirstPage(recordList)
        } else {
            getRecordAdapter().addData(recordList)
        }
        if (CollectionUtils.isEmpty(recordList)) {
            binding.srlRecord.finishLoadMoreWithNoMoreData()
        } else {
            binding.srlRecord.finishLoadMore()
        }
    }

    private fun renderFirstPage(recordList: List<AlvoTroRecordBean>) {
        if (getViewModel().pageIndex != 1) {
            return
        }
        // The record title is shown only when page one has rows.
        ViewUtils.setViewsVisibleIf(CollectionUtils.isNotEmpty(recordList), binding.tvRecordTitle)
        getRecordAdapter().setList(recordList)
        binding.srlRecord.setEnableLoadMore(true)
    }

    private fun createRecordAdapter(): AlvoTroRecordAdapter = AlvoTroRecordAdapter()

    private fun getRecordAdapter(): AlvoTroRecordAdapter = adapter
}
