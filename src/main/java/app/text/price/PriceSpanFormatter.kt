/*
 * Builds styled SpannableStringBuilder text for prices, serial numbers and highlighted keywords,
 * plus two plain helpers that pull numbers out of text or cut text around tokens. The span
 * builders share one bold font that is loaded lazily from the context and skipped when it is null.
 * Each builder finds the part to style with indexOf on the assembled text, so styling lands on the
 * first occurrence of that part.
 */
package app.text.price

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.advert.PriceFormatter
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.widget.CustomTypefaceSpan
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.resources3.FontRes
import spans.SpacingSpan
import java.util.regex.Pattern

class PriceSpanFormatter constructor(
    private val context: Context,
) {
    /**
     * Loaded once on first access; the result is nullable, so every use checks it for null first.
     */
    private val boldTypeface by lazy {
        ResourcesCompat.getFont(context, FontRes.inter_bold)
    }

    /**
     * Appends currency plus the formatted price to normalText in the price color, bolds that whole
     * part, then enlarges only the number 1.42x: if parsePrice gives "9.90" with currency "£",
     * "£9.90" is colored and bold, while only "9.90" is enlarged.
     */
    fun buildPriceText(normalText: String, currency: String, price: Double): SpannableStringBuilder {
        val priceText = PriceFormatter.parsePrice(price)
        val priceDisplay = currency + priceText

        val result = SpannableStringBuilder(normalText)
        result.append(
            priceDisplay,
            ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_f73b3b)),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        if (boldTypeface != null) {
            val boldIndex = result.indexOf(priceDisplay)
            result.setSpan(
                CustomTypefaceSpan("", boldTypeface!!),
                boldIndex,
                boldIndex + priceDisplay.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        val priceIndex = result.indexOf(priceText)
        result.apply {
            setSpan(
                RelativeSizeSpan(1.42f),
                priceIndex,
                priceIndex + priceText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        return result
    }

    fun buildSerialText(serialNumber: String): SpannableStringBuilder {
        val serialText = SpannableStringBuilder()
        serialText.append(context.getString(StringIds.member_benefit_serial))

        // The serial is only appended when the bold font loaded, and it carries the bold span with
        // it.
        boldTypeface?.let {
            serialText.append(
                serialNumber,
                CustomTypefaceSpan("", it),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        // The 1.15x size and the 2dp spacing both cover this same range of the serial.
        val index = serialText.indexOf(serialNumber)
        serialText.apply {
            setSpan(
                RelativeSizeSpan(1.15f),
                index,
                index + serialNumber.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(
                SpacingSpan(2f.dpToPx()),
                index,
                index + serialNumber.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        return serialText
    }

    /**
     * Replaces the first occurrence of each keyword, in map iteration order, with its value and
     * colors the value; all-digit values also become bold and 1.18x larger. For example, "Save {n}
     * now" with {n}→"5" gives "Save 5 now" with the 5 styled. Each search runs on the text as
     * already changed by earlier entries.
     */
    fun highlightKeywords(
        context: Context,
        value: String?,
        keywords: Map<String, String?>?,
    ): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder(value ?: "")
        if (keywords == null) return spannableBuilder

        keywords.forEach { (keyword, replacement) ->
            val targetIndex = spannableBuilder.indexOf(keyword)
            if (targetIndex == -1) return@forEach
            val targetLength = replacement?.length ?: 0
            val redSpan = ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_f73b3b))
            spannableBuilder.replace(targetIndex, targetIndex + keyword.length, replacement)
            // This span is inclusive at both ends, unlike the others, so text later inserted at
            // the edges of the replacement also takes the color.
            spannableBuilder.setSpan(
                redSpan,
                targetIndex,
                targetIndex + targetLength,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
            )
            if (replacement != null && TextUtils.isDigitsOnly(replacement)) {
                if (boldTypeface != null) {
                    spannableBuilder.setSpan(
                        CustomTypefaceSpan("", boldTypeface!!),
                        targetIndex,
                        targetIndex + targetLength,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                spannableBuilder.setSpan(
                    RelativeSizeSpan(1.18f),
                    targetIndex,
                    targetIndex + targetLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }

        return spannableBuilder
    }

    /**
     * Matches integers, decimals with optional fraction digits such as "3.", and leading-dot forms
     * such as ".5". Signs are not part of a match, so "-2 and 1.25" yields ["2", "1.25"]. Null
     * input gives an empty list.
     */
    fun extractNumbers(text: String?): List<String> {
        val numbers = mutableListOf<String>()
        if (text == null) return numbers

        val pattern = Pattern.compile("(?:\\d+(?:\\.\\d*)?|\\.\\d+)")
        val matchNumber = pattern.matcher(text)
        while (matchNumber.find()) {
            numbers.add(matchNumber.group())
        }
        return numbers
    }

    /**
     * Keeps each found token as its own entry, e.g. "a1b2c" with ["1","2"] gives
     * ["a","1","b","2","c"]. Empty pieces between adjacent tokens are not added, and any
     * unsearched tail stays as one final entry.
     */
    fun splitByTokens(words: String, splitList: List<String>): List<String> {
        return mutableListOf<String>().apply {
            var currentIndex = 0
            // 按顺序从上一个分隔词之后查找，找不到即停止
            for (token in splitList) {
                val i = words.indexOf(token, currentIndex)
                if (i == -1) break
                if (i > currentIndex) {
                    add(
                        words.substring(currentIndex, i),
                    )
                }
                add(token)
                currentIndex = i + token.length
            }

            if (currentIndex < words.length) {
                add(words.substring(currentIndex))
            }
        }
    }

    companion object
}
