/*
 * Fills one store row of a multi-type list from a RecommendStoreBinderModel. convert pulls the
 * store bean out of the model and hands it to private helpers; each helper sets the text, images
 * and visibility for one area of the row. Promotions are split in two: the first one, or the
 * evaluation text, goes into tv_discount, and the rest become labels in fl_discount. Whether those
 * extra labels show is kept in the model's isShowAllLabel. The bind reads it and the arrow click
 * flips it, so a row that is bound again keeps its expanded or collapsed state.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.common.manager.ImageStyleManager
import com.zalnonex.app.pandah4a.ui.sale.business.BusinessStoreListTestGroup
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StorePromoteBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * @description 商家列表类目
 */
open class StoreContentItemBinder: QuickItemBinder<RecommendStoreBinderModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_category_merchant
    }

    override fun convert(holder: BaseViewHolder, data: RecommendStoreBinderModel) {

        val storeBean = data.storeBean

        holder.setText(R.id.tv_store_name, storeBean.shopName)

        holder.setText(R.id.tv_send, storeBean.sendMoneyMsg)

        holder.setText(R.id.tv_category, storeBean.merchantCategoryName)
        // Only a hideBusinessName of exactly 1 hides the category. If a rank is present,
        // showRankView hides it anyway.
        holder.setGone(R.id.tv_category, storeBean.hideBusinessName == 1)
        // The ad tip is hidden only when showAd is 0; any other value shows it.
        holder.setGone(R.id.tv_advertise_tip, storeBean.showAd == 0)
        showIcon(holder, storeBean)
        //处理商家底部icon标签
        val ivBottomIcon = holder.getView<ImageView>(R.id.iv_bottom_icon)
        processBottomIcon(ivBottomIcon, storeBean)
        showScoreView(holder, storeBean)
        showTimeAndDistance(holder.getView(R.id.tv_time), storeBean)

        showDiscountView(holder.getView<TextView>(R.id.tv_discount), data)
        showPromoteViews(holder, storeBean.shopPromoteList, data.isShowAllLabel)
        showRankView(holder, storeBean.shopRank)

        processClosedTipView(holder, storeBean)

        //商家状态处理
        BusinessStoreListTestGroup.processStopStatusTip(holder.itemView, storeBean)

        processInvestmentPromotionTag(holder.getView<ImageView>(R.id.iv_investment_promotion_tag), storeBean)

        // The listener is set on every bind and captures this row's model, so the flag is written
        // into that model. It only toggles fl_discount, which showPromoteViews has already filled.
        holder.getView<ImageView>(R.id.iv_arrow).setOnClickListener {
            data.isShowAllLabel = !data.isShowAllLabel
            ToolView.setVisibility(data.isShowAllLabel, holder.getView(R.id.fl_discount))
            (it as ImageView).setImageResource(
                if (data.isShowAllLabel) R.drawable.ic_grey_arrow_up_cccccc_12
                else R.drawable.ic_grey_arrow_down_cccccc_12
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Loads the round logo and the store label image. The label size is scaled by an offset.
     */
    private fun showIcon(holder: BaseViewHolder, storeBean: RecommendStoreBean) {
        ToolGlide.loadRoundImageWithThumbnail(
            context,
            holder.getView<ImageView>(R.id.iv_store_icon),
            ImageStyleManager
                .createStoreLogoUrl(storeBean.shopLogo),
            BusinessCommon.getDefaultShape(1),
            2
        )

        // 加载store label
        var labelSizeOffset = ToolGlide.calStoreLabelBitmapSizeOffset(context)
        // This is an exact float compare. An offset of exactly 1.0 is left as is; any other value
        // gets 0.1 added, so 1.2 becomes 1.3.
        if (labelSizeOffset != 1.0f) {
            labelSizeOffset += 0.1f
        }

        ToolGlide.loadStoreLabel(
            context,
            holder.getView(R.id.iv_label),
            storeBean.getNewShopLabelUrl(),
            labelSizeOffset
        )
    }

    private fun processBottomIcon(ivBottomIcon: ImageView, storeBean: RecommendStoreBean) {
        // The view is hidden when the URL is empty, and the load runs only for a non-empty URL.
        ToolView.toggle(ToolText.isNotEmpty2(storeBean.shopBottomIconUrl), ivBottomIcon)
        if (ToolText.isNotEmpty2(storeBean.shopBottomIconUrl)) {
            ImageLoader.getIns().with(context)
                .load(storeBean.shopBottomIconUrl)
                .cornerAngle(ToolSize.dp2px(2f))
                .into(ivBottomIcon)
        }
    }

    /**
     * There are three cases, in order. A non-empty predictDeliveryTimeStr is joined with distance.
     * Otherwise a predictDeliveryTime of 30 is formatted through store_delivery_time with "30" and
     * then joined with distance. Zero or less shows distance alone.
     */
    private fun showTimeAndDistance(tvTime: TextView, storeBean: RecommendStoreBean) {
        tvTime.text =
            when {
                // 如果 predictDeliveryTimeStr 不为空，显示该时间和距离
                ToolText.isNotEmpty2(storeBean.predictDeliveryTimeStr) -> {
                    context.getString(R.string.point_append, storeBean.predictDeliveryTimeStr, storeBean.distance)
                }
                // 如果有预计送达时间，显示时间和距离，反之只显示距离
                storeBean.predictDeliveryTime > 0 -> {
                    context.getString(
                        R.string.point_append, context.getString(
                            R.string.store_delivery_time,
                            storeBean.predictDeliveryTime.toString()),
                        storeBean.distance
                    )
                }
                else -> {
                    storeBean.distance
                }
            }
    }

    /**
     * The new-shop tag comes first, then the rating, then neither. The text size is set in both
     * shown branches so a recycled row drops the other branch's size.
     */
    private fun showScoreView(holder: BaseViewHolder, storeBean: RecommendStoreBean) {
        val tvScore = holder.getView<TextView>(R.id.tv_score)
        tvScore.visibility = View.VISIBLE
        when {
            // 优先显示new tag
            ToolText.isNotEmpty2(storeBean.newShopTag) -> {
                tvScore.text = storeBean.newShopTag
                tvScore.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_merchant_score_new_label, 0, 0, 0)
                ToolView.hideView(holder.getView<TextView>(R.id.tv_score_unit))
                tvScore.textSize = 12f
            }
            // 展示评分
            ToolText.isNotEmpty2(storeBean.praiseAverageNew) -> {
                tvScore.text = storeBean.praiseAverageNew
                tvScore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                ToolView.showView(holder.getView<TextView>(R.id.tv_score_unit))
                tvScore.textSize = 14f
            }
            // 暂无评分
            else -> {
                ToolView.hideView(holder.getView<TextView>(R.id.tv_score_unit), tvScore)
            }
        }
    }

    /**
     * A non-empty rank always hides tv_category. An empty rank leaves the category's visibility as
     * convert set it.
     */
    private fun showRankView(holder: BaseViewHolder, rankValue: String?) {
        val isShowRank = ToolText.isNotEmpty2(rankValue)
        val tvRank = holder.getView<TextView>(R.id.tv_store_list_rank)
        tvRank.text = rankValue
        ToolView.toggle(isShowRank, tvRank)
        if (isShowRank) {
            ToolView.toggle(false, holder.getView<TextView>(R.id.tv_category))
        }
    }

    /**
     * The arrow shows only for two or more promotions. fl_discount also needs the expanded flag.
     * With 3 promotions, collapsed, the arrow points down and fl_discount is hidden but still
     * holds 2 labels. That lets the click reveal them without binding again.
     */
    private fun showPromoteViews(
        holder: BaseViewHolder, promoteList: List<StorePromoteBean?>?,
        isShowAll: Boolean
    ) {
        if (!promoteList.isNullOrEmpty()) {
            ToolView.setVisibility(true, holder.getView<TextView>(R.id.tv_discount))
            ToolView.setVisibility(ToolList.getSize(promoteList) > 1, holder.getView<ImageView>(R.id.iv_arrow))
            ToolView.setVisibility(
                ToolList.getSize(promoteList) > 1 && isShowAll,
                holder.getView<LineFrameLayout>(R.id.fl_discount))
            processMoreDiscountViews(holder.getView<LineFrameLayout>(R.id.fl_discount), promoteList)
            holder.getView<ImageView>(R.id.iv_arrow)
                .setImageResource(
                    if (isShowAll) R.drawable.ic_grey_arrow_up_cccccc_12
                    else R.drawable.ic_grey_arrow_down_cccccc_12
                )
        } else {
            // With no promotions, tv_discount is left to showDiscountView, which may still show
            // the evaluation.
            ToolView.setVisibility(
                false,
                holder.getView<ImageView>(R.id.iv_arrow),
                holder.getView<LineFrameLayout>(R.id.fl_discount)
            )
        }
    }

    /**
     * tv_discount stays hidden only when both the promotion list and the evaluation are empty.
     */
    private fun showDiscountView(tvDiscount: TextView, storeModel: RecommendStoreBinderModel) {
        val storeBean = storeModel.storeBean

        val promoteList: List<StorePromoteBean>? = storeBean.shopPromoteList
        if (promoteList.isNullOrEmpty() && storeBean.evaluation.isNullOrEmpty()) {
            ToolView.toggle(false, tvDiscount)
            return
        }

        ToolView.toggle(true, tvDiscount)
        if (ToolList.isNotEmpty2(storeBean.shopPromoteList)) {
            //展示商家券图标
            val promote = storeBean.shopPromoteList[0]
            // The !! needs the first list element to be non-null.
            showDiscount4Promote(tvDiscount, promote!!)
        } else {
            // The evaluation is wrapped in literal double quotes. Colour, icon and background are
            // all set again so no promotion styling is carried over from a recycled row.
            tvDiscount.text = "\"${storeBean.evaluation}\""
            tvDiscount.setTextColor(
                ContextCompat.getColor(
                    tvDiscount.context,
                    R.color.c_c76a00
                )
            )
            tvDiscount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            tvDiscount.setBackgroundResource(R.drawable.bg_search_store_score)
        }
    }

    private fun showDiscount4Promote(tvDiscount: TextView, promoteBean: StorePromoteBean) {
        tvDiscount.text = promoteBean.showContent

        // Type 6 gets the member colours, background and icon. Every other type gets the red
        // style.
        val isMemberType = promoteBean.type == 6
        tvDiscount.setBackgroundResource(
            if (isMemberType) R.drawable.bg_rect_fff7e8_radius_1
            else R.drawable.bg_home_store_red_style_label
        )
        //设置文字颜色
        tvDiscount.setTextColor(
            ContextCompat.getColor(
                tvDiscount.context,
                if (isMemberType) R.color.c_8e5400 else R.color.c_f73b3b
            )
        )

        //设置icon
        tvDiscount.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isMemberType) R.drawable.ic_merchant_member_discount_label
            else R.drawable.ic_merchant_other_discount_test_label,
            0,
            0, 0
        )
    }

    /**
     * Existing children are removed first; otherwise each bind would add more labels. Every label
     * is 17dp tall, with a 4dp right margin and a 6dp top margin.
     */
    private fun processMoreDiscountViews(flDiscount: LineFrameLayout, promoteList: List<StorePromoteBean?>) {
        flDiscount.removeAllViews()
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            ToolSize.dp2px(17f)
        )
        params.rightMargin = ToolSize.dp2px(4f)
        params.topMargin = ToolSize.dp2px(6f)
        // Index 0 is skipped because showDiscountView already shows it in tv_discount. A null
        // entry still adds a label, with null text.
        promoteList.forEachIndexed { index, promote ->
            if (index != 0) {
                flDiscount.addView(createItemDiscountView(promote?.showContent), params)
            }
        }
    }

    /**
     * createNormalLabelStyle returns a pair: first is used as the background resource and second
     * as the text colour resource.
     */
    private fun createItemDiscountView(value: String?): CustomSpaceTextView {
        val textView = CustomSpaceTextView(context)
        val labelPair = BusinessStoreListTestGroup.createNormalLabelStyle()
        textView.setCustomStyle(2)
        textView.textSize = 12f
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                labelPair.second
            )
        )
        textView.text = value
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setPadding(ToolSize.dp2px(4f), 0, ToolSize.dp2px(4f), 0)
        textView.setBackgroundResource(labelPair.first)

        return textView
    }

    private fun processClosedTipView(holder: BaseViewHolder, storeBean: RecommendStoreBean) {
        val isShowStopTip = ToolText.isNotEmpty2(storeBean.shopStatusTimeStr)
        // The closed cover shows unless all three hold: shopStatus is 0, deliveryStatus is not 3,
        // and there is no stop-time text. For example, shopStatus 0 with deliveryStatus 3 shows it
        // with the out-of-range text.
        val isShowClosedTip =
            !(storeBean.shopStatus == 0 && storeBean.deliveryStatus != 3 && !isShowStopTip)
        ToolView.toggle(
            isShowClosedTip,
            holder.getView<View>(R.id.g_closed),
            holder.getView<View>(R.id.v_store_icon_mantle)
        )
        ToolView.toggle(isShowStopTip, holder.getView<View>(R.id.g_status_tip))
        // The tip text follows this order: stop tip, then out of range, then accepts reservations,
        // then rest.
        holder.getView<TextView>(R.id.tv_closed_tip)
            .setText(
                if (isShowStopTip) R.string.store_stop_status_tip
                else if (storeBean.deliveryStatus == 3) R.string.store_out_of_range_tip
                else if (storeBean.preorderClosedSupport == 1) R.string.accept_reservation
                else R.string.rest
            )
        // The background order does not check deliveryStatus. An out-of-range store without
        // preorder support gets the theme background.
        holder.getView<View>(R.id.v_closed_tip_bg)
            .setBackgroundResource(
                if (isShowStopTip) R.drawable.bg_rect_f0840a_bottom_radius_2 else
                    if (storeBean.preorderClosedSupport == 1) R.drawable.bg_search_store_status_e600b277
                    else R.drawable.bg_search_store_status_theme
            )
    }

    /**
     * The tag view's visibility follows whether activityTag is empty, but the image load is called
     * in both cases.
     */
    private fun processInvestmentPromotionTag(ivInvestmentPromotionTag: ImageView, recommendStoreBean: RecommendStoreBean) {
        ToolView.toggle(ToolText.isNotEmpty2(recommendStoreBean.activityTag), ivInvestmentPromotionTag)
        ToolGlide.loadStoreNameTagLabel(
            context,
            ivInvestmentPromotionTag,
            recommendStoreBean.activityTag
        )
    }
}
