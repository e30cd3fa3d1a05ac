/*
 * Shows the order's payment methods in a bottom-sheet dialog and returns the one the user picks.
 * initAdapter builds the rows from the view params and wires the item and child taps, and bindData
 * smooth-scrolls to the pre-selected method unless member auto-renew is on. Tapping a card-capable
 * method that is not the current selection only highlights it, so the user can then pick a card.
 * Any other tap closes the dialog and returns the item's PayItemBean under KEY_PAY_WAY_SELECTED
 * with RESPONSE_SELECT_PAY_WAY.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.payway

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.ui.pay.common.BusinessPaymentMethod
import app.pay.cashier.PayTypeRegistry
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.entity.PayWayDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.adapter.PaymentMethodAdapter
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.SubScribePayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.widget.recycleview.CenterSmoothScroller
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.alibaba.android.arouter.facade.annotation.Route
import lazyinit.LazyFactory
import pay.view2.PayCardPresenter

@Route(path = PayWayDialogFragment.PATH)
class PayWayDialogFragment : BaseMvvmBottomSheetDialogFragment<PayWayDialogViewParams, PayWayDialogViewModel>() {

    private val payAdapter by LazyFactory.lazyFast { PaymentMethodAdapter() }
    /**
     * Last row the user tapped; it stays null until a tap, and the close icon then dismisses
     * without a result.
     */
    private var selectedPayItem: CommonPayItemModel? = null

    companion object {
        const val PATH = "/app/ui/order/create/dialog/payway/PayWayDialogFragment"

        /**
         * 页面选择支付方式的响应码
         */
        const val RESPONSE_SELECT_PAY_WAY = 1

        /**
         * 选择的支付方式 key
         */
        const val KEY_PAY_WAY_SELECTED = "payWay"

        /**
         * 延迟时长
         */
        const val DELAYED_DURATION = 300L
    }


    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_dialog_pay_way
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun initView(argsBundle: Bundle) {
        setupRecyclerView()
        // Back presses and outside taps no longer dismiss the sheet, so it closes only through a
        // row tap or the close icon.
        isCancelable = false
    }

    private fun setupRecyclerView() {
        views.findView<RecyclerView>(ViewIds.rv_order_pay_way).run {
            layoutManager = LinearLayoutManager(context)
            adapter = payAdapter
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        // The converted list may hold nulls, which are filtered out only for setList; a
        // SubScribePayItemModel entry switches the adapter into member auto-renew mode.
        val allPayWally = BusinessPaymentMethod.transformOrderPaymentMethodList(getViewParams().orderPaymentBean, getViewParams().memberBuyPriceBean)
        val subscription = allPayWally.filterIsInstance<SubScribePayItemModel>()
        payAdapter.setMemberAutoRenew(CollectionUtils.isNotEmpty(subscription))
        payAdapter.setBaseView(this)
        payAdapter.setTotalPrice(getViewParams().orderTotalAmount.toInt())
        payAdapter.setList(allPayWally.filterNotNull())
        // Joins the names of the CommonPayItemModel rows with "、" into a single browse-event
        // value.
        analy.trackEvent("confirm_choosepayment_browse") { put ->
            put.putIfNotNull("payment", allPayWally.filterIsInstance<CommonPayItemModel>().joinToString("、") { it.payItemBean.payWayName })
        }
        // The card-switch and discount-hint views both open the card list for that row's bean; the
        // replace-click event fires even when the row is not a CommonPayItemModel.
        payAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == ViewIds.tv_card_switch || view.id == ViewIds.tv_marketing_discount_hint) {
                val item = adapter.data[position] as? CommonPayItemModel
                item?.payItemBean?.let {
                    PayCardPresenter(this).navigateToCardList(it)
                }
                analy.trackEventWithParam("paymentcheckout_replace_click", "paymentcheckout_tpye", "结算页支付方式")
                // The extra induce event fires only when the tapped view carries Boolean true
                // under v_tag_object.
                if (view.getTag(ViewIds.v_tag_object) == true) {
                    analy.trackEvent("card_pay_induce_click") { put ->
                        put.putIfNotNull("click_page", "支付收银台")
                    }
                }
            }
        }
        // Rows that are not CommonPayItemModel are ignored entirely, so they neither update
        // selectedPayItem nor fire the click event.
        payAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as? CommonPayItemModel
            if (item == null) {
                return@setOnItemClickListener
            }
            selectedPayItem = item
            // For example, if nothing is selected yet (-1) and the tapped card-capable row has
            // selectStatus 0, it is only highlighted. Tapping the same row again matches
            // selectedPayType, so the dialog closes with it.
            if (isSwitchCardButton(item.payItemBean)) {
                payAdapter.setSelectedPayType(item.payItemBean.payType)
                payAdapter.notifyDataSetChanged()
            } else {
                dismissWithPayItem(item)
            }
            analy.trackEvent("confirm_choosepayment_click") { put ->
                put.putIfNotNull("pay_way", item.payItemBean.payWayName)
                put.putIfNotNull("payment_channel", item.payItemBean.payChannel)
            }
        }
    }

    /**
     * With no adapter selection (-1), the server flag selectStatus == 1 marks the current method;
     * after a selection, the adapter's selectedPayType does. Either way, the method must also
     * support card selection.
     */
    private fun isSwitchCardButton(bean: PayItemBean): Boolean {
        if (payAdapter.selectedPayType == -1) {
            return bean.selectStatus != 1 && PayTypeRegistry.supportsCardSelection(bean)
        }
        return payAdapter.selectedPayType != bean.payType && PayTypeRegistry.supportsCardSelection(bean)
    }

    private fun dismissWithPayItem(item: CommonPayItemModel?) {
        // A null item closes the dialog without delivering any result.
        if (null == item) {
            this.dismiss()
        } else {
            //返回客户所选的支付方式
            dismissForResult(RESPONSE_SELECT_PAY_WAY, Intent().apply {
                putExtra(KEY_PAY_WAY_SELECTED, item.payItemBean)
            })
        }
    }

    /**
     * The default method is looked up before the auto-renew check, but it is used only for
     * scrolling.
     */
    override fun bindData(argsBundle: Bundle) {
        val listPayWayBean = getViewParams().orderPaymentBean.patternDTOList
        val defaultPayWay = processDefaultPayWay(listPayWayBean)
        //开启自动续费时不需要滚动
        getViewParams().memberBuyPriceBean?.autoRenewOpenFlag?.also {
            // An autoRenewOpenFlag of 1 skips the scroll, while a null bean or flag lets it
            // proceed.
            if (it == 1) {
                return
            }
        }
        defaultPayWay?.let {
            // If the default bean is absent from patternDTOList, indexOf gives -1, and the scroll
            // is skipped.
            scrollToTargetPotion(
                views.findView<RecyclerView>(ViewIds.rv_order_pay_way),
                getViewParams().orderPaymentBean.patternDTOList.indexOf(it)
            )
        }
    }

    /**
     * Returns the first bean with selectStatus 1, or null when the list is empty or no bean has
     * that status.
     */
    private fun processDefaultPayWay(rawPayWayList: List<PayItemBean>): PayItemBean? {
        if (CollectionUtils.isNotEmpty(rawPayWayList)) {
            for (payWayBean in rawPayWayList) {
                if (payWayBean.selectStatus == 1) {
                    return payWayBean
                }
            }
        }
        return null
    }

    private fun scrollToTargetPotion(recyclerView: RecyclerView, position: Int) {
        if (position < 0) {
            return
        }
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        recyclerView.postDelayed({
            if (isActive) {
                val smoothScroller = CenterSmoothScroller(recyclerView.context)
                smoothScroller.targetPosition = position
                layoutManager?.startSmoothScroll(smoothScroller)
            }
        }, DELAYED_DURATION)
    }

    override fun getViewModelClass(): Class<PayWayDialogViewModel> {
        return PayWayDialogViewModel::class.java
    }

    override fun onViewClick(view: View?) {
        // Every click is tracked before the null check, so a null view is still reported.
        TrackInstrument.trackViewOnClick(
            PayWayDialogFragment::class.java,
            view
        )
        if (null == view) {
            return
        }
        when (view.id) {
            // Returns the last tapped row if there is one, so a highlighted card method still
            // counts as chosen when the user closes the sheet.
            ViewIds.iv_create_order_close_dialog -> {
                this.dismissWithPayItem(selectedPayItem)
            }
            else -> {
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClick(ViewIds.iv_create_order_close_dialog)
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // Base parameters are applied first, then overridden so the sheet sits at the bottom,
        // spans the full width and wraps its content height.
        super.setDialogLayoutParams(params)
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

}
