/*
 * Exposes the views of the goods-detail layout as extension properties on OrderDetailGoodsWidget
 * and its subtypes. The holder getter asks DefaultViewBindingFactory for a binding tied to the
 * widget. It passes a lambda that inflates LayoutWidgetOrderDetailGoodsDetailBinding against the
 * given parent without attaching it. Every view property below reads holder on each access, so
 * each lookup goes through the factory call before returning the matching binding field.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailGoodsDetailBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * @Description:    绑定视图id，并提供 get 获取 view（layout_widget_order_detail_goods_detail.xml）
 */

val <T : OrderDetailGoodsWidget> T.holder: LayoutWidgetOrderDetailGoodsDetailBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, parent ->
        LayoutWidgetOrderDetailGoodsDetailBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    val <T : OrderDetailGoodsWidget> T.clSpellOrderDiscount : ConstraintLayout
        get() = holder.clSpellOrderDiscount

    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so changing groupDiscount's visibility shows or hides all of those views together.
     */
    val <T : OrderDetailGoodsWidget> T.groupDiscount : Group
        get() = holder.groupDiscount

    val <T : OrderDetailGoodsWidget> T.ivLeft : ImageView
        get() = holder.ivLeft

    val <T : OrderDetailGoodsWidget> T.ivShopFlagIcon : ImageView
        get() = holder.ivShopFlagIcon

    /**
     * rvAmount and rvGoods show nothing until a layout manager and an adapter are set on them.
     */
    val <T : OrderDetailGoodsWidget> T.rvAmount : RecyclerView
        get() = holder.rvAmount

    val <T : OrderDetailGoodsWidget> T.rvGoods : RecyclerView
        get() = holder.rvGoods

    val <T : OrderDetailGoodsWidget> T.tvAmountDesc : TextView
        get() = holder.tvAmountDesc

    val <T : OrderDetailGoodsWidget> T.tvAmountTotal : TextView
        get() = holder.tvAmountTotal

    val <T : OrderDetailGoodsWidget> T.tvGoodsExpend : TextView
        get() = holder.tvGoodsExpend

    /**
     * tvSpellDiscount, tvSpellTip, tvTotalDiscount and tvTotalDiscountTitle are typed as
     * CustomSpaceTextView, so callers get that subclass without casting.
     */
    val <T : OrderDetailGoodsWidget> T.tvSpellDiscount : CustomSpaceTextView
        get() = holder.tvSpellDiscount

    val <T : OrderDetailGoodsWidget> T.tvSpellTip : CustomSpaceTextView
        get() = holder.tvSpellTip

    val <T : OrderDetailGoodsWidget> T.tvStoreName : TextView
        get() = holder.tvStoreName

    val <T : OrderDetailGoodsWidget> T.tvTotalDiscount : CustomSpaceTextView
        get() = holder.tvTotalDiscount

    val <T : OrderDetailGoodsWidget> T.tvTotalDiscountTitle : CustomSpaceTextView
        get() = holder.tvTotalDiscountTitle

    val <T : OrderDetailGoodsWidget> T.tvTotalTitle : TextView
        get() = holder.tvTotalTitle

    /**
     * Typed as plain View, so only base View operations are available on it without a cast.
     */
    val <T : OrderDetailGoodsWidget> T.vAmountLine : View
        get() = holder.vAmountLine

    val <T : OrderDetailGoodsWidget> T.vExpendLine : View
        get() = holder.vExpendLine

    val <T : OrderDetailGoodsWidget> T.vShopNameLine : View
        get() = holder.vShopNameLine
