/*
 * Shows the user's delivery addresses in a paged, pull-to-refresh list and lets them pick, open,
 * add or delete one. bindData shows a skeleton placeholder, observes the view model's address list
 * and deleted-id live data, then requests page 1. Refresh reloads page 1 and load-more asks for
 * page + 1. Every result goes through showAddress, which replaces or appends rows. A tap either
 * returns the address to the caller or opens its detail page, depending on inType. A long press
 * confirms first, then deletes through the view model, and removeAddressById drops the row.
 */
package com.zalnonex.app.pandah4a.ui.account.address.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.list.adapter.AddressListAdapter
import com.zalnonex.app.pandah4a.ui.account.address.list.dialog.entity.AddressListModel
import com.zalnonex.app.pandah4a.ui.account.address.list.entity.AddressListViewParams
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.advert.AppStartupHelper
import app.util3.SmartRefreshUtil
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.ethanhua.skeleton.SkeletonScreen
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst

/**
 * 收货地址列表
 */
@Route(path = AddressListActivity.PATH)
class AddressListActivity : BaseAnalyticsActivity<AddressListViewParams, AddressListViewModel>() {

    /**
     * Set in initSkeleton and hidden on the first data arrival, then nulled so later showAddress
     * calls have nothing to hide.
     */
    private var skeletonScreen: SkeletonScreen? = null

    /**
     * The lambda runs on first access in initView, after all property initializers, so the
     * listener fields declared below are already set. The empty view is attached but disabled, so
     * it cannot flash before the first load finishes.
     */
    private val adapterLazy = lazy {
        AddressListAdapter().apply {
            setEmptyView(createEmptyView())
            setUseEmpty(false)
            setOnItemClickListener(this@AddressListActivity.onItemClickListener)
            setOnItemChildClickListener(this@AddressListActivity.onItemChildClickListener)
            setOnItemLongClickListener(this@AddressListActivity.onItemLongClickListener)
        }
    }
    /**
     * viewParams is read only when inType is first used, not when the activity is constructed.
     */
    private val inTypeLazy = lazy { viewParams.inType }

    override fun getViewModelClass() = AddressListViewModel::class.java

    /**
     * The same code is checked as the request code in onActivityResultInner.
     */
    override fun getViewCode() = 20252

    override fun getScreenName() = "收货地址"

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun bindData(argsBundle: Bundle) {
        initSkeleton()
        viewModel.addressListLiveData.observe(this, ::showAddress)
        viewModel.deletedIdLiveData.observe(this, ::removeAddressById)
        // When data arrives, showAddress reads viewModel.page to choose between replacing and
        // appending, so page must match the page that was loaded.
        viewModel.loadAddresses(1)
    }

    override fun initAdapter(argsBundle: Bundle) {
        getBinding().srlRefresh.setOnRefreshListener { viewModel.loadAddresses(1) }
        // Asks for the page after the last one loaded; showAddress appends its rows.
        getBinding().srlRefresh.setOnLoadMoreListener { viewModel.loadAddresses(viewModel.page + 1) }
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(R.id.tv_add)
    }

    override fun initView(argsBundle: Bundle) {
        getBinding().rvContent.layoutManager = LinearLayoutManager(this)
        getBinding().rvContent.adapter = listAdapter
    }

