/*
 * Shows a supermarket store's home product list inside the parent store-detail fragment, whose
 * StoreDetailViewModel supplies the data. bindData shows a skeleton, subscribes processData to the
 * shared supermarket LiveData and then asks for a refresh. processData turns each result into a
 * mixed list of category navigation, one flash sale block and product sections for the adapter.
 * Item and category clicks open the fresh-store category page on a chosen menu type or group, and
 * product clicks open the product detail page. The count control either adds to the bag directly
 * or opens the SKU dialog, and each addition animates toward the parent's cart icon.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product

import addrecommend.StoreProductFooterHelper
import app.advert.AppStartupHelper
import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.actions.CartSkuActions
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.FreshStoreCategoryViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.adapter.FreshStoreProductListAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.CategoryNavModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.FlashSaleModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.FreshStoreProductListViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.MarketingSectionModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.SupermarketV2IndexDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.StoreDetailViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base.BaseStoreDetailFragment
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.renbebex.ProductSaleInterceptorFactory
import app.flags.LiveDataCache
import com.alibaba.android.arouter.facade.annotation.Route
import com.ethanhua.skeleton.ViewSkeletonScreen
import app.resources3.LayoutIds
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.productListBinding as binding

/**
 * 商超店铺首页商品列表
 */
@Route(path = FreshStoreProductListFragment.PATH)
class FreshStoreProductListFragment : BaseViewPagerFragment<FreshStoreProductListViewParams, FreshStoreProductListViewModel>() {

    /**
     * Holds the skeleton only while waiting for data; hiddenSkeleton hides it and sets this back
     * to null, so later calls skip the hide step.
     */
    private var viewSkeleton: ViewSkeletonScreen? = null

    companion object {
        const val PATH = "/app/ui/sale/store/detail/fresh/product/FreshStoreProductListFragment"
    }

    // 与父 Fragment 共享店铺详情 ViewModel
    private val detailViewModel by lazy {
        // The cast requires this fragment to be a child of a BaseStoreDetailFragment, otherwise
        // the first access throws. Scoping to the parent lets this page read the same
        // supermarketLiveData and the parent's viewParams.isFromDirect.
        ViewModelProvider(parentFragment as BaseStoreDetailFragment)[StoreDetailViewModel::class.java]
    }

    private val interceptorChainHelper by lazy { ProductSaleInterceptorFactory(this, false) }
    /**
     * lazy delays construction until initAdapter first reads it, after all property initialisers,
     * including onCountChangedListener declared below, have run.
     */
    private val productListAdapter by lazy {
        FreshStoreProductListAdapter(
            onCategoryClick = { categoryBean ->
                analy.reportSegment("category_nav_click") {
                    // Reports the category click, then opens the category page preselecting the
                    // tapped group; a null group name is sent as an empty string.
                    it.put("shop_id", viewParams.storeId.toString())
                    it.put("source", "home_category_nav")
                    it.put("category_id", categoryBean.groupId.toString())
                    it.put("category_name", categoryBean.groupName ?: "")
                }
                val params = FreshStoreCategoryViewParams()
                params.storeId = viewParams.storeId
                params.storeName = viewParams.storeName
                params.merchantCategoryName = viewParams.merchantCategoryName
                params.merchantCategoryId = viewParams.merchantCategoryId
                params.defaultGroupId = categoryBean.groupId
                params.source = "home_category_nav"
                navi.openPageWithParams("/app/ui/sale/store/detail/fresh/category/FreshStoreCategoryActivity", params)
            },
            onProductClick = {
                jumpToProductDetail(it)
            },
            countChangedListener = onCountChangedListener,
            interceptorFactory = interceptorChainHelper,
        )
    }

    private val productHelper by lazy { StoreProductFooterHelper() }

    /**
     * Receives taps from the count control of each product the adapter binds.
     */
    private val onCountChangedListener = object : GoodsCountControllerView.OnSizeChangeListener {
        override fun onIncrease(controllerView: GoodsCountControllerView) {
            // Goods that are not a ProductBean are ignored, and products needing a selection panel
            // go to the SKU dialog instead of being added directly.
            val bean = controllerView.goodsParamsModel.goods as? ProductBean ?: return
            if (bean.isNeedSelectionPanel) {
                go2Sku(controllerView)
                return
            }
            // The quantity sent is the model's count minus the control's current count, e.g. a
            // model count of 3 with 2 shown sends 1; the consumer plays the fly-to-cart animation.
            CartSkuActions.addItemToBag(
                viewParams.storeId,
                CardListItem4RequestModel(bean.productId, bean.secKillFlag),
                controllerView,
                controllerView.goodsParamsModel.count - controllerView.currentCount,
                Consumer { showAddAnim(controllerView) }
            )
            // Called after addItemToBag returns, not from its consumer, carrying the store's
            // merchant category name and id for the add-to-cart event.
            CartSkuActions.addToCart(
                AddCartEventParams(
                    this@FreshStoreProductListFragment,
                    bean,
                    viewParams.merchantCategoryName,
                    viewParams.merchantCategoryId
                )
            )
        }

        override fun onDecrease(controllerView: GoodsCountControllerView) {
        }
    }

