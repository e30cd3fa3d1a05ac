/*
 * Fills each recommended-product row with a recommendation-count label, the product name and the
 * first product picture. The count label is formatted on every bind but stays visible only for
 * netizen recommendations with a positive count. The picture is loaded through loadPlaceholder
 * with a placeholder resource from AppStartupHelper.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder.element

import android.widget.ImageView
import android.widget.TextView
import app.advert.AppStartupHelper
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.loadPlaceholder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreRecommendedProductBean
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * Adapter showing the recommended products of a group store.
 */
class GroupStoreRecommendFoodAdapter : BaseQuickAdapter<GroupStoreRecommendedProductBean, BaseViewHolder>(
    LayoutIds.item_recycler_group_store_recommended_food_element
) {

    override fun convert(holder: BaseViewHolder, item: GroupStoreRecommendedProductBean) {
        // 1. Bind Recommendation Logic
        val numOfRecommend = holder.getView<TextView>(ViewIds.tv_num_of_recommend)

        // Cache context for formatting
        val ctx = numOfRecommend.context

        // The formatted text is always set, even when the label is hidden below, so a recycled row
        // never shows a stale count.
        numOfRecommend.text = ctx.getString(
            StringIds.group_store_num_of_recommend,
            item.recommendNumber
        )

        val isNetizenRecommend = item.recommendType == GroupStoreRecommendedProductBean.RECOMMEND_TYPE_NETIZENS
        // For example, a netizen recommendation with recommendNumber 0 is hidden, and any other
        // recommendType is hidden whatever the count.
        val isVisible = isNetizenRecommend && item.recommendNumber > 0

        ViewUtils.setViewsVisibleIf(isVisible, numOfRecommend)

        // 2. Bind Data
        holder.setText(ViewIds.tv_food_name, item.productName)
        // A null or empty picture list falls back to an empty string, so loadPlaceholder always
        // receives a non-null path.
        val productPic = item.productPics?.firstOrNull() ?: ""
        loadPlaceholder(
            context,
            holder.getView<ImageView>(ViewIds.iv_recommended_food_image),
            productPic,
            AppStartupHelper.getPlaceholderRes(1),
            8
        )
    }
}
