/*
 * Fills the category row of the points mall list. The category list is split into pages of eight,
 * and each page becomes one slide of a BGABanner holding up to eight tappable category tiles.
 * convert splits the data and showCategoryViewPager binds the pages to the banner. showCategories
 * then walks the fixed slot ids of a slide, and showCategoryItemView fills and wires one tile.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.main.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.bingoogolapple.bgabanner.BGABanner
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductsViewParams
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.IntegralMallCategoryModel
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.bean.CategoryBean
import com.ixrotix.panda.android.lib.image.loader.ImageLoader

class IntegralMallCategoryItemProvider : BaseItemProvider<Any>() {

    /**
     * These are the slot ids in one slide layout, and their count of eight sets the page size that
     * chunked uses in convert.
     */
    private val categoryResIds: Array<Int> by lazy {
        arrayOf(
            R.id.layout_tab1,
            R.id.layout_tab2,
            R.id.layout_tab3,
            R.id.layout_tab4,
            R.id.layout_tab5,
            R.id.layout_tab6,
            R.id.layout_tab7,
            R.id.layout_tab8
        )
    }

    override val itemViewType: Int = 2

    override val layoutId: Int = R.layout.item_recycler_integral_mall_top_category

    override fun convert(helper: BaseViewHolder, categoryModel: Any) {
        // The provider takes Any, so items of another type are skipped without binding.
        if (categoryModel !is IntegralMallCategoryModel) return
        val categoryBanner = helper.getView<BGABanner>(R.id.banner_category)
        val categoryList = categoryModel.categoryList
        // For example, 10 categories give two pages, one of 8 and one of 2, and an empty list
        // gives no pages.
        val categoryGroupList = categoryList.chunked(categoryResIds.size)
        showCategoryViewPager(categoryBanner, categoryGroupList)
    }

    private fun showCategoryViewPager(
        categoryBanner: BGABanner,
        categoryGroupList: List<List<CategoryBean>>
    ) {
        categoryBanner.setData(
            R.layout.item_vp_integral_mall_category,
            categoryGroupList, null
        )
        categoryBanner.setAdapter(BGABanner.Adapter<View, List<CategoryBean>> { _, itemView, categories, _ ->
            showCategories(categoryResIds, itemView, categories!!)
        })
    }

    private fun showCategories(
        resIds: Array<Int>,
        itemView: View,
        categories: List<CategoryBean>
    ) {
        resIds.forEachIndexed { index, resId ->
            val categoryItemView = itemView.findViewById<View>(resId)
            if (index >= categories.size) {
                categoryItemView.visibility = View.INVISIBLE
                // This labelled return skips only the current slot, so every later unused slot
                // is hidden as well.
                return@forEachIndexed
            }
            showCategoryItemView(categoryItemView, categories, index)
        }
    }

    private fun showCategoryItemView(
        categoryItemView: View,
        categories: List<CategoryBean>,
        index: Int
    ) {
        categoryItemView.visibility = View.VISIBLE
        // The click reads categories[index] at tap time and only navigates if the context is an
        // IBaseView; otherwise the tap does nothing.
        categoryItemView.setOnClickListener {
            (context as? IBaseView<*>)?.navi?.go(
                "/app/ui/account/intergral/list/IntegralProductsActivity",
                IntegralProductsViewParams(categories[index].categoryId, categories[index].categoryName)
            )
        }
        ImageLoader.getIns().with(context)
            .error(R.drawable.ic_gray_logo)
            .load(categories[index].categoryImg)
            .into(categoryItemView.findViewById<ImageView>(R.id.iv_category))
        categoryItemView.findViewById<TextView>(R.id.tv_category_name).text =
            categories[index].categoryName
    }
}
