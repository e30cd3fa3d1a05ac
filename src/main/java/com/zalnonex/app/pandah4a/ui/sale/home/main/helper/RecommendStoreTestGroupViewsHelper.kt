/*
 * Fills one recommended-store list row from a RecommendStoreBean: name, delivery time and
 * distance, minimum order and delivery fee, activity tag, rating and sales line, and marketing
 * labels. showDataViews runs these steps in a fixed order, each reading only the bean. Logo,
 * bottom icon and open/closed status are separate public calls that showDataViews does not make.
 * Views are found by id inside the passed itemView, mostly through getView with null-safe calls,
 * so a layout without a given id skips that step. The only shared state is the Context given at
 * construction, used for strings, colors and image loading; open and protected members let
 * subclasses restyle labels and the delivery text.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import transform.RoundedCornersTransform as RoundedCornersTransformation
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import app.advert.PriceFormatter as BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.common.manager.ImageStyleManager
import com.zalnonex.app.pandah4a.ui.sale.business.BusinessStoreList
import com.zalnonex.app.pandah4a.ui.sale.business.BusinessStoreListTestGroup
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreMarketingLabelBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * The constructor Context is used for every string, color and image load; inside View scope
 * functions it must be qualified, because a view's own context would otherwise be picked.
 */
open class RecommendStoreTestGroupViewsHelper(val context: Context) {

    /**
     * The steps write to disjoint views, so their order does not affect the result; the logo and
     * store status must be bound by separate calls.
     */
    open fun showDataViews(itemView: View, storeBean: RecommendStoreBean) {
        // 名字
        getView<TextView>(itemView, R.id.tv_store_name)?.text = storeBean.shopName
        // 距离+时间
        processTimeAndDistance(getView(itemView, R.id.tv_store_list_time_distance), storeBean)
        // 起送费,配送费
        processStartAndSend(itemView, storeBean)
        // 店铺活动标签
        processInvestmentPromotionTag(itemView, storeBean)
        // 评分、销量、订单价
        showTipView(itemView, storeBean)
        // 优惠、特征
        processMarketingLabelView(itemView, storeBean)
    }

    /**
     * Uses the GIF only when canShowGif is true and shopLogoGif is non-empty; otherwise it builds
     * the static logo URL from shopLogo.
     */
    fun processLogo(
        ivStoreIcon: ImageView,
        ivLabel: ImageView,
        storeBean: RecommendStoreBean,
        labelScale: Float = 1F,
        logoRadius: Int = 2,
        canShowGif: Boolean = false,
    ) {
        var url = if (canShowGif && ToolText.isNotEmpty2(storeBean.shopLogoGif)) {
            storeBean.shopLogoGif
        } else {
            ImageStyleManager.createStoreLogoUrl(storeBean.shopLogo)
        }

        ToolGlide.loadRoundImageWithThumbnail(
            context,
            ivStoreIcon,
            url,
            BusinessCommon.getDefaultShape(1),
            logoRadius
        )
        // Label size factor, for example: an offset of 1.5 becomes 1.6 and, with labelScale 1.25,
        // ends at 2.0; an offset of exactly 1 skips the +0.1 and is only scaled.
        var offsetSize = ToolGlide.calStoreLabelBitmapSizeOffset(context)

        if (offsetSize != 1F) {
            offsetSize += 0.1F
        }
        offsetSize *= labelScale

        ToolGlide.loadStoreLabel(
            context,
            ivLabel,
            storeBean.newShopLabelUrl,
            offsetSize
        )
    }

    /**
     * The icon's visibility follows whether shopBottomIconUrl is non-empty, and the image is
     * loaded only in that case; radius is in dp and rounds only the bottom corners.
     */
    fun processBottomIcon(
        ivBottomIcon: ImageView,
        storeBean: RecommendStoreBean,
        radius: Int = 0,
    ) {
        ToolView.toggle(ToolText.isNotEmpty2(storeBean.shopBottomIconUrl), ivBottomIcon)

        if (ToolText.isNotEmpty2(storeBean.shopBottomIconUrl)) {
            ImageLoader.getIns().with(context)
                .load(storeBean.shopBottomIconUrl)
                .transform(
                    RoundedCornersTransformation(
                        ToolSize.dp2px(radius.toFloat()),
                        0,
                        RoundedCornersTransformation.CornerType.BOTTOM
                    )
                )
                .into(ivBottomIcon)
        }
    }