    /**
     * Opens the SKU dialog with the store's id, name and merchant category plus this screen name,
     * and gives it the same fly-to-cart animation as a direct add.
     */
    private fun go2Sku(view: GoodsCountControllerView) {
        val bean = view.goodsParamsModel.goods as? ProductBean ?: return
        CartSkuActions.openSkuDialog(
            this,
            SkuDialogViewParams(screenName, bean)
                .setShopId(viewParams.storeId)
                .setShopName(viewParams.storeName)
                .setMerchantCategoryName(viewParams.merchantCategoryName)
                .setMerchantCategoryId(viewParams.merchantCategoryId)
                .apply {
                    // Zero is treated as no default, so the dialog only gets a SKU id when it is
                    // non-zero.
                    if (bean.defaultSelectSkuId != 0L) {
                        setSkuId(bean.defaultSelectSkuId)
                    }
                },
            view,
            bean,
            { showAddAnim(view) },
        )
    }

    /**
     * Called at the start of every processData; once viewSkeleton is null, only the removeView
     * step repeats.
     */
    private fun hiddenSkeleton() {
        viewSkeleton?.hide()
        viewSkeleton = null
        binding.root.removeView(binding.vSkeleton)
    }

    private fun jumpToProductDetail(bean: ProductBean) {
        // merchantCategoryId and deliveryType are set on the built object because this builder
        // chain only takes the merchant category name and shop name.
        val params = ProductDetailsViewParams.Builder(viewParams.storeId, bean.productId)
            .setMerchantCategoryName(viewParams.merchantCategoryName)
            .setShopName(viewParams.storeName)
            .builder()
        params.merchantCategoryId = viewParams.merchantCategoryId
        params.deliveryType = bean.pickUpType
        navi.openPageWithParams("/app/ui/sale/store/productdetail/ProductDetailActivity", params)
        // The click event is sent after navigation is requested, with merchant id and name added
        // to the helper's payload.
        productHelper.sendProductClickEvent(analy, bean) {
            it.put("merchant_id", viewParams.storeId)
                .put("merchant_name", viewParams.storeName)
        }
    }

    /**
     * Insertion order sets screen order: category nav, flash sale, other marketing sections, then
     * category groups.
     */
    private fun processData(bean: SupermarketV2IndexDataBean) {
        hiddenSkeleton()
        val list = mutableListOf<Any>()
        if (CollectionUtils.isNotEmpty(bean.categoryNav)) {
            list += CategoryNavModel(bean.categoryNav)
        }
        // Only the first section with menuType 22 becomes the flash sale block; with menu types
        // [22, 2, 22, 16] the list gets one FlashSaleModel, then sections for 2 and 16, and the
        // second 22 is dropped.
        bean.productDisplay?.marketingSections?.firstOrNull { it.menuType == 22 }?.let {
            list += FlashSaleModel(
                viewParams.storeId,
                it.name,
                it.displayStyle,
                it.groups
            )
        }
        bean.productDisplay?.marketingSections?.filter { it.menuType != 22 }?.forEach {
            list += MarketingSectionModel(
                viewParams.storeId,
                it.name,
                it.menuType,
                productList = it.items
            )
        }
        // Category groups become sections with sectionType 0 and their groupId, which initAdapter
        // uses to report category_section and to open the category page on that group.
        bean.productDisplay?.categoryGroups?.forEach {
            list += MarketingSectionModel(
                viewParams.storeId,
                it.groupName,
                0,
                it.groupId,
                it.items
            )
        }
        // setList replaces the previous content, so each new emission rebuilds the whole list, and
        // a fresh footer view is created each time.
        productListAdapter.setList(list)
        productListAdapter.setFooterView(productHelper.createFooterView(activityCtx))
        // Reported on every delivered result, with isFromDirect read from the parent's view
        // params.
        analy.reportSegment("shop_home_show") {
            it.put("shop_id", viewParams.storeId)
            it.put("shop_name", viewParams.storeName)
            it.put("direct_jump_ornot", detailViewModel.viewParams.isFromDirect)
        }
    }

