/*
 * Converts member coupon data into RedItemBean, so coupons from two source types can be shown by
 * code that works on RedItemBean. The stateless object offers two overloads that copy the same
 * fields in the same order, and each call returns a new RedItemBean. A field added to or changed
 * in one overload should be mirrored in the other.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit

import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.RedPacketBenefitListBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean

object BusinessMemberBenefit {
    fun transformBenefit2RedItemBean(benefitBean: RedPacketBenefitListBean): RedItemBean {
        val bean = RedItemBean()
        bean.redPacketTypeId = benefitBean.redPacketType
        bean.currency = benefitBean.currency
        bean.discountRate = benefitBean.discountRate
        bean.redPacketName = benefitBean.redPacketName
        // toInt() narrows redPacketPrice into the Int field: a floating value is truncated toward
        // zero, and a Long beyond Int range wraps.
        bean.redPacketPricePenny = benefitBean.redPacketPrice.toInt()
        bean.maxRedPacketPrice = benefitBean.maxRedPacketPrice
        // minDiscountRate is stored as its string form, because the target field is a String.
        bean.minDiscountRate = benefitBean.minDiscountRate.toString()
        bean.thresholdPrice = benefitBean.thresholdPrice
        bean.redPacketId = benefitBean.redPacketId
        bean.userCdKeyId = benefitBean.userCdKeyId
        // Every converted item gets style 1, so all items produced here are marked with the same
        // member style.
        bean.memberRedStyle = 1
        return bean
    }

    fun transformBenefit2RedItemBean(benefitBean: OpenVipCouponDetail): RedItemBean {
        val bean = RedItemBean()
        bean.redPacketTypeId = benefitBean.redPacketType
        bean.currency = benefitBean.currency
        bean.discountRate = benefitBean.discountRate
        bean.redPacketName = benefitBean.redPacketName
        bean.redPacketPricePenny = benefitBean.redPacketPrice.toInt()
        bean.maxRedPacketPrice = benefitBean.maxRedPacketPrice
        bean.minDiscountRate = benefitBean.minDiscountRate.toString()
        bean.thresholdPrice = benefitBean.thresholdPrice
        bean.redPacketId = benefitBean.redPacketId
        bean.userCdKeyId = benefitBean.userCdKeyId
        bean.memberRedStyle = 1
        return bean
    }
}
