/*
 * Shows the user's delivery addresses, deliverable ones first, and hands the chosen address back
 * to the page that opened it. The view model loads the list into LiveData, which is observed in
 * bindData. bindList then flattens the two lists into one and stamps each address with inRange,
 * which both the adapter and the click handler read. Tapping an in-range row, or pressing back
 * while the incoming addressId is still listed, finishes with result code 3006 and the address
 * under "pf_key_address_info". The edit icon and the toolbar's right view open the address page,
 * and a 2088 result reloads the list.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.address.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.bindFreshAddressList
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams
import com.zalnonex.app.pandah4a.ui.fresh.account.address.list.entity.FreshAddressListBean
import com.zalnonex.app.pandah4a.ui.fresh.account.address.list.entity.FreshAddressListViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.stream.Collectors

/**
 * PF 收货地址列表；单选后回传上一页。
 */
@Route(path = FreshAddressListsActivity.PATH)
@StabilityInferred(parameters = 0)
class FreshAddressListsActivity : BaseAnalyticsActivity<FreshAddressListViewParams, FreshAddressListsViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/account/address/list/FreshAddressListsActivity"
    }

    /**
     * Built lazily, so viewParams.addressId is read on first use in initAdapter rather than while
     * the activity object is being constructed.
     */
    private val adapter by lazy { FreshAddressListsAdapter(viewParams.addressId) }

    /**
     * inRange is written by bindList, 1 for deliverable and 0 for undeliverable, so only
     * deliverable rows can be returned; any other row shows a toast and the page stays open.
     */
    private fun onItemClick(position: Int) {
        if (adapter.getItem(position).inRange == 1) {
            val intent = Intent()
            // Uses the same extra key and result code as handleBack, so the caller receives one
            // shape from either exit.
            intent.putExtra("pf_key_address_info", adapter.getItem(position))
            navi.finishWithResult(3006, intent)
        } else {
            msgBox.showToast(getString(StringIds.address_toast_out_of_range))
        }
    }

    private fun initListeners() {
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
        // Registering the edit icon routes its taps to the child listener below instead of the row
        // click, so editing never selects the row.
        adapter.addChildClickViewIds(ViewIds.iv_address_edit)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == ViewIds.iv_address_edit) {
                // Passes 2 with the row's addressId; the toolbar button passes 1 with no id.
                navi.navigateTo(
                    "/app/ui/account/address/main/AddressMainActivity",
                    AddressMainViewParams(2, adapter.getItem(position).addressId),
                )
            }
        }
    }

    /**
     * If the address selected on entry is still in the loaded rows, it is returned instead of a
     * plain back. For example, entering with addressId 42, editing it and reloading returns the
     * reloaded row 42. If it was deleted or nothing loaded, processBack runs.
     */
    private fun handleBack() {
        // Only the first match is used below.
        val collect = adapter.data.stream().filter { address -> address.addressId == viewParams.addressId }.collect(Collectors.toList())
        if (CollectionUtils.isNotEmpty(collect)) {
            val intent = Intent()
            intent.putExtra("pf_key_address_info", collect[0])
            navi.finishWithResult(3006, intent)
        } else {
            processBack()
        }
    }

    private fun bindList(bean: FreshAddressListBean) {
        // With nothing in either list, the empty view is shown and the adapter is cleared by
        // passing null.
        if (CollectionUtils.isEmpty(bean.deliverableAddressList) && CollectionUtils.isEmpty(bean.undeliverableAddressList)) {
            ViewUtils.setViewsVisible(bindFreshAddressList().emptyView.layout)
            adapter.setNewInstance(null)
        } else {
            ViewUtils.setViewsGone(bindFreshAddressList().emptyView.layout)
            // Example: 2 deliverable and 1 undeliverable address give three rows, the first two
            // with inRange 1 and the last with 0. The flag is set on the address objects
            // themselves, not on copies.
            val beans: MutableList<DeliveryAddress> = mutableListOf()
            for (i in 0 until CollectionUtils.getSize(bean.deliverableAddressList)) {
                val address: DeliveryAddress = bean.deliverableAddressList[i]
                address.inRange = 1
                beans.add(address)
            }
            for (i in 0 until CollectionUtils.getSize(bean.undeliverableAddressList)) {
                val address: DeliveryAddress = bean.undeliverableAddressList[i]
                address.inRange = 0
                beans.add(address)
            }
            adapter.setNewInstance(beans)
        }
    }

    /**
     * Any result from the page opened here comes back through onActivityResultInner.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        toolbarExt?.getRightView<View>()?.setOnClickListener {
            navi.navigateTo(
                "/app/ui/account/address/main/AddressMainActivity",
                AddressMainViewParams(1),
            )
        }
    }

    /**
     * Routing back through handleBack returns the current selection even when no row was tapped.
     */
    override fun onHandleBackPressed() {
        handleBack()
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Only result code 2088 triggers a reload; the observer set in bindData then rebinds the
        // rows.
        if (resultModel.resultCode == 2088) {
            viewModel.loadAddressList()
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Observed with the activity as lifecycle owner; each emission replaces all rows through
        // bindList.
        viewModel.addressListData().observe(this) {
            bindList(it)
        }
        viewModel.loadAddressList()
    }

    override fun initAdapter(argsBundle: Bundle) {
        // The first access to adapter here triggers its lazy creation, and listeners are attached
        // only once.
        bindFreshAddressList().rvAddressList.layoutManager = LinearLayoutManager(this)
        bindFreshAddressList().rvAddressList.adapter = adapter
        initListeners()
    }

    override fun getViewModelClass(): Class<FreshAddressListsViewModel> {
        return FreshAddressListsViewModel::class.java
    }

    override fun createContentView(): View {
        return bindFreshAddressList().root
    }

    override fun getViewCode() = 20161

    override fun getScreenName(): String = "PF收货地址页"

    override fun isNeedTrackView(): Boolean = true
}
