/*
 * Builds the status views shown in the order list. Each public create method inflates a fresh
 * layout through its view binding with no parent, sets the status text, and passes the optional
 * subtitle tip bean to bindTipView, which uses buildTipSpannable to color the replaced text. Rider
 * views then call adjustArrowMargin, which reads the subtitle text that bindTipView has just set.
 * They also call bindDeliveryTool to pick a vehicle icon facing left or the default way. The class
 * holds no state, so one instance can serve any number of calls.
 */
package app.order.status

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.databinding.LayoutOrderListStatusDeliveryGoToShopBinding
import com.zalnonex.app.pandah4a.databinding.LayoutOrderListStatusMealPreBinding
import com.zalnonex.app.pandah4a.databinding.LayoutOrderListStatusRiderDeliveryIngBinding
import com.zalnonex.app.pandah4a.databinding.LayoutOrderListStatusRiderPickUpMealBinding
import com.zalnonex.app.pandah4a.databinding.LayoutOrderListStatusShopDeliveryBinding
import com.zalnonex.app.pandah4a.databinding.LayoutOrderListStatusShopTakeMealBinding
import com.zalnonex.app.pandah4a.databinding.LayoutOrderListStatusWaitAllocationDeliveryBinding
import com.zalnonex.app.pandah4a.databinding.LayoutOrderListStatusWaitPayBinding
import com.zalnonex.app.pandah4a.databinding.LayoutOrderListStatusWaitShopBinding
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailTipBean
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.MapUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.navigation.MapHelper
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * 订单状态View工厂
 */
class OrderStatusViewFactory {

    // ========== 配送工具相关 ==========

    /**
     * 获取配送工具图标资源（朝左图标, 默认图标），未指定类型时按 2 处理
     */
    private fun getDeliveryToolIcons(deliveryToolType: Int?): Pair<Int, Int> {
        // A null type becomes 2, which falls to the else branch, so null and any value other than
        // 0 or 1 give the bike icons; for example, 1 gives the car pair.
        val drawableType = deliveryToolType ?: 2

        // The first value of each pair is the left-facing icon and the second is the default one.
        return when (drawableType) {
            0 -> Pair(
                DrawableIds.ic_delivery_tool_motorcycle_left,
                DrawableIds.ic_delivery_tool_motorcycle
            )

            1 -> Pair(
                DrawableIds.ic_delivery_tool_car_left,
                DrawableIds.ic_delivery_tool_car
            )

            else -> Pair(
                DrawableIds.ic_delivery_tool_bike_left,
                DrawableIds.ic_delivery_tool_bike
            )
        }
    }

    // ========== TipSpannable相关 ==========

    /**
     * 构建TextView的Spannable
     * - lightMap 中的 key 被替换为 value，并高亮替换后的文本
     */
    private fun buildTipSpannable(
        context: Context,
        bean: OrderDetailTipBean?
    ): SpannableString? {
        if (bean == null) {
            return null
        }
        val tipInfo = bean.tipInfo
        val lightMap = bean.lightMap
        if (StringUtils.isNullOrEmpty(tipInfo) && MapUtils.isEmpty(lightMap)) {
            return null
        }

        // A null tipInfo with a non-empty lightMap still gets a base string here and continues to
        // the replacements.
        var spannable = SpannableString(tipInfo ?: "")

        if (MapUtils.isEmpty(lightMap)) {
            return spannable
        }

        // Each mark is (start, length) of a replacement text, measured in the current string.
        val markList = mutableListOf<Pair<Int, Int>>()
        bean.lightMap.forEach { (searchText, replaceText) ->
            val index = spannable.indexOf(searchText)
            // Only the first occurrence of searchText is marked, but the replace below swaps every
            // occurrence, case-sensitively.
            if (index != -1) {
                val beforeStr = spannable.toString()
                val afterStr = beforeStr.replace(
                    searchText,
                    replaceText, false
                )
                // Rebuilding the SpannableString loses nothing, because no spans are set until
                // after the loop.
                spannable = SpannableString(afterStr)
                // Marks recorded earlier move by every occurrence replaced in front of them.
                val delta = replaceText.length - searchText.length
                for (i in markList.indices) {
                    val mark = markList[i]
                    // The count of pieces minus one is the number of occurrences before the mark,
                    // measured in beforeStr. Example: tip "x A" with map {"A"→"BB", "x"→"yyy"}
                    // first gives "x BB" and mark (2,2). For "x", delta is 2 and "x " splits into
                    // two pieces, so count is 1 and the mark becomes (4,2). Then (0,3) is added,
                    // which fits "yyy BB".
                    val count = beforeStr.substring(0, mark.first).split(searchText).size - 1
                    markList[i] = Pair(mark.first + count * delta, mark.second)
                }
                markList.add(Pair(index, replaceText.length))
            }
        }

        // setSpan throws when a range falls outside the text. The catch only prints the error, and
        // marks after the failing one are not colored.
        try {
            markList.forEach { element ->
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            ResourceIds.c_order_list_status_color
                        )
                    ), element.first,
                    element.first + element.second, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannable
    }

