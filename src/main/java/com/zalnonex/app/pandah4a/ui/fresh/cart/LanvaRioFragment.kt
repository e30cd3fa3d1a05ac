/*
 * Runs the docked cart bar and its pull-up panels, rendering whatever cart snapshot the shared
 * LanvaRioManager publishes. bindData subscribes showUi to cartLiveData, and showUi turns the
 * snapshot into a mixed row list for cartAdapter, the price bar (showPrice) and the delivery fee
 * panel (bindDeliveryFeeDetails). Count changes, deletions, clearing and settlement go through the
 * view model or through routed screens; many of their callbacks then call LanvaRioManager.refresh,
 * and the new snapshot comes back through the same showUi path. Three motion layouts, for the cart
 * list, the total price details and the delivery fee details, are driven together so that opening
 * one collapses the others. Settlement first waits for protectedLiveData to become false, then
 * gathers goods, may show a reminder dialog, and chooses multi-shop or single settlement.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.compose.ui.platform.ComposeView
import app.fresh.util.AnalyticsEvents
import app.fresh.util.AppsFlyerEvents
import app.fresh.util.GoodsPriceFormatter
import app.qualalix.AppPreferences
import app.exposure.CouponExposureRecorder
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.intercept.InterceptorChainHolder
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.tracker.PageInfo
import analytics.event.PageEventEmitter
import app.base.LoadingBoxPresenter as DefaultMessageBox
import app.base.LoadingView as MessageBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.fresh.cart.adapter.CartAdapter
import com.zalnonex.app.pandah4a.ui.fresh.cart.adapter.CartTotalPriceDetailsAdapter
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.BaseShopCartBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartListBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.NormalShopCartBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ShortStockGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartCombineSaleTitleModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartExchangeBinderModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartNormalTitleModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.SyneNoContainerModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.RemoveCartTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity.SeparateSettleViewParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.stock.entity.ShorStockViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.OrderAmountFieldBean
import com.zalnonex.app.pandah4a.ui.fresh.exchange.entity.ExchangeGoodsListViewParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoContainerBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.TorroZaViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import fresh.cart.LanvaRioManager
import lanvario.business.LanvaRioBusiness
import com.alibaba.android.arouter.facade.annotation.Route
import login.LoginHelper

/**
 * Registered with the router under PATH from the companion object, so other screens can create
 * this fragment by path.
 */
@Route(path = LanvaRioFragment.PATH)
class LanvaRioFragment : BaseMvvmFragment<BaseViewParams, LanvaRioViewModel>() {

    /**
     * One-shot request to open the cart list once data arrives; set by showCartGoodsListViewDelay
     * and cleared by showUi right after it opens the list.
     */
    private var showCartListViewDelay = false
    /**
     * Created lazily with this fragment as owner and handed to CartAdapter, so every row's
     * add-to-cart action shares this one holder.
     */
    private val addCartChainHelper: InterceptorChainHolder by lazy {
        InterceptorChainHolder(this)
    }

    /**
     * Lazy, so it is first built in initAdapter; by then onCountChangedListener, a plain property
     * initialised at construction, already holds its object even though it is declared below.
     */
    private val cartAdapter: CartAdapter by lazy {
        CartAdapter(onCountChangedListener, addCartChainHelper).apply {
            setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
            setOnItemLongClickListener { adapter, view, position ->
                onItemLongClick(adapter, view, position)
            }
            // 展开收起套餐内商品
            addChildClickViewIds(ViewIds.tv_meal_deal_more)
            setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        }
    }

    private val totalPriceDetailsAdapter: CartTotalPriceDetailsAdapter by lazy {
        CartTotalPriceDetailsAdapter()
    }
    /**
     * Shared by every count stepper in cartAdapter; each callback reads the bound goods from the
     * stepper and sends the change to the view model.
     */
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener =
        object : GoodsCountControllerView.OnCountChangedListener {
        override fun onIncrease(controllerView: GoodsCountControllerView) {
            (controllerView.getGoods() as? BaseShopCartBean)?.let {
                // Increase always sends count + 1 with true as the last argument; the decrease
                // path in processNumReduce sends false.
                viewModel.updateGoodsCount(it.shopCartId, it.goodsCount + 1, true)
            }
            // reset runs whether or not the bound goods was a BaseShopCartBean.
            controllerView.reset()
        }

        override fun onDecrease(controllerView: GoodsCountControllerView) {
            val goods = controllerView.getGoods()
            (goods as? BaseShopCartBean)?.let { processNumReduce(it) }
            controllerView.reset()
        }

        // Bulk add has no effect in the cart.
        override fun onBulkAdd(controllerView: GoodsCountControllerView) {
        }
    }

