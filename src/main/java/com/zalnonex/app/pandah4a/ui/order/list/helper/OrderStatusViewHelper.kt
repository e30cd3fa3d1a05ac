/*
 * Builds the status header view that shows each order stage, with one factory method per stage.
 * Each method inflates its own view binding, writes the status text into tvStatusDesc and returns
 * the binding's root for the caller to attach. Most stages pass an OrderDetailTipBean through
 * showSubTitleView, which hides the subtitle when there is nothing to show and otherwise colours
 * the words that lightMap substitutes in. The delivery-tool icon is a drawable pair chosen by
 * getDeliveryRunTypeDrawableI. When both coordinates are known, updateDeliveryToolStyle picks one
 * side of that pair from the direction ToolStaticMap reports.
 */
package com.zalnonex.app.pandah4a.ui.order.list.helper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.common.utils.map.ToolStaticMap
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
import com.ixrotix.panda.android.lib.tool.ToolMap
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * The class has no fields, so every call inflates a brand-new view and the methods can be called
 * in any order.
 */
class OrderStatusViewHelper {

    /**
     * 骑手配送中至店家
     * @param context Context
     * @param shopDeliveryDistanceStr String?
     * @param deliveryLngLat LngLatModel?
     * @param shopLngLat LngLatModel?
     * @return View
     */
    fun createDeliveryGoToShop(
        context: Context,
        shopDeliveryDistanceStr: String?,
        deliveryStatusSubTitle: OrderDetailTipBean?,
        deliveryRunType: Int?,
        deliveryLngLat: LngLatModel?,
        shopLngLat: LngLatModel?,
    ): View {
        val binding: LayoutOrderListStatusDeliveryGoToShopBinding = LayoutOrderListStatusDeliveryGoToShopBinding.inflate(
            LayoutInflater.from(context)
        )

        // 1.设置配送状态
        binding.statusDesc.text = shopDeliveryDistanceStr

        // 2. 设置子title
        binding.tvStatusSubtitle.showSubTitleView(deliveryStatusSubTitle)

        // This must run after showSubTitleView, because the arrow offset is decided from the
        // subtitle text that call has just set.
        setArrowDownMarginTop(binding.tvStatusSubtitle, binding.ivArrowDown)

        // 3. 设置工具图片
        binding.ivDeliveryTool.updateDeliveryToolStyle(deliveryRunType, deliveryLngLat, shopLngLat)
        return binding.root
    }

    /**
     * 子title为空时，上移箭头
     */
    private fun setArrowDownMarginTop(tvStatusSubtitle: TextView, ivArrowDown: ImageView) {
        // Any non-empty subtitle, plain or spanned, leaves the arrow at the margin given by the
        // layout.
        if (!tvStatusSubtitle.text.isNullOrEmpty()) {
            return
        }
        (ivArrowDown.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // The negative margin pulls the arrow up by 11.5dp into the space an empty subtitle
            // would have used. The params are then assigned back so the view requests a new
            // layout.
            it.topMargin = ToolSize.dp2px(-11.5f)
            ivArrowDown.layoutParams = it
        }
    }

    /**
     * 等待骑手接单
     * @param context Context
     * @return View
     */
    fun createWaitAllocationDelivery(
        context: Context,
        orderStatusName: String?,
        orderTipsBean: OrderDetailTipBean?
    ): View {
        val binding: LayoutOrderListStatusWaitAllocationDeliveryBinding =
            LayoutOrderListStatusWaitAllocationDeliveryBinding.inflate(
                LayoutInflater.from(context)
            )

        // 1.设置配送状态
        binding.statusDescText.text = orderStatusName

        // 2. 设置子title
        binding.tvStatusSubtitle.showSubTitleView(orderTipsBean)

        return binding.root
    }

    /**
     * 商家已出餐，骑手配送过程，自提过程
     * @param context Context
     * @param deliveryType Int
     * @param deliveryStatusName String?
     * @param deliveryLngLat LngLatModel?
     * @return View
     */
    fun createRiderDeliveryIng4OrderDetail(
        context: Context,
        deliveryType: Int,
        deliveryStatusName: String?,
        tipBean: OrderDetailTipBean?,
        deliveryRunType: Int?,
        deliveryLngLat: LngLatModel?,
        userLngLat: LngLatModel?,
    ): View {
        // A deliveryType of 0 uses the shop-delivery layout, which has no arrow or tool icon to
        // adjust. Every other value, including unknown ones, falls to the rider layout.
        return when (deliveryType) {
            0 -> {
                val binding = LayoutOrderListStatusShopDeliveryBinding.inflate(
                    LayoutInflater.from(context)
                )
                // 1.设置配送状态
                binding.statusDescText.text = deliveryStatusName

                // 2. 设置子title
                binding.tvStatusSubtitle.showSubTitleView(tipBean)

                binding.root
            }

            else -> {
                val binding = LayoutOrderListStatusRiderDeliveryIngBinding.inflate(
                    LayoutInflater.from(context)
                )
                // 1.设置配送状态
                binding.statusDesc.text = deliveryStatusName

                // 2. 设置子title
                binding.tvStatusSubtitle.showSubTitleView(tipBean)

                setArrowDownMarginTop(binding.tvStatusSubtitle, binding.ivArrowDown)

                // Here the direction is measured from the rider to the user, whereas
                // createDeliveryGoToShop measures it to the shop.
                binding.ivDeliveryTool.updateDeliveryToolStyle(
                    deliveryRunType,
                    deliveryLngLat,
                    userLngLat
                )
                binding.root
            }
        }
    }

