/*
 * Pads a notice with equal spaces on both sides until it is wider than the TextView's content
 * area, then selects the view in a posted task that runs after the new text is set.
 */
package com.zalnonex.app.pandah4a.ui.account.member

import android.widget.TextView

/**
 *
 * @desc 会员改版
 */
object BusinessMemberRevision {

    fun showNoticeText(tvVipNotice: TextView, notice: String?) {
        if (notice == null)
            return
        val noticeTextBuilder = StringBuilder(notice)
        val noticeTextLength = tvVipNotice.paint.measureText(notice)
        val blankText = " "
        val blankLength = tvVipNotice.paint.measureText(blankText)
        var diffWidth = tvVipNotice.width - tvVipNotice.paddingStart - tvVipNotice.paddingEnd - noticeTextLength
        // Each pass adds one space per side. For example, a content width of 300, text of 200 and
        // a space of 5 give diffs 100, 90 … 0, so eleven passes. A view with width 0 gets no
        // padding.
        while (diffWidth >= 0) {
            noticeTextBuilder.insert(0, blankText)
            noticeTextBuilder.append(blankText)
            diffWidth -= 2 * blankLength
        }
        tvVipNotice.text = noticeTextBuilder
        tvVipNotice.post {
            tvVipNotice.isSelected = true
        }

    }
}