    /**
     * Only SyneNoContainerModel rows react, and only to tv_meal_deal_more: the flag flips and just
     * that row is rebound, so expanding one set does not redraw the whole list.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (val item = adapter.getItem(i)) {
            is SyneNoContainerModel -> {
                if (view.id == ViewIds.tv_meal_deal_more) {
                    item.isExpendGoods = !item.isExpendGoods
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Two separate checks: a NormalShopCartBean row opens the delete dialog with tracking data, a
     * SyneNoContainerModel row opens it with null tracking. Any other row type does nothing, yet
     * the press is still consumed by returning true.
     */
    private fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int): Boolean {
        when(val item = adapter.getItem(i)) {
            is NormalShopCartBean -> showOpenDeleteDialog(item.shopCartId, RemoveCartTrackerModel(item.goodsSkuId, item.secondaryCategoryId, item.secondaryCategory))
        }

        when(val item = adapter.getItem(i)) {
            is SyneNoContainerModel -> showOpenDeleteDialog(item.syneNoContainerBean.shopCartId, null)
        }

        return true
    }

    /**
     * Title rows open their deep link. NormalShopCartBean and SyneNoGoodsBean rows open goods
     * details, but a NormalShopCartBean whose goodsType LanvaRioBusiness.isPreSellType accepts
     * does nothing. A container row opens the topic details page using its specialTopicId.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (val item = adapter.getItem(i)) {
            is CartNormalTitleModel -> WebProtocolUtils.callPage(this, item.deepLink)
            is CartCombineSaleTitleModel -> WebProtocolUtils.callPage(this, item.deepLink)
            is NormalShopCartBean -> {if (!LanvaRioBusiness.isPreSellType(item.goodsType)) navi.navigateWithParams("/app/ui/fresh/goods/details/GoodsDetailsActivity", GoodsDetailsViewParams(item.goodsId, item.goodsName))}
            is SyneNoContainerModel -> {
                val params = TorroZaViewParams(item.syneNoContainerBean.specialTopicId, item.syneNoContainerBean.goodsName)
                navi.navigateWithParams("/app/ui/fresh/marketing/torroza/details/TorroZaDetailsActivity",params)
            }
            is SyneNoGoodsBean -> navi.navigateWithParams("/app/ui/fresh/goods/details/GoodsDetailsActivity", GoodsDetailsViewParams(item.goodsId, item.goodsName))
        }
    }

    override fun initView(argsBundle: Bundle) {
        // Settle stays disabled until showPrice finds at least one row to display.
        binding.tvToSettle.isEnabled = false
        // Before any cart data arrives, the empty tip is shown only to logged-out users.
        ViewUtils.setViewsVisibleIf(!LoginManager.getInstance().isLoggedIn, binding.tvCartEmptyTip)

        val layoutParams = binding.rvCartList.layoutParams as? ConstraintLayout.LayoutParams
        // Caps the list height at 65% of screen height, e.g. a 2000 px screen gives 1300 px, so
        // the bar below the list stays on screen.
        layoutParams?.matchConstraintMaxHeight = (ScreenUtils.getScreenHeight(activityCtx) * 0.65f).toInt()
    }


    override fun initAdapter(argsBundle: Bundle) {
        binding.rvCartList.adapter = cartAdapter
        binding.rvTotalPriceDetails.adapter = totalPriceDetailsAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        binding.run {
            // Every view listed here is sent to onViewClick, which dispatches on view id.
            ViewUtils.setOnClickListeners(
                this@LanvaRioFragment,
                tvToSettle,
                ddvContent,
                layerTotalPrice,
                flLanvaRioClear,
                ivCloseTotalPriceDetails,
                vTotalPriceMask,
                ivCartLogo,
                vCartListMask,
                tvDeliveryFeeHint,
                vDeliveryFeeDetailsMask,
                ivDeliveryFeeDetailsClose,
            )
        }

        // A login status change reloads the cart. The result reaches showUi through cartLiveData.
        // One observer object per fragment: a lambda that captures nothing is a single shared
        // instance, and LiveData refuses it for a second cart (fresh home and goods detail both dock one).
        LiveDataCache.getInstance().getTypedLiveData("event_key_refresh_login_status", Int::class.java)
            .observe(this, object : Observer<Int> { override fun onChanged(value: Int) {
            LanvaRioManager.get().refresh()
        } })
    }

    /**
     * cartLiveData drives the whole UI through showUi; discountLiveData only updates the discount
     * bar's status.
     */
    override fun bindData(argsBundle: Bundle) {
        LanvaRioManager.get().cartLiveData.observe(this, ::showUi)
        LanvaRioManager.get().discountLiveData.observe(this) { binding.ddvContent.setDiscountStatus(it) }
    }

    private fun onDynamicDiscountBarClick() {
        // Opens the exchange goods list only when discount type is 3, reachThresholdType is 1 or
        // 2, and the cart has an exchange topic with a positive id; otherwise it opens the make-up
        // page. For example, type 3 with threshold type 0, or no discount at all, goes to the
        // make-up page.
        val discount = LanvaRioManager.get().discountLiveData.value
        val type = discount?.reachThresholdType?:0
        if (discount?.type == 3 && (type == 1 || type == 2)) {
            val cartData = LanvaRioManager.get().cartLiveData.value
            val exchangeTopicDTO = cartData?.exchangeTopicDTO

            if (exchangeTopicDTO != null && exchangeTopicDTO.specialTopicId > 0L) {
                showExchangeGoodsList(exchangeTopicDTO)
                return
            }
        }

        navi.navigate("/app/ui/fresh/cart/makeup/normal/MakeUpActivity")
    }

    private fun showExchangeGoodsList(exchangeTopicDTO: ExchangeTopicBean) {
        // exchangeSource is fixed at 2 for entries from the cart; the threshold comes from the
        // cart's topic.
        val params = ExchangeGoodsListViewParams().apply {
            specialTopicId = exchangeTopicDTO.specialTopicId
            threshold = exchangeTopicDTO.threshold
            exchangeSource = 2
        }
        // The cart is refreshed whenever the exchange dialog returns, whatever its result.
        navi.navigateForResult("/app/ui/fresh/exchange/ExchangeGoodsListDialogFragment", params) { _, _, _ ->
            LanvaRioManager.get().refresh()
        }
    }

    /**
     * 点击事件
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.ddv_content -> onDynamicDiscountBarClick()
            ViewIds.iv_cart_logo -> showCartGoodsListView()
            // The mask closes the list, first scrolling to the top so it reopens at the first row.
            ViewIds.v_cart_list_mask -> {
                binding.rvCartList.smoothScrollToPosition(0)
                binding.mlCartList.transitionToStart()
            }
            ViewIds.layer_total_price -> {
                // 检查当前展开状态，如果已经展开，则收起
                if (binding.ivTotalPriceDetails.visibility == View.VISIBLE) {
                    if (binding.mlTotalPriceDetails.progress == 0f) {
                        binding.mlTotalPriceDetails.transitionToEnd()
                        binding.ivTotalPriceDetails.setImageResource(DrawableIds.ic_cart_price_detail_down)
                        binding.rvCartList.smoothScrollToPosition(0)
                        binding.mlCartList.transitionToStart()
                        binding.mlDeliveryFeeDetails.transitionToStart()
                    } else {
                        binding.mlTotalPriceDetails.transitionToStart()
                        binding.ivTotalPriceDetails.setImageResource(DrawableIds.ic_cart_price_detail_up)
                    }
                }
            }
            // The close icon and the mask both collapse the price details and reset the arrow.
            ViewIds.iv_close_total_price_details,
            ViewIds.v_total_price_mask -> {
                binding.mlTotalPriceDetails.transitionToStart()
                binding.ivTotalPriceDetails.setImageResource(DrawableIds.ic_cart_price_detail_up)
            }
            ViewIds.fl_fresh_cart_clear -> showClearShopCartDialog()
            ViewIds.tv_delivery_fee_hint -> showDeliveryFeeDetailView()
            // Either the close icon or the mask collapses the delivery fee panel.
            ViewIds.iv_delivery_fee_details_close, ViewIds.v_delivery_fee_details_mask -> {
                binding.mlDeliveryFeeDetails.transitionToStart()
            }
            ViewIds.tv_to_settle -> onSettleCartClick()
        }
    }

    /**
     * 结算
     */
    private fun onSettleCartClick() {
        // Drops observers left by an earlier click, so repeated taps while waiting do not stack
        // retries.
        LanvaRioManager.get().protectedLiveData.removeObservers(this)
        // While protectedLiveData is true, settlement waits behind a loading box. Once it turns
        // false, the observer removes itself, hides the loading box and runs this method again.
        // The true value delivered on subscribing is ignored, and the retry cannot wait again
        // because the value is then false.
        if (LanvaRioManager.get().protectedLiveData.value == true) {
            getMsgBox().showLoading()
            LanvaRioManager.get().protectedLiveData.observe(this) {
                if (!it) {
                    LanvaRioManager.get().protectedLiveData.removeObservers(this)
                    getMsgBox().dismissDialog()
                    onSettleCartClick()
                }
            }
            return
        }

        // Plain items are taken unless marked as short of inventory. An item with a non-empty
        // torroZaList is replaced by its nested entries, each stamped with the group's
        // specialTopicId, and the item itself is left out. Example: a group with one plain item
        // and one item holding two entries yields three beans.
        val selectedCartList = mutableListOf<BaseShopCartBean>()
        LanvaRioManager.get().cartLiveData.value?.apply {
            normalShopCartList?.forEach { normalShopCartList ->
                normalShopCartList.shopCartList?.forEach {
                    if (CollectionUtils.isEmpty(it.torroZaList)) {
                        if (!it.isInsufficientInventory) {
                            selectedCartList.add(it)
                        }
                    } else {
                        it.torroZaList.forEach { torroZaGood ->
                            torroZaGood.specialTopicId = normalShopCartList.specialTopicId
                            selectedCartList.add(torroZaGood)
                        }
                    }
                }
            }
        }

        // An empty selection only shows a message; nothing is sent to the view model.
        if (CollectionUtils.isNotEmpty(selectedCartList)) {
            val ageLimitGoodsSkuIds = mutableListOf<Long>()
            // Collects SKU ids of NormalShopCartBean entries with categoryGoodsType 2, 3 or 4,
            // plus every goods SKU inside each SyneNoContainerBean whatever its type, into
            // ageLimitGoodsSkuIds.
            selectedCartList.forEach { baseShopCartBean ->
                if (baseShopCartBean is NormalShopCartBean && (baseShopCartBean.categoryGoodsType == 3 || baseShopCartBean.categoryGoodsType == 2 || baseShopCartBean.categoryGoodsType == 4)) {
                    ageLimitGoodsSkuIds.add(baseShopCartBean.goodsSkuId)
                } else if (baseShopCartBean is SyneNoContainerBean) {
                    val containerSize = CollectionUtils.size(baseShopCartBean.torroZaGoodsCartList)
                    for (i in 0 until containerSize) {
                        val goodsCartBean = baseShopCartBean.torroZaGoodsCartList[i]
                        ageLimitGoodsSkuIds.add(goodsCartBean.goodsSkuId)
                    }
                }
            }
            // If the recorder reports any of these ids as unrecorded, the reminder dialog comes
            // first and settlement continues only from its confirm callback.
            if (CouponExposureRecorder.getInstance().hasUnrecorded(ageLimitGoodsSkuIds)) {
                showAgeLimitGoodsRemindDialog(ageLimitGoodsSkuIds, selectedCartList)
                return
            }
            doSettleCart(selectedCartList)
        } else {
            getMsgBox().showMessageRes(StringIds.cart_not_selected_goods)
        }
    }

    private fun doSettleCart(selectedCartList: List<BaseShopCartBean>) {
        // Only isShopCartMultiSettle equal to 1 selects multi-shop settlement; any other value, or
        // no cart snapshot, settles as a single cart.
        if ((LanvaRioManager.get().cartLiveData.value)?.isShopCartMultiSettle == 1) {
            doSettleMultiCart(selectedCartList)
        } else {
            doSettleSingleCart(selectedCartList)
        }
    }

    /**
     * 分店购物车结算
     *
     * @param selectedCartList
     */
    private fun doSettleMultiCart(selectedCartList: List<BaseShopCartBean>) {
        // Any short-stock goods in the result open the shortage dialog instead of the
        // separate-settle dialog, which receives the returned settleList.
        viewModel.separateSettle(selectedCartList).observe(this) { separate ->
            if (CollectionUtils.isNotEmpty(separate.shortStockGoodsList)) {
                showOpenGoodsNumDialog(separate.shortStockGoodsList)
            } else {
                navi.showDialog(
                    "/app/ui/fresh/cart/settle/SeparateSettleDialogFragment",
                    SeparateSettleViewParams(separate.settleList))
            }
        }
    }

    /**
     * 结算购物车
     *
     * @param selectedCartList
     */
    private fun doSettleSingleCart(selectedCartList: List<BaseShopCartBean>) {
        // Short stock again takes priority. Otherwise checkout opens, and the checkout events are
        // logged after the navigation call.
        viewModel.settleMultiShop(selectedCartList).observe(this) { bean ->
            if (CollectionUtils.isNotEmpty(bean.cartSettleBean.shortStockGoodsList)) {
                showOpenGoodsNumDialog(bean.cartSettleBean.shortStockGoodsList)
            } else {
                navi.navigate("/app/ui/fresh/checkout/main/FreshCheckoutActivity")
                AppsFlyerEvents.logInitiatedCheckout(bean)
                AnalyticsEvents.trackCheckoutClick(this, bean.normalShopCartList)
            }
        }
    }

    /**
     * Sends the special topic id and SKU id as strings and a null goods name as an empty string;
     * sendCartExchangeAddEvent below uses the same fields.
     */
    private fun sendCartExchangeGoodsClickEvent(specialTopicId: Long, goodsBean: BaseGoodsBean) {
        analy.trackEvent("cart_exchange_goods_click") {
            it.put("special_id", specialTopicId.toString())
            it.put("exchange_name", goodsBean.goodsName ?: "")
            it.put("sku_id", goodsBean.goodsSkuId.toString())
        }
    }

    private fun sendCartExchangeAddEvent(
        specialTopicId: Long,
        goodsBean: ExchangeTopicGoodsBean
    ) {
        analy.trackEvent("cart_exchange_add") {
            it.put("special_id", specialTopicId.toString())
            it.put("exchange_name", goodsBean.goodsName ?: "")
            it.put("sku_id", goodsBean.goodsSkuId.toString())
        }
    }

    /**
     * 显示购物车商品列表动画
     */
    private fun showCartGoodsListView() {
        // ivCartLogo.isSelected is set by showPrice when there are rows to show. With rows, the
        // list expands and the price details and delivery panel collapse; without rows, a
        // logged-in user sees the empty-cart message and others are sent to login.
        if (binding.ivCartLogo.isSelected) {
            binding.mlCartList.transitionToEnd()

            if (binding.ivTotalPriceDetails.visibility == View.VISIBLE && binding.mlTotalPriceDetails.progress > 0f) {
                binding.mlTotalPriceDetails.transitionToStart()
                binding.ivTotalPriceDetails.setImageResource(DrawableIds.ic_cart_price_detail_up)
            }
            binding.mlDeliveryFeeDetails.transitionToStart()
        } else {
            if (LoginManager.getInstance().isLoggedIn) {
                getMsgBox().showMessageRes(StringIds.shop_cart_is_empty)
            } else {
                LoginHelper.navigateToLogin(this)
            }
        }
    }

    /**
     * 清空购物车弹框
     */
    private fun showClearShopCartDialog() {
        // Only result code 2052 from the prompt triggers clearAllCart; any other result leaves the
        // cart as it is.
        navi.navigateForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(StringIds.ok_to_empty_shop_cart)
                .setNegativeBtnTextRes(StringIds.cancel)
        ) { _, resultCode, _ ->
            if (resultCode == 2052) {
                viewModel.clearAllCart()
            }
        }
    }

    /**
     * 展开配送费明细
     */
    private fun showDeliveryFeeDetailView() {
        val cartData = LanvaRioManager.get().cartLiveData.value
        // The panel opens only when shouldShowDeliveryFeeDetailPrompt allows it, collapsing the
        // cart list and any open price details.
        if (cartData != null && cartData.shouldShowDeliveryFeeDetailPrompt()) {
            binding.mlDeliveryFeeDetails.transitionToEnd()
            binding.mlCartList.transitionToStart()
            if (binding.ivTotalPriceDetails.visibility == View.VISIBLE && binding.mlTotalPriceDetails.progress > 0f) {
                binding.mlTotalPriceDetails.transitionToStart()
                binding.ivTotalPriceDetails.setImageResource(DrawableIds.ic_cart_price_detail_up)
            }
        }
    }

    /**
     * 删除购物车弹框
     *
     * @param deleteCartId
     * @param model
     */
    private fun showOpenDeleteDialog(deleteCartId: Long, model: RemoveCartTrackerModel?, integer: Int? = null) {
        // integer goes to removeCartGoods unchanged; the exchange card passes 1 and every other
        // caller passes null. Only result code 2052 removes the goods.
        navi.navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", PromptDialogViewParams()
            .setContent(getString(StringIds.cart_delete_goods_content))
            .setNegativeBtnText(getString(StringIds.cancel))
            .setPositiveBtnText(getString(StringIds.confirm))
        ) { _, resultCode, _ ->
            if (resultCode == 2052) {
                viewModel.removeCartGoods(deleteCartId, model, integer)
            }
        }
    }

    /**
     * 商品减少按钮操作，需加以判断是否删除弹框事件
     *
     * @param baseBean 商品信息
     */
    private fun processNumReduce(baseBean: BaseShopCartBean, integer: Int? = null) {
        // 数量不大于1则删除，否则减数量
        if (baseBean.goodsCount <= 1) {
            // Covers counts of 1 and below, 0 included. For example, a count of 1 opens the delete
            // dialog, and a count of 3 requests 2.
            if (baseBean is NormalShopCartBean) {
                showOpenDeleteDialog(baseBean.shopCartId, RemoveCartTrackerModel(baseBean.goodsSkuId, baseBean.secondaryCategoryId, baseBean.secondaryCategory), integer)
            } else {
                showOpenDeleteDialog(baseBean.shopCartId, null, integer)
            }
        } else {
            viewModel.updateGoodsCount(baseBean.shopCartId, baseBean.goodsCount - 1, false)
        }
    }

    /**
     * 商品库存不足弹框
     *
     * @param goodsList
     */
    private fun showOpenGoodsNumDialog(goodsList: List<ShortStockGoodsBean>) {
        // The cart is refreshed after the shortage dialog closes, whatever its result.
        navi.navigateForResult(
            "/app/ui/fresh/cart/stock/ShortStockDialogFragment",
            ShorStockViewParams(goodsList)
        ) { _, _, _ ->
            LanvaRioManager.get().refresh()
        }
    }

    /**
     * 绑定ui
     */
    private fun showUi(cartListDto: CartListBean) {
        // Rows are built in a fixed order: the exchange card, if the cart has an exchange topic;
        // then each group except those with specialTopicType 11, each with optional combine and
        // type-9 title rows followed by its goods.
        val dataList: MutableList<Any> = mutableListOf()

        // add topic card into list
        val exchangeTopicDTO = cartListDto.exchangeTopicDTO
        if (exchangeTopicDTO != null) {
            // Items from the group with specialTopicType 11 go into the exchange card; the main
            // loop below skips that group so they are not listed twice.
            val allGoodsInCard = cartListDto.normalShopCartList?.find { it.specialTopicType == 11 }
            dataList.add(
                CartExchangeBinderModel(
                    exchangeTopicDTO,
                    allGoodsInCard?.shopCartList,
                    { exchangeTopicGoodsBean ->
                        // add exchange goods
                        sendCartExchangeAddEvent(exchangeTopicDTO.specialTopicId, exchangeTopicGoodsBean)
                        // Adds the chosen exchange goods with 1 as the last argument and refreshes
                        // the cart once the returned LiveData emits.
                        LanvaRioBusiness.exchangeGoods(
                            this,
                            viewModel,
                            exchangeTopicDTO.specialTopicId,
                            exchangeTopicGoodsBean,
                            1
                        ).observe(this) { LanvaRioManager.get().refresh() }
                    },
                    { shopCardInCard ->
                        // on reduce goods click
                        processNumReduce(shopCardInCard, 1)
                    },
                    {
                        // to exchange goods list
                        showExchangeGoodsList(exchangeTopicDTO)
                    },
                    { exchangeGoods ->
                        // on exchange goods click
                        sendCartExchangeGoodsClickEvent(exchangeTopicDTO.specialTopicId, exchangeGoods)
                        navi.navigateWithParams(
                            "/app/ui/fresh/goods/details/GoodsDetailsActivity",
                            GoodsDetailsViewParams(exchangeGoods.goodsId, exchangeGoods.goodsName)
                        )
                    }
                ))
        }

        // Groups with specialTopicType 11 are skipped, and a null group list gives no rows here.
        for (normalShopCartListBean in cartListDto.normalShopCartList?.filter {
            it.specialTopicType != 11
        }.orEmpty()) {
            // 组合商品标题
            if (normalShopCartListBean.isCombineGoods) {
                dataList.add(
                    CartCombineSaleTitleModel(
                        normalShopCartListBean.deepLink,
                        normalShopCartListBean.isMeetCombine,
                        normalShopCartListBean.ruleCopy,
                        normalShopCartListBean.discountTips,
                        normalShopCartListBean.promotionLabelName
                    )
                )
            }

            // A group with specialTopicType 9 gets a title row with the reselect-goods text as its
            // action label.
            if (normalShopCartListBean.specialTopicType == 9) {
                dataList.add(
                    CartNormalTitleModel(
                        normalShopCartListBean.deepLink,
                        normalShopCartListBean.ruleCopy,
                        getString(StringIds.reselect_goods),
                        normalShopCartListBean.promotionLabelName
                    )
                )
            }
            val containerSize = CollectionUtils.size(normalShopCartListBean.shopCartList)
            for (i in 0 until containerSize) {
                val baseShopCartBean = normalShopCartListBean.shopCartList[i]
                // Uses the same rule as settlement: a plain item short of inventory gets no row,
                // and an item with nested entries shows only those entries.
                if (CollectionUtils.isEmpty(baseShopCartBean.torroZaList)) {
                    if (!baseShopCartBean.isInsufficientInventory) {
                        dataList.add(baseShopCartBean)
                    }
                } else {
                    // Each nested bean is updated in place with the parent's topic id before being
                    // wrapped, so these values are also on the beans stored in the cart snapshot.
                    val torroZaList = baseShopCartBean.torroZaList.map { syneNoContainerBean ->
                        syneNoContainerBean.specialTopicId = baseShopCartBean.specialTopicId
                        syneNoContainerBean.currency = baseShopCartBean.currency // 这里的货币单位是取自NormalShopCartBean层级的，但是在相对较深的层级中使用
                        SyneNoContainerModel(syneNoContainerBean)
                    }
                    dataList.addAll(torroZaList)
                }
            }
        }

        // The badge adds goodsCount over every item of every group, including type-11 groups and
        // items hidden above, so it can differ from the number of rows. Example: counts 2 and 3
        // show 5.
        var totalNum = 0
        cartListDto.normalShopCartList?.flatMap { it.shopCartList }
            ?.forEach { totalNum += it.goodsCount}
        binding.tvCartNum.text = totalNum.toString()
        ViewUtils.setViewsVisibleIf(totalNum > 0, binding.tvCartNum)
        binding.tvCartListSubtitle.text = getString(StringIds.cart_subtitle, totalNum)
        // Replaces the adapter's data with the new list.
        cartAdapter.setNewInstance(dataList)
        showPrice(cartListDto, CollectionUtils.isNotEmpty(dataList))
        // Runs after showPrice has updated ivCartLogo.isSelected, so a deferred open sees the new
        // state: rows expand the list, while no rows show the empty message or the login page.
        if (showCartListViewDelay) {
            showCartGoodsListView()
            showCartListViewDelay = false
        }
        // Runs last; a snapshot without delivery fee details leaves the panel as it was.
        bindDeliveryFeeDetails(cartListDto.deliveryFeeDetail)
    }

    /**
     * 去结算按钮那块
     *
     * @param cartListDto
     */
    private fun showPrice(cartListDto: CartListBean, cartItemVisible: Boolean) {
        // The logo's selected state and the settle button both reflect whether any row is shown;
        // showCartGoodsListView reads that selected state later.
        binding.ivCartLogo.isSelected = cartItemVisible
        binding.tvToSettle.isEnabled = cartItemVisible
        ViewUtils.setViewsVisibleIf(!cartItemVisible, binding.tvCartEmptyTip)
        if (cartItemVisible) {
            // 非空购物车
            ViewUtils.setViewsVisible(binding.tvTotalPrice)
            binding.tvDeliveryFeeHint.text = cartListDto.deliveryMsg
            binding.tvDeliveryFeeHint.setTextColor(
                ContextCompat.getColor(
                    activityCtx,
                    if (cartListDto.isFreeShipping) ResourceIds.c_ff4622 else ResourceIds.c_999999
                )
            )
            ViewUtils.setViewsVisibleIf(StringUtils.isNotEmpty(cartListDto.deliveryMsg), binding.tvDeliveryFeeHint)
            // The trailing hint icon appears only when tapping the hint would open the delivery
            // fee panel.
            binding.tvDeliveryFeeHint.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (cartListDto.shouldShowDeliveryFeeDetailPrompt()) DrawableIds.ic_checkout_hint_12 else 0,
                0
            )

            // An empty total amount is formatted as "0.00" in the cart's currency.
            val formatPrice = GoodsPriceFormatter.format(
                if (StringUtils.isNotEmpty(cartListDto.totalAmount)) cartListDto.totalAmount else "0.00", cartListDto.currency)
            binding.tvTotalPrice.text = formatPrice

            totalPriceDetailsAdapter.setNewInstance(cartListDto.couponDetail)

            // With useCouponState equal to 1, the estimate label and details arrow show and the
            // original price is hidden. Otherwise the original price is struck through and shown
            // only when it differs from the total; e.g. total "8.00" with marking "10.00" shows
            // it, and equal strings hide it.
            val useCouponState = cartListDto.useCouponState == 1
            binding.run {
                ViewUtils.setViewsVisibleIf(useCouponState, tvEstPriceLabel, ivTotalPriceDetails)
                if (useCouponState) {
                    ViewUtils.setViewsGone(tvTotalOriginalPrice)
                } else if (StringUtils.isEmpty(cartListDto.totalMarkingAmount)) {
                    ViewUtils.setViewsGone(tvTotalOriginalPrice)
                } else {
                    tvTotalOriginalPrice.text = String.format("%s%s", cartListDto.currency, cartListDto.totalMarkingAmount)
                    tvTotalOriginalPrice.paint.flags = tvTotalOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    val showMarkingPrice = isShowMarkingPrice(cartListDto.totalAmount, cartListDto.totalMarkingAmount)
                    ViewUtils.setViewsVisibleIf(showMarkingPrice, tvTotalOriginalPrice)
                }
            }
        } else {
            // An empty list collapses the cart list and hides every price-related view.
            binding.mlCartList.transitionToStart()
            binding.run {
                ViewUtils.setViewsGone(
                    tvEstPriceLabel,
                    tvTotalOriginalPrice,
                    tvTotalPrice,
                    ivTotalPriceDetails,
                    tvDeliveryFeeHint
                )
            }
        }
    }

    /**
     * Compares the two values as text, so "8.0" and "8.00" count as different and the marking
     * price would show.
     */
    private fun isShowMarkingPrice(realPrice: String?, markingPrice: String?): Boolean {
        return if (TextUtils.isEmpty(markingPrice)) {
            false
        } else !TextUtils.equals(realPrice, markingPrice)
    }

    @SuppressLint("SetTextI18n")
    private fun bindDeliveryFeeDetails(deliveryFeeDetail: OrderAmountFieldBean?) {
        // A null detail leaves the panel contents as they were.
        if (deliveryFeeDetail == null) return

        // Rebuilt on each snapshot: the total shows currency followed by showValue, each null part
        // becoming empty, and each charge gets its own row.
        binding.llDeliveryFeeDetailsInfos.removeAllViews()
        binding.tvDeliveryFeeDetailsTotalValue.text =
            "${deliveryFeeDetail.currency ?: ""}${deliveryFeeDetail.showValue ?: ""}"
        deliveryFeeDetail.chargeList?.forEach {
            binding.llDeliveryFeeDetailsInfos.addView(
                createDeliverFeeItemDetailsView(it),
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * Each charge row is a ComposeView drawing the charge through LanvaRioBusiness inside the app
     * theme.
     */
    private fun createDeliverFeeItemDetailsView(deliveryFeeDetailBean: OrderAmountFieldBean): View {
        return ComposeView(activityCtx).apply {
            this.setContent {
                AppComposeTheme {
                    LanvaRioBusiness.renderDeliveryFeeDetail(deliveryFeeDetailBean)
                }
            }
        }
    }

    /**
     * The detail prompt needs delivery fee details, no free shipping, and at least one charge or a
     * non-empty tip.
     */
    private fun CartListBean.shouldShowDeliveryFeeDetailPrompt(): Boolean {
        val deliveryFeeDetailBean = deliveryFeeDetail ?: return false
        if (isFreeShipping) {
            return false
        }
        return CollectionUtils.isNotEmpty(deliveryFeeDetailBean.chargeList)
            || StringUtils.isNotEmpty(deliveryFeeDetailBean.showTips)
    }

    /**
     * 年龄限制商品提醒弹框
     *
     * @param generalGoodsIds
     * @param allGoods
     */
    private fun showAgeLimitGoodsRemindDialog(
        generalGoodsIds: List<Long>,
        allGoods: List<BaseShopCartBean>
    ) {
        // The tab index from AppPreferences fills the format argument of the prompt text.
        navi.navigateForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment", PromptDialogViewParams()
                .setContent(getString(StringIds.tobacco_goods_dialog_tip, AppPreferences.getInstance().tabIndex))
                .setNegativeBtnText(getString(StringIds.cancel))
                .setPositiveBtnText(getString(StringIds.confirm))
        ) { _, resultCode, _ ->
            if (resultCode == 2052) {
                // On confirm the ids are handed to recordAll and settlement proceeds straight to
                // doSettleCart, without the protected wait or the recorder check running again.
                CouponExposureRecorder.getInstance().recordAll(generalGoodsIds)
                doSettleCart(allGoods)
            }
        }
    }

    /**
     * Screen name, event emitter and page info come from the parent fragment when there is one,
     * otherwise from the host activity, falling back to this class's own value; the !! throws if
     * the result is still null.
     */
    override fun getScreenName(): String {
        return if (parentFragment != null) {
            ((parentFragment as? BaseMvvmFragment<*, *>)?.screenName
                ?: super.getScreenName())!!
        } else {
            ((activity as? BaseMvvmActivity<*, *>)?.screenName
                ?: super.getScreenName())!!
        }
    }

    override fun getAnaly(): PageEventEmitter {
        return if (parentFragment != null) {
            ((parentFragment as? BaseMvvmFragment<*, *>)?.analy
                ?: super.getAnaly())!!
        } else {
            ((activity as? BaseMvvmActivity<*, *>)?.analy
                ?: super.getAnaly())!!
        }
    }

    override fun getPage(): PageInfo {
        return if (parentFragment != null) {
            ((parentFragment as? BaseMvvmFragment<*, *>)?.page ?: super.getPage())!!
        } else {
            ((activity as? BaseMvvmActivity<*, *>)?.page
                ?: super.getPage())!!
        }
    }

    /**
     * The loading box is created on first use and reused afterwards.
     */
    override fun getMsgBox(): MessageBox {
        if (messageBox == null) {
            messageBox = DefaultMessageBox(this)
        }
        return messageBox
    }

    override fun createContentView(): View {
         return binding.root
    }

    override fun getViewCode(): Int {
        return 20147
    }

    override fun getViewModelClass(): Class<LanvaRioViewModel> {
        return LanvaRioViewModel::class.java
    }

    /**
     * 展示购物车商品列表
     */
    fun showCartGoodsListViewDelay() {
        // Public entry for opening the list. It opens at once if rows are already shown, or if a
        // snapshot exists with an empty group list (the empty message or the login page);
        // otherwise, including before any snapshot, the open waits for the next showUi.
        val cartData = LanvaRioManager.get().cartLiveData.value
        if (binding.ivCartLogo.isSelected || (cartData != null && CollectionUtils.isEmpty(cartData.normalShopCartList))) {
            showCartGoodsListView()
        } else {
            showCartListViewDelay = true
        }

    }

    /**
     * Exposes the cart logo view to the host.
     */
    fun getShopCarImgView(): ImageView {
        return binding.ivCartLogo
    }

    /**
     * The callback is handed to the discount bar and called with a Boolean each time the bar
     * invokes it.
     */
    fun setDiscountViewVisibilityCallback(callback: ((Boolean) -> Unit)?) {
        binding.ddvContent.visibilityCallback = callback
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only result code 3005 reacts: it asks for the cart list to open and dismisses every
        // dialog fragment in the child fragment manager.
        if (resultCode == 3005) {
            showCartGoodsListViewDelay()
            childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
                it.dismiss()
            }
        }
    }

    companion object {
        const val PATH = "/app/ui/fresh/cart/LanvaRioFragment"
        const val FRESH_CART_FRAGMENT_TAG = "fresh_cart_fragment_tag"
    }
}
