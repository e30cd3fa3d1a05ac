/*
 * Renders a voucher or combo module: a title with the item count, an optional row of category
 * tabs, and a list of item rows built by hand into a LinearLayout. bindVoucherList stores the bean
 * and draws the first tab. Selecting another tab, or tapping the more tip, calls bindContent again
 * for that tab's detailList. The expanded flag, shared by all tabs, starts true, so lists longer
 * than sizeLimit are cut to three rows; the more tip sets it false. Row taps go to the listener
 * from bindClickListener, with the bean and position stored as view tags.
 */
package com.zalnonex.app.pandah4a.ui.group.store.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cart.actions.PickUpTypes
import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupVoucherBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupVoucherListBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupVoucherTabBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.advert.DiscountTextFormatter as DiscountFormatter
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.image.ImageLoader
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

class GroupComboContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BaseGroupContainerView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Last bound module. The tab and more-tip handlers read the tabs and type from it, so they do
     * nothing until a non-empty bind has happened.
     */
    private var voucherListBean: GroupVoucherListBean? = null
    /**
     * While true, lists longer than sizeLimit are cut. reloadContent sets it false, and nothing
     * sets it back to true.
     */
    private var expanded = false

    init {
        initViews()
        expanded = true
    }

    @SuppressLint("SetTextI18n")
    fun bindVoucherList(voucherListBean: GroupVoucherListBean) {
        // An empty or missing tab list leaves the view as it was, including the old bean and tabs.
        if (CollectionUtils.isEmpty(voucherListBean.tabList)) {
            return
        }
        this.voucherListBean = voucherListBean
        // The count is the full size of the first tab's list, not the number of rows shown. For
        // example, 5 items give "(5)" while only 3 rows appear.
        findViewById<TextView>(ViewIds.tv_title).text =
            "${voucherListBean.moduleName} (${CollectionUtils.getSize(voucherListBean.tabList[0].detailList)})"
        findViewById<ImageView>(ViewIds.tv_type_flag).setImageResource(
            if (voucherListBean.voucherType == 1) {
                DrawableIds.ic_group_store_single_voucher
            } else {
                DrawableIds.ic_group_store_single_discount
            }
        )

        bindTabs(voucherListBean.tabList)
        bindContent(voucherListBean.voucherType, voucherListBean.tabList[0].detailList)
    }

    private fun bindTabs(tabs: List<GroupVoucherTabBean>?) {
        val tabLayout = findViewById<TabLayout>(ViewIds.tl_category)
        // Old listeners are cleared first, so a rebind does not stack a second listener on the new
        // tabs.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        // A single tab hides the tab row and adds no tabs, so selectedTabPosition stays -1 and
        // reloadContent falls back to index 0.
        val needTab = CollectionUtils.getSize(tabs) > 1
        ViewUtils.setVisibleIf(needTab, tabLayout)
        if (!needTab) {
            return
        }

        tabs?.forEachIndexed { index, tab ->
            val newTab = tabLayout.newTab()
            newTab.customView = createTabView(index, tab)
            tabLayout.addTab(newTab)
        }

        // The listener is added after the tabs, so the automatic selection of the first added tab
        // fires no callback. The first tab's content comes from bindVoucherList and its style from
        // createTabView.
        bindTabListener(tabLayout)
    }

    private fun bindTabListener(tabLayout: TabLayout) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The content uses the current expanded flag, so after the more tip has been
                // tapped, a newly selected tab lists all its items.
                voucherListBean?.run {
                    bindContent(
                        this.voucherType,
                        this.tabList[tab.position].detailList,
                    )
                }
                tab.customView?.run {
                    setTabStyle(this, true)
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.run {
                    setTabStyle(this, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun createTabView(_position: Int, tab: GroupVoucherTabBean): View {
        val view = View.inflate(context, LayoutIds.layout_group_combo_item_tab_view, null)
        view.findViewById<TextView>(ViewIds.tv_name).text = tab.tabName
        // Only position 0 starts with the selected style, matching the tab that TabLayout selects
        // first when tabs are added.
        setTabStyle(view, _position == 0)
        return view
    }

    private fun setTabStyle(_view: View, _selected: Boolean) {
        val name = _view.findViewById<TextView>(ViewIds.tv_name)
        name.setBackgroundResource(
            if (_selected) {
                DrawableIds.bg_rect_ff5f15_transparent_radius_24
            } else {
                DrawableIds.bg_rect_e8e8e8_transparent_radius_24
            }
        )
        name.setTextColor(
            ContextCompat.getColor(
                name.context, if (_selected) {
                    ColorIds.c_ff5f15
                } else {
                    ColorIds.theme_font
                }
            )
        )
    }

    private fun bindContent(
        voucherType: Int,
        items: List<GroupVoucherBean>?,
    ) {
        val llContent = findViewById<LinearLayout>(ViewIds.ll_content)
        llContent.removeAllViews()
        // Null items leave the list empty, hide the tip and return before updateMoreTip.
        if (items == null) {
            ViewUtils.hide(findViewById<View>(ViewIds.tv_more_tip))
            return
        }
        // For example, 5 items while expanded is true give true, so 3 rows are added; lists of 3
        // or fewer items never collapse.
        val needCollapse = shouldCollapse(CollectionUtils.getSize(items))

        (if (needCollapse) items.take(sizeLimit) else items)
            .forEachIndexed { index, voucher ->
                when (voucherType) {
                    1 -> {
                        addVoucherItem(llContent, index, voucher)
                    }
                    2 -> {
                        addComboItem(llContent, index, voucher)
                    }
                    else -> {}
                }
            }

        updateMoreTip(needCollapse, items)
    }

    private fun updateMoreTip(needCollapse: Boolean, items: List<GroupVoucherBean>?) {
        val tvMore = findViewById<TextView>(ViewIds.tv_more_tip)
        ViewUtils.setVisibleIf(needCollapse, tvMore)
        // The placeholder gets the number of hidden rows: for example, 5 items minus sizeLimit 3
        // gives 2. The text is set even when the tip is hidden.
        tvMore.text = tvMore.context.getString(
            getTipValueRes(),
            CollectionUtils.getSize(items) - sizeLimit
        )
        // A tap shows every item of the current tab through reloadContent.
        tvMore.setOnClickListener {
            reloadContent()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun reloadContent() {
        voucherListBean?.run {
            expanded = false
            val tabs = findViewById<TabLayout>(ViewIds.tl_category)
            // selectedTabPosition is -1 when no tab exists, as with a single-tab module, so index
            // 0 is used instead.
            val currentPos = if (tabs.selectedTabPosition >= 0) {
                tabs.selectedTabPosition
            } else {
                0
            }
            bindContent(
                this.voucherType,
                tabList[currentPos].detailList
            )
        }
    }

    private fun addVoucherItem(
        parent: LinearLayout,
        position: Int,
        bean: GroupVoucherBean,
    ) {
        val item = createVoucherView(position, bean)
        val lp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Every row but the first gets an 8 dp top gap, so the list has no leading space.
        if (position != 0) {
            lp.topMargin = DisplayUtils.dpToPx(8f)
        }
        parent.addView(item, lp)
    }

    private fun addComboItem(
        parent: LinearLayout,
        position: Int,
        bean: GroupVoucherBean,
    ) {
        val item = createComboView(position, bean)
        val lp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        if (position != 0) {
            // Combo rows are spaced 12 dp apart, wider than the 8 dp between voucher rows.
            lp.topMargin = DisplayUtils.dpToPx(12f)
        }
        parent.addView(item, lp)
    }

    private fun createVoucherView(position: Int, bean: GroupVoucherBean): View {
        val item = LayoutInflater.from(context).inflate(
            LayoutIds.layout_group_store_item_voucher,
            null
        )
        item.findViewById<TextView>(ViewIds.tv_name).text = bean.voucherName
        item.findViewById<TextView>(ViewIds.tv_tip).text = bean.ruleDesc
        item.findViewById<TextView>(ViewIds.tv_price).text =
            PriceFormatter.buildSimplePriceSpan(bean.currency, PriceFormatter.parsePrice(bean.salePrice), 12, 14)
        val discount = formatDiscount(bean.discountRate)
        item.findViewById<TextView>(ViewIds.tv_discount).text = discount
        ViewUtils.setVisibleIf(StringUtils.hasContent(discount), item.findViewById<View>(ViewIds.tv_discount))

        val text = item.context.getString(StringIds.group_store_sold_out_num, bean.accumulatedSales)
        item.findViewById<TextView>(ViewIds.tv_sold_num).text = text
        // Zero or negative sales hide the line, though its text is still set.
        ViewUtils.setVisibleIf(bean.accumulatedSales > 0, item.findViewById<View>(ViewIds.tv_sold_num))

        val isStockOut = bean.isStockOut
        val tvBuy = item.findViewById<TextView>(ViewIds.tv_voucher_buy)
        updateBuyButton(isStockOut, tvBuy)
        // The bean and row index ride on the view as tags, so the shared clickListener can tell
        // which item was tapped.
        item.setTag(ViewIds.v_tag_object, bean)
        item.setTag(ViewIds.v_tag_pos, position)
        item.setOnClickListener { onVoucherItemClick(it) }
        return item
    }

    private fun formatDiscount(discount: String?): String {
        if (discount == null) {
            return ""
        }
        // Rates that PickUpTypes.hasDiscountRate rejects also yield an empty string, which both
        // row builders treat as a signal to hide the discount label.
        return if (PickUpTypes.hasDiscountRate(discount)) {
            context.getString(
                StringIds.discount,
                DiscountFormatter.formatAsPercentage(discount)
            )
        } else {
            ""
        }
    }

    /**
     * 为元优惠券代金券展示Item添加点击事件
     * @param v View
     */
    @SensorsDataInstrumented
    private fun onVoucherItemClick(v: View) {
        clickListener?.onClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun createComboView(position: Int, bean: GroupVoucherBean): View {
        val item = LayoutInflater.from(context).inflate(
            LayoutIds.layout_group_store_item_combo,
            null
        )
        item.findViewById<TextView>(ViewIds.tv_name).text = bean.voucherName
        item.findViewById<TextView>(ViewIds.tv_use_tip).text = bean.ruleDesc
        bindPrices(item, bean)

        val discount = formatDiscount(bean.discountRate)
        item.findViewById<TextView>(ViewIds.tv_discount).text = discount
        ViewUtils.setVisibleIf(StringUtils.hasContent(discount), item.findViewById<View>(ViewIds.tv_discount))

        val text = item.context.getString(StringIds.group_store_sold_out_num, bean.accumulatedSales)
        item.findViewById<TextView>(ViewIds.tv_sold_num).text = text
        ViewUtils.setVisibleIf(bean.accumulatedSales > 0, item.findViewById<View>(ViewIds.tv_sold_num))

        ImageLoader.loadPlaceholder(
            item.context,
            item.findViewById<ImageView>(ViewIds.iv_icon),
            bean.voucherImg,
            AppStartupHelper.getPlaceholderRes(1),
            4
        )

        val isStockOut = bean.isStockOut
        val tvBuy = item.findViewById<TextView>(ViewIds.tv_combo_buy)
        updateBuyButton(isStockOut, tvBuy)
        item.setTag(ViewIds.v_tag_object, bean)
        item.setTag(ViewIds.v_tag_pos, position)
        item.setOnClickListener { onComboItemClick(it) }
        return item
    }

    private fun bindPrices(view: View, bean: GroupVoucherBean) {
        val price = PriceFormatter.parsePrice(bean.salePrice)
        view.findViewById<TextView>(ViewIds.tv_sale_price).text =
            PriceFormatter.buildSimplePriceSpan(bean.currency, price, 12, 14)

        // The original price appears only when the parsed sale price text is at most 6 characters
        // long and differs from the original price. For example, "12.50" next to a different
        // original price shows both, while "1234.50" (7 characters) hides the original.
        val showOriginPrice = price.length <= 6 && !DoubleUtils.isEqual(bean.salePrice, bean.originalPrice)
        if (showOriginPrice) {
            ViewUtils.show(view.findViewById<View>(ViewIds.tv_origin_price))
            view.findViewById<TextView>(ViewIds.tv_origin_price).text =
                PriceFormatter.concatPriceText(bean.currency, bean.originalPrice)
            return
        }
        ViewUtils.hide(view.findViewById<View>(ViewIds.tv_origin_price))
    }

    @SensorsDataInstrumented
    private fun onComboItemClick(v: View) {
        clickListener?.onClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun updateBuyButton(isStockOut: Int, tvBuy: TextView) {
        // Only 0 counts as in stock. Any other value gets the grey sold-out colours and text.
        val available = isStockOut == 0
        tvBuy.setTextColor(
            ContextCompat.getColor(
                context,
                if (available) ColorIds.c_ffffff else ColorIds.c_c6c9cc
            )
        )
        tvBuy.setBackgroundResource(
            if (available) {
                DrawableIds.bg_rect_ff5f15_radius_24
            } else {
                DrawableIds.bg_rect_e6e7ec_radius_14
            }
        )
        tvBuy.setText(
            if (available) {
                StringIds.rush_to_buy
            } else {
                StringIds.group_voucher_goods_status_sell_out
            }
        )
    }

    private fun getTipValueRes(): Int {
        return voucherListBean?.run {
            // Type 2 uses the combo wording. Type 1, any other type and a missing bean use the
            // voucher wording.
            if (voucherType == 2) {
                StringIds.group_store_look_other_comb
            } else {
                StringIds.group_store_look_other_voucher
            }
        } ?: StringIds.group_store_look_other_voucher
    }

    private fun initViews() {
        // Inflates into this view itself, so all the findViewById lookups resolve against the
        // container layout. It runs in init, before any bind.
        View.inflate(context, LayoutIds.layout_group_store_combo_container, this)
    }

    // Only the first items are listed until the "more" tip has been clicked
    private fun shouldCollapse(currentCount: Int): Boolean = expanded && currentCount > sizeLimit


    companion object {
        /**
         * Number of rows shown while a list is collapsed, and the amount subtracted for the
         * more-tip count.
         */
        const val sizeLimit = 3
    }
}
