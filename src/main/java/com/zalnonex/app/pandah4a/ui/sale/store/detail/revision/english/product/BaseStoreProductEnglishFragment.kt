/*
 * Base class for the product list of the English store detail page, driven by the menu info
 * LiveData of the detail view model. Each menu emission is stored, tracked, bound to the stall
 * view and handed to the subclass through showProductView, and then processJump runs at most one
 * pending jump. Clicks are routed by adapter type to product detail plus an analytics event.
 * Subclasses call processMenuSync4Scroll to move the menu tab with the list, and setting
 * isClickMenu suppresses one such sync. The stall view bound in showViews is unbound again in
 * onDestroyView.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.ViewIds
import scheduler.TaskScheduler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StoreAddRecommendProductAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.BaseStoreProductFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.BaseStoreProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.StoreDetailEnglishFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.adapter.EnHotSaleProductAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.adapter.StoreProductEnglishAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnFirstMenuModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnSecondMenuModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils

/**
 * @description: 店铺商品父类
 */
abstract class BaseStoreProductEnglishFragment<ViewModel : BaseViewModel<StoreProductViewParams>>
    : BaseStoreProductFragment<ViewModel>() {

    /**
     * Resolved lazily from the grandparent fragment; the cast fails on first access if that
     * fragment is missing or of another type.
     */
    protected val detailFragment by lazy { (parentFragment?.parentFragment as StoreDetailEnglishFragment) }

    var parentScrollLister: RecyclerView.OnScrollListener? = null

    /**
     * Built on first use from the base listeners, the interceptor helper and the recommend helper;
     * null search words become an empty string.
     */
    protected val productAdapter by lazy {
        StoreProductEnglishAdapter(
            onCountChangedListener, interceptorChainHelper,
            viewParams.clickProductId, addRecommendHelper, viewParams.searchWords ?: ""
        )
    }

    /**
     * When true, the next processMenuSync4Scroll call only resets it and skips notifying the menu
     * tab.
     */
    protected var isClickMenu = false

    protected val interceptorChainHelper by lazy { ProductSaleInterceptorFactory(this, false) }

    /**
     * Latest menu info received by showViews; null until the first emission.
     */
    protected var menuInfoBean: ShopMenuInfoDataBean? = null

    abstract override fun getViewCode(): Int

    override fun getBaseDetailFragment() = detailFragment

    override fun bindData(argsBundle: Bundle) {
        // Nothing is observed when detailViewModel is null; the observer is tied to this
        // fragment's lifecycle.
        detailViewModel?.menuInfoLiveData?.observe(this, ::showViews)
    }

    private fun showViews(menuInfoBean: ShopMenuInfoDataBean) {
        this.menuInfoBean = menuInfoBean
        getProductHelper().trackMenuInfoProducts(viewParams.getStoreId(), menuInfoBean)
        detailFragment.stallHelper.bindStallView(getStoreProductStallView())

        // Only the first menu container is shown; prices are hidden when any of its sub menus has
        // menuType 25. A null or empty list skips display, but processJump still runs.
        if (menuInfoBean.menuList?.isNotEmpty() == true) {
            productAdapter.setPriceHidden(menuInfoBean.menuList[0]
                .subMenuList.any { it.menuInfo.menuType == 25 })
            showProductView(menuInfoBean.menuList[0])
        }

        processJump()
    }

    abstract fun getStoreProductStallView(): RecyclerView

    private fun processJump() {
        // Repeats the check from showViews against the LiveData's current value, giving false when
        // that value or its menu list is null or empty.
        val needOpenExplainDialog = detailViewModel?.menuInfoLiveData?.value
            ?.menuList?.takeIf { CollectionUtils.isNotEmpty(it) }
            ?.let { menuList -> menuList[0].subMenuList.any { it.menuInfo.menuType == 25 } } ?: false

        // In this case only the header background is scrolled and every other jump below is
        // skipped, including collectHeader2Jump.
        if (needOpenExplainDialog && viewParams.clickProductId > 0) {
            detailFragment.scrollUpBgImg4SearchJump()
            return
        }

        // 构建返回，收集到表头信息时，直接跳转
        if (viewParams.isJump2MandatoryMenu || viewParams.clickProductId > 0 || viewParams.jumpWithMenuId > 0) {
            detailFragment.collectHeader2Jump(true)
        }

        // 滚动到必点菜组
        if (viewParams.isJump2MandatoryMenu) {
            // The mandatory menu jump wins over the product and menu jumps; the returns make them
            // mutually exclusive.
            TaskScheduler.getInstance().postDelayed(200L) { jump2MandatoryMenu() }
            return
        }

        // 根据ID滚动到指定商品
        if (viewParams.clickProductId > 0) {
            scroll2ProductByAssignId()
            return
        }

        // 根据ID滚动到指定菜单
        if (viewParams.jumpWithMenuId > 0) {
            scroll2MenuByAssignId()
        }
    }

    abstract fun jump2AssignPos4Click(assignPosPair: Pair<Int, Int>)

    private fun scroll2MenuByAssignId() {
        // Resetting jumpWithMenuId inside the delayed task makes later calls return here, so the
        // menu scroll happens once per set id.
        if (viewParams.jumpWithMenuId <= 0) return

        TaskScheduler.getInstance().postDelayed(100L) {
            detailFragment.scroll2MenuByAssignId()
            viewParams.jumpWithMenuId = 0
        }
    }

    abstract fun showProductView(container: MenuContainerBean)

    abstract fun scroll2ProductByAssignId()

    override fun initAdapter(argsBundle: Bundle) {
        // Both listeners come from the base class and lead to processGoodsClick for product rows.
        productAdapter.setOnItemClickListener(onProductItemClickListener)
        productAdapter.setOnItemChildClickListener(onProductItemChildListener)
    }

    override fun insertAddRecommendProduct(countControllerView: GoodsCountControllerView) {
        addRecommendHelper.showRecommend(countControllerView, productAdapter)
    }

    override fun processGoodsClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Clicks from any other adapter type are ignored.
        when (adapter) {
            is EnHotSaleProductAdapter -> processHotSaleClick(adapter, position)
            is StoreProductEnglishAdapter -> processProductListClick(position)
            is StoreAddRecommendProductAdapter -> processAddRecommendClick(adapter, position)
        }
    }

    private fun processAddRecommendClick(adapter: StoreAddRecommendProductAdapter, position: Int) {
        val model = adapter.data[position]
        jumpToProductDetail(model.productBean, screenName, model.menuType)
        // Here the raw adapter position is reported as the event position.
        sendGoodsClickEvent(model.productBean, model.menuType, model.isMandatory, position)
    }

    private fun processProductListClick(position: Int) {
        // Non-product rows such as menu headers fail the safe cast and are ignored.
        val model = productAdapter.data.getOrNull(position) as? StoreProductShowModel ?: return
        jumpToProductDetail(model.productBean, screenName, model.menuType)
        // The event index counts product rows only. For example, with data [header, A, header, B],
        // position 3 yields index 1.
        val indexOf = productAdapter.data.filterIsInstance<StoreProductShowModel>().indexOf(model)
        sendGoodsClickEvent(model.productBean, model.menuType, model.isMandatory, indexOf)
    }

    private fun processHotSaleClick(adapter: EnHotSaleProductAdapter, position: Int) {
        val bean = adapter.data[position]
        val menuInfo = adapter.subMenuContainerBean.menuInfo
        jumpToProductDetail(bean, screenName, menuInfo.menuType)
        // The container's menu info supplies the menu type and mandatory flag, and menuType is
        // sent as both menu_special and menu_type.
        getProductHelper().sendProductClickEvent(analy, bean) { paramsMap ->
            paramsMap.put("merchant_id", bean.shopId)
                .put("merchant_name", bean.shopName)
                .put("location", position)
                .put("menu_special", menuInfo.menuType)
                .put("menu_type", menuInfo.menuType)
                .put("product_required", menuInfo.isMandatory)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun jump2MandatoryMenu() {
        detailFragment.jump2MandatoryMenu()
        // Clearing the flag keeps processJump from repeating this jump; every menu is then
        // expanded and the whole list is redrawn.
        viewParams.isJump2MandatoryMenu = false

        // 重新加载所有菜单
        productAdapter.setMenuExpanded(true)
        productAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the bindStallView call in showViews.
        detailFragment.stallHelper.unbindStallView(getStoreProductStallView())
    }

    /**
     * 店铺页列表自动添加到购物车
     */
    protected fun processAutoAddBag(firstItemPosition: Int) {
        if (firstItemPosition < 0 || !viewParams.isNeedAddClickProduct) return

        TaskScheduler.getInstance().postDelayed(100L, {
            // Skips the click if the fragment is no longer active when the delayed task runs.
            if (!isActive) return@postDelayed

            val view = productAdapter.getViewByPosition(
                firstItemPosition, ViewIds.gccv_add_cart
            ) as? GoodsCountControllerView
            // No click happens if the row's add-cart control is not laid out at that position.
            view?.onAddClicked()
        })
        // The flag is cleared right away rather than inside the task, so a second call before the
        // delay ends cannot schedule another add.
        viewParams.isNeedAddClickProduct = false // 仅自动添加一次
    }
    /**
     * Maps a list row to its (menuId, menuType); unknown row types give (0, 0), which
     * processMenuSync4Scroll treats as "no menu".
     */
    protected fun getMenuPairFromModel(showModel: Any): Pair<Int, Int> {
        return when (showModel) {
            is BaseStoreProductModel -> Pair(showModel.firstMenuId, showModel.menuType)
            is EnFirstMenuModel -> Pair(showModel.menuInfo.menuId, showModel.menuInfo.menuType)
            is EnSecondMenuModel -> Pair(showModel.menuInfo.menuId, showModel.menuInfo.menuType)
            is SubMenuContainerBean -> Pair(showModel.menuInfo.menuId, showModel.menuInfo.menuType)
            else ->  Pair(0, 0)
        }
    }

    protected fun processMenuSync4Scroll(firstItemPosition: Int){
        // Out-of-range positions are ignored; for example, with 5 rows, position 5 returns here.
        if (firstItemPosition < 0 || CollectionUtils.getSize(productAdapter.data) <= firstItemPosition) return

        if (isClickMenu) {
            isClickMenu = false
            return
        }

        val menuPair = getMenuPairFromModel(productAdapter.data[firstItemPosition])
        // Only rows with a positive menu id move the menu tab.
        if (menuPair.first > 0) {
            detailFragment.notifyMenuTab4ProductScroll(menuPair)
        }
    }

    override fun getHotSaleMenuInfo(): StoreMenuInfoBean? {
        // Uses the first SubMenuContainerBean in the adapter data, giving null when there is none.
        return (productAdapter.data.find { it is SubMenuContainerBean } as? SubMenuContainerBean)?.menuInfo
    }
}
