/*
 * Hosts the store's product list inside the English store detail page and shows a skeleton
 * placeholder until menu data arrives. It observes shop info and menu data from the parent
 * fragment's StoreDetailViewModel and copies shop fields into viewParams, which is the object
 * passed to the child fragment. When a non-empty menu arrives and no child exists yet, it shows
 * the parent's menu views. It then creates a paging or full product fragment, or first asks its
 * own view model for a menu id, whose result creates the paging child.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.StoreDetailViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.StoreProductContainerViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.StoreDetailEnglishFragment
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ethanhua.skeleton.ViewSkeletonScreen
import app.advert.AppStartupHelper

@Route(path = StoreProductEnglishContainerFragment.PATH)
class StoreProductEnglishContainerFragment : BaseViewPagerFragment<StoreProductViewParams, StoreProductContainerViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/revision/english/product/StoreProductEnglishContainerFragment"

        const val FRAGMENT_TAG = "product_fragment_tag"
    }

    /**
     * Throws ClassCastException on first access unless this fragment is nested directly in
     * StoreDetailEnglishFragment.
     */
    private val detailFragment: StoreDetailEnglishFragment by lazy {
        parentFragment as StoreDetailEnglishFragment
    }

    /**
     * Scoped to the parent fragment, so this reads the same view model instance and LiveData the
     * parent holds.
     */
    private val parentViewModel: StoreDetailViewModel by lazy {
        ViewModelProvider(detailFragment)[StoreDetailViewModel::class.java]
    }

    private var curFragment: BaseStoreProductEnglishFragment<*>? = null
    /**
     * Copied to the child only when the child is created, so a later assignment does not reach an
     * existing child.
     */
    var parentScrollLister: RecyclerView.OnScrollListener? = null
    private var viewSkeleton: ViewSkeletonScreen? = null

    override fun getViewCode(): Int = 20082

    override fun getViewModelClass(): Class<StoreProductContainerViewModel> = StoreProductContainerViewModel::class.java

    override fun createContentView(): View = getBinding().root

    override fun bindData(argsBundle: Bundle) {
        showSkeleton()

        parentViewModel.shopBaseInfoLiveData.observe(this) {
            viewParams.crowdType = it.crowdType
            // 类目
            viewParams.merchantCategoryName = it.merchantCategoryName
            viewParams.merchantCategoryId = it.merchantCategoryId
            // 店铺名称
            viewParams.storeName = it.shopName
        }
        parentViewModel.menuInfoLiveData.observe(this) {
            showContentView(it)
        }
        // The requested menu id is stored as the jump target, and showProductFragment runs with
        // its default, so the paging child is created.
        viewModel.menuIdLiveData.observe(this) {
            viewParams.jumpMenuId4ClickProduct = it
            showProductFragment()
        }
    }

    private fun showSkeleton() {
        viewSkeleton = AppStartupHelper.createGridDividerBuilder(
            getBinding().vSkeleton,
            LayoutIds.layout_store_detail_middle_skeleton_english
        )
    }

    private fun showContentView(shopMenuInfo: ShopMenuInfoDataBean) {
        // An empty menu list removes the skeleton and creates no product fragment.
        if (CollectionUtils.isEmpty(shopMenuInfo.menuList)) {
            hiddenSkeleton()
            return
        }

        // Once a child exists, later menu emissions only clear the skeleton and never replace the
        // child.
        if (curFragment != null) {
            hiddenSkeleton()
            return
        }
        detailFragment.showMenuViews(shopMenuInfo)

        // For example, clickProductId 15 with needPaging 1 requests the menu id first; with
        // needPaging 0, or clickProductId 0, a child is created right away.
        if (viewParams.clickProductId > 0 && shopMenuInfo.needPaging == 1) {
            // 此处，一定是带有跳转商品参数的，此处则需要请求对应的menuId
            viewModel.requestProducts(shopMenuInfo)
        } else {
            showProductFragment(shopMenuInfo.needPaging == 1)
        }
    }

    private fun showProductFragment(paging: Boolean = true) {
        val fragment = if (paging) {
            navi.createFragmentWithParams(
                "/app/ui/sale/store/detail/revision/english/product/StoreProductEnglishPagingFragment",
                viewParams
            ) as BaseStoreProductEnglishFragment<*>
        } else {
            navi.createFragmentWithParams(
                "/app/ui/sale/store/detail/revision/english/product/StoreProductEnglishFullFragment",
                viewParams
            ) as BaseStoreProductEnglishFragment<*>
        }
        curFragment = fragment
        curFragment?.parentScrollLister = parentScrollLister

        childFragmentManager.beginTransaction()
            .replace(ViewIds.fl_product, fragment, FRAGMENT_TAG)
            .commit()

        hiddenSkeleton()
    }


    /**
     * The reference is nulled after hiding, so hide runs at most once even when this is called
     * again.
     */
    private fun hiddenSkeleton() {
        if (viewSkeleton != null) {
            viewSkeleton!!.hide()
        }
        viewSkeleton = null
        getBinding().root
            .removeView(getBinding().vSkeleton)
    }
}
