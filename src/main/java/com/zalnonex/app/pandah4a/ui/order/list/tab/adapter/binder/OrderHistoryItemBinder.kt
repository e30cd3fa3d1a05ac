/*
 * Base for order-history rows. The outer layout shows the shop name, status, promotion tags and
 * action buttons, and each subclass supplies a detail binding placed under flOrderDetailContainer.
 * convert binds the shop info and tags first, then the detail, then the buttons. Whether the tags
 * are expanded is kept in the model's isShowAllStoreLabel, so a recycled view shows each order's
 * own state when it is rebound.
 */
package com.zalnonex.app.pandah4a.ui.order.list.tab.adapter.binder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerOrderHistoryBinding
import com.zalnonex.app.pandah4a.ui.order.list.helper.OrderListHelper
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.model.OrderHistoryBinderModel
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.resources3.ResourceIds as ColorRes
import app.resources3.DrawableIds as DrawableRes

abstract class OrderHistoryItemBinder<T : OrderHistoryBinderModel, PVB : ViewBinding>(orderHelper: OrderListHelper) :
    BaseOrderListBinder<T, ItemRecyclerOrderHistoryBinding>(orderHelper) {

    /**
     * Holds the subclass's detail binding next to the shared outer binding, so convert can hand it
     * to bindDetail.
     */
    inner class HistoryVBHolder(val detailBinding: PVB, binding: ItemRecyclerOrderHistoryBinding) :
        OrderBinderVBHolder<ItemRecyclerOrderHistoryBinding>(binding)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderBinderVBHolder<ItemRecyclerOrderHistoryBinding> {
        val binding = createBinding(
            layoutInflater = LayoutInflater.from(parent.context),
            parent = parent,
            viewType = viewType
        )
        return HistoryVBHolder(
            detailBinding = createDetailBinding(
                layoutInflater = LayoutInflater.from(parent.context),
                parent = binding.flOrderDetailContainer,
                viewType = viewType
            ),
            binding = binding
        )
    }

    override fun convert(holder: OrderBinderVBHolder<ItemRecyclerOrderHistoryBinding>, data: T) {
        bindShopInfo(holder.binding, data)
        // Holders from this binder are always HistoryVBHolder. The check guards against any other
        // holder, and the cast is unchecked because PVB is erased at runtime.
        if (holder is OrderHistoryItemBinder<*, *>.HistoryVBHolder) {
            @Suppress("UNCHECKED_CAST")
            bindDetail(holder.detailBinding as PVB, data)
        }
        bindOrderButtons(holder.binding.llItemOrderBtnContainer, data)
    }

    abstract fun createDetailBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): PVB

    abstract fun bindDetail(binding: PVB, model: T)

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerOrderHistoryBinding {
        return ItemRecyclerOrderHistoryBinding.inflate(
            layoutInflater, parent, false
        )
    }

    open fun getStatusColor(orderBean: OrderListItemBean): Int {
        // refund status 14 uses the highlighted status color
        return context.getColor(
            if (orderBean.refundStatus == 14) {
                ColorRes.c_order_list_status_color
            } else {
                ColorRes.theme_text_subtitle
            }
        )
    }

    private fun bindShopInfo(binding: ItemRecyclerOrderHistoryBinding, model: T) {
        binding.shopNameText.apply {
            // When spellGroupVO is present, the right arrow is removed. Clearing it explicitly
            // matters because a recycled view may still hold the arrow from another order.
            if (model.orderBean.spellGroupVO != null) {
                setCompoundDrawables(null, null, null, null)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        this@OrderHistoryItemBinder.context,
                        DrawableRes.ic_grey_696b6e_arrow_right_12
                    ),
                    null
                )
            }
            text = model.orderBean.shopName
        }

        binding.orderStatusNameText.apply {
            text = model.orderBean.orderViewStatusStr
            setTextColor(getStatusColor(model.orderBean))
        }
        bindPromoTags(binding, model)
    }

    private fun bindExpandToggle(binding: ItemRecyclerOrderHistoryBinding, model: T) {
        // The icon and its listener are reset on every bind, so they reflect and act on the model
        // now shown in this row.
        binding.moreShopTagIcon.apply {
            setImageResource(
                if (model.isShowAllStoreLabel) {
                    DrawableRes.ic_grey_arrow_up_cccccc_12
                } else {
                    DrawableRes.ic_grey_arrow_down_cccccc_12
                }
            )
            setOnClickListener {
                onExpandToggleClick(model, binding, it)
            }
        }
    }

    /**
     * [bindExpandToggle]
     */
    @SensorsDataInstrumented
    private fun onExpandToggleClick(
        orderModel: OrderHistoryBinderModel,
        binding: ItemRecyclerOrderHistoryBinding,
        view: View
    ) {
        // The flag lives on the model, so the choice survives scrolling and rebinding. The layout
        // and icon are then updated directly, without notifying the adapter.
        orderModel.isShowAllStoreLabel = !orderModel.isShowAllStoreLabel

        // Int.MAX_VALUE lifts the line limit so that all tags show, while a collapsed row keeps
        // DEFAULT_MAX_LINE lines.
        binding.shopTagsLayout.setMaxLine(
            if (orderModel.isShowAllStoreLabel) {
                Int.MAX_VALUE
            } else {
                DEFAULT_MAX_LINE
            }
        )
        binding.moreShopTagIcon.setImageResource(
            if (orderModel.isShowAllStoreLabel) {
                DrawableRes.ic_grey_arrow_up_cccccc_12
            } else {
                DrawableRes.ic_grey_arrow_down_cccccc_12
            }
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun bindPromoTags(binding: ItemRecyclerOrderHistoryBinding, model: T) {
        binding.shopTagsLayout.removeAllViews()

        // Each tag is dp2px(16f) high with 4dp right and top margins, and the same params object
        // is passed for every tag.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtils.dp2px(16f)
        )
        layoutParams.apply {
            rightMargin = DensityUtils.dp2px(4f)
            topMargin = DensityUtils.dp2px(4f)
        }
        // A null promotion list adds no tags, and a null showContent becomes an empty label.
        model.orderBean.shopPromoteList?.forEach {
            binding.shopTagsLayout.addView(
                createPromoTag(StringUtils.nullToEmpty(it.showContent)),
                layoutParams
            )
        }
        // The limit is reset to one line before measuring, so getHasMoreLine is computed against
        // that limit at a width of screen width minus 45dp.
        binding.shopTagsLayout.setMaxLine(DEFAULT_MAX_LINE)
        binding.shopTagsLayout.measureLines(
            ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(
                45f
            )
        )
        // The expand icon is shown only when getHasMoreLine reports more lines than fit within the
        // collapsed limit.
        ViewUtils.setVisible(binding.shopTagsLayout.getHasMoreLine(), binding.moreShopTagIcon)
        bindExpandToggle(binding, model)
        // Applied after measuring, so the overflow check always uses the collapsed layout, while
        // the model's expanded state decides what is drawn.
        binding.shopTagsLayout.setMaxLine(if (model.isShowAllStoreLabel) Int.MAX_VALUE else DEFAULT_MAX_LINE)
    }

    private fun createPromoTag(labelName: String): AppCompatTextView {
        // Each tag is centered 11sp text with 4dp padding on each side and a bordered background.
        return AppCompatTextView(context).apply {
            textSize = 11f
            setTextColor(ContextCompat.getColor(context, ColorRes.theme_font))
            text = labelName
            gravity = Gravity.CENTER
            setPadding(DensityUtils.dp2px(4f), 0, DensityUtils.dp2px(4f), 0)
            setBackgroundResource(DrawableRes.bg_broder_cccccc_radius_2)
        }
    }

    companion object {
        /**
         * Number of tag lines shown while a row is collapsed.
         */
        private const val DEFAULT_MAX_LINE = 1
    }
}