    override fun showTitleBar(argsBundle: Bundle) {
        (toolbarExt?.centerView as TextView?)?.setText(
            if (inType == 1) {
                R.string.address_select_address
            } else {
                R.string.title_shipping_address
            }
        )
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(this.javaClass, view)
        when (view?.id) {
            R.id.tv_add -> {
                // Adding opens the address page with mode 1; editing (openAddressDetail) uses mode
                // 2 plus the address id.
                navi.openPageWithParams(
                    "/app/ui/account/address/main/AddressMainActivity",
                    AddressMainViewParams(1)
                )
            }
            else -> {}
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Reloads from page 1 when request 20252 returns result 2013, or when any result carries
        // code 2088.
        if (resultModel.isResult(20252, 2013) ||
            resultModel.resultCode == 2088
        ) {
            msgBox.dismissLoading()
            viewModel.loadAddresses(1)
        }
    }

    private fun initSkeleton() {
        skeletonScreen = AppStartupHelper.createListDividerBuilder(
            getBinding().rvContent,
            listAdapter,
            R.layout.item_recycler_address_list_skeleton
        )
    }

    private fun clearSkeleton() {
        skeletonScreen?.hide()
        skeletonScreen = null
    }

    /**
     * Any inType other than 1 or 2 makes a tap do nothing.
     */
    private val onItemClickListener = OnItemClickListener { _, _, position ->
        val item = listAdapter.getItem(position)
        when (inType) {
            1 -> returnSelectedAddress(item)
            2 -> openAddressDetail(position)
            else -> {}
        }
    }

    private val onItemLongClickListener = OnItemLongClickListener { _, _, position ->
        confirmDelete(position)
        // Returning true marks the long press as handled.
        true
    }

    private val onItemChildClickListener = OnItemChildClickListener { _, _, position ->
        openAddressDetail(position)
    }

    private val listAdapter: AddressListAdapter by adapterLazy
    private val inType by inTypeLazy

    /**
     * Worked example: page 1 with 15 rows replaces the list and enables load-more, and the state
     * flag is true. Page 2 with 7 rows is appended, and the flag is false. A null list on page 1
     * clears the rows and disables load-more.
     */
    private fun showAddress(model: AddressListModel?) {
        clearSkeleton()
        // Enabled only now, so the empty view appears only after a real response with no rows.
        listAdapter.setUseEmpty(true)
        val addressList = model?.deliveryAddressList
        if (viewModel.page == 1) {
            listAdapter.setList(addressList)
            getBinding().srlRefresh.setEnableLoadMore(CollectionUtils.isNotEmpty(addressList))
        } else {
            addressList?.let { listAdapter.addData(it) }
        }
        // a full page of 15 means more may follow
        SmartRefreshUtil.setRefreshingState(getBinding().srlRefresh, CollectionUtils.size(addressList) >= 15)
    }

    private fun confirmDelete(position: Int) {
        // The item is captured before the dialog opens, so the callback deletes this address even
        // if the list changes meanwhile.
        val deliveryAddress = listAdapter.getItem(position)
        getAnaly().trackEvent("swipe_delete") { source ->
            source.put("source_page", screenName)
        }
        navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams().setContentStrRes(R.string.address_delete_tip)
                .setNegativeBtnTextRes(R.string.cancel)
        ) { _, resultCode, _ ->
            // 2052: the user confirmed the deletion
            if (resultCode == 2052) {
                viewModel.deleteAddress(deliveryAddress.addressId)
            }
        }
    }


    /**
     * Removes only the first row whose id matches; a null id or no match leaves the list
     * unchanged.
     */
    private fun removeAddressById(addressId: Long?) {
        if (CollectionUtils.isNotEmpty(listAdapter.data)) {
            for (i in 0 until listAdapter.data.size) {
                if (addressId == listAdapter.data[i].addressId) {
                    listAdapter.removeAt(i)
                    return
                }
            }
        }
    }

    private fun openAddressDetail(position: Int) {
        val deliveryAddress = listAdapter.getItem(position)
        navi.openPageWithParams(
            "/app/ui/account/address/main/AddressMainActivity",
            AddressMainViewParams(2, deliveryAddress.addressId)
        )
    }

    private fun returnSelectedAddress(deliveryAddress: DeliveryAddress) {
        // The selected address goes back under the "object" extra with the select-return result
        // code.
        navi.finishWithIntent(ResultCodeConst.ADDRESS_LIST_SELECT_RETURN, Intent().apply {
            putExtra("object", deliveryAddress)
        })
    }

    private fun createEmptyView(): View {
        // Inflated without a parent because the adapter places it in the list itself.
        val emptyView = layoutInflater.inflate(R.layout.layout_common_empty, null, false)
        emptyView.findViewById<TextView>(R.id.tv_empty_label).setText(R.string.empty_shipping_address)
        emptyView.findViewById<ImageView>(R.id.iv_empty_image).setImageResource(R.drawable.ic_empty_address)
        return emptyView
    }

    companion object {
        const val PATH = "/app/ui/account/address/list/AddressListActivity"
    }


}
