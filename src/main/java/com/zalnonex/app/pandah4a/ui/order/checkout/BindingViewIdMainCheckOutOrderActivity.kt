/*
 * Extension properties that give CheckOutOrderActivity direct access to the views in its
 * ActivityCheckOutBinding. These cover price, discount, tip, newcomer and submit views. Each
 * property reads from the binding returned by getHolder.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.databinding.ActivityCheckOutBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The binding comes from the shared DefaultViewBindingFactory, given this activity and a lambda
 * that inflates the layout without attaching it to the root. getHolder is declared for this
 * receiver type only, so other activities can use the same name without a clash.
 */
fun CheckOutOrderActivity.getHolder() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root -> ActivityCheckOutBinding.inflate(inflater, root, false) }
val CheckOutOrderActivity.cdtvNewcomerTime get() = getHolder().cdtvNewcomerTime
val CheckOutOrderActivity.clNewcomerNewTipLabel get() = getHolder().clNewcomerNewTipLabel
val CheckOutOrderActivity.clPayOfferTips get() = getHolder().clPayOfferTips
val CheckOutOrderActivity.groupDiscount get() = getHolder().groupDiscount
val CheckOutOrderActivity.groupOrderTips get() = getHolder().groupOrderTips
val CheckOutOrderActivity.ivNewLabel get() = getHolder().ivNewLabel
val CheckOutOrderActivity.layerOrderTips get() = getHolder().layerOrderTips
val CheckOutOrderActivity.rvOrderDetail get() = getHolder().rvOrderDetail
/**
 * Other activities' extension files also declare a toolbarExtMainView. Because each one is bound
 * to a different receiver type, the names never conflict.
 */
val CheckOutOrderActivity.toolbarExtMainView get() = getHolder().toolbarExtMainView
val CheckOutOrderActivity.tvCountPrice get() = getHolder().tvCountPrice
val CheckOutOrderActivity.tvDiscountPrice get() = getHolder().tvDiscountPrice
val CheckOutOrderActivity.tvDiscountPriceTips get() = getHolder().tvDiscountPriceTips
val CheckOutOrderActivity.tvMemberShipTip get() = getHolder().tvMemberShipTip
val CheckOutOrderActivity.tvNewTipValue get() = getHolder().tvNewTipValue
val CheckOutOrderActivity.tvOrderDiscountTips get() = getHolder().tvOrderDiscountTips
val CheckOutOrderActivity.tvOrderPrice get() = getHolder().tvOrderPrice
val CheckOutOrderActivity.tvPayOfferTips get() = getHolder().tvPayOfferTips
val CheckOutOrderActivity.tvSecondOrderTime get() = getHolder().tvSecondOrderTime
val CheckOutOrderActivity.tvSubmitOrder get() = getHolder().tvSubmitOrder
val CheckOutOrderActivity.tvSwitchPayMethod get() = getHolder().tvSwitchPayMethod
val CheckOutOrderActivity.vTemp get() = getHolder().vTemp
val CheckOutOrderActivity.vTitleMark get() = getHolder().vTitleMark
