/*
 * Shows a bottom sheet of add-on products during checkout and lets the user change how many of
 * each are in the cart. The product list and the hint text both come from the CheckOutViewModel of
 * the host CheckOutOrderRevisionActivity, obtained through ViewModelProvider. When the host is any
 * other activity, no list or hint is loaded. Each counter tap in the adapter reaches
 * countChangedListener, which calls CartSkuActions and then asks the checkout to refresh. The
 * sheet closes only through its two buttons, and each button returns its own result code.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderRevisionActivity
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.adapter.CheckoutShippingAddonProductAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.entity.CheckoutShippingAddonProductBean
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.entity.CheckoutShippingAddonProductViewParams
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.AddCollectProductRecordModel
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.cart.actions.CartSkuActions
import app.renbebex.ProductSaleInterceptorFactory
import app.storecart.CartPriceFormatter
import app.resources3.DrawableIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.math.abs

@Route(path = CheckoutShippingAddonProductDialogFragment.PATH)
class CheckoutShippingAddonProductDialogFragment :
    BaseMvvmBottomSheetDialogFragment<CheckoutShippingAddonProductViewParams, CheckoutShippingAddonProductViewModel>() {

    private val interceptorChainHelper by lazy { ProductSaleInterceptorFactory(this, false) }
    /**
     * Lazy, so countChangedListener (declared below) is already set when bindData first builds the
     * adapter.
     */
    private val productAdapter by lazy {
        CheckoutShippingAddonProductAdapter(
            viewParams.shopId,
            interceptorChainHelper,
            countChangedListener
        )
    }
    /**
     * Turns counter taps into cart requests. Items whose bound goods is not a
     * CheckoutShippingAddonProductBean are ignored in both directions.
     */
    private val countChangedListener: GoodsCountControllerView.OnSizeChangeListener =
        object : GoodsCountControllerView.OnSizeChangeListener {
            override fun onIncrease(controllerView: GoodsCountControllerView) {
                val data = controllerView.goodsParamsModel
                val bindData = data.goods
                if (bindData is CheckoutShippingAddonProductBean) {
                    val bean = bindData
                    // The step is the gap between the model count and the counter's current count;
                    // for example, 3 and 1 give 2 to add.
                    val addNum = data.count - controllerView.currentCount
                    // Records the product as collected before the add request is made.
                    StoreShopCarManager.getInstance().addCollectRecord(
                        AddCollectProductRecordModel(
                            bean.productId,
                            bean.productSkuId
                        ).apply {
                            addScene = 2
                        }
                    )
                    // Always sends the sku id. The trailing lambda reruns checkout so the totals
                    // include the added item.
                    CartSkuActions.addItemToBag(
                        viewParams.shopId,
                        CardListItem4RequestModel().apply {
                            productId = bean.productId
                            skuId = bean.productSkuId
                            delivery = bean.pickUpType
                            querySource = 3
                        },
                        controllerView,
                        addNum
                    ) { view ->
                        checkoutViewModel?.refreshCheckOut()
                        // Product's delivery type differs from the cart's current one
                        if (bean.pickUpType != 0
                            && bean.pickUpType != StoreShopCarManager.getInstance().count
                        ) {
                            // A pickUpType of 0 never reaches this line.
                            checkoutViewModel?.setRecommendAddressSelected(true)
                        }
                    }
                    // Called outside the completion lambda, so the event is not tied to it.
                    sendAddCartEvent(bean)
                }
            }

            override fun onBulkAdd(controllerView: GoodsCountControllerView) {
            }

            override fun onDecrease(controllerView: GoodsCountControllerView) {
                val data = controllerView.goodsParamsModel
                val bindData = data.goods
                if (bindData is CheckoutShippingAddonProductBean) {
                    val bean = bindData
                    // This difference can be negative, so the abs call below passes a non-negative
                    // count; for example, 1 and 3 give -2, which is sent as 2.
                    val reduceNum = data.count - controllerView.currentCount
                    CartSkuActions.reduceItemFromBag(
                        viewParams.shopId,
                        CardListItem4RequestModel(bean.productId).apply {
                            // Default-spec products (isDefaultSpec == 1) are reduced by product id
                            // alone; all others also carry their sku id.
                            if (bean.isDefaultSpec != 1) {
                                skuId = bean.productSkuId
                            }
                            delivery = bean.pickUpType
                            querySource = 3
                        },
                        controllerView,
                        abs(reduceNum)
                    ) {
                        // A reduction is followed only by a checkout refresh, with no collect
                        // record and no event.
                        checkoutViewModel?.refreshCheckOut()
                    }
                }
            }
        }

    companion object {

        const val PATH = "/app/ui/order/checkout/binder/fee/shipping/addon/CheckoutShippingAddonProductDialogFragment"
    }

    override fun isSupportExposure(): Boolean = true

    /**
     * Builds a ProductBean with only the id, shop, name and minimum buy count for the add-to-cart
     * event. The category is null when there is no checkout view model or no current shop.
     */
    private fun sendAddCartEvent(bean: CheckoutShippingAddonProductBean) {
        val productBean = ProductBean().apply {
            productId = bean.productId
            shopId = bean.shopId
            productName = bean.productName
            buyLimitMin = bean.buyLimitMin
        }
        val category = checkoutViewModel?.getCurrentShop()?.merchantCategoryName

        CartSkuActions.addToCart(
            AddCartEventParams(
                this,
                productBean,
                category,
                null,
                "\u51d1\u5355\u5217\u8868"
            )
        )
    }

    /**
     * Null unless the host is CheckOutOrderRevisionActivity. The view model is scoped to that
     * activity, so the sheet shares the checkout's data, which is why every use is null-safe.
     */
    private val checkoutViewModel: CheckOutViewModel? by lazy {
        (activity as? CheckOutOrderRevisionActivity)?.let {
            ViewModelProvider(it).get(CheckOutViewModel::class.java)
        }
    }
    private val storeShopCarHelper by lazy { CartPriceFormatter() }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun getViewModelClass(): Class<CheckoutShippingAddonProductViewModel> {
        return CheckoutShippingAddonProductViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        // The back button and outside taps cannot dismiss the sheet, so the close and confirm
        // buttons are the only exits.
        isCancelable = false
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            binding.ivClose,
            binding.tvConfirm
        )
        // Tied to this fragment's lifecycle. When an update has no makeupListNotice, the hint
        // keeps its previous text.
        checkoutViewModel?.getTransformedOrderLiveData()?.observe(this) {
            it?.priceInfo?.notice?.makeupListNotice?.let { notice ->
                binding.tvAddonProductHint.text = storeShopCarHelper.buildBannerContent(
                    activityCtx,
                    notice.content,
                    notice.noticeParam
                )
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        binding.rvAddonProduct.adapter = productAdapter
        // toMutableList gives the adapter its own copy of the live data's current list. The list
        // is read once, so later updates to that live data do not reach the adapter.
        productAdapter.setNewInstance(
            checkoutViewModel?.getShippingAddonLiveData()?.value?.toMutableList()
        )
    }

    override fun createContentView(): View {
        return binding.root
    }


    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(CheckoutShippingAddonProductDialogFragment::class.java, view)
        when (view?.id) {
            // Close returns 2053 and confirm returns 2052. Clicks on any other view are only
            // tracked.
            ViewIds.iv_close -> dismissForResult(2053)
            ViewIds.tv_confirm -> dismissForResult(2052)
        }
    }
}
