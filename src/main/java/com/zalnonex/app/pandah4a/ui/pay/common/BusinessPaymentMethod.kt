/*
 * Builds the mixed list of header and pay-item models used to choose a payment method. When
 * auto-renew is on and some pattern allows auto payment, the list has a subscription part and then
 * a common part. The subscription part is an optional upgrade header followed by the auto-payment
 * items. The common part is a header followed by the ordinary items. Otherwise the list holds
 * ordinary items only. Every item wraps its pattern bean unchanged.
 */
package com.zalnonex.app.pandah4a.ui.pay.common

import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemHeaderModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.SubScribePayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.SubscribePayItemHeaderModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.MemberBuyPriceBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean

class BusinessPaymentMethod {
    companion object {
        fun transformOrderPaymentMethodList(
            paymentBean: OrderPaymentBean,
            memberBuyPriceBean: MemberBuyPriceBean? = null
        ): Collection<Any?> {
            // 支付方式的集合
            val newList = ArrayList<Any?>()
            // 如果自动续费按钮打开，且存在连续包月的支付方式，需要增加连续包月的header
            val checkStandCombinedDTO = paymentBean.checkStandCombinedDTO
            // An explicitly passed member price wins over the one carried in
            // checkStandCombinedDTO.
            val memberBuyPriceBeanLocal = memberBuyPriceBean
                ?: checkStandCombinedDTO?.memberBuyPriceDTO
            // The same bean decides auto-renew, so a passed bean with flag 0 turns it off even when
            // the DTO carries flag 1.
            val autoRenewOpen = memberBuyPriceBeanLocal?.autoRenewOpenFlag == 1
            if (autoRenewOpen
                && paymentBean.patternDTOList.any { it.autoPaymentFlag == 1 }
            ) {
                // 补充升级会员的整个header
                if (memberBuyPriceBeanLocal?.memberBuyPrice != memberBuyPriceBeanLocal?.memberBuyPriceRenew) {
                    val subscribeHeaderItem = SubscribePayItemHeaderModel()
                    subscribeHeaderItem.memberBuyPriceBean = memberBuyPriceBeanLocal
                    subscribeHeaderItem.currency = paymentBean.currency
                    newList.add(subscribeHeaderItem)
                }
                // 补充连续包月的支付方式至列表
                val patternDtoList: List<SubScribePayItemModel> =
                    paymentBean.patternDTOList
                        ?.filter {
                            it.autoPaymentFlag == 1
                        }?.map {
                            SubScribePayItemModel().apply {
                                payItemBean = it
                            }
                        } ?: ArrayList()
                newList.addAll(patternDtoList)

                // 补充一种常规支付header
                CommonPayItemHeaderModel()
                    .apply {
                        this.memberBuyPriceBean = memberBuyPriceBeanLocal
                        this.currency = paymentBean.currency
                    }
                    .also {
                        newList.add(it)
                    }
                // 补充常规支付列表
                val commonItemPaymentList = paymentBean.patternDTOList
                    ?.filter { it.autoPaymentFlag == 0 && it.onlyAutoPayment == 0 }
                    ?.map {
                        CommonPayItemModel().apply {
                            payItemBean = it
                        }
                    } ?: ArrayList()
                newList.addAll(commonItemPaymentList)
            } else {
                // 正常处理流程
                val commonItemPaymentList = paymentBean.patternDTOList
                    ?.filter { it.onlyAutoPayment == 0 }
                    ?.map {
                        CommonPayItemModel().apply {
                            payItemBean = it
                        }
                    } ?: ArrayList()
                newList.addAll(commonItemPaymentList)
            }
            // In the subscription branch the order is upgrade header, subscription items, common
            // header, then common items.
            return newList
        }
    }
}
