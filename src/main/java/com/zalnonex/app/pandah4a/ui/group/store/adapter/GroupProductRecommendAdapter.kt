/*
 * Binds recommended group products into list rows: onCreateViewBinding inflates one row per view
 * holder, and convert fills it from a GroupProductBean with the marketing image, title and
 * subtitle. The size pair given at construction can override the image size, and since it never
 * changes, every row of one adapter gets the same image size.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.advert.AppStartupHelper
import app.util3.loadPlaceholder
import com.zalnonex.app.pandah4a.base.widget.adapter.BaseQuickViewBindingAdapter
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupStoreRecommendProductBinding
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupProductBean
import kotlin.Pair

@StabilityInferred(parameters = 1)
class GroupProductRecommendAdapter(
    private val heightWidth: Pair<Int, Int>
) :
    BaseQuickViewBindingAdapter<GroupProductBean, ItemRecyclerGroupStoreRecommendProductBinding>() {

    override fun onCreateViewBinding(
        parent: ViewGroup?,
        viewType: Int
    ): ItemRecyclerGroupStoreRecommendProductBinding {
        return ItemRecyclerGroupStoreRecommendProductBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemRecyclerGroupStoreRecommendProductBinding>,
        item: GroupProductBean
    ) {
        // 宽高都有效时才覆盖商品图尺寸
        if (heightWidth.first > 0 && heightWidth.second > 0) {
            // The pair's first value is used as width and its second as height; a pair such as (0,
            // 200) fails the check above, so the layout's own size stays.
            val layoutParams = holder.binding.ivProduct.layoutParams
            layoutParams.width = heightWidth.first
            layoutParams.height = heightWidth.second
            // Assigning the params back, rather than only changing them, makes the view request a
            // new layout at the new size.
            holder.binding.ivProduct.layoutParams = layoutParams
        }

        loadPlaceholder(
            context,
            holder.binding.ivProduct,
            item.marketingImgUrl,
            AppStartupHelper.getDefaultImageRes(1),
            8
        )

        holder.binding.tvProductName.text = item.marketingTitle
        holder.binding.tvProductDesc.text = item.marketingSubTitle
    }


}
