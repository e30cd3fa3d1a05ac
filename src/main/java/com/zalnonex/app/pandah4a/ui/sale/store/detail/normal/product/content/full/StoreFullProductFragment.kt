/*
 * Shows a store's products for all second-level categories in one vertical list, with sticky
 * category headers and a side menu kept in step with scrolling. showMenuAndProductView first
 * normalizes menu ids, then builds the menu models and the product list; the product adapter and
 * its sticky-header decoration are created once, on the first call where menuInfoBean is set. Menu
 * clicks scroll the list, and list scrolls select the matching menu; the isClickMenu flag links
 * the two so that one programmatic scroll does not reselect a menu. A header's expand button
 * switches mlCategoryGoods between its start state and a three-column grid of second categories. A
 * preset clickProductId drives a one-shot scroll to that product and is then cleared to 0.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.full

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.event.PageEventEmitter
import addrecommend.ProductPositionFinder
import app.flags.LiveDataCache
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StickySecondCategoryAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StoreProductAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.BaseStoreVerticalMenuProductFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.BaseStoreProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.ScrollConfilictRecyclerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import scheduler.TaskScheduler

/**
 * 二级分类 全单品
 */
@Route(path = StoreFullProductFragment.PATH)
class StoreFullProductFragment : BaseStoreVerticalMenuProductFragment<StoreFullProductViewModel>() {

    override fun getViewModelClass(): Class<StoreFullProductViewModel> = StoreFullProductViewModel::class.java

    companion object {
        const val PATH = "/app/ui/sale/store/detail/normal/product/content/full/StoreFullProductFragment"
    }

    /**
     * Helper shared with the base class through getProductHelper; it finds products and menus in
     * the data, scrolls the list and builds the footer.
     */
    private val fullProductHelper by lazy { ProductPositionFinder() }

    /**
     * Stays null until initProductAdapter runs with menuInfoBean set, so every use goes through a
     * safe call.
     */
    private var productAdapter: StoreProductAdapter? = null

    /**
     * Draws the sticky headers; the touch listener and transitionSecondMenu2Start look up header
     * views through it.
     */
    private var stickyHeadersDecor: StickyRecyclerHeadersDecoration? = null

    /**
     * Set by doClickMenuItem and cleared by the first scroll callback that meets an unselected
     * menu, so that callback skips notifyMenuView once.
     */
    private var isClickMenu: Boolean = false

    override fun getViewCode(): Int = 20074

    /**
     * analytics
     */
    override fun getAnaly(): PageEventEmitter {
        // Uses the host activity's emitter when the activity is a BaseView; any other host falls
        // back to the base implementation.
        val analy = (activity as? BaseView<*>)?.analy ?: return super.getAnaly()
        return analy
    }

    /**
     * Shows a tip when the clicked product's promote rate differs from the one in the current menu.
     */
    private fun checkThemeActProduct() {
        // Runs only when a clicked product was passed in; its promote rate is compared with the
        // copy of the same product and shop found in the loaded menus.
        viewParams.clickProduct?.let {
            val productId = it.productId
            val shopId = it.shopId
            val menuInfo = menuInfoBean
            val productBean = fullProductHelper.findProductModelInMenus(productId, shopId, menuInfo?.menuList)
            if (null != productBean) {
                // No tip is shown when the product is not found in the menus.
                if (it.promoteRate != productBean.productBean.promoteRate) {
                    msgBox.showToast(StringIds.store_theme_product_promote_tip)
                }
            }
        }
    }

    override fun initView(argsBundle: Bundle) {
        super.initView(argsBundle)
        binding().rvStoreProductContent.layoutManager = LinearLayoutManager(activityCtx)
        // A zero change duration stops item updates, such as count changes, from animating.
        binding().rvStoreProductContent.itemAnimator?.changeDuration = 0
    }

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        ViewUtils.setOnClickListeners(this, binding().vMask)

        binding().rvStoreProductContent.addOnScrollListener(onProductScrollListener)

