/*
 * Binds building type options into rows, each with its name, an icon chosen by type code, and a
 * check mark. The check mark appears only on the row whose type equals the stored selection.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.dialog.adapter

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressBuildingTypeBean
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds

class AddressBuildingTypeAdapter : BaseQuickAdapter<AddressBuildingTypeBean, BaseViewHolder>(LayoutIds.item_recycler_address_building_type_option) {
    /**
     * With -1, no row shows the check mark unless an item's type is also -1.
     */
    private var selectedBuildingType: Int = -1

    override fun convert(holder: BaseViewHolder, item: AddressBuildingTypeBean) {
        holder.run {
            setText(ViewIds.tv_building_type_name, item.buildingTypeName)
            // setVisible hides the mark without removing its space, so names stay aligned across
            // rows.
            setVisible(ViewIds.iv_selected, item.buildingType == selectedBuildingType)
            setImageDrawable(ViewIds.iv_building_icon, getBuildingTypeIcon(item.buildingType))
        }
    }

    /**
     * Types 1 to 4 get their own icons; any other value, 0 included, falls back to the other icon.
     */
    private fun getBuildingTypeIcon(buildingType: Int): Drawable? {
        val buildingTypeIcon = when (buildingType) {
            1 -> DrawableIds.ic_building_type_apart
            2 -> DrawableIds.ic_building_type_office
            3 -> DrawableIds.ic_building_type_school
            4 -> DrawableIds.ic_building_type_hotel
            else -> DrawableIds.ic_building_type_other
        }

        return ContextCompat.getDrawable(
            context,
            buildingTypeIcon
        )
    }

    fun setSelectedBuildingType(selectedBuildingType: Int) {
        this.selectedBuildingType = selectedBuildingType
    }
}
