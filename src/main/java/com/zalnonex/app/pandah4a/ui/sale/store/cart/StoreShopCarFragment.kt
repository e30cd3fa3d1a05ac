/*
 * Runs a store's bottom shopping-bag bar: the cart item list, the price summary and offer
 * breakdown, the checkout button, the promotion and newcomer banners, the closed-store notice and
 * the member-combined-order offer. Cart snapshots arrive from StoreCartManager's per-shop LiveData
 * and member data from the view model. showViews stores each snapshot in cartDataBean and then
 * redraws the views that depend on it, so most helpers read that field instead of taking
 * arguments. The bar's panels are MotionLayout states on clAllBottom (start, show_cart_product,
 * show_collect_order_product), and the member selection held in
 * OrderCheckoutManager.memberBuyDetail is added into every shown price. Host screens hear about
 * checkout, empty state and opened products through FragClickListener.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerStoreShopCarHeadVipCardBinding
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.MemberCombinedOrderView
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.adapter.StoreShopCarAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.cart.adapter.StoreShopCarOfferContentAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.StoreShopCarViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartCountInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartTipValueBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.member.ShopCartMemberCombinedBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.member.ShopCartMemberCombinedContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.rank.StoreProductRankActivity
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.NewcomerTipCountDownTimeView
import com.zalnonex.app.pandah4a.widget.NormalDecoration
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.MapUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import app.config2.PropertiesConfig as AbTestManager

import app.shortcut.StoreCartManager
import com.zalnonex.app.pandah4a.manager.CartManager
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel

import app.flags.LiveDataCache
import app.flags.LoginManager

import countdown.CountDownManager

import analytics.event.PageEventEmitter

import location.LocationCache

import login.LoginHelper

import app.order.dialog.OrderCheckoutManager

import app.analytics.params.MapBuilder

import app.advert.PriceFormatter

import app.popup.reissue.ReissueRedManager

import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds

import com.alibaba.android.arouter.facade.annotation.Route

import app.cart.actions.CartSkuActions

import app.store.detail.StoreNavigation

import app.storecart.CartPriceFormatter
import app.storecart.CollectOrderPresenter

import app.tracker.PageInfo

import app.util3.StringHelper

/**
 * Registered under PATH for router lookup. viewParams, viewModel, views, msgBox, navi, analy,
 * activityCtx and isActive come from the base class and are used throughout.
 */
@Route(path = StoreShopCarFragment.PATH)
class StoreShopCarFragment : BaseMvvmFragment<StoreShopCarViewParams, StoreShopCarViewModel>() {
    /**
     * Created by showProductViews the first time a non-empty cart is drawn. Until then, header and
     * list calls made through ?. do nothing.
     */
    private var contentAdapterNew: StoreShopCarAdapter? = null
    /**
     * The latest cart snapshot, replaced on each showViews call. hasData, hasPromoteTip, the
     * commit button, the price rows and the tracking events all read it, so it has to be assigned
     * before any of those helpers run.
     */
    var cartDataBean: ShopCartItemBean? = null
    /**
     * Holds the stall header decoration for the current list, so showProductViews can remove the
     * old one before adding a new one. Without this the headers would pile up on each redraw.
     */
    private var stallDecoration: NormalDecoration? = null
    /**
     * Seeded from the inverse of viewParams.isClosed and changed by resetOpenStatus. While it is
     * false, the commit button turns grey and shows the closed text, and clickCommitBtn ignores
     * taps.
     */
    private var isOpened = true
    /**
     * Built in initVariable with countChangedListener. Calls made before then go through ?. and
     * are skipped.
     */
    private var collectOrderHelper: CollectOrderPresenter? = null
    /**
     * Callbacks to the host, assigned directly or through setCallback. Every call site uses ?., so
     * a missing listener just drops the notification.
     */
    var fragClickListener: FragClickListener? = null
    /**
     * Limits the newcomer-tip exposure event to one send for each fragment instance.
     */
    private var isSendNewcomerTipExposure = false
    /**
     * The benefitNo saved when a coupon tap had to go to login first. The auto-received-coupon
     * observer uses it to finish the claim after login. onResume clears it if the user is still
     * logged out, and each claim attempt clears it too.
     */
    private var clickGetCouponBenefitNo: String? = null
    /**
     * Gate for showCloseView. While it is false, the closed-store notice never appears, even for a
     * closed shop with an empty bag.
     */
    var isShowCloseView: Boolean = false

    /**
     * Each view below is looked up on its first access, so none of them may be touched before the
     * layout has been inflated.
     */
    private val rvStoreShopCarContent: RecyclerView by lazy {
        views.findView<RecyclerView>(ViewIds.rv_store_shop_car_content)
    }
    private val gPromoteTipCollectOrder: Group by lazy {
        views.findView<Group>(ViewIds.g_promote_tip_collect_order)
    }
    private val gNewcomerCollectOrder: Group by lazy {
        views.findView<Group>(ViewIds.g_newcomer_collect_order)
    }
    private val clAllBottom: MotionLayout by lazy {
        views.findView<MotionLayout>(ViewIds.cl_all_bottom)
    }
    private val mlStoreShopCarMemberCombinedOrder: MotionLayout by lazy {
        views.findView<MotionLayout>(ViewIds.ml_store_shop_car_member_combined_order)
    }
    private val ivStoreShopCarLogo: ImageView by lazy {
        views.findView<ImageView>(ViewIds.iv_store_shop_car_logo)
    }
    private val gStoreShopCarClosed: Group by lazy {
        views.findView<Group>(ViewIds.g_store_shop_car_closed)
    }
    private val tvStoreShopCarGoodsNum: CustomSpaceTextView by lazy {
        views.findView<CustomSpaceTextView>(ViewIds.tv_store_shop_car_goods_num)
    }
    private val tvStoreShopCarEstimatePrice: TextView by lazy {
        views.findView<TextView>(ViewIds.tv_store_shop_car_estimate_price)
    }
    private val tvStoreShopCarOfferDetails: TextView by lazy {
        views.findView<TextView>(ViewIds.tv_store_shop_car_offer_details)
    }
    private val tvStoreShopCarPrice: CustomSpaceTextView by lazy {
        views.findView<CustomSpaceTextView>(ViewIds.tv_store_shop_car_price)
    }
    private val tvStoreShopCarPrePrice: CustomSpaceTextView by lazy {
        views.findView<CustomSpaceTextView>(ViewIds.tv_store_shop_car_pre_price)
    }
    private val tvOfferDetailsPackagingFee: TextView by lazy {
        views.findView<TextView>(ViewIds.tv_offer_details_packaging_fee)
    }
    private val clStoreShopCarPromoteContainer: ConstraintLayout by lazy {
        views.findView<ConstraintLayout>(ViewIds.cl_store_shop_car_promote_container)
    }
    private val cdtvNewcomerTime: NewcomerTipCountDownTimeView by lazy {
        views.findView<NewcomerTipCountDownTimeView>(ViewIds.cdtv_newcomer_time)
    }
    private val tvStoreShopCarPromoteTip: CustomSpaceTextView by lazy {
        views.findView<CustomSpaceTextView>(ViewIds.tv_store_shop_car_promote_tip)
    }
    private val clNewcomerTipContainer: ConstraintLayout by lazy {
        views.findView<ConstraintLayout>(ViewIds.cl_newcomer_tip_container)
    }
    private val tvNewTipValue: CustomSpaceTextView by lazy {
        views.findView<CustomSpaceTextView>(ViewIds.tv_new_tip_value)
    }
    private val vStoreShopCarTitleBg: View by lazy {
        views.findView<View>(ViewIds.v_store_shop_car_title_bg)
    }
    private val rvCollectOrderProduct: RecyclerView by lazy {
        views.findView<RecyclerView>(ViewIds.rv_collect_order_product)
    }
    private val tvStoreShopCarCommit: CustomSpaceTextView by lazy {
        views.findView<CustomSpaceTextView>(ViewIds.tv_store_shop_car_commit)
    }
    private val tvStoreShopCarClosedTip: TextView by lazy {
        views.findView<TextView>(ViewIds.tv_store_shop_car_closed_tip)
    }
    private val tvStoreShopCarClosedTimeTip: TextView by lazy {
        views.findView<TextView>(ViewIds.tv_store_shop_car_closed_time_tip)
    }
    private val mlStoreShopCarOfferDetails: MotionLayout by lazy {
        views.findView<MotionLayout>(ViewIds.ml_store_shop_car_offer_details)
    }
    private val memberView: MemberCombinedOrderView by lazy {
        views.findView<MemberCombinedOrderView>(ViewIds.member_view)
    }
    private val ivMemberOrderCombinedFloat: ImageView by lazy {
        views.findView<ImageView>(ViewIds.iv_member_order_combined_float)
    }
    private val tvMemberOrderCombinedFloatLabel: TextView by lazy {
        views.findView<TextView>(ViewIds.tv_member_order_combined_float_label)
    }
    private val tvMemberOrderCombinedFloat: TextView by lazy {
        views.findView<TextView>(ViewIds.tv_member_order_combined_float)
    }
    private val tvMemberCombinedOrderSettleHint: TextView by lazy {
        views.findView<TextView>(ViewIds.tv_member_combined_order_settle_hint)
    }
    private val clCarContent: ConstraintLayout by lazy {
        views.findView<ConstraintLayout>(ViewIds.cl_store_car_container_content)
    }
    private val gNewcomerTip4Empty: Group by lazy {
        views.findView<Group>(ViewIds.g_newcomer_tip_empty)
    }

    /**
     * Builds the banner text and sends the price-detail click tracking. It is created on first
     * use.
     */
    private val shopCarHelper: CartPriceFormatter by lazy { CartPriceFormatter() }

    companion object {
        const val PATH: String = "/app/ui/sale/store/cart/StoreShopCarFragment"
        const val STORE_SHOP_CAR_FRAGMENT_TAG = "store_shop_car_fragment_tag"
        /**
         * The four values are stored as the commit background's v_tag_object tag by showCommitBtn
         * and read back by clickCommitBtn to decide what a tap does.
         */
        private const val COMMIT_BTN_ACTION_TYPE_NOT_SEL_MANDATORY: Int = 1
        private const val COMMIT_BTN_ACTION_TYPE_TO_COMMIT: Int = 2
        private const val COMMIT_BTN_ACTION_TYPE_TO_PROMOTION: Int = 3
        private const val COMMIT_BTN_ACTION_TYPE_NON: Int = 4
        /**
         * Countdown key shared by the start and cancel calls in showNewcomerPromoteContent, so the
         * cancel stops the same timer.
         */
        private const val NEWCOMER_DOWN_TIME_TIP_TAG = "bag_newcomer_down_time_tip"
    }

    /**
     * One listener serves both the cart list adapter and the collect-order presenter. It tells
     * them apart by the type of goodsParamsModel.goods: cart lines are ShopCartGoodItemBean, and
     * collect-order suggestions are StoreProductShowModel.
     */
    private val countChangedListener: GoodsCountControllerView.OnSizeChangeListener =
        object : GoodsCountControllerView.OnSizeChangeListener {
            // Bulk add only opens the spec dialog for suggestions. Cart lines ignore it.
            override fun onBulkAdd(controllerView: GoodsCountControllerView) {
                if (controllerView.goodsParamsModel.goods is StoreProductShowModel) {
                    collectOrderHelper?.showSkuDialog(controllerView)
                }
            }

