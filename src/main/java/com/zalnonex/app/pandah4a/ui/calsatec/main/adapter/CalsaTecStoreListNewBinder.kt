/*
 * Binds one pickup store card on top of the shared store-card binding, then adapts the card to the
 * direction its RecyclerView scrolls. convert reads the LinearLayoutManager orientation and picks
 * margins and width for either a horizontal strip or a vertical list. It also drives the map
 * icon's visibility from that orientation. sendViewTracker separately attaches an SPM value and
 * exposure data. Both the layout and the tracking take their position from bindingAdapterPosition.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.business.BusinessStoreList
import com.zalnonex.app.pandah4a.ui.sale.store.list.StoreCardItemBinder
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecStoreBinderModel
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.view.tracker.setExposureData

/**
 * 自取门店适配器（New 版）
 */
class CalsaTecStoreListNewBinder : StoreCardItemBinder<CalsaTecStoreBinderModel>() {

    override fun convert(holder: BaseViewHolder, data: CalsaTecStoreBinderModel) {
        // The parent binding runs first, so the pickup-specific text and visibility changes below
        // override what it set.
        super.convert(holder, data)
        holder.setText(
                R.id.tv_store_list_start_send,
                context.getString(
                        R.string.take_store_delivery_time,
                        data.storeBean.makeTime.toString()
                )
        )

        val layoutManager = adapter.recyclerView
            .layoutManager as? LinearLayoutManager
        // When no LinearLayoutManager is attached, orientation falls back to -1, which matches
        // neither branch; layout params are then left untouched and isHorizontal is false.
        val orientation = layoutManager?.orientation ?: -1
        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> setHorizontalLayoutParams(holder)
            LinearLayoutManager.VERTICAL -> setVerticalLayoutParams(holder)
        }
        val isHorizontal = orientation == LinearLayoutManager.HORIZONTAL
        ToolView.toggle(isHorizontal, holder.getView(R.id.iv_go_map))

        // The advertising tip and the closed-store icon get the same false flag on every bind,
        // whatever the orientation.
        ToolView.toggle(false, holder.getView(R.id.tv_advertise_tip)
            , holder.getView(R.id.iv_store_close))
    }

    override fun sendViewTracker(holder: BaseViewHolder, data: CalsaTecStoreBinderModel) {
        val storeBean = data.storeBean
        // spm
        val params = SpmParams("自取频道")
        // The bound position becomes the SPM location, so the first card reports 0.
        params.setLocation(holder.bindingAdapterPosition)
        val spm = ToolSpm.createSpmItemValue(params)
        ToolSpm.setSpmValue2View(spm, holder.itemView)

        // 曝光数据
        holder.itemView.setExposureData(
            holder.bindingAdapterPosition
        ) {
            it.put("module_name", "自取频道")
            it.put("location", holder.bindingAdapterPosition)
            it.put("item_spm", spm)
            BusinessStoreList.fillCommonExposureParams(context, it as MutableMap<String, Any?>, storeBean!!)
            // The finish time is formatted from makeTime with store_delivery_time, not with the
            // take_store_delivery_time string shown on the card.
            it["self_take_finish_time"] = context.getString(
                R.string.store_delivery_time,
                data.storeBean.makeTime.toString()
            )
            it["self_take_distance"] = storeBean.distance
        }
    }

    /**
     * Vertical list cards span the full width, with 10dp side margins and an 8dp gap above each
     * card.
     */
    private fun setVerticalLayoutParams(holder: BaseViewHolder) {
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.marginStart = ToolSize.dp2px(10.0f)
            layoutParams.marginEnd = ToolSize.dp2px(10.0f)
            layoutParams.topMargin = ToolSize.dp2px(8.0f)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            holder.itemView.layoutParams = layoutParams
        }
    }

    private fun setHorizontalLayoutParams(holder: BaseViewHolder) {
        val pos: Int = holder.bindingAdapterPosition
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // The first item gets a 22dp leading margin and later items 4dp, and the last item
            // gets a 22dp trailing margin. The strip therefore has 22dp outer edges and 8dp
            // between neighbouring cards.
            layoutParams.marginStart = if (pos == 0) {
                ToolSize.dp2px(22.0f)
            } else {
                ToolSize.dp2px(4.0f)
            }
            layoutParams.marginEnd = if (pos == adapter.itemCount - 1) {
                ToolSize.dp2px(22.0f)
            } else {
                ToolSize.dp2px(4.0f)
            }
            // Width is the screen width minus both 22dp outer margins; e.g. on a 360dp-wide screen
            // each card is 316dp wide.
            layoutParams.width = ToolScreen.getScreenWidth(context) - ToolSize.dp2px(44.0f)
            layoutParams.topMargin = 0
            holder.itemView.layoutParams = layoutParams
        }
    }
}
