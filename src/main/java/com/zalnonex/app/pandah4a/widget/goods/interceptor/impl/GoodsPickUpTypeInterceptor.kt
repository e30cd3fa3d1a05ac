/*
 * Gates a goods action on whether the item's pickup mode matches the cart's current delivery mode.
 * When they conflict, a tip dialog names the item's mode, and the chain continues only if the user
 * confirms; otherwise the chain is not resumed and the action ends here. Actions with actionTye
 * -1, and goods of unrecognised type, pass straight through.
 */
package com.zalnonex.app.pandah4a.widget.goods.interceptor.impl

import android.content.Intent
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.delivery.entity.ProductDeliveryTipViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.goods.interceptor.Interceptor
import com.zalnonex.app.pandah4a.widget.goods.interceptor.InterceptorChain

/**
 * @description 用于拦截商品的取货方式,
 *
 *  StoreShopCarManager.getInstance().getDeliveryType() 的方式数据为
 *   1、外卖
 *   2、自取
 *  ProductBean.pickUpType 的字段属性为
 *   1、外卖
 *   2、自取
 */
class GoodsPickUpTypeInterceptor(private val baseView: IBaseView<*>) : Interceptor {

    override fun process(chain: InterceptorChain) {
        if (chain.actionTye == -1) {
            // actionTye == -1 时不做拦截
            chain.process(chain)
            return
        }
        val goods = chain.goodsNumber.goods
        // 获取商品对应的取货方式
        val pickUpType = getGoodsPickUpType(goods)
        // 判断是否需要根据商品的取货方式和筛选条件做拦截
        val isNeedInterceptor = isNeedInterceptor(pickUpType)
        if (isNeedInterceptor) {
            showInterceptorDialog(pickUpType, chain)
        } else {
            chain.process(chain)
        }
    }

    private fun showInterceptorDialog(pickUpType: Int, chain: InterceptorChain) {
        // This is only reached with pickUpType 1 or 2, so any value other than 1 is shown as self
        // pickup. The same label fills both placeholders of the content text.
        val pickUpValue = if (pickUpType == 1) baseView.activityCtx.getString(R.string.delivery)
        else baseView.activityCtx.getString(R.string.filter_msg_send_type_self)
        val viewParams = ProductDeliveryTipViewParams().apply {
            title = baseView.activityCtx.getString(R.string.store_search_goods_delivery_interceptor_tip_title, pickUpValue)
            content = baseView.activityCtx.getString(R.string.store_search_goods_delivery_interceptor_tip_content, pickUpValue, pickUpValue)
            positiveBtnRes = R.string.dialog_bottom_continue
            negativeBtnRes = R.string.cancel
        }
        // The chain is captured by the result callback so that processing can resume after the
        // dialog returns.
        baseView.navi.showDialog("/app/ui/sale/store/detail/dialog/delivery/ProductDeliveryTipDialogFragment", viewParams) { _: Int, resultCode: Int, _: Intent? ->
            // 用户选择继续
            if (resultCode == 2052) {
                chain.process(chain)
            }
        }
    }

    /**
     * 获取商品的取货方式
     */
    private fun getGoodsPickUpType(goods: Any): Int {
        // Returns 0 for unrecognised goods types. That value matches neither rule in
        // isNeedInterceptor, so such goods are never blocked.
        return when (goods) {
            is StoreProductShowModel -> goods.productBean.pickUpType
            is ProductBean -> goods.pickUpType
            else -> 0
        }
    }

    /**
     * 判断是否需要根据商品的取货方式和筛选条件做拦截
     */
    private fun isNeedInterceptor(pickUpType: Int): Boolean {
        // Only the two crossed combinations block. Equal modes, or any other value such as 0,
        // pass.
        if (StoreShopCarManager.getInstance().deliveryType == 1 && pickUpType == 2) {
            // 规则1、单买方式是外卖，但商品是自取，则需要需要拦截
            return true
        } else if (StoreShopCarManager.getInstance().deliveryType == 2 && pickUpType == 1) {
            // 规则2、单买方式是自取，但商品是外卖，则需要需要拦截
            return true
        }
        return false
    }
}
