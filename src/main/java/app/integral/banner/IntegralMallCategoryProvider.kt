/*
 * Renders a category model as a horizontally paged banner whose pages each hold up to eight
 * tappable category tiles. convert splits the category list into chunks the size of tabIds and
 * hands those pages to BGABanner. The banner's adapter then calls bindTabs for each page, which
 * binds one tile per category and hides the unused slots. Tapping a tile navigates to the product
 * list for that category. Chunking and binding both use the same lazily built tabIds array, so the
 * page size always equals the number of tile slots.
 */
package app.integral.banner

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import cn.bingoogolapple.bgabanner.BGABanner
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductsViewParams
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.IntegralMallCategoryModel
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.bean.CategoryBean

/**
 * Item provider showing the integral mall categories as a paged banner of tabs.
 */
class IntegralMallCategoryProvider : BaseItemProvider<Any>() {

    override val itemViewType: Int = 2

    override val layoutId: Int = LayoutIds.item_recycler_integral_mall_top_category

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items of any other type are skipped, so the view keeps whatever it was last bound with.
        if (item !is IntegralMallCategoryModel) return
        val banner = helper.getView<BGABanner>(ViewIds.banner_category)
        val categories = item.categoryList
        // Example: 19 categories with 8 slots give pages of 8, 8 and 3 items, and the last page
        // hides 5 slots; an empty list gives no pages.
        val pages = categories.chunked(tabIds.size)
        bindBanner(banner, pages)
    }

    private fun bindBanner(
        banner: BGABanner,
        pages: List<List<CategoryBean>>
    ) {
        banner.setData(
            LayoutIds.item_vp_integral_mall_category,
            pages,
            null
        )
        // The adapter is set again on every convert; data comes from the pages built by chunked,
        // so the non-null assertion holds for these models.
        banner.setAdapter(BGABanner.Adapter<View, List<CategoryBean>> {
            _,
            itemView,
            data,
            _ ->
            bindTabs(tabIds, itemView, data!!)
        })
    }

    private fun bindTabs(
        tabIds: Array<Int>,
        view: View,
        list: List<CategoryBean>
    ) {
        // The loop runs over slots rather than categories, so every slot is set either visible (in
        // bindCategory) or invisible, including slots hidden during an earlier bind.
        for (tabIndex in tabIds.indices) {
            val tabView = view.findViewById<View>(tabIds[tabIndex])
            if (tabIndex >= list.size) {
                hideTab(tabView)
                continue
            }
            bindCategory(tabView, list, tabIndex)
        }
    }

    private fun hideTab(tabView: View) {
        // INVISIBLE rather than GONE keeps the empty slot's space, so the remaining tiles keep
        // their positions.
        tabView.visibility = View.INVISIBLE
    }

    private fun bindCategory(
        tabView: View,
        list: List<CategoryBean>,
        categoryIndex: Int
    ) {
        tabView.visibility = View.VISIBLE
        // Navigation happens only when the context is a BaseView with a non-null navi; otherwise
        // the tap does nothing.
        tabView.setOnClickListener {
            (context as? BaseView<*>)?.navi?.navigate(
                "/app/ui/account/intergral/list/IntegralProductsActivity",
                IntegralProductsViewParams(
                    list[categoryIndex].categoryId,
                    list[categoryIndex].categoryName
                ))
        }
        // The gray logo placeholder is shown until the category image has loaded.
        ComponentLocator
            .getInstance()
            .forContext(context)
            .placeholder(DrawableIds.ic_gray_logo)
            .load(list[categoryIndex].categoryImg)
            .into(tabView.findViewById<ImageView>(ViewIds.iv_category))
        val tabTextView = tabView.findViewById<TextView>(ViewIds.tv_category_name)
        tabTextView.text = list[categoryIndex].categoryName
    }

    private fun createTabIds(): Array<Int> = arrayOf(
        ViewIds.layout_tab1,
        ViewIds.layout_tab2,
        ViewIds.layout_tab3,
        ViewIds.layout_tab4,
        ViewIds.layout_tab5,
        ViewIds.layout_tab6,
        ViewIds.layout_tab7,
        ViewIds.layout_tab8,
    )

    private val tabIds: Array<Int> by lazy { createTabIds() }
}