            override fun onIncrease(controllerView: GoodsCountControllerView) {
                // For a cart line, it sends the add request, the add-to-cart event and then the
                // change event. The return keeps the suggestion branch from also running.
                if (controllerView.goodsParamsModel.goods is ShopCartGoodItemBean) {
                    val shopCartGoodItemBean = controllerView.goodsParamsModel.goods as ShopCartGoodItemBean
                    CartSkuActions.addItemToBag(
                        viewParams.shopId,
                        CardListItem4RequestModel(shopCartGoodItemBean),
                        controllerView
                    )
                    CartSkuActions.addToCart(
                        CartSkuActions.buildCartEventParams(
                            this@StoreShopCarFragment,
                            viewParams.shopId, shopCartGoodItemBean
                        )
                    )
                    // Change type 2 is sent for increases here. onDecrease sends 1.
                    sendCartGoodsChangedEvent(shopCartGoodItemBean, 2)
                    return
                }
                if (controllerView.goodsParamsModel.goods is StoreProductShowModel) {
                    collectOrderHelper?.addProductToCart(controllerView)
                }
            }

            override fun onDecrease(controllerView: GoodsCountControllerView) {
                val goodsParamsModel = controllerView.goodsParamsModel
                if (goodsParamsModel.goods is ShopCartGoodItemBean) {
                    val shopCartGoodItemBean = goodsParamsModel.goods as ShopCartGoodItemBean
                    // The count handed to reduceItemFromBag is buyLimitMin when the model's type
                    // is at or below it, and 1 otherwise. For example, with buyLimitMin 3, a type
                    // of 3 passes 3 and a type of 5 passes 1.
                    val buyNum = if (goodsParamsModel.type <= shopCartGoodItemBean.buyLimitMin) {
                        shopCartGoodItemBean.buyLimitMin
                    } else {
                        1
                    }
                    CartSkuActions.reduceItemFromBag(
                        viewParams.shopId,
                        CardListItem4RequestModel(shopCartGoodItemBean),
                        controllerView, buyNum
                    )
                    sendCartGoodsChangedEvent(shopCartGoodItemBean, 1)
                } else if (goodsParamsModel.goods is StoreProductShowModel) {
                    // Uses the same presenter call as an increase, with false as the direction
                    // flag.
                    collectOrderHelper?.addProductToCart(controllerView, false)
                }
            }
        }

    override fun getScreenName(): String = "店铺购物车"

