/*
 * Shows one red packet's details in a bottom sheet, reading every field from the redItemBean in
 * the view params. bindData runs showContentViews, which fills the value, name, delivery tag,
 * city, validity and use button, then appends rows for the threshold, the description lines and an
 * address tip to a linear layout. Taps on close, use and the address tip reach onViewClick. Using
 * the packet either returns it to the opener as a result or opens its deep link. A scroll listener
 * shows a bottom mask while more content lies below.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.english.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.red.dialog.address.entity.RedAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.english.detail.entity.EnRedDetailViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @description 英文红包详情弹窗
 */
@Route(path = EnRedDetailDialogFragment.PATH)
class EnRedDetailDialogFragment : BaseMvvmBottomSheetDialogFragment<EnRedDetailViewParams, EnRedDetailViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/red/main/english/detail/EnRedDetailDialogFragment"
    }

    /**
     * One params object is built lazily on first use and shared by every appended detail row, so
     * each row is full width with a 4dp top margin.
     */
    private val infoLayoutParams: LinearLayout.LayoutParams by lazy {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.topMargin = dpToPx(4f)
        params
    }

    /**
     * 创建详情信息条目
     */
    private fun createDetailsItemInfoView(parent: LinearLayout, info: String?): View {
        // The parent is passed only so the inflated row gets proper layout params; it is not
        // attached here, because the caller adds it.
        val view = layoutInflater.inflate(LayoutIds.layout_en_red_details_item_info, parent, false)
        val infoTipTv = view.findViewById<TextView>(ViewIds.tv_en_red_detail_info_tip)
        infoTipTv.text = info
        return view
    }

    /**
     * 创建红包可用地址提示视图
     */
    private fun createRedAddressTipView(): View {
        // The view is inflated with no parent, so its layout params come from the addView call in
        // showDetailsInfoViews.
        val view = layoutInflater.inflate(LayoutIds.layout_en_red_details_item_info, null, false)
        val infoTipTv = view.findViewById<TextView>(ViewIds.tv_en_red_detail_info_tip)
        infoTipTv.setText(StringIds.red_activity_address_look)
        infoTipTv.setTextColor(ContextCompat.getColor(activityCtx, ResourceIds.c_ffa826))

        // INVISIBLE rather than GONE keeps the label's space, so this tip lines up with the other
        // rows' text.
        view.findViewById<TextView>(ViewIds.tv_en_red_detail_info_label).visibility = View.INVISIBLE

        // The fragment itself handles the tap on this row.
        view.setOnClickListener(this)

        return view
    }

    /**
     * 查看红包可用地址列表
     */
    private fun doClickLookAddressList() {
        // Nothing opens when the packet has no address list, whether it is null or empty.
        val activityAddressList = viewParams.redItemBean.activityAddressList
        if (activityAddressList.isNullOrEmpty()) {
            return
        }
        navi.openDialog(
            "/app/ui/account/red/dialog/address/RedAddressDialogFragment",
            RedAddressViewParams(viewParams.redItemBean.activityAddressList)
        )
    }

    /**
     * 是否时免配费红包
     */
    private fun isDeliveryRed(item: RedItemBean): Boolean {
        // Type ids 10 and 11 count as delivery-fee packets; only this decides whether the delivery
        // tag is shown.
        return item.redPacketTypeId == 10 || item.redPacketTypeId == 11
    }

    /**
     * 是否来自订单
     */
    private fun isFromOrder(): Boolean {
        return viewParams.source == 1
    }

    /**
     * 是否为待使用状态
     */
    private fun isRedStatus4Use(item: RedItemBean): Boolean {
        // Status 0 and status 5 both count as ready to use.
        return item.status == 0 || item.status == 5
    }

    /**
     * 是否为当前选中的红包
     */
    private fun isSelRed(item: RedItemBean) = viewParams.selRedUseSn == item.redUseSn

    /**
     * 红包使用按钮是否可用
     */
    private fun isUseBtnAvailable(item: RedItemBean): Boolean {
        return item.redPacketUseType == 1
    }

    /**
     * 处理 去使用
     */
    private fun processUse() {
        if (isFromOrder()) {
            // Returns result code 2022. The packet is attached only when it is not the selected
            // one, so tapping an already selected packet sends back an intent with no packet.
            navi.finishWithIntent(2022, Intent().apply {
                if (!isSelRed(viewParams.redItemBean)) {
                    putExtra("key_sel_red_data", viewParams.redItemBean)
                }
            })
            dismiss()
            return
        }

        // Outside the order flow, the packet's own deep link is opened instead.
        WebProtocolUtils.callPage(this, viewParams.redItemBean.redPacketDpUrl)
    }

    /**
     * 按是否选中设置使用按钮的背景和文字
     */
    private fun processUseBtn(item: RedItemBean) {
        val tv = views.findView<TextView>(ViewIds.tv_en_red_detail_use_btn)
        // A selected packet shows the bordered background with the unselect text. Any other packet
        // shows the theme button with the use text.
        tv.setBackgroundResource(if (isSelRed(item)) DrawableIds.bg_border_e6e7ec_radius_34 else DrawableIds.bg_rect_theme_button_radius_43)
        tv.setText(if (isSelRed(item)) StringIds.en_unselect else StringIds.en_use)
    }

    /**
     * The use button is visible in the order flow no matter what. Otherwise, because && binds
     * tighter than ||, it needs a usable status, a non-empty deep link and redPacketUseType 1 all
     * together.
     */
    private fun showContentViews() {
        val item = viewParams.redItemBean

        // 面值
        showValueView(item)

        // 名称
        views.setText(ViewIds.tv_en_red_detail_name, item.redPacketName)
        // 免配费标示
        views.setVisible(isDeliveryRed(item), ViewIds.tv_en_red_detail_delivery_tip)
        // 使用位置
        views.setText(ViewIds.tv_en_red_detail_location_tip, item.city)
        // 有效期
        views.setVisible(hasContent(item.timeContent), ViewIds.g_validity)
        views.setText(ViewIds.tv_en_red_detail_validity_tip, item.timeContent)

        // 去使用按钮
        views.setVisible(
            isFromOrder() || isRedStatus4Use(item) && hasContent(item.redPacketDpUrl) && isUseBtnAvailable(item),
            ViewIds.tv_en_red_detail_use_btn
        )

        // 详细信息
        showDetailsInfoViews(item)

        // 红包可用按钮
        processUseBtn(item)
    }

    /**
     * 详细信息
     */
    private fun showDetailsInfoViews(item: RedItemBean) {
        // Rows are appended after whatever the layout already holds. The threshold row always
        // comes first.
        val detailsInfoLayout = views.findView<LinearLayout>(ViewIds.ll_en_red_detail_details)

        // 使用门槛，固定内容
        val usageThresholdText = if (item.thresholdPrice == 0L) getString(StringIds.en_any_order_amount)
        else getString(StringIds.en_red_list_delivery_min_fee, PriceFormatter.formatPriceText(item.thresholdPriceStr))
        // A threshold price of 0 shows the any-amount text. Any other value shows the minimum text
        // with the formatted thresholdPriceStr.
        detailsInfoLayout.addView(createDetailsItemInfoView(detailsInfoLayout, usageThresholdText), infoLayoutParams)

        // 使用规则，动态内容
        if (CollectionUtils.isNotEmpty(item.descList)) {
            // 使用条目
            item.descList.forEach { detailsInfoLayout.addView(createDetailsItemInfoView(detailsInfoLayout, it), infoLayoutParams) }

            // 可使用地址
            if (CollectionUtils.isNotEmpty(item.activityAddressList)) {
                // This is reached only when descList is non-empty, so a packet with addresses but
                // no description lines gets no address tip.
                detailsInfoLayout.addView(createRedAddressTipView(), infoLayoutParams)
            }
        }
    }

    private fun showValueView(item: RedItemBean) {
        // 类型 12 按折扣展示，其余按金额展示
        val text = if (item.redPacketTypeId == 12) {
            // For example, a discountRate of "8.5" gives 8.5 * 10 = 85, and 100 - 85 = 15 is
            // passed to the discount string.
            val discount = 100 - NumberUtils.toInt(NumberUtils.toDouble(item.discountRate) * 10)
            activityCtx.getString(StringIds.en_discount_value, discount)
        } else PriceFormatter.formatPriceText(item.redPacketPrice)

        views.setText(ViewIds.tv_en_red_detail_value, text)
    }

    override fun bindData(argsBundle: Bundle) {
        // All content is filled once from the view params at bind time.
        showContentViews()
    }

    override fun getContentViewResId() = LayoutIds.dialog_fragment_en_red_detail

    override fun getViewModelClass() = EnRedDetailViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        // Clicks on both views are routed to onViewClick.
        views.setOnClickListener(
            ViewIds.iv_en_red_detail_close,
            ViewIds.tv_en_red_detail_use_btn
        )

        // Direction 1 checks downward scrolling, so the mask stays visible until the bottom is
        // reached.
        views.findView<NestedScrollView>(ViewIds.sv_en_red_detail).setOnScrollChangeListener { v, _, _, _, _ ->
            views.setVisible(v.canScrollVertically(1), ViewIds.v_en_red_detail_mask)
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.iv_en_red_detail_close -> dismiss()
            ViewIds.tv_en_red_detail_use_btn -> processUse()
            ViewIds.ll_en_red_detail_info -> doClickLookAddressList()
            else -> Unit
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)

        // After the base class adjusts the window, the sheet height is fixed at 474dp.
        params.height = dpToPx(474f)
    }
}
