/*
 * Binds a grouped row that holds two or three station-message entries. Each entry slot has a
 * title, an icon, an unread indicator and a content view. convert passes each slot's views and its
 * model to processMessageContent. That method fills the slot and attaches the model to the slot's
 * content view as a tag. contentModelList must hold at least two items, and every item read must
 * be a StationMessageContentBinderModel. Otherwise the index or the cast throws.
 */
package com.zalnonex.app.pandah4a.ui.account.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.StationMessageContentBinderModel
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.StationMessageMoreContentBinderModel
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolView

class StationMessageContentMoreBinder : QuickItemBinder<StationMessageMoreContentBinderModel>() {
    override fun getLayoutId(): Int = R.layout.item_recycler_message_station_content_more

    override fun convert(holder: BaseViewHolder, data: StationMessageMoreContentBinderModel) {
        processMessageContent(
            holder.getView(R.id.tv_station_message_one),
            holder.getView(R.id.v_un_read_tip_one),
            holder.getView(R.id.iv_station_one_icon),
            holder.getView(R.id.v_station_message_one),
            holder.getView(R.id.tv_num_one),
            data.contentModelList[0]
        )

        processMessageContent(
            holder.getView(R.id.tv_station_message_two),
            holder.getView(R.id.v_un_read_tip_two),
            holder.getView(R.id.iv_station_two_icon),
            holder.getView(R.id.v_station_message_two),
            holder.getView(R.id.tv_num_two),
            data.contentModelList[1]
        )

        // The third slot is made visible and filled only when there are three or more models.
        // Models past the third are never shown.
        if (ToolList.getSize(data.contentModelList) >= 3) {
            ToolView.toggle(true, holder.getView(R.id.group_message_three))
            processMessageContent(
                holder.getView(R.id.tv_station_message_three),
                holder.getView(R.id.v_un_read_tip_three),
                holder.getView(R.id.iv_station_three_icon),
                holder.getView(R.id.v_station_message_three),
                holder.getView(R.id.tv_num_three),
                data.contentModelList[2]
            )
        }
    }

    /**
     * Fills one slot from its model. A zero title or icon resource id leaves that view's current
     * text or image untouched.
     */
    private fun processMessageContent(
        tvTitle: TextView,
        vUnReadTip: View,
        ivIcon: ImageView,
        vContent: View,
        tvUnReadNum: TextView,
        contentBinderModel: StationMessageContentBinderModel
    ) {
        if (contentBinderModel.titleRes != 0) {
            tvTitle.setText(contentBinderModel.titleRes)
        }

        if (contentBinderModel.iconRes != 0) {
            ivIcon.setImageResource(contentBinderModel.iconRes)
        }

        // Both indicators are hidden first, so a recycled view never keeps a stale badge. At most
        // one is then shown, and only when unReadNum is positive.
        ToolView.toggle(false, vUnReadTip, tvUnReadNum)
        if (contentBinderModel.unReadNum > 0) {
            // entry type 3 shows the unread count, others only a dot
            if (contentBinderModel.entryType == 3) {
                ToolView.toggle(true, tvUnReadNum)
                // The count is shown as-is with no 99+ cap, so 150 shows "150".
                tvUnReadNum.text = contentBinderModel.unReadNum.toString()
            } else {
                ToolView.toggle(true, vUnReadTip)
            }
        }
        // Stores the model under R.id.v_tag_object on the slot's content view, so code holding
        // that view can read back which entry it is.
        vContent.setTag(R.id.v_tag_object, contentBinderModel)
    }
}
