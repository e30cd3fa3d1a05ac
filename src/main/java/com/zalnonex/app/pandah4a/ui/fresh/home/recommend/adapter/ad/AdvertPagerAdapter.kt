package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.adapter.ad

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeFlowAdvertBean
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.tmall.wireless.view.tracker.setExposureData
import app.resources3.LayoutIds
import app.resources3.ViewIds
import transform.RoundedCornersTransform

/**
 * The pages of a scene advert in the home feed: one page per advert (picture, title, subtitle, the
 * advert's colour and up to three goods thumbnails). With more than one advert the pages loop, so
 * adapter positions run over Int.MAX_VALUE and are mapped back with getRealPosition.
 */
class AdvertPagerAdapter(
    private val spmParams: SpmParams,
    private val moduleName: String?,
    adList: List<HomeFlowAdvertBean>,
) : BaseQuickAdapter<HomeFlowAdvertBean, BaseViewHolder>(
    LayoutIds.item_recycler_advert_picture_pager,
    adList.toMutableList()
) {

    override fun getItemCount(): Int {
        return if (getDefItemCount() > 1) Int.MAX_VALUE else super.getItemCount()
    }

    /**
     * Every looped position is a plain page, never a header, footer or load-more row.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getDefItemViewType(position)
    }

    override fun getItem(position: Int): HomeFlowAdvertBean {
        return data[getRealPosition(position)]
    }

    override fun getItemOrNull(position: Int): HomeFlowAdvertBean? {
        return data.getOrNull(getRealPosition(position))
    }

    /** The advert index of a looped position: with 3 adverts, position 7 is advert 1. */
    fun getRealPosition(position: Int): Int {
        return position % getDefItemCount()
    }

    override fun convert(holder: BaseViewHolder, item: HomeFlowAdvertBean) {
        loadImage(holder.getView(ViewIds.iv_advert), item.pic, 0)
        holder.setText(ViewIds.tv_advert_title, item.adTitle)
        holder.setText(ViewIds.tv_advert_subtitle, item.deputyTitle)
        // backdropColor comes without '#'; a colour that does not parse leaves the view as it was.
        runCatching { Color.parseColor("#${item.backdropColor}") }.getOrNull()?.let { bgColor ->
            holder.getView<View>(ViewIds.v_advert_color).background = ColorDrawable(bgColor)
            holder.setTextColor(ViewIds.tv_advert_action, bgColor)
        }
        holder.getView<LinearLayout>(ViewIds.ll_advert_goods).let {
            ViewUtils.setViewsVisibleIf(CollectionUtils.isNotEmpty(item.goodsList), it)
            // The holder is reused, so the previous advert's thumbnails go first.
            it.removeAllViews()
            addGoodsViews(it, item.goodsList)
        }

        // Tracking uses the advert's own index, not the looped position.
        val realPosition = getRealPosition(holder.bindingAdapterPosition)
        spmParams.setPosition(realPosition)
        val itemSpm = ToolSpm.createSpmItemValue(spmParams)
        holder.itemView.setExposureData(realPosition) { params ->
            params["adverts_id"] = item.id
            params["module_name"] = moduleName ?: ""
            params["item_spm"] = itemSpm
        }
        ToolSpm.setSpmValue2View(spmParams, holder.itemView)
    }

    /** Always three thumbnails: missing ones repeat the last goods, so two goods give [g0, g1, g1]. */
    private fun addGoodsViews(viewGroup: LinearLayout, goodsList: List<GoodsBean>?) {
        if (goodsList == null || CollectionUtils.isEmpty(goodsList)) {
            return
        }
        for (i in 0 until MAX_GOODS_COUNT) {
            val view = LayoutInflater.from(context)
                .inflate(LayoutIds.item_recycler_advert_goods_horizontal, viewGroup, false)
            val goods = goodsList.getOrNull(i) ?: goodsList.last()
            loadImage(view.findViewById(ViewIds.iv_advert_goods), goods.goodsPic, GOODS_IMAGE_RADIUS_DP)
            viewGroup.addView(view)
        }
    }

    private fun loadImage(imageView: ImageView, url: String?, radiusDp: Int) {
        val loader = ImageLoader.getIns().with(context)
            .load(url)
            .thumbnail4Drawable(BusinessGlide.getDefaultThumbnail(context, radiusDp))
            .centerCrop()
        if (radiusDp > 0) {
            loader.transform(RoundedCornersTransform(ToolSize.dp2px(radiusDp.toFloat())))
        }
        loader.into(imageView)
    }

    private companion object {
        const val MAX_GOODS_COUNT = 3
        const val GOODS_IMAGE_RADIUS_DP = 6
    }
}
