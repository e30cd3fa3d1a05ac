/*
 * Binds the checkout fee section: a fee-detail explanation label, a nested list of fee lines and
 * the order terms. convert runs three independent steps over the same FeeBinderModel. showFees
 * keeps one CheckoutFeeDetailAdapter in the binder's feeDetailAdapter field, creating it with its
 * click listener on first setup and afterwards only updating the currency and the items. Tapping a
 * fee amount that has merged sub-items flips its isExpand flag, redraws that row and reports an
 * analytics event through baseView.analy.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutFeeBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FeeBinderModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * Checkout order fees.
 */
class FeeBinder(val baseView: IBaseView<*>) : QuickViewBindingItemBinder<FeeBinderModel, LayoutCheckOutFeeBinding>() {

    /**
     * Shared by every holder this binder binds; showFees creates it and then reuses it while the
     * RecyclerView still has an adapter attached.
     */
    private var feeDetailAdapter: CheckoutFeeDetailAdapter? = null

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCheckOutFeeBinding =
        LayoutCheckOutFeeBinding.inflate(
            layoutInflater,
            parent,
            false
        )

    override fun convert(holder: BinderVBHolder<LayoutCheckOutFeeBinding>, data: FeeBinderModel) {
        displayFeeExplanation(data, holder)
        showFees(holder, data)
        showTerms(holder, data)
    }

    private fun showTerms(holder: BinderVBHolder<LayoutCheckOutFeeBinding>, data: FeeBinderModel) {
        // The terms view is shown only when ToolText.isNotEmpty2 accepts the text, but the text is
        // assigned either way.
        ToolView.toggle(ToolText.isNotEmpty2(data.orderBean.orderOther.terms), holder.viewBinding.tvTerms)
        holder.viewBinding.tvTerms.text = data.orderBean?.orderOther?.terms
    }

    private fun displayFeeExplanation(data: FeeBinderModel, holder: BinderVBHolder<LayoutCheckOutFeeBinding>) {
        // The explanation label appears when at least one fee line has extra info or merged
        // sub-items; a null anywhere in the chain hides it.
        if (hasAmountInfo(data.orderBean?.priceInfo?.orderAmountItemList)) {
            ToolView.showView(holder.viewBinding.tvFeeDetailExplanation)
        } else {
            ToolView.hideView(holder.viewBinding.tvFeeDetailExplanation)
        }
    }

    /**
     * Returns false for a null list as well as for an empty one, and stops at the first matching
     * item.
     */
    private fun hasAmountInfo(getOrderAmountItemList: List<OrderAmountItemDesBean>?): Boolean {
        return getOrderAmountItemList?.any {
            ToolText.isNotEmpty2(it.itemInfo) || ToolList.isNotEmpty2(it.mergeList)
        } ?: false
    }

    private fun showFees(holder: BinderVBHolder<LayoutCheckOutFeeBinding>, data: FeeBinderModel) {
        val rvFeeDetailItems = holder.viewBinding.rvFeeDetailItems
        // Both checks are needed: a holder whose RecyclerView has no adapter yet gets the full
        // setup, and the shared feeDetailAdapter is replaced by a new one even if it already
        // exists.
        if (feeDetailAdapter != null && rvFeeDetailItems.adapter != null) {
            feeDetailAdapter?.setCurrency(getCurrency(data))
            feeDetailAdapter?.setList(getFees(data))
        } else {
            rvFeeDetailItems.layoutManager = LinearLayoutManager(rvFeeDetailItems.context)
            feeDetailAdapter = CheckoutFeeDetailAdapter(getCurrency(data))
            feeDetailAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item = adapter.data.get(position) as? OrderAmountItemDesBean
                    // Only a tap on the amount view counts, and only on lines with a non-empty
                    // mergeList; plain fee lines ignore the tap.
                    if (view.id == R.id.tv_fee_detail_item_amount) {
                        if (ToolList.isNotEmpty2(item?.mergeList)) {
                            item?.let {
                                it.isExpand = !it.isExpand
                            }
                            if (feeDetailAdapter != null) {
                                // setData puts the toggled item back at the same position, so only
                                // that row is redrawn.
                                feeDetailAdapter?.setData(position, item!!)
                            }
                            // The event is sent after the toggle, so is_open reports the new
                            // state.
                            sendFeeExpandEvent(item!!)
                        }
                    }
                }
            })
            rvFeeDetailItems.adapter = feeDetailAdapter
            feeDetailAdapter?.setList(getFees(data))
        }
    }

    /**
     * Falls back to an empty string when the order bean or its currency is null.
     */
    private fun getCurrency(data: FeeBinderModel): String {
        return data.orderBean?.currency ?: ""
    }

    // Drops the tip entry while its amount is zero
    private fun getFees(data: FeeBinderModel): List<OrderAmountItemDesBean> =
        data.orderBean?.priceInfo?.orderAmountItemList?.apply {
            // removeIf edits the order bean's own list, so the zero tip also leaves the model. A
            // null anywhere in the chain yields an empty list.
            this.removeIf { info: OrderAmountItemDesBean ->
                info.itemKey == "app_amount_tip_key" && info.itemAmount == 0.0
            }
        } ?: emptyList()

    private fun sendFeeExpandEvent(itemDescBean: OrderAmountItemDesBean) {
        // The payload holds the signed total, the fee name, is_open as 1 or 0, and fee_detail.
        // fee_detail is a JSON object that maps each merged sub-item's name to its signed amount,
        // and sub-items sharing a name keep only the last amount.
        baseView.analy.sendEvent("checkout_fee_detail_click") {
            val feeDetailMap = mutableMapOf<String, String>()
            itemDescBean.mergeList.forEach {
                feeDetailMap[it.itemName] = createAmountValue(it.itemType, it.itemAmount)
            }
            it.put("fee_total", createAmountValue(itemDescBean.itemType, itemDescBean.itemAmount))
                .put("fee_name", itemDescBean.itemName)
                .put("is_open", if (itemDescBean.isExpand) 1 else 0)
                .put("fee_detail", JSON.toJSONString(feeDetailMap))
        }
    }

    /**
     * Any itemType other than 0 counts as a deduction and gets a leading minus; for example,
     * itemType 1 with 2.5 gives "-" followed by BusinessPrice.parsePrice(2.5).
     */
    private fun createAmountValue(itemType: Int, itemAmount: Double): String {
        val optSign = if (itemType == 0) "" else "-"
        return optSign + BusinessPrice.parsePrice(itemAmount)
    }
}