    open fun showStoreStatus(
        itemView: View,
        storeBean: RecommendStoreBean,
        @DrawableRes pickUpLabelRes: Int = R.drawable.ic_store_status_pick_up_label,
    ) {
        // A positive deliveryAndStatus hands the whole status display to BusinessStoreList; zero
        // or negative values are resolved below.
        if (storeBean.deliveryAndStatus > 0) {
            BusinessStoreList.processStoreStatusView(itemView, storeBean, pickUpLabelRes)
        } else {
            // 禁止下单
            val isStopStatus = ToolText.isNotEmpty2(storeBean.shopStatusTimeStr)
            // Resolves to shopStatus != 0 or stopped, so a closed store shows the tip whether or
            // not it takes reservations.
            val isShowClosedTip = storeBean.shopStatus != 0 ||
                    (storeBean.shopStatus != 0 && storeBean.preorderClosedSupport == 1)
                    || isStopStatus

            ToolView.setVisibility(if (isShowClosedTip) View.VISIBLE else View.GONE, getView<View>(itemView, R.id.g_closed))
            // The mantle covers the icon only when the store is closed without reservation support
            // (preorderClosedSupport == 0), or is stopped. For example, shopStatus 1 with
            // preorderClosedSupport 1 shows the "accept reservation" tip over an uncovered icon.
            ToolView.toggle(
                (storeBean.shopStatus != 0 && storeBean.preorderClosedSupport == 0) || isStopStatus,
                getView<View>(itemView, R.id.v_store_icon_mantle)
            )
            ToolView.toggle(isStopStatus, getView<View>(itemView, R.id.g_status_tip))


            // Text priority is stopped, then reservation accepted, then rest; with shopStatus 0
            // and no stop, the tip group is already hidden.
            getView<TextView>(itemView, R.id.tv_closed_tip)?.run {
                setText(
                    if (isStopStatus) R.string.store_stop_status_tip
                    else if (storeBean.preorderClosedSupport == 1)
                        R.string.accept_reservation
                    else R.string.rest
                )

                // Clears all four compound drawables so the tip shows text only.
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

            // The background follows the same priority as the tip text, so the color and wording
            // always match.
            getView<View>(itemView, R.id.v_closed_tip_bg)?.setBackgroundResource(
                if (isStopStatus) R.drawable.bg_rect_f0840a_bottom_radius_2
                else {
                    if (storeBean.preorderClosedSupport == 1) {
                        R.drawable.bg_search_store_status_e600b277
                    } else {
                        R.drawable.bg_search_store_status_theme
                    }
                }
            )
            // Runs after the shared closed views are set, letting the test-group helper add its
            // stop-status tip last.
            BusinessStoreListTestGroup.processStopStatusTip(itemView, storeBean)
        }
    }

    /**
     * The time part is chosen in this order: pickup preparation time, then the server's
     * preformatted string, then predicted minutes, else empty. For example, deliveryAndStatus 2
     * with makeTime 15 gives the pickup text for 15. With makeTime 0 it falls through to the
     * delivery fields. An empty time leaves only the distance.
     */
    fun processTimeAndDistance(tvTimeAndDis: TextView?, storeBean: RecommendStoreBean) {
        tvTimeAndDis?.run {
            val time = if (storeBean.deliveryAndStatus == 2 && storeBean.makeTime > 0) {
                context.getString(R.string.store_delivery_time_pick_up, storeBean.makeTime.toString())
            } else if (ToolText.isNotEmpty2(storeBean.predictDeliveryTimeStr)) {
                storeBean.predictDeliveryTimeStr
            } else if (storeBean.predictDeliveryTime > 0) {
                context.getString(R.string.store_delivery_time, storeBean.predictDeliveryTime.toString())
            } else ""

            text = if (ToolText.isNotEmpty2(time)) {
                context.getString(R.string.point_append, time, storeBean.distance)
            } else {
                storeBean.distance
            }
        }
    }

    private fun processStartAndSend(itemView: View, storeBean: RecommendStoreBean) {
        // Pickup (2) shows only the minimum purchase. A non-positive sendMoneyDiscount shows the
        // minimum and the normal fee. Any positive discount uses the colored discount text.
        val showValue = if (storeBean.deliveryAndStatus == 2) {
            context.getString(R.string.home_store_list_begin_buy, BusinessPrice.parseMoneyWithCurrency(storeBean.currency, storeBean.startSendMoney))
        } else if (storeBean.sendMoneyDiscount <= 0) {
            context.getString(
                R.string.store_list_start_send,
                BusinessPrice.parseMoneyWithCurrency(storeBean.currency, storeBean.startSendMoney),
                BusinessPrice.parseMoneyWithCurrency(storeBean.currency, storeBean.sendMoney)
            )
        } else {
            createDeliveryText(storeBean)
        }
        getView<TextView>(itemView, R.id.tv_store_list_start_send)?.text = showValue
    }

    /**
     * Builds "minimum + discounted fee" and colors from the fee text to the end of the string; it
     * relies on the formatted string containing the delivery text verbatim. EXCLUSIVE_INCLUSIVE
     * extends the color over text inserted at the end.
     */
    protected open fun createDeliveryText(storeBean: RecommendStoreBean): SpannableString {
        // 起送配送费
        val delivery = context.getString(
            R.string.home_store_list_advertise_delivery_discount,
            BusinessPrice.parseMoneyWithCurrency(storeBean.currency, storeBean.sendMoneyDiscount)
        )
        val startAndSend =
            context.getString(R.string.search_word_store_info, BusinessPrice.parseMoneyWithCurrency(storeBean.currency, storeBean.startSendMoney), delivery)

        val startIndex = startAndSend.indexOf(delivery)
        return SpannableString(startAndSend).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f73b3b)), startIndex, startAndSend.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * The tag's visibility follows activityTag, but the load call is made in either case.
     */
    fun processInvestmentPromotionTag(itemView: View, recommendStoreBean: RecommendStoreBean) {
        val ivInvestmentPromotionTag = getView<ImageView>(itemView, R.id.iv_investment_promotion_tag)
        ivInvestmentPromotionTag?.run {
            ToolView.toggle(ToolText.isNotEmpty2(recommendStoreBean.activityTag), this)
            ToolGlide.loadStoreNameTagLabel(this@RecommendStoreTestGroupViewsHelper.context, this, recommendStoreBean.activityTag)
        }
    }

