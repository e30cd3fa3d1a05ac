/*
 * Shows delivery addresses in a paged, pull-to-refresh list and lets the user open, search for or
 * delete one. Refresh and load-more gestures call requestAddressList on the view model, and its
 * list LiveData is drawn by showAddressList, which replaces rows for page 1 and appends them for
 * later pages. A long press asks for confirmation and then deletes through the view model, whose
 * delete LiveData removes just that row. The screen slides in on creation, slides out on finish,
 * and reloads from page 1 when a result with code 2088 comes back.
 */
package com.zalnonex.app.pandah4a.ui.account.address.list.english

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources3.AnimRes
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.SmartRefreshUtil
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.list.entity.AddressListViewParams
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams
import com.zalnonex.app.pandah4a.ui.account.address.search.english.entity.EnSearchAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.select.english.adapter.EnDeliveryAddressAdapter
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @description: 收货地址管理
 *
 */
@Route(path = EnAddressListActivity.PATH)
class EnAddressListActivity : BaseAnalyticsActivity<AddressListViewParams, EnAddressListViewModel>() {

    private val adapter: EnDeliveryAddressAdapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): EnDeliveryAddressAdapter {
        val adapter = EnDeliveryAddressAdapter(true)
        val emptyView = layoutInflater.inflate(LayoutIds.layout_en_address_list_empty, null, false)
        adapter.setEmptyView(emptyView)
        // The empty view stays off until showAddressList first runs, so it does not appear before
        // any data has loaded.
        adapter.setUseEmpty(false)
        return adapter
    }

    override fun getScreenName(): String {
        return "收货地址"
    }

    override fun getViewCode(): Int {
        return 20253
    }

    override fun getViewModelClass(): Class<EnAddressListViewModel> {
        return EnAddressListViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClick(binding.tvSearch)

        binding.srlContent.setOnRefreshListener { viewModel.requestAddressList(1) }
        // pageIndex changes only when a request succeeds, so load-more always asks for the page
        // after the last one that actually loaded.
        binding.srlContent.setOnLoadMoreListener { viewModel.requestAddressList(viewModel.pageIndex + 1) }

        // Opens the address main screen with the tapped address.
        adapter.setOnItemClickListener { _, _, position ->
            navi.navigate(
                "/app/ui/account/address/main/AddressMainActivity",
                AddressMainViewParams(
                    adapter.data[position]
                )
            )
        }

        adapter.setOnItemLongClickListener { _, _, position ->
            confirmDeleteAddress(position)
            // Returning true consumes the long press, so it does not also count as an item click.
            true
        }
    }

    private fun confirmDeleteAddress(position: Int) {
        // The event is logged before the dialog opens, so it is recorded even when the user
        // cancels.
        analy.trackEvent("swipe_delete") {
            it.put("source_page", screenName)
        }

        navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment", PromptDialogViewParams()
                .setContentStrRes(StringIds.address_delete_tip)
                .setNegativeBtnTextRes(StringIds.cancel)
        ) { _, resultCode, _ ->
            if (resultCode == 2052) {
                // Only result code 2052 deletes; the address id is read from the adapter at the
                // pressed position once the dialog returns.
                viewModel.deleteAddress(adapter.getItem(position).addressId)
            }
        }
    }

    override fun finish() {
        super.finish()
        // The exit animation reverses the entry animation set in onCreateFirstCall.
        overridePendingTransition(AnimRes.activity_bottom_silent, AnimRes.activity_login_out)
    }

    override fun bindData(argsBundle: Bundle) {
        // Observers attached after this call still get the result, because LiveData hands its
        // latest value to each new active observer.
        viewModel.requestAddressList(1)
        viewModel.addressListLiveData().observe(this, ::showAddressList)
        viewModel.deleteSuccessLiveData().observe(this, ::processDeleteSuccess)
    }

    private fun processDeleteSuccess(addressId: Long) {
        // Removes the first row with the deleted id; if no row matches, the list stays as it is.
        adapter.data.firstOrNull { it.addressId == addressId }?.let { adapter.remove(it) }
    }

    /**
     * 显示地址列表
     */
    private fun showAddressList(list: List<DeliveryAddress>?) {
        // The view model sets pageIndex before posting the list, so this check matches the page
        // just loaded: page 1 replaces, page 2 appends.
        if (viewModel.pageIndex == 1) {
            adapter.setList(list)
        } else {
            if (list != null) {
                adapter.addData(list)
            }
        }
        // From now on an empty list shows the empty view.
        adapter.setUseEmpty(true)

        // Passes whether a full page came back, 15 being the size the view model requests: 15
        // items give true, 7 give false.
        SmartRefreshUtil.setRefreshingState(binding.srlContent, CollectionUtils.size(list) == 15)
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        if (resultModel.resultCode == 2088) {
            msgBox.showLoading()
            // The loading shown here is hidden by the view model in onLastCall.
            viewModel.requestAddressList(1)
        }
    }

    override fun onViewClick(view: View) {
        if (ViewIds.tv_search == view.id) {
            navi.navigate("/app/ui/account/address/search/english/EnSearchAddressActivity", EnSearchAddressViewParams(3))
        }
    }

    override fun onCreateFirstCall(bundle: Bundle?) {
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        overridePendingTransition(AnimRes.activity_login_in, AnimRes.activity_bottom_silent)
    }

    companion object {
        const val PATH = "/app/ui/account/address/list/english/EnAddressListActivity"
    }
}
