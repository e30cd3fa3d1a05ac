/*
 * Binds a single station-message row. It sets an optional icon and title from resource ids, the
 * content text and time, and an unread dot.
 */
package com.zalnonex.app.pandah4a.ui.account.message.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.StationMessageContentBinderModel

class StationMessageContentSimpleBinder : QuickItemBinder<StationMessageContentBinderModel>() {
    override fun getLayoutId(): Int = R.layout.item_recycler_message_station_content_simple

    override fun convert(holder: BaseViewHolder, data: StationMessageContentBinderModel) {
        // A zero resource id skips the call, which keeps whatever image or title the layout or
        // recycled view already shows.
        if (data.iconRes != 0) {
            holder.getView<ImageView>(R.id.iv_icon).setImageResource(data.iconRes)
        }
        if (data.titleRes != 0) {
            holder.setText(R.id.tv_name, data.titleRes)
        }
        holder.setText(R.id.tv_content, data.content)
        holder.setText(R.id.tv_time, data.showTime)

        // Only a dot is shown, never a count. Any positive unReadNum shows it, and zero or less
        // hides it.
        holder.setGone(R.id.v_un_read_tip, data.unReadNum <= 0)
    }
}
