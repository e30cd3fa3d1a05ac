/*
 * Bottom-sheet dialog for choosing a group-buy address and entering a contact name and phone
 * number. One header view holding the name, phone and area code is inflated once. It serves both
 * as the list adapter's header and as the input of CheckOutAddressForm, which runs the checks and
 * submission. bindData observes the view model's address list, renders it behind an Int marker
 * entry and picks the initial selection; tapping an address changes that selection. Save passes
 * the selected id to the form, and the form's callback closes the dialog with result code 2104 and
 * the chosen result under "key_select_group_address".
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.databinding.LayoutGroupAddressHeaderBinding
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.order.checkout.address.adapter.CheckOutGroupAddressAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.CheckOutGroupAddressDialogViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.qualalix.AppPreferences
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds

/**
 * 团购地址弹框
 *
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = CheckOutGroupAddressDialogFragment.PATH)
class CheckOutGroupAddressDialogFragment :
    BaseMvvmBottomSheetDialogFragment<CheckOutGroupAddressDialogViewParams, CheckOutGroupAddressViewModel>() {

    /**
     * 选中地址
     *
     */
    private var selectedAddressId: Long = 0L

    private val addressAdapter by lazy { CheckOutGroupAddressAdapter() }

    private val headerBinding by lazy { LayoutGroupAddressHeaderBinding.inflate(layoutInflater) }

    /**
     * headerBinding is shared by the adapter header and this form helper, so both act on the same
     * view instance.
     */
    private val addressHelper by lazy { CheckOutAddressForm(this, headerBinding) }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun getViewModelClass(): Class<CheckOutGroupAddressViewModel> {
        return CheckOutGroupAddressViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        // The header takes adapter position 0, so every data entry sits one position after it.
        addressAdapter.addHeaderView(headerBinding.root)
        getBinding().rvAddress.adapter = addressAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(headerBinding.phoneCodeText, getBinding().ivClose, getBinding().tvSave)
        addressAdapter.setOnItemClickListener(itemClick)
        getBinding().rvAddress.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                // Position 0 is the header and position 1 is the marker entry, so an index above 1
                // means the first fully visible row is an address and the sticky tip is shown. An
                // index of -1, meaning no row is fully visible, keeps the tip hidden.
                val index = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                val isVisible = index > 1
                ViewUtils.setViewsVisibleIf(isVisible, getBinding().tvTipSticky)
            }
        })
    }

    override fun initVariable(argsBundle: Bundle) {
        addressHelper.initChecks()
    }

    override fun initView(argsBundle: Bundle) {
        // With cancelling disabled, a back press or an outside tap does not close the dialog; only
        // the close button or a completed save does.
        isCancelable = false
        // The name falls back from the view params to the stored nickname, then to a default
        // string resource.
        headerBinding.etName.setText(
            when {
                viewParams.name.hasContent() -> viewParams.name
                AppPreferences.getInstance().getUserNick().hasContent() -> AppPreferences.getInstance().getUserNick()
                else -> getString(StringIds.account_nickname)
            }
        )
        val areaCode = when {
            viewParams.countryCode.hasContent() -> viewParams.countryCode
            else -> AppPreferences.getInstance().getCountryCode()
        }
        setAreaCode(areaCode)
        val phone = when {
            viewParams.phone.hasContent() -> viewParams.phone
            else -> AppPreferences.getInstance().getUserPhone()
        }
        headerBinding.etPhone.setText(phone)
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.addressLiveData.observe(this) {
            addressAdapter.setList(processAddressList(it))
            // Example: with addressId 7 present in the list, 7 is selected. If the id is 0 or
            // missing, the first address is selected. An empty list selects nothing, so
            // selectedAddressId keeps its earlier value, which starts at 0.
            if (viewParams.addressId != 0L && it.any { address -> address.addressId == viewParams.addressId }) {
                selectAddress(viewParams.addressId)
            } else {
                it.firstOrNull()?.let { address -> selectAddress(address.addressId) }
            }
        }
        // The request is sent only after the observer is registered.
        viewModel.requestAddresses()
    }

    private fun processAddressList(list: List<DeliveryAddress>): MutableList<Any> {
        val addressList = mutableListOf<Any>()
        // 添加上地址
        addressList.add(1)
        // The marker 1 is always the first data entry, even when the list is empty.
        addressList.addAll(list)
        return addressList
    }

    /**
     * 完成
     *
     */
    private fun save() {
        // selectedAddressId can still be 0 here if no address was ever selected; the result block
        // runs only when submit invokes it.
        addressHelper.submit(selectedAddressId) {
            val bundle = Intent().apply {
                putExtra(
                    "key_select_group_address",
                    it
                )
            }
            dismissForResult(2104, bundle)
        }
    }

    /**
     * 选择地址
     *
     */
    private fun selectAddress(addressId: Long) {
        // An id of 0 counts as no address, so the current selection is kept.
        if (addressId == 0L) {
            return
        }
        this.selectedAddressId = addressId
        addressAdapter.selectAddress(this.selectedAddressId)
        // A full refresh is needed because both the previously selected row and the newly selected
        // row change.
        addressAdapter.notifyDataSetChanged()
    }

    /**
     * The marker entry is not a DeliveryAddress, so the safe cast turns a click on it into a
     * no-op.
     */
    private val itemClick = OnItemClickListener { adapter, _, position ->
        val address = (adapter.data[position] as? DeliveryAddress) ?: return@OnItemClickListener
        selectAddress(address.addressId)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.iv_close -> {
                dismiss()
            }

            ViewIds.tv_phone_code -> {
                // Opens the country picker by route path; this method does not itself apply the
                // chosen code.
                navi.navigate("/app/ui/other/select/CountrySelectionActivity")
            }

            ViewIds.tv_save -> {
                save()
            }
        }
    }


    /**
     * 设置区号
     *
     */
    fun setAreaCode(areaCode: String?) {
        // The form's country code and the visible label are updated together so they do not drift
        // apart.
        addressHelper.setCountryCode(areaCode)
        headerBinding.phoneCodeText.text = "+ $areaCode"
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        // Example: on a 2000 px tall screen at density 3, 224 dp is 672 px, so the dialog is 1328
        // px tall.
        params.height = ScreenUtils.getScreenHeight(context) - dpToPx(224f)
    }

    override fun createContentView(): View {
        return getBinding().root
    }

    companion object {
        const val PATH = "/app/ui/order/checkout/address/CheckOutGroupAddressDialogFragment"
    }
}
