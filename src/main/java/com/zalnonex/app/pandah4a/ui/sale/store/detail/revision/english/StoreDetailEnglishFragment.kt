/*
 * Runs the English-layout store detail page on top of the shared base store detail fragment. It
 * ties a row of top-level menu tabs, a row of sub-menu tabs and a stall list to the product list
 * inside a child container fragment. Menu data arrives through showMenuViews or a stall click and
 * is cloned and filtered in processHorizontalMenu. It then fills the menu adapter, whose first
 * entry is selected and whose sub menus fill the sub-menu row. Tab taps select and center a tab
 * and ask the product fragment to jump there, while product scrolling comes back through
 * notifyMenuTab4ProductScroll to keep the tabs in step. Selection state lives only in the isSel
 * flags of the menu models and the isSelected value of the sub-menu infos.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment
import com.zalnonex.app.pandah4a.ui.sale.special.list.view.ImageSwitchCrossFadeView
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreBuyMemberDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.menu.entity.EnStoreDetailMenuViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base.BaseStoreDetailFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base.BaseStoreHeaderFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.adapter.MenuEnglishAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.adapter.SubMenuEnglishAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.BaseStoreProductEnglishFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.StoreProductEnglishContainerFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.header.bean.StoreHeaderRevisionViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.helper.StoreStallMenuHelper
import com.zalnonex.app.pandah4a.widget.EnStoreCartLayout
import com.zalnonex.app.pandah4a.widget.recycleview.CenterSmoothScroller
import com.zalnonex.app.pandah4a.widget.text.TextBanner
import com.ixrotix.panda.android.lib.tool.DimenUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.config2.PropertiesConfig
import app.advert.PriceFormatter
import app.flags.LoginManager
import app.order.dialog.OrderCheckoutManager
import resource.R
import app.store.detail.StoreNavigation
import login.LoginHelper
import scheduler.TaskScheduler.BackgroundExecutor
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registers the fragment under PATH so the navigator can build it from that route string.
 */
