/*
 * Builds styled text for membership benefit rows: a hint followed by a red, bold, enlarged saving
 * amount, a bold enlarged serial number after a fixed label, and titles whose placeholder keys are
 * replaced by colored values. All span builders share one lazily loaded bold typeface, and each
 * builder adds its typeface span only when that font has loaded. Two plain string utilities sit
 * alongside: pulling every decimal number out of a string, and cutting a string into pieces around
 * an ordered list of words.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.helper

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zalnonex.app.pandah4a.base.R
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.widget.CustomTypefaceSpan
import com.zalnonex.app.pandah4a.widget.span.SpaceSpan
import com.ixrotix.panda.android.lib.tool.ToolSize
import java.util.regex.Pattern

/**
 * @description 会员benefit的
 */
class MemberBenefitHelper(private val context: Context) {
    companion object {
        /**
         * Matches an integer, a number with a fractional part, a number ending in a dot, or a
         * number starting with a dot; in "save 12.5 or .5 or 3." it finds "12.5", ".5" and "3.".
         */
        const val REGEX_DIGIT = "(?:\\d+(?:\\.\\d*)?|\\.\\d+)"
    }
    /**
     * Loaded on first use from the constructor's context and reused by every builder; it is null
     * when the font cannot be resolved, so each caller checks it before adding a typeface span.
     */
    private val gilroyBoldFont: Typeface? by lazy {
        ResourcesCompat.getFont(context, R.font.inter_bold)
    }

