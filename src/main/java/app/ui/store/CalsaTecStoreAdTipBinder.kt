/*
 * Binds a store card on top of HomeStoreCardBinder's own binding. It sets the make-time text, then
 * reads the RecyclerView's LinearLayoutManager orientation to choose horizontal or vertical card
 * sizing. The map icon shows only in horizontal lists, and the advertise tip and close icon are
 * always hidden. bindExtra tags the item view with an SPM value built from its adapter position
 * and registers an exposure callback that fills the tracking map through buildTrackParams.
 */
package app.ui.store

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.store.binder.HomeStoreCardBinder
import app.store.label.StoreLabels
import exposure.ExposureTracker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecStoreBinderModel
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

class CalsaTecStoreAdTipBinder : HomeStoreCardBinder<CalsaTecStoreBinderModel>() {

    override fun convert(holder: BaseViewHolder, data: CalsaTecStoreBinderModel) {
        super.convert(holder, data)

        holder.setText(
            ViewIds.tv_store_list_start_send,
            context.getString(StringIds.take_store_delivery_time, data.storeBean.makeTime.toString())
        )

        //调整卡片尺寸
        val layoutManager = adapter.recyclerView.layoutManager
        // A layout manager that is not a LinearLayoutManager yields -1. That matches neither
        // branch, so the card keeps its current layout params and the map icon is hidden.
        val orientation = (layoutManager as? LinearLayoutManager)?.orientation ?: -1
        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> applyHorizontalLayout(holder)
            LinearLayoutManager.VERTICAL -> applyVerticalLayout(holder)
        }

        ViewUtils.setViewsVisibleIf(
            orientation == LinearLayoutManager.HORIZONTAL,
            holder.getView<View>(ViewIds.iv_go_map)
        )
        ViewUtils.setViewsVisibleIf(
            false,
            holder.getView<View>(ViewIds.tv_advertise_tip),
            holder.getView<View>(ViewIds.iv_store_close)
        )

    }

    override fun bindExtra(holder: BaseViewHolder, data: CalsaTecStoreBinderModel) {
        // 埋点部分
        val storeBean: RecommendStoreBean = data.storeBean
        // The SPM value captures the position at bind time, but the exposure callback below reads
        // bindingAdapterPosition again only when it runs.
        val spmItemValue = SpmUtils.createSpmItemValue(SpmParams("自取频道").apply { setPosition(holder.bindingAdapterPosition) })
        SpmUtils.setSpm(spmItemValue, holder.itemView)

        ExposureTracker.track(holder.itemView, holder.bindingAdapterPosition) {
            buildTrackParams(holder, spmItemValue, this, storeBean, data, it)
        }
    }

    private fun buildTrackParams(
        holder: BaseViewHolder,
        spm: String,
        binder: CalsaTecStoreAdTipBinder,
        bean: RecommendStoreBean,
        model: CalsaTecStoreBinderModel,
        map: MutableMap<String, Any?>
    ) {
        map["module_name"] = "自取频道"
        map["location"] = holder.bindingAdapterPosition
        map["item_spm"] = spm

        // The two self-take keys are written after the label helper fills the map, so they win if
        // the helper puts the same keys.
        StoreLabels.helper.fillTrackParams(binder.context, map, bean)

        map["self_take_finish_time"] = binder.context.getString(StringIds.store_delivery_time, model.storeBean.makeTime.toString())
        map["self_take_distance"] = bean.distance
    }

    private fun applyHorizontalLayout(holder: BaseViewHolder) {
        val position = holder.bindingAdapterPosition
        val params = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return

        // Outer edges get 22dp and gaps between cards get 4dp per side. A single-item list gets
        // 22dp on both sides, and NO_POSITION (-1) gets 4dp on both.
        params.marginStart = if (position == 0) 22f.dpToPx() else 4f.dpToPx()
        params.marginEnd = if (position == adapter.itemCount - 1) 22f.dpToPx() else 4f.dpToPx()
        // Card width is the screen width minus the two 22dp outer margins. For example, a 1080px
        // screen at density 3 gives 1080 - 132 = 948px, so one card fills the visible row.
        params.width = ScreenUtils.getScreenWidth(context) - 44f.dpToPx()
        params.topMargin = 0

        // Assigning the params back makes the view request a new layout with the changed margins
        // and width.
        holder.itemView.layoutParams = params
    }

    private fun applyVerticalLayout(holder: BaseViewHolder) {
        val params = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return

        // Vertical cards use equal 10dp side insets and an 8dp gap above each card, and their
        // width follows the parent.
        params.marginStart = 10f.dpToPx()
        params.marginEnd = 10f.dpToPx()
        params.topMargin = 8f.dpToPx()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT

        holder.itemView.layoutParams = params
    }

}
