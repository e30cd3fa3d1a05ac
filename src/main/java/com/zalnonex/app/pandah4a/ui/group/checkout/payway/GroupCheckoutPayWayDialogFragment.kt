package com.zalnonex.app.pandah4a.ui.group.checkout.payway

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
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
import com.zalnonex.app.pandah4a.ui.group.checkout.payway.entity.GroupCheckoutPayWayViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.adapter.PaymentMethodAdapter
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.widget.recycleview.CenterSmoothScroller
import com.alibaba.android.arouter.facade.annotation.Route
import pay.view2.PayCardPresenter

@Route(path = GroupCheckoutPayWayDialogFragment.PATH)
class GroupCheckoutPayWayDialogFragment : BaseMvvmBottomSheetDialogFragment<GroupCheckoutPayWayViewParams, GroupCheckoutPayWayViewModel>() {

    private var selectedPayItem: CommonPayItemModel? = null

    private val payAdapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter().apply {
            setBaseView(this@GroupCheckoutPayWayDialogFragment)
        }
    }

    override fun getViewModelClass(): Class<GroupCheckoutPayWayViewModel> {
        return GroupCheckoutPayWayViewModel::class.java
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_dialog_pay_way
    }

    override fun initAdapter(argsBundle: Bundle) {
        val commonPayItemModels = BusinessPaymentMethod.transformOrderPaymentMethodList(viewParams.orderPaymentBean).filterNotNull()
        val payModels = commonPayItemModels.filter {
            // Only CommonPayItemModel entries on the "balancePay" channel are dropped. Items of
            // any other type stay in the list.
            !(it is CommonPayItemModel && it.payItemBean?.payChannel == "balancePay")
        }
        payAdapter.setGroupCheckoutPayment(true)
        // fixedPrice must be a plain integer string. Any other text throws NumberFormatException
        // here.
        payAdapter.setTotalPrice(Integer.parseInt(viewParams.orderPaymentBean.fixedPrice))
        payAdapter.setList(payModels)
        // 埋点
        analy.trackEvent("confirm_choosepayment_browse") {
            // Only CommonPayItemModel entries have a name, so other list items are left out of the
            // joined payment list.
            put("payment", payModels.filterIsInstance<CommonPayItemModel>().joinToString("、") { model -> model.payItemBean.payWayName })
        }

        payAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == ViewIds.tv_card_switch || view.id == ViewIds.tv_marketing_discount_hint) {
                val itemModel = adapter.data[position]
                (itemModel as? CommonPayItemModel)?.payItemBean?.let {
                    PayCardPresenter(this).navigateToCardList(it)
                }
                analy.trackEventWithParam("paymentcheckout_replace_click", "paymentcheckout_tpye", "结算页支付方式")
                // 埋点
                if (view.getTag(ViewIds.v_tag_object) == true) {
                    analy.trackEvent("card_pay_induce_click") {
                        put("click_page", "支付收银台")
                    }
                }
            }
        }
        payAdapter.setOnItemClickListener { adapter, _, position ->
            val itemModel = adapter.data[position] as? CommonPayItemModel ?: return@setOnItemClickListener
            selectedPayItem = itemModel
            val payItemBean = itemModel.payItemBean
            // A tap on a switchable item that is not yet selected only highlights it and redraws
            // the list. Tapping the highlighted item again returns it and closes the dialog.
            if (isSwitchCardButton(payItemBean)) {
                payAdapter.setSelectedPayType(itemModel.payItemBean.payType)
                payAdapter.notifyDataSetChanged()
            } else {
                dismissWithPayItem(itemModel)
            }
            analy.trackEvent("confirm_choosepayment_click") {
                put("pay_way", itemModel.payItemBean.payWayName)
                put("payment_channel", itemModel.payItemBean.payChannel)
            }
        }
    }

    private fun dismissWithPayItem(itemModel: CommonPayItemModel?) {
        // Closing before any tap returns no result. Otherwise the last tapped item is returned,
        // even one that was only highlighted.
        if (itemModel == null) {
            dismiss()
        } else {
            val intent = Intent()
            intent.putExtra(KEY_PAY_WAY_SELECTED, itemModel.payItemBean)
            dismissForResult(RESPONSE_SELECT_PAY_WAY, intent)
        }
    }

    /**
     * 是否是切换银行卡按钮
     */
    private fun isSwitchCardButton(bean: PayItemBean): Boolean {
        // -1 means nothing has been tapped yet, so the server's selectStatus decides which item
        // counts as selected.
        return if (payAdapter.selectedPayType == -1) {
            (bean.selectStatus != 1 && PayTypeRegistry.isSwitchable(bean))
        } else {
            payAdapter.selectedPayType != bean.payType && PayTypeRegistry.isSwitchable(bean)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.iv_create_order_close_dialog)
    }

    override fun bindData(argsBundle: Bundle) {
        //滑动到已选择的支付方式
        val payItem = payAdapter.data.filterIsInstance<CommonPayItemModel>().firstOrNull {
            it.payItemBean.selectStatus == 1
        }
        if (payItem != null) {
            val rvOraderPayWay = views.findView(ViewIds.rv_order_pay_way) as RecyclerView
            scrollToTargetPotion(rvOraderPayWay, payAdapter.getItemPosition(payItem))
        }
    }

    override fun initView(argsBundle: Bundle) {
        setupRecyclerView()
        // Back and outside taps cannot close the dialog, so every exit goes through the close
        // button and dismissWithPayItem.
        setCancelable(false)
    }


    /**
     * @param recyclerView RecyclerView
     * @param position     定位到的item Index
     */
    private fun scrollToTargetPotion(recyclerView: RecyclerView, position: Int) {
        // getItemPosition gives a negative index when the item is not in the list, so no scroll is
        // attempted.
        if (position < 0) return
        val mRecyclerViewManager = recyclerView.layoutManager as LinearLayoutManager?
        recyclerView.postDelayed({
            if (isActive()) {
                val centerSmoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(recyclerView.context)
                centerSmoothScroller.targetPosition = position
                mRecyclerViewManager?.startSmoothScroll(centerSmoothScroller)
            }
        }, DELAYED_DURATION)
    }

    private fun setupRecyclerView() {
        val rvOraderPayWay = views.findView(ViewIds.rv_order_pay_way) as RecyclerView
        rvOraderPayWay.layoutManager = LinearLayoutManager(rvOraderPayWay.context)
        rvOraderPayWay.adapter = payAdapter
    }


    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(GroupCheckoutPayWayDialogFragment::class.java, view)
        when (view?.id) {
            ViewIds.iv_create_order_close_dialog -> {
                dismissWithPayItem(selectedPayItem)
            }
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        // 底部弹窗的相关设置
        // 左右间距：0
        with(params) {
            gravity = Gravity.BOTTOM
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving a full-width sheet sized to its
            // content.
            width = -1
            height = -2
        }
    }

    companion object {
        const val PATH = "/app/ui/group/checkout/payway/GroupCheckoutPayWayDialogFragment"
        const val KEY_PAY_WAY_SELECTED = "payWay"
        const val RESPONSE_SELECT_PAY_WAY = 1
        const val DELAYED_DURATION = 300L
    }
}
