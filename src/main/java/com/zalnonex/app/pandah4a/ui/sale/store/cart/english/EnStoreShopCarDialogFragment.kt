package com.zalnonex.app.pandah4a.ui.sale.store.cart.english

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.shortcut.StoreCartManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.adapter.EnStoreShopCarAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity.EnStoreShopCarViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartItemBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * The English store's cart as a bottom sheet: the shop's cart items with their +/- controls, the
 * packing fee and the discount tip, read from the shop's cart LiveData. Emptying the cart, by the
 * delete icon or by reducing the last item, closes the sheet.
 */
@Route(path = EnStoreShopCarDialogFragment.PATH)
class EnStoreShopCarDialogFragment :
    BaseMvvmBottomSheetDialogFragment<EnStoreShopCarViewParams, EnStoreShopCarViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/cart/english/EnStoreShopCarDialogFragment"
    }

    private val contentAdapter by lazy {
        EnStoreShopCarAdapter(viewParams.currency ?: "", object : OnItemNumChangedListener {
            override fun onItemNumChanged(shopCartGoodItemBean: ShopCartGoodItemBean, isAdd: Boolean) {
                val requestModel = CardListItem4RequestModel(shopCartGoodItemBean)
                if (isAdd) {
                    StoreCartManager.getInstance().addCartItems(viewParams.shopId, requestModel)
                } else {
                    StoreCartManager.getInstance().reduceCartItem(viewParams.shopId, requestModel)
                }
            }
        })
    }

    override fun getViewModelClass(): Class<EnStoreShopCarViewModel> = EnStoreShopCarViewModel::class.java

    override fun createContentView(): View = getBinding().root

    override fun initView(argsBundle: Bundle) {
        tvTitle.text = viewParams.shopName
        rvContent.layoutManager = LinearLayoutManager(activityCtx)
        rvContent.adapter = contentAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        views.bindClick(ivDelete)
    }

    override fun bindData(argsBundle: Bundle) {
        StoreCartManager.getInstance().getCartLiveData(viewParams.shopId).observe(this) {
            showCart(it?.cart)
        }
    }

    private fun showCart(cart: ShopCartItemBean?) {
        if (cart == null || CollectionUtils.isEmpty(cart.items)) {
            dismiss()
            return
        }
        contentAdapter.setList(cart.items)
        // The packing row shows only for a positive packing charge.
        ViewUtils.setViewsVisibleIf(cart.packingCharges > 0, groupPacking)
        tvPackingValue.text = BusinessPrice.parseMoneyWithCurrency(viewParams.currency, cart.packingCharges)
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(cart.discountDetailsTips), tvDiscountTip)
        tvDiscountTip.text = cart.discountDetailsTips
    }

    override fun onViewClick(view: View) {
        if (view === ivDelete) {
            StoreCartManager.getInstance().clearCart(viewParams.shopId)
            dismiss()
        }
    }
}