    /**
     * 创建会员权益的提示HINT
     * @param normalText String
     * @param currency String
     * @param thriftAmount Double
     * @return SpannableStringBuilder
     */
    fun buildBenefitSaveHintSpan(
            normalText: String,
            currency: String,
            thriftAmount: Double
    ): SpannableStringBuilder {
        val thriftAmountString = BusinessPrice.parsePrice(thriftAmount)
        // The currency is kept apart from the numeric string so that only the number can be
        // enlarged further down.
        val thriftAmountPrice = currency + thriftAmountString

        val hintSpan = SpannableStringBuilder(normalText)
        // Appending with a span colors exactly the appended price and leaves normalText unstyled.
        hintSpan.append(
                thriftAmountPrice,
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                context,
                                com.zalnonex.app.pandah4a.R.color.c_f73b3b
                        )
                ),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        gilroyBoldFont?.run {
            // Searches the whole builder from the start, so the first occurrence of the price text
            // is the one that gets the bold span.
            val priceIndex = hintSpan.indexOf(thriftAmountPrice)
            hintSpan.setSpan(
                    CustomTypefaceSpan("", this),
                    priceIndex,
                    priceIndex + thriftAmountPrice.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        //放大具体的金额
        val priceContentIndex = hintSpan.indexOf(thriftAmountString)
        // Scales by 1.42, so with a 14sp base the digits draw at about 19.9sp while the currency
        // symbol keeps the base size.
        hintSpan.setSpan(
                RelativeSizeSpan(1.42f),
                priceContentIndex,
                priceContentIndex + thriftAmountString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return hintSpan
    }


    /**
     * Sn序列号的样式
     * @param serialNumber String
     * @return SpannableStringBuilder
     */
    fun buildBenefitSerialSpan(serialNumber: String): SpannableStringBuilder {
        val serialSpan = SpannableStringBuilder()
        // The label comes first, so the serial number always follows it in the built text.
        serialSpan.append(context.getString(com.zalnonex.app.pandah4a.R.string.member_benefit_serial))
        gilroyBoldFont?.let {
            serialSpan.append(
                    serialNumber,
                    CustomTypefaceSpan("", it),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The number is looked up in the finished text so the size and spacing spans cover exactly
        // its characters; for row position 0 the number is "1" and both spans cover that single
        // character.
        val serialNumberIndex = serialSpan.indexOf(serialNumber)
        serialSpan.setSpan(
                RelativeSizeSpan(1.15f),
                serialNumberIndex,
                serialNumberIndex + serialNumber.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A SpaceSpan 2dp wide is set over the same range as the size span.
        serialSpan.setSpan(
                SpaceSpan(ToolSize.dp2px(2f)),
                serialNumberIndex,
                serialNumberIndex + serialNumber.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return serialSpan
    }

    /**
     * @param context 上下文context
     * @param promoteNotice 需要加工文本
     * @param noticeParams 占位Map
     * @return SpannableStringBuilder
     */
    fun createBenefitTitleSpan(
            context: Context,
            promoteNotice: String?,
            noticeParams: Map<String, String?>?
    ): SpannableStringBuilder {
        //获取特殊字段并且改颜色
        val noticeBuilder = SpannableStringBuilder(promoteNotice ?: "")
        // Entries are applied in map iteration order, each key is replaced only at its first
        // occurrence, and later keys are searched in the already edited text; for "Save {a} on
        // {b}" with {a}->"5" and {b}->"fees" the result is "Save 5 on fees", with "5" red, bold
        // and 1.18 times larger and "fees" only red.
        noticeParams?.forEach {
            val valueIndex = noticeBuilder.indexOf(it.key)
            // A key absent from the text is skipped and the text is left unchanged.
            if (valueIndex == -1) {
                return@forEach
            }
            // The length is taken from the value, not the key, because every span below is placed
            // after the replacement.
            val valueLength = it.value?.length ?: 0

            //设置颜色
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, com.zalnonex.app.pandah4a.R.color.c_f73b3b))
            // The replacement runs before any span is set, so span ranges are measured in the new
            // text; INCLUSIVE_INCLUSIVE on the color lets text inserted later at either edge take
            // the color too.
            noticeBuilder.replace(valueIndex, valueIndex + it.key.length, it.value)
            noticeBuilder.setSpan(
                    colorSpan,
                    valueIndex,
                    valueIndex + valueLength,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // isDigitsOnly is true only when every character is a digit, so "5" is bolded and
            // enlarged while "5.5" or "£5" stays only colored; an empty value also passes, but its
            // spans cover no characters.
            if (it.value != null && TextUtils.isDigitsOnly(it.value)) {
                gilroyBoldFont?.let { font ->
                    noticeBuilder.setSpan(
                            CustomTypefaceSpan("", font),
                            valueIndex,
                            valueIndex + valueLength,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                noticeBuilder.setSpan(
                        RelativeSizeSpan(1.18f),
                        valueIndex,
                        valueIndex + valueLength,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return noticeBuilder
    }

    /**
     * 提取字符串中所有的浮点数
     * @param input String
     * @return MutableList<String>
     */
    fun extractFloats(input: String?): MutableList<String> {
        // Matches are returned as strings in the order they appear; a null input yields an empty
        // list, and the pattern is compiled again on every call.
        val floats = mutableListOf<String>()
        if (input != null) {
            val pattern = Pattern.compile(REGEX_DIGIT)
            val matcher = pattern.matcher(input)
            while (matcher.find()) {
                val f = matcher.group()
                floats.add(f)
            }
        }
        return floats
    }

    /**
     * Each word is searched only after the end of the previous match, and the text between matches
     * is emitted along with each word; "a-b+c" with ["-","+"] gives ["a","-","b","+","c"]. The
     * first word not found ends the walk, so the words after it are ignored and the rest of the
     * input becomes one piece.
     */
    fun splitStringByWords(words: String, splitList: List<String>): List<String> {
        val result = mutableListOf<String>()
        var startIndex = 0

        for (word in splitList) {
            val wordIndex = words.indexOf(word, startIndex)

            if (wordIndex == -1) {
                // If a word is not found in the input, stop splitting
                break
            }
            // A match at startIndex adds no empty piece, so adjacent words come out back to back.
            if (wordIndex > startIndex) {
                // Add the substring before the word
                result.add(words.substring(startIndex, wordIndex))
            }
            // Add the word itself
            result.add(word)
            // Update the startIndex to the end of the current word
            startIndex = wordIndex + word.length
        }

        // Add the remaining part of the input after the last word
        if (startIndex < words.length) {
            result.add(words.substring(startIndex))
        }
        return result
    }
}
