/*
 * Extension properties that give MarketNewCustomerTopicActivity typed access to the views of its
 * ActivityMarketNewCustomerTopicBinding layout. The holder property asks DefaultViewBindingFactory
 * for the binding tied to this activity and passes a lambda that can inflate the layout. Each view
 * property then reads its view from that binding.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer

import com.zalnonex.app.pandah4a.databinding.ActivityMarketNewCustomerTopicBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * view id 获取扩展
 */
val MarketNewCustomerTopicActivity.holder: ActivityMarketNewCustomerTopicBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) {
        // The lambda inflates with attachToRoot false, so inflate itself does not add the view to
        // root. The result is cast with as, which throws ClassCastException if the factory hands
        // back a different binding type for this activity.
        inflater, root -> ActivityMarketNewCustomerTopicBinding.inflateWithParent(inflater, root, false)
    }

/**
 * Each view property reads holder again on every access instead of storing the view. Callers
 * therefore get the view from whatever binding the factory returns at that moment.
 */
val MarketNewCustomerTopicActivity.ablWelsaLia get() = holder.ablWelsaLia

val MarketNewCustomerTopicActivity.clMarketWelsaLia get() = holder.clMarketWelsaLia

val MarketNewCustomerTopicActivity.clNewCustomerMultiCoupon get() = holder.clNewCustomerMultiCoupon

val MarketNewCustomerTopicActivity.clNewCustomerSingleCoupon get() = holder.clNewCustomerSingleCoupon

val MarketNewCustomerTopicActivity.clWelsaLiaHeader get() = holder.clWelsaLiaHeader

val MarketNewCustomerTopicActivity.ctlWelsaLia get() = holder.ctlWelsaLia

val MarketNewCustomerTopicActivity.flCouponAction get() = holder.flCouponAction

val MarketNewCustomerTopicActivity.flStoreCylaRa get() = holder.flStoreCylaRa

val MarketNewCustomerTopicActivity.ivCouponGot get() = holder.ivCouponGot

val MarketNewCustomerTopicActivity.rvCoupon get() = holder.rvCoupon

val MarketNewCustomerTopicActivity.rvWelsaLia get() = holder.rvWelsaLia

val MarketNewCustomerTopicActivity.tlWelsaLia get() = holder.tlWelsaLia

val MarketNewCustomerTopicActivity.toolbarExtMainView get() = holder.toolbarExtMainView

val MarketNewCustomerTopicActivity.tvCouponAction get() = holder.tvCouponAction

val MarketNewCustomerTopicActivity.tvCouponName get() = holder.tvCouponName

val MarketNewCustomerTopicActivity.tvCouponPrice get() = holder.tvCouponPrice

val MarketNewCustomerTopicActivity.tvCouponStatus get() = holder.tvCouponStatus

val MarketNewCustomerTopicActivity.tvCouponThreshold get() = holder.tvCouponThreshold

val MarketNewCustomerTopicActivity.tvCouponValidTimes get() = holder.tvCouponValidTimes

val MarketNewCustomerTopicActivity.vDividerHorizontal get() = holder.vDividerHorizontal