        // A change in the cart's member-combine status resizes the list footer through the helper;
        // the value is unwrapped with !!.
        LiveDataCache.getInstance().getLiveData<Boolean>("key_cart_member_combine_status")
            .observe(this) {
                productAdapter?.apply {
                    fullProductHelper.updateFooterHeight(this, it!!)
                }
            }
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(StoreFullProductFragment::class.java, view)
        // Tapping the mask collapses the category grid back to the start state at the first
        // visible item.
        if (view?.id == ViewIds.v_mask) {
            (binding().rvStoreProductContent.layoutManager as? LinearLayoutManager?)?.apply {
                transitionSecondMenu2Start(findFirstVisibleItemPosition())
            }
        }
    }

    private fun initProductAdapter() {
        // Guard makes this idempotent: later calls reuse the existing adapter and only its list is
        // replaced.
        if (null == productAdapter && null != menuInfoBean) {
            productAdapter = StoreProductAdapter(
                this,
                menuInfoBean!!.currency,
                viewParams.clickProductId,
                onCountChangedListener,
                addRecommendHelper,
                viewParams.searchWords
            )
            // The callback answers true only for the position that is the first visible item, and
            // false when the layout manager is not linear.
            stickyHeadersDecor = StickyRecyclerHeadersDecoration(productAdapter) {
                binding().rvStoreProductContent.layoutManager?.let { manager ->
                    if (manager is LinearLayoutManager) {
                        return@StickyRecyclerHeadersDecoration manager.findFirstVisibleItemPosition() == it
                    }
                }
                return@StickyRecyclerHeadersDecoration false
            }
            // init touch
            val touch = StickyRecyclerHeadersTouchListener(binding().rvStoreProductContent, stickyHeadersDecor)
            // Only taps on the header's expand/collapse arrow are handled; the header view is
            // unwrapped with !!.
            touch.setOnHeaderClickListener { header, view, position, _ ->
                if (view != null && view.id == ViewIds.iv_expend_collapse_category) {
                    processExpendCollapseCategoryClick(header!!, view, position)
                }
            }
            binding().rvStoreProductContent.addOnItemTouchListener(touch)
            // sticky observer
            productAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // A full data change must drop cached headers, or stale category titles would stay
                // stuck at the top.
                override fun onChanged() {
                    stickyHeadersDecor?.invalidateHeaders()
                }
            })
            // Added once together with the adapter, so repeated showProductViews calls do not
            // stack decorations.
            binding().rvStoreProductContent.addItemDecoration(stickyHeadersDecor!!)
            // click
            productAdapter?.setOnItemClickListener(onProductItemClickListener)
            productAdapter?.setOnItemChildClickListener(onProductItemChildListener)
            // 绑定到recycler view
            binding().rvStoreProductContent.adapter = productAdapter
        }
    }

    private fun showProductViews(bean: MenuContainerBean) {
        initProductAdapter()
        // flag whether any sub menu has menu type 25
        productAdapter?.setFilterByMenuType(bean.subMenuList?.any { it.menuInfo.menuType == 25 } ?: false)
        productAdapter?.setList(viewModel.buildProductModels(bean.subMenuList, addRecommendHelper))
        // The list is reset to the top each time new menu data is shown.
        fullProductHelper.scrollToPosition(binding().rvStoreProductContent, 0)
        productAdapter?.setFooterView(fullProductHelper.createFooterView(activityCtx))
        // Runs after the list is set, so the promote-rate check sees the current menus.
        checkThemeActProduct()
    }

    override val contentCardView: CardView get() {
        return binding().cvContent
    }

    override val storeProductAdapter: StoreProductAdapter? get() {
        return productAdapter
    }

    override fun scroll2ProductByAssignId() {
        if (viewParams.clickProductId <= 0) {
            return
        }
        // The menu index is found now, but the scroll is posted 100 ms later so the menu and
        // product views have laid out the new data.
        val menuPosition = fullProductHelper.indexOfMenuWithProduct(viewParams.clickProductId, menuInfoBean?.menuList)
        TaskScheduler.getInstance().postDelayed(100L) {
            scroll2ProductInMenuByAssignId(menuPosition)
        }
    }

    /**
     * 跳转到某个菜单下的某一个具体商品
     *
     * @param position 目前跳转到的大分类（-1表示大分类未改变，不需要点击）
     */
    private fun scroll2ProductInMenuByAssignId(position: Int) {
        // Does nothing once the fragment is inactive or the id was already consumed; a position of
        // -1 skips the menu click.
        if (isActive && viewParams.clickProductId > 0) {
            // 点击目标菜单
            if (position >= 0) processStallClick(position)

            if (CollectionUtils.isNotEmpty(productAdapter?.data)) {
                val assignId = viewParams.clickProductId
                val adapter = productAdapter
                // Search covers the adapter's flat list, so target is an adapter position that can
                // be scrolled to directly.
                val target = fullProductHelper.indexOfProduct(assignId, adapter?.data)
                if (target >= 0) {
                    (binding().rvStoreProductContent.layoutManager as? LinearLayoutManager)?.let {
                        // Waits 100 ms when a menu was just clicked so that scroll settles first;
                        // otherwise scrolls at once, leaving a 42 dp offset from the top.
                        TaskScheduler.getInstance()
                            .postDelayed((if (position >= 0) 100 else 0).toLong()) {
                                it.scrollToPositionWithOffset(target, DensityUtils.dpToPx(42f))
                            }

                        processAutoAddBag(target)
                        // Passes the product row whose product id matches, or null when none
                        // matches.
                        processAutoJumpProductDetails(adapter?.data?.filterIsInstance<StoreProductShowModel>()?.find { e -> e.productBean.productId == viewParams.clickProductId })
                    }
                }
            }
            // Cleared whether or not the product was found, so the jump happens at most once per
            // id.
            viewParams.clickProductId = 0
        }
    }

    override fun doClickMenuItem(position: Int, menuShowModel: StoreMenuShowModel) {
        // indexOfFirst gives -1 when no row matches; the elvis return fires only when there is no
        // adapter or data.
        val target = productAdapter?.data?.filterIsInstance<BaseStoreProductModel>()?.indexOfFirst {
            it.firstMenuId == menuShowModel.menuId
        } ?: return
        // Stopping any fling first keeps it from carrying the list past the target.
        fullProductHelper.stopRecyclerScroll(binding().rvStoreProductContent)
        isClickMenu = true
        fullProductHelper.scrollToPosition(binding().rvStoreProductContent, target)
        // Also collapses the category grid and resets the header arrow at the target.
        transitionSecondMenu2Start(target)
    }

    override fun showMenuAndProductView(menuContainerBean: MenuContainerBean) {
        // menus with id -1 get an id shifted by their menu type
        menuContainerBean.subMenuList?.forEach {
            // Menus with id -1 get unique negative ids, for example menuType 25 turns -1 into -26,
            // so later lookups by menu id can tell them apart.
            if (it.menuInfo.menuId == -1) {
                it.menuInfo.menuId -= it.menuInfo.menuType
            }
        }

        // Menus are built before products, since the product scroll listener maps rows back to
        // menu positions.
        showMenuViews(viewModel.buildMenuShowModels(menuContainerBean.subMenuList))
        showProductViews(menuContainerBean)
    }

    override fun processSecondMenuClick(adapter: StickySecondCategoryAdapter, position: Int) {

        val secondMenu = adapter.getItemOrNull(position) ?: return
        // Target is the first plain product (menuType 0) belonging to the chosen second menu.
        val target = productAdapter?.data?.indexOfFirst {
            it is StoreProductShowModel && it.menuType == 0 && it.productBean.menuId == secondMenu.menuInfo.menuId
        } ?: return

        transitionSecondMenu2Start(target)

        // scroll view
        (binding().rvStoreProductContent.layoutManager as? LinearLayoutManager?)?.apply {
            // The first second menu scrolls flush to the top; the others leave a 40 dp gap for the
            // sticky header.
            scrollToPositionWithOffset(target, if (position == 0) 0 else DensityUtils.dpToPx(40f))
        }

        // collapse
        detailFragment?.let { it.collectHeader2Jump() }

        if (position != 0) {
            // For positions other than 0, the selection is updated 50 ms later and only while the
            // view is visible, then the headers are redrawn so the sticky header shows it.
            TaskScheduler.getInstance().postDelayed(50L) {
                if (isViewVisible) {
                    notifySecondMenuSelectedStatus(secondMenu.menuInfo.menuId)
                    binding().rvStoreProductContent.invalidateItemDecorations()
                }
            }
        }
    }

    private fun transitionSecondMenu2Start(target: Int) {
        // Returns the motion layout to its start state, which hides the grid.
        binding().mlCategoryGoods.transitionToStart()
        stickyHeadersDecor?.apply {
            // The sticky header for target, if any, gets its arrow set back to the expand icon.
            getHeaderView(binding().rvStoreProductContent, target)?.apply {
                findViewById<ImageView>(ViewIds.iv_expend_collapse_category)?.apply {
                    setImageResource(DrawableIds.ic_market_expend_arrow)
                }
            }
        }
        binding().rvStoreProductContent.invalidateItemDecorations()
    }

    private fun processExpendCollapseCategoryClick(header: View, clickView: View, position: Int) {
        // Progress 0 means the motion layout is at its start state, so this tap expands; any other
        // progress collapses.
        if (DoubleUtils.isEqual(binding().mlCategoryGoods.progress.toDouble(), 0.0)) {
            // show the second category grid
            binding().mlCategoryGoods.transitionToEnd()
            (clickView as? ImageView)?.setImageResource(DrawableIds.ic_market_collapse_arrow)
            // 获取数据源
            val data = (header.findViewById<RecyclerView>(ViewIds.rv_second_category).adapter as? StickySecondCategoryAdapter)?.data
            // The grid reuses the header's data in three columns; tapping a cell goes through
            // processSecondMenuClick like a header tap.
            binding().rvSecondCategoryGrid.layoutManager = GridLayoutManager(activityCtx, 3)
            binding().rvSecondCategoryGrid.adapter = StickySecondCategoryAdapter(data, true).apply {
                setOnItemClickListener { _, _, itemPosition ->
                    processSecondMenuClick(this, itemPosition)
                }
            }
            binding().rvStoreProductContent.invalidateItemDecorations()
        } else {
            // back to the start state
            transitionSecondMenu2Start(position)
        }
    }

    override val storeProductStallView: ScrollConfilictRecyclerView get() {
        return binding().rvStoreProductStall
    }

    override val storeProductMenuView: RecyclerView get() {
        return binding().rvStoreProductMenu
    }

    private val onProductScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Ignored while the fragment is inactive; position -1, when nothing is laid out, is
            // skipped.
            if (isActive) {
                (binding().rvStoreProductContent.layoutManager as? LinearLayoutManager?)
                    ?.findFirstVisibleItemPosition()?.let {
                        if (it >= 0) {
                            if (CollectionUtils.isNotEmpty(productAdapter?.data)) {
                                // Each row is read as a BaseStoreProductModel to get its
                                // first-level menu id.
                                val bean = productAdapter?.data?.get(it) as BaseStoreProductModel
                                val menuPosition = getMenuPositionByMenuId(bean.firstMenuId)
                                menuAdapter.getItemOrNull(menuPosition)?.let { menu ->

                                    if (!menu.isSel) {
                                        // The first unselected-menu callback after a menu click
                                        // only clears the flag, leaving the clicked menu selected.
                                        if (isClickMenu) {
                                            isClickMenu = false
                                        } else {
                                            notifyMenuView(menuPosition)
                                        }
                                    }

                                }

                                // Plain product rows also update the second-menu selection from
                                // their own menu id.
                                if (bean is StoreProductShowModel) {
                                    notifySecondMenuSelectedStatus(bean.productBean.menuId)
                                }
                            }
                        }
                    }
            }
        }
    }

    override fun getProductHelper(): ProductPositionFinder {
        return fullProductHelper
    }

    override fun createContentView(): ConstraintLayout {
        return binding().root
    }

    override fun getScreenName(): String {
        return "店铺首页"
    }

}