    private fun showAddAnim(view: GoodsCountControllerView) {
        val fragment = parentFragment as? BaseStoreDetailFragment

        // Runs only when the parent is a BaseStoreDetailFragment and both this fragment and the
        // parent's cart fragment are active; the animation goes from the control to the cart image
        // within this fragment's parent view group.
        if (fragment != null && isActive) {
            fragment.childFragmentManager.findFragmentByTag("shop_cart_fragment_tag")?.let {
                if (it is StoreShopCarFragment && it.isActive) {
                    val shopCarView = it.shopCarImgView
                    view.animateAddSimple(shopCarView, requireView().parent as ViewGroup)
                }
            }
        }
    }

    private fun showSkeleton() {
        // The skeleton covers vSkeleton until processData removes that view from the root.
        viewSkeleton = AppStartupHelper.createGridDividerBuilder(binding.vSkeleton, LayoutIds.layout_fresh_store_product_list_skeleton)
    }

    override fun bindData(argsBundle: Bundle) {
        showSkeleton()
        // 订阅viewModel
        detailViewModel.supermarketLiveData.observe(this, ::processData)
        // Observation is registered before the refresh so the refreshed result reaches
        // processData; a value the LiveData already holds is delivered too, hiding the skeleton at
        // once.
        detailViewModel.refreshSupermarketIndex()
    }

    /**
     * Also passed into SkuDialogViewParams as the dialog's screen name.
     */
    override fun getScreenName(): String {
        return "商超店铺首页"
    }

    override fun getViewCode(): Int {
        return 20069
    }

    override fun getViewModelClass(): Class<FreshStoreProductListViewModel> {
        return FreshStoreProductListViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvContent.adapter = productListAdapter
        // Whole-item clicks act as view more: the flash sale block opens the category page on menu
        // type 22, and a section opens it on its own type and group.
        productListAdapter.setOnItemClickListener { _, _, position ->
            val item = productListAdapter.getItem(position)
            if (item is FlashSaleModel) {
                analy.reportSegment("view_more_click") {
                    it.put("shop_id", viewParams.storeId.toString())
                    it.put("module_name", "seckill")
                }
                val params = FreshStoreCategoryViewParams()
                params.storeId = viewParams.storeId
                params.storeName = viewParams.storeName
                params.merchantCategoryName = viewParams.merchantCategoryName
                params.merchantCategoryId = viewParams.merchantCategoryId
                params.defaultMenuType = 22
                params.source = "home_view_more"
                navi.openPageWithParams("/app/ui/sale/store/detail/fresh/category/FreshStoreCategoryActivity", params)
            } else if (item is MarketingSectionModel) {
                // A positive groupId marks a category group; otherwise sectionType 2, 1 and 16 map
                // to module names and any other type gives an empty name, which skips the report
                // but still navigates.
                val moduleName = if (item.groupId > 0) {
                    "category_section"
                } else {
                    when (item.sectionType) {
                        2 -> "hot_sale"
                        1 -> "discount"
                        16 -> "recommend"
                        else -> ""

                    }
                }
                if (moduleName.isNotEmpty()) {
                    analy.reportSegment("view_more_click") {
                        it.put("shop_id", viewParams.storeId.toString())
                        it.put("module_name", moduleName)
                    }
                }
                val params = FreshStoreCategoryViewParams()
                params.storeId = viewParams.storeId
                params.storeName = viewParams.storeName
                params.merchantCategoryName = viewParams.merchantCategoryName
                params.merchantCategoryId = viewParams.merchantCategoryId
                params.defaultMenuType = item.sectionType
                params.defaultGroupId = item.groupId
                params.source = "home_view_more"
                navi.openPageWithParams("/app/ui/sale/store/detail/fresh/category/FreshStoreCategoryActivity", params)
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // 监听购物车合单状态变更
        LiveDataCache.getInstance().getLiveData<Boolean>("key_cart_member_combine_status").observe(this) {
            productHelper.updateFooterHeight(productListAdapter, it)
        }
    }

    override fun initView(argsBundle: Bundle) {
        // Vertical list; the decoration takes four dp values converted to pixels.
        binding.rvContent.layoutManager = LinearLayoutManager(activityCtx)
        binding.rvContent.addItemDecoration(
            LinearLayoutMarginDecoration(
                dpToPx(12f),
                dpToPx(12f),
                dpToPx(8f),
                0),
        )
    }

    /**
     * The binding root also holds vSkeleton, which hiddenSkeleton removes from it once data
     * arrives.
     */
    override fun createContentView(): ConstraintLayout {
        return binding.root
    }
}
