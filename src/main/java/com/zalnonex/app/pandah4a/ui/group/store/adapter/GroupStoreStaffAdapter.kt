/*
 * Binds staff members into list rows showing name, job, an optional feature line and a photo
 * loaded with a default image. Whether the feature view is shown follows from whether the item's
 * feature has content.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import app.advert.AppStartupHelper
import app.resources3.ViewIds
import app.util3.loadPlaceholder
import com.zalnonex.app.pandah4a.base.widget.adapter.BaseQuickViewBindingAdapter
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupStoreStaffBinding
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStaffItemBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

@StabilityInferred(parameters = 1)
class GroupStoreStaffAdapter : BaseQuickViewBindingAdapter<GroupStaffItemBean,
    ItemRecyclerGroupStoreStaffBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup?, viewType: Int): ItemRecyclerGroupStoreStaffBinding {
        return ItemRecyclerGroupStoreStaffBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(holder: BaseViewBindingHolder<ItemRecyclerGroupStoreStaffBinding>, item: GroupStaffItemBean) {
        holder.binding.name.text = item.staffName
        holder.binding.tip.text = item.staffJob

        // Visibility follows StringUtils.hasContent, so an empty feature hides the view, while its
        // text is still assigned on the next line.
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(item.feature), holder.binding.feature)
        holder.binding.feature.text = item.feature

        // Passes 1 to getDefaultImageRes, as the recommend product adapter does, while the service
        // adapter passes 2.
        loadPlaceholder(context,
            holder.getView<ImageView>(ViewIds.iv_icon),
            item.staffImg,
            AppStartupHelper.getDefaultImageRes(1),
            8)
    }

}
