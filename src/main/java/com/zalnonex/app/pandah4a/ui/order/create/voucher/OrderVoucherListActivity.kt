/*
 * Shows the vouchers that can be used on an order being created, all as rows of one adapter list
 * built from viewParams. The list has a package row of payment-combined vouchers, an available
 * header with available detail rows, and an unavailable header with unavailable rows. Selecting a
 * package voucher adds an available header and that voucher's detail row, and deselecting it
 * removes them. Clicking a detail row toggles a single selection, or clears the available rows
 * when a package row is present. Every selection change redraws the bottom price bar, and the
 * confirm button returns the chosen voucher data to the caller.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.OrderChooseVoucherViewParams
import com.zalnonex.app.pandah4a.ui.order.create.voucher.adapter.OrderVoucherAdapter
import com.zalnonex.app.pandah4a.ui.order.create.voucher.entity.OrderVoucherPackageBinderModel
import com.zalnonex.app.pandah4a.ui.order.create.voucher.entity.OrderVoucherStatusBinderModel
import com.zalnonex.app.pandah4a.ui.order.create.voucher.entity.VoucherDetailModel
import com.zalnonex.app.pandah4a.ui.order.create.voucher.entity.VoucherInfoModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import app.advert.PriceFormatter
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.ui.order.create.voucher.holder as binding

@Route(path = OrderVoucherListActivity.PATH)
class OrderVoucherListActivity : BaseAnalyticsActivity<OrderChooseVoucherViewParams, OrderVoucherListViewModel>() {
    companion object {
        const val PATH = "/app/ui/order/create/voucher/OrderVoucherListActivity"
        private fun createAdapter(): OrderVoucherAdapter {
            return OrderVoucherAdapter()
        }

        /**
         * Only clicks on the package container are handled, and the click position is used as the
         * index into the package's voucher list.
         */
        private fun onItemChildClick(activity: OrderVoucherListActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            if (view.id == ViewIds.cl_order_voucher_item_package) {
                activity.onPackageItemClick(adapter, i)
            }
        }

        private fun onItemClick(activity: OrderVoucherListActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            activity.onVoucherClick(i)
        }

        /**
         * Matches exactly the rows that removeAvailableRows deletes: the available header and
         * available detail rows. The package row and unavailable rows are kept.
         */
        private fun isAvailableRow(row: Any): Boolean {
            return (row is VoucherDetailModel && row.isAvailable) ||
                (row is OrderVoucherStatusBinderModel && row.isAvailable)
        }
    }

    /**
     * Lazy, so one adapter instance is shared by initAdapter, bindData and every click handler.
     */
    private val adapterHolder = lazy { createAdapter() }

    /**
     * Index 1 places the header and the selected detail row right after the package row at index
     * 0. The header count comes from the package voucher's perVoucherNum.
     */
    private fun insertSelectedVoucherRows(model: VoucherInfoModel) {
        val adapter = adapter
        val list = mutableListOf<Any>()
        list.add(OrderVoucherStatusBinderModel(StringIds.choose_available_voucher_title, 22f, true, model.infoBean.perVoucherNum))
        list.add(VoucherDetailModel(model.infoBean, viewParams.shopLogo, true))
        adapter.addData(1, list)
    }

    /**
     * Row order is the package row (only when payment-combined vouchers exist), the available
     * header, available rows, the unavailable header, then unavailable rows. The available header
     * gets 22f top spacing after a package row, and 12f otherwise.
     */
    private fun buildVoucherList(): List<Any> {
        val list = mutableListOf<Any>()
        val vouchers = viewParams.orderBean.orderOpt.orderPaymentCombined.vouchers
        val hasVouchers = !vouchers.isNullOrEmpty()
        if (hasVouchers) {
            val models = viewParams.orderBean.orderOpt.orderPaymentCombined.vouchers.map { bean ->
                VoucherInfoModel(bean, isVoucherSelected(bean))
            }
            list.add(OrderVoucherPackageBinderModel(models, viewParams.voucherRangeContent))
        }
        if (CollectionUtils.isNotEmpty(viewParams.availableVouchers)) {
            // The header shows the summed remaining uses, so two vouchers with 2 and 3 remaining
            // show 5.
            val total = viewParams.availableVouchers.sumOf { it.voucherInfoBean.remainUseNum }
            list.add(OrderVoucherStatusBinderModel(StringIds.choose_available_voucher_title, if (hasVouchers) 22f else 12f, true, total))
        }
        viewParams.availableVouchers?.forEach { model ->
            list.add(VoucherDetailModel(model.voucherInfoBean, viewParams.shopLogo, model.isSelect))
        }
        // The first pre-selected available voucher seeds the bottom bar, so the screen opens
        // showing its price.
        viewParams.availableVouchers?.firstOrNull { it.isSelect }?.let { updateBottomBar(true, it.voucherInfoBean) }
        if (CollectionUtils.isNotEmpty(viewParams.unAvailableVouchers)) {
            // The unavailable header gets 20f only when it is the very first row, and 12f
            // otherwise.
            list.add(OrderVoucherStatusBinderModel(StringIds.choose_available_voucher, if (list.isEmpty()) 20f else 12f, false, 0))
        }
        viewParams.unAvailableVouchers?.forEach { bean ->
            list.add(VoucherDetailModel(bean, viewParams.shopLogo, false, false))
        }
        return list
    }

    private val adapter: OrderVoucherAdapter
        get() {
            return adapterHolder.value
        }

    private fun hasVoucherDetail(): Boolean {
        val adapter = adapter
        return adapter.data.any { it is VoucherDetailModel }
    }

    /**
     * A package voucher starts selected only when an available voucher with the same voucherSn is
     * already selected.
     */
    private fun isVoucherSelected(bean: VoucherInfoBean): Boolean {
        if (CollectionUtils.isNotEmpty(viewParams.availableVouchers)) {
            viewParams.availableVouchers?.forEach { model ->
                if (model.voucherInfoBean.voucherSn == bean.voucherSn && model.isSelect) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The previous selection is recorded before toggling so both changed rows are redrawn. For
     * example, with index 1 selected, a click on 3 turns 1 off and 3 on, then notifies 3 and 1.
     * Clicking 1 again only notifies 1, which is now off.
     */
    private fun onPackageItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val packageModel = this.adapter.data.filterIsInstance<OrderVoucherPackageBinderModel>().firstOrNull() ?: return
        var lastSelected = -1
        packageModel.voucherModelList?.forEachIndexed { index, item ->
            if (item.isSel) {
                lastSelected = index
            }
            if (index == position) {
                item.isSel = !item.isSel
            } else {
                item.isSel = false
            }
        }
        adapter.notifyItemChanged(position)
        if (lastSelected != -1 && lastSelected != position) {
            adapter.notifyItemChanged(lastSelected)
        }
        updateSelection(packageModel.voucherModelList?.get(position))
    }

    private fun onVoucherClick(position: Int) {
        // The safe cast yields null for the header and package rows, so clicks on them are
        // ignored. Unavailable detail rows fail the isAvailable check.
        val model = adapter.data[position] as? VoucherDetailModel
        if (model != null && model.isAvailable) {
            // When a package row exists, a detail click clears that detail and all available rows,
            // then redraws the package row with a payload. The bottom bar then resets because
            // isSel is false.
            if (adapter.data.any { it is OrderVoucherPackageBinderModel }) {
                model.isSel = false
                removeAvailableRows()
                // the package row is the first row of the list
                adapter.notifyItemChanged(0, "pay_load_notify_package")
            } else {
                // With no package row, detail rows behave as single selection: the previous
                // selection is cleared, then the clicked row is toggled.
                val lastSelected = adapter.data.indexOfFirst { it is VoucherDetailModel && it.isSel }
                if (lastSelected != position && lastSelected >= 0) {
                    (adapter.data[lastSelected] as? VoucherDetailModel)?.isSel = false
                    adapter.notifyItemChanged(lastSelected)
                }
                model.isSel = !model.isSel
                adapter.notifyItemChanged(position)
            }
            updateBottomBar(model.isSel, model.infoBean)
        }
    }

    override fun getScreenName(): String {
        return "虚单代金券列表"
    }

    override fun getViewCode(): Int {
        return 20117
    }

    override fun getViewModelClass(): Class<OrderVoucherListViewModel> {
        return OrderVoucherListViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun bindData(argsBundle: Bundle) {
        adapter.setList(buildVoucherList())
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvContent.adapter = adapter
        // Child clicks reach onPackageItemClick and row clicks reach onVoucherClick, both through
        // the companion helpers.
        adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, v: View, i: Int -> onItemChildClick(this, adapter, v, i) }
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, v: View, i: Int -> onItemClick(this, adapter, v, i) }
    }

    override fun initListener(argsBundle: Bundle) {
        views.bindClick(binding.tvSure)
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvContent.setLayoutManager(LinearLayoutManager(this))
        // A zero change duration removes the cross-fade animation when notifyItemChanged redraws a
        // row after a selection toggle.
        binding.rvContent.itemAnimator?.changeDuration = 0L
        // Starts the bar in its unselected state, showing zero in viewParams.currency.
        updateBottomBar(false)
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(this.javaClass, view)
        // The result carries the selected package voucher's voucherSn, or an empty string when
        // none is selected. It also carries the selected detail bean, whose isOrderVoucher is true
        // only when a package voucher was chosen.
        if (view.id == ViewIds.tv_sure) {
            val intent = Intent()
            val chooseVoucherNo = adapter.data.filterIsInstance<OrderVoucherPackageBinderModel>()
                .firstOrNull()?.voucherModelList
                ?.firstOrNull { it.isSel }?.infoBean?.voucherSn
            intent.putExtra("voucherSn", chooseVoucherNo ?: "")
            adapter.data.filterIsInstance<VoucherDetailModel>().find { it.isSel }?.infoBean?.let {
                it.isOrderVoucher = hasContent(chooseVoucherNo)
                intent.putExtra("object", it)
            }
            navi.finishWithIntent(2054, intent)
        }
    }

    /**
     * Existing available rows are removed before inserting, so at most one header and detail pair
     * follows the package row. Deselecting only removes them.
     */
    private fun updateSelection(model: VoucherInfoModel?) {
        if (model == null) {
            return
        }
        if (model.isSel) {
            if (hasVoucherDetail()) {
                removeAvailableRows()
            }
            insertSelectedVoucherRows(model)
        } else {
            removeAvailableRows()
        }
        updateBottomBar(model.isSel, model.infoBean)
    }

    /**
     * The header index is taken before removal and used as the start of the notified range. For
     * example, a header at 1 followed by two detail rows removes 3 rows and notifies the range
     * from 1 of length 3.
     */
    private fun removeAvailableRows() {
        val adapter = adapter
        val list = adapter.data
        val i = list.indexOfFirst { it is OrderVoucherStatusBinderModel && it.isAvailable }
        val sizeBefore = list.size
        list.removeAll { isAvailableRow(it) }
        // When no available header exists, no removal is notified, even if available detail rows
        // were removed.
        if (i >= 0) {
            // The count is the header plus every available detail row, which follow it
            // contiguously.
            adapter.notifyItemRangeRemoved(i, sizeBefore - list.size)
        }
    }

    /**
     * isSelected true with a bean shows that voucher's price and tip. Anything else resets the bar
     * to zero in viewParams.currency.
     */
    private fun updateBottomBar(isSelected: Boolean, bean: VoucherInfoBean? = null) {
        if (bean != null && isSelected) {
            binding.tvUseTipAmount.text = PriceFormatter.buildSimplePriceSpan(bean.currency, PriceFormatter.formatCents(bean.goodsPrice.toDouble()), 14, 24)
            binding.tvUseTipAmount.setTextColor(ContextCompat.getColor(this, ResourceIds.c_f73b3b))
            // A voucher with a voucherSn gets the package pay tip, whose argument is the currency
            // string joined directly to couponPackagePrice.
            binding.tvBottomTip.text = if (hasContent(bean.voucherSn)) {
                getString(StringIds.voucher_select_order_pay_tips, (bean.currency + bean.couponPackagePrice))
            } else {
                getString(StringIds.voucher_order_select_tip)
            }
            binding.tvBottomTip.setTextColor(ContextCompat.getColor(this, ResourceIds.c_999999))
        } else {
            binding.tvUseTipAmount.text = PriceFormatter.buildSimplePriceSpan(viewParams.currency, PriceFormatter.formatCentsInt(0), 14, 24)
            binding.tvUseTipAmount.setTextColor(ContextCompat.getColor(this, ResourceIds.theme_font))
            binding.tvBottomTip.setText(StringIds.voucher_order_un_select_tip)
            binding.tvBottomTip.setTextColor(ContextCompat.getColor(this, ResourceIds.c_f73b3b))
        }
    }
}
