/*
 * Renders the checkout fee section. On each bind it shows an explanation line only when some
 * amount item carries info text or merged sub-items, fills a nested list of fee items, and shows
 * the order terms. The nested adapter is stored in a field and built on the first bind. Later
 * binds only reset its currency and item list. Tapping the amount of a row with merged sub-items
 * flips its expanded flag, redraws that row and sends an analytics event.
 */
package checkout.fee

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.advert.PriceFormatter
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutFeeBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.CheckoutFeeDetailAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FeeBinderModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

class CheckoutFeeBinder(
    private val baseView: BaseView<*>,
) : QuickViewBindingItemBinder<FeeBinderModel, LayoutCheckOutFeeBinding>() {

    /**
     * Shared by every holder this binder serves. It is null until the first bind; after that it is
     * reused unless the holder's RecyclerView has no adapter.
     */
    private var feeDetailAdapter: CheckoutFeeDetailAdapter? = null

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutCheckOutFeeBinding {
        return LayoutCheckOutFeeBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutFeeBinding>,
        data: FeeBinderModel,
    ) {
        updateDivider(data, holder)
        bindFeeList(holder, data)
        bindTerms(holder, data)
    }

    private fun updateDivider(
        model: FeeBinderModel,
        holder: BinderVBHolder<LayoutCheckOutFeeBinding>,
    ) {
        if (hasExtraInfo(model.orderBean?.priceInfo?.orderAmountItemList)) {
            ViewUtils.setVisible(holder.viewBinding.tvFeeDetailExplanation)
        } else {
            ViewUtils.setGone(holder.viewBinding.tvFeeDetailExplanation)
        }
    }

    private fun bindFeeList(
        holder: BinderVBHolder<LayoutCheckOutFeeBinding>,
        model: FeeBinderModel,
    ) {
        val recyclerView = holder.viewBinding.rvFeeDetailItems
        // The field alone cannot tell whether this particular RecyclerView is wired. A newly
        // inflated holder has a null adapter, so it takes the setup branch even when the field is
        // already set.
        if (feeDetailAdapter == null || recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            feeDetailAdapter = CheckoutFeeDetailAdapter(resolveCurrency(model))
            feeDetailAdapter?.setOnItemChildClickListener { adapter, itemView, position ->
                val item = adapter.data[position] as? OrderAmountItemDesBean
                // Only a click on the amount view of a row with a non-empty mergeList toggles.
                // Every other child click is ignored.
                if (itemView.id == ViewIds.tv_fee_detail_item_amount &&
                    CollectionUtils.isNotEmpty(item?.mergeList)
                ) {
                    if (item != null) {
                        item.isExpand = !item.isExpand
                    }
                    // The row is redrawn and tracked after the flag flips, so is_open reports the
                    // new state: 1 when the row has just been expanded.
                    feeDetailAdapter?.setData(position, item!!)
                    item!!.trackFeeDetailClick()
                }
            }
            recyclerView.adapter = feeDetailAdapter
            feeDetailAdapter?.setList(filterAmountItems(model))
        } else {
            // The reuse path keeps the existing adapter and click listener and only swaps the
            // currency and data.
            feeDetailAdapter?.setCurrency(resolveCurrency(model))
            feeDetailAdapter?.setList(filterAmountItems(model))
        }
    }

    /**
     * fee_detail is a JSON object that maps each merged item's name to its signed amount. If two
     * merged items share a name, only the later amount is kept.
     */
    private fun OrderAmountItemDesBean.trackFeeDetailClick() {
        baseView.analy.trackEvent("checkout_fee_detail_click") { params ->
            val mergeItems = mutableMapOf<String, String>()
            this.mergeList.forEach {
                mergeItems[it.itemName] = formatFeeAmount(it.itemType, it.itemAmount)
            }
            params.put("fee_total", formatFeeAmount(this.itemType, this.itemAmount))
                .put("fee_name", this.itemName)
                .put("is_open", if (this.isExpand) 1 else 0)
                .put("fee_detail", JSON.toJSONString(mergeItems))
        }
    }

    /**
     * Type 0 is unsigned and any other type gets a leading minus. For example, type 1 with amount
     * 250 gives "-" followed by formatCents(250).
     */
    private fun formatFeeAmount(type: Int, amount: Double): String {
        return (if (type == 0) "" else "-") + PriceFormatter.formatCents(amount)
    }

    /**
     * Missing order or price info yields an empty list. removeIf edits the model's own list in
     * place, so zero-amount tip entries also disappear from the model.
     */
    private fun filterAmountItems(model: FeeBinderModel): List<OrderAmountItemDesBean> {
        val items: MutableList<OrderAmountItemDesBean> =
            model.orderBean?.priceInfo?.orderAmountItemList
                ?: return emptyList()
        items.removeIf { it.itemKey == "app_amount_tip_key" && it.itemAmount == 0.0 }
        return items
    }

    /**
     * A missing order or currency becomes an empty string, so amounts are shown without a prefix.
     */
    private fun resolveCurrency(model: FeeBinderModel): String {
        return model.orderBean?.currency.orEmpty()
    }

    private fun bindTerms(
        holder: BinderVBHolder<LayoutCheckOutFeeBinding>,
        model: FeeBinderModel,
    ) {
        // The terms view is shown only when the terms text has content.
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(model.orderBean.orderOther.terms), holder.viewBinding.tvTerms)
        holder.viewBinding.tvTerms.text = model.orderBean?.orderOther?.terms
    }

    /**
     * Returns true as soon as one item has non-empty itemInfo or a non-empty mergeList. A null or
     * empty list returns false.
     */
    private fun hasExtraInfo(orderAmountItemList: List<OrderAmountItemDesBean>?): Boolean {
        return orderAmountItemList?.firstOrNull {
            StringUtils.hasContent(it.itemInfo) || CollectionUtils.isNotEmpty(it.mergeList)
        } != null
    }
}
