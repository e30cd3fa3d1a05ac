/*
 * Supplies the text views that a TextBanner rotates through for one red packet's button value.
 * createView builds a centred, bold, 12-size CustomSpaceTextView, and bindView fills it
 * with the string at the given position in getData(). Every page gets the same colour, because the
 * colour comes only from redBean.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.text.TextBanner
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * @className UnionChannelRedBtnValueAdapter
 */
class UnionChannelRedBtnValueAdapter(val context: Context, val redBean: RedItemBean)
    : TextBanner.BannerAdapter2<String?>() {

    override fun createView(parent: ViewGroup): CustomSpaceTextView {
        return CustomSpaceTextView(context).apply {
            setCustomStyle(2)
            textSize = 12f
            ToolView.setTextBold(this)
            gravity = Gravity.CENTER
        }
    }

    override fun bindView(convertView: View, position: Int) {
        (convertView as? TextView)?.apply {
            // The colour is chosen on every bind. The qualified context refers to the adapter's
            // constructor argument, not the TextView's own context.
            setTextColor(ContextCompat.getColor(this@UnionChannelRedBtnValueAdapter.context, getBtnValueColorRes()))
            // If getData() is null the text is set to null, which leaves the view blank.
            text = getData()?.get(position)
        }
    }

    @ColorRes
    private fun getBtnValueColorRes(): Int {
        val isUnSwell = redBean.redPacketScopeType == 1
        val isBuyStatus = redBean.showType == 3
        // Four outcomes. For example, showType 3 with scope 1 takes the member branch and gives
        // c_ffeecf, while showType 1 with scope 2 gives c_ff4487.
        return if (redBean.isMemberRed()) {
            if (isUnSwell || isBuyStatus) {
                R.color.c_ffeecf
            } else {
                R.color.c_8e5400
            }
        } else {
            if (isUnSwell) {
                R.color.c_ffffff
            } else {
                R.color.c_ff4487
            }
        }
    }

    private fun RedItemBean.isMemberRed(): Boolean {
        return showType == 2 || showType == 3
    }
}
