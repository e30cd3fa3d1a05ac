package id

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.StationMessageContentBinderModel
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.StationMessageMoreContentBinderModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.CollectionUtils

import app.resources3.LayoutIds
import app.resources3.ViewIds

import location.LocationCache

class StationMessageMoreBinder : QuickItemBinder<StationMessageMoreContentBinderModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_message_station_content_more
    }

    /**
     * contentModelList must hold at least two entries, each a StationMessageContentBinderModel.
     * Otherwise the index or the cast throws.
     */
    override fun convert(holder: BaseViewHolder, data: StationMessageMoreContentBinderModel) {

        bindStationMessage(
            holder.getView(ViewIds.tv_station_message_one),
            holder.getView(ViewIds.v_un_read_tip_one),
            holder.getView(ViewIds.iv_station_one_icon),
            holder.getView(ViewIds.v_station_message_one),
            holder.getView(ViewIds.tv_num_one),
            data.contentModelList[0]
        )

        bindStationMessage(
            holder.getView(ViewIds.tv_station_message_two),
            holder.getView(ViewIds.v_un_read_tip_two),
            holder.getView(ViewIds.iv_station_two_icon),
            holder.getView(ViewIds.v_station_message_two),
            holder.getView(ViewIds.tv_num_two),
            data.contentModelList[1]
        )

        // The third slot is made visible and bound only when a third entry exists.
        if (CollectionUtils.size(data.contentModelList) >= 3) {
            ViewUtils.setViewsVisibleIf(true, holder.getView(ViewIds.group_message_three))
            bindStationMessage(
                holder.getView(ViewIds.tv_station_message_three),
                holder.getView(ViewIds.v_un_read_tip_three),
                holder.getView(ViewIds.iv_station_three_icon),
                holder.getView(ViewIds.v_station_message_three),
                holder.getView(ViewIds.tv_num_three),
                data.contentModelList[2]
            )
        }
    }

    private fun bindStationMessage(
        tv: TextView,
        unReadTip: View,
        iv: ImageView,
        parentView: View,
        tvNum: TextView,
        model: StationMessageContentBinderModel
    ) {

        // A zero titleRes or iconRes leaves the view's current text or icon unchanged.
        if (model.titleRes != 0) {
            tv.setText(model.titleRes)
        }

        if (model.iconRes != 0) {
            iv.setImageResource(model.iconRes)
        }

        // Both unread indicators are hidden first, so a recycled view does not keep the previous
        // model's state.
        ViewUtils.setViewsVisibleIf(false, unReadTip, tvNum)

        if (model.unReadNum > 0) {
            // Only entryType 3 shows the numeric count. Every other type shows just the unread
            // tip, whatever the number.
            if (model.entryType == 3) {
                ViewUtils.setViewsVisibleIf(true, tvNum)
                tvNum.text = model.unReadNum.toString()
            } else {
                ViewUtils.setViewsVisibleIf(true, unReadTip)
            }
        }

        // The model is stored on the slot view under v_tag_object, so it can be read back from
        // that view.
        parentView.setTag(ViewIds.v_tag_object, model)
        // The 13sp size is set only when isChina is true. Otherwise the layout's text size stays.
        if (LocationCache.AppConfig.isChina) {
            tv.textSize = 13f
        }
    }

}
