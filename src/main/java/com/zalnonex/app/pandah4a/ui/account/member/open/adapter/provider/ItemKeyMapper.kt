/*
 * Turns a coupon-based function into an index-based one by applying it to items[index]; an index
 * outside items throws first.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail

/**
 * 按索引取出条目并求其 contentType。
 */
class ItemKeyMapper(
    private val contentType: Function1<OpenVipCouponDetail, Any?>,
    private val items: List<OpenVipCouponDetail>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
