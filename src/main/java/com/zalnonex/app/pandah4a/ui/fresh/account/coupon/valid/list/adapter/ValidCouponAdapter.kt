/*
 * Picks a view type for each coupon row, so the multi-provider list shows red packet type 5 with a
 * separate item provider.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.model.CouponModel

class ValidCouponAdapter : BaseProviderMultiAdapter<CouponModel>() {
    /**
     * An out-of-range position, null coupon bean or null type falls through to view type 1.
     */
    override fun getItemType(data: List<CouponModel>, position: Int): Int =
        when (data.getOrNull(position)?.couponBean?.redPacketType) {
            5 -> { // red packet type 5 uses its own item provider
                2
            }

            else -> 1
        }
}
