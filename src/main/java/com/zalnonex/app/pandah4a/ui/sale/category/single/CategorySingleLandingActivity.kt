/*
 * Shows a single category's store list on its own page. initView builds CategoryStoreListFragment
 * through navi with the category's id and name and adds it to fl_container. Once that transaction
 * commits, the activity observes the fragment's store list LiveData and reports each first-page
 * result as a search_results analytics segment. The toolbar title and the screen name both show
 * the category name.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.single

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.sale.category.fragment.CategoryStoreListFragment
import com.zalnonex.app.pandah4a.ui.sale.category.fragment.CategoryStoreListViewModel
import com.zalnonex.app.pandah4a.ui.sale.category.fragment.entity.CategoryStoreListViewParams
import com.zalnonex.app.pandah4a.ui.sale.category.single.entity.CategorySingleLandingViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import app.category.binding.getBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.analytics.params.MapBuilder
import location.LocationCache.AppConfig

/**
 * <p>
 * 单独类目跳转
 * </p>
 *
 */
@Route(extras = 1, path = CategorySingleLandingActivity.PATH)
class CategorySingleLandingActivity :
    BaseAnalyticsActivity<CategorySingleLandingViewParams, CategorySingleLandingViewModel>() {

    override fun getViewModelClass(): Class<CategorySingleLandingViewModel> {
        return CategorySingleLandingViewModel::class.java
    }

    override fun getScreenName(): String {
        // Falls back to the base screen name when the category bean or its name is null.
        return viewParams.storeCategoryBean?.categoryName ?: super.getScreenName()
    }

    override fun getViewCode(): Int {
        return 20040
    }

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun initView(argsBundle: Bundle) {
        // The fragment is built from its route path, and isSingleLandingPage marks it as running
        // on this single landing page.
        val categoryStoreListFragment: Fragment = navi.buildFragment(
            "/app/ui/sale/category/fragment/CategoryStoreListFragment",
            CategoryStoreListViewParams().apply {
                categoryId = viewParams.storeCategoryBean.searchCategoryId
                categoryName = viewParams.storeCategoryBean.categoryName
                isSingleLandingPage = true
            }
        )

        // runOnCommit delays observing until the add has been committed, so the fragment is in the
        // manager before its view model is fetched; inside the Runnable lambda, this refers to the
        // activity.
        supportFragmentManager
            .beginTransaction()
            .runOnCommit { observeSearchResults(categoryStoreListFragment, this) }
            .add(R.id.fl_container, categoryStoreListFragment)
            .commit()
        
        // Only the white theme sets a background explicitly; in other themes the root keeps what
        // its layout defines.
        if (AppConfig.isWhiteTheme()) {
            getBinding().root.setBackgroundResource(R.color.c_ffffff)
        }
    }
    override fun showTitleBar(argsBundle: Bundle) {
        // Nothing is set when toolbarExt is null or its centerView is null.
        toolbarExt?.let {
            (it.centerView as TextView?)?.text = viewParams.storeCategoryBean.categoryName
        }
    }

    companion object {
        const val PATH = "/app/ui/sale/category/single/CategorySingleLandingActivity"

    // 上报search_results埋点
    private fun observeSearchResults(
        fragment: Fragment,
        activity: CategorySingleLandingActivity,
    ) {
        (fragment as? CategoryStoreListFragment)?.let { fmt ->
            val viewModel = ViewModelProvider(fmt)[CategoryStoreListViewModel::class.java]
            // The fragment is the lifecycle owner, so the observer is removed with the fragment; a
            // fragment that is not a CategoryStoreListFragment is ignored and nothing is observed.
            viewModel.storeListLiveData.observe(fmt) { data ->
                trackSearchResults(viewModel, activity, data)
            }
        }
    }

    private fun trackSearchResults(
        vm: CategoryStoreListViewModel,
        activity: CategorySingleLandingActivity,
        data: RecommendStoreListDataBean?,
    ) {
        // Only pageNo 1 is reported: if a later load emits data while pageNo is 2, no event is
        // sent; a null analy also skips reporting.
        if (vm.pageNo == 1) {
            activity.analy?.reportSegment("search_results") {
                fillTrackingParams(activity, data, it)
            }
        }
    }

    /**
     * The category name is sent as search_word and groupName as keyword_type; null values are
     * passed on to the map as they are.
     */
    private fun fillTrackingParams(activity: CategorySingleLandingActivity, data: RecommendStoreListDataBean?, map: MapBuilder<String, Any>) {
        map.put("search_word", activity.viewParams.storeCategoryBean?.categoryName)
            .put("keyword_type", activity.viewParams.groupName)
            .put("source_page", activity.page?.pageName)
            .put("search_results_num", data?.totalShopNum)
    }
    }
}
