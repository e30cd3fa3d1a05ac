// Stand-in for the Dalnenor payment SDK's card form listener of its card payment page (the SDK is
// not served): it ties the form to the page whose brand and card picture CardNumberWatcher
// updates. The stand-in page draws no cursor, so a field change is not shown.
package app.card.scan

import app.animation.CardFieldId
import jp.alverex.androidapp.dalnenor.activity.internal.CreditCardProcessingActivity
import jp.alverex.androidapp.dalnenor.view.CardActionListener

class CardActionHandler(val activity: CreditCardProcessingActivity) : CardActionListener {

    override fun onFieldChanged(field: CardFieldId, cursor: Int) = Unit
}
