/*
 * Pulls stored card data from the activity's hook and copies each usable part into the card
 * editor. Nothing changes if the hook is not an ActivityHook or holds no CardData.
 */
package app.card.scan

import app.dalnenor.ActivityHook
import jp.alverex.androidapp.dalnenor.activity.internal.CreditCardProcessingActivity
import pay.model.CardData

suspend fun CreditCardProcessingActivity.fillCardFields() {
    val cardData = (hook as? ActivityHook)?.fetch() as? CardData ?: return
    val cardEditor = cardEditor
    // 表示
    if (cardData.number.isNotEmpty()) {
        cardEditor.numberEditor.setText(cardData.number)
    }
    if (cardData.expMonth in 1..12 && cardData.expYear != 0) {
        // Month is not zero-padded, so expMonth 3 and expYear 27 give the text "327".
        cardEditor.expirationDateEditor.setText("${cardData.expMonth}${cardData.expYear}")
    }
    if (cardData.cvc.isNotEmpty()) {
        cardEditor.cvcEditor.setText(cardData.cvc)
    }
}
