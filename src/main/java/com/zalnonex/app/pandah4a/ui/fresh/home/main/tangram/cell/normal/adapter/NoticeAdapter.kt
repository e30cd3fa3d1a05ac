/*
 * Binds each notice row: an icon picked by itemType, a title with an optional highlighted phrase,
 * and spm and ad exposure tracking on the row view. pageIndex is a public var that the owning cell
 * sets before handing over new data.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.entity.HomeNoticeBean
import app.home.trackAdvertExposure
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

class NoticeAdapter(
    var pageIndex: Int = 0,
    data: MutableList<HomeNoticeBean>? = null,
) : BaseQuickAdapter<HomeNoticeBean, BaseViewHolder>(LayoutIds.item_recycler_fresh_home_notice, data) {

    override fun convert(holder: BaseViewHolder, item: HomeNoticeBean) {
        // itemType 1 shows the coupon icon, and any other value shows the notice icon.
        holder.setImageResource(ViewIds.iv_notice, if (item.itemType == 1) DrawableIds.ic_home_coupon else DrawableIds.ic_home_notice)
        val spannapleString = SpannableString(item.mainTitle)
        item.showRedColorText?.let {
            // Only the first occurrence is styled. For title "Save 5 now" with phrase "5", start
            // is 5 and both spans cover 5 to 6.
            val start = spannapleString.indexOf(it)
            // If the phrase is not found, indexOf returns -1 and the title stays plain.
            if (start >= 0) {
                spannapleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_ff4622)), start, start + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannapleString.setSpan(StyleSpan(Typeface.BOLD), start, start + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        holder.setText(ViewIds.tv_notice, spannapleString)

        val spmParams = SpmParams("PF首页")
            .setPageIndex(pageIndex)
            .setItemIndex(holder.bindingAdapterPosition)
        SpmUtils.bindSpmParams(spmParams, holder.itemView)
        // adBuriedPoint may be null and is passed on as is.
        holder.itemView.trackAdvertExposure(holder.bindingAdapterPosition, "通知栏", item.adBuriedPoint, spmParams)
    }

}
