/*
 * Lets a goods operation in a GoodsOperator chain go on at once, or first asks for confirmation in
 * a dialog. The choice depends on the item's pickUpType and the count from StoreShopCarManager.
 * intercept resolves the pickup type, isDeliveryInterceptor decides whether the pair conflicts,
 * and showDeliveryTip resumes the chain only from the dialog callback. Declining the dialog leaves
 * the chain unproceeded.
 */
package app.sale.interceptor

import android.content.Intent
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.delivery.entity.ProductDeliveryTipViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import operator.GoodsOperator
import operator.GoodsOperatorInterceptor

class DeliveryInterceptor(private val baseView: BaseView<*>) : GoodsOperatorInterceptor {

    override fun intercept(chain: GoodsOperator) {
        // An index of -1 skips every pickup check and forwards the chain unchanged.
        if (chain.index() == -1) {
            chain.proceed(chain)
            return
        }

        val goods = chain.goodsInfo().goods
        // A StoreProductShowModel reads the type from its productBean and a ProductBean reads it
        // directly. Any other goods object, or null, yields 0, which isDeliveryInterceptor never
        // matches, so the chain proceeds.
        val goodsPickUpType = goods.takeIf { it is StoreProductShowModel }?.run { (this as StoreProductShowModel).productBean.pickUpType }
            ?: goods.takeIf { it is ProductBean }?.run { (this as ProductBean).pickUpType } ?: 0
        if (isDeliveryInterceptor(goodsPickUpType)) {
            showDeliveryTip(goodsPickUpType, chain)
        } else {
            chain.proceed(chain)
        }
    }

    /**
     * Only two pairs block: count 1 with type 2, and count 2 with type 1. For example, count 1
     * with type 1 returns false.
     */
    private fun isDeliveryInterceptor(goodsPickUpType: Int): Boolean {
        if (StoreShopCarManager.getInstance().getCount() == 1 && goodsPickUpType == 2) {
            return true
        }
        if (StoreShopCarManager.getInstance().getCount() == 2 && goodsPickUpType == 1) {
            return true
        }
        return false
    }

    private fun showDeliveryTip(goodsPickUpType: Int, chain: GoodsOperator) {
        // Type 1 uses the delivery label, and every other type that reaches here (only 2) uses the
        // self-pickup label.
        val showTip = if (goodsPickUpType == 1) {
            baseView.activityCtx.getString(StringIds.delivery)
        } else {
            baseView.activityCtx.getString(StringIds.filter_msg_send_type_self)
        }
        baseView.navi.showDialog(
            "/app/ui/sale/store/detail/dialog/delivery/ProductDeliveryTipDialogFragment",
            ProductDeliveryTipViewParams().apply {
                title = baseView.activityCtx.getString(StringIds.store_search_goods_delivery_interceptor_tip_title, showTip)
                // The same label fills both placeholders of the content string.
                content = baseView.activityCtx.getString(StringIds.store_search_goods_delivery_interceptor_tip_content, showTip, showTip)
                positiveBtnRes = StringIds.dialog_bottom_continue
                negativeBtnRes = StringIds.cancel
            },
        ) { _: Int, resultCode: Int, _: Intent? ->
            if (resultCode == 2052) {
                // Only result code 2052 resumes the chain. Any other result drops the operation.
                chain.proceed(chain)
            }
        }
    }
}
