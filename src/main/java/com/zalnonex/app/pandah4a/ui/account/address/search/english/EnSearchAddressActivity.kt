/*
 * Provides an address search screen. The keyboard search action sends the trimmed query to
 * EnSearchAddressViewModel, and addressListLiveData is mapped into rows for EnAddressItemAdapter.
 * Tapping a row asks the view model for that entry's location, and locationLiveData then feeds
 * processAddressDetail. That method matches the location back to a row and decides the outcome: a
 * country switch dialog, a result popped back to EnSelectAddressActivity, or the address main page
 * opened with a new DeliveryAddress for a logged-in user.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.english

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams
import com.zalnonex.app.pandah4a.ui.account.address.search.english.entity.EnSearchAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.select.english.EnSelectAddressActivity
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.AddressItemBean
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.LocationAddressBean
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.zalnonex.app.pandah4a.ui.account.address.select.ChangeAddressHelper as LocationHelper
import com.zalnonex.app.pandah4a.ui.account.address.select.ChangeAddressHelper
import app.flags.ActivityStack
import app.flags.LoginManager
import app.qualalix.AppPreferences
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @description：英文地址搜索页
 */
@Route(extras = 1, path = EnSearchAddressActivity.PATH)
class EnSearchAddressActivity : BaseAnalyticsActivity<EnSearchAddressViewParams, EnSearchAddressViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/address/search/english/EnSearchAddressActivity"
    }

    private val resultAdapter by lazy { EnAddressItemAdapter() }

    private val locationHelper by lazy { ChangeAddressHelper(this@EnSearchAddressActivity) }

    override fun bindData(argsBundle: Bundle) {
        // 订阅 ViewModel 的搜索结果
        viewModel.addressListLiveData.observe(this) { list ->
            processSearchReturn(list)
        }

        // 订阅选中地址的定位详情
        viewModel.locationLiveData.observe(this) { location ->
            processAddressDetail(location)
        }

    }

    override fun getScreenName(): String
        = "搜索地址"
    override fun getViewCode(): Int
        = 20250
    override fun getViewModelClass(): Class<EnSearchAddressViewModel>
        = EnSearchAddressViewModel::class.java

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun initListener(argsBundle: Bundle) {
        // 搜索框键盘搜索动作（3）监听：内容非空时调用 ViewModel 的搜索方法
        InputMethodHelper.setOnEditorActionListener(binding.etSearch, 3) { text ->
            val content = text.trim().toString()
            // A query of only whitespace trims to empty and is dropped, so no search is sent.
            if (StringUtils.hasContent(content)) {
                viewModel.searchAddress(content)
            }
        }

        // 点击地址项：加载该地址的定位详情
        resultAdapter.setOnItemClickListener { _, _, position ->
            val list = viewModel.addressListLiveData.value ?: return@setOnItemClickListener
            // The position indexes the view model's list, not the adapter's. This works because
            // processSearchReturn maps that list one to one and in the same order. If the live
            // data holds null, the click is ignored.
            viewModel.loadLocation(list[position])
        }
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvContent.layoutManager =
            LinearLayoutManager(this@EnSearchAddressActivity)
        binding.rvContent.adapter = resultAdapter

        InputMethodHelper.showSoftInput(this, binding.etSearch, 500L)

    }

    /**
     * 处理地址选择
     */
    private fun processAddressDetail(location: LocationAddressBean) {
        // The location reply carries no reference to the tapped row, so the row is found again by
        // comparing building name and getAddress() with addressName and addressSpecific. When
        // several rows match, the first one wins. When none matches, nothing happens.
        val selectedItem = resultAdapter.data.firstOrNull {
            it.buildingName == location.addressName && it.getAddress() == location.addressSpecific
        } ?: return

        // 检查是否需要显示确认弹窗
        if (!showConfirmIfNeeded(selectedItem, location)) {
            // A user who is not logged in never reaches the address main page. They only get the
            // return path, which itself does nothing unless EnSelectAddressActivity is on the
            // stack.
            if (!LoginManager.getInstance().isLoggedIn) {
                returnSelectedAddress(selectedItem, location)
                return
            }
            // Coordinates, country and region fields come from the location lookup, while the
            // building name and address come from the list row.
            DeliveryAddress().apply {
                addLongitude = location.lng
                addLatitude = location.lat
                buildingName = selectedItem.buildingName
                addLocation = selectedItem.getAddress()
                addCountry = location.country

                addProvince = location.province
                addCity = location.city
                addStreet = location.street
                buildingNumber = location.buildingNumber
            }.run {
                // This path runs for a logged-in user when no dialog was shown, including when
                // EnSelectAddressActivity is on the stack but the countries do not trigger the
                // dialog.
                navi.openPageWithParams(
                    "/app/ui/account/address/main/AddressMainActivity",
                    AddressMainViewParams(this),
                )
            }
        }
    }

    /**
     * 显示确认弹窗
     * @return 是否已处理（true 表示弹窗已显示，无需继续；false 表示无需弹窗）
     */
    private fun showConfirmIfNeeded(selectedItem: AddressBean, location: LocationAddressBean): Boolean {
        // 从栈中查找 EnSelectAddressActivity

        val selectActivity = ActivityStack.getInstance().findActivity {
            it is EnSelectAddressActivity
        }

        // With no EnSelectAddressActivity on the stack, no dialog is considered and the method
        // returns false, so the caller carries on.
        if (selectActivity != null) {
            // 当前选择的国家
            val currentCountry = AppPreferences.getInstance().selectedCountry
            val selectedCountry = location.country

            // 检查是否跨国家（使用 LocationHelper）
            if (locationHelper.isShowLogoutDialog(
                    currentCountry,
                    selectedCountry
                )
            ) {
                // 显示“切换国家”确认弹窗
                locationHelper.showLogoutDialog({
                    // 确认回调：返回选中的地址给选择页面
                    returnSelectedAddress(selectedItem, location)
                }, {
                    // 取消回调：不处理
                })
                // True is returned as soon as the dialog is shown, before the user chooses.
                // Confirming later calls returnSelectedAddress, and cancelling leaves the screen
                // unchanged.
                return true
            }
        }
        return false
    }

    /**
     * 将选中地址转换为 AddressBean，并返回给选择页面
     */
    private fun returnSelectedAddress(selectedItem: AddressBean, location: LocationAddressBean) {
        // 构造返回的地址对象
        val returnBean = com.zalnonex.app.pandah4a.base.logic.entity.AddressBean().apply {
            addCountry = location.country
            addLatitude = location.lat
            addLongitude = location.lng
            addLocation = selectedItem.getAddress()
            addPostCode = selectedItem.postcode
        }

        // 栈中存在 EnSelectAddressActivity 时才返回结果
        ActivityStack.getInstance().findActivity {
            it is EnSelectAddressActivity
        } ?: return
        val requestCode = 2124
        // 构造返回 Intent
        val resultIntent = android.content.Intent().apply {
            // 传递选中的地址对象
            putExtra("object", returnBean)
        }
        navi.popToWithResult(
            "/app/ui/account/address/select/english/EnSelectAddressActivity", requestCode, resultIntent
        )
    }

    /**
     * 更新适配器数据
     */
    private fun processSearchReturn(list: List<AddressItemBean>) {
        // setList replaces all rows on each result. For example, two search items become two rows
        // in the same order, with addressSpecific stored as address and addressName as
        // buildingName, which the row matching in processAddressDetail depends on.
        resultAdapter.setList(list.map {
            AddressBean().apply {
                address = it.addressSpecific
                buildingName = it.addressName
                latitude = it.lat
                longitude = it.lng
            }
        })
    }
}
