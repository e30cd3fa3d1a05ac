/*
 * Shows a list of coupons through two item providers, and picks each row's view type from its
 * coupon's red-packet type.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.invalid.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.model.CouponModel

class InvalidCouponAdapter : BaseProviderMultiAdapter<CouponModel>() {
    init {
        addItemProvider(InvalidCouponProvider())
        addItemProvider(InvalidSybeZaProvider())
    }

    override fun getItemType(data: List<CouponModel>, position: Int): Int {
        // A missing position or bean gives null and falls to type 1, so redPacketType 5 maps to 2
        // and anything else to 1.
        return when (data.getOrNull(position)?.couponBean?.redPacketType) {
            5 -> 2
            else -> 1
        }
    }
}
