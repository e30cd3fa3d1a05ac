/*
 * Shows a centered, non-cancelable dialog that lists the red packets from the view params and lets
 * the user claim them through HomeThemeRedViewModel. A tap on a row that is not sold out sends
 * that row's packet and position to receivePacket. bindData sends one popup analytics event, then
 * observes the view model. A success value closes the dialog, and a sold-out packet id marks the
 * matching rows. The adapter is built lazily from viewParams, so it must first be touched after
 * the params are available, as in initView.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme

import analytics.event.PageEventEmitter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.base.BaseHomePopDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.adapter.HomeThemeRedAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.HomeThemeRedViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedShowModel
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.advert.PriceFormatter
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 主题页天降红包
 */
@Route(path = HomeThemeRedDialogFragment.PATH)
class HomeThemeRedDialogFragment :
    BaseHomePopDialogFragment<HomeThemeRedViewParams, HomeThemeRedViewModel>() {
    companion object {
        const val PATH = "/app/ui/sale/home/popwindow/theme/HomeThemeRedDialogFragment"
    }

    /**
     * The lazy delegate keeps this from running during construction, so onItemChildClickListener,
     * declared below, is already set when the adapter receives it.
     */
    private val contentAdapter by lazy {
        val adapter = HomeThemeRedAdapter(convertModel())
        adapter.setOnItemChildClickListener(onItemChildClickListener)
        adapter
    }

    /**
     * The position indexes the adapter's data. Rows flagged sold out send no request, so a packet
     * already marked gone is not retried.
     */
    private val onItemChildClickListener = OnItemChildClickListener { adapter, _, position ->
        val showModel = (adapter as HomeThemeRedAdapter).data[position]

        if (!showModel.isSoldOut) {
            viewModel.receivePacket(showModel.redBean, position)
        }
    }

    /**
     * Builds one show model per packet in list order, so adapter positions match indices in
     * redPacketList.
     */
    private fun convertModel(): List<ThemeRedShowModel> {
        return viewParams.redContainerBean.redPacketList.map {
            ThemeRedShowModel(it)
        }.toList()
    }

    /**
     * Every row with the matching id is flagged and redrawn, not just the first. For example, ids
     * [5, 7, 5] with soldOut 5 update rows 0 and 2.
     */
    private fun processSoldOut(redPacketId: Int) {
        contentAdapter.data.forEachIndexed { index, showModel ->
            if (showModel.redBean.redPacketId == redPacketId) {
                showModel.isSoldOut = true
                contentAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Joins each packet's fields with a full-width comma, one string per event key. For example,
     * packets with ids 3 and 9 give "3，9" once the trailing separator is removed.
     */
    private fun sendPopupEvent() {
        val redRockInfoBean = viewParams.redContainerBean
        val couponDiscountIds = StringBuilder()
        val scores = StringBuilder()
        val couponNames = StringBuilder()
        val couponDiscountTypes = StringBuilder()
        val couponPrices = StringBuilder()
        val couponThresholds = StringBuilder()
        val couponTypes = StringBuilder()

        redRockInfoBean.getRedPacketList().forEach {
            couponDiscountIds.append(it.redPacketId).append("，")
            couponNames.append(it.redPacketName).append("，")
            scores.append(it.redPacketScore).append("，")
            // Type 12 reports its discount rate here and "-" as its price. Every other type
            // reports "-" here and a formatted price below.
            couponDiscountTypes.append(
                if (it.redPacketType == 12) it.discountRate else "-"
            ).append("，")
            couponPrices.append(if (it.redPacketType == 12) "-" else PriceFormatter.parsePrice(it.redPacketPrice)).append("，")
            couponThresholds.append(PriceFormatter.parsePrice(it.thresholdPrice)).append("，")
            couponTypes.append(it.redPacketType).append("，")
        }

        // Each deleteCharAt drops the trailing "，" left by the loop.
        getAnaly().sendEvent("sky_red_packet_popup") {
            it.put("activity_title", redRockInfoBean.subTitle)
                .put("coupon_discount_id", couponDiscountIds.deleteCharAt(couponDiscountIds.length - 1).toString())
                .put("coupon_name", couponNames.deleteCharAt(couponNames.length - 1).toString())
                .put("coupon_price_s", couponPrices.deleteCharAt(couponPrices.length - 1).toString())
                .put("coupon_discount_s", couponDiscountTypes.deleteCharAt(couponDiscountTypes.length - 1).toString())
                .put("coupon_threshold_s", couponThresholds.deleteCharAt(couponThresholds.length - 1).toString())
                .put("coupon_type_str", couponTypes.deleteCharAt(couponTypes.length - 1).toString())
                .put("success_ornot_recommend", viewModel.hasSendRecord())
                .put("red_packet_score", scores.deleteCharAt(scores.length - 1).toString())
        }
    }

    override fun bindData(argsBundle: Bundle) {
        sendPopupEvent()
        // successData is only set after a successful receive, so any emission dismisses the
        // dialog.
        viewModel.successData.observe(this) {
            closeDialog()
        }
        // soldOutData carries the redPacketId of the packet the server reported as gone.
        viewModel.soldOutData.observe(this, ::processSoldOut)
    }

    override fun getAnaly(): PageEventEmitter {
        // Uses the host activity's emitter when the activity is an IBaseView, so the event is tied
        // to that page. Otherwise it falls back to the base emitter.
        return (activity as? IBaseView<*>)?.getAnaly() ?: super.getAnaly()
    }

    override fun getViewModelClass(): Class<HomeThemeRedViewModel> {
        return HomeThemeRedViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.bindClick(ivClose)
    }

    override fun initView(argsBundle: Bundle) {

        rvContent.layoutManager = LinearLayoutManager(activityCtx)
        // Row spacing in dp: 12, 12, 0 and 8, passed in the decoration's parameter order.
        rvContent.addItemDecoration(
            LinearLayoutMarginDecoration(
                DisplayUtils.dpToPx(12F),
                DisplayUtils.dpToPx(12F),
                DisplayUtils.dpToPx(0F),
                DisplayUtils.dpToPx(8F)
            )
        )
        rvContent.adapter = contentAdapter
        tvSubTitle.text = viewParams.redContainerBean.subTitle
        // With back press and outside touches disabled, the dialog closes only through ivClose or
        // a successful claim.
        isCancelable = false
    }

    override fun onViewClick(view: View) {
        if (view.id == ViewIds.iv_close) {
            closeDialog()
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // The width is fixed at 335 dp rather than matching the screen, and the window is
        // centered.
        params.width = DisplayUtils.dpToPx(335F)
        params.gravity = Gravity.CENTER
    }


    override fun createContentView(): ConstraintLayout = holder.root

}
