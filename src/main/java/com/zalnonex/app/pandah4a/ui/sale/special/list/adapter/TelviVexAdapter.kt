/*
 * Binds each special-offer product row: the product image, name, status and price, then the
 * discount badge, then the store's details and purchase limit. For every row, convert applies the
 * top margin, calls the three bind helpers in that order, and then attaches SPM tracking data and
 * reports an exposure. The newcomer flag, set at construction, changes the button text, the label
 * text and whether the activity name is shown. The currency comes from updateCurrency and is used
 * for every price formatted after that call.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean.TelviVexProductItemBean
import com.zalnonex.app.pandah4a.widget.InvalidationTextView
import com.ixrotix.panda.android.lib.tool.DimenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.image.ImageLoader
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.telvivex.TelviVexTracker
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class TelviVexAdapter(
        private val baseView: BaseView<*>,
        private val newcomer: Boolean
) : BaseQuickAdapter<TelviVexProductItemBean, BaseViewHolder>(R.layout.item_recycler_daily_special) {

    /**
     * Stays null until updateCurrency is called; it is passed to every price formatter in this
     * adapter.
     */
    private var currency: String? = null
    /**
     * Sent to the tracker with each exposure.
     */
    private var selectedSortCode: Int? = null

    private val tracker by lazy { TelviVexTracker(baseView) }

    fun updateCurrency(currency: String?) {
        this.currency = currency
    }


    @DrawableRes
    private fun getStatusBackground(item: TelviVexProductItemBean): Int {
        return when {
            StringUtils.isNotEmpty(item.shopStatusTimeStr) -> {
                R.drawable.bg_rect_f0840a_left_radius_2
            }
            item.shopStatus == 1 -> {
                R.drawable.bg_rect_solid_57c182_radius_2
            }
            StringUtils.isNullOrEmpty(item.startBusinessInfo) -> {
                R.drawable.bg_rect_solid_c6c9cc_radius_2
            }
            else -> {
                R.drawable.bg_daily_special_status
            }
        }
    }

    @StringRes
    private fun getStatusText(item: TelviVexProductItemBean): Int {
        return when {
            StringUtils.isNotEmpty(item.shopStatusTimeStr) -> {
                R.string.store_stop_status_tip
            }
            item.shopStatus == 2 -> {
                R.string.rest
            }
            item.shopStatus == 1 -> {
                R.string.can_reservation
            }
            else -> {
                0
            }
        }
    }

    private fun bindStatus(helper: BaseViewHolder, item: TelviVexProductItemBean) {
        val statusTextRes = getStatusText(item)
        val hasShopStatusTimeStr = StringUtils.isNotEmpty(item.shopStatusTimeStr)
        helper.setGone(R.id.tv_store_status, statusTextRes == 0)
        // With no stop-time string, the work-time text shows only when shopStatus is 2 and
        // startBusinessInfo is not empty. For example, shopStatus 1 hides it, while shopStatus 2
        // with opening info shows it.
        helper.setGone(R.id.tv_work_time, !hasShopStatusTimeStr && (statusTextRes == 0 || item.shopStatus == 1 || StringUtils.isNullOrEmpty(item.startBusinessInfo)))
        helper.getView<TextView>(R.id.tv_store_status).apply {
            setBackgroundResource(getStatusBackground(item))
            isSelected = item.shopStatus == 1
        }
        // The text is set only for a non-zero resource, because setText with 0 would not resolve
        // to a string.
        if (statusTextRes != 0) {
            helper.setText(R.id.tv_store_status, statusTextRes)
        }
        helper.getView<TextView>(R.id.tv_work_time).apply {
            isSelected = item.shopStatus == 1
            setBackgroundResource(if (hasShopStatusTimeStr) R.drawable.bg_rect_f0840a_stoke_right_radius_2 else R.drawable.bg_daily_special_time)
        }

        // With a stop-time string, the text is the reservation label (only when
        // preorderClosedSupport is 1), then the time, then the resume suffix. Otherwise it is
        // startBusinessInfo.
        val preOrderStr = if (hasShopStatusTimeStr) {
            val preOrderStr = if (item.preorderClosedSupport == 1) {
                context.getString(R.string.can_reservation)
            } else {
                ""
            }
            preOrderStr + item.shopStatusTimeStr + context.getString(R.string.store_stop_reset_receive)
        } else {
            item.startBusinessInfo
        }
        helper.setText(R.id.tv_work_time, preOrderStr)
    }

    private fun applyTopMargin(helper: BaseViewHolder) {
        // The first row has no top gap and every later row gets 8dp. This only applies when the
        // item view uses margin layout params.
        val topMargin = if (helper.absoluteAdapterPosition == 0) 0 else DimenUtils.dpToPx(8f)
        val layoutParams = helper.itemView.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = topMargin
            // The params are assigned again so the view lays out again with the new margin.
            helper.itemView.layoutParams = layoutParams
        }
    }

    private fun bindDiscount(helper: BaseViewHolder, item: TelviVexProductItemBean) {
        // In newcomer mode the label starts with the exclusive text, and the separator is added
        // only before limitDesc. limitDesc is appended only when limitNum is zero or less.
        val countTxt = StringBuilder(if (newcomer) context.getString(R.string.promotion_newcomer_exclusive) else "")
        if (StringUtils.isNotEmpty(item.limitDesc) && item.limitNum <= 0) {
            if (newcomer) {
                countTxt.append(context.getString(R.string.home_big_discount_value_append))
            }
            countTxt.append(item.limitDesc)
        }
        helper.setGone(R.id.tv_discount_limit_count, countTxt.isEmpty())
        helper.setText(R.id.tv_discount_limit_count, countTxt.toString())
        // The discount text shows only for a positive promoteRate.
        if (PriceFormatter.isPositivePrice(item.promoteRate)) {
            helper.setText(R.id.tv_discount, DiscountTextFormatter.formatNumberWithPercent(item.promoteRate)
                    + context.getString(R.string.shop_car_discount_flag))
            helper.setGone(R.id.tv_discount, false)
            // The background view is hidden when the discount shows without a label, and it stays
            // visible whenever there is no discount.
            helper.setGone(R.id.v_discount_bg, countTxt.isEmpty())
        } else {
            helper.setGone(R.id.tv_discount, true)
            helper.setGone(R.id.v_discount_bg, false)
        }
        // With a label beside it, the discount gets a left-side shape; on its own, it gets a round
        // shape.
        helper.setBackgroundResource(R.id.tv_discount, if (countTxt.isNotEmpty()) {
            R.drawable.bg_daily_special_discount_left
        } else {
            R.drawable.bg_daily_special_discount_round
        })
    }

    private fun bindGoods(helper: BaseViewHolder, item: TelviVexProductItemBean) {
        ImageLoader.load(context, helper.getView<ImageView>(R.id.iv_goods_icon), item.productImg, AppStartupHelper.getDefaultImageRes(1), 2)
        helper.setText(R.id.tv_goods_name, item.productName)
        bindStatus(helper, item)
        helper.getView<TextView>(R.id.tv_add_goods).apply {
            // Any status other than 2 enables the buy button. Status 2 shows the coming-soon text
            // instead.
            isSelected = item.shopStatus != 2
            setText(if (item.shopStatus != 2) {
                if (newcomer) {
                    R.string.immediately_buy
                } else {
                    R.string.limit_purchase
                }
            } else {
                R.string.soon_begin_limit_purchase
            })
        }
        // The activity name shows only for promoteType 10 outside newcomer mode.
        helper.setVisible(R.id.tv_goods_activity_name, item.promoteType == 10 && !newcomer)
        val priceStr = PriceFormatter.concatPriceTextInt(currency, item.productPrice)
        // The large text size covers the characters from index 1 up to the decimal point. For
        // example, with "£12.50" the dot is at 3, so "12" is enlarged. If there is no dot, or the
        // dot is at index 0, the span runs to the end of the text.
        var priceEndIndex = priceStr.indexOf(".")
        if (priceEndIndex <= 0) {
            priceEndIndex = priceStr.length
        }
        val spannableString = SpannableStringBuilder(priceStr)
        spannableString.setSpan(AbsoluteSizeSpan(DimenUtils.spToPx(20f)), 1, priceEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        helper.setText(R.id.tv_price, spannableString)
        helper.getView<InvalidationTextView>(R.id.itv_origin_price).updateAmountInt(currency, item.orgProductPrice, item.productPrice)
        // The price-start flag is hidden when hasPriceLabel is 0.
        helper.setGone(R.id.tv_price_start_flag, item.hasPriceLabel == 0)
    }

    private fun bindStore(helper: BaseViewHolder, item: TelviVexProductItemBean) {
        ImageLoader.load(context, helper.getView<ImageView>(R.id.iv_store_icon), StringUtils.nullToEmpty(item.shopLogo), AppStartupHelper.getDefaultImageRes(1), 2)
        helper.setText(R.id.tv_store_name, item.shopName)
        helper.setText(R.id.tv_star, context.getString(R.string.shop_average_unit, item.praiseAverage))
        helper.setText(R.id.tv_delivery_saved, context.getString(R.string.store_send_price, PriceFormatter.concatPriceTextInt(currency, item.startSendMoney)))
        helper.setText(R.id.tv_delivery_distance, item.distanceStr)
        helper.setText(R.id.tv_delivery_time, context.getString(R.string.minute, item.deliveryTime))
        // The delivery time and the limit tip are filled in every time but hidden when their value
        // is zero or less. This keeps recycled rows from showing stale visibility.
        helper.setGone(R.id.tv_delivery_time, item.deliveryTime <= 0)
        helper.setGone(R.id.tv_buy_limit_tip, item.limitNum <= 0)
        helper.setText(R.id.tv_buy_limit_tip, context.getString(R.string.product_detail_limit_buy_label, item.limitNum))
    }

    override fun convert(holder: BaseViewHolder, item: TelviVexProductItemBean) {
        applyTopMargin(holder)
        bindGoods(holder, item)
        bindDiscount(holder, item)
        bindStore(holder, item)

        // The module position is fixed at 0 and the item position is the adapter position. The
        // same SPM data is bound to the view and passed to the exposure tracker.
        val spm = SpmParams(baseView.getScreenName()).setModulePosition(0).setItemPosition(holder.absoluteAdapterPosition)
        SpmUtils.bindView(spm, holder.itemView)
        tracker.trackExposure(holder, spm, selectedSortCode, item)
    }
}
