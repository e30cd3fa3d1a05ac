/*
 * Drives a store product page that has an optional horizontal row of top-level categories
 * (stalls), a vertical menu column and a product list supplied by subclasses. Menu data arrives
 * from detailViewModel.menuInfoLiveData in showViews, which stores it, fills the stall row, moves
 * the menuType 2 submenu into subMenuLiveData, hands the first category to showMenuAndProductView
 * and then runs any pending jump from viewParams. Stall and menu taps update isSel flags on
 * adapter data and call subclass hooks, and menu taps also send analytics. Jumps are chained
 * through TaskScheduler delays, so stall switching finishes before menu lookup, and some delayed
 * steps recheck isActive.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.StoreProductContainerFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StickySecondCategoryAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StoreAddRecommendProductAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StoreProductAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StoreProductMenuAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StoreProductStallAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.StoreDetailRevisionFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base.BaseStoreDetailFragment
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.zalnonex.app.pandah4a.widget.recycleview.CenterSmoothScroller
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.ui.market.store.business.isShopNewCustom
import scheduler.TaskScheduler

abstract class BaseStoreVerticalMenuProductFragment<viewModel : BaseViewModel<StoreProductViewParams>> :
    BaseStoreProductFragment<viewModel>() {

    /**
     * Grandparent fragment resolved in initVariable; it stays null when the grandparent is not a
     * StoreDetailRevisionFragment, so every use goes through a safe call.
     */
    var detailFragment: StoreDetailRevisionFragment? = null

    /**
     * Last menu response received by showViews; the lookups below only search the first entry of
     * its menuList.
     */
    protected var menuInfoBean: ShopMenuInfoDataBean? = null

    /**
     * Both adapters start with no data and are filled later by showStallViews and showMenuViews.
     */
    protected val stallAdapter by lazy { StoreProductStallAdapter(null) }
    protected val menuAdapter by lazy { StoreProductMenuAdapter(null) }

    override fun getBaseDetailFragment(): BaseStoreDetailFragment? = detailFragment

    @CallSuper
    override fun initVariable(argsBundle: Bundle) {
        // The parent cast is not a safe cast, so this fragment must be hosted directly inside a
        // StoreProductContainerFragment or it throws here.
        detailFragment = (parentFragment as StoreProductContainerFragment).parentFragment as? StoreDetailRevisionFragment
    }

    @CallSuper
    override fun initView(argsBundle: Bundle) {
        storeProductStallView.layoutManager = LinearLayoutManager(activityCtx, LinearLayoutManager.HORIZONTAL, false)
        storeProductMenuView.layoutManager = LinearLayoutManager(activityCtx)
        // A zero change duration keeps the full-range notifyItemRangeChanged in notifyMenuView
        // from animating every menu row on each selection.
        storeProductMenuView.itemAnimator?.run {
            this.changeDuration = 0
        }
        storeProductStallView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        (storeProductMenuView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The menu column is fixed at 80dp wide regardless of the layout file.
            this.width = DisplayUtils.dp2px(80f)
        }.also { storeProductMenuView.layoutParams = it }

        storeProductStallView.setBackgroundColor(ContextCompat.getColor(activityCtx, ResourceIds.c_ffffff))
        contentCardView.radius = 0f
    }

    @CallSuper
    override fun initListener(argsBundle: Bundle) {
        menuAdapter.setOnItemClickListener(onMenuItemClickListener)
        stallAdapter.setOnItemClickListener(onStallItemClickListener)
        // Fires on every layout pass until the menu list has at least one laid-out child, then
        // unregisters itself so the render span is ended only once.
        storeProductMenuView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The elvis binds tighter than the comparison, so a missing layout manager counts
                // as zero children.
                if (storeProductMenuView.layoutManager?.childCount
                        ?: 0 > 0
                ) {
                    storeProductMenuView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    TransactionEventManager.endRenderSpan(screenName)
                }
            }
        })
    }

    @CallSuper
    override fun initAdapter(argsBundle: Bundle) {
        storeProductStallView.adapter = stallAdapter
        storeProductMenuView.adapter = menuAdapter
    }

    @CallSuper
    override fun bindData(argsBundle: Bundle) {
        // Observed with the fragment as owner, so showViews runs on each new menu response,
        // including the first.
        detailViewModel?.menuInfoLiveData?.observe(this, ::showViews)
    }

    /**
     * This is the menuType 2 submenu that showViews extracts from the first category and posts.
     */
    override fun getHotSaleMenuInfo(): StoreMenuInfoBean? {
        return detailViewModel?.subMenuLiveData?.value?.menuInfo
    }

    private val onMenuItemClickListener =
        OnItemClickListener { _, _, position ->
            processMenuClick(position)
        }

    /**
     * Order of steps: highlight and scroll the menu column, let the subclass react, notify the
     * container, collapse the header through the detail fragment, then report the tap. Expects
     * position to index menuAdapter.data.
     */
    protected fun processMenuClick(position: Int) {
        val menuInfoBean = menuAdapter.data[position]

        notifyMenuView(position)

        doClickMenuItem(position, menuInfoBean)

        (parentFragment as? StoreProductContainerFragment)?.processMenuClick()

        detailFragment?.collectHeader2Jump()

        analy.sendEvent(
            "merchant_menu_click",
        ) {
            it.put("merchant_id", viewParams.storeId)
                .put("merchant_name", viewParams.storeName)
                .put("menu_id", menuInfoBean.menuId)
                .put("menu_name", menuInfoBean.menuName)
                .put("menu_required", menuInfoBean.isMandatory == 1)
                .put("menu_detailed", menuInfoBean.menuDesc)
                .put("menu_items_cart", menuInfoBean.addNum)
                .put("menu_items", menuInfoBean.goodsTotal)
                .put("menu_order", position)
                .put("merchant_category", viewParams.merchantCategoryName)
                .put("menu_special", menuInfoBean.menuType)
                .put("menu_type", menuInfoBean.menuType)
                .put(
                    "shop_new_customer",
                    if (isShopNewCustom(viewParams.crowdType)) 1 else 2,
                )
        }
    }

    /**
     * 点击某一项菜单项
     */
    abstract fun doClickMenuItem(
        position: Int,
        menuInfoBean: StoreMenuShowModel,
    )

    abstract val storeProductStallView: RecyclerView
    abstract val storeProductMenuView: RecyclerView
    abstract val contentCardView: CardView

    abstract fun scroll2ProductByAssignId()

    abstract override fun getViewCode(): Int

    abstract val storeProductAdapter: StoreProductAdapter?

    private val onStallItemClickListener = OnItemClickListener { _, _, position ->
        processStallClick(position)
    }

    protected fun processStallClick(position: Int) {
        // Ignores out-of-range positions and taps on the stall that is already selected. Example:
        // with three stalls and stall 1 selected, tapping 1 does nothing, while tapping 2 sets
        // flags to false, false, true, redraws the row and shows category 2.
        if (stallAdapter.data.count() > position && !stallAdapter.data[position].isSel) {
            stallAdapter.data.forEachIndexed { index, stallBean ->
                stallBean.isSel = position == index
            }
            stallAdapter.notifyDataSetChanged()
            showView4StallChange(position)
        }
    }

    /**
     * Returns null when no menu has been loaded yet or when no submenu of the first category has
     * this id.
     */
    fun getMenuInfoByMenuId(menuId: Int): SubMenuContainerBean? {
        return menuInfoBean?.menuList?.firstOrNull()
            ?.subMenuList
            ?.firstOrNull { it.menuInfo.menuId == menuId }
    }

    /**
     * Marks the matching second-level menu with 1 and every other one under the first category
     * with 0. It only changes the data, so the caller must refresh any adapter that shows these
     * flags.
     */
    fun notifySecondMenuSelectedStatus(menuId: Int) {
        menuInfoBean?.menuList?.firstOrNull()?.subMenuList?.forEach { subMenu ->
            subMenu.subMenuList?.forEach { secondMenu ->
                secondMenu.menuInfo?.setIsSelected(if (secondMenu.menuInfo.menuId == menuId) 1 else 0)
            }
        }
    }

    /**
     * Subclasses may override this; it does nothing by default.
     */
    open fun processThings4Header(fingerChanged: Boolean) {
    }

    /**
     * Returns -1 when no menu row has this id.
     */
    fun getMenuPositionByMenuId(menuId: Int): Int {
        return menuAdapter.data.indexOfFirst { it.menuId == menuId }
    }

    /**
     * With a stall row present, this switches to the category that holds the mandatory menu and
     * waits 200 ms for its menus to load before selecting it. Without stalls, it selects at once.
     * The jump flag is cleared and mandatory mode is turned on in both cases.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun jump2MandatoryMenu() {
        if (!isActive) {
            return
        }

        if (stallAdapter.data.isNotEmpty()) {
            // The same filter as showView4StallChange, so the returned index lines up with stall
            // positions.
            val position = getProductHelper().indexOfMandatoryMenu(menuInfoBean?.menuList?.filter {
                CollectionUtils.isNotEmpty(it.subMenuList) && it.menuInfo != null
            })
            if (position >= 0) {
                processStallClick(position)
                TaskScheduler.getInstance().postDelayed(200) {
                    processView4JumpMandatory()
                }
            }
        } else {
            processView4JumpMandatory()
        }

        viewParams.isJump2MandatoryMenu = false
        storeProductAdapter?.setMandatoryMode(true)
        storeProductAdapter?.notifyDataSetChanged()
    }

    private fun processView4JumpMandatory() {
        // Clicks only the first menu whose isMandatory is 1. The return leaves the whole function,
        // not just the lambda. Nothing happens if no menu is mandatory.
        if (menuAdapter.data.isNullOrEmpty().not()) {
            menuAdapter.data.forEachIndexed { index, storeProductMenuShowModel ->
                if (storeProductMenuShowModel.isMandatory == 1) {
                    processMenuClick(index)
                    return
                }
            }
        }
    }

    /**
     * Runs only when a product position was found and viewParams asks for an automatic add. The
     * flag is cleared straight away, so the simulated tap is scheduled at most once per request.
     */
    protected fun processAutoAddBag(position: Int) {
        if (position >= 0 && viewParams.isNeedAddClickProduct) {
            // 延迟后自动点击该商品的加购按钮
            TaskScheduler.getInstance().postDelayed(100) {
                // After 100 ms the add button is looked up at that position. If the fragment is
                // inactive, or the view is missing or of another type, nothing is tapped.
                if (isActive) {
                    (storeProductAdapter?.getViewByPosition(
                        position,
                        ViewIds.num_item_store_product_content_add,
                    ) as? GoodsCountControllerView)?.onAddClicked()
                }
            }
            viewParams.isNeedAddClickProduct = false
        }
    }

    /**
     * Keeps at most one isSel flag set in the menu data by clearing the previous one before
     * setting the new one.
     */
    protected fun notifyMenuView(position: Int) {
        // 取消之前选中项
        val selIndex = menuAdapter.data.indexOfFirst { it.isSel }
        if (selIndex >= 0) {
            menuAdapter.data[selIndex].isSel = false
        }

        // 选中当前项
        if (position < menuAdapter.data.count()) {
            menuAdapter.data[position].isSel = true
        }
        // Rebinds every row with payload 1, so the adapter can refresh only the selection state
        // instead of doing a full bind.
        menuAdapter.notifyItemRangeChanged(0, menuAdapter.data.count(), 1)

        // Smooth-scrolls the menu column so the chosen item is brought into view with
        // CenterSmoothScroller.
        val smoothScroller = CenterSmoothScroller(activityCtx)
        smoothScroller.targetPosition = position
        (storeProductMenuView.layoutManager as? LinearLayoutManager)?.startSmoothScroll(
            smoothScroller,
        )
    }

    /**
     * Selects the first menu like processMenuClick, but without notifying the container,
     * collapsing the header or sending analytics. Expects menuAdapter to hold at least one item.
     */
    fun resetTopStatus() {
        if (!isActive) {
            return
        }
        val menuModel = menuAdapter.data[0]
        notifyMenuView(0)
        doClickMenuItem(0, menuModel)
    }

    override fun insertAddRecommendProduct(countControllerView: GoodsCountControllerView) {
        addRecommendHelper.showRecommend(countControllerView, storeProductAdapter)
    }

    fun removeAddRecommendProduct(productShowModel: StoreProductShowModel) {
        addRecommendHelper.removeRecommend(productShowModel, storeProductAdapter)
    }

    /**
     * Routes goods taps by adapter type; taps from any other adapter are ignored.
     */
    override fun processGoodsClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        when (adapter) {
            is StoreProductAdapter -> processProductListClick(position)
            is StoreAddRecommendProductAdapter -> processAddRecommendClick(adapter, position)
            is StickySecondCategoryAdapter -> processSecondMenuClick(adapter, position)
        }
    }

    private fun processProductListClick(position: Int) {
        (storeProductAdapter?.data?.get(position) as? StoreProductShowModel)?.let {
            jumpToProductDetail(it.productBean, screenName, it.menuType)

            // Uses the product's firstMenuId to find its menu row, which supplies the isMandatory
            // value for the click event.
            val menuPos = getMenuPositionByMenuId(it.firstMenuId)
            sendGoodsClickEvent(
                it.productBean,
                it.menuType,
                menuAdapter.data[menuPos].isMandatory,
                position,
            )
        }
    }

    private fun processAddRecommendClick(
        adapter: StoreAddRecommendProductAdapter,
        position: Int,
    ) {
        val item = adapter.data[position]
        jumpToProductDetail(item.productBean, screenName, item.menuType)

        val menuPos = getMenuPositionByMenuId(item.firstMenuId)
        sendGoodsClickEvent(
            item.productBean,
            item.menuType,
            menuAdapter.data[menuPos].isMandatory,
            position,
        )
    }

    abstract fun processSecondMenuClick(
        adapter: StickySecondCategoryAdapter,
        position: Int,
    )

    /**
     * Besides rendering the data, this always ends by calling processJump, so pending jumps are
     * retried on every new menu response.
     */
    internal fun showViews(menuRsp: ShopMenuInfoDataBean) {
        menuInfoBean = menuRsp

        getProductHelper().trackMenuInfoProducts(viewParams.storeId, menuRsp)

        showStallViews(menuRsp)

        if (CollectionUtils.size(menuRsp.menuList) >= 1) {
            // Works on a parsed copy of the first category, so removing the hot submenu below only
            // affects what is shown, not menuInfoBean.
            JsonUtils.fromJson(
                JsonUtils.toJson(menuRsp.menuList[0]),
                MenuContainerBean::class.java,
            )?.let {
                val sotreHotBean =
                    it.subMenuList?.firstOrNull { info -> info.menuInfo.menuType == 2 }
                if (sotreHotBean != null) {
                    sotreHotBean.currency = menuRsp.currency
                    detailViewModel?.subMenuLiveData?.postValue(sotreHotBean)
                    it.subMenuList?.remove(sotreHotBean)
                }
                showMenuAndProductView(it)
            }
        }

        processJump()
    }

    /**
     * Reads the menu list back from menuInfoLiveData rather than from the showViews argument.
     */
    private fun processJump() {
        // 首个菜单含类型为25的子菜单时，点击商品跳转只收起头部背景图
        val menuInfo = detailViewModel?.menuInfoLiveData?.value?.menuList
        if (menuInfo != null && CollectionUtils.isNotEmpty(menuInfo)) {
            val filterMenuList = menuInfo[0].subMenuList.filter {
                it.menuInfo.menuType == 25
            }
            // If a product id is pending and the first category has a menuType 25 submenu, only
            // the background image is scrolled up and no other jump runs.
            if (viewParams.clickProductId > 0 && filterMenuList.isNotEmpty()) {
                detailFragment?.scrollUpBgImg4SearchJump()
                return
            }
        }

        // Collapses the header once for whichever jump is pending.
        if (viewParams.isJump2MandatoryMenu || viewParams.clickProductId > 0 || viewParams.jumpWithMenuId > 0) {
            detailFragment?.collectHeader2Jump(true)
        }

        when {
            // 跳到必点项
            viewParams.isJump2MandatoryMenu -> {
                // Only the first matching jump runs, in priority order: mandatory menu, then
                // product, then menu id.
                TaskScheduler.getInstance().postDelayed(200) {
                    jump2MandatoryMenu()
                }
            }
            // 跳到特定商品
            viewParams.clickProductId > 0 -> {
                scroll2ProductByAssignId()
            }
            // 跳到特定菜单
            viewParams.jumpWithMenuId > 0 -> {
                scroll2MenuByAssignId()
            }
        }
    }

    /**
     * Finds the category that holds the target submenu now, then waits 100 ms before switching
     * stall and menu.
     */
    private fun scroll2MenuByAssignId() {
        if (viewParams.jumpWithMenuId <= 0) {
            return
        }

        val index = getProductHelper().indexOfMenuBySubMenuId(
            viewParams.jumpWithMenuId,
            menuInfoBean?.menuList,
        )

        TaskScheduler.getInstance().postDelayed(100) {
            scroll2SubMenuByAssignId(index)
        }
    }

    /**
     * Switching the stall first replaces menuAdapter's data with that category's menus, so the
     * menu index is looked up afterwards. jumpWithMenuId is reset only when this runs while
     * active, which makes a completed jump one-shot.
     */
    private fun scroll2SubMenuByAssignId(index: Int) {
        if (isActive && viewParams.jumpWithMenuId > 0) {
            // 先切换到包含该菜单的分类
            if (index >= 0) {
                processStallClick(index)
            }

            if (menuAdapter.data.isNullOrEmpty().not()) {
                val menuIndex = getProductHelper().indexOfMenuShowModel(
                    viewParams.jumpWithMenuId,
                    menuAdapter.data,
                )
                if (menuIndex >= 0) {
                    processMenuClick(menuIndex)
                }
            }

            viewParams.jumpWithMenuId = 0
        }
    }

    /**
     * Stalls come from categories that have submenus and a non-null menuInfo, the same set used
     * when a stall is tapped.
     */
    private fun showStallViews(menuRsp: ShopMenuInfoDataBean) {
        val stallList =
            menuRsp.menuList?.filter {
                CollectionUtils.isNotEmpty(it.subMenuList)
            }?.mapNotNull { it.menuInfo }?.map { StoreMenuShowModel(it) }?.toMutableList()

        // The row is shown only for two or more stalls. Example: with one qualifying category it
        // is hidden and stallAdapter keeps its previous data.
        ViewUtils.setVisible(CollectionUtils.size(stallList) > 1, storeProductStallView)

        //只有一个分类的时候，不显示分类菜单
        if (stallList != null && stallList.size > 1) {
            stallList[0].isSel = true
            stallAdapter.setList(stallList)
        }
    }

    /**
     * The position indexes the same filtered category list that built the stall row; out-of-range
     * positions are ignored.
     */
    private fun showView4StallChange(position: Int) {
        //切换到对应分类的菜单和商品
        menuInfoBean?.menuList?.filter {
            CollectionUtils.isNotEmpty(it.subMenuList) && it.menuInfo != null
        }?.let { menuList ->
            if (menuList.count() > position) {
                showMenuAndProductView(menuList[position])
            }
        }
    }

    abstract fun showMenuAndProductView(menuModel: MenuContainerBean)

    /**
     * Replaces the menu rows, scrolls the column back to the top and sets a new footer from the
     * product helper.
     */
    protected fun showMenuViews(menuShowList: List<StoreMenuShowModel>) {
        menuAdapter.setList(menuShowList)

        getProductHelper().scrollToPosition(storeProductMenuView, 0)

        menuAdapter.setFooterView(
            getProductHelper().createFooterView(activityCtx),
        )
    }
}
