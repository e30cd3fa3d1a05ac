/*
 * Builds and fills the header of the order payment screen: countdown, amount to pay, account
 * balance, a tips icon, and either the order number or a combined sub-order summary. createView
 * must run first because it assigns the lateinit views that every binder writes to. bind then
 * reads the payment bean from the view model's live data and calls each binder in turn. Amount and
 * sub-order work goes to the helper from getHelper. The sub-models that bind fetches once are
 * shared by the amount binder and the combined-order binder.
 */
package pay.header

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.pay.order.OrderPaymentViewModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CheckStandCombinedSubModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.HeaderDataModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentMessageBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import location.LocationCache.AppConfig
import app.advert.PriceFormatter
import app.advert.PrivacyTextHelper
import app.flags.LanguageManager
import lazyinit.LazyFactory
import pay.PayAmountHelper
import pay.PayTextHelper
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

class PaymentHeaderView(baseView: BaseView<*>, orderPayViewModel: OrderPaymentViewModel) {
    private val orderPayViewModel: OrderPaymentViewModel = orderPayViewModel

    private lateinit var tvCountTime: TextView
    private lateinit var tvPayMoney: TextView
    private lateinit var tvBalancePay: TextView
    private lateinit var ivPayTips: ImageView
    private lateinit var tvOrderSn: TextView
    private lateinit var tvCombined: TextView

    private val contextLazy = LazyFactory.create { baseView.getActivityCtx() }

    /**
     * Binders and outside callers both go through getHelper, so they share whatever
     * PayAmountHelper this holds.
     */
    private val helperLazy = LazyFactory.create { PayAmountHelper(baseView) }

    private val context: Context
        get() = contextLazy.value

    fun getHelper(): PayAmountHelper = helperLazy.value

    fun bind(
        model: HeaderDataModel,
        currentItemBean: PayItemBean,
        reset: Boolean
    ) {
        // With no payment bean in the live data nothing is bound, and the views keep their
        // previous state.
        val orderPayBean = orderPayViewModel.payLiveData.value ?: return

        // A reset bind leaves the countdown as it is.
        if (!reset) {
            getHelper().startCountdown(tvCountTime, model)
        }

        // The sub fixed price is updated before the sub-models are fetched. Those sub-models then
        // feed both the pay amount and the combined-order text.
        orderPayViewModel.updateSubFixedPrice(
            orderPayBean,
            model,
            currentItemBean,
        )
        val cachedSubModels: List<CheckStandCombinedSubModel>? = getHelper()
            .getSubModels(orderPayBean, currentItemBean)

        bindPayMoney(orderPayBean, currentItemBean, model, cachedSubModels)
        bindBalancePay(model, currentItemBean)
        bindPayTips(
            model,
            currentItemBean,
            model.orderPaymentBean?.paymentMessageDTO
        )
        bindOrderSn(model.orderPaymentBean)
        bindCombined(model.orderPaymentBean, cachedSubModels)
    }

    private fun bindBalancePay(
        model: HeaderDataModel,
        bean: PayItemBean?
    ) {
        val shouldShow = shouldShowBalancePay(model, bean)
        val payInfo = model.orderPaymentBean

        ViewUtils.setVisibleIf(shouldShow, tvBalancePay)
        // shouldShow already requires isMergePayment, so the text is set whenever the view is
        // visible. It is the region label, then the currency, then the balance as formatted by
        // formatCentsInt.
        if (shouldShow && model.isMergePayment) {
            tvBalancePay.text = buildString {
                append(PrivacyTextHelper.getRegionString(context, StringIds.pay_paid_account_balance))
                append(payInfo.currency)
                append(PriceFormatter.formatCentsInt(payInfo.balance))
            }
        }
    }

    private fun bindOrderSn(bean: OrderPaymentBean) {
        tvOrderSn.text = context.getString(StringIds.pay_order_sn, bean.orderSn)
        // The order number and tvCombined never show together: this view shows only without
        // checkStandCombinedDTO, and tvCombined only with it.
        ViewUtils.setVisibleIf(bean.checkStandCombinedDTO == null, tvOrderSn)
    }

    private fun bindCombined(
        bean: OrderPaymentBean,
        cachedSubModels: List<CheckStandCombinedSubModel>?
    ) {
        // With no sub-models, tvCombined keeps its previous text and visibility.
        if (cachedSubModels == null) {
            return
        }
        tvCombined.text = getHelper().buildSubOrderSpan(bean, cachedSubModels)
        ViewUtils.setVisibleIf(bean.checkStandCombinedDTO != null, tvCombined)
    }

    private fun bindPayTips(
        model: HeaderDataModel,
        currentItemBean: PayItemBean,
        bean: PaymentMessageBean?
    ) {
        val payTextHelper = PayTextHelper()
        val hasFeeText = payTextHelper.hasText(payTextHelper.getLatiPayFeeMessage(currentItemBean, bean))
        val show = getHelper()
            .needsAmountDetail(model, currentItemBean) || hasFeeText
        ViewUtils.setVisibleIf(show, ivPayTips)

        // The listener is replaced on each bind, so a click opens the detail for the latest model
        // and item.
        ivPayTips.setOnClickListener {
            getHelper().openAmountDetail(model, currentItemBean, bean)
        }
    }

    private fun bindPayMoney(
        bean: OrderPaymentBean,
        currentItemBean: PayItemBean,
        model: HeaderDataModel,
        cachedSubModels: List<CheckStandCombinedSubModel>?
    ) {
        val payAmount = getHelper().getPayAmount(currentItemBean, model, cachedSubModels)
        // The currency comes from the live-data bean, while the amount depends on the current item
        // and the sub-models.
        tvPayMoney.text = PriceFormatter.concatPriceText(bean.currency, payAmount)
    }

    fun createView(): View {
        val view = View.inflate(context, LayoutIds.layout_order_pay_header, null)
        tvCountTime = view.findViewById(ViewIds.tv_pay_time)
        tvPayMoney = view.findViewById(ViewIds.tv_pay_money)
        tvBalancePay = view.findViewById(ViewIds.tv_balance_pay)
        ivPayTips = view.findViewById(ViewIds.iv_pay_tips)
        tvOrderSn = view.findViewById(ViewIds.tv_order_sn)
        tvCombined = view.findViewById(ViewIds.tv_combined)
        return view
    }

    /**
     * A null item shows the balance for any merge payment. Otherwise a merge payment also needs a
     * Chinese app locale or balance pay enabled. For example, a merge payment with another locale
     * and balance pay off hides it.
     */
    private fun shouldShowBalancePay(model: HeaderDataModel, bean: PayItemBean?): Boolean {
        return if (bean == null) {
            model.isMergePayment
        } else {
            model.isMergePayment &&
                (LanguageManager.getInstance().isAppLocaleChinese || AppConfig.isBalancePayEnabled())
        }
    }
}