    override fun getViewModelClass(): Class<StoreShopCarViewModel> = StoreShopCarViewModel::class.java

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_store_shop_car
    }

    override fun getViewCode(): Int {
        return 20090
    }

    /**
     * Events go through the parent fragment's emitter when the parent is an analytics fragment.
     * Otherwise they use the activity's emitter, and only as a last resort this fragment's own.
     * This way the bag's events carry the host page's context.
     */
    override fun getAnaly(): PageEventEmitter {
        val fragment = parentFragment as? BaseAnalyticsFragment<*, *>
        return fragment?.analy ?: (activity as? BaseAnalyticsActivity<*, *>)?.analy ?: super.getAnaly()
    }

    /**
     * Same fallback order as getAnaly: parent fragment, then activity, then this fragment.
     */
    override fun getPage(): PageInfo {
        val fragment = parentFragment as? BaseAnalyticsFragment<*, *>
        return fragment?.page ?: (activity as? BaseAnalyticsActivity<*, *>)?.page ?: super.getPage()
    }

    /**
     * Does nothing once the fragment is no longer active. INVISIBLE rather than GONE keeps the
     * bar's space in the layout, so the content around it does not move.
     */
    private fun setBottomBarVisibility(visible: Boolean) {
        if (!isActive) {
            return
        }
        clCarContent.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * isOpened starts from the launch params. The presenter receives countChangedListener, which
     * is already initialised because it is a property declared above.
     */
    override fun initVariable(argsBundle: Bundle) {
        isOpened = !viewParams.isClosed
        collectOrderHelper = CollectOrderPresenter(this, views, countChangedListener)
    }

    override fun initView(argsBundle: Bundle) {
        // Turning off nested scrolling stops the list from passing scroll to a parent.
        // resetPromoteTipViews reshapes the banners once, and only for English.
        rvStoreShopCarContent.layoutManager = LinearLayoutManager(activityCtx)
        rvStoreShopCarContent.isNestedScrollingEnabled = false
        resetPromoteTipViews()
    }

    /**
     * Builds the commit-button text used while the order is below its minimum. A
     * startSendMoneyBaseOnOrg of 0 picks the discount wording. Any other value, or a null cart,
     * picks the plain wording. Non-English text also has the begin_buy string appended.
     */
    private fun createMissingMsg(price: Double): String {
        if (LocationCache.isEnglish()) {
            return getString(
                if (cartDataBean?.startSendMoneyBaseOnOrg == 0) {
                    StringIds.en_store_bag_cart_how_mush_missing_discount
                } else {
                    StringIds.en_store_bag_cart_how_mush_missing
                },
                PriceFormatter.concatPriceText(viewParams.currency, price)
            )
        }
        return getString(
            if (cartDataBean?.startSendMoneyBaseOnOrg == 0) {
                StringIds.store_bag_cart_how_mush_missing_discount
            } else {
                StringIds.store_bag_cart_how_mush_missing
            },
            PriceFormatter.concatPriceText(viewParams.currency, price)
        ) +
                getString(StringIds.begin_buy)
    }

    /**
     * Auto-sizes the text from 11 sp up to 17 sp in English, or up to 16 sp otherwise, in steps of
     * 1 sp. English also allows a second line.
     */
    private fun resetCommitText() {
        val isEnglish = LocationCache.isEnglish()
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            tvStoreShopCarCommit,
            11,
            if (isEnglish) 17 else 16,
            1,
            TypedValue.COMPLEX_UNIT_SP
        )
        tvStoreShopCarCommit.maxLines = if (isEnglish) 2 else 1
    }

    /**
     * Self-pickup (orderType 2) uses minSelfThreshold. Every other order type cleans and parses
     * startMoney and multiplies it by 100; for example, a string that cleans to "15" gives 1500.0.
     * showCommitBtn4Empty passes this as the whole missing amount.
     */
    private fun getStartSendMoney(): Double {
        return if (StoreShopCarManager.getInstance().orderType == 2) {
            viewParams.minSelfThreshold.toDouble()
        } else {
            DoubleUtils.multiply(
                100.0,
                NumberUtils.parseDouble(StringHelper.cleanNumber(viewParams.startMoney))
            )
        }
    }

    /**
     * When logged out, it opens login and remembers benefitNo so the claim can resume afterwards.
     * When logged in, it claims the remembered id, or failing that the current one. A retry with
     * isFirst false skips the loading box. The pending id is cleared once the request has been
     * started.
     */
    private fun doClickNewcomerGetCoupon(isFirst: Boolean = true) {
        val isLogin = LoginManager.getInstance().isLoggedIn
        if (!isLogin) {
            LoginHelper.navigateToLogin(this)
            clickGetCouponBenefitNo = cartDataBean?.benefitNo
            return
        }
        val redId = clickGetCouponBenefitNo ?: cartDataBean?.benefitNo
        if (isFirst) {
            msgBox.showLoading()
        }
        // Any emission counts as success. The emitted value is not inspected.
        viewModel.fetchNewcomerRed(redId).observe(this) {
            processNewcomerGetCouponSuccess()
        }
        clickGetCouponBenefitNo = null
    }

    /**
     * Hides the claim button and posts 1 on event_store_newcomer_get_coupon_success so other
     * screens can react.
     */
    private fun processNewcomerGetCouponSuccess() {
        msgBox.showToast(StringIds.received_success)
        // 按钮隐藏
        views.setVisible(false, ViewIds.tv_newcomer_get_coupons)
        LiveDataCache.getInstance()
            .getLiveData<Int>("event_store_newcomer_get_coupon_success")
            .postValue(1)
    }

    /**
     * Refreshes this shop's cart so the server prices reflect the choice, then posts the choice on
     * a shared key.
     */
    private fun notifyMemberSelectedStatusChanged(isSelected: Boolean) {
        val shopId = viewParams.shopId
        StoreCartManager.getInstance().refreshCart(shopId)
        LiveDataCache
            .getInstance()
            .getLiveData<Boolean>(
                "event_key_store_cart_member_selected_status"
            ).postValue(isSelected)
    }

    /**
     * Wires subscribe toggling on memberView, then starts the member-data load and redraws the
     * offer whenever that data changes.
     */
    private fun bindMemberCombinedData() {
        memberView.setOnMemberClickListener(object : MemberCombinedOrderView.MemberClickListener {
            override fun onSubscribeChanged(isSubscribed: Boolean) {
                memberView.setSubscribed(isSubscribed)
                // Stays null on unsubscribe, so that branch clears the stored selection.
                var combinedBean: MemberBuyDetailOrderShowResBean? = null
                if (isSubscribed) {
                    viewModel.cartData.value?.apply {
                        // orderType 1 reads the delivery bean and any other value reads the pickup
                        // bean. The same rule is used in notifyMemberCombinedView,
                        // notifyMemberCombinedHeaderView and getCurrentMemberCombinedBean.
                        val bean = if (StoreShopCarManager.getInstance().orderType == 1) {
                            delivery
                        } else {
                            pickup
                        }
                        // Stored as memberBuyDetail. From then on, the price rows add its member
                        // price through getMemberBuyPrice.
                        combinedBean = bean?.orderPaymentCombinedVO
                        OrderCheckoutManager
                            .getInstance()
                            .memberBuyDetail = combinedBean
                        notifyMemberCombinedHeaderView(true, this)
                    }
                } else {
                    OrderCheckoutManager
                        .getInstance()
                        .memberBuyDetail = combinedBean
                    notifyMemberCombinedHeaderView(false, null)
                }
                notifyMemberSelectedStatusChanged(isSubscribed)
                // click_type values sent in this class: "1" subscribe, "2" unsubscribe, "3"
                // removed from the list header, "4" offer withdrawn because its conditions stopped
                // holding, "5" delivery type changed.
                sendMemberOrderCombinedStatusChangedEvent(if (isSubscribed) "1" else "2")
            }
        })

        // The load starts before observing. LiveData also hands the observer the current value, if
        // one exists, as soon as it subscribes.
        viewModel.loadShopCart()
        viewModel.cartData.observe(this) {
            notifyMemberCombinedView(it)
        }
    }

    /**
     * Returns the currency symbol (empty when null) followed by the formatted amount at 1.4 times
     * the size.
     */
    private fun buildMemberOrderMaxDiscountHintSpan(amount: Int, symbol: String?): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(symbol ?: "")
        ssb.append(
            PriceFormatter.formatCentsInt(amount),
            RelativeSizeSpan(1.4f),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    /**
     * Returns the price to add for a selected membership, or 0 when none is selected. The renewal
     * price is used only when auto-renew is open and at least one pattern has autoPaymentFlag 1;
     * otherwise the regular price is used. toInt drops any fraction.
     */
    private fun getMemberBuyPrice(detail: MemberBuyDetailOrderShowResBean?): Int {
        if (detail == null) {
            return 0
        }
        if (detail.autoRenewOpenFlag == 1) {
            val containAutoRenewPattern =
                detail.patternDTOList?.any { it.autoPaymentFlag == 1 } ?: false
            if (containAutoRenewPattern) {
                return detail.memberBuyPriceRenew.toInt()
            }
        }
        return detail.memberBuyPrice.toInt()
    }

    /**
     * Decides whether to offer the combined membership. Null data hides the float and the header
     * without touching memberBuyDetail. Otherwise the offer appears only when showFlag is 1, the
     * cart has items, the notice is not type 2 and goods plus packing reach minThreshold. For
     * example, 1800 + 200 = 2000 meets a threshold of 2000, but 1999 does not.
     */
    private fun notifyMemberCombinedView(cartData: ShopCartMemberCombinedContainerBean?) {
        var isMemberSelected = false
        if (cartData == null) {
            ViewUtils.setViewsGone(
                ivMemberOrderCombinedFloat,
                tvMemberOrderCombinedFloatLabel,
                tvMemberOrderCombinedFloat
            )
            contentAdapterNew?.removeAllHeaderView()
            fragClickListener?.onMemberCombineStatusChanged(false)
        } else {
            val isDelivery = StoreShopCarManager.getInstance().orderType == 1
            val cartBean = if (isDelivery) cartData.delivery else cartData.pickup
            if (cartBean.showFlag == 1 && hasData) {
                val notice = cartDataBean?.notice
                if ((cartDataBean == null || notice == null || notice.type != 2) &&
                    cartTotalThresholdPrice >= cartBean.minThreshold
                ) {
                    // The entry exposure is sent only when the float goes from hidden to shown,
                    // not on every redraw.
                    if (ivMemberOrderCombinedFloat.visibility != View.VISIBLE) {
                        analy.sendEvent("shopmember_ent_popup") {
                            it.put(
                                "save_amount",
                                PriceFormatter.formatCentsInt(cartBean.maxRedPacketAmount)
                            )
                            it.put("merchant_id", viewParams.shopId)
                        }
                    }
                    ViewUtils.setViewsVisible(
                        ivMemberOrderCombinedFloat,
                        tvMemberOrderCombinedFloatLabel,
                        tvMemberOrderCombinedFloat
                    )
                    processCombinedFloatViews(cartBean.orderPaymentCombinedVO.memberLevel)
                    tvMemberOrderCombinedFloat.text = buildMemberOrderMaxDiscountHintSpan(
                        cartBean.maxRedPacketAmount,
                        cartData.currency
                    )
                    // Reads the selection back from OrderCheckoutManager, so it survives cart
                    // refreshes.
                    isMemberSelected = OrderCheckoutManager.getInstance().memberBuyDetail != null
                    memberView.lockExpand()
                    memberView.setCartMode()
                    cartBean.orderPaymentCombinedVO.setHidePayTips(true)
                    memberView.bindData(isMemberSelected, cartBean.orderPaymentCombinedVO)
                    // In this A/B-test branch, the subscription tips line inside memberView is
                    // hidden.
                    if (AbTestManager.isShopCardOptimizationTest()) {
                        memberView.findViewById<View>(ViewIds.tv_subscription_tips)?.visibility = View.GONE
                    }
                    notifyMemberCombinedHeaderView(isMemberSelected, cartData)
                    fragClickListener?.onMemberCombineStatusChanged(true)
                    showPriceViews()
                    // Returning here skips the hide path below, because showPriceViews has just
                    // run.
                    return
                }
            }
            // Hide path. If the float was showing, it sends "4" before the selection is cleared,
            // so that event still carries the amounts. If a header was present, deselection is
            // announced afterwards so the cart reloads without the member.
            var hideHeader = false
            if (ivMemberOrderCombinedFloat.visibility == View.VISIBLE) {
                sendMemberOrderCombinedStatusChangedEvent("4")
                hideHeader = contentAdapterNew?.hasHeaderLayout() == true
            }
            ViewUtils.setViewsGone(
                ivMemberOrderCombinedFloat,
                tvMemberOrderCombinedFloatLabel,
                tvMemberOrderCombinedFloat
            )
            // Clears the selection so the price rows stop adding the member price.
            contentAdapterNew?.removeAllHeaderView()
            OrderCheckoutManager
                .getInstance()
                .memberBuyDetail = null
            fragClickListener?.onMemberCombineStatusChanged(false)
            if (hideHeader) notifyMemberSelectedStatusChanged(false)
        }
        showPriceViews()
    }

    /**
     * The settle hint and the VIP header appear only when a member is selected and data is
     * present. In every other case the header is removed.
     */
    private fun notifyMemberCombinedHeaderView(
        isMemberSelected: Boolean,
        cartData: ShopCartMemberCombinedContainerBean?
    ) {
        tvMemberCombinedOrderSettleHint.text = getString(
            StringIds.store_shop_member_combined_settle_hint,
            getString(StringIds.go_to_pay)
        )
        ViewUtils.setViewsVisibleIf(
            isMemberSelected && cartData != null,
            tvMemberCombinedOrderSettleHint
        )
        if (isMemberSelected && cartData != null) {
            // A new header is inflated on each call and handed to the adapter.
            val headerView = ItemRecyclerStoreShopCarHeadVipCardBinding.inflate(layoutInflater)
            val isDelivery = StoreShopCarManager.getInstance().orderType == 1
            val cartBean = if (isDelivery) cartData.delivery else cartData.pickup
            val memberPrice = PriceFormatter.concatPriceTextInt(
                cartData.currency,
                getMemberBuyPrice(cartBean.orderPaymentCombinedVO)
            )
            val name = getString(StringIds.store_shop_member_combined_name, memberPrice)
            val spanName = SpannableString(name)
            // Colours only the price part, found by indexOf inside the formatted name.
            val start = spanName.indexOf(memberPrice)
            spanName.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(activityCtx, ResourceIds.c_f25353)),
                start,
                start + memberPrice.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            headerView.vipCardName.text = spanName
            headerView.vipCardDesc.text = getString(
                StringIds.store_shop_member_combined_offers_hint
            ) + "\n" + getString(
                StringIds.store_shop_member_combined_settle_hint,
                getString(StringIds.go_to_pay)
            )
            // Removing from the header undoes the selection in the same order as unsubscribing:
            // clear the detail, untick the view, drop the header, reprice, refresh the cart, then
            // send "3". Because the detail is already cleared, that event has no amounts.
            headerView.vipCardReduce.setOnClickListener {
                OrderCheckoutManager.getInstance().memberBuyDetail = null
                memberView.setSubscribed(false)
                contentAdapterNew?.removeAllHeaderView()
                showPriceViews()
                notifyMemberSelectedStatusChanged(false)
                sendMemberOrderCombinedStatusChangedEvent("3")
            }
            headerView.vipCard.setImageResource(
                OrderCheckoutHelper.getVipLogoRes(
                    cartBean.orderPaymentCombinedVO.memberLevel
                )
            )
            contentAdapterNew?.setHeaderView(headerView.root)
        } else {
            contentAdapterNew?.removeAllHeaderView()
        }
    }

    /**
     * Picks the label image, the background and the tint colour from memberLevel. Levels 1, 2 and
     * 3 each have their own set. Any other value gets the generic label with the level-1
     * background and colour.
     */
    private fun processCombinedFloatViews(memberType: Int) {
        val memberTriple = when (memberType) {
            1 -> Triple(
                DrawableIds.ic_store_detail_header_member_simple_label_v1,
                DrawableIds.bg_store_detail_header_member_un_received,
                ResourceIds.c_5e3e13
            )
            2 -> Triple(
                DrawableIds.ic_store_detail_header_member_simple_label_v2,
                DrawableIds.bg_store_detail_header_member_un_received_v2,
                ResourceIds.c_583480
            )
            3 -> Triple(
                DrawableIds.ic_store_detail_header_member_simple_label_v3,
                DrawableIds.bg_store_detail_header_member_un_received_v3,
                ResourceIds.c_50320b
            )

            else -> Triple(
                DrawableIds.ic_store_detail_header_member_simple_label,
                DrawableIds.bg_store_detail_header_member_un_received,
                ResourceIds.c_5e3e13
            )
        }
        ivMemberOrderCombinedFloat.setImageResource(memberTriple.first)
        views.findView<View>(ViewIds.v_member_order_combined_float_bg).setBackgroundResource(memberTriple.second)

        // The same colour tints the compound drawable and both texts.
        TextViewCompat.setCompoundDrawableTintList(
            tvMemberOrderCombinedFloat,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    activityCtx,
                    memberTriple.third
                )
            )
        )
        ViewUtils.setTextColors(
            activityCtx,
            memberTriple.third,
            tvMemberOrderCombinedFloatLabel,
            tvMemberOrderCombinedFloat
        )
    }

    private fun closeOfferDetailsView() {
        mlStoreShopCarOfferDetails.transitionToStart()
    }

    /**
     * Goods total plus packing charges, with each missing part counting as 0.
     * notifyMemberCombinedView compares this sum with minThreshold.
     */
    private val cartTotalThresholdPrice: Int
        get() = (cartDataBean?.countInfo?.totalGoodsAmount ?: 0) + (cartDataBean?.packingCharges ?: 0)

    /**
     * Spec editing for a cart line. New combos open the combo panel only when isNeedComboPanel is
     * set, and otherwise nothing happens. Other items fetch their sku detail asynchronously. The
     * dialog opens only if the detail is non-null and logically ok and the fragment is still
     * active, since the fragment may have gone away while the request ran.
     */
    private fun go2Sku(position: Int) {
        contentAdapterNew?.getItem(position)?.let {
            if (it.isNewCombo) {
                if (it.isNeedComboPanel) {
                    CartSkuActions.openComboPanel(this, viewParams.shopId, it)
                }
            } else {
                val skuDialogViewParams = SkuDialogViewParams(screenName, viewParams.shopId, it).apply {
                    sourceType = 1
                    shopName = viewParams.shopName
                    merchantCategoryName = viewParams.merchantCategoryName
                    merchantCategoryId = viewParams.merchantCategoryId
                }
                CartSkuActions.fetchSkuDetail(it.productId, it.pickUpType) { skuDetailBean ->
                    if (skuDetailBean != null && skuDetailBean.isLogicOk && isActive) {
                        skuDialogViewParams.skuDetailBean = skuDetailBean
                        navi.showDialog("/app/ui/sale/store/sku/SkuDialogFragment", skuDialogViewParams) { _, _, _ ->
                        }
                    }
                }
            }
        }
    }

    /**
     * Collapses the bag first, then opens product detail for the tapped line with its stall name
     * and pickup type, and tells the host through onProductOpened.
     */
    private fun go2Product(position: Int) {
        closeContentView()
        val bean = contentAdapterNew?.data?.get(position)
        if (bean != null) {
            val params = ProductDetailsViewParams
                .Builder(viewParams.shopId, bean.productId)
                .setMerchantCategoryName(viewParams.merchantCategoryName)
                .setSourcePage(screenName)
                .setShopName(viewParams.shopName)
                .setStallName(bean.stallName)
                .builder()
                .apply {
                    merchantCategoryId = viewParams.merchantCategoryId
                    deliveryType = bean.pickUpType
                }
            navi.navigate(
                "/app/ui/sale/store/productdetail/ProductDetailActivity",
                params
            )
            fragClickListener?.onProductOpened()
        }
    }

    /**
     * Routes taps for the ids registered in initListener. Both the close icon and the panel's
     * background view collapse the offer details.
     */
    override fun onViewClick(view: View) {
        val id = view.id
        if (id == ViewIds.v_store_shop_car_bottom_bg) {
            clickBottom()
        } else if (id == ViewIds.v_store_shop_car_content) {
            closeContentView()
        } else if (id == ViewIds.v_store_shop_car_commit_bg) {
            clickCommitBtn(view)
        } else if (id == ViewIds.fl_store_shop_car_clear) {
            showClearShopCarDialog()
        } else if (id == ViewIds.tv_store_shop_car_offer_details) {
            openOfferDetailsView()
        } else if (id == ViewIds.iv_offer_details_close || id == ViewIds.v_store_shop_car_offer_details) {
            closeOfferDetailsView()
        } else if (id == ViewIds.tv_newcomer_get_coupons) {
            doClickNewcomerGetCoupon()
        } else if (id == ViewIds.cl_store_shop_car_promote_container) {
            // A banner tap opens the collect-order panel only when a notice exists, the notice
            // allows the make-up label and collecting is available. These are the same gates
            // sendPromoteTipBrowseEvent uses.
            if (!hasPromoteTip()) {
                return
            }

            if (cartDataBean?.notice?.isShowMakeUpLabel != true) {
                return
            }

            if (!isCanShowCollect()) {
                return
            }

            showCollectOrderViews()
            analy.sendEvent("add_on_banner_click") {
                collectOrderHelper?.putBannerTrackParams(it)
            }
        } else if (id == ViewIds.cl_member_order_combined_float) {
            // A float tap returns the bag to its start state and expands the member panel, so only
            // one of them is open at a time.
            CartSkuActions.switchMotionState(clAllBottom, ViewIds.start)
            mlStoreShopCarMemberCombinedOrder.transitionToEnd()
            sendMemberOrderCombinedFloatClickEvent()
        } else if (id == ViewIds.v_store_shop_car_member_combined_order_mask) {
            mlStoreShopCarMemberCombinedOrder.transitionToStart()
        }
    }

    /**
     * An empty bag shows a toast instead of opening.
     */
    private fun clickBottom() {
        if (hasData) {
            openContentView()
        } else {
            msgBox.showToast(StringIds.shop_cart_is_empty)
        }
    }

    /**
     * Acts on the tag that showCommitBtn left on the button. Nothing happens when the bag is empty
     * or the shop is closed, and NON does nothing either. TO_PROMOTION sends its event and opens
     * the collect-order panel. Every other tag, including none, goes to the host's onCommitClick.
     */
    private fun clickCommitBtn(v: View) {
        val tag = v.getTag(ViewIds.v_tag_object)
        if (!hasData || !isOpened) {
            return
        }
        if (tag == COMMIT_BTN_ACTION_TYPE_NON) {
            return
        }
        if (tag == COMMIT_BTN_ACTION_TYPE_TO_PROMOTION) {
            sendCommitBtnEvent("checkout_click", 0L) {
                it.put("button_type", "去凑单")
            }
            showCollectOrderViews()
            return
        }
        // Recording the start time lets addtocart_confirm report request_api_time when the host
        // invokes the consumer. That event is skipped while a mandatory item is missing.
        val startTime = SystemClock.elapsedRealtime()
        fragClickListener?.onCommitClick {
            if (isNotSelMandatory()) return@onCommitClick

            sendCommitBtnEvent("addtocart_confirm", startTime)
        }
        // A checkout attempt with a mandatory item missing also sends checkout_click straight
        // away.
        if (isNotSelMandatory()) {
            sendCommitBtnEvent("checkout_click", 0L) {
                it.put("button_type", "未点必选品")
            }
        }
    }

    /**
     * The current notice's redPacketId, or null when there is no cart or no notice.
     */
    val newcomerPromoteRedId: Int?
        get() = cartDataBean?.notice?.redPacketId

    override fun initListener(argsBundle: Bundle) {
        // Every id here must have a branch in onViewClick, or its tap is ignored.
        views.setOnClickListener(
            ViewIds.v_store_shop_car_bottom_bg,
            ViewIds.v_store_shop_car_content,
            ViewIds.v_store_shop_car_offer_details,
            ViewIds.v_store_shop_car_commit_bg,
            ViewIds.fl_store_shop_car_clear,
            ViewIds.tv_store_shop_car_offer_details,
            ViewIds.iv_offer_details_close,
            ViewIds.cl_store_shop_car_promote_container,
            ViewIds.cl_member_order_combined_float,
            ViewIds.v_store_shop_car_member_combined_order_mask,
            ViewIds.tv_newcomer_get_coupons
        )
        // Main data path: each cart update for this shop is redrawn through showViews. An empty
        // cart clears isOpenMenu so the list does not auto-open on a later update.
        StoreCartManager
            .getInstance()
            .getCartLiveData(viewParams.shopId)
            .observe(this) {
                if (CollectionUtils.isEmpty(it.cart?.items)) {
                    viewParams.isOpenMenu = false
                }
                showViews(it.cart)
            }
        LiveDataCache
            .getInstance()
            .getLiveData<Int>("event_auto_received_newcomer_coupon")
            .observe(this) {
                // Acts only while a claim is pending from a login detour. A value of 1 just shows
                // the success toast. Any other value retries the claim without the loading box.
                // The pending id is cleared either way.
                if (!clickGetCouponBenefitNo.isNullOrEmpty()) {
                    if (it != null && it == 1) {
                        msgBox.showToast(StringIds.received_success)
                    } else {
                        doClickNewcomerGetCoupon(isFirst = false)
                    }
                    clickGetCouponBenefitNo = null
                }
            }
        LiveDataCache
            .getInstance()
            .getLiveData<Long>("event_key_refresh_bag")
            .observe(this) {
                val shopId = viewParams.shopId
                // Reacts only to this shop's id. It then posts 0 so the stored value stops
                // matching; LiveData hands its last value to new observers, and this prevents a
                // second refresh.
                if (it != null && shopId == it) {
                    StoreCartManager.getInstance().refreshCart(it)
                    LiveDataCache.getInstance().getLiveData<Long>("event_key_refresh_bag").postValue(0L)
                }
            }
        LiveDataCache
            .getInstance()
            .getLiveData<Boolean>("event_key_member_pay_success")
            .observe(this) {
                // Clears the member data before refreshing, so the offer is redrawn from new data.
                viewModel.cartData.value = null
                val shopId = viewParams.shopId
                StoreCartManager.getInstance().refreshCart(shopId)
            }
        LiveDataCache
            .getInstance()
            .getLiveData<Int>(
                "event_key_refresh_login_status"
            ).observe(this) {
                // A change in login status reloads the member data.
                viewModel.loadShopCart()
            }
    }

    /**
     * Order of setup: collapse the panels, draw from the cached cart (a null value draws the empty
     * state), show the closed notice, wire and load member data, then restore the collect-order
     * products kept in the manager.
     */
    override fun bindData(argsBundle: Bundle) {
        closeContentView()
        val cartData = StoreCartManager.getInstance().getCartLiveData(viewParams.shopId).value
        showViews(cartData?.cart)
        showCloseView()
        bindMemberCombinedData()
        StoreShopCarManager
            .getInstance()
            .getProducts()
            ?.let {
                setCollectOrderProducts(it)
            }
    }

    /**
     * Entry point for every cart update, ignored once the fragment is inactive. It stores the
     * snapshot, draws either the content or the empty state, then the host's empty state, the
     * banner, the icon and the member offer. isOpenMenu opens the list once when there are items
     * and is then cleared. putFlag records whether a red packet was used.
     */
    private fun showViews(cartData: ShopCartItemBean?) {
        if (!isActive) {
            return
        }
        cartDataBean = cartData
        if (hasData) {
            if (cartData != null) {
                showContentView()
            }
        } else {
            showEmptyView()
        }
        fragClickListener?.onEmptyStateChanged(StoreShopCarManager.getInstance().isSelfCollectionAvailable)
        showPromoteTipView()
        processViewStatus4Data()
        notifyMemberCombinedView(viewModel.cartData.value)
        if (viewParams.isOpenMenu && hasData) {
            viewParams.isOpenMenu = false
            showOrHideContentView(true)
        }
        StoreShopCarManager
            .getInstance()
            .putFlag(viewParams.shopId, cartDataBean?.hasUseRedPacket == 1)
    }

    /**
     * The list is saved in the manager even when empty, so bindData can restore it. A non-empty
     * list goes to the presenter. If a cart exists, the commit button, the tip button and the
     * browse event are refreshed from the cart's gap.
     */
    fun setCollectOrderProducts(productList: List<StoreProductShowModel>) {
        StoreShopCarManager.getInstance().setProducts(productList)
        if (CollectionUtils.isEmpty(productList)) {
            return
        }
        collectOrderHelper?.setProductList(productList)
        cartDataBean?.let {
            showCommitBtn(it.gap.toDouble())
            processCollectOrderBtnInTip()
            sendPromoteTipBrowseEvent()
        }
    }

    /**
     * True only when the cart has at least one item. A null cart or null items count as empty.
     */
    private val hasData: Boolean
        get() = CollectionUtils.isNotEmpty(cartDataBean?.items)

    fun hasPromoteTip(): Boolean = cartDataBean?.notice != null

    /**
     * Type 2 is the case that showPromoteTipView sends to showNewcomerPromoteTipView.
     */
    fun isShowNewcomerPromoteTip(): Boolean = cartDataBean?.notice?.type == 2

    /**
     * The logo's selected state and the count and price visibility follow hasData. The empty tip
     * shows in the opposite case.
     */
    private fun processViewStatus4Data() {
        ivStoreShopCarLogo.isSelected = hasData
        ViewUtils.setViewsVisibleIf(
            hasData,
            tvStoreShopCarGoodsNum,
            tvStoreShopCarPrice
        )
        views.setVisible(!hasData, ViewIds.tv_store_shop_car_empty_tip)
    }

    /**
     * Requires the presenter to allow make-up orders and the cart to have items.
     */
    private fun isCanShowCollect(): Boolean {
        return collectOrderHelper?.isOrderMakeUpAvailable() == true &&
            CollectionUtils.isNotEmpty(cartDataBean?.items)
    }

    /**
     * Hides both collect buttons, then shows at most one. With needRefresh (from
     * showPromoteTipView), it leaves both hidden while the bar is in show_collect_order_product.
     * The newcomer button shows only while the countdown view is not visible. Every other notice
     * type gets the plain button.
     */
    private fun processCollectOrderBtnInTip(needRefresh: Boolean = false) {
        ViewUtils.setViewsGone(
            gPromoteTipCollectOrder, gNewcomerCollectOrder
        )
        val validRefresh = (
            !needRefresh ||
                (needRefresh && clAllBottom.currentState != ViewIds.show_collect_order_product)
            )
        if (!hasPromoteTip() || !validRefresh) {
            return
        }
        cartDataBean ?: return
        if (cartDataBean!!.notice == null) {
            return
        }
        if (!isCanShowCollect()) {
            return
        }
        if (!cartDataBean!!.notice.isShowMakeUpLabel) {
            return
        }
        if (cartDataBean!!.notice.type == 2) {
            ViewUtils.setViewsVisibleIf(
                cdtvNewcomerTime.visibility != View.VISIBLE,
                gNewcomerCollectOrder
            )
        } else {
            ViewUtils.setViewsVisibleIf(true, gPromoteTipCollectOrder)
        }
    }

    /**
     * With an empty bag, the whole start money is shown as missing.
     */
    private fun showCommitBtn4Empty() {
        showCommitBtn(getStartSendMoney())
    }

    /**
     * Uses the cart's gap as the missing amount. A gap of 0 or less means the threshold has been
     * met.
     */
    fun processCommitBtn() {
        if (!isActive) {
            return
        }
        cartDataBean?.let {
            showCommitBtn(it.gap.toDouble())
        }
    }

    /**
     * An empty mandatory list returns false, and a null cart returns true. Otherwise the result is
     * true unless some cart item's productId is in the list. For example, list [7, 9] with items 3
     * and 9 gives false.
     */
    fun isNotSelMandatory(): Boolean {
        if (CollectionUtils.isEmpty(viewParams.mandatoryProductIdList)) {
            return false
        }
        var isSelectedMandatory = false
        val cartData = cartDataBean
        if (cartData == null) {
            return true
        }
        // The labelled run lets return@loop stop at the first match.
        run loop@{
            cartData.items?.forEach {
                if (viewParams.mandatoryProductIdList.contains(it.productId)) {
                    isSelectedMandatory = true
                    return@loop
                }
            }
        }
        return !isSelectedMandatory
    }

    /**
     * Colours: enabled when there are items, the shop is open and price is 0 or less; the disabled
     * style when open otherwise; grey with white text when closed. Text and tag are checked in
     * this order: closed; ready to pay; short with collecting available and the make-up tip;
     * short; mandatory missing. For example, price 0 with a mandatory item missing gets enabled
     * colours but the shop_cart_not_need_product text.
     */
    private fun showCommitBtn(price: Double = 0.0) {
        val showColors: Pair<Int, Int>
        if (hasData && isOpened && DoubleUtils.lessOrEqual(price, 0.0)) {
            showColors = Pair(
                DrawableIds.bg_store_bag_commit_btn_enable,
                ResourceIds.c_store_bag_commit_text
            )
        } else if (isOpened) {
            showColors = Pair(
                DrawableIds.bg_store_bag_commit_btn_un_enable,
                ResourceIds.c_store_bag_commit_text
            )
        } else {
            showColors = Pair(DrawableIds.bg_rect_999999_radius_100, ResourceIds.c_ffffff)
        }
        val vShopCartCommitBg = views.findView<View>(ViewIds.v_store_shop_car_commit_bg)
        vShopCartCommitBg.setBackgroundResource(showColors.first)
        tvStoreShopCarCommit.setTextColor(
            ContextCompat.getColor(activityCtx, showColors.second)
        )

        resetCommitText()
        // Built before the branches even when no branch uses it.
        val commitMissing = createMissingMsg(price)
        if (!isOpened) {
            tvStoreShopCarCommit.setText(StringIds.store_shop_close)
            vShopCartCommitBg.setTag(ViewIds.v_tag_object, COMMIT_BTN_ACTION_TYPE_NON)
        } else if (!isNotSelMandatory() && DoubleUtils.lessOrEqual(price, 0.0)) {
            tvStoreShopCarCommit.setText(StringIds.go_to_pay)
            vShopCartCommitBg.setTag(
                ViewIds.v_tag_object,
                COMMIT_BTN_ACTION_TYPE_TO_COMMIT
            )
        } else if (DoubleUtils.greaterThan(price, 0.0) && isCanShowCollect() &&
            cartDataBean?.isShowButtonMakeUpTip == true
        ) {
            tvStoreShopCarCommit.text = commitMissing
            // Called before the new tag is set, so it sees the old tag and fires only when the
            // button enters the promotion state.
            sendCollectOrderBtnBrowseEvent()
            vShopCartCommitBg.setTag(
                ViewIds.v_tag_object,
                COMMIT_BTN_ACTION_TYPE_TO_PROMOTION
            )
        } else if (DoubleUtils.greaterThan(price, 0.0)) {
            tvStoreShopCarCommit.text = commitMissing
            vShopCartCommitBg.setTag(ViewIds.v_tag_object, COMMIT_BTN_ACTION_TYPE_NON)
        } else if (isNotSelMandatory()) {
            tvStoreShopCarCommit.setText(StringIds.shop_cart_not_need_product)
            vShopCartCommitBg.setTag(
                ViewIds.v_tag_object,
                COMMIT_BTN_ACTION_TYPE_NOT_SEL_MANDATORY
            )
        }
    }

    /**
     * Skips when the tag is already TO_PROMOTION, so repeated redraws send the browse event only
     * once.
     */
    private fun sendCollectOrderBtnBrowseEvent() {
        val vShopCartCommitBg = views.findView<View>(ViewIds.v_store_shop_car_commit_bg)
        val actionType = vShopCartCommitBg.getTag(ViewIds.v_tag_object) as? Int
        if (actionType == null || actionType != COMMIT_BTN_ACTION_TYPE_TO_PROMOTION) {
            sendCommitBtnEvent("add_on_checkout_browse", 0L) {
                it.put("button_type", "去凑单")
            }
        }
    }

    /**
     * Shows or hides the banner in every motion state, redraws the title background, fills the
     * banner according to the notice type, sends the browse event and refreshes the tip button
     * with needRefresh.
     */
    private fun showPromoteTipView() {
        val visibility = if (hasPromoteTip()) View.VISIBLE else View.GONE
        showOrHiddenMotionLayoutView(
            ViewIds.cl_store_shop_car_promote_container,
            visibility
        )
        resetTitleBg()
        if (hasPromoteTip()) {
            val notice = cartDataBean?.notice
            if (notice != null) {
                if (notice.type == 2) {
                    showNewcomerPromoteTipView(notice)
                } else {
                    showNormalPromoteTipView(notice)
                }
            }
        }
        sendPromoteTipBrowseEvent()
        processCollectOrderBtnInTip(true)
    }

    /**
     * English only. The banner becomes 55 dp tall in all three states. The tip text and its
     * collect button are stacked full-width in a packed vertical chain with 12 dp margins. The
     * newcomer value sits above the new-label row, and the countdown, collect and get-coupon
     * buttons line up on that row. requestLayout applies the changes.
     */
    private fun resetPromoteTipViews() {
        if (!LocationCache.isEnglish()) {
            return
        }
        val height = DisplayUtils.dpToPx(55f)
        // MotionLayout reapplies each constraint set on a state switch, so every set needs the
        // height, not only the live view.
        clAllBottom.getConstraintSet(ViewIds.start).constrainHeight(
            ViewIds.cl_store_shop_car_promote_container,
            height
        )
        clAllBottom.getConstraintSet(ViewIds.show_cart_product).constrainHeight(
            ViewIds.cl_store_shop_car_promote_container,
            height
        )
        clAllBottom.getConstraintSet(ViewIds.show_collect_order_product).constrainHeight(
            ViewIds.cl_store_shop_car_promote_container,
            height
        )
        tvStoreShopCarPromoteTip.maxLines = 2
        // A width of 0 stretches the text between its start and end constraints.
        var lp: LayoutParams = tvStoreShopCarPromoteTip.layoutParams as LayoutParams
        lp.width = 0
        lp.marginStart = DisplayUtils.dpToPx(12f)
        lp.marginEnd = DisplayUtils.dpToPx(12f)
        lp.bottomMargin = 0
        lp.topMargin = 0
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        lp.startToEnd = ConstraintLayout.LayoutParams.UNSET
        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        // The tip ends above the collect button and the chain is packed, so the two centre
        // together as one block.
        lp.bottomToTop = ViewIds.tv_promote_tip_collect_order_btn
        lp.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        tvStoreShopCarPromoteTip.layoutParams = lp

        val btnPromoteTipCollectOrder = views.findView<View>(ViewIds.tv_promote_tip_collect_order_btn)
        lp = btnPromoteTipCollectOrder.layoutParams as LayoutParams
        lp.marginEnd = 0
        lp.marginStart = DisplayUtils.dpToPx(12f)
        lp.topMargin = DisplayUtils.dpToPx(4f)
        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        lp.topToTop = ConstraintLayout.LayoutParams.UNSET
        lp.topToBottom = ViewIds.tv_store_shop_car_promote_tip
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        btnPromoteTipCollectOrder.layoutParams = lp

        lp = tvNewTipValue.layoutParams as LayoutParams
        lp.width = 0
        lp.marginStart = DisplayUtils.dpToPx(12f)
        lp.marginEnd = DisplayUtils.dpToPx(12f)
        lp.bottomMargin = 0
        lp.topMargin = 0
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        lp.startToEnd = ConstraintLayout.LayoutParams.UNSET
        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        lp.bottomToTop = ViewIds.iv_new_label
        lp.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        tvNewTipValue.layoutParams = lp

        val ivNewLabel = views.findView<View>(ViewIds.iv_new_label)
        lp = ivNewLabel.layoutParams as LayoutParams
        lp.marginStart = DisplayUtils.dpToPx(12f)
        lp.topMargin = DisplayUtils.dpToPx(4f)
        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        lp.topToTop = ConstraintLayout.LayoutParams.UNSET
        lp.topToBottom = ViewIds.tv_new_tip_value
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        ivNewLabel.layoutParams = lp

        lp = cdtvNewcomerTime.layoutParams as LayoutParams
        lp.marginStart = DisplayUtils.dpToPx(8f)
        lp.startToEnd = ViewIds.iv_new_label
        lp.bottomToBottom = ViewIds.iv_new_label
        cdtvNewcomerTime.layoutParams = lp

        val tvNewcomerCollectOrderBtn = views.findView<View>(ViewIds.tv_newcomer_collect_order_btn)
        lp = tvNewcomerCollectOrderBtn.layoutParams as LayoutParams
        lp.bottomToBottom = ViewIds.iv_new_label
        lp.topToTop = ViewIds.iv_new_label
        tvNewcomerCollectOrderBtn.layoutParams = lp

        val tvNewcomerGetCoupons = views.findView<View>(ViewIds.tv_newcomer_get_coupons)
        lp = tvNewcomerGetCoupons.layoutParams as LayoutParams
        lp.marginStart = DisplayUtils.dpToPx(8f)
        lp.endToEnd = ConstraintLayout.LayoutParams.UNSET
        lp.startToEnd = ViewIds.tv_newcomer_collect_order_btn
        lp.bottomToBottom = ViewIds.iv_new_label
        lp.topToTop = ViewIds.iv_new_label
        tvNewcomerGetCoupons.layoutParams = lp
        clAllBottom.requestLayout()
    }

    /**
     * With a banner, the title uses a gradient and the suggestion list a plain white background.
     * Without one, the title uses its own background and the list gets rounded top corners.
     */
    private fun resetTitleBg() {
        if (hasPromoteTip()) {
            vStoreShopCarTitleBg.setBackgroundResource(
                DrawableIds.bg_gradient_ffffff_to_fafbfc
            )
            rvCollectOrderProduct.setBackgroundResource(ResourceIds.c_ffffff)
        } else {
            vStoreShopCarTitleBg.setBackgroundResource(
                DrawableIds.bg_store_shop_car_top_title
            )
            rvCollectOrderProduct.setBackgroundResource(
                DrawableIds.bg_rect_ffffff_top_radius_12
            )
        }
    }

    /**
     * Newcomer mode swaps the plain tip text for the newcomer container. The get-coupons button
     * shows only when benefitNo has content. The exposure is sent once, with whether the coupon
     * can be claimed.
     */
    private fun showNewcomerPromoteTipView(notice: ShopCartTipValueBean) {
        clStoreShopCarPromoteContainer.setBackgroundResource(
            DrawableIds.bg_store_shop_car_promote_tip_revision
        )
        ViewUtils.setViewsGone(
            tvStoreShopCarPromoteTip,
            views.findView<View>(ViewIds.iv_store_shop_car_promote_label)
        )
        ViewUtils.setViewsVisibleIf(true, clNewcomerTipContainer)
        showNewcomerPromoteContent(notice)
        views.setVisible(
            StringUtils.hasContent(cartDataBean?.benefitNo),
            ViewIds.tv_newcomer_get_coupons
        )

        if (!isSendNewcomerTipExposure) {
            isSendNewcomerTipExposure = true
            analy.expose {
                it.put(
                    "module_name", "首单优惠提醒"
                ).put(
                    "success_ornot",
                    StringUtils.hasContent(cartDataBean?.benefitNo)
                )
            }
        }
    }

    /**
     * One countdown feeds both the banner and the empty-bag tip. When it reaches 0, it posts 1 on
     * the auto-received event and cancels itself; the observer in initListener then shows the
     * success toast if a claim is pending.
     */
    private fun showNewcomerPromoteContent(notice: ShopCartTipValueBean) {
        val newcomerDownTimeTipEmpty = views
            .findView<NewcomerTipCountDownTimeView>(
                ViewIds.cdtv_newcomer_time_empty
            )
        // Both countdown views are hidden when countDown is 0 or less.
        ViewUtils.setViewsVisibleIf(
            notice.countDown > 0,
            cdtvNewcomerTime,
            newcomerDownTimeTipEmpty
        )
        if (notice.countDown > 0) {
            CountDownManager.getInstance().startCountDown(
                NEWCOMER_DOWN_TIME_TIP_TAG,
                notice.countDown
            ).observe(
                this
            ) {
                cdtvNewcomerTime.updateCountdown(it)
                newcomerDownTimeTipEmpty.updateCountdown(it)
                if (it == 0L) {
                    LiveDataCache.getInstance()
                        .getLiveData<Int>("event_auto_received_newcomer_coupon").postValue(1)
                    CountDownManager.getInstance().cancelCountDown(NEWCOMER_DOWN_TIME_TIP_TAG)
                }
            }
        }
        tvNewTipValue.text = shopCarHelper.buildBannerContent(
            activityCtx,
            notice.content,
            notice.noticeParam
        )
    }

    /**
     * Uses the plain content when noticeParam is empty, and the built rich text otherwise. English
     * hides the label icon.
     */
    private fun showNormalPromoteTipView(notice: ShopCartTipValueBean) {
        clStoreShopCarPromoteContainer.setBackgroundResource(
            DrawableIds.bg_store_shop_car_promote_tip_revision
        )
        val content: CharSequence =
            if (MapUtils.isNotEmpty(notice.noticeParam)) {
                shopCarHelper.buildBannerContent(
                    activityCtx,
                    notice.content,
                    notice.noticeParam
                )
            } else {
                notice.content
            }
        ViewUtils.setViewsGone(clNewcomerTipContainer)
        ViewUtils.setViewsVisibleIf(
            true,
            tvStoreShopCarPromoteTip,
            views.findView<View>(ViewIds.iv_store_shop_car_promote_label)
        )
        tvStoreShopCarPromoteTip.text = content
        if (LocationCache.isEnglish()) {
            ViewUtils.setViewsGone(views.findView<View>(ViewIds.iv_store_shop_car_promote_label))
        }
    }

    /**
     * A delivery-type change clears the member selection, redraws the offer for the new type and
     * sends "5". Because the detail is already cleared, that event has no amounts.
     */
    fun notifyDeliveryTypeChanged() {
        if (!isActive) {
            return
        }
        OrderCheckoutManager
            .getInstance()
            .memberBuyDetail = null
        notifyMemberCombinedView(viewModel.cartData.value)
        sendMemberOrderCombinedStatusChangedEvent("5")
    }

    /**
     * Writes the visibility into all three constraint sets and onto the live view, so the value
     * survives later state switches.
     */
    private fun showOrHiddenMotionLayoutView(@IdRes id: Int, visibility: Int) {
        clAllBottom.getConstraintSet(ViewIds.start).setVisibility(id, visibility)
        clAllBottom.getConstraintSet(ViewIds.show_collect_order_product).setVisibility(id, visibility)
        clAllBottom.getConstraintSet(ViewIds.show_cart_product).setVisibility(id, visibility)
        views.findView<View>(id).visibility = visibility
    }

    /**
     * When self-collection is available, the bar is hidden and only the newcomer tip may show.
     * Otherwise the bar stays with an empty state: the commit button shows the full start money,
     * the panels collapse, the member selection is cleared, the price rows are hidden and the
     * empty tip appears.
     */
    private fun showEmptyView() {
        val shopCarManager = StoreShopCarManager.getInstance()
        if (shopCarManager.isSelfCollectionAvailable) {
            clCarContent.visibility = View.INVISIBLE
            showNewcomerTip4Empty()
        } else {
            clCarContent.visibility = View.VISIBLE
            ViewUtils.setViewsGone(gNewcomerTip4Empty)
            showCommitBtn4Empty()
            CartSkuActions.switchMotionState(clAllBottom, ViewIds.start)
            OrderCheckoutManager
                .getInstance()
                .memberBuyDetail = null
            ViewUtils.setViewsVisibleIf(
                false,
                tvStoreShopCarPrePrice,
                tvStoreShopCarPrice,
                tvStoreShopCarEstimatePrice,
                tvStoreShopCarOfferDetails
            )
            views.setVisible(true, ViewIds.tv_store_shop_car_empty_tip)
        }
    }

    /**
     * Shown only for a type 2 notice, while the closed notice is hidden and the host is not
     * StoreProductRankActivity.
     */
    private fun showNewcomerTip4Empty() {
        val hasTopActivity = activity !is StoreProductRankActivity
        val notice = cartDataBean?.notice
        if (hasPromoteTip() && notice?.type == 2 &&
            gStoreShopCarClosed.visibility == View.GONE && hasTopActivity
        ) {
            ViewUtils.setViewsVisible(gNewcomerTip4Empty)
            notice.let {
                views.findView<TextView>(ViewIds.tv_new_tip_value_empty).text =
                    shopCarHelper.buildPromoteNoticeSpannable(
                        activityCtx, it.content, it.noticeParam
                    )
            }
        } else {
            ViewUtils.setViewsGone(gNewcomerTip4Empty)
        }
    }

    /**
     * Asks for confirmation first. Only when the dialog returns result code 2052 is the reissue
     * side view hidden and the shop's cart cleared.
     */
    private fun showClearShopCarDialog() {
        navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(StringIds.ok_to_empty_shop_cart)
                .setNegativeBtnTextRes(StringIds.cancel)
        ) { _: Int, resultCode: Int, _: Intent? ->
            if (resultCode == 2052) {
                ReissueRedManager.getInstance().setSideVisible(false)
                StoreCartManager.getInstance().clearCart(viewParams.shopId)
            }
        }
    }

    /**
     * Does nothing when the bag is empty. Otherwise it collapses the offer details, expands the
     * list and sends the click event. shop_new_customer is 1 for a special crowd type and 2
     * otherwise.
     */
    fun openContentView() {
        if (hasData) {
            closeOfferDetailsView()
            showOrHideContentView(true)
            analy.sendEvent("shopping_cart_click") {
                it.put("merchant_name", viewParams.shopName)
                it.put("merchant_id", viewParams.shopId)
                it.put(
                    "shop_new_customer",
                    if (StoreNavigation.isSpecialStatus(viewParams.crowdType)) 1 else 2
                )
            }
        }
    }

    /**
     * Toggles the offer panel based on its current state. It always collapses the member panel and
     * the bag list, so only this panel can be open.
     */
    private fun openOfferDetailsView() {
        if (mlStoreShopCarOfferDetails.currentState == ViewIds.end) {
            mlStoreShopCarOfferDetails.transitionToStart()
        } else {
            mlStoreShopCarOfferDetails.transitionToEnd()
        }
        mlStoreShopCarMemberCombinedOrder.transitionToStart()
        CartSkuActions.switchMotionState(clAllBottom, ViewIds.start)

        shopCarHelper.trackPriceDetailClick(
            this,
            viewParams.shopId,
            cartDataBean?.countInfo
        )
    }

    /**
     * Does nothing without countInfo. A preCartPrice of 0 or more picks the offer-detail layout; a
     * negative one picks the estimate layout. Each hides the other's link.
     */
    private fun showPriceViews() {
        val countInfo = cartDataBean?.countInfo ?: return
        if (countInfo.preCartPrice >= 0) {
            ViewUtils.setViewsVisibleIf(false, tvStoreShopCarEstimatePrice)
            showPriceViews4OfferDetail(countInfo)
        } else {
            ViewUtils
                .setViewsVisibleIf(false, tvStoreShopCarOfferDetails)
            showPriceViews4Estimate(countInfo)
        }
    }

    /**
     * Shown prices include the member price, but visibility is decided on the raw cart values. For
     * example, cartPrice 2500, orgCartPrice 3000, isEstimated 0 and no member shows 2500 with 3000
     * struck through. The estimate line shows only when estimatedDiscount is positive and
     * isEstimated is 1.
     */
    private fun showPriceViews4Estimate(countInfo: ShopCartCountInfoBean) {
        val memberPrice = getMemberBuyPrice(OrderCheckoutManager.getInstance().memberBuyDetail)
        val currPrice = countInfo.cartPrice + memberPrice
        val orgPrice = countInfo.orgCartPrice + memberPrice
        val showEstimatePrice = countInfo.orgCartPrice > countInfo.cartPrice && countInfo.isEstimated == 0
        tvStoreShopCarPrice.text =
            PriceFormatter.buildSimplePriceSpan(
                viewParams.currency,
                PriceFormatter.formatCentsInt(currPrice),
                12,
                22
            )
        ViewUtils.setViewsVisibleIf(
            showEstimatePrice,
            tvStoreShopCarPrePrice
        )
        tvStoreShopCarPrePrice.text = createPriceShowValue(orgPrice)
        // Assigning the flags replaces the existing ones with strike-through plus anti-aliasing.
        tvStoreShopCarPrePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        ViewUtils.setViewsVisibleIf(
            countInfo.estimatedDiscount > 0 && countInfo.isEstimated == 1,
            tvStoreShopCarEstimatePrice
        )
        val estimatePrice = countInfo.estimatedDiscount + memberPrice
        tvStoreShopCarEstimatePrice.text =
            getString(StringIds.shop_car_estimate_price_tip, createPriceShowValue(estimatePrice))
        resetSalePriceLayoutParams(ViewIds.tv_store_shop_car_estimate_price)
    }

    /**
     * preCartPrice is the main price, with the original struck through when it is higher. The
     * offer link reads after-coupon X when preCartPrice exceeds cartPrice and estimates are on for
     * the city; otherwise it shows the generic label. For example, pre 3000, cart 2600, status 1
     * shows 2600 highlighted. The link appears only when there are discount lines.
     */
    private fun showPriceViews4OfferDetail(countInfo: ShopCartCountInfoBean) {
        val memberPrice = getMemberBuyPrice(OrderCheckoutManager.getInstance().memberBuyDetail)
        val preCartPrice = countInfo.preCartPrice + memberPrice
        val orgCartPrice = countInfo.orgCartPrice + memberPrice
        tvStoreShopCarPrice.text =
            PriceFormatter
                .buildSimplePriceSpan(
                    viewParams.currency,
                    PriceFormatter.formatCentsInt(preCartPrice),
                    12,
                    22
                )
        ViewUtils.setViewsVisibleIf(
            countInfo.orgCartPrice > countInfo.preCartPrice,
            tvStoreShopCarPrePrice
        )
        tvStoreShopCarPrePrice.text = createPriceShowValue(orgCartPrice)
        tvStoreShopCarPrePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        val showOfferTip =
            countInfo.preCartPrice > countInfo.cartPrice && countInfo.cityOpenEstimateStatus == 1
        val showOfferTipValue: CharSequence =
            if (showOfferTip) {
                createOfferTipValue(countInfo.cartPrice + memberPrice)
            } else {
                getString(StringIds.store_shop_offer_details)
            }
        ViewUtils.setViewsVisibleIf(
            CollectionUtils.isNotEmpty(countInfo.discountDetailList),
            tvStoreShopCarOfferDetails
        )
        tvStoreShopCarOfferDetails.text = showOfferTipValue
        resetSalePriceLayoutParams(ViewIds.tv_store_shop_car_offer_details)

        initOfferDetailsViews(countInfo)
        ViewUtils.setViewsVisibleIf(
            showOfferTip,
            views.findView<View>(ViewIds.tv_offer_details_after_offer_total_tip)
        )
    }

    /**
     * Anchors the price just above whichever row is in use.
     */
    private fun resetSalePriceLayoutParams(@IdRes bottomToTopId: Int) {
        val lp = tvStoreShopCarPrice.layoutParams as LayoutParams
        lp.bottomToTop = bottomToTopId
        tvStoreShopCarPrice.layoutParams = lp
    }

    /**
     * Fills the breakdown: packing (hidden at 0), total as org plus member, discount as minus
     * estimatedDiscount, and after-offer as cart plus member. A new adapter is built on each call.
     * The subtitle is replaced only when tips have content; otherwise the earlier text stays.
     */
    private fun initOfferDetailsViews(countInfo: ShopCartCountInfoBean) {
        val packagingFee = cartDataBean?.packingCharges ?: 0
        val memberPrice = getMemberBuyPrice(OrderCheckoutManager.getInstance().memberBuyDetail)
        ViewUtils.setViewsVisibleIf(packagingFee > 0, tvOfferDetailsPackagingFee)
        tvOfferDetailsPackagingFee.text = getString(
            StringIds.store_shop_offer_details_packaging_fee,
            PriceFormatter.concatPriceTextInt(viewParams.currency, packagingFee)
        )
        views.setText(
            ViewIds.tv_offer_details_product_total_value,
            PriceFormatter
                .buildSimplePriceSpan(
                    viewParams.currency,
                    PriceFormatter.formatCentsInt(countInfo.orgCartPrice + memberPrice),
                    12,
                    20
                )
        )

        views.setText(
            ViewIds.tv_offer_details_offer_total_value,
            PriceFormatter.buildSimplePriceSpan(
                "-" + viewParams.currency,
                PriceFormatter
                    .formatCentsInt(countInfo.estimatedDiscount),
                12,
                20
            )
        )

        views.setText(
            ViewIds.tv_offer_details_after_offer_total_value,
            PriceFormatter.buildSimplePriceSpan(
                viewParams.currency,
                PriceFormatter
                    .formatCentsInt(countInfo.cartPrice + memberPrice),
                14,
                22
            )
        )

        val rvContent = views.findView<RecyclerView>(ViewIds.rv_offer_details_content)
        rvContent.layoutManager = LinearLayoutManager(activityCtx)

        val contentAdapter = StoreShopCarOfferContentAdapter(viewParams.currency)
        rvContent.adapter = contentAdapter
        contentAdapter.setList(countInfo.discountDetailList)

        if (StringUtils.hasContent(cartDataBean?.discountDetailsTips)) {
            val tvSubTitle = views.findView<TextView>(ViewIds.tv_offer_details_sub_title)
            tvSubTitle.text = cartDataBean?.discountDetailsTips
        }
    }

    /**
     * Used when the bag has items. It turns collecting off in the manager, shows the bar and hides
     * the closed notice. The count is the sum of itemCount, so lines of 2 and 3 show "5". Then it
     * draws the price, the list and the commit button.
     */
    private fun showContentView() {
        val shopCarManager = StoreShopCarManager.getInstance()
        shopCarManager.setCollectEnabled(false)
        ViewUtils.setViewsVisible(clCarContent)
        ViewUtils.setViewsGone(gNewcomerTip4Empty)
        hiddenClosedTip()
        tvStoreShopCarGoodsNum.text =
            cartDataBean?.items?.sumOf { it.itemCount }
                .toString()
        views.setText(
            ViewIds.tv_store_shop_car_packing_charge,
            getString(
                StringIds.car_packaging_fee,
                createPriceShowValue(cartDataBean?.packingCharges ?: 0)
            )
        )
        showPriceViews()
        showProductViews()
        processCommitBtn()
    }

    private fun createPriceShowValue(price: Int): String {
        return PriceFormatter.concatPriceTextInt(viewParams.currency, price)
    }

    /**
     * Colours and bolds the price inside the sentence, located by indexOf. Exclusive-inclusive
     * spans also cover text later inserted at their end.
     */
    private fun createOfferTipValue(price: Int): CharSequence {
        val showPriceValue = createPriceShowValue(price)
        val shopSaleShowPreValue = getString(
            StringIds.store_shop_sale_price_after_coupon,
            showPriceValue
        )
        val strPriceBeforeCoupon = SpannableStringBuilder(shopSaleShowPreValue)
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(activityCtx, ResourceIds.c_f73b3b)
        )

        val start = shopSaleShowPreValue.indexOf(showPriceValue)
        strPriceBeforeCoupon.setSpan(
            colorSpan,
            start,
            shopSaleShowPreValue.indexOf(showPriceValue) + showPriceValue.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        strPriceBeforeCoupon.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            shopSaleShowPreValue.indexOf(showPriceValue) + showPriceValue.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return strPriceBeforeCoupon
    }

    /**
     * The adapter is created once. Items are sorted by stallId in place, which changes the cart's
     * own list, so each stall's lines sit together. After sorting, the first item has the smallest
     * stallId, so headers appear only when every stallId is non-zero or that smallest one is.
     */
    private fun showProductViews() {
        if (contentAdapterNew == null) {
            initContentAdapter()
            rvStoreShopCarContent.adapter = contentAdapterNew
        }
        val listShopCarBean = cartDataBean?.items
        if (listShopCarBean != null && listShopCarBean.size > 1) {
            listShopCarBean.sortWith(compareBy<ShopCartGoodItemBean> { it.stallId })
        }
        val productBeans = cartDataBean?.items
        if (productBeans != null) {
            contentAdapterNew?.setList(productBeans)
            stallDecoration?.let {
                rvStoreShopCarContent.removeItemDecoration(it)
            }
            if (CollectionUtils.isNotEmpty(productBeans) && productBeans[0].stallId != 0L) {
                initStallHeader(productBeans)
                stallDecoration?.let {
                    rvStoreShopCarContent.addItemDecoration(it)
                }
            }
        }
    }

    /**
     * Headers are named by the stall of each position, and a header view is inflated whenever the
     * decoration asks for one.
     */
    private fun initStallHeader(listShopCarBean: List<ShopCartGoodItemBean>) {
        stallDecoration = object : NormalDecoration() {
            override fun getHeaderName(pos: Int): String = listShopCarBean[pos].stallName
        }
        stallDecoration?.setHeaderViewCreator { position ->
            val header = LayoutInflater.from(
                activityCtx
            ).inflate(LayoutIds.item_header_shop_car, null)
            val tvStallName = header.findViewById<TextView>(ViewIds.tv_stall_name)
            tvStallName.text = listShopCarBean[position].stallName
            header
        }
    }

    /**
     * Quantity controls share countChangedListener. A child click sends the edit event and starts
     * spec editing; a row click opens the product.
     */
    private fun initContentAdapter() {
        contentAdapterNew = StoreShopCarAdapter(
            viewParams.currency,
            this,
            viewParams.shopId
        ).apply {
            setCountChangedListener(countChangedListener)
            setOnItemChildClickListener { _, _, position: Int ->
                analy.sendEvent("specification_edit_click")
                go2Sku(position)
            }
            setOnItemClickListener { _, _, position: Int ->
                go2Product(position)
            }
        }
    }

    /**
     * The same view that getCylaRaIconView returns.
     */
    val shopCarImgView: ImageView
        get() = ivStoreShopCarLogo

    /**
     * A user who is still logged out loses any pending claim, and the member offer is redrawn from
     * current data.
     */
    override fun onResume() {
        super.onResume()
        if (!LoginManager.getInstance().isLoggedIn) {
            clickGetCouponBenefitNo = null
        }
        viewModel.cartData.value?.let {
            notifyMemberCombinedView(it)
        }
    }

    /**
     * Also collapses the offer details, so both panels close together.
     */
    fun closeContentView() {
        closeOfferDetailsView()
        showOrHideContentView(false)
    }

    /**
     * Showing switches to the cart-product state (passing whether a banner exists) and collapses
     * the member panel. Hiding returns to start. Both refresh the tip collect button.
     */
    private fun showOrHideContentView(isShow: Boolean) {
        if (isShow) {
            CartSkuActions.switchMotionState(
                clAllBottom,
                ViewIds.show_cart_product,
                hasPromoteTip()
            )
            mlStoreShopCarMemberCombinedOrder.transitionToStart()
        } else {
            CartSkuActions.switchMotionState(clAllBottom, ViewIds.start)
        }
        processCollectOrderBtnInTip()
    }

    /**
     * The notice is hidden first because showOrHideShopCar returns early while it is visible.
     */
    fun hiddenClosedTip() {
        ViewUtils.setViewsGone(gStoreShopCarClosed)
        showOrHideShopCar(true)
    }

    /**
     * Stores the flag. If the shop is open or there are items, the notice is hidden; otherwise the
     * closed notice may show. An empty bag redraws the commit button with the full start money,
     * and a non-empty one with the gap.
     */
    fun resetOpenStatus(isOpened: Boolean) {
        if (!isActive) {
            return
        }
        this.isOpened = isOpened
        if (isOpened || hasData) {
            hiddenClosedTip()
        } else {
            showCloseView()
        }
        if (!hasData) {
            showCommitBtn4Empty()
        } else {
            processCommitBtn()
        }
    }

    /**
     * Runs only for an empty, closed shop while isShowCloseView is set. It hides the bar and the
     * newcomer tip and shows startBusinessInfo, or the closed string when that is empty. The
     * next-opening line appears only when nextOpenTime has content.
     */
    private fun showCloseView() {
        if (hasData || isOpened || !isShowCloseView) {
            return
        }
        ViewUtils.setViewsVisibleIf(
            true,
            views.findView<View>(ViewIds.g_store_shop_car_closed)
        )
        setBottomBarVisibility(false)
        ViewUtils.setViewsGone(gNewcomerTip4Empty)
        tvStoreShopCarClosedTip.text =
            if (StringUtils.hasContent(viewParams.startBusinessInfo)) {
                viewParams.startBusinessInfo
            } else {
                getString(StringIds.store_shop_close)
            }
        ViewUtils.setViewsVisibleIf(
            StringUtils.hasContent(viewParams.nextOpenTime),
            tvStoreShopCarClosedTimeTip
        )
        if (StringUtils.hasContent(viewParams.nextOpenTime)) {
            tvStoreShopCarClosedTimeTip.text =
                getString(
                    StringIds.store_shop_close_open_tip,
                    viewParams.nextOpenTime
                )
        }
    }

    /**
     * Does nothing while inactive or while the closed notice is visible. Showing an empty bag
     * redraws the empty state.
     */
    fun showOrHideShopCar(isShow: Boolean) {
        if (!isActive) {
            return
        }
        val gStoreShopCarClosedVisible = (gStoreShopCarClosed.visibility == View.VISIBLE)
        if (gStoreShopCarClosedVisible) {
            return
        }
        setBottomBarVisibility(isShow)
        if (isShow && !hasData) {
            showEmptyView()
        }
    }

    /**
     * Slides the container in or out. Slide-in runs only from GONE: a 200 ms rise from one
     * own-height below, with the view made visible after 100 ms. Slide-out runs only from VISIBLE:
     * it starts a 200 ms drop and sets GONE at once.
     */
    fun showOrHideShopCarByOut(isOut: Boolean) {
        if (!isActive) {
            return
        }
        val clContainer = views.findView<ConstraintLayout>(ViewIds.cl_store_car_container)
        clContainer?.run {
            if (isOut && visibility == View.GONE) {
                val inOffset = 200L
                val translateAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    1f,
                    Animation.RELATIVE_TO_SELF,
                    0f
                )
                translateAnimation.setDuration(inOffset)
                startAnimation(translateAnimation)
                postDelayed({
                    visibility = View.VISIBLE
                }, 100)
            }

            if (!isOut && visibility == View.VISIBLE) {
                val outOffset = 200L
                val translateAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    1f
                )
                translateAnimation.setDuration(outOffset)
                startAnimation(translateAnimation)
                setVisibility(View.GONE)
            }
        }
    }

    /**
     * change_type is 2 from onIncrease and 1 from onDecrease.
     */
    private fun sendCartGoodsChangedEvent(bean: ShopCartGoodItemBean?, type: Int) {
        analy.sendEvent("cart_product_changes") {
            it.put("merchant_name", viewParams.shopName)
            it.put("merchant_id", viewParams.shopId)
            it.put(
                "shop_new_customer",
                if (StoreNavigation.isSpecialStatus(viewParams.crowdType)) 1 else 2
            )
            it.put("product_name", bean?.productName)
            it.put("item_id", bean?.productId)
            it.put("change_type", type)
        }
    }

    /**
     * Reads memberBuyDetail at send time, so the amounts are present only when a member is
     * selected at that moment.
     */
    private fun sendMemberOrderCombinedStatusChangedEvent(clickType: String) {
        analy.sendEvent("shopmember_status") {
            val detail = OrderCheckoutManager.getInstance().memberBuyDetail
            if (detail != null) {
                it.put("save_amount", PriceFormatter.formatCentsInt(detail.currentOrderThriftAmount))
                it.put("member_amount", PriceFormatter.formatCentsInt(getMemberBuyPrice(detail)))
            }
            it.put("click_type", clickType)
            it.put("merchant_id", viewParams.shopId)
        }
    }

    private fun sendMemberOrderCombinedFloatClickEvent() {
        analy.sendEvent("shopmember_ent_click") {
            val currentMemberCombinedBean = getCurrentMemberCombinedBean()
            if (currentMemberCombinedBean != null) {
                it.put(
                    "save_amount",
                    PriceFormatter.formatCentsInt(currentMemberCombinedBean.maxRedPacketAmount)
                )
            }
            it.put("merchant_id", viewParams.shopId)
        }
    }

    /**
     * Sends no event without a cart. Ids and names are joined with commas and the trailing one is
     * dropped, so ids 12 and 34 give "12,34". Flash sale is true when any item has secKillFlag 1
     * and a positive promoteNum. The count and prices are read from the displayed text, so the
     * views must already be drawn.
     */
    private fun sendCommitBtnEvent(
        event: String,
        start: Long,
        c: Consumer<MapBuilder<String, Any>>? = null
    ) {
        val cartDataBean = this.cartDataBean ?: return
        val productIds = StringBuilder()
        val productName = StringBuilder()
        var isFlashSale = false
        cartDataBean.items?.forEach {
            productIds.append(it.productId).append(",")
            productName.append(it.productName).append(",")
            if (it.secKillFlag == 1 && it.promoteNum > 0) {
                isFlashSale = true
            }
        }
        analy.sendEvent(event) {
            if (productIds.isNotEmpty() && productName.isNotEmpty()) {
                it.put("items_id", productIds.deleteCharAt(productIds.length - 1).toString())
                    .put("product_name", productName.deleteCharAt(productName.length - 1).toString())
            }
            it.put("product_num", tvStoreShopCarGoodsNum.text.toString())
                .put("merchant_id", viewParams.shopId)
                .put("merchant_category", viewParams.merchantCategoryName)
            // request_api_time is added only when a start time was given; callers pass 0 to omit
            // it.
            if (start > 0L) {
                it.put("request_api_time", SystemClock.elapsedRealtime() - start)
            }
            val price = StringHelper.cleanNumber(tvStoreShopCarPrice.text.toString())
            // An empty struck-through price falls back to the current price for product_price_2.
            val priceBeforeCoupon = tvStoreShopCarPrePrice.text.toString()
            it.put(
                "product_price_2",
                if (StringUtils.isEmpty(priceBeforeCoupon)) {
                    price
                } else {
                    StringHelper.cleanNumber(priceBeforeCoupon)
                }
            ).put("product_price", price)
            it.put("threshold_gap", PriceFormatter.formatCentsInt(cartDataBean.gap))
                .put("threshold", PriceFormatter.formatCentsInt(cartDataBean.startSendMoney))
                .put("flash_sale_ornot", isFlashSale)
            c?.accept(it)
        }
    }

    /**
     * Picks delivery for orderType 1 and pickup otherwise, or null when no member data is loaded.
     */
    private fun getCurrentMemberCombinedBean(): ShopCartMemberCombinedBean? {
        val cartData = viewModel.cartData.value
        return if (StoreShopCarManager.getInstance().orderType == 1) {
            cartData?.delivery
        } else {
            cartData?.pickup
        }
    }

    /**
     * Uses the same gates as a banner tap, so the browse and click events describe the same
     * banner.
     */
    private fun sendPromoteTipBrowseEvent() {
        if (!hasPromoteTip()) return
        val cartDataBean = this.cartDataBean ?: return
        if (cartDataBean.notice == null) return
        if (!cartDataBean.notice.isShowMakeUpLabel) return
        if (!isCanShowCollect()) return

        analy.sendEvent("add_on_banner_browse") {
            collectOrderHelper?.putBannerTrackParams(it)
        }
    }

    /**
     * The lambda handed to the presenter recomputes the banner's collect buttons.
     */
    private fun showCollectOrderViews() {
        collectOrderHelper?.showCollectOrderPanel {
            processCollectOrderBtnInTip()
        }
    }

    /**
     * The older store page's bag callbacks: checkout with the bag's items, and a change of the
     * bag's state. onOffsetChange is the older page's own (it hands it to the product page, which
     * keeps a fixed bottom space and ignores it); this bag has no slide offset to report (its panel
     * switches MotionLayout states), so nothing calls it.
     */
    interface ShopCarCallback {
        fun onSettle(cacheList: MutableList<CylaRaCacheItemModel>)
        fun onStateChange()
        fun onOffsetChange(offset: Int)
    }

    /**
     * Hands checkout and the bag's state changes to the older store page, through the
     * [FragClickListener] this fragment calls.
     */
    fun setCallback(callback: ShopCarCallback) {
        // onCommitClick ignores iPath and onEmptyStateChanged ignores its flag. onProductOpened
        // and onMemberCombineStatusChanged keep their defaults, so the combine status is still
        // posted.
        fragClickListener = object : FragClickListener {
            override fun onCommitClick(iPath: Consumer<String>) {
                // Settles with CartManager's item list for this shop.
                callback.onSettle(CartManager.getInstance().getCylaRaItems(viewParams.shopId))
            }

            override fun onEmptyStateChanged(isSelfCollectEnabled: Boolean) {
                callback.onStateChange()
            }
        }
    }

    /** The bag icon, the end point of the add-to-cart animation. */
    fun getCylaRaIconView(): ImageView = ivStoreShopCarLogo

    /** Reloads the shop's cart from the server with the bag's items. */
    fun refreshCylaRa() {
        StoreCartManager.getInstance().refreshCart(viewParams.shopId)
    }

    /** Loads the shop's cart again (prices, tips). */
    fun reloadCylaRa() {
        viewModel.loadShopCart()
    }

    /**
     * No effect while the closed notice is visible or the fragment is inactive.
     */
    fun showCylaRa() {
        showOrHideShopCar(true)
    }

    /**
     * Hides the bar the same way, with the same guards.
     */
    fun hideCylaRa() {
        showOrHideShopCar(false)
    }

    /** Whether a mandatory menu has nothing chosen, so checkout must wait. */
    fun isMandatoryMissing(): Boolean = isNotSelMandatory()

    /**
     * Only onCommitClick must be implemented. onEmptyStateChanged and onProductOpened do nothing
     * by default. onMemberCombineStatusChanged posts isCombined on key_cart_member_combine_status
     * unless overridden.
     */
    interface FragClickListener {
        fun onEmptyStateChanged(isSelfCollectEnabled: Boolean) {
        }
        fun onCommitClick(iPath: Consumer<String>)
        fun onProductOpened() {
        }

        fun onMemberCombineStatusChanged(isCombined: Boolean) {
            LiveDataCache.getInstance().getLiveData<Boolean>("key_cart_member_combine_status").postValue(
                isCombined
            )
        }
    }
}
