/*
 * Binds AddressBean search results into list rows with a title, an address and an optional
 * distance label. Only when countryCheckEnabled is true does it also decide whether a row is out
 * of the country config. In that case it disables the row and switches the title colour and icon
 * to their unavailable variants.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.config3.CountryConfigHelper
import app.util3.AppEnvUtil
import resources.R

class AddressSearchResultListAdapter(
    private val countryCheckEnabled: Boolean = false,
) : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_recycler_search_address_list) {

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setText(R.id.tv_title, item.buildingName)
        holder.setText(R.id.tv_content, item.getAddress())
        // When the distance is empty the label is hidden, but its text is still set, so a recycled
        // row never shows a stale value.
        val hasDistance = StringUtils.hasContent(item.distance)
        ViewUtils.setViewsVisibleIf(hasDistance, holder.getView<View>(R.id.tv_distance))
        holder.setText(R.id.tv_distance, item.distance)
        if (countryCheckEnabled.not()) return
        //是否超出预览国家配置
        val isOutOfCountryConfig = AppEnvUtil.isPreviewEnv() && StringUtils.hasContent(item.getCountry()) && CountryConfigHelper.getConfigModel(item.getCountry()) == null
        holder.itemView.isEnabled = isOutOfCountryConfig.not()
        holder.setTextColorRes(R.id.tv_title, if (isOutOfCountryConfig) R.color.theme_text_subtitle else R.color.theme_font)
        holder.setImageDrawable(
            R.id.iv_icon,
            ContextCompat.getDrawable(
                context,
                if (isOutOfCountryConfig) R.drawable.ic_item_address_search_icon_unable else R.drawable.ic_item_address_search_icon
            )
        )

    }
}
