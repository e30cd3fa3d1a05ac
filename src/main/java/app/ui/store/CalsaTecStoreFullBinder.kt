/*
 * Binds a full-width store card with a large rounded cover image. convert fills store info and
 * distance/time through the inherited helper, then sizes the card and sets its background by the
 * RecyclerView's LinearLayoutManager orientation. It then loads the cover and finally calls
 * convertExtra for SPM tagging and exposure tracking. The layout methods store the image's target
 * width in contentWidth, which convert reads afterwards for the cover request, so sizing has to
 * run before the image load.
 */
package app.ui.store

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.advert.AppStartupHelper
import app.config2.PropertiesConfig
import app.push.ImageStyleHelper
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.store.binder.StoreCardBinder
import app.store.label.StoreLabels
import exposure.ExposureTracker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecStoreBinderModel
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.isEmptyOrNull
import transform.RoundedCornersTransform as RoundedCornersTransformation

class CalsaTecStoreFullBinder : StoreCardBinder<CalsaTecStoreBinderModel>() {
    /**
     * This is the width in pixels for the cover image request. Only the two layout methods update
     * it, so when neither runs it keeps the value from an earlier bind, starting at 0.
     */
    private var contentWidth = 0

    private fun applyHorizontalLayout(holder: BaseViewHolder) {
        val position = holder.bindingAdapterPosition
        val params = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // The list's outer edges get 24dp and the gaps between cards get 4dp. A lone item gets
        // 24dp on both sides.
        params.marginStart = if (position == 0) 24f.dpToPx() else 4f.dpToPx()
        params.marginEnd = if (position == adapter.itemCount - 1) 24f.dpToPx() else 4f.dpToPx()
        params.bottomMargin = 8f.dpToPx()
        // For example, a 1080px screen at density 3 gives width 1080 - 144 = 936px and
        // contentWidth 936 - 72 = 864px, which is the card minus 24dp in total.
        params.width = ScreenUtils.getScreenWidth(context) - 48f.dpToPx()
        holder.itemView.layoutParams = params
        contentWidth = params.width - 24f.dpToPx()
    }

    private fun applyVerticalLayout(holder: BaseViewHolder) {
        val params = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = 0
        params.marginEnd = 0
        // The bottom gap depends on the shop-card config flag: there is none when the flag is on,
        // and 4dp otherwise.
        params.bottomMargin = if (PropertiesConfig.isEnShopCardNewEnabled()) 0 else 4f.dpToPx()
        params.width = ScreenUtils.getScreenWidth(context)
        holder.itemView.layoutParams = params
        contentWidth = params.width - 24f.dpToPx()
    }

    override fun convert(holder: BaseViewHolder, data: CalsaTecStoreBinderModel) {
        helper.bindStoreInfo(holder.itemView, data.storeBean)
        helper.bindDistanceTime(holder.itemView, data.storeBean)
        val layoutManager = adapter.recyclerView.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager
        when (linearLayoutManager?.orientation ?: -1) {
            LinearLayoutManager.HORIZONTAL -> applyHorizontalLayout(holder)
            LinearLayoutManager.VERTICAL -> applyVerticalLayout(holder)
        }
        // Only horizontal lists get the rounded white drawable. Vertical and non-linear layouts
        // get a plain white fill.
        when (linearLayoutManager?.orientation ?: -1) {
            LinearLayoutManager.HORIZONTAL -> {
                holder.itemView.setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_12)
            }

            else -> {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_ffffff))
            }
        }

        ComponentLocator.getInstance()
            .forContext(context)
            .radius(12f.dpToPx())
            .load(
                if (data.storeBean.shopImg.isEmptyOrNull()) DrawableIds.bg_en_store_home_top
                else ImageStyleHelper.applyStyleType4(data.storeBean.shopImg)
            )
            .requestBuilder(
                Glide.with(context)
                    .load(AppStartupHelper.getDefaultPlaceholderIcon())
                    .transform(RoundedCornersTransformation(12f.dpToPx(), 0))
            )
            .override(contentWidth, 156f.dpToPx())
            .into(holder.getView<ImageView>(ViewIds.iv_logo_bg))

        // Tracking is wired after the visual binding on every convert.
        convertExtra(holder, data)


    }

    override fun convertExtra(holder: BaseViewHolder, data: CalsaTecStoreBinderModel) {
        // 埋点部分
        val storeBean: RecommendStoreBean = data.storeBean
        // The SPM value fixes the position at bind time and is also set on the item view.
        val spmItemValue = SpmUtils.createSpmItemValue(SpmParams("自取频道").apply { setPosition(holder.bindingAdapterPosition) })
        SpmUtils.setSpm(spmItemValue, holder.itemView)

        ExposureTracker.track(holder.itemView, holder.bindingAdapterPosition) {
            buildTrackParams(holder, spmItemValue, this, storeBean, data, it)
        }
    }

    private fun buildTrackParams(
        holder: BaseViewHolder,
        spm: String,
        binder: CalsaTecStoreFullBinder,
        bean: RecommendStoreBean,
        model: CalsaTecStoreBinderModel,
        map: MutableMap<String, Any?>
    ) {
        map["module_name"] = "自取频道"
        map["location"] = holder.bindingAdapterPosition
        map["item_spm"] = spm

        StoreLabels.helper.fillTrackParams(binder.context, map, bean)

        // These keys are written after the label helper, so they override any same-named keys it
        // puts. The location above is the position when exposure fires, which can differ from the
        // one inside the SPM value.
        map["self_take_finish_time"] = binder.context.getString(StringIds.store_delivery_time, model.storeBean.makeTime.toString())
        map["self_take_distance"] = bean.distance
    }

}
