/*
 * Binds shop service items into list rows that show the service name, an image loaded with a
 * default fallback, and a formatted price. The price is shown only when it is above zero. The
 * bound item is also kept on the row view as a tag.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.resources3.ViewIds
import app.util3.loadPlaceholder
import com.zalnonex.app.pandah4a.base.widget.adapter.BaseQuickViewBindingAdapter
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupStoreServiceBinding
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupServiceItemBean
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * @description: 服务项
 */
@StabilityInferred(parameters = 1)
class GroupStoreServiceAdapter : BaseQuickViewBindingAdapter<GroupServiceItemBean, ItemRecyclerGroupStoreServiceBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup?, viewType: Int): ItemRecyclerGroupStoreServiceBinding {
        return ItemRecyclerGroupStoreServiceBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(holder: BaseViewBindingHolder<ItemRecyclerGroupStoreServiceBinding>, item: GroupServiceItemBean) {
        holder.binding.tvName.text = item.serviceName

        loadPlaceholder(context,
            holder.getView<ImageView>(ViewIds.iv_icon),
            item.serviceImg,
            AppStartupHelper.getDefaultImageRes(2),
            8)

        // For example, a price of 0.0 or below gives false and hides tvPrice, though its text is
        // still set on the next line.
        val hasPrice = DoubleUtils.greaterThan(item.servicePrice, 0.0)
        ViewUtils.setViewsVisibleIf(hasPrice, holder.binding.tvPrice)
        holder.binding.tvPrice.text = PriceFormatter.buildSimplePriceSpan(item.currency, PriceFormatter.formatCents(item.servicePrice), 12, 14)

        // Stored under v_tag_object so any code holding the row view can read back which
        // GroupServiceItemBean the row shows.
        holder.itemView.setTag(ViewIds.v_tag_object, item)
    }

}
