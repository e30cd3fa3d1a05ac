/*
 * Hands the card data to the activity's hook and suspends until it resolves; a null hook throws.
 */
package app.card.scan

import jp.alverex.androidapp.dalnenor.activity.internal.CreditCardProcessingActivity
import pay.model.CardData

suspend fun CreditCardProcessingActivity.processCard(cardInfo: CardData) = hook!!.resolve(cardInfo)
