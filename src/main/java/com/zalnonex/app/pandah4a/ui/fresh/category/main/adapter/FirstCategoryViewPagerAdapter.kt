/*
 * Supplies one goods page per category to a ViewPager2. Each page is built through the navigator's
 * route from the category, its index and the total count.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.FirstCategoryViewParams
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.CategoryListBean

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class FirstCategoryViewPagerAdapter(
    fragment: Fragment,
    private var categoryList: List<CategoryListBean>,
    private var baseView: BaseView<*>,
) : FragmentStateAdapter(fragment) {

    private fun createPageFragment(position: Int): Fragment {
        return baseView.navi.buildFragment("/app/ui/fresh/category/goods/FirstCategoryFragment", FirstCategoryViewParams(categoryList[position], position, categoryList.size))
    }

    override fun createFragment(position: Int): Fragment {
        // The item count equals the list size, so position is already below it and the modulo
        // leaves it unchanged; with 5 categories, position 3 builds page 3.
        return createPageFragment(position % categoryList.size)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
}
