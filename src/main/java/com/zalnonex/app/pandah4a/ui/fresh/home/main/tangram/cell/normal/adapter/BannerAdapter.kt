/*
 * Binds banner images and exposure tracking for a looping carousel. With more than one banner,
 * getItemCount reports Int.MAX_VALUE. getRealPosition maps any adapter position back into the real
 * list, and getItem, getItemOrNull and the tracking all use it. setPageIndex should be called
 * before binding, so the page index appears in the spm values.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.entity.HomeBannerBean
import exposure.trackExposure
import options.ImageOptions
import app.image.ImageLoader
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

class BannerAdapter :
    BaseQuickAdapter<HomeBannerBean, BaseViewHolder>(LayoutIds.item_recycler_fresh_home_banner) {

    /**
     * Defaults to 0 until setPageIndex is called.
     */
    private var pageIndex: Int = 0

    override fun convert(holder: BaseViewHolder, item: HomeBannerBean) {
        ImageLoader.getInstance().forContext(context)
            .load(item.pic)
            .options(ImageOptions.roundedCorners(2))
            .into(holder.getView<ImageView>(ViewIds.iv_banner))
        bindTrack(holder, item)
    }

    override fun getItem(position: Int): HomeBannerBean {
        // With 3 banners, position 7 reads data[7 % 3] = data[1].
        return data[getRealPosition(position)]
    }

    override fun getItemOrNull(position: Int): HomeBannerBean? {
        return data.getOrNull(getRealPosition(position))
    }

    // Reports an effectively endless count so the banner can loop.
    override fun getItemCount(): Int {
        return if (getDefItemCount() > 1) {
            Int.MAX_VALUE
        } else {
            super.getItemCount()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Goes straight to getDefItemViewType instead of the base getItemViewType, which keeps
        // header and footer offsets out of the looped positions.
        return super.getDefItemViewType(position)
    }

    private fun bindTrack(holder: BaseViewHolder, item: HomeBannerBean) {
        val spm = SpmUtils.createSpmItemValue(
            SpmParams("PF首页")
                .setPageIndex(pageIndex)
                .setItemIndex(getRealPosition(holder.bindingAdapterPosition))
        )
        SpmUtils.bindItemSpm(spm, holder.itemView)
        holder.itemView.trackExposure {
            it.put("module_name", "轮播图广告")
            // adverts_id is added only when the banner carries ad tracking data.
            item.adBuriedPoint?.let { adBuriedPoint -> it.put("adverts_id", adBuriedPoint.advertsId) }
            it.put("item_spm", spm)
        }
    }

    /**
     * Relies on a non-empty list, because getDefItemCount is the divisor.
     */
    fun getRealPosition(position: Int): Int {
        return position % getDefItemCount()
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }
}
