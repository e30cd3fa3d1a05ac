/*
 * Binds one store card per ReductionActStoreBean in a paged list that supports load-more, and the
 * constructor's themeType picks which red-packet list of the bean is shown. convert fills the
 * name, logo, fee, time and distance lines, then clears the red container and inflates either the
 * single-red layout or the multi-red horizontal list into it. After that it binds the discount
 * labels, the closed or reservation overlay and exposure tracking. The buy buttons in both red
 * layouts report clicks through the adapter's item-child click listener. themeTitle is set from
 * outside through setThemeTitle and is only read when exposure data is built.
 */
package com.zalnonex.app.pandah4a.ui.sale.reduction.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActRedBean
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.zalnonex.app.pandah4a.widget.decoration.BigDiscountStoreRedItemDecoration
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.advert.AppStartupHelper
import app.advert.DiscountTextFormatter
import app.advert.PriceFormatter
import exposure.ExposureTracker
import app.util3.loadPlaceholder
import com.chad.library.adapter.base.module.LoadMoreModule as AdapterModuleProvider
import com.chad.library.adapter.base.module.LoadMoreModule
import app.qualalix.AppPreferences
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.store.label.StoreLabels

/**
 * 优惠活动商铺列表页面adapter
 *
 */
class ReductionActStoreAdapter(
    private val baseView: BaseView<*>,
    private val themeType: Int
) : BaseQuickAdapter<ReductionActStoreBean, BaseViewHolder>(LayoutIds.item_recycler_reduction_act_store),
    LoadMoreModule {

    /**
     * Title sent with each exposure event; it stays null until setThemeTitle is called, and a
     * change only reaches rows bound after it.
     */
    private var themeTitle: String? = null

    /**
     * Uses predictDeliveryTimeStr when it has content, otherwise the formatted minutes when
     * predictDeliveryTime is positive, otherwise nothing. Distance is always appended after two
     * spaces. For example, an empty string and a time of 30 give the delivery-time text built with
     * "30", then two spaces, then the distance.
     */
    @SuppressLint("SetTextI18n")
    private fun bindTimeDistance(view: TextView, bean: ReductionActStoreBean) {
        view.text = (if (bean.predictDeliveryTimeStr.hasContent()) {
            "${bean.predictDeliveryTimeStr}  "
        } else if (bean.predictDeliveryTime > 0) {
            context.getString(
                StringIds.store_delivery_time,
                "${bean.predictDeliveryTime}",
            ) + "  "
        } else {
            ""
        }) + bean.distance
    }

    /**
     * Exits when the list holds zero or one red packets, so the single-red path and this one never
     * both run for the same row.
     */
    private fun bindMultiRed(holder: BaseViewHolder, bean: ReductionActStoreBean) {
        if (CollectionUtils.getSize(getRedList(bean)) <= 1) {
            return
        }

        val container = holder.getView<ConstraintLayout>(ViewIds.cl_red_container)
        // The multi layout draws its own look, so any background left on a recycled container by
        // the single-red path is cleared.
        container.background = null

        // Inflating with container as the parent attaches the new layout to it, so the caller must
        // empty the container first.
        View.inflate(context, LayoutIds.layout_big_discount_more_red, container).run {
            val rvRedContent = findViewById<RecyclerView>(ViewIds.rv_red_content)
            if (rvRedContent.adapter == null) {
                rvRedContent.isNestedScrollingEnabled = false
                rvRedContent.layoutManager = LinearLayoutManager(
                    rvRedContent.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                rvRedContent.addItemDecoration(BigDiscountStoreRedItemDecoration())
            }
            // A new inner adapter is built on every bind, so the horizontal list always shows the
            // current bean's packets.
            rvRedContent.adapter = ReductionActStoreRedAdapter(getRedList(bean))

            findViewById<TextView>(ViewIds.tv_buy).run {
                setText(getBuyButtonText(bean))
                setBackgroundResource(getBuyButtonBackground(bean))
                setOnClickListener {
                    // The position is read when the click happens rather than when the row is
                    // bound, so moves made after binding are still reported correctly.
                    onItemChildClickListener?.onItemChildClick(
                        this@ReductionActStoreAdapter, this, holder.absoluteAdapterPosition
                    )
                }
            }
        }
    }

    /**
     * Type 12 with a non-empty discountRate shows a percentage; any other red packet shows
     * currency plus amount.
     */
    private fun bindRedPrice(view: View, bean: ReductionActRedBean) {
        if (bean.type == 12 && bean.discountRate.hasContent()) {
            bindDiscountRatePrice(view, bean)
        } else {
            bindCurrencyPrice(view, bean)
        }
    }

    private fun bindDiscountRatePrice(view: View, bean: ReductionActRedBean) {
        view.findViewById<TextView>(ViewIds.tv_price_value1).run {
            text = DiscountTextFormatter.formatNumberWithPercent(bean.discountRate)
            // The percentage is the large text and the flag beside it is the small one, the
            // reverse of the currency layout.
            textSize = 24f
            (layoutParams as ConstraintLayout.LayoutParams).baselineToBaseline = -1
            // Setting layoutParams again requests a layout so the cleared baseline constraint (-1,
            // unset) takes effect. Recycled views can still carry the baseline set by the currency
            // path.
            layoutParams = layoutParams
        }
        view.findViewById<TextView>(ViewIds.tv_price_value2).run {
            setText(StringIds.shop_car_discount_flag)
            textSize = 16f
        }
    }

    private fun bindCurrencyPrice(view: View, bean: ReductionActRedBean) {
        view.findViewById<TextView>(ViewIds.tv_price_value1).run {
            text = bean.currency
            textSize = 16f
            (layoutParams as ConstraintLayout.LayoutParams).baselineToBaseline =
                ViewIds.tv_price_value2
            layoutParams = layoutParams
        }
        view.findViewById<TextView>(ViewIds.tv_price_value2).run {
            // redPacketPrice goes through formatCents, the same formatter used for thresholds and
            // shipping discount.
            text = PriceFormatter.formatCents(bean.redPacketPrice)
            textSize = 24f
        }
    }

    private fun bindSingleRed(holder: BaseViewHolder, bean: ReductionActStoreBean) {
        // Runs only for exactly one packet, matching the branch in convert.
        if (CollectionUtils.getSize(getRedList(bean)) != 1) {
            return
        }
        val container = holder.getView<ConstraintLayout>(ViewIds.cl_red_container)
        // The single layout depends on the container's background, which bindMultiRed clears.
        container.setBackgroundResource(DrawableIds.bg_big_discount_store_red)
        View.inflate(context, LayoutIds.layout_big_discount_simple_red, container).run {
            val redBean = getRedList(bean)[0]
            bindRedPrice(this, redBean)
            PriceFormatter.buildSimplePriceSpan(
                bean.currency, PriceFormatter.formatCents(redBean.redPacketPrice), 16, 24
            )
            findViewById<TextView>(ViewIds.tv_threshold).run {
                // A threshold compared equal to 0.0 with DoubleUtils shows the no-threshold text;
                // any other value is formatted into the threshold message.
                text = if (DoubleUtils.isEqual(redBean.thresholdPrice, 0.0)) {
                    context.getString(StringIds.no_threshold)
                } else {
                    context.getString(
                        StringIds.have_threshold,
                        PriceFormatter.formatCents(redBean.thresholdPrice)
                    )
                }
            }
            findViewById<TextView>(ViewIds.tv_buy).run {
                setText(getBuyButtonText(bean))
                setBackgroundResource(getBuyButtonBackground(bean))
                setOnClickListener {
                    onItemChildClickListener?.onItemChildClick(
                        this@ReductionActStoreAdapter, this, holder.absoluteAdapterPosition
                    )
                }
            }
            // The received mark appears only when drawState is 1.
            ViewUtils.setViewsVisibleIf(
                redBean.drawState == 1,
                findViewById(ViewIds.iv_received_icon)
            )
        }
    }

    /**
     * Active colour when shopStatus is 0 or preorderClosedSupport is non-zero, otherwise grey. The
     * condition is the same one getBuyButtonText uses, so text and colour stay paired.
     */
    private fun getBuyButtonBackground(bean: ReductionActStoreBean): Int {
        return if (bean.shopStatus == 0 || bean.preorderClosedSupport != 0) {
            DrawableIds.bg_big_discount_red_receive
        } else {
            DrawableIds.bg_rect_c6c9cc_radius_16
        }
    }

    /**
     * In the active state, the text offers receive-and-buy while any packet has drawState 0, and
     * plain buy once all are drawn. The inactive state gets a separate string.
     */
    private fun getBuyButtonText(bean: ReductionActStoreBean): Int {
        return if (bean.shopStatus == 0 || bean.preorderClosedSupport != 0) {
            if (getRedList(bean).hasUndrawnRed()) {
                StringIds.reduction_content_receive_buy
            } else {
                StringIds.immediately_buy
            }
        } else {
            StringIds.reduction_content_coming_bug
        }
    }

    /**
     * themeType 2 reads redPacketList and 1 reads largeRedPacketList. A null list or any other
     * theme gives a new empty list, so callers never see null. Mutating the result changes the
     * bean only when the bean's own list is returned.
     */
    private fun getRedList(bean: ReductionActStoreBean): MutableList<ReductionActRedBean> {
        return when (themeType) {
            2 -> bean.redPacketList ?: mutableListOf()
            1 -> bean.largeRedPacketList ?: mutableListOf()
            else -> mutableListOf()
        }
    }

    /**
     * Only drawState 0 counts as undrawn; other values such as 1 (received) do not.
     */
    private fun List<ReductionActRedBean>.hasUndrawnRed(): Boolean {
        return any { it.drawState == 0 }
    }

    /**
     * For example, shopStatus 1 with an empty shopStatusTimeStr shows the mask and the closed tip
     * but hides the status group. A non-empty time string shows the mask and the group, and the
     * closed tip appears only if preorderClosedSupport is 1.
     */
    private fun bindStoreStatus(holder: BaseViewHolder, bean: ReductionActStoreBean) {
        val hasStatusTime = bean.shopStatusTimeStr.hasContent()
        ViewUtils.setViewsVisibleIf(
            bean.shopStatus != 0 || hasStatusTime,
            holder.getView<View>(ViewIds.v_mask)
        )
        // Only a value of exactly 1 allows reservation here, although the buy button treats any
        // non-zero value as active.
        val allowReserve = bean.preorderClosedSupport == 1
        ViewUtils.setViewsVisibleIf(
            !hasStatusTime && bean.shopStatus != 0 || hasStatusTime && allowReserve,
            holder.getView<View>(ViewIds.tv_closed_tip)
        )
        ViewUtils.setViewsVisibleIf(
            hasStatusTime,
            holder.getView<View>(ViewIds.g_status_tip)
        )

        // This text is set even when its group is hidden, so a recycled row never shows stale
        // text.
        holder.setText(
            ViewIds.tv_store_status_tip_two,
            bean.shopStatusTimeStr + context.getString(StringIds.store_stop_reset_receive)
        )

        holder.setText(
            ViewIds.tv_closed_tip,
            if (allowReserve) StringIds.can_reservation else StringIds.rest
        )
        // The reservation style gets a white rounded pill with dark text; the rest style gets a
        // transparent background with white text.
        holder.setBackgroundResource(
            ViewIds.tv_closed_tip,
            if (allowReserve) DrawableIds.bg_rect_ffffff_radius_36 else ResourceIds.c_00000000
        )
        holder.setTextColorRes(
            ViewIds.tv_closed_tip,
            if (allowReserve) ResourceIds.c_242526 else ResourceIds.c_ffffff
        )
    }

    private fun bindExposure(holder: BaseViewHolder, bean: ReductionActStoreBean) {
        // Item index and location both come from the binding position at bind time, so the tracked
        // position is the one the row had when it was bound.
        val spmParams = SpmParams(baseView.screenName).setModuleIndex(0).setItemIndex(holder.bindingAdapterPosition)
        ExposureTracker.trackExposure(holder.itemView, holder.bindingAdapterPosition) { exposureData ->
            exposureData["module_name"] = baseView.screenName
            exposureData["city_name"] = AppPreferences.getInstance().getCurrentCity()
            exposureData["merchants_name"] = bean.shopName
            exposureData["merchant_id"] = bean.shopId
            exposureData["location"] = holder.bindingAdapterPosition
            exposureData["theme_type"] = themeType
            exposureData["theme_title"] = themeTitle
            exposureData["item_spm"] = SpmUtils.buildItemSpm(spmParams)
            // Location fields are added after the row fields and may add further keys to the same
            // map.
            AppStartupHelper.putLocationIntoParams(exposureData)
        }
    }

    /**
     * The Int.MAX_VALUE limit counts as expanded: a tap collapses to one line with a down arrow,
     * and any other limit expands to unlimited lines with an up arrow.
     */
    private fun toggleMaxLine(view: LineFrameLayout, imgArrow: ImageView) {
        view.maxLine = if (view.maxLine == Int.MAX_VALUE) {
            imgArrow.setImageResource(DrawableIds.ic_grey_arrow_down_cccccc_12)
            1
        } else {
            imgArrow.setImageResource(DrawableIds.ic_grey_arrow_up_cccccc_12)
            Int.MAX_VALUE
        }
    }

    /**
     * The store item is passed here as a RecommendStoreBean, and themeType 1 selects short labels
     * over minimal ones.
     */
    private fun bindDiscount(holder: BaseViewHolder, bean: RecommendStoreBean) {
        val view = holder.getView<LineFrameLayout>(ViewIds.ll_discount)
        // Recycled rows may have been left expanded, so every bind starts collapsed, matching the
        // down arrow set below.
        view.maxLine = 1
        if (themeType == 1) {
            StoreLabels.bindShortLabels(view, bean)
        } else {
            StoreLabels.bindMinimalLabels(view, bean)
        }
        // Labels are laid out against the screen width minus 96dp, so hasMoreLine is known before
        // the arrow's visibility is decided.
        view.remeasureWidth(ScreenUtils.screenWidth(view.context) - dpToPx(96f))

        view.setOnClickListener {
            toggleMaxLine(view, holder.getView(ViewIds.iv_down))
        }

        holder.getView<ImageView>(ViewIds.iv_down).run {
            ViewUtils.setViewsVisibleIf(
                view.hasMoreLine,
                this
            )
            setImageResource(DrawableIds.ic_grey_arrow_down_cccccc_12)
            setOnClickListener {
                toggleMaxLine(view, this)
            }
        }
        // The whole discount group hides when no label views were added.
        ViewUtils.setViewsVisibleIf(
            view.childCount > 0,
            holder.getView<View>(ViewIds.group_discount)
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindDeliveryFee(view: TextView, bean: ReductionActStoreBean) {
        // Builds the delivery-fee text and the start-fee text, each from currency plus amount,
        // joined by two spaces.
        view.text = (context.getString(
            StringIds.reduction_content_delivery_fee,
            PriceFormatter.concatPriceText(bean.currency, bean.sendMoney)
        ) + "  " + context.getString(
            StringIds.reduction_content_start_fee,
            PriceFormatter.concatPriceText(bean.currency, bean.startSendMoney)
        ))
    }

    /**
     * Step order matters: the container is emptied before the red layouts inflate into it. The
     * size check sends exactly one packet to bindSingleRed and everything else to bindMultiRed,
     * which ignores lists of zero or one.
     */
    override fun convert(holder: BaseViewHolder, item: ReductionActStoreBean) {
        holder.setText(ViewIds.tv_name, item.shopName)

        loadPlaceholder(
            context,
            holder.getView(ViewIds.iv_icon),
            item.shopLogo,
            AppStartupHelper.getPlaceholderRes(2),
            2
        )

        bindDeliveryFee(holder.getView(ViewIds.tv_delivery_fee), item)
        bindTimeDistance(holder.getView(ViewIds.tv_time_distance), item)

        val container = holder.getView<ConstraintLayout>(ViewIds.cl_red_container)
        ViewUtils.setViewsVisibleIf(
            CollectionUtils.isNotEmpty(getRedList(item)),
            container
        )
        // Red layouts are added on each bind, so without this a recycled row would stack old
        // layouts.
        container.removeAllViews()

        holder.getView<TextView>(ViewIds.tv_icon_tip).run {
            ViewUtils.setViewsVisibleIf(
                DoubleUtils.isNotEqual(item.shippingDiscount, 0.0),
                this
            )
            // The text is set even when the tip is hidden, for example with a shipping discount of
            // 0.0.
            text = context.getString(
                StringIds.reduction_content_shipping_tip,
                PriceFormatter.formatCents(item.shippingDiscount)
            )
        }

        if (CollectionUtils.getSize(getRedList(item)) == 1) {
            bindSingleRed(holder, item)
        } else {
            bindMultiRed(holder, item)
        }
        bindDiscount(holder, item)
        bindStoreStatus(holder, item)
        bindExposure(holder, item)
    }

    fun setThemeTitle(themeTitle: String?) {
        this.themeTitle = themeTitle
    }
}
