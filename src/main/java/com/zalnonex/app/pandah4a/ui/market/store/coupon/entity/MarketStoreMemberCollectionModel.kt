/*
 * Pairs a store red packet with an integer member level, both read-only and set once at
 * construction.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon.entity

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean

class MarketStoreMemberCollectionModel(val redBean: StoreRedPacketBean, val memberLevel: Int) {
}
