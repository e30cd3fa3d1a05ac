/*
 * Shows a store's product area: a horizontal hot-sale strip above a child fragment that lists the
 * menu products. bindData shows a skeleton first, then reacts to the parent StoreDetailViewModel's
 * LiveData. Shop info is copied into viewParams. Menu info either opens a paging or a full product
 * fragment, or first asks this fragment's view model for products, whose menuIdLiveData result
 * then opens the paging fragment. Sub-menu data builds the hot-sale strip, whose increase taps go
 * through processAdd to the SKU dialog or a direct cart add, both ending in a fly-to-cart
 * animation. Public methods let the parent fragment drive scroll interception, header state and
 * scroll position.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import addrecommend.StoreProductFooterHelper
import app.advert.AppStartupHelper
import app.cart.actions.CartSkuActions
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.util3.loadPlaceholder
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.scroll.StoreDetailConsecutiveScrollerLayout
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.StoreDetailViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.adapter.HotSaleMenuGoodsAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.BaseStoreVerticalMenuProductFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.StoreDetailRevisionFragment
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.alibaba.android.arouter.facade.annotation.Route
import com.ethanhua.skeleton.ViewSkeletonScreen

@Route(path = StoreProductContainerFragment.PATH)
class StoreProductContainerFragment :
    BaseViewPagerFragment<StoreProductViewParams, StoreProductContainerViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/normal/product/StoreProductContainerFragment"
    }

    /**
     * The product child fragment once one is built; while it is non-null, showContentView builds
     * no other.
     */
    private var curFragment: BaseStoreVerticalMenuProductFragment<*>? = null

    /**
     * Resolved lazily on first use, from the parent fragment's ViewModelProvider, so this fragment
     * shares the parent's StoreDetailViewModel; the cast requires the parent to be a
     * StoreDetailRevisionFragment.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(parentFragment as StoreDetailRevisionFragment)[StoreDetailViewModel::class.java]
    }

    /**
     * Set by processHotSaleViews and read afterwards by the item decoration and the adapter, so
     * both follow the current sub-menu's background state.
     */
    private var hasHotSaleBg = false

    /**
     * Non-null only between showSkeleton and hiddenSkeleton.
     */
    private var viewSkeleton: ViewSkeletonScreen? = null

    /**
     * Only increase taps act here; decrease and bulk add are left empty.
     */
    private val onCountChangedListener = object : GoodsCountControllerView.OnSizeChangeListener {
        override fun onIncrease(controllerView: GoodsCountControllerView) {
            processAdd(controllerView)
        }

        override fun onDecrease(controllerView: GoodsCountControllerView) {}
        override fun onBulkAdd(controllerView: GoodsCountControllerView) {}
    }

    override fun createContentView(): StoreDetailConsecutiveScrollerLayout {
        return getBinding().root
    }

    override fun getViewCode(): Int {
        return 20076
    }

    override fun getViewModelClass(): Class<StoreProductContainerViewModel> {
        return StoreProductContainerViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // The skeleton goes up before any observer is registered, so it covers the area until
        // showContentView or showProductFragment hides it.
        showSkeleton()

        parentViewModel.shopBaseInfoLiveData.observe(this) {
            viewParams.crowdType = it.crowdType
            viewParams.merchantCategoryName = it.merchantCategoryName
            viewParams.merchantCategoryId = it.merchantCategoryId
            viewParams.storeName = it.shopName
        }

        parentViewModel.menuInfoLiveData.observe(this, ::showContentView)

        // Emitted after requestProducts; the id becomes the menu to jump to, and the default
        // argument always opens the paging fragment.
        viewModel.menuIdLiveData.observe(this) {
            viewParams.jumpMenuId4ClickProduct = it
            showProductFragment()
        }

        parentViewModel.subMenuLiveData.observe(this) { processHotSaleViews(it!!) }
    }

    override fun initView(argsBundle: Bundle) {
        getBinding().rvHotSale.apply {
            layoutManager = LinearLayoutManager(activityCtx, RecyclerView.HORIZONTAL, false)
            // Spacing for the hot-sale list. The first item gets a 12dp left inset only when the
            // background is shown, and every item but the last gets an 8dp right gap. With 3
            // items, positions 0 and 1 get the gap and position 2 does not. With no adapter the
            // count is 0, so the last index is -1 and every view gets the gap.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    if (hasHotSaleBg && parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = dpToPx(12f)
                    }
                    if (parent.getChildAdapterPosition(view) !=
                        (parent.adapter?.itemCount ?: 0) - 1
                    ) {
                        outRect.right = dpToPx(8f)
                    }
                }
            })
        }
    }

    private fun showContentView(menuInfoDataBean: ShopMenuInfoDataBean) {
        // With no menus, or with a child fragment already in place, only the skeleton is removed.
        if (CollectionUtils.isEmpty(menuInfoDataBean.menuList) || curFragment != null) {
            hiddenSkeleton()
            return
        }
        // A clicked product with paged menus needs a products request first; the menu id it yields
        // reaches showProductFragment through menuIdLiveData. Otherwise the fragment opens at
        // once, paging only when needPaging is 1, so needPaging 0 gives the full fragment.
        if (viewParams.clickProductId > 0 && menuInfoDataBean.needPaging == 1) {
            viewModel.requestProducts(menuInfoDataBean)
        } else {
            showProductFragment(menuInfoDataBean.needPaging == 1)
        }
    }

    private fun showProductFragment(showPaging: Boolean = true) {
        // Both fragments are built by route path with the same viewParams and used through their
        // common base type.
        val fragment = if (showPaging) {
            navi.buildFragment(
                "/app/ui/sale/store/detail/normal/product/content/paging/StorePagingProductFragment",
                viewParams
            ) as BaseStoreVerticalMenuProductFragment<*>
        } else {
            navi.buildFragment(
                "/app/ui/sale/store/detail/normal/product/content/full/StoreFullProductFragment",
                viewParams
            ) as BaseStoreVerticalMenuProductFragment<*>
        }
        // Kept before the transaction so jump2MandatoryMenu and resetTopStatus can reach it; the
        // replace is committed asynchronously.
        curFragment = fragment
        childFragmentManager
            .beginTransaction()
            .replace(ViewIds.fl_product, fragment).commit()
        hiddenSkeleton()
    }

    private fun hiddenSkeleton() {
        viewSkeleton?.hide()
        viewSkeleton = null
        // The placeholder view is detached from the root layout, not just hidden, so it no longer
        // takes space.
        getBinding().root.removeView(getBinding().vSkeleton)
    }

    private fun showSkeleton() {
        viewSkeleton =
            AppStartupHelper.createGridDividerBuilder(
                getBinding().vSkeleton,
                LayoutIds.layout_store_detail_middle_skeleton
            )
    }

    /**
     * 处理热销栏相关视图样式
     */
    private fun processHotSaleViews(data: SubMenuContainerBean) {
        hasHotSaleBg = hasContent(data.menuInfo.bgImg)
        val ivHotSaleBg = getBinding().ivHotSaleBg
        val tvHotSaleTitle = getBinding().tvHotSaleTitle
        val tvHotSaleSubTitle = getBinding().tvHotSaleSubTitle
        // Background, title and subtitle are shown only when a background image exists.
        ViewUtils.setViewsVisibilityByFlag(
            hasHotSaleBg,
            ivHotSaleBg,
            tvHotSaleTitle,
            tvHotSaleSubTitle
        )

        val rvHotSale = getBinding().rvHotSale
        if (hasHotSaleBg) {
            loadPlaceholder(
                activityCtx,
                ivHotSaleBg,
                data.menuInfo.bgImg,
                AppStartupHelper.getDefaultPlaceholderIcon(),
                12
            )
            tvHotSaleTitle.text = data.menuInfo.mainTitle
            tvHotSaleSubTitle.text = data.menuInfo.subTitle
            // If the list is already measured, its height is read now; otherwise the container
            // height is set after its next layout. The 36dp matches the list's top margin set
            // below, and 24dp is the 8dp top plus 16dp bottom padding. Example: list height 300px
            // at density 2 gives 300 + 72 + 48 = 420px.
            if (rvHotSale.isLaidOut && !rvHotSale.isLayoutRequested) {
                getBinding().clHotSale.apply {
                    layoutParams = layoutParams.apply {
                        height = rvHotSale.height + dpToPx(36f) + dpToPx(24f)
                    }
                }
            } else {
                rvHotSale.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself so the height is set only once per call.
                        v.removeOnLayoutChangeListener(this)
                        this@StoreProductContainerFragment.getBinding().clHotSale.apply {
                            layoutParams = layoutParams.apply {
                                height = rvHotSale.height + dpToPx(36f) + dpToPx(24f)
                            }
                        }
                    }
                })
            }
        }

        // The top margin leaves room for the title over the background; without a background the
        // list sits at the top.
        rvHotSale.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = if (hasHotSaleBg) dpToPx(36f) else 0
        }
        // Bottom padding is 16dp with a background and 8dp without, matching the 24dp used in the
        // height sum above.
        getBinding().clHotSale.setPadding(
            dpToPx(12f),
            dpToPx(8f),
            dpToPx(12f),
            if (hasHotSaleBg) dpToPx(16f) else dpToPx(8f)
        )

        // A tap looks up the model at that position and opens its detail page; a null entry does
        // nothing.
        rvHotSale.adapter = createHotSaleMenuAdapter(data)?.also {
            it.setOnItemClickListener { _, _, position ->
                it.data[position]?.let { model ->
                    jumpToProductDetail(model, data.menuInfo, position)
                }
            }
        }

        // The strip is shown only after its views, sizes and adapter are set.
        ViewUtils.showView(getBinding().clHotSale)
    }

    /**
     * 创建热销菜单适配器
     */
    private fun createHotSaleMenuAdapter(data: SubMenuContainerBean): HotSaleMenuGoodsAdapter {
        // Products are converted by the parent view model and copied into a mutable list;
        // hasHotSaleBg must already be set here, since the adapter receives its current value.
        return HotSaleMenuGoodsAdapter(
            this,
            parentViewModel.toProductModels(data.productList).toMutableList(),
            data.menuInfo,
            data.currency,
            hasHotSaleBg,
            onCountChangedListener
        )
    }

    /**
     * 加购
     */
    private fun processAdd(controllerView: GoodsCountControllerView) {
        // Only ProductModel goods can be added; anything else is ignored.
        if (controllerView.goods !is ProductModel) {
            return
        }

        with(controllerView.goods as ProductModel) {
            // Products that need an option choice go through the SKU dialog; others are added
            // directly.
            if (productBean.isNeedSelectionPanel) {
                go2Sku(controllerView, this)
            } else {
                processAddNoSku(this, controllerView)
            }
        }
    }

    private fun processAddNoSku(it: ProductModel, controllerView: GoodsCountControllerView) {
        val goods = it.productBean
        // The amount is the controller's requested count minus its current count; for a count of 3
        // and a current count of 2, 1 item is added.
        val amount = controllerView.goodsParamsModel.count - controllerView.currentCount
        CartSkuActions.addItemToBag(
            it.shopId,
            CardListItem4RequestModel(goods.productId, goods.secKillFlag),
            controllerView,
            amount
        ) {
            showAddAnim(controllerView)
        }
        // The add-cart event is sent right after the add call, not from its callback.
        sendAddCartEvent(it.productBean)
    }

    /**
     * Sends the add-cart analytics event with the shop's category; menu type, name and source are
     * added only when sub-menu info exists.
     */
    private fun sendAddCartEvent(it: ProductBean) {
        CartSkuActions.addToCart(
            AddCartEventParams(
                this,
                it,
                (parentViewModel.shopBaseInfoLiveData.value)?.merchantCategoryName,
                (parentViewModel.shopBaseInfoLiveData.value)?.merchantCategoryId
            )
        ) { mapBuilder ->
            parentViewModel.subMenuLiveData.value?.menuInfo?.apply {
                mapBuilder.put(
                    "menu_type",
                    this.menuType
                ).put(
                    "menu_name",
                    this.menuName
                ).put("product_source", this.productSource)
            }
        }
    }

    private fun jumpToProductDetail(
        it: ProductModel,
        subMenuInfo: StoreMenuInfoBean,
        position: Int
    ) {
        // Without shop info, neither the detail page nor the click event is sent.
        val data = parentViewModel.shopBaseInfoLiveData.value ?: return
        ProductDetailsViewParams.Builder(data.shopId, it.productBean.productId)
            .setMerchantCategoryName(data.merchantCategoryName)
            .setSourcePage("店铺首页")
            .setShopName(data.shopName)
            .builder()
            .apply {
                // The type comes from the parent view model's params, the other fields from shop
                // info, the menu and the product.
                type = parentViewModel.viewParams.type
                merchantCategoryId = data.merchantCategoryId
                sourceMenuType = subMenuInfo.menuType
                deliveryType = it.productBean.pickUpType
            }.let {
                navi.navigateTo("/app/ui/sale/store/productdetail/ProductDetailActivity", it)
            }
        // The click event reports the tapped position; menu_special and menu_type both carry the
        // menu type.
        StoreProductFooterHelper().sendProductClickEvent(
            analy, it.productBean
        ) { mapBuilder ->
            mapBuilder.put("merchant_id", data.shopId)
                .put("merchant_name", data.shopName)
                .put("location", position)
                .put(
                    "menu_special",
                    subMenuInfo.menuType
                )
                .put(
                    "menu_type",
                    subMenuInfo.menuType
                )
                .put(
                    "product_required",
                    subMenuInfo.isMandatory
                )
        }
    }

    /**
     * Fills the SKU dialog params from shop info; a missing category id becomes 0.
     */
    private fun go2Sku(controllerView: GoodsCountControllerView, productModel: ProductModel) {
        val params = SkuDialogViewParams(
            screenName,
            productModel
        )
        params.shopName = parentViewModel.shopBaseInfoLiveData.value?.shopName
        params.merchantCategoryName =
            parentViewModel.shopBaseInfoLiveData.value?.merchantCategoryName
        params.merchantCategoryId =
            parentViewModel.shopBaseInfoLiveData.value?.merchantCategoryId ?: 0

        // The first lambda plays the add animation, and the second adds the same menu fields as
        // sendAddCartEvent to the analytics map.
        CartSkuActions.openSkuDialog(
            this, params, controllerView,
            productModel.productBean, { showAddAnim(controllerView) }
        , { mapBuilder ->
            parentViewModel.subMenuLiveData.value?.menuInfo?.apply {
                mapBuilder.put(
                    "menu_type",
                    this.menuType
                ).put(
                    "menu_name",
                    this.menuName
                ).put("product_source", this.productSource)
            }
        })
    }

    /**
     * 加购动画
     */
    private fun showAddAnim(controllerView: GoodsCountControllerView) {
        // The cart fragment is looked up in the parent's child fragment manager, so without a
        // parent there is nothing to animate toward.
        if (parentFragment?.childFragmentManager == null) {
            return
        }

        parentFragment?.childFragmentManager?.findFragmentByTag(
            "shop_cart_fragment_tag"
        )?.let {
            // The view check comes before requireView, which would throw without a view; the
            // animation flies from the controller to the cart image over this fragment's parent
            // view group.
            if (it is StoreShopCarFragment && view != null) {
                val shopCarImgView = it.shopCarImgView
                controllerView.animateAddSimple(shopCarImgView, requireView().parent as ViewGroup)
            }
        }
    }

    fun changedContentInterceptStatus(intercept: Boolean) {
        // Binding is touched only while the fragment is active; otherwise the call is dropped.
        if (!isActive) {
            return
        }
        getBinding().cslContent.intercept = intercept
    }

    fun changedStoreHeaderStatus(expanded: Boolean) {
        // Same guard as above; the flag is handed to the scroll layout.
        if (!isActive) {
            return
        }
        getBinding().cslContent.storeHeaderExpanded = expanded
    }

    /**
     * 跳转到必点菜区域
     */
    fun jump2MandatoryMenu() {
        // Does nothing until a product fragment exists.
        curFragment?.jump2MandatoryMenu()
    }

    /**
     * 处理店铺菜单的点击事件
     */
    fun processMenuClick() {
        // Scrolls past the hot-sale strip to the product area only when the strip is visible;
        // otherwise nothing scrolls.
        if (getBinding().clHotSale.visibility == View.VISIBLE) {
            getBinding().cslContent.scrollToView(getBinding().clProduct)
        }
    }

    fun resetTopStatus() {
        // Resets the child's state first, then scrolls back up to the hot-sale strip when it is
        // visible.
        curFragment?.resetTopStatus()
        if (getBinding().clHotSale.visibility == View.VISIBLE) {
            getBinding().cslContent.scrollToView(getBinding().clHotSale)
        }
    }
}
