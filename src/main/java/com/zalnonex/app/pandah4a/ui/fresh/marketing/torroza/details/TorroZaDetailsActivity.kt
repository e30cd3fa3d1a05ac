/*
 * Shows one bundle topic: the view model loads the details, and the activity fills a horizontal
 * menu strip and a grid of menu headers, goods and collapsed-group placeholders. Add and reduce
 * taps change per-goods cartNumber and pickNumber and each header's menuCartNumber, both in the
 * adapter rows and in the view model's goods map. When every menu's cart count equals its pick
 * count, the button shows a computed bundle price and submits the selected goods. The grid and the
 * menu strip keep each other in sync through scroll and click listeners. The app bar fades the
 * title bar in as it collapses, and a live cart count follows the login state.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.holder as mealDealBinding
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.TorroZaAddCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoViewParams
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.adapter.TorroZaAdapter
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.adapter.TorroZaScrollMenuAdapter
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.TorroZaViewParams
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaDetailsBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaMenuBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaGoodsModel
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaMenuModel
import com.zalnonex.app.pandah4a.ui.fresh.widget.decoration.TorroZaDecoration
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.image.ImageLoader
import app.util3.StatusBarUtil as ImmersionUtils
import kotlin.math.abs
import login.LoginHelper
import app.torroza.SyneNo
import app.fresh.util.GoodsPriceFormatter
import resources.R
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @description 随心配专题详情
 */
