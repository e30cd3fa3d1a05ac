/*
 * Renders the collapsible row for closed stores. The arrow image and the label string both follow
 * data.isShow, and the label is formatted with a count taken from closeStoreList.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerMainSearchCloseInfoBinding
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchCloseInfoModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.resources3.DrawableIds
import app.resources3.StringIds

class MainSearchCloseInfoBinder :
    QuickViewBindingItemBinder<MainSearchCloseInfoModel, ItemRecyclerMainSearchCloseInfoBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerMainSearchCloseInfoBinding>,
        data: MainSearchCloseInfoModel,
    ) {
        holder.viewBinding.apply {
            // isShow true pairs the up arrow with the close string; false pairs the down arrow
            // with the open string, so the two always flip together.
            closeStoreArrow.setImageResource(
                if (data.isShow) {
                    DrawableIds.ic_arrow_up_666666_12_2
                } else {
                    DrawableIds.ic_arrow_down_666666_12
                },
            )

            // The format argument is the closed-store list size minus one: for example, 4 stores
            // give 3, and 1 store gives 0.
            closeStoreText.text =
                context.getString(
                    if (data.isShow) {
                        StringIds.search_other_close_store_close
                    } else {
                        StringIds.search_other_close_store_open
                    },
                    CollectionUtils.size(data.closeStoreList) - 1,
                )
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ) = ItemRecyclerMainSearchCloseInfoBinding.inflate(layoutInflater, parent, false)
}
