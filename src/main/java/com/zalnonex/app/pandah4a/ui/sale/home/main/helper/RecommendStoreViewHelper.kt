/*
 * Binds one recommended-store list item. bindStoreItem fills the name, the delivery/distance line,
 * the minimum-order text, the activity tag, the score and sales tips, and the marketing labels,
 * each step finding its own view by id under the item root. The logo, the bottom icon and the
 * store status are separate public calls that the caller makes itself. Subclasses supply the
 * discounted start-send text, the label filling and the status display; the defaults here yield
 * empty text or do nothing. The only shared state is the construction context, which is used for
 * strings, colors and image loading.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.provider.ComponentLocator
import app.push.ImageStyleHelper
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.densityScale
import app.util3.loadDp14Width
import app.util3.loadPlaceholder
import app.util3.loadScaledSize
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreMarketingLabelBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import transform.RoundedCornersTransform as RoundedCornersTransformation

/**
 * 推荐店铺 UI 控件 统一处理
 */
open class RecommendStoreViewHelper(val context: Context) {

    // 营销标签视图工厂 子类可覆盖自定义背景/字色/规范等逻辑
    protected open fun createMarketingLabelView(
        context: Context,
        @DrawableRes iconRes: Int = 0,
        @ColorRes colorRes: Int = ResourceIds.c_f0840a,
        @DrawableRes backgroundRes: Int = DrawableIds.bg_rect_faf5de_radius_1
    ): CustomSpaceTextView {
        // Builds a single-line, fake-bold 11sp pill that is 18dp high, with 4dp horizontal padding
        // and a 4dp start margin; iconRes 0 leaves the start drawable empty, otherwise the icon
        // sits 1dp before the text.
        val tag = CustomSpaceTextView(context)
        tag.textSize = 11f
        tag.gravity = Gravity.CENTER_VERTICAL
        tag.setCustomStyle(2)
        tag.setTextColor(ContextCompat.getColor(context, colorRes))
        tag.setBackgroundResource(backgroundRes)
        tag.setPadding(dpToPx(4f), 0, dpToPx(4f), 0)
        tag.compoundDrawablePadding = dpToPx(1f)
        tag.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        tag.maxLines = 1
        tag.ellipsize = TextUtils.TruncateAt.END
        tag.paint.isFakeBoldText = true
        tag.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(18f)).apply {
            marginStart = dpToPx(4f)
        }
        return tag
    }

    // root View 中的 findViewById
    protected fun <T : View> findView(itemView: View, @IdRes id: Int): T? {
        // Returns null when no view in the tree has the id; callers use ?. so that a missing view
        // skips that binding instead of throwing.
        return itemView.findViewById(id)
    }

    // 展示店铺底部通栏定制图标
    fun showBottomIcon(ivBottomIcon: ImageView, storeBean: RecommendStoreBean, radius: Int) {
        // Visibility and loading use the same content check, so a store without a bottom icon URL
        // hides the view and starts no load; radius is in dp and rounds only the bottom corners.
        ViewUtils.setViewsVisibleIf(hasContent(storeBean.shopBottomIconUrl), ivBottomIcon)
        if (hasContent(storeBean.shopBottomIconUrl)) {
            ComponentLocator.getInstance().forContext(context)
                .load(storeBean.shopBottomIconUrl)
                .transform(
                    RoundedCornersTransformation(
                        dpToPx(radius.toFloat()),
                        0,
                        RoundedCornersTransformation.CornerPosition.BOTTOM
                    )
                )
                .into(ivBottomIcon)
        }
    }

    // 设置店铺活动标签图标
    fun showActivityTag(itemView: View, recommendStoreBean: RecommendStoreBean) {
        // When the tag view is absent nothing happens; otherwise visibility follows activityTag
        // having content, while the load is called with the value in either case.
        findView<ImageView>(itemView, ViewIds.iv_investment_promotion_tag)?.let {
            ViewUtils.setViewsVisibleIf(hasContent(recommendStoreBean.activityTag), it)
            loadDp14Width(context, it, recommendStoreBean.activityTag)
        }
    }

    // Logo 及角标加载
    // @param scale 角标缩放系数（基于密度计算结果之上应用缩放） @param radius 半径 @param useGif
    // 是否使用 GIF 图片
    fun processLogo(
        ivStoreIcon: ImageView, ivLabel: ImageView, storeBean: RecommendStoreBean,
        scale: Float = 1f, radius: Int = 2, useGif: Boolean = false
    ) {
        // The GIF logo is used only when useGif is set and a GIF URL is present; every other case
        // styles the static logo URL through applyStyleType1.
        val url = when {
            useGif && hasContent(storeBean.shopLogoGif) -> storeBean.shopLogoGif
            else -> ImageStyleHelper.applyStyleType1(storeBean.shopLogo)
        }
        loadPlaceholder(context, ivStoreIcon, url, AppStartupHelper.getPlaceholderRes(1), radius)

        // Any density scale other than 1 gets 0.1 added before the caller's scale is applied: base
        // 1.5 with scale 0.8 gives (1.5 + 0.1) * 0.8 = 1.28, while base 1 with scale 0.8 stays
        // 0.8.
        val baseScale = densityScale(context)
        val densityScale = if (baseScale != 1f) baseScale + 0.1f else baseScale
        val finalScale = densityScale * scale
        loadScaledSize(context, ivLabel, storeBean.newShopLabelUrl, finalScale)
    }

    // 起送说明文本展示 有配送费优惠时由 [buildStartSendText] 构建。
    private fun setStartSendText(view: View, bean: RecommendStoreBean) {
        // Cases are checked in order: deliveryAndStatus 2 shows only the minimum order; otherwise
        // a discount of zero or less shows the minimum order plus the delivery fee; a positive
        // discount delegates to buildStartSendText, which gives empty text unless overridden.
        val startSendText: CharSequence = if (bean.deliveryAndStatus == 2) {
            context.getString(
                StringIds.home_store_list_begin_buy,
                PriceFormatter.concatPriceText(bean.currency, bean.startSendMoney)
            )
        } else if (bean.sendMoneyDiscount <= 0) {
            context.getString(
                StringIds.store_list_start_send,
                PriceFormatter.concatPriceText(bean.currency, bean.startSendMoney),
                PriceFormatter.concatPriceText(bean.currency, bean.sendMoney)
            )
        } else {
            buildStartSendText(bean)
        }

        // If the layout has no such text view, the built text is dropped.
        findView<TextView>(view, ViewIds.tv_store_list_start_send)?.text = startSendText
    }

    // 构建起送说明文本。默认实现返回空串，子类可 override 本方法。
    protected open fun buildStartSendText(bean: RecommendStoreBean): SpannableString =
        SpannableString("")

    // 营销标签绑定 会移除已有子视图 过滤后交由 [fillMarketingLabels] 填充，有子视图时才展示标签布局。
    fun bindMarketingLabels(itemView: View, storeBean: RecommendStoreBean) {
        val flStoreMarketingLabel =
            findView<MaxLineFlexboxLayout>(itemView, ViewIds.fl_store_marketing_label)
        // Clearing first keeps a recycled item from stacking labels of the previous store on top
        // of new ones.
        flStoreMarketingLabel?.removeAllViews()
        // 这些 saStyle 下不展示 type 为 2 的标签
        val hiddenFeatureStyles = listOf(5, 4, 2)
        val shopFeatureList =
            buildList {
                storeBean.shopFeatureList?.forEach { label ->
                    if (hiddenFeatureStyles.contains(storeBean.saStyle) && label.type == 2) return@forEach
                    add(label)
                }
            }
        val firstOrderDelivery = storeBean.firstOrderDelivery == 1
        fillMarketingLabels(flStoreMarketingLabel, shopFeatureList, firstOrderDelivery)
        // Visibility follows the children that fillMarketingLabels actually added, so with the
        // default no-op implementation the layout is always hidden.
        ViewUtils.setViewsVisibleIf(
            (flStoreMarketingLabel?.childCount ?: 0) > 0, flStoreMarketingLabel
        )
    }

    // 营销标签具体绑定 由子类实现。
    // @param layout 营销标签布局 @param list 营销标签数据 @param firstOrderDelivery 店铺 firstOrderDelivery 是否为 1
    protected open fun fillMarketingLabels(
        layout: MaxLineFlexboxLayout?, list: List<StoreMarketingLabelBean>,
        firstOrderDelivery: Boolean
    ) = Unit

    // 配送区间与距离文本设置
    fun bindDeliveryInfo(view: TextView?, storeBean: RecommendStoreBean) {
        view ?: return
        var deliveryPeriodText = ""
        // Priority is pickup with a positive makeTime, then the ready-made predictDeliveryTimeStr,
        // then a positive predictDeliveryTime; when none applies, the view shows the distance
        // alone, otherwise point_append joins the period and the distance.
        if (storeBean.deliveryAndStatus == 2 && storeBean.makeTime > 0) {
            deliveryPeriodText = view.context.getString(
                StringIds.store_delivery_time_pick_up, storeBean.makeTime.toString()
            )
        } else if (hasContent(storeBean.predictDeliveryTimeStr)) {
            deliveryPeriodText = storeBean.predictDeliveryTimeStr
        } else if (storeBean.predictDeliveryTime > 0) {
            deliveryPeriodText = view.context.getString(
                StringIds.store_delivery_time, storeBean.predictDeliveryTime.toString()
            )
        }
        view.text = if (hasContent(deliveryPeriodText)) {
            view.context.getString(
                StringIds.point_append, deliveryPeriodText, storeBean.distance
            )
        } else {
            storeBean.distance
        }
    }

    // 店铺状态展示 支持自定义图标资源。
    open fun showStoreStatus(
        view: View,
        bean: RecommendStoreBean,
        @DrawableRes iconRes: Int = DrawableIds.ic_store_status_pick_up_label,
    ) = Unit

    // 店铺条目公共内容绑定 此方法绑定名称 / 配送距离 / 起送说明 / 活动标等。 Fragment 层子类可
    // override 本方法以在绑定前或后附加业务特定的 UI 与视觉处理。
    open fun bindStoreItem(itemView: View, storeBean: RecommendStoreBean) {
        // Each step reads only storeBean and its own views, so the order of these calls does not
        // change the result.
        findView<TextView>(itemView, ViewIds.tv_store_name)?.text = storeBean.shopName
        bindDeliveryInfo(findView(itemView, ViewIds.tv_store_list_time_distance), storeBean)
        setStartSendText(itemView, storeBean)
        showActivityTag(itemView, storeBean)
        showTipView(itemView, storeBean)
        bindMarketingLabels(itemView, storeBean)
    }

    // 评分及月售 / 人均 / 类目信息展示。默认 `appendParams` 读取通用资源字符串。
    protected fun showTipView(
        itemView: View, storeBean: RecommendStoreBean,
        appendParams: String = context.getString(StringIds.point)
    ) {
        // The score text is cleared rather than only hidden when evaluation display is off, so a
        // recycled view keeps no stale score; the unit view follows the same flag.
        val showScore = storeBean.showShopEvaluation == 1
        findView<TextView>(itemView, ViewIds.tv_score)?.let {
            it.text = if (showScore) storeBean.praiseAverage else ""
            ViewUtils.setViewsVisibleIf(it.text.isNotEmpty(), it)
        }
        ViewUtils.setViewsVisibleIf(showScore, findView(itemView, ViewIds.tv_score_unit))
        // Joins monthly sales, average spend and, when hideBusinessName is 0, the category,
        // putting appendParams only between parts that are present: sales "100" with category
        // "Pizza" gives "100", the separator, then "Pizza".
        val storeSales = StringBuilder()
        if (hasContent(storeBean.shopMonthlySales)) {
            storeSales.append(storeBean.shopMonthlySales)
        }
        if (hasContent(storeBean.averagePurchase)) {
            if (storeSales.isNotBlank()) {
                storeSales.append(appendParams)
            }
            storeSales.append(storeBean.averagePurchase)
        }
        if (storeBean.hideBusinessName == 0 && hasContent(storeBean.merchantCategoryName)) {
            if (storeSales.isNotBlank()) {
                storeSales.append(appendParams)
            }
            storeSales.append(storeBean.merchantCategoryName)
        }
        // Unlike the other lookups this one is not null-checked, so the item layout must contain
        // tv_store_sales_info before text is set on it.
        val tvStoreSalesInfo = itemView.findViewById<TextView>(ViewIds.tv_store_sales_info)
        ViewUtils.setViewsVisibleIf(storeSales.isNotBlank(), tvStoreSalesInfo)
        tvStoreSalesInfo.text = storeSales
        // The compensation label shows only when overTimePay is exactly 1.
        ViewUtils.setViewsVisibleIf(
            storeBean.overTimePay == 1, findView(itemView, ViewIds.tv_compensate_label)
        )
    }
}