    /**
     * 骑手取餐
     * @param context Context
     * @return View
     */
    fun createRiderPickMeal(
        context: Context,
        deliveryStatusString: String?,
        tip: OrderDetailTipBean?,
        isOutMealTime: Int?,
        deliveryRunType: Int?,
    ): View {
        val binding: LayoutOrderListStatusRiderPickUpMealBinding =
            LayoutOrderListStatusRiderPickUpMealBinding.inflate(LayoutInflater.from(context))

        // 1.设置配送状态
        binding.statusDescText.text = deliveryStatusString

        // 2. 设置子title
        binding.tvStatusSubtitle.showSubTitleView(tip)

        // 3.1 超时餐，设置新的商家图片
        if ((isOutMealTime ?: 0) == 1) {
            binding.statusIcon.setImageResource(R.drawable.ic_order_list_status_wait_shop_time_out)
        } else {
            binding.statusIcon.setImageResource(R.drawable.ic_order_list_shop_img)
        }

        // 3.2  设置骑手类型
        binding.deliveryToolIcon.setImageResource(getDeliveryRunTypeDrawableI(deliveryRunType).second)

        return binding.root
    }


    /**
     * 店家正在出餐&&星厨 自提
     * @param context Context
     * @return View
     */
    fun createShopEatOut4OrderDetail(
        context: Context,
        orderStatusName: String?,
        tip: OrderDetailTipBean?,
    ): View {
        val binding: LayoutOrderListStatusShopTakeMealBinding =
            LayoutOrderListStatusShopTakeMealBinding.inflate(
                LayoutInflater.from(context)
            )

        // 1.设置配送状态
        binding.statusDescText.text = orderStatusName

        // 2. 设置子title
        binding.tvStatusSubtitle.showSubTitleView(tip)

        return binding.root
    }


    /**
     * 待出餐，待取餐
     * @param context Context
     * @param tip OrderDetailTipBean?
     */
    fun createShopMealPre(
        context: Context,
        orderStatusName: String?,
        tip: OrderDetailTipBean?,
        isOutMealTime: Int?,
    ): View {
        val binding: LayoutOrderListStatusMealPreBinding =
            LayoutOrderListStatusMealPreBinding.inflate(LayoutInflater.from(context))

        // 1.设置配送状态
        binding.statusDesc.text = orderStatusName

        // 2. 设置子title
        binding.tvStatusSubtitle.showSubTitleView(tip)

        // 3.1 超时餐，设置新的商家图片
        if ((isOutMealTime ?: 0) == 1) {
            binding.status.setImageResource(R.drawable.ic_order_list_status_wait_shop_time_out)
        } else {
            binding.status.setImageResource(R.drawable.ic_order_list_shop_img)
        }

        return binding.root
    }

    /**
     * 待商家接单
     * @param context Context
     * @return View
     */
    fun createShopTakeMeal(
        context: Context,
        orderStatusName: String?,
        statusName: String? = null,
    ): View {
        val binding: LayoutOrderListStatusWaitShopBinding =
            LayoutOrderListStatusWaitShopBinding.inflate(LayoutInflater.from(context))

        // 设置状态状态
        binding.statusDescText.text = statusName ?: orderStatusName

        return binding.root
    }

    /**
     * 待支付状态
     * @param context Context
     * @return View
     */
    fun createWaitePayView(context: Context): View {
        val payBinding: LayoutOrderListStatusWaitPayBinding = LayoutOrderListStatusWaitPayBinding.inflate(
            LayoutInflater.from(context)
        )
        // The tip is formatted with the fixed sample "00:00" so that the width measured below
        // matches text of that shape.
        val countDownStr: String = context.getString(
            R.string.order_list_status_wait_pay_tips, "00:00"
        )

        // The width is measured with the TextView's own paint, so it follows the view's font and
        // text size.
        val width: Float = payBinding.waitPayTipsText.paint.measureText(countDownStr)

        // This hard cast requires tvWaitPayTips to sit directly inside a ConstraintLayout.
        val layoutParams: ConstraintLayout.LayoutParams = (payBinding.waitPayTipsText.layoutParams
            as ConstraintLayout.LayoutParams)

        // The minimum width is 6dp plus the measured text. For example, 100px of text at density 2
        // gives about 112px, and the view will not shrink below that when its text later gets
        // narrower.
        layoutParams.matchConstraintMinWidth = ToolNumber.toInt(ToolSize.dp2px(6f) + width)

        payBinding.waitPayTipsText.layoutParams = layoutParams

        return payBinding.root
    }


