// Stand-in for the Dalnenor payment SDK's card number field (the SDK is not served): a numeric
// field whose text goes through the SDK's CardNumberWatcher, which groups the digits by the brand
// its prefix names and tells the editor widget (listener). It only collects input.
package jp.alverex.androidapp.dalnenor.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.animation.CardNumberWatcher
import app.animation.CardWidgetTag
import card.brand.AmexBrand
import card.brand.CardIssuer
import card.brand.JcbBrand
import card.brand.UnionPayBrand
import card.brand.UnknownBrand
import card.brand.VisaBrand

class CreditCardNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /** The brands a number prefix is matched against, in order. */
    val brands: List<CardIssuer> =
        listOf(VisaBrand.INSTANCE, AmexBrand.INSTANCE, JcbBrand.INSTANCE, UnionPayBrand.INSTANCE)

    var brand: CardIssuer = UnknownBrand.INSTANCE

    /** The editor widget's holder (CardWidgetHolder). */
    var listener: CardWidgetTag? = null

    /** Set while the watcher writes the formatted text back. */
    var formatting = false

    /** Longest text of the current brand: its digits and the spaces between the groups. */
    val maxLength: Int get() = brand.length + brand.spaceIndices.size

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        addTextChangedListener(CardNumberWatcher(this))
    }
}
