/*
 * Binds brand rows for the brand zone, showing a logo and a name and highlighting exactly one row.
 * The highlight is chosen during convert by comparing each holder's bindingAdapterPosition with
 * selectPosition. Because selectPosition starts at 0, the first row is selected until a caller
 * changes it. setSelectedPosition only stores the index, so the caller must notify the adapter
 * before the styling changes.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.advert.AppStartupHelper
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.util3.ImageLoadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BrandZoneBrandBean
import com.ixrotix.panda.android.lib.tool.ViewUtils

class BrandZoneBrandAdapter(list: MutableList<BrandZoneBrandBean>? = null) : BaseQuickAdapter<BrandZoneBrandBean, BaseViewHolder>(LayoutIds.item_recycler_brand_zone_brand, list) {

    private var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: BrandZoneBrandBean) {
        ImageLoadUtils.loadPlaceholder(
            context,
            holder.getView<ImageView>(ViewIds.iv_brand_logo),
            item.brandLogo,
            AppStartupHelper.getDefaultPlaceholderIcon(),
            13
        )

        holder.setText(ViewIds.tv_brand_name, item.brandName)
        val isSelect = holder.bindingAdapterPosition == selectPosition
        holder.getView<TextView>(ViewIds.tv_brand_name).apply {
            text = item.brandName
            setTextColor(ContextCompat.getColor(context, if (isSelect) ColorIds.c_fd3857 else ColorIds.c_666666))
            ViewUtils.setBoldText(isSelect, this)
            // Unselected rows get a null background, so a recycled view that was highlighted
            // earlier does not keep the selected pill.
            background = if (isSelect) {
                ContextCompat.getDrawable(context, DrawableIds.bg_ffedf0_radius_10)
            } else {
                null
            }
        }
    }

    fun getSelectedPosition(): Int {
        return selectPosition
    }

    /**
     * Only the field is updated; no row is redrawn until the caller triggers a notify.
     */
    fun setSelectedPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
    }

}
