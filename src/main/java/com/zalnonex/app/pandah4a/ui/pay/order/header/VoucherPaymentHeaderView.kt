/*
 * Builds and fills the order payment header. createHeaderView inflates the layout and caches its
 * child views. bindHeaderData later fills them from a HeaderDataModel and the chosen PayItemBean.
 * Binding reads the OrderPaymentBean from OrderPaymentViewModel and lets the view model adjust
 * combined-order prices. It then builds the sub-order list through HeaderViewHelper and sets the
 * amount, balance tip, fee tip icon, order number and combined-order text. createHeaderView must
 * run before any bind, because the view fields are lateinit.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.header

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.pay.order.OrderPaymentViewModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CheckStandCombinedSubModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.HeaderDataModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentMessageBean
import com.zalnonex.app.pandah4a.ui.pay.order.helper.HeaderViewHelper
import com.zalnonex.app.pandah4a.ui.pay.order.helper.PaymentFeeHelper
import com.ixrotix.panda.android.lib.tool.ToolView

class VoucherPaymentHeaderView(

    baseView: IBaseView<*>,
    private val orderPayViewModel: OrderPaymentViewModel,

    ) {

    /**
     * Assigned only in createHeaderView; reading any of these before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvCountTime: TextView
    private lateinit var tvPayMoney: TextView
    private lateinit var tvBalancePay: TextView
    private lateinit var ivPayTips: ImageView
    private lateinit var tvOrderSn: TextView
    private lateinit var tvCombined: TextView

    /**
     * Resolved from the base view on first use, so the activity context is read when the header is
     * inflated, not when this object is built.
     */
    private val context by lazy { baseView.getActivityCtx() }

    /**
     * Public and lazily created once, so callers and every bind share the same helper instance.
     */
    val headerViewHelper by lazy { HeaderViewHelper(baseView) }

    fun createHeaderView(): View {
        val headerView = View.inflate(context, R.layout.layout_order_pay_header, null)
        tvCountTime = headerView.findViewById(R.id.tv_pay_time)
        tvPayMoney = headerView.findViewById(R.id.tv_pay_money)
        tvBalancePay = headerView.findViewById(R.id.tv_balance_pay)
        ivPayTips = headerView.findViewById(R.id.iv_pay_tips)
        tvOrderSn = headerView.findViewById(R.id.tv_order_sn)
        tvCombined = headerView.findViewById(R.id.tv_combined)
        return headerView
    }

    /**
     * isRefresh false means a first bind, which also starts the count-down; refresh binds only
     * update the amounts and labels.
     */
    fun bindHeaderData(headerDataModel: HeaderDataModel,payItemBean: PayItemBean, isRefresh: Boolean) {

        // Without a payment bean in the view model nothing is bound, and every view keeps its
        // previous content.
        val orderPaymentBean = orderPayViewModel.payLiveData.value ?: return

        //count-down is only started on the first bind
        if(!isRefresh) headerViewHelper.setCountTime(tvCountTime, headerDataModel)

        // Runs before the sub-order list and the final price are computed, so both are computed
        // after the view model's combined-order adjustment.
        orderPayViewModel.updateSubFixedPrice(orderPaymentBean, headerDataModel, payItemBean)

        // The same list is passed to the price and to the combined text, so both show the same set
        // of sub-orders.
        val subOrderList = headerViewHelper.getCombinedOrderList(orderPaymentBean, payItemBean)

        showPayMoney(orderPaymentBean, payItemBean, headerDataModel, subOrderList)
        setMergePayment(headerDataModel,payItemBean)
        // The fee message comes from headerDataModel's own bean, while the amount above uses the
        // view model's bean.
        showOrderFeeTipIcon(headerDataModel, payItemBean, headerDataModel.orderPaymentBean?.paymentMessageDTO)
        setOrderSn(headerDataModel.orderPaymentBean!!)
        showCombinedOrderText(headerDataModel.orderPaymentBean!!, subOrderList)

    }

    /**
     * Shows the final amount to pay, including combined sub orders.
     */
    private fun showPayMoney(
        orderPaymentBean: OrderPaymentBean,
        payItemBean: PayItemBean?,
        headerDataModel: HeaderDataModel,
        subOrderList: List<CheckStandCombinedSubModel>?,

        ) {
        // HeaderViewHelper derives the amount from the pay item, the header data and the
        // sub-orders; it is then formatted with the order currency.
        val orderPayMoney =
            headerViewHelper.getOrderFinalPrice(payItemBean, headerDataModel, subOrderList)
        tvPayMoney.text = BusinessPrice.parseMoneyWithCurrency(orderPaymentBean.currency, orderPayMoney)
    }

    private fun setMergePayment(headerDataModel: HeaderDataModel, payItemBean: PayItemBean?){

        // The balance line is hidden whenever the tip does not apply, so a stale balance text is
        // not left visible after a refresh.
        val isShowBalanceTips=isShowBalanceTips(headerDataModel,payItemBean)
        val orderPaymentBean = headerDataModel.orderPaymentBean
        ToolView.toggle(isShowBalanceTips, tvBalancePay)
        if (isShowBalanceTips && headerDataModel.isMergePayment) {
            var tips = context.getString(R.string.pay_paid_account_balance)
            tips += "${orderPaymentBean!!.currency}${BusinessPrice.parsePrice(orderPaymentBean.balance)}"
            tvBalancePay.text=tips

        }
    }
    /**
     * With no pay item selected, the tip follows isMergePayment alone. With a pay item, it also
     * needs the app language to be Chinese; for example, merge payment in another language hides
     * it.
     */
    private fun isShowBalanceTips(headerDataModel: HeaderDataModel,payItemBean: PayItemBean?):Boolean{

        return if (payItemBean==null){
            headerDataModel.isMergePayment
        }else{
            headerDataModel.isMergePayment&& LanguageManager.getInstance().isAppChineseLanguage
        }

    }
    /**
     * Shows the tip icon when there are pay tips or a fee message for the chosen channel.
     */
    private fun showOrderFeeTipIcon(
        headerDataModel: HeaderDataModel,
        payItemBean: PayItemBean?,
        payMsgDTO: PaymentMessageBean?) {
        val paymentFeeHelper = PaymentFeeHelper()
        val isShowFeeTipIcon = paymentFeeHelper.isShowFeeMessage(
            paymentFeeHelper.getFeeMessage(
                payItemBean,
                payMsgDTO
            )
        )

        // The icon shows if HeaderViewHelper reports pay tips or if a non-empty fee message exists
        // for the channel.
        val showTips = headerViewHelper.isShowPayTips(headerDataModel, payItemBean) || isShowFeeTipIcon
        ToolView.toggle(showTips, ivPayTips)
        // The listener is set even while the icon is hidden, and each bind replaces it, so the
        // dialog always uses the latest data.
        ivPayTips.setOnClickListener { v ->
            headerViewHelper.showOrderFeeTipDialog(
                headerDataModel,
                payItemBean,
                payMsgDTO
            )
        }
    }

    /**
     * Shows the combined order text, visible only for combined orders.
     */
    private fun showCombinedOrderText(orderPaymentBean: OrderPaymentBean, subOrderList: List<CheckStandCombinedSubModel>?) {
        // When the list is null, neither the text nor the visibility of tvCombined is changed.
        // Otherwise, the text is shown only when the order has a checkStandCombinedDTO.
        subOrderList?.apply {
            tvCombined.text = headerViewHelper.getSpannableStringBuilder(orderPaymentBean, this)
            ToolView.toggle(orderPaymentBean.checkStandCombinedDTO != null, tvCombined)
        }
    }

    /**
     * Shows the order number, hidden for combined orders.
     */
    private fun setOrderSn(orderPaymentBean:OrderPaymentBean) {
        // Visible only when checkStandCombinedDTO is null, the opposite condition to the combined
        // text.
        tvOrderSn.text = context.getString(R.string.pay_order_sn, orderPaymentBean.orderSn)
        ToolView.toggle(orderPaymentBean.checkStandCombinedDTO == null, tvOrderSn)
    }
}