    /**
     * appendParams is the separator between the sales, price and category parts, defaulting to the
     * point string.
     */
    protected fun showTipView(itemView: View, storeBean: RecommendStoreBean, appendParams: String = context.getString(R.string.point)) {
        val tip: String?
        val isShowAverage = storeBean.showShopEvaluation == 1

        // The score text is shown only when evaluation display is on and praiseAverage is
        // non-empty; the unit follows the flag alone.
        getView<TextView>(itemView, R.id.tv_score)?.run {
            text = if (isShowAverage) storeBean.praiseAverage else ""
            ToolView.toggle(text.isNotEmpty(), this)
        }

        ToolView.toggle(isShowAverage, getView<View>(itemView, R.id.tv_score_unit))

        val showMonthly = ToolText.isNotEmpty2(storeBean.shopMonthlySales)
        val showPrice = ToolText.isNotEmpty2(storeBean.averagePurchase)
        // The category also requires hideBusinessName == 0.
        val showCategory = storeBean.hideBusinessName == 0 && ToolText.isNotEmpty2(storeBean.merchantCategoryName)

        // A separator is added only after existing content, so there is never a leading separator.
        // For example, sales "100+", no price and category "Noodles" give "100+", the separator,
        // then "Noodles".
        tip = if (showMonthly || showPrice || showCategory) {
            val builder = StringBuilder()

            if (showMonthly) builder.append(storeBean.shopMonthlySales)

            if (showPrice) {
                if (!builder.isBlank()) {
                    builder.append(appendParams)
                }

                builder.append(storeBean.averagePurchase)
            }

            if (showCategory) {
                if (!builder.isBlank()) {
                    builder.append(appendParams)
                }

                builder.append(storeBean.merchantCategoryName)
            }

            builder.toString()
        } else {
            ""
        }

        // The sales line is hidden when the joined tip is blank.
        itemView.findViewById<TextView>(R.id.tv_store_sales_info).run {
            ToolView.toggle(!tip.isNullOrBlank(), this)
            text = tip
        }

        // The compensation label is shown only for overTimePay == 1.
        ToolView.toggle(storeBean.overTimePay == 1, getView<View>(itemView, R.id.tv_compensate_label))
    }

