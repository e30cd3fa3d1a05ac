/*
 * Builds a price as styled text, with the currency symbol and any decimal part in one font size
 * and the whole-number part in another, so the whole number can stand out.
 */
package com.zalnonex.app.pandah4a.ui.other.business

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.ixrotix.panda.android.lib.tool.ToolList

object BusinessPriceExt {

    fun AnnotatedString.Builder.parsePrice4Point(
        currency: String,
        price: String,
        currencySize: Int,
        priceSize: Int
    ) {
        withStyle(SpanStyle(fontSize = currencySize.sp)) {
            append(currency)
        }
        // For "12.50", "12" is written at priceSize, then a plain ".", then "50" at currencySize;
        // a price with no dot gives only the whole-number part.
        val splitList = price.split(".")
        if (ToolList.isNotEmpty2(splitList)) {
            withStyle(SpanStyle(fontSize = priceSize.sp)) {
                append(splitList[0])
            }
            if (ToolList.getSize(splitList) > 1) {
                append(".")
                withStyle(SpanStyle(fontSize = currencySize.sp)) {
                    append(splitList[1])
                }
            }
        }
    }
}