@Route(path = StoreDetailEnglishFragment.PATH)
class StoreDetailEnglishFragment : BaseStoreDetailFragment() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/revision/english/StoreDetailEnglishFragment"
    }

    /**
     * Assigned in createProductListFragment. Until then it is null, and so is productFragment.
     */
    private var productListFragment: StoreProductEnglishContainerFragment? = null

    /**
     * Looked up by tag on every read, so it is null until the container has added its product
     * fragment or when that fragment has another type. Every caller uses a safe call and silently
     * skips in that case.
     */
    private val productFragment: BaseStoreProductEnglishFragment<*>?
        get() = productListFragment?.childFragmentManager?.findFragmentByTag("product_fragment_tag")
            as? BaseStoreProductEnglishFragment<*>
    private val menuAdapter: MenuEnglishAdapter by lazy { MenuEnglishAdapter() }
    private val subMenuAdapter: SubMenuEnglishAdapter by lazy { SubMenuEnglishAdapter() }
    /**
     * Built lazily on first use. Its click listener passes the tapped stall index to
     * processStallItemClick, which swaps the horizontal menus to that stall.
     */
    val stallHelper: StoreStallMenuHelper by lazy {
        StoreStallMenuHelper(this).apply {
            setOnStallItemClickListener { processStallItemClick(it) }
        }
    }

    /**
     * Gives -1 when no model is flagged selected, for example when the list is empty.
     */
    val curSelMenuIndex: Int get() = menuAdapter.data.indexOfFirst { it.isSel }

    /**
     * Precondition: at least one model has isSel set, which processHorizontalMenu ensures for a
     * non-empty list. Otherwise first throws NoSuchElementException.
     */
    val curSelMenuModel: StoreMenuShowModel get() = menuAdapter.data.first { it.isSel }

    /**
     * Returns the adapter's own list object, not a new list.
     */
    val menuShowModelList: List<StoreMenuShowModel> get() = menuAdapter.data

    override fun getBgImageRatio(): Float = 0.41025642f
    override fun getSkeletonLayoutRes(): Int = R.layout.layout_store_detail_middle_skeleton_english
    /**
     * These overrides hand the base class the concrete views of this layout. Each getter reads the
     * binding on every access instead of caching the view.
     */
    override val contentView: View get() = binding.root
    override val tbTextBanner: TextBanner get() = binding.titleBar.tbSearchContent
    override val vpStoreDetailContent: ViewPager2 get() = binding.contentPager
    override val flDetailCylaRa: FrameLayout get() = binding.detailCylaRa
    override val ivReturn: ImageView get() = binding.titleBar.ivReturn
    override val ivReturnTop: View get() = binding.returnTopIcon
    override val ivChatEntry: ImageView get() = binding.titleBar.ivChatEntry
    override val flTip: FrameLayout get() = binding.titleBar.flTip
    override val tvTip: TextView get() = binding.titleBar.tvStatusTip
    override val clStoreDetailContentContainer: ConstraintLayout get() = binding.rootView
    override val clTabContainer: View get() = binding.tabContainer
    override fun getEnStoreCartLayout(): EnStoreCartLayout = binding.simpleCylaRa
    override val ablStoreDetailHeader: AppBarLayout get() = binding.storeDetailHeader
    override val mlStoreTitle: MotionLayout get() = binding.titleBar.mlStoreTitle
    override val vStatusBar: View get() = binding.titleBar.vStatusBar
    override val vTitleBg: View get() = binding.titleBar.vTitleBg
    override val ivShare: ImageView get() = binding.titleBar.ivShare
    override val ivSearchFlag: ImageSwitchCrossFadeView get() = binding.titleBar.ivSearchFlag
    override val ivCollection: ImageView get() = binding.titleBar.ivCollection
    override val ivTopBg: ImageView get() = binding.topBackground
    /**
     * Recomputed from 52dp on each read. updateStatusTipHeight uses it when delivery is closed.
     */
    override val statusTipHeight: Int get() = DimenUtils.dp2px(52f)
    override val tvEvalNum: TextView get() = binding.evalNumText

    override fun getScreenName(): String = "\u82f1\u6587\u7248\u5e97\u94fa\u9996\u9875"

    override fun getViewCode(): Int = 20079

    /**
     * Attaches both adapters and sends taps by position to the two click handlers. Both handlers
     * update the tab selection and move the product list.
     */
    override fun initAdapter(argsBundle: Bundle) {
        super.initAdapter(argsBundle)
        binding.horizontalMenuTabList.adapter = menuAdapter
        binding.horizontalSubMenuTabList.adapter = subMenuAdapter
        menuAdapter.setOnItemClickListener { _, _, position ->
            processMenuTabItemClick(position)
        }
        subMenuAdapter.setOnItemClickListener { _, _, position ->
            processSubMenuTabItemClick(position)
        }
    }

    /**
     * Builds the header by route string and casts the result, so a route that yields another type
     * throws ClassCastException.
     */
    override fun createHeaderFragment(params: StoreHeaderRevisionViewParams): BaseStoreHeaderFragment {
        return navi.buildFragment(
            "/app/ui/sale/store/detail/revision/english/header/StoreHeaderEnglishFragment",
            params
        ) as BaseStoreHeaderFragment
    }

    /**
     * The pair order sets the tab order: food, evaluation, merchant, each text paired with its
     * split view.
     */
    override fun createDefaultTabViews(): List<Pair<TextView, View>> {
        return mutableListOf(
            Pair(binding.foodText, binding.foodSplit),
            Pair(binding.evalText, binding.evalSplit),
            Pair(binding.merchantText, binding.merchantSplit)
        )
    }

    /**
     * Builds the container from createProductListParams() and keeps it in productListFragment. It
     * also forwards the product list's vertical scroll delta to the stall helper so the stall list
     * follows the products.
     */
    override fun createProductListFragment(viewParams: StoreProductViewParams): BaseViewPagerFragment<*, *> {
        return (navi.buildFragment(
            "/app/ui/sale/store/detail/revision/english/product/StoreProductEnglishContainerFragment",
            createProductListParams()
        ) as StoreProductEnglishContainerFragment)
            .apply {
                parentScrollLister = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        stallHelper.onProductListScrolled(binding.stallList, recyclerView, dy)
                    }
                }
            }
            .also { productListFragment = it }
    }

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        // Registers the more button with the shared click handling; onViewClick then matches its
        // id.
        views.setOnClick(binding.storeHomeTabMore)
    }

    override fun initVariable(argsBundle: Bundle) {
        super.initVariable(argsBundle)
        viewModel.setBoomOrder(true)
    }

    override fun initView(argsBundle: Bundle) {
        super.initView(argsBundle)
        // Turns off swiping between content pages, so the page changes only through code.
        vpStoreDetailContent.isUserInputEnabled = false
        initMenuViews()
    }

    /**
     * Sets up both horizontal tab rows and the stall list once, during initView.
     */
    private fun initMenuViews() {
        binding.horizontalMenuTabList.layoutManager =
            LinearLayoutManager(activityCtx, LinearLayoutManager.HORIZONTAL, false)
        binding.horizontalMenuTabList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The first tab gets a 16dp left inset and later tabs a 20dp gap, and the last tab
                // also gets a 16dp right inset. With three tabs the spacing is 16 A 20 B 20 C 16.
                // With one tab, position 0 is also size-1, so it gets 16dp on both sides.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DimenUtils.dp2px(16f)
                } else {
                    outRect.left = DimenUtils.dp2px(20f)
                }
                if (parent.getChildAdapterPosition(view) == menuAdapter.data.size - 1) {
                    outRect.right = DimenUtils.dp2px(16f)
                }
            }
        })

        // Same edge rule as the top row, but with an 8dp gap between sub-menu chips. The size is
        // read from subMenuAdapter at layout time, so it follows list swaps.
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DimenUtils.dp2px(16f)
                } else {
                    outRect.left = DimenUtils.dp2px(8f)
                }
                if (parent.getChildAdapterPosition(view) == subMenuAdapter.data.size - 1) {
                    outRect.right = DimenUtils.dp2px(16f)
                }
            }
        }
        binding.horizontalSubMenuTabList.layoutManager =
            LinearLayoutManager(activityCtx, LinearLayoutManager.HORIZONTAL, false)
        binding.horizontalSubMenuTabList.addItemDecoration(itemDecoration)
        // Wires the stall list once. Later data arrives through showStallMenu in showMenuViews.
        stallHelper.initStallView(binding.stallList)
        // When the new English confirm-order flag is on, the more button is hidden. The cart bar's
        // onMenuClick, set in showEnStoreCartLayout, then opens the same menu dialog.
        ViewUtils.setVisible(!PropertiesConfig.isNewEnglishConfirmOrderEnabled(), binding.storeHomeTabMore)
    }

    /**
     * Starts the member purchase detail load and pushes each result into the cart bar. A null bean
     * clears both the savings text and the tip type. Otherwise totalThriftAmount is formatted with
     * the bean's currency.
     */
    override fun bindData(argsBundle: Bundle) {
        super.bindData(argsBundle)
        viewModel.loadMemberBuyDetail()
        viewModel.getMemberBuyLiveData().observe(this) { bean: StoreBuyMemberDetailDataBean? ->
            getEnStoreCartLayout().updateShopInfo(
                viewParams.storeId,
                if (bean == null) null else PriceFormatter.formatPrice(bean.currency, bean.totalThriftAmount),
                bean?.let { resolveVipTipType(it) }
            )
        }
    }

    /**
     * gracePeriod 1 selects the renew variants. The price is memberBuyPriceRenew when
     * autoRenewOpenFlag is 1, else memberBuyPrice, and a price of 0 or below counts as free.
     * Example: gracePeriod 1, autoRenewOpenFlag 1, memberBuyPriceRenew 0 gives RENEW_FREE;
     * gracePeriod 0, autoRenewOpenFlag 0, memberBuyPrice 499 gives JOIN_PAID.
     */
    private fun resolveVipTipType(bean: StoreBuyMemberDetailDataBean): StoreShopCarManager.VipTipType {
        val isRenew = bean.gracePeriod == 1
        val price = if (bean.autoRenewOpenFlag == 1) bean.memberBuyPriceRenew else bean.memberBuyPrice
        val isFree = price <= 0L
        return when {
            isRenew && isFree -> StoreShopCarManager.VipTipType.RENEW_FREE
            isRenew -> StoreShopCarManager.VipTipType.RENEW_PAID
            isFree -> StoreShopCarManager.VipTipType.JOIN_FREE
            else -> StoreShopCarManager.VipTipType.JOIN_PAID
        }
    }

    /**
     * Flags only the model at index as selected and reloads the sub-menu row from that model's sub
     * menus. It then refreshes the whole adapter and smooth-scrolls so the tab is centered. An
     * index outside the list leaves no model selected and does not touch the sub-menu row.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun notifyMenuTabView(index: Int) {
        menuAdapter.data.forEachIndexed { pos, item ->
            item.isSel = (index == pos)
            if (item.isSel) processSubMenu(item.subMenuList)
        }
        menuAdapter.notifyDataSetChanged()
        val linearSmoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(activityCtx)
        linearSmoothScroller.targetPosition = index
        binding.horizontalMenuTabList.layoutManager?.startSmoothScroll(linearSmoothScroller)
    }

    /**
     * needPaging 1 keeps every remaining sub menu. Otherwise a sub menu with neither products nor
     * nested menus is dropped.
     */
    private fun processHorizontalMenu(menu: MenuContainerBean, needPaging: Int = 0) {
        // work on a copy so the source menu data stays untouched
        val cloneMenu = JsonUtils.fromJson(JsonUtils.toJson(menu), MenuContainerBean::class.java)
        // sub menus of type 2 are not shown as horizontal tabs
        cloneMenu?.subMenuList?.removeIf { it.menuInfo.menuType == 2 }
        // Example: sub menus A (has products), B (empty) and C (menuType 2). With needPaging 0 the
        // tabs are [A]; with needPaging 1 they are [A, B]. Each tab model takes the store id and
        // keeps the nested list that feeds the sub-menu row.
        val subMenuList = cloneMenu?.subMenuList
            ?.filter {
                needPaging == 1 || CollectionUtils.isNotEmpty(it.productList) ||
                    CollectionUtils.isNotEmpty(it.subMenuList)
            }
            ?.map { StoreMenuShowModel(it.menuInfo).apply {
                shopId = viewParams.storeId
                this.subMenuList = it.subMenuList
            } }
            ?.toMutableList()
        // A non-empty result starts with its first tab selected and that tab's sub menus shown, so
        // curSelMenuModel has a match.
        if (CollectionUtils.isNotEmpty(subMenuList)) {
            subMenuList?.get(0)?.isSel = true
            processSubMenu(subMenuList?.get(0)?.subMenuList)
        }
        menuAdapter.setList(subMenuList)
        // Resets the row so the newly selected first tab is in view after a stall switch.
        binding.horizontalMenuTabList.scrollToPosition(0)
    }

    /**
     * A null or empty list hides the whole sub-menu group. Otherwise the group shows the menuInfo
     * of each entry, with only the first marked selected.
     */
    private fun processSubMenu(subMenuList: List<SubMenuContainerBean>?) {
        ViewUtils.setVisible(CollectionUtils.isNotEmpty(subMenuList), binding.horizontalSubMenuGroup)
        if (CollectionUtils.isNotEmpty(subMenuList)) {
            val tempList = subMenuList?.map {
                // Writes the flag into the menuInfo objects of the passed beans themselves.
                // Reopening a tab therefore always resets its sub menus to the first one.
                it.menuInfo.setIsSelected(0)
                return@map it.menuInfo
            }
            if (CollectionUtils.isNotEmpty(tempList)) tempList?.get(0)?.setIsSelected(1)
            subMenuAdapter.setList(tempList)
            binding.horizontalSubMenuTabList.scrollToPosition(0)
        }
    }

    /**
     * Only the more button is handled here; other ids fall through to the base class.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)
        if (view.id == R.id.iv_store_home_tab_more) {
            showExpandMenuTab()
        }
    }

    /**
     * Called by taps, by the menu dialog result, by the mandatory jump and by the assigned-menu
     * scroll. Tabs are updated first, then the product list jumps by the (menuId, menuType) pair,
     * then the analytics event is sent.
     */
    fun processMenuTabItemClick(position: Int) {
        notifyMenuTabView(position)
        val jumpData = Pair(menuAdapter.data[position].menuId, menuAdapter.data[position].menuType)
        productFragment?.jump2AssignPos4Click(jumpData)
        sendMenuClickEvent(position)
    }

    /**
     * menu_special and menu_type both carry menuType. shop_new_customer is 1 for a special crowd
     * status, else 2. The merchant name and category are null while base info is not loaded.
     */
    private fun sendMenuClickEvent(position: Int) {
        val menuModel = menuAdapter.data[position]
        val shopBaseInfoModel = viewModel.shopBaseInfoLiveData.value
        analy.sendEvent("merchant_menu_click") {
            it.put("merchant_id", viewParams.storeId)
                .put("merchant_name", shopBaseInfoModel?.shopName)
                .put("menu_id", menuModel.menuId)
                .put("menu_name", menuModel.menuName)
                .put("menu_required", menuModel.isMandatory == 1)
                .put("menu_detailed", menuModel.menuDesc)
                .put("menu_items_cart", menuModel.addNum)
                .put("menu_items", menuModel.goodsTotal)
                .put("menu_order", position)
                .put("merchant_category", shopBaseInfoModel?.merchantCategoryName)
                .put("menu_special", menuModel.menuType)
                .put("menu_type", menuModel.menuType)
                .put("shop_new_customer", if (StoreNavigation.isSpecialStatus(shopBaseInfoModel?.crowdType)) 1 else 2)
        }
    }

    /**
     * Same flow as a top-level tap, but with the sub menu's id and type and without an analytics
     * event.
     */
    fun processSubMenuTabItemClick(position: Int) {
        notifySubMenuTabView(position)
        val jumpData = Pair(subMenuAdapter.data[position].menuId, subMenuAdapter.data[position].menuType)
        productFragment?.jump2AssignPos4Click(jumpData)
    }

    /**
     * Does nothing once the fragment is not active. Without stalls it looks for the mandatory tab
     * at once. With stalls it first selects the stall holding the mandatory menu and waits 200 ms
     * before searching the tabs. If no stall holds one (index -1), nothing happens.
     */
    fun jump2MandatoryMenu() {
        if (!isActive) return
        if (!stallHelper.hasStall()) {
            processView4JumpMandatory()
            return
        }

        val position = stallHelper.getMandatoryStallIndex()
        if (position >= 0) {
            stallHelper.selectStall(position)
            BackgroundExecutor.getInstance().postDelayed(200L) {
                processView4JumpMandatory()
            }
        }
    }

    /**
     * Only the first mandatory tab is opened. The return inside the inline forEachIndexed leaves
     * this whole function.
     */
    private fun processView4JumpMandatory() {
        if (menuAdapter.data.isNullOrEmpty()) return
        menuAdapter.data.forEachIndexed { index, item ->
            if (item.isMandatory == 1) {
                processMenuTabItemClick(index)
                return
            }
        }
    }

    /**
     * Called as products scroll. A top-level tab matching both id and type is selected only if it
     * is not already, so the sub-menu row is not rebuilt on every scroll event.
     */
    fun notifyMenuTab4ProductScroll(menuPair: Pair<Int, Int>) {
        val curMenuIndex = menuAdapter.data.indexOfFirst { it.menuId == menuPair.first && it.menuType == menuPair.second }
        if (curMenuIndex >= 0) {
            if (!menuAdapter.data[curMenuIndex].isSel) {
                notifyMenuTabView(curMenuIndex)
            }
            return
        }
        // With no top-level match, sub menus are searched by id alone. If the owning tab is not
        // selected it is selected first, and the sub tab waits 50 ms for the new sub-menu list.
        // Example: pair (42, 1) has no top-level match, and tab 2's sub menus hold id 42 at index
        // 3. Tab 2 is selected, then sub tab 3 after 50 ms.
        menuAdapter.data.forEachIndexed { index, item ->
            val curSubMenu = item.subMenuList?.indexOfFirst { it.menuInfo.menuId == menuPair.first }
            // A tab with no sub menus gives null here, which counts as not found.
            val subIndex = curSubMenu ?: -1
            if (subIndex >= 0) {
                val time = if (!menuAdapter.data[index].isSel) {
                    notifyMenuTabView(index)
                    50L
                } else 0L

                BackgroundExecutor.getInstance().postDelayed(time) {
                    // Skips the delayed update if the view is no longer visible when it runs.
                    if (isViewVisible()) {
                        notifySubMenuTabView(subIndex)
                    }
                }
                return
            }
        }
    }

    /**
     * Flags only the entry at index, refreshes the row and centers that chip. Unlike
     * notifyMenuTabView it does not move the product list; callers handle that.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifySubMenuTabView(index: Int) {
        subMenuAdapter.data.forEachIndexed { pos, item ->
            item.setIsSelected(if (index == pos) 1 else 0)
        }
        subMenuAdapter.notifyDataSetChanged()
        val linearSmoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(activityCtx)
        linearSmoothScroller.targetPosition = index
        binding.horizontalSubMenuTabList.layoutManager?.startSmoothScroll(linearSmoothScroller)
    }

    /**
     * Uses viewParams.jumpWithMenuId. It selects the stall holding that id when there is one, then
     * treats a top-level tab with that id as a tap, which also sends the click event.
     */
    fun scroll2MenuByAssignId() {
        if (!isActive) return
        val index = stallHelper.getStallIndexByMenuId(viewParams.jumpWithMenuId)
        if (index >= 0) {
            stallHelper.selectStall(index)
        }
        if (menuAdapter.data.isNullOrEmpty()) return
        val currMenuIndex = menuAdapter.data.indexOfFirst { it.menuId == viewParams.jumpWithMenuId }
        if (currMenuIndex >= 0) {
            processMenuTabItemClick(currMenuIndex)
        }
    }

    /**
     * While the cart reports an unselected mandatory menu, nothing is submitted. The header is
     * collapsed, the cart content closed and the product list sent to the mandatory menu.
     * Otherwise a logged-in user submits with the default checkout, and anyone else gets a toast
     * and the login screen.
     */
    override fun processCommit(consumer: Consumer<String>) {
        val fragment = shopCarFragment
        if (fragment?.isNotSelMandatory() == true) {
            collectHeader2Jump(true)
            shopCarFragment?.closeContentView()
            productFragment?.jump2MandatoryMenu()
            return
        }
        if (LoginManager.getInstance().isLoggedIn) {
            OrderCheckoutManager.getInstance().submitOrderDefault(this, consumer)
        } else {
            msgBox.showToast(R.string.un_login_tip)
            //未登录情况下跳转到登录页面。
            LoginHelper.navigateToLogin(this)
        }
    }

    /**
     * Ignores an index at or past the end of menuList or when no menu data is loaded. A valid
     * stall rebuilds the tabs with the stall's paging flag and shows its products.
     */
    private fun processStallItemClick(index: Int) {
        val curMenu = viewModel.menuInfoLiveData.value
        if (curMenu != null && CollectionUtils.size(curMenu.menuList) > index) {
            val curItemMenu = (curMenu.menuList[index] as MenuContainerBean)
            processHorizontalMenu(curItemMenu, curMenu.needPaging)
            productFragment?.showProductView(curItemMenu)
        }
    }

    /**
     * With the new confirm-order flag, the cart bar is visible only on the first page.
     */
    override fun onPageSelectedExtra(position: Int) {
        super.onPageSelectedExtra(position)
        if (PropertiesConfig.isNewEnglishConfirmOrderEnabled()) {
            ViewUtils.setVisible(position == 0, binding.simpleCylaRa)
        }
    }

    /**
     * Sets the height in both the start and end constraint sets, so the tip keeps it across the
     * whole title transition.
     */
    private fun updateStatusTipHeight(statusTipHeight: Int) {
        val layout = this.mlStoreTitle
        layout.getConstraintSet(R.id.start).constrainHeight(R.id.tv_status_tip, statusTipHeight)
        layout.getConstraintSet(R.id.end).constrainHeight(R.id.tv_status_tip, statusTipHeight)
    }

    /**
     * Makes sure the cart bar's listeners and cart observation are set up only once.
     */
    private var enCartBarInited: Boolean = false

    /**
     * Sends the current tab models to the dialog. The result's "object" extra is read as the
     * chosen tab index, and a missing extra falls back to 0, the first tab.
     */
    fun showExpandMenuTab() {
        if (menuAdapter.data.isNullOrEmpty()) return

        navi.showDialogForResult(
            "/app/ui/sale/store/detail/english/menu/EnStoreDetailMenuDialogFragment",
            EnStoreDetailMenuViewParams(menuAdapter.data)
        ) { _, _, intent ->
            intent?.let {
                processMenuTabItemClick(it.getIntExtra("object", 0))
            }
        }
    }

    /**
     * Shows stalls first, then fills the tabs from the first menuList entry. A store without
     * stalls relies on this entry alone.
     */
    fun showMenuViews(menuInfoBean: ShopMenuInfoDataBean) {
        stallHelper.showStallMenu(menuInfoBean, binding.stallList)
        if (CollectionUtils.size(menuInfoBean.menuList) > 0) {
            processHorizontalMenu(menuInfoBean.menuList[0], menuInfoBean.needPaging)
        }
    }

    /**
     * Resizes the status tip only while delivery is closed.
     */
    override fun processTipView4Scroll() {
        super.processTipView4Scroll()
        if (viewModel.isDeliveryClosed) {
            updateStatusTipHeight(statusTipHeight)
        }
    }

    /**
     * Shows the cart bar on every call. The click hook, base view and cart observer are attached
     * only on the first call, and currency is read lazily from the latest base info.
     */
    override fun showEnStoreCartLayout(baseInfoBean: ShopDetailBaseInfoDataBean) {
        val cartLayout = binding.simpleCylaRa
        ViewUtils.show(cartLayout)
        if (enCartBarInited) return

        enCartBarInited = true
        cartLayout.onMenuClick = { showExpandMenuTab() }
        cartLayout.baseView = this
        cartLayout.observeCart(this, viewParams.storeId) { viewModel.shopBaseInfoLiveData.value?.currency }
    }

    override fun getHeaderBgImgUrl(baseInfoBean: ShopDetailBaseInfoDataBean): String? {
        return baseInfoBean.bgImage
    }

    /**
     * Drives the horizontal menu motion progress from the header collapse percentage, only when
     * deliveryType3 is not 10 and the first page is shown. Equal progress is skipped, and an empty
     * tab list leaves the progress unchanged.
     */
    override fun onOffsetChangedExtra(verticalOffset: Int, percentage: Float) {
        if (viewModel.deliveryType3 != 10 &&
            vpStoreDetailContent.currentItem == 0
        ) {
            if (binding.horizontalMenuLayout.progress == percentage) return
            if (menuAdapter.data.isNotEmpty()) {
                binding.horizontalMenuLayout.progress = percentage
            }
        }
    }

    /**
     * With the new confirm-order flag on, switching to eat-in hides the cart bar after the base
     * switch.
     */
    override fun change2EatIn() {
        super.change2EatIn()
        if (PropertiesConfig.isNewEnglishConfirmOrderEnabled()) {
            ViewUtils.hide(binding.simpleCylaRa)
        }
    }

    /**
     * The new confirm-order flag routes cart opening to the English cart bar instead of the base
     * behaviour.
     */
    override fun openCylaRa() {
        if (PropertiesConfig.isNewEnglishConfirmOrderEnabled()) {
            binding.simpleCylaRa.openCart()
        } else {
            super.openCylaRa()
        }
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }
}