    /**
     * Sets the subtitle text and visibility from one tip. It is used by every stage method that
     * has a subtitle.
     */
    private fun TextView.showSubTitleView(tipsBean: OrderDetailTipBean?) {
        // A null tip hides the view and leaves its existing text untouched.
        if (tipsBean == null) {
            visibility = View.GONE
            return
        }

        val subTitleTipSpan = getSubTitleSpanString(context, tipsBean)
        text = subTitleTipSpan
        // A null span, meaning both the tip text and the map are empty, also hides the view.
        visibility = if (subTitleTipSpan != null) View.VISIBLE else View.GONE
    }

    /**
     * Returns the tip text with each lightMap key replaced by its value, and each replaced value
     * coloured with c_order_list_status_color. Returns null when there is nothing to show.
     */
    private fun getSubTitleSpanString(context: Context, subTipBean: OrderDetailTipBean?): SpannableString? {
        if (subTipBean == null) {
            return null
        }
        val orgStr: String? = subTipBean.tipInfo
        val matchMap: HashMap<String, String>? = subTipBean.lightMap

        // Only when both the text and the map are empty is there nothing to show. Text with an
        // empty map is returned below without any styling.
        if (ToolText.isNullOrEmpty2(orgStr) && ToolMap.isNullOrEmpty2(matchMap)) {
            return null
        }

        var spannedString = SpannableString(orgStr ?: "")

        if (ToolMap.isNullOrEmpty2(matchMap)) {
            return spannedString
        }

        // Each entry holds the start index and the length of one substituted value.
        val positionList = arrayListOf<Pair<Int, Int>>()
        // Keys are applied one after another to the text built so far, so a later key sees the
        // result of earlier replacements. The order follows the HashMap's iteration order.
        for ((key, value) in subTipBean.lightMap) {
            val tempString = spannedString.toString()
            // A key that is not in the current text is skipped and adds no span.
            val index = tempString.indexOf(key)
            if (index == -1) {
                continue
            }
            // replace substitutes every occurrence of the key, but only the first occurrence's
            // position is recorded. For example, "Arrive in {t} min" with {t} mapped to 15 gives
            // index 10, the text "Arrive in 15 min", and the pair (10, 2).
            val newStr = tempString.replace(key, value)
            spannedString = SpannableString(newStr)
            // Positions recorded earlier move by every occurrence replaced in front of them.
            for (i in positionList.indices) {
                val count = tempString.substring(0, positionList[i].first).split(key).size - 1
                positionList[i] = (positionList[i].first + count * (value.length - key.length)) to positionList[i].second
            }
            positionList.add(index to value.length)
        }

        // setSpan throws when a range falls outside the final text. The catch keeps the spans
        // already set and still returns the text.
        try {
            positionList.forEach {
                // Each range gets a new ForegroundColorSpan, because attaching the same span
                // object again would only move it.
                spannedString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_order_list_status_color)),
                    it.first, it.first + it.second,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return spannedString
    }

    /**
     * 根据骑手类型获取drawable
     * @param deliveryRunType Int?
     * @return Pair<Int, Int>
     */
    private fun getDeliveryRunTypeDrawableI(deliveryRunType: Int?): Pair<Int, Int> {
        // A null type maps to 2 and lands in the else branch, so a missing type shows the bike. In
        // each pair, first is the _left drawable and second is the default one.
        return when (deliveryRunType ?: 2) {
            0
                -> R.drawable.ic_delivery_tool_motorcycle_left to R.drawable.ic_delivery_tool_motorcycle

            1
                -> R.drawable.ic_delivery_tool_car_left to R.drawable.ic_delivery_tool_car
            else -> R.drawable.ic_delivery_tool_bike_left to R.drawable.ic_delivery_tool_bike
        }
    }

    /**
     * 更新配送工具图标
     * @param deliveryRunType Int?
     * @param deliveryLngLat LngLatModel?
     * @param targetLngLatModel LngLatModel?
     */
    private fun ImageView.updateDeliveryToolStyle(
        deliveryRunType: Int?,
        deliveryLngLat: LngLatModel?,
        targetLngLatModel: LngLatModel?,
    ) {
        val deliveryRunTypePair = getDeliveryRunTypeDrawableI(deliveryRunType)

        // Without both points no direction can be computed, so the default drawable of the pair is
        // shown.
        if (deliveryLngLat == null || targetLngLatModel == null) {
            setImageResource(deliveryRunTypePair.second)
            return
        }

        val direction = ToolStaticMap.getDeliveryDirection(deliveryLngLat, targetLngLatModel)

        // Only a direction of exactly 1 keeps the default drawable; any other value ToolStaticMap
        // returns selects the _left variant.
        if (direction == 1) {
            setImageResource(deliveryRunTypePair.second)
        } else {
            setImageResource(deliveryRunTypePair.first)
        }
    }
}