@Route(path = TorroZaDetailsActivity.PATH, extras = 1)
class TorroZaDetailsActivity : BaseAnalyticsActivity<TorroZaViewParams, TorroZaDetailsViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/marketing/torroza/details/TorroZaDetailsActivity"
    }

    /**
     * Holds the last details emitted by the view model, which may be null. showValidPackagePrice
     * returns early without it, and both price methods read its packageLowPrice and currency.
     */
    private var torroZaDetails: TorroZaDetailsBean? = null
    /**
     * The span lookup gives every TorroZaGoodsModel one span and any other row three spans, so
     * menu headers and Long placeholder rows each get a wider cell.
     */
    private val goodsAdapter by lazy {
        TorroZaAdapter().apply {
            // 商品占一列，其余条目占满一行
            setGridSpanSizeLookup { _, _, position ->
                if (getItem(position) is TorroZaGoodsModel) 1 else 3
            }
        }
    }
    private val menuAdapter by lazy { TorroZaScrollMenuAdapter() }
    /**
     * Holds the cart-count source now being observed, so observeCartNumber can detach it before
     * subscribing again. Without this, each login-status event would add another observer.
     */
    private var cartCountLiveData: LiveData<*>? = null
    /**
     * Tracks whether the description is expanded. It is toggled in onViewClick and reset to false
     * whenever the header is rebound.
     */
    private var isDescExpanded = false

    override fun getViewCode(): Int {
        return 20151
    }

    override fun getScreenName(): String {
        return "PF随心配"
    }

    override fun getViewModelClass(): Class<TorroZaDetailsViewModel> {
        return TorroZaDetailsViewModel::class.java
    }

    override fun createContentView(): View {
        return mealDealBinding.root
    }

    /**
     * The title container is padded by the status bar height because onCreateFirstCall lets
     * content draw under a transparent status bar. The strike-through flag is OR-ed in so the
     * paint's other flags are kept.
     */
    override fun initView(argsBundle: Bundle) {
        val statusBarHeight = ImmersionUtils.getStatusBarHeight(this)
        mealDealBinding.tbTitleContainer.setPadding(0, statusBarHeight, 0, 0)
        mealDealBinding.tvTitleCenter.layoutParams.width = DisplayUtils.dpToPx(150F)
        mealDealBinding.tvStrikeThroughPriceBottom.paint.flags = mealDealBinding.tvStrikeThroughPriceBottom.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * The menu strip and the goods grid each get their own adapter, and both click bindings are
     * attached here once.
     */
    override fun initAdapter(argsBundle: Bundle) {
        mealDealBinding.rvTorroZa.adapter = goodsAdapter
        mealDealBinding.rvTorroZa.addItemDecoration(TorroZaDecoration())
        mealDealBinding.rvTorroZaMenu.adapter = menuAdapter
        bindItemChildClick()
        bindItemClick()
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, mealDealBinding.ivBack, mealDealBinding.tvTorroZaDesc,
                mealDealBinding.tvSyneNo, mealDealBinding.clTorroZaAddCart)
        // Example: if 100dp is 300px and the bar has moved offset -150, alpha is 150/300 = 0.5, so
        // the background alpha becomes 127 and the title is half visible. Past 300px both are
        // fully opaque.
        mealDealBinding.ablTorroZa.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            // 设置activity标题区域背景渐变
            // 滑动超过100dp时完全不透明，否则按滑动距离计算alpha为0.0-1.0，设置背景色
            val chain = DisplayUtils.dpToPx(100F)
            val alpha = if (abs(offset) > chain) 1f else abs(offset).toFloat() / chain
            val drawable = ContextCompat.getDrawable(this@TorroZaDetailsActivity, R.color.c_ffffff)
            drawable?.let {
                // mutate() gives this drawable its own state, so changing its alpha does not
                // affect other drawables loaded from the same resource.
                it.mutate().alpha = (255 * alpha).toInt()
                mealDealBinding.tbTitleContainer.background = it
            }
            // 设置标题文字透明度
            mealDealBinding.tvTitleCenter.alpha = alpha
        })

        // When scrolling stops or a drag starts, the first fully visible row is mapped to its menu
        // id by the view model. That id is then matched in the menu strip, which moves the
        // selection. GridLayoutManager extends LinearLayoutManager, so the type check passes for
        // the grid.
        mealDealBinding.rvTorroZa.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (recyclerView.layoutManager is LinearLayoutManager) {
                            val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                            val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                            val topicMenuId = viewModel.getSpecialTopicMenuIdAt(firstPosition, goodsAdapter.data)
                            var selectPosition = menuAdapter.data.indexOfFirst { it.specialTopicMenuId == topicMenuId }
                            scrollToMenuPosition(selectPosition)
                        }
                    }
                }
            }
        })
        // The cart count is subscribed once now and again on every login-status event, so the
        // count follows login and logout.
        observeCartNumber()
        LiveDataCache.getInstance().getTypedLiveData("event_key_refresh_login_status", Int::class.java).observe(this, Observer {
            observeCartNumber()
        })
    }

    /**
     * When logged in, shows the topic's cart count from SyneNo and treats a null value as 0. When
     * logged out, shows 0 without observing anything.
     */
    private fun observeCartNumber() {
        cartCountLiveData?.removeObservers(this)
        cartCountLiveData = null
        if (LoginManager.getInstance().isLoggedIn()) {
            cartCountLiveData = SyneNo.observeCount(viewParams.topicId).also { liveData ->
                liveData.observe(this, Observer {
                    setCartNumberText(it ?: 0)
                })
            }
        } else {
            setCartNumberText(0)
        }
    }

    /**
     * Records the browse event, then loads details. Each emission makes the content visible. Null
     * details or empty activityMenus show the invalid state; otherwise the header and lists are
     * rebuilt. A reload after a failed add-to-cart also comes through this observer.
     */
    override fun bindData(argsBundle: Bundle) {
        analy.trackEvent("pf_special_page_browse") {
            it.put("pf_special_topic_id", viewParams.topicId)
            it.put("pf_special_topic_name", viewParams.topicName)
            it.put("pf_special_topic_type", "随心配")
        }
        viewModel.loadTorroZaDetails()
        viewModel.getDetailsLiveData().observe(this, Observer {
            ViewUtils.setViewsVisible(mealDealBinding.clTorroZaContent)
            torroZaDetails = it
            if (it == null || CollectionUtils.isEmpty(it.activityMenus)) {
                showInvalidState(it)
                return@Observer
            }
            bindDetailsView(it)
            bindTorroZaData(it)
        })
    }

    /**
     * The goods map is cleared before buildTorroZaItems builds the new list, so hidden goods from
     * an earlier load don't survive a reload. The button state is then re-evaluated against the
     * fresh rows.
     */
    private fun bindTorroZaData(data: TorroZaDetailsBean) {
        menuAdapter.setNewInstance(data.activityMenus)
        viewModel.getGoodsMap().clear()
        goodsAdapter.setNewInstance(viewModel.buildTorroZaItems(data))
        refreshCartButtonState()
    }

    /**
     * Hides the lists, prices and cart count, disables the add button and shows the invalid-deal
     * text. Setting scrollFlags to 0 stops the header from collapsing. A usable title still gets
     * the normal header; otherwise the title group is hidden and the invalid view is shown.
     */
    private fun showInvalidState(data: TorroZaDetailsBean?) {
        with(mealDealBinding) {
            ViewUtils.setViewsGone(rvTorroZaMenu, rvTorroZa, tvSalePriceBottom, tvStrikeThroughPriceBottom, tvSyneNo)
            // 标题区域不可滑动
            (ctlTorroZa.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags = 0
            clTorroZaAddCart.isEnabled = false
            clTorroZaAddCart.setBackgroundResource(R.drawable.bg_ripple_c2c4c7_radius_20)
            tvTorroZaAddCart.setText(StringIds.meal_deal_is_invalid)
        }
        val title = data?.title
        if (data != null && title != null && StringUtils.hasContent(title)) {
            bindDetailsView(data)
        } else {
            // 数据无法初始化时隐藏标题等内容
            ViewUtils.setViewsGone(mealDealBinding.groupTorroZaTitle)
            ViewUtils.setViewsVisible(mealDealBinding.clTorroZaInvalid)
        }
    }

    /**
     * The count is colored by finding the first occurrence of its digits in the formatted text.
     * Example: number 12 colors index..index+2. The count view is disabled at 0 and enabled above
     * 0.
     */
    private fun setCartNumberText(number: Int) {
        mealDealBinding.tvSyneNo.isEnabled = number > 0
        val cartNumber = getString(StringIds.meal_deal_details_cart_number, number.toString())
        mealDealBinding.tvSyneNo.text = SpannableString(cartNumber).apply {
            val index = cartNumber.indexOf(number.toString())
            // 着色
            setSpan(ForegroundColorSpan(ContextCompat.getColor(activityCtx, R.color.c_ff4622)),
                    index, index + number.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Collapses the app bar and scrolls the grid to the header row whose menu id matches. Any
     * header except the first gets a -32dp offset, which places it 32dp above the top edge.
     * Position 0 uses offset 0.
     */
    private fun scrollTorroZaToMenu(menuBean: TorroZaMenuBean) {
        mealDealBinding.ablTorroZa.setExpanded(false)
        if (mealDealBinding.rvTorroZa.layoutManager is GridLayoutManager) {
            val layoutManager: GridLayoutManager = mealDealBinding.rvTorroZa.layoutManager as GridLayoutManager
            val position = goodsAdapter.data.indexOfFirst {
                it is TorroZaMenuModel && it.torroZaMenuBean.specialTopicMenuId == menuBean.specialTopicMenuId
            }
            val offset = if (position != 0) -DisplayUtils.dpToPx(32F) else 0
            layoutManager.scrollToPositionWithOffset(position, offset)
        }
    }

    /**
     * Does nothing if the position is already selected. Otherwise it notifies both the old and the
     * new row so each rebinds its selected look, then scrolls the strip so the new item sits 50dp
     * from the start.
     */
    private fun scrollToMenuPosition(position: Int) {
        // 点击或滑动导致当前菜单下标变化
        if (position != menuAdapter.selectedPosition) {
            val lastPosition: Int = menuAdapter.selectedPosition
            menuAdapter.selectedPosition = position
            menuAdapter.notifyItemChanged(lastPosition)
            menuAdapter.notifyItemChanged(position)
            if (mealDealBinding.rvTorroZaMenu.layoutManager is LinearLayoutManager) {
                val layoutManager: LinearLayoutManager = mealDealBinding.rvTorroZaMenu.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(position, DisplayUtils.dpToPx(50F))
            }
        }
    }

    /**
     * Only goods rows react to child clicks: the add icon increases the count and the reduce icon
     * decreases it.
     */
    private fun bindItemChildClick() {
        goodsAdapter.setOnItemChildClickListener { _, view, position ->
            val item = goodsAdapter.getItem(position)
            if (item is TorroZaGoodsModel) {
                when (view.id) {
                    R.id.iv_add_cart -> changeGoodsCount(item, true)
                    R.id.iv_reduce_cart -> changeGoodsCount(item, false)
                }
            }
        }
    }

    /**
     * Finds the header row of the goods' menu and returns with no change if there is none. After
     * any change the button state is recomputed, so the price area always matches the counts.
     */
    private fun changeGoodsCount(goods: TorroZaGoodsModel, isAdd: Boolean) {
        var menuModel = goodsAdapter.data.find {
            it is TorroZaMenuModel && it.torroZaMenuBean.specialTopicMenuId == goods.specialTopicMenuId
        } as? TorroZaMenuModel ?: return
        if (isAdd) {
            addGoodsToCart(goods, menuModel)
        } else {
            // 减少购物车物品数量
            updateCartCount(goods, menuModel, false)
        }
        refreshCartButtonState()
    }

    /**
     * 校验是否可加购数据
     */
    private fun refreshCartButtonState() {
        // all() returns true on an empty list, so a grid with no header rows counts as complete
        // and shows the bundle price.
        val isAllEnoughNumber = goodsAdapter.data.filterIsInstance<TorroZaMenuModel>().all {
            it.menuPickNumber == it.menuCartNumber
        }
        if (isAllEnoughNumber) {
            // 加入购物车，展示随心配套餐价
            showValidPackagePrice()
        } else {
            // 所有分组内满足菜单要求方可加购
            showUnableAddCart()
        }
    }

    /**
     * If pickNumber is above 0, the goods takes one of its group's remaining picks. With no picks
     * left, a menu that allows exactly one item and a goods not yet in the cart swaps the
     * selection. Any other case shows the limit hint with menuCartNumber.
     */
    private fun addGoodsToCart(goods: TorroZaGoodsModel, childMenuModel: TorroZaMenuModel) {
        if (goods.pickNumber > 0) {
            // 优先增加选择数量，充足时增加购物车数量
            updateCartCount(goods, childMenuModel, true)
        } else {
            // 选满1个
            var menuCartNumber = childMenuModel.menuCartNumber
            val menuPickNumber = childMenuModel.menuPickNumber
            var menuPickEnough = menuPickNumber == 1 && goods.cartNumber <= 0
            if (menuPickEnough) {
                // 重置视图其他内容
                resetAndAddGoods(goods, childMenuModel)
            } else {
                msgBox.showMessage(getString(StringIds.meal_deal_add_goods_limit_hint, menuCartNumber))
            }
        }
    }

    /**
     * 产品已选择1个，重置其他选项
     */
    private fun resetAndAddGoods(goodsModel: TorroZaGoodsModel, childMenuModel: TorroZaMenuModel) {
        // 重置分组内所有子项选择
        goodsAdapter.data.filter {
            it is TorroZaGoodsModel && it.specialTopicMenuId == goodsModel.specialTopicMenuId
        }.forEach {
            val model = it as TorroZaGoodsModel
            model.pickNumber = 0
            if (model.cartNumber > 0) {
                // 重置购物车内数量
                model.cartNumber = 0
                goodsAdapter.notifyItemChanged(goodsAdapter.data.indexOf(it), "payloads")
            }
        }
        // Goods still hidden in a collapsed group live only in the view model's map, so their
        // pickNumber is reset as well.
        viewModel.getGoodsMap()[goodsModel.specialTopicMenuId]?.forEach {
            it.pickNumber = 0
        }
        // 添加该选项
        goodsModel.cartNumber = goodsModel.cartNumber + 1
        // This is set to 1 rather than incremented because this path is only reached when the menu
        // allows exactly one item. pickNumber stays 0 for the whole group, so the next add in this
        // group swaps the selection again.
        childMenuModel.menuCartNumber = 1
        // 刷新当前选择的菜单区域与已选菜单商品
        goodsAdapter.notifyItemChanged(goodsAdapter.data.indexOf(childMenuModel), "payloads")
        goodsAdapter.notifyItemChanged(goodsAdapter.data.indexOf(goodsModel), "payloads")
    }

    /**
     * Moves one unit between cart and picks. The tapped goods' cartNumber changes by one, and
     * every goods of the same menu changes its pickNumber the other way, in the adapter and in the
     * hidden map. pickNumber therefore acts as the group's remaining picks.
     */
    private fun updateCartCount(goodsModel: TorroZaGoodsModel, childMenuModel: TorroZaMenuModel, add: Boolean) {
        if (add) {
            goodsModel.cartNumber = goodsModel.cartNumber + 1
        } else {
            goodsModel.cartNumber = goodsModel.cartNumber - 1
        }
        goodsAdapter.data.filter {
            it is TorroZaGoodsModel && it.specialTopicMenuId == goodsModel.specialTopicMenuId
        }.forEach {
            (it as? TorroZaGoodsModel)?.let { goods ->
                if (add) {
                    goods.pickNumber = goods.pickNumber - 1
                } else {
                    goods.pickNumber = goods.pickNumber + 1
                }
            }
        }
        // Example: a menu needs 2 and each goods starts at pickNumber 2. Adding A gives A.cart 1,
        // every pick 1 and menuCart 1. Adding B brings every pick to 0 and menuCart to 2, which
        // completes the menu.
        viewModel.getGoodsMap()[goodsModel.specialTopicMenuId]?.forEach { itemGoods ->
            if (add) {
                itemGoods.pickNumber = itemGoods.pickNumber - 1
            } else {
                itemGoods.pickNumber = itemGoods.pickNumber + 1
            }
        }
        // The header's count moves with the goods count, so refreshCartButtonState can compare it
        // with menuPickNumber.
        if (add) {
            childMenuModel.menuCartNumber = childMenuModel.menuCartNumber + 1
        } else {
            childMenuModel.menuCartNumber = childMenuModel.menuCartNumber - 1
        }
        // 刷新菜单与已选菜单商品
        goodsAdapter.notifyItemChanged(goodsAdapter.data.indexOf(childMenuModel), "payloads")
        goodsAdapter.notifyItemChanged(goodsAdapter.data.indexOf(goodsModel), "payloads")
    }

    /**
     * A menu click both selects the strip item and scrolls the grid. A goods click opens goods
     * details with the topic id, name and type attached.
     */
    private fun bindItemClick() {
        menuAdapter.setOnItemClickListener { _, _, position ->
            scrollToMenuPosition(position)
            scrollTorroZaToMenu(menuAdapter.getItem(position))
        }
        goodsAdapter.setOnItemClickListener { _, _, position ->
            val item = goodsAdapter.getItem(position)
            if (item is TorroZaGoodsModel) {
                // 跳转商品详情
                navi.openPageWithParams("/app/ui/fresh/goods/details/GoodsDetailsActivity",
                        GoodsDetailsViewParams().also {
                            it.goodsId = item.torroZaGoodsBean.goodsId
                            it.goodsName = item.torroZaGoodsBean.goodsName
                            it.specialTopicId = viewParams.topicId
                            it.specialTopicName = viewParams.topicName
                            it.specialTopicType = "随心配"
                        }
                )
            } else if (item is Long) {
                // 展开折叠的商品列表
                goodsAdapter.data.remove(item)
                goodsAdapter.notifyItemRemoved(position)
                viewModel.getGoodsMap().remove(item)?.let {
                    goodsAdapter.data.addAll(position, it)
                    goodsAdapter.notifyItemRangeInserted(position, it.size)
                }
            }
        }
    }

    /**
     * Binds the image, both titles, the lowest package price and the preferential price. The
     * discount rows are shown only when preferentialPrice has content.
     */
    private fun bindDetailsView(data: TorroZaDetailsBean) {
        ImageLoader.getInstance().with(this).load(data.pic)
                .into(mealDealBinding.ivTorroZa)
        mealDealBinding.tvTorroZaName.text = data.title
        mealDealBinding.tvTitleCenter.text = data.title
        mealDealBinding.tvSalePriceTop.text = GoodsPriceFormatter.formatSalePrice(data.packageLowPrice, data.currency)
        mealDealBinding.tvDiscountContent.text = GoodsPriceFormatter.formatPrice(data.preferentialPrice, data.currency)
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(data.preferentialPrice),
                mealDealBinding.tvDiscountTitle, mealDealBinding.tvDiscountContent)
        mealDealBinding.tvTorroZaDesc.setText(data.subTitle)
        isDescExpanded = false
    }

    /**
     * Shows the server message in a prompt dialog with one confirm button. The result callback
     * does nothing.
     */
    private fun showAddCartFailedDialog(bean: TorroZaAddCartResultBean) {
        navi.openDialogForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                PromptDialogViewParams().also {
                    it.content = getString(StringIds.add_cart_failed)
                    it.description = bean.message
                    it.positiveBtnText = getString(StringIds.confirm)
                })
        { _, _, _ ->
        }
    }

    /**
     * Goes back to the lowest package price, greys the button, shows the unable-to-add text and
     * hides the bottom prices and the discount.
     */
    private fun showUnableAddCart() {
        // 不可加购套餐，展示套餐最低价
        torroZaDetails?.let {
            mealDealBinding.tvSalePriceTop.text = GoodsPriceFormatter.formatSalePrice(it.packageLowPrice, it.currency)
        }
        mealDealBinding.clTorroZaAddCart.setBackgroundResource(R.drawable.bg_ripple_c2c4c7_radius_20)
        mealDealBinding.tvTorroZaAddCart.setText(StringIds.meal_deal_unable_add_cart)
        // 仅有默认套餐价
        ViewUtils.setViewsGone(mealDealBinding.tvSalePriceBottom,
                mealDealBinding.tvStrikeThroughPriceBottom,
                mealDealBinding.tvDiscountTitle,
                mealDealBinding.tvDiscountContent)
    }

    /**
     * 展示有效套餐价格
     */
    private fun showValidPackagePrice() {
        // Example: packageLowPrice 10, A in cart 1 with premium 2 and original 8, B in cart 2 with
        // premium 0.5 and original 3. Premiums total 3 and originals 14, so the bundle price is
        // 13. Since 13 < 14, it shows 13, strikes through 14 and shows a discount of 1.
        torroZaDetails ?: return
        // 取出所有商品
        val goodsList = goodsAdapter.data.filterIsInstance<TorroZaGoodsModel>()
        // 购物车中数量大于0的商品
        val carts = goodsList.filter { it.cartNumber > 0 }
        // 计算已选商品的加价合计
        val miniTotalPrice = carts.sumOf {
            // Each product is built from its decimal string, so the sum is done in BigDecimal
            // rather than in doubles.
            java.math.BigDecimal(DoubleUtils.multiply(NumberUtils.toDouble(it.cartNumber), it.torroZaGoodsBean.goodsPremiumPrice).toString())
        }
        // 计算建议售价合价
        val suggestTotalPrice = carts.sumOf {
            java.math.BigDecimal(DoubleUtils.multiply(NumberUtils.toDouble(it.cartNumber), NumberUtils.toDouble(it.torroZaGoodsBean.originalPrice)).toString())
        } // 随心配套餐价
        val packageLowPrice = java.math.BigDecimal(torroZaDetails?.packageLowPrice)
        // 加入购物车后的套餐价格
        val validPackagePrice = miniTotalPrice.add(packageLowPrice)

        var showPackagePrice = validPackagePrice < suggestTotalPrice
        // The chosen price string is stored in the view model and read back for display. When the
        // bundle is not cheaper, the suggested total is shown without a strike-through price or a
        // discount.
        viewModel.setTrackingName(if (showPackagePrice) validPackagePrice.toString() else suggestTotalPrice.toString())
        val packagePrice = GoodsPriceFormatter.formatSalePrice(viewModel.getTrackingName(), torroZaDetails?.currency)
        mealDealBinding.tvSalePriceTop.text = packagePrice
        mealDealBinding.tvSalePriceBottom.text = packagePrice
        mealDealBinding.tvStrikeThroughPriceBottom.text = GoodsPriceFormatter.formatPrice(suggestTotalPrice.toString(), torroZaDetails?.currency)
        mealDealBinding.tvDiscountContent.text = GoodsPriceFormatter.formatPrice((suggestTotalPrice - validPackagePrice).toString(), torroZaDetails?.currency)
        ViewUtils.setViewsVisible(mealDealBinding.tvSalePriceBottom)
        // 建议价比套餐加购价高时，显示满足要求下最低价的优惠费用，否则展示建议价
        ViewUtils.setViewsVisibleIf(showPackagePrice,
                mealDealBinding.tvDiscountTitle,
                mealDealBinding.tvDiscountContent,
                mealDealBinding.tvStrikeThroughPriceBottom)
        // 加入购物车，展示随心配套餐价
        mealDealBinding.clTorroZaAddCart.setBackgroundResource(R.drawable.bg_ripple_49c000_radius_20)
        mealDealBinding.tvTorroZaAddCart.setText(StringIds.goods_details_add_shop_cart)
    }

    /**
     * Submits every goods whose cartNumber is not 0. On success it shows a message and increments
     * the topic's SyneNo count. A failure with type 1 reloads the details, and the observer in
     * bindData rebuilds the page. Any other failure shows the dialog.
     */
    private fun submitCartItems() {
        val selectedList = goodsAdapter.data.filterIsInstance<TorroZaGoodsModel>().filter {
            it.cartNumber != 0
        }
        viewModel.addTorroZaToCart(selectedList).observe(this, Observer {
            if (it.isResult) {
                msgBox.showMessageRes(StringIds.add_cart_succeed)
                SyneNo.increaseCount(viewParams.topicId)
            } else {
                if (it.type == 1) {
                    viewModel.loadTorroZaDetails()
                } else {
                    showAddCartFailedDialog(it)
                }
            }
        })
    }

    /**
     * Finds the first menu whose cart count differs from its pick count. If there is none, it
     * requires login and then submits. Otherwise it scrolls the grid and the strip to that menu
     * and reports how many are missing, for example 3 − 1 = 2.
     */
    private fun onAddMenuToCartClick() {
        val pick = goodsAdapter.data.filterIsInstance<TorroZaMenuModel>().find {
            it.menuPickNumber != it.menuCartNumber
        }
        // 所有菜单已选满，直接加购
        if (pick == null) {
            if (!LoginManager.getInstance().isLoggedIn()){
                LoginHelper.navigateToLogin(this)
                return
            }
            submitCartItems()
            return
        }
        pick.let {
            // 已选数量不足，滑动定位并提示
            scrollTorroZaToMenu(it.torroZaMenuBean)
            scrollToMenuPosition(menuAdapter.data.indexOfFirst { menu ->
                menu.specialTopicMenuId == it.torroZaMenuBean.specialTopicMenuId
            })
            val subtract = it.menuPickNumber.minus(it.menuCartNumber)
            msgBox.showMessage(
                    getString(StringIds.meal_deal_add_cart_hint,
                            subtract,
                            it.torroZaMenuBean.specialTopicMenuName
                    )
            )
        }
    }

    /**
     * Draws the layout under a transparent status bar with dark icons. initView pads the title bar
     * to make room for it.
     */
    override fun onCreateFirstCall(bundle: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Every click is reported to TrackInstrument before it is dispatched by view id.
     */
    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(TorroZaDetailsActivity::class.java, view)
        when (view?.id) {
            R.id.iv_back -> {
                processBack()
            }
            R.id.tv_meal_deal_desc -> {
                // Each tap toggles; only text that overflows the collapsed lines expands.
                isDescExpanded = !isDescExpanded && mealDealBinding.tvTorroZaDesc.hasOverflow()
                mealDealBinding.tvTorroZaDesc.setExpanded(isDescExpanded)
            }
            R.id.cl_meal_deal_add_cart -> {
                onAddMenuToCartClick()
            }
            R.id.tv_meal_deal_cart -> {
                // Opens the topic's cart dialog, passing the topic id in SyneNoViewParams.
                navi.openDialog("/app/ui/fresh/marketing/torroza/cart/SyneNoDialogFragment", SyneNoViewParams(viewParams.topicId))
            }
        }
    }
}
