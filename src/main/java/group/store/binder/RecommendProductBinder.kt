/*
 * Shows a product-recommendation row built entirely in code. onCreateViewHolder makes a
 * GroupProductContainerView that fills the width and wraps its height. convert passes that view
 * the marketing name and the product list.
 */
package group.store.binder

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreRecommendProductBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.view.GroupProductContainerView

//商品推荐
class RecommendProductBinder : HashType<GroupStoreRecommendProductBinderModel>() {
    override fun getLayoutId(): Int {
        // No layout is inflated from this id, because onCreateViewHolder is overridden.
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        val productContainerView = GroupProductContainerView(context)
        productContainerView.layoutParams = ViewGroup.LayoutParams(-1, -2)
        // The listener is read once for each holder created here, so setClickListener must be
        // called before holders are created for their products to receive it.
        getClickListener()?.let {
            productContainerView.setProductClickListener(it)
        }
        return BaseViewHolder(productContainerView)
    }

    override fun convert(holder: BaseViewHolder, data: GroupStoreRecommendProductBinderModel) {
        (holder.itemView as? GroupProductContainerView)?.bindProducts(data.marketingName,data.shopMarketingList)
    }
}
