/*
 * Binds one preorder day per row, switching background, text colour and bold weight on isSelected.
 * It labels the day as today or tomorrow by parsing orgDateStr as yyyy-MM-dd.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.time.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

class CheckOutTimeDayAdapter :
    BaseQuickAdapter<PreorderDayModel, BaseViewHolder>(R.layout.item_recycler_checkout_time_day) {
    override fun convert(holder: BaseViewHolder, item: PreorderDayModel) {
        // Selected rows get a white background and unselected rows a grey one, so the selected day
        // stands out from the rest of the list.
        holder.itemView.setBackgroundResource(
            if (item.isSelected) R.color.c_ffffff else R.color.c_f1f1f1
        )

        ViewUtils.setTextColors(
            context, if (item.isSelected) R.color.theme_font else R.color.c_666666,
            holder.getView<TextView>(R.id.tv_day_tip), holder.getView<TextView>(R.id.tv_day_value)
        )
        ViewUtils.setBoldText(
            item.isSelected,
            holder.getView<TextView>(R.id.tv_day_tip), holder.getView<TextView>(R.id.tv_day_value)
        )

        holder.setText(R.id.tv_day_value, item.showDay)
        holder.setText(
            R.id.tv_day_tip,
            when {
                // orgDateStr is parsed as yyyy-MM-dd, and today is checked before the isTomorrow
                // branch.
                DateUtils.isToday(
                    item.orgDateStr,
                    "yyyy-MM-dd"
                ) -> R.string.today
                // A date that is neither today nor tomorrow falls through to R.string.day, and the
                // visibility step below then hides that text.
                DateUtils.isTomorrow(
                    item.orgDateStr,
                    "yyyy-MM-dd"
                ) -> R.string.tomorrow
                else -> R.string.day
            }
        )
        // The tip is shown only for today or tomorrow. orgDateStr is parsed again here, so one
        // bind can parse the same string up to four times.
        ViewUtils.setViewsVisibleIf(
            DateUtils.isToday(
                item.orgDateStr,
                "yyyy-MM-dd"
            ) || DateUtils.isTomorrow(
                item.orgDateStr,
                "yyyy-MM-dd"
            ),
            holder.getView<View>(R.id.tv_day_tip)
        )
    }
}
