/*
 * Renders each save-money bag row: a strip of red-packet bag views built at bind time inside a
 * ConstraintLayout, the sale and original price, and a buy button. convert first resets state left
 * on a reused holder. fillBagLayout then inflates either one summary bag (collectType 0) or one
 * bag per package item, chained left to right with plus icons between them. Prices and the button
 * style are bound next. Last, updateLayoutWidth reads the bag widths that addBagView wrote into
 * each bag's layout params and measures the price row, so it must run after the bags and texts are
 * in place.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.adapter

import app.advert.DiscountTextFormatter as DiscountFormatter
import app.advert.PriceFormatter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionSaveMoneyRedContainerBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import kotlin.math.max
import lazyinit.LazyFactory
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds

/**
 * Each row's item is a UnionSaveMoneyRedContainerBean. groupType != 0 selects member drawables and
 * colors, except for the plus icon, which checks for exactly 1. collectType picks the summary bag
 * or the per-item bags.
 */
class UnionChannelSaveMoneyBagAdapter :
    BaseQuickAdapter<UnionSaveMoneyRedContainerBean, BaseViewHolder>(LayoutIds.item_recycler_union_channel_save_money_bag) {

    init {
        // Registers the buy button so its taps are delivered to the adapter's child-click
        // listener.
        addChildClickViewIds(ViewIds.tv_buy)
    }

    /**
     * Each of the four bag pairs is (background drawable, width in px), which addBagView
     * destructures into bgRes and width. The large variants are 128dp wide and the small ones
     * 67dp.
     */
    @Suppress("HasPlatformType", "PropertyName")
    private val normalBagSize by LazyFactory.create {
        Pair(DrawableIds.bg_union_item_save_red_bag, ScreenUtils.dpToPxInt(128f))
    }

    @Suppress("HasPlatformType", "PropertyName")
    private val smallBagSize by LazyFactory.create {
        Pair(DrawableIds.bg_union_item_save_red_bag_small, ScreenUtils.dpToPxInt(67f))
    }

    @Suppress("HasPlatformType", "PropertyName")
    private val memberBagSize by LazyFactory.create {
        Pair(DrawableIds.bg_union_item_member_red_bg, ScreenUtils.dpToPxInt(128f))
    }

    @Suppress("HasPlatformType", "PropertyName")
    private val memberSmallBagSize by LazyFactory.create {
        Pair(DrawableIds.bg_union_item_member_red_bg_small, ScreenUtils.dpToPxInt(67f))
    }

    /**
     * This px gap sits between the price group and the buy button when updateLayoutWidth sums the
     * price row.
     */
    @Suppress("HasPlatformType", "PropertyName") private val appendMargin by LazyFactory.create {
        ScreenUtils.dpToPxInt(8f)
    }

    override fun convert(holder: BaseViewHolder, item: UnionSaveMoneyRedContainerBean) {
        // 重置以下参数,复用时恢复状态
        holder.itemView.minimumWidth = 0
        holder.getView<View>(ViewIds.cl_price_group).translationX = 0.0f
        holder.getView<View>(ViewIds.tv_buy).translationX = 0.0f
        // The container goes back to WRAP_CONTENT because updateLayoutWidth writes a fixed pixel
        // width on every bind, and that width would otherwise carry into the next item.
        holder.getView<ConstraintLayout>(ViewIds.cl_bag_container).run {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
        }

        // Bags are rebuilt before prices and the button are bound. The width pass at the end needs
        // both the bag layout params and the bound price and button text.
        holder.getView<ConstraintLayout>(ViewIds.cl_bag_container)
            .also { fillBagLayout(it, item) }

        // price
        bindSalePrice(holder, item)

        val tvBuy = holder.getView<TextView>(ViewIds.tv_buy)
        setButtonStyle(tvBuy, item)

        // size
        val getSize = if (item.collectType == 0) {
            // collectType 0 has a single summary bag, so the width pass counts one child.
            // Otherwise it counts one per package item, e.g. three items gives 3.
            1
        } else {
            item.redPacketCouponPackageList.size
        }

        // childView计算宽度，重新设置子view宽度
        updateLayoutWidth(
            holder.itemView,
            holder.getView(ViewIds.cl_bag_container),
            getSize,
            holder.getView(ViewIds.cl_price_group),
            tvBuy
        )
    }

    /**
     * Text is always white. collectType 2 shows the buying string and anything else shows the
     * free-receive string. Member rows (groupType != 0) and buying rows share the first gradient,
     * so only a non-member, non-buying row gets the second.
     */
    private fun setButtonStyle(view: TextView, item: UnionSaveMoneyRedContainerBean) {
        val isBuying = item.collectType == 2
        view.setTextColor(ContextCompat.getColor(context, ResourceIds.c_ffffff))
        view.setText(if (isBuying) StringIds.buying else StringIds.free_receive)
        view.setBackgroundResource(
            when {
                item.groupType != 0 -> {
                    DrawableIds.bg_gradient_fc3e3e_to_ff783e_45
                }

                isBuying -> {
                    DrawableIds.bg_gradient_fc3e3e_to_ff783e_45
                }

                else -> {
                    DrawableIds.bg_gradient_ff4651_to_ff46d1_45
                }
            }
        )
    }

    private fun bindSalePrice(holder: BaseViewHolder, item: UnionSaveMoneyRedContainerBean) {
        // A sellingPrice of 10,000,000 or more, compared before formatting, uses 16 instead of 18.
        // The 11 is passed unchanged in both cases.
        val fontSize = if (item.sellingPrice >= 1e7) {
            16
        } else {
            18
        }
        holder.setText(
            ViewIds.tv_sale_price,
            PriceFormatter.buildSimplePriceSpan(
                item.currency,
                PriceFormatter.formatCents(item.sellingPrice),
                11,
                fontSize
            )
        )
        holder.setTextColorRes(
            ViewIds.tv_sale_price,
            if (item.groupType != 0) ResourceIds.c_8f5037 else ResourceIds.c_f73b3b
        )
        // The original price is hidden when it equals the selling price. Its strikethrough text is
        // set either way.
        holder.setGone(
            ViewIds.tv_org_price, item.sellingPrice == item.couponPackagePrice
        )

        ViewUtils.setStrikethroughText(
            holder.getView<TextView>(ViewIds.tv_org_price),
            PriceFormatter.concatPriceText(item.currency, item.couponPackagePrice)
        )
    }

    /**
     * The width is max(sum of bag widths plus their start margins, price group + 8dp + button),
     * floored at 128dp, and goes to both the container and the row's minimum width. Example: bags
     * of 67dp, 128dp and 67dp with two 8dp margins sum to 278dp. Against a 150dp price row the
     * result is 278dp.
     */
    private fun updateLayoutWidth(
        itemView: View,
        conLayout: ConstraintLayout,
        size: Int,
        clPriceGroup: View,
        tvBuy: View
    ) {
        var childSize = 0
        // UNSPECIFIED lets the price group and button report their natural widths, independent of
        // the current row width.
        val length = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        clPriceGroup.measure(length, length)
        tvBuy.measure(length, length)
        // Only the first size children are summed; the plus icons are added after the bags, sit at
        // later indices and are skipped. childParams.width is the fixed px width addBagView
        // assigned. With an empty package list size is 0, so only the price row and the 128dp
        // floor count.
        0.until(size.coerceAtMost(conLayout.childCount)).map { conLayout.getChildAt(it) }.let { items ->
            items.forEach {
                val childParams = it.layoutParams as ConstraintLayout.LayoutParams
                val margin = childParams.marginStart
                childSize += childParams.width + margin
            }
        }

        val priceLayoutSize = clPriceGroup.measuredWidth + appendMargin + tvBuy.measuredWidth

        val tempSize = max(childSize, priceLayoutSize)

        val defSize = ScreenUtils.dpToPxInt(128f)

        val newSize = max(defSize, tempSize)

        val conLayoutParams = conLayout.layoutParams as ConstraintLayout.LayoutParams
        conLayoutParams.width = newSize
        conLayout.layoutParams = conLayoutParams
        // The row's minimumWidth is reset to 0 by convert on the next bind, so it never keeps a
        // larger value from an earlier item.
        itemView.minimumWidth = newSize
        conLayout.requestLayout()
        itemView.requestLayout()
    }

    private fun fillBagLayout(bagLayout: ConstraintLayout, bean: UnionSaveMoneyRedContainerBean) {
        // Views are cleared because the holder may have been bound before. addBagView and
        // addAppendIcon find siblings by child index and rely on bags occupying indices 0 to
        // size-1.
        bagLayout.removeAllViews()
        val resData = bean.redPacketCouponPackageList
        // The summary bag is index 0 of a list of 1 with quantity 1, so both pickers give it the
        // large 128dp background.
        if (bean.collectType == 0) {
            val layoutView = inflateBagView()
            addBagView(
                layoutView,
                bagLayout,
                0,
                1,
                1,
                bean.groupType
            )
            bindUnreceivedView(layoutView, bean)
        } else {
            // Each package item becomes one bag. The width addBagView returns is passed on so the
            // price text can be scaled to fit it.
            resData.forEachIndexed { index, item ->
                val layoutView = inflateBagView()
                val width = addBagView(
                    layoutView,
                    bagLayout,
                    index,
                    CollectionUtils.size(resData),
                    item.quantity,
                    bean.groupType
                )
                bindRedItemView(layoutView, item, bean.groupType != 0, width)
            }

            // Icons are added only after all bags exist because each one anchors to the bag at
            // index - 1. Index 0 returns early inside addAppendIcon, so n bags get n - 1 icons.
            repeat(resData.size) {
                addAppendIcon(
                    bagLayout,
                    it,
                    CollectionUtils.size(resData),
                    bean.groupType
                )
            }
        }
    }

    /**
     * 绑定LayoutView 已领取的数据
     */
    private fun bindRedItemView(
        layoutView: View,
        item: RedItemBean,
        isMember: Boolean,
        packetWidth: Int
    ) {
        applyTextColors(layoutView, isMember)

        item.apply {
            // Member bags use the member variant of the in-bag iv_append icon.
            if (isMember) {
                layoutView.findViewById<ImageView>(ViewIds.iv_append)
                    .setImageResource(DrawableIds.ic_union_save_money_red_append_mem)
            }
            // The member-only badge needs both a member row and a showType of 2 or 3.
            setMemberOnlyVisible(layoutView, isMember && (showType == 2 || showType == 3))
            layoutView.findViewById<TextView>(ViewIds.tv_tip).text = redPacketDesc

            // The quantity group shows only for quantities above 1. adjustPriceInfoWidth later
            // reads this visibility to decide what to measure, so this must run first.
            ViewUtils.setViewsVisibleIf(
                quantity > 1,
                layoutView.findViewById(ViewIds.g_num)
            )
            layoutView.findViewById<TextView>(ViewIds.tv_num).apply {
                text = quantity.toString()
                setTextSize(24f)
            }

            // A threshold above 0 is formatted into the have_threshold string; 0 or less gives the
            // no-threshold text.
            layoutView.findViewById<TextView>(ViewIds.tv_threshold).text = if (thresholdPrice > 0) {
                context.getString(
                    StringIds.have_threshold,
                    PriceFormatter.formatCents(thresholdPrice.toDouble())
                )
            } else {
                context.getString(StringIds.no_threshold)
            }

            // Type 12 is shown as a discount: the formatted discountRate comes first with the
            // discount flag after it, and the two size arguments are swapped relative to the money
            // case. Other types show currency and redPacketPricePenny.
            val isDiscount = redPacketTypeId == 12

            layoutView.findViewById<TextView>(ViewIds.tv_price).text =
                if (isDiscount) {
                    PriceFormatter.buildSimplePriceSpan(
                        DiscountFormatter.formatNumberWithPercent(discountRate),
                        context.getString(StringIds.shop_car_discount_flag),
                        24,
                        12
                    )
                } else {
                    PriceFormatter.buildSimplePriceSpan(
                        currency,
                        PriceFormatter.formatCentsInt(redPacketPricePenny),
                        12,
                        24
                    )
                }

            // This runs last because it measures the texts just set.
            adjustPriceInfoWidth(layoutView, packetWidth)
        }
    }

    /**
     * 绑定LayoutView 未领取数据
     */
    private fun bindUnreceivedView(
        layoutView: View,
        bean: UnionSaveMoneyRedContainerBean
    ) {
        val isMember = bean.groupType != 0
        applyTextColors(layoutView, isMember)

        // A member row shows the badge if any package item has showType 2 or 3. With an empty list
        // there is no badge and the total below is 0.
        val showMemberBadge = isMember && bean.redPacketCouponPackageList.any {
            it.showType == 2 || it.showType == 3
        }
        setMemberOnlyVisible(layoutView, showMemberBadge)
        layoutView.findViewById<TextView>(ViewIds.tv_tip).setText(StringIds.surprise_benefits)
        ViewUtils.setViewsVisibleIf(false, layoutView.findViewById(ViewIds.g_num))
        // The quantities of all items are summed, e.g. 2, 1 and 3 give 6 in the threshold tip.
        val totalQuantity = bean.redPacketCouponPackageList.sumOf(RedItemBean::getQuantity)
        layoutView.findViewById<TextView>(ViewIds.tv_threshold).text = context.getString(
            StringIds.union_save_money_un_receive_num_tip,
            totalQuantity
        )

        // The summary bag shows the whole package price, and no scaling pass runs for it.
        layoutView.findViewById<TextView>(ViewIds.tv_price).text =
            PriceFormatter.buildSimplePriceSpan(
                bean.currency,
                PriceFormatter.formatCents(bean.couponPackagePrice),
                12,
                24
            )
    }

    /**
     * 调整红包金额/折扣信息布局宽度，使其能够自适应红包宽度
     *
     * @param layoutView 红包视图的根View
     * @param packetWidth 当前红包宽度
     */
    private fun adjustPriceInfoWidth(layoutView: View, packetWidth: Int) {
        val priceContainer: View = layoutView.findViewById(ViewIds.cl_price_info)
        val hasQuantity = layoutView.findViewById<View>(ViewIds.g_num).isVisible
        // This allows 6dp of padding on each side of the bag.
        val borderPadding = ScreenUtils.dpToPxInt(6f) * 2
        var contentWidth = 0

        // 确定需要测量的视图组件
        val measuredViews = if (hasQuantity) {
            listOf<View>(
                layoutView.findViewById(ViewIds.tv_price),
                layoutView.findViewById(ViewIds.iv_append),
                layoutView.findViewById(ViewIds.tv_num),
                layoutView.findViewById(ViewIds.tv_num_unit)
            )
        } else {
            listOf<View>(layoutView.findViewById(ViewIds.tv_price))
        }

        // 测量所有视图并计算总宽度
        if (hasQuantity) {
            // The three quantity views are forced VISIBLE before measuring so each one reports its
            // real width.
            measuredViews.drop(1).forEach { 
                it.visibility = View.VISIBLE 
            }
        }
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measuredViews.forEach { view ->
            view.measure(unspecified, unspecified)
            contentWidth += view.measuredWidth
        }
        // The width is floored at 1 px so the scale division below never divides by zero.
        contentWidth = contentWidth.coerceAtLeast(1)

        // 设置容器宽度并调整缩放比例
        priceContainer.layoutParams = 
            (priceContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = contentWidth
        }

        // 根据红包宽度调整缩放比例
        val scaleFactor = if (packetWidth - borderPadding >= contentWidth) {
            1f
        } else {
            ((packetWidth - borderPadding).coerceAtLeast(1).toFloat() / contentWidth)
                .coerceAtMost(1f)
        }

        // Both axes get the same factor, while the layout width stays at the full unscaled content
        // width.
        priceContainer.scaleX = scaleFactor
        priceContainer.scaleY = scaleFactor
    }

    /**
     * 设置红包视图的文本颜色
     * 
     * @param layoutView 红包视图的根View
     * @param isMember 是否是会员专属红包
     */
    private fun applyTextColors(layoutView: View, isMember: Boolean) {
        // Member and non-member bags each get three colors: main for price, number and unit, sub
        // for the threshold, and tip for the tip text.
        val mainTextColor = if (isMember) ResourceIds.c_8f5037 else ResourceIds.c_f73b3b
        val subTextColor = if (isMember) ResourceIds.c_ad8f5037 else ResourceIds.c_f73b3b
        val tipTextColor = if (isMember) ResourceIds.c_8f5037 else ResourceIds.c_b3ffffff

        layoutView.findViewById<TextView>(ViewIds.tv_threshold)
            .setTextColor(ContextCompat.getColor(context, subTextColor))
        layoutView.findViewById<TextView>(ViewIds.tv_price)
            .setTextColor(ContextCompat.getColor(context, mainTextColor))
        layoutView.findViewById<TextView>(ViewIds.tv_num)
            .setTextColor(ContextCompat.getColor(context, mainTextColor))
        layoutView.findViewById<TextView>(ViewIds.tv_num_unit)
            .setTextColor(ContextCompat.getColor(context, mainTextColor))
        layoutView.findViewById<TextView>(ViewIds.tv_tip)
            .setTextColor(ContextCompat.getColor(context, tipTextColor))
    }

    private fun setMemberOnlyVisible(layoutView: View, showMemberBadge: Boolean) {
        layoutView.findViewById<TextView>(ViewIds.tv_member_only).isVisible = showMemberBadge
    }

    /**
     * 红包之间增加 + 号图标
     */
    private fun addAppendIcon(
        root: ConstraintLayout,
        index: Int,
        size: Int,
        groupType: Int
    ) {
        // Index 0 has no bag before it, and an index at or past size has no bag to follow, so both
        // return without adding an icon.
        if (index < 1 || index >= size) {
            return
        }
        val iv = createAppendImage(groupType)
        // -2 is WRAP_CONTENT for both dimensions.
        val params = ConstraintLayout.LayoutParams(-2, -2)
        params.topToTop = root.id
        params.topMargin = ScreenUtils.dpToPxInt(20f)
        // The icon starts 7dp before the previous bag's end, 20dp below the container top,
        // reaching into the 8dp gap that follows.
        params.startToEnd = root.getChildAt(index - 1).id
        params.setMarginStart(-ScreenUtils.dpToPxInt(7f))
        root.addView(iv, params)
    }

    private fun createAppendImage(type: Int): ImageView {
        // Only type 1 gets the member icon; any other value, including other non-zero groupTypes,
        // gets the regular one.
        val resource = when (type) {
            1 -> {
                DrawableIds.ic_union_item_save_red_bag_append_mem
            }

            else -> {
                DrawableIds.ic_union_item_save_red_bag_append
            }
        }
        return ImageView(context).apply { setImageResource(resource) }
    }

    private fun addBagView(
        layoutView: View,
        bagLayout: ConstraintLayout,
        index: Int,
        size: Int,
        num: Int,
        groupType: Int
    ): Int {
        // A fresh id is needed because the chain constraints below and the plus icons refer to
        // bags by id.
        layoutView.id = View.generateViewId()
        val (bgRes, width) = if (groupType != 0) {
            pickMemberBagSize(index, size, num)
        } else {
            pickBagSize(index, size, num)
        }
        // Every bag is 84dp tall. Bags after the first get an 8dp start margin, which
        // updateLayoutWidth adds to its sum.
        val height = ScreenUtils.dpToPxInt(84f)
        val params = ConstraintLayout.LayoutParams(width, height)
        params.apply { setMarginStart(if (index != 0) ScreenUtils.dpToPxInt(8f) else 0) }
        // The first bag starts a packed chain at the container start. Each later bag links to its
        // predecessor and back-links the predecessor's end to itself. The last bag ends at the
        // container end, and a lone bag is both first and last.
        if (index == 0) {
            params.startToStart = bagLayout.id
            params.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        } else {
            // Bags are added in index order after removeAllViews, so child index - 1 is always the
            // previous bag.
            val chileView = bagLayout.getChildAt(index - 1)
            params.startToEnd = chileView.id
            val childParams = chileView.layoutParams as ConstraintLayout.LayoutParams
            childParams.endToStart = layoutView.id
            chileView.layoutParams = childParams
        }
        if (index == size - 1) {
            params.endToEnd = bagLayout.id
        }
        bagLayout.addView(layoutView, params)
        layoutView.setBackgroundResource(bgRes)
        return width
    }

    /**
     * The view is inflated without a parent, so addBagView supplies its layout params when adding
     * it.
     */
    private fun inflateBagView(): View {
        return LayoutInflater.from(context)
            .inflate(LayoutIds.layout_union_channel_save_money_single_bag, null)
    }

    /**
     * 根据位置和数量选择会员红包背景与宽度
     */
    private fun pickMemberBagSize(
        index: Int,
        size: Int,
        num: Int
    ): Pair<Int, Int> {
        // The first bag is small (67dp) only when more bags follow and its quantity is 1;
        // otherwise it is large. Later bags are small for quantity up to 1 and large above. The
        // rules match pickBagSize, with member drawables.
        return if (index == 0) {
            if (size > 1 && num <= 1) {
                memberSmallBagSize
            } else {
                memberBagSize
            }
        } else {
            if (num <= 1) {
                memberSmallBagSize
            } else {
                memberBagSize
            }
        }
    }

    /**
     * 根据位置和数量选择普通红包背景与宽度
     */
    private fun pickBagSize(
        index: Int,
        size: Int,
        num: Int
    ): Pair<Int, Int> {
        // Example: quantities 1, 3, 1 give widths of 67dp, 128dp and 67dp. A lone item is always
        // 128dp.
        return if (index == 0) {
            if (size <= 1 || num > 1) {
                normalBagSize
            } else {
                smallBagSize
            }
        } else {
            if (num <= 1) {
                smallBagSize
            } else {
                normalBagSize
            }
        }
    }
}
