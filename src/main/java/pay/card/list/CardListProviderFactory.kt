/*
 * Chooses the card-list provider for an order type, testing fixed type codes first, then an offset
 * range for bank cards, and falling back to a default provider. The other arguments are forwarded
 * only to the providers that take them.
 */
package pay.card.list

import app.elvavel.card.ElvavelCardListPresenter
import app.pay.pin.PinPaymentPayTypeConfig
import app.pay.windcave.WindcaveCardPayTypeList
import app.pay.yuansfer3.YuansferPayTypeBinder
import pay.braintree.BrainTreeCardListViewModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.bank.BankCardDataProvider
import checkoutcard.CheckOutCardPresenter
import xo.StripeCardListViewModel
import paytype.PayTypeModelClass

class CardListProviderFactory {

    companion object {
        fun createProvider(
            orderType: Int,
            payPage: Int,
            tag: String?,
            priceCent: Int?
        ): CardListProvider<*> {
            // Each fixed code maps to one provider; any unmatched code that is 10000 or below
            // reaches the default at the end.
            if (orderType == 99) {
                return CheckOutCardPresenter()
            }
            if (orderType == 54) {
                return PinPaymentPayTypeConfig()
            }
            if (orderType == 50) {
                return StripeCardListViewModel(channel = payPage)
            }
            if (orderType == 60) {
                return BrainTreeCardListViewModel(tag, pageIndex = payPage, pageSize = priceCent)
            }
            if (orderType == 47) {
                return ElvavelCardListPresenter()
            }
            if (orderType == 69) {
                return YuansferPayTypeBinder()
            }
            if (orderType == 77) {
                return WindcaveCardPayTypeList()
            }
            // The bank provider receives the code minus 10000, so 10003 becomes 3.
            if (orderType > 10000) {
                return BankCardDataProvider(orderType - 10000, payPage, tag, priceCent)
            }
            // Default for every unmatched type, including zero and negative codes.
            return PayTypeModelClass()
        }
    }
}
