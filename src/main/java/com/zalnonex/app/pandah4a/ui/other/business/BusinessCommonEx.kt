/*
 * Builds notice text by putting values in place of the placeholder keys in a template. Each value
 * it puts in can be given a colour span.
 */
package com.zalnonex.app.pandah4a.ui.other.business

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ixrotix.panda.android.lib.tool.ToolMap
import com.ixrotix.panda.android.lib.tool.ToolText

object BusinessCommonEx {
    fun createNoticeTipValue(context: Context, notice: String?, noticeParams: Map<String, String>?, @ColorRes colorRes: Int = 0): CharSequence? {
        if (notice == null) {
            return ""
        }
        // A null notice gives an empty string. With no params, the notice is returned as it is,
        // without spans.
        if (ToolMap.isNullOrEmpty2(noticeParams)) {
            return notice
        }
        val ssbTip = SpannableStringBuilder(notice)
        noticeParams?.forEach { entrySet ->
            val key = entrySet.key
            val value = entrySet.value
            if (ToolText.isNotEmpty2(key) && ToolText.isNotEmpty2(value)) {
                // Only the first match of each key is replaced. Keys are handled in the map's
                // order, so each search runs on the text as changed by earlier keys. For example,
                // "Save {a}" with {"{a}":"£2"} becomes "Save £2", with "£2" coloured.
                val indexOfKey = ssbTip.indexOf(key)
                if (indexOfKey != -1) {
                    val length = key.length
                    ssbTip.replace(indexOfKey, indexOfKey + length, value)
                    // The default colorRes of 0 means the values are put in without any colour.
                    if (colorRes > 0) {
                        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
                        ssbTip.setSpan(colorSpan, indexOfKey, indexOfKey + value.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
            }
        }
        return ssbTip
    }

}