    /**
     * 副标题为空时上移箭头
     */
    private fun adjustArrowMargin(textView: TextView, arrowImageView: ImageView) {

        // The margin only ever moves up. Views are freshly inflated on each call, so a subtitle
        // with text keeps the layout's own margin.
        if (textView.text.isNullOrEmpty()) {

            // The safe cast leaves the arrow untouched if it is not inside a ConstraintLayout.
            // Assigning layoutParams back makes the view request a new layout.
            val layoutParams = arrowImageView.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.apply {
                topMargin = DensityUtils.dpToPx(-11.5f)
                arrowImageView.layoutParams = this
            }
        }
    }

    /**
     * 绑定 TipView 通用逻辑
     */
    private fun bindTipView(textView: TextView, orderDetailTipBean: OrderDetailTipBean?) {
        // A null bean hides the subtitle without changing its text.
        if (orderDetailTipBean == null) {
            textView.visibility = View.GONE
            return
        }
        val spannable = buildTipSpannable(textView.context, orderDetailTipBean)
        textView.text = spannable
        // A bean whose tipInfo and lightMap are both empty also gives null, so the subtitle is
        // hidden and its text is cleared.
        textView.visibility = if (spannable != null) View.VISIBLE else View.GONE
    }

    /**
     * 绑定配送工具图标
     */
    private fun bindDeliveryTool(
        deliveryToolIcon: Int?,
        riderLngLat: LngLatModel?,
        pandoLngLat: LngLatModel?,
        imageView: ImageView
    ) {
        val (iconLeft, iconRight) = getDeliveryToolIcons(deliveryToolIcon)

        // 根据两个坐标的比较结果选择朝左或默认朝向的图标
        imageView.setImageResource(
            when {
                // A direction is computed only when both coordinates are present. A result of 1
                // picks the default icon and any other value picks the left-facing one.
                riderLngLat != null && pandoLngLat != null -> {
                    val direction = MapHelper.isWithinHalfCircle(riderLngLat, pandoLngLat)
                    when (direction) {
                        1 -> iconRight
                        else        -> iconLeft
                    }
                }
                else                                       -> iconRight
            }
        )
    }

    // ========== 状态View创建 ==========

    /**
     * 创建配送去取餐状态View
     */
    fun createGoToShopView(
        context: Context,
        statusDescText: String?,
        statusSubtitleText: OrderDetailTipBean?,
        deliveryToolIcon: Int?,
        riderLngLat: LngLatModel?,
        pandoLngLat: LngLatModel?
    ): View {
        // Inflating without a parent leaves attaching the view to the caller.
        val binding = LayoutOrderListStatusDeliveryGoToShopBinding.inflate(LayoutInflater.from(context))
        binding.statusDesc.text = statusDescText

        // bindTipView must run before adjustArrowMargin, because the arrow is moved only when the
        // text it sets is empty.
        bindTipView(binding.tvStatusSubtitle, statusSubtitleText)
        adjustArrowMargin(binding.tvStatusSubtitle, binding.ivArrowDown)
        bindDeliveryTool(deliveryToolIcon, riderLngLat, pandoLngLat, binding.ivDeliveryTool)

        return binding.root
    }

    /**
     * 创建配送中状态View
     */
    fun createDeliveryView(
        context: Context,
        deliveryType: Int,
        statusDescText: String?,
        statusSubtitleText: OrderDetailTipBean?,
        deliveryToolIcon: Int?,
        riderLngLat: LngLatModel?,
        pandoLngLat: LngLatModel?
    ): View {
        // Type 0 uses the shop-delivery layout, with no arrow or vehicle icon. Every other value
        // uses the rider layout, bound the same way as createGoToShopView.
        if (deliveryType == 0) {
            val binding = LayoutOrderListStatusShopDeliveryBinding.inflate(LayoutInflater.from(context))
            binding.statusDescText.text = statusDescText
            bindTipView(binding.tvStatusSubtitle, statusSubtitleText)
            return binding.root
        } else {
            val binding = LayoutOrderListStatusRiderDeliveryIngBinding.inflate(LayoutInflater.from(context))
            binding.statusDesc.text = statusDescText

            bindTipView(binding.tvStatusSubtitle, statusSubtitleText)
            adjustArrowMargin(binding.tvStatusSubtitle, binding.ivArrowDown)
            bindDeliveryTool(deliveryToolIcon, riderLngLat, pandoLngLat, binding.ivDeliveryTool)

            return binding.root
        }
    }

