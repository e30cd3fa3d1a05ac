package fresh.category

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.SecondCategoryModel
import app.resources3.LayoutIds
import app.resources3.ViewIds

/**
 * This is the header row. SecondCategoryGoodsBinder counts goods positions from the last item of this
 * model type.
 */
class SecondCategoryNameBinder : QuickItemBinder<SecondCategoryModel>() {
    override fun getLayoutId(): Int = LayoutIds.item_recycler_fresh_category_name

    override fun convert(holder: BaseViewHolder, data: SecondCategoryModel) {
        holder.setText(ViewIds.tv_second_category_name, data.secondCategoryName)
    }
}
