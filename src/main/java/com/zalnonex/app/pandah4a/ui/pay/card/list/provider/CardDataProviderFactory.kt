/*
 * Maps a pay type code to the card list provider that handles it, so callers depend only on
 * ICardDataProvider. Each fixed code gets its own provider, codes above 10000 go to the bank
 * provider, and any other code falls back to the default provider. paymentVersion and
 * noPasswordStatus are passed only to the providers that take them and are ignored for the rest.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider

import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.bank.BankCardDataProvider
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.elvavel.ElvavelCardDataProvider
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.braintree.BraintreeCardDataProvider
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.checkout.CheckOutCardDataProvider
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.defaults.DefaultCardDataProvider
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.pin.PinPaymentCardDataProvider
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.stripe.StripeCardDataProvider
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.windcavecard.WindCaveCardDataProvider
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.yuansfer.YuansferCardDataProvider

import kotlin.jvm.JvmStatic

class CardDataProviderFactory {

    companion object {
        @JvmStatic
        fun createCardDataProvider(
            payType: Int,
            paymentVersion: String? = null,
            noPasswordStatus: Int? = -1
        ): ICardDataProvider<*> {
            // The checks run in order, so an exact code match is tested before the range test. A
            // code of exactly 10000 is not above the range and gets the default provider. For
            // example, 10003 builds the bank provider with pay type 3 and passes the version and
            // status through.
            return if (payType == 99) {
                CheckOutCardDataProvider()
            } else if (payType == 54) {
                PinPaymentCardDataProvider()
            } else if (payType == 50) {
                StripeCardDataProvider()
            } else if (payType == 60) {
                BraintreeCardDataProvider(paymentVersion, noPasswordStatus = noPasswordStatus)
            } else if (payType == 47) {
                ElvavelCardDataProvider()
            } else if (payType == 69) {
                YuansferCardDataProvider()
            } else if (payType == 77) {
                WindCaveCardDataProvider()
            } else if (payType > 10000) {
                // bank pay types are offset by 10000
                BankCardDataProvider(payType - 10000, paymentVersion, noPasswordStatus)
            } else {
                DefaultCardDataProvider()
            }
        }
    }
}