    fun processMarketingLabelView(itemView: View, storeBean: RecommendStoreBean) {
        val flStoreMarkingLabel = getView<MaxLineFlexboxLayout>(itemView, R.id.fl_store_marketing_label)
        // Clearing first keeps repeated binds on the same row from stacking labels.
        flStoreMarkingLabel?.removeAllViews()
        val storeHasEvaluation = listOf(5, 4, 2)
        // Drops type 2 features when saStyle is 5, 4 or 2; a null list becomes empty.
        val shopFeatureList = storeBean.shopFeatureList?.filter {
            !(storeHasEvaluation.contains(storeBean.saStyle) && it.type == 2)
        } ?: arrayListOf()

        val isFirstOrderDelivery = storeBean.firstOrderDelivery == 1

        addMarketingLabelView(flStoreMarkingLabel, shopFeatureList, isFirstOrderDelivery)

        // The container is hidden when neither the first-order label nor any feature produced a
        // child.
        ToolView.toggle((flStoreMarkingLabel?.childCount ?: 0) > 0, flStoreMarkingLabel)
    }

    protected open fun addMarketingLabelView(
        flStoreMarkingLabel: MaxLineFlexboxLayout?,
        shopFeatureList: List<StoreMarketingLabelBean>,
        isFirstOrderDelivery: Boolean,
    ) {
        // The first-order delivery label always comes first, and only when the container exists.
        if (isFirstOrderDelivery && flStoreMarkingLabel != null) {
            val view = createMarketingLabelView(context, R.drawable.ic_dining_fast)
            view.setText(R.string.home_store_list_first_order_delivery)
            flStoreMarkingLabel.addView(view)
        }

        for (storeMarkingLabelBean in shopFeatureList) {
            // Maps feature types to icons; any other type gets no icon. Type 1 also gets its own
            // text color and background.
            val iconRes = when (storeMarkingLabelBean.type) {
                1 -> R.drawable.ic_store_list_rank_test_group
                6 -> R.drawable.ic_dining_in_time
                7 -> R.drawable.ic_dining_fast
                else -> 0
            }
            val labelView = createMarketingLabelView(
                context,
                iconRes,
                if (storeMarkingLabelBean.type == 1) R.color.c_996806 else R.color.c_f0840a,
                if (storeMarkingLabelBean.type == 1) R.drawable.bg_rect_faf3e3_radius_1
                else R.drawable.bg_rect_faf5de_radius_1
            )

            labelView.text = storeMarkingLabelBean.showContent
            // Each label keeps its source bean as the view tag.
            labelView.tag = storeMarkingLabelBean
            flStoreMarkingLabel?.addView(labelView)
        }
    }

    protected open fun createMarketingLabelView(
        context: Context, @DrawableRes startDrawableRes: Int = 0,
        @ColorRes textColorRes: Int = R.color.c_f0840a,
        @DrawableRes bgDrawableRes: Int = R.drawable.bg_rect_faf5de_radius_1,
    ): CustomSpaceTextView {
        return CustomSpaceTextView(context).apply {
            textSize = 11f
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setTextColor(ContextCompat.getColor(context, textColorRes))
            setBackgroundResource(bgDrawableRes)
            setPadding(ToolSize.dp2px(4f), 0, ToolSize.dp2px(4f), 0)
            compoundDrawablePadding = ToolSize.dp2px(1f)
            setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawableRes, 0, 0, 0)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            paint.isFakeBoldText = true
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(18f)).apply {
                marginStart = ToolSize.dp2px(4f)
            }
        }
    }

    /**
     * The result type is inferred at the call site; the result is null when itemView has no view
     * with that id.
     */
    protected fun <T : View> getView(itemView: View, @IdRes viewId: Int): T? {
        return itemView.findViewById(viewId)
    }
}