    /**
     * 创建骑手取餐状态View
     */
    fun createRiderPickUpMealView(
        context: Context,
        statusDescText: String?,
        statusSubtitleText: OrderDetailTipBean?,
        deliveryTimeoutStatus: Int?,
        deliveryToolType: Int?
    ): View {
        val binding = LayoutOrderListStatusRiderPickUpMealBinding.inflate(LayoutInflater.from(context))

        binding.statusDescText.text = statusDescText
        bindTipView(binding.tvStatusSubtitle, statusSubtitleText)

        // The elvis operator binds tighter than ==, so a null status counts as 0 and only a status
        // of 1 shows the timeout icon.
        if (deliveryTimeoutStatus ?: 0 == 1) {
            binding.statusIcon.setImageResource(DrawableIds.ic_order_list_status_wait_shop_time_out)
        } else {
            binding.statusIcon.setImageResource(DrawableIds.ic_order_list_shop_img)
        }

        // Only the default-facing icon is used here, because no coordinates are given to choose a
        // direction.
        binding.deliveryToolIcon.setImageResource(getDeliveryToolIcons(deliveryToolType).second)

        return binding.root
    }

    /**
     * 创建到店自取状态View
     */
    fun createShopTakeMealView(
        context: Context,
        statusDescText: String?,
        statusSubtitleText: OrderDetailTipBean?
    ): View {
        val binding = LayoutOrderListStatusShopTakeMealBinding.inflate(LayoutInflater.from(context))
        binding.statusDescText.text = statusDescText

        bindTipView(binding.tvStatusSubtitle, statusSubtitleText)

        return binding.root
    }

    /**
     * 创建配餐中状态View
     */
    fun createMealPreView(
        context: Context,
        statusDescText: String?,
        statusSubtitleText: OrderDetailTipBean?,
        deliveryTimeoutStatus: Int?
    ): View {
        val binding = LayoutOrderListStatusMealPreBinding.inflate(LayoutInflater.from(context))
        binding.statusDesc.text = statusDescText
        bindTipView(binding.tvStatusSubtitle, statusSubtitleText)
        // As in createRiderPickUpMealView, only a timeout status of exactly 1 switches to the
        // timeout icon, and null shows the shop image.
        if (deliveryTimeoutStatus ?: 0 == 1) {
            binding.status.setImageResource(DrawableIds.ic_order_list_status_wait_shop_time_out)
        } else {
            binding.status.setImageResource(DrawableIds.ic_order_list_shop_img)
        }

        return binding.root
    }

    /**
     * 创建等待商家接单状态View
     */
    fun createWaitShopView(
        context: Context,
        statusDescText: String?,
        statusSubtitleText: String? = null
    ): View {
        val binding = LayoutOrderListStatusWaitShopBinding.inflate(LayoutInflater.from(context))
        // A non-null subtitle, even an empty one, replaces the status text. This view takes a
        // plain String, not a tip bean.
        binding.statusDescText.text = statusSubtitleText ?: statusDescText
        return binding.root
    }

    /**
     * 创建等待骑手接单状态View
     */
    fun createWaitAllocationDeliveryView(
        context: Context,
        statusDescText: String?,
        statusSubtitleText: OrderDetailTipBean?
    ): View {
        val binding = LayoutOrderListStatusWaitAllocationDeliveryBinding.inflate(LayoutInflater.from(context))
        binding.statusDescText.text = statusDescText
        bindTipView(binding.tvStatusSubtitle, statusSubtitleText)

        return binding.root
    }

    /**
     * 创建等待支付状态View
     */
    fun createWaitPayView(context: Context): View {
        val binding = LayoutOrderListStatusWaitPayBinding.inflate(LayoutInflater.from(context))

        // The tip is measured with "00:00" filled in as a sample countdown, which fixes a minimum
        // width for the label.
        val tips = context.getString(StringIds.order_list_status_wait_pay_tips, "00:00")
        val width = binding.waitPayTipsText.paint.measureText(tips)
        // This is a hard cast, so a text view not placed in a ConstraintLayout throws
        // ClassCastException here.
        val params = binding.waitPayTipsText.layoutParams as ConstraintLayout.LayoutParams
        // The width is the text width plus 6dp, rounded up. For example, 120.3px plus 12px at
        // density 2 gives 133. The minimum applies when the view's width is set to
        // match_constraint.
        params.matchConstraintMinWidth = NumberUtils.ceilToInt(width + DensityUtils.dpToPx(6f))
        binding.waitPayTipsText.layoutParams = params
        return binding.root
    }
}
