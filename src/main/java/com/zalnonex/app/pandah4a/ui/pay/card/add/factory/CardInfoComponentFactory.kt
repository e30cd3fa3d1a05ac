/*
 * Maps a numeric pay type to the card-entry component that collects card details for it. Callers
 * pass the view, the pay type and the payment config. The same three values go unchanged to
 * whichever BaseCardComponent subclass is chosen, so each component gets its own pay type back.
 * Unknown codes fall back to DefaultCardComponent instead of failing.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.factory

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.DefaultCardComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.lanlatia.LanlatiaCardComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.base.BaseCardComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.braintree.BrainTreeCardComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.checkout.CheckOutComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.kakao.KaKaoPayCardComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pin.PinPaymentCardComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.PingPongCardComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.ronghan.RonghanCardComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.StripeCardComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.yuansfer.YuansferExpressPayCardComponent
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean

object CardInfoComponentFactory {

    fun createCardInfoComponent(
        baseView: IBaseView<*>,
        payType: Int,
        payConfigBean: PaymentConfigBean
    ): BaseCardComponent<*> {
        // Matching is exact on the integer code. For example, 69 yields
        // YuansferExpressPayCardComponent and 70 falls to the else branch. A new pay type
        // therefore needs its own branch here to get a specific component.
        return when (payType) {
            50 -> StripeCardComponent(baseView, payType, payConfigBean)
            134 -> RonghanCardComponent(baseView, payType, payConfigBean)
            120 -> PingPongCardComponent(baseView, payType, payConfigBean)
            54 -> PinPaymentCardComponent(baseView, payType, payConfigBean)
            99 -> CheckOutComponent(baseView, payType, payConfigBean)
            135 -> LanlatiaCardComponent(baseView, payType, payConfigBean)
            60 -> BrainTreeCardComponent(baseView, payType, payConfigBean)
            69 -> YuansferExpressPayCardComponent(baseView, payType, payConfigBean)
            48 -> KaKaoPayCardComponent(baseView, payType, payConfigBean)
            else -> DefaultCardComponent(baseView, payType, payConfigBean)
        }
    }

}
