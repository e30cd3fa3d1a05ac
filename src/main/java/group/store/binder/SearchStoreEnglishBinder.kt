/*
 * Reuses StoreSearchBinder's binding for store search rows. Each row first gets a white background
 * and padding of 12 dp at the sides, 4 dp on top and 8 dp at the bottom, then the parent convert
 * runs.
 */
package group.store.binder

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupSearchEnglishBinding
import group.search.StoreSearchBinder
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import app.resources3.ResourceIds
import com.ixrotix.panda.android.lib.tool.dpToPx

class SearchStoreEnglishBinder(keyWord: String?): StoreSearchBinder() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecyclerGroupSearchEnglishBinding>,
        data: GroupSearchStoreBean,
    ) {
        holder.itemView.setBackgroundResource(ResourceIds.c_ffffff)
        holder.itemView.setPadding(dpToPx(12F), dpToPx(4F), dpToPx(12F), dpToPx(8F))
        super.convert(holder, data)
    }
}
