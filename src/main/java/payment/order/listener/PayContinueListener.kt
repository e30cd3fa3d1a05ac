package payment.order.listener

import com.zalnonex.app.pandah4a.ui.pay.order.entity.model.PayItemModel

/**
 * 订单支付-继续支付监听
 */
interface PayContinueListener {

    /**
     * 显示支付项
     * @param item 支付项
     */
    fun showPayItem(item: PayItemModel)

    /**
     * 继续支付
     * @param payCode 支付 code，可为空
     */
    fun continuePay(payCode: String? = null)
}
