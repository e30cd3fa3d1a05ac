/*
 * Binds a station-message summary row: an optional icon and title taken from resource ids, then
 * the content, the time and an unread dot.
 */
package id

import android.widget.ImageView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.StationMessageContentBinderModel

import app.resources3.LayoutIds
import app.resources3.ViewIds

class StationMessageSimpleBinder : QuickItemBinder<StationMessageContentBinderModel>() {

    override fun getLayoutId() = LayoutIds.item_recycler_message_station_content_simple

    override fun convert(holder: BaseViewHolder, data: StationMessageContentBinderModel) {

        // A zero id skips the call, so the view keeps whatever it already showed, such as the
        // layout default or a recycled row's image.
        if (data.iconRes != 0) {
            holder.getView<ImageView>(ViewIds.iv_icon).setImageResource(data.iconRes)
        }

        if (data.titleRes != 0) {
            holder.setText(ViewIds.tv_name, data.titleRes)
        }

        holder.setText(ViewIds.tv_content, data.content)
        holder.setText(ViewIds.tv_time, data.showTime)
        // Unread state is only a dot, with no count; it appears when unReadNum is positive.
        holder.setGone(ViewIds.v_un_read_tip, data.unReadNum <= 0)
    }
}
