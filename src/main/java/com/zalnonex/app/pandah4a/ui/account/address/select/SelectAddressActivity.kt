/*
 * Lets the user choose an address on one screen that switches between a delivery-address list
 * fragment and a search fragment. setSearchMode shows one container and hides the other. Both
 * fragments are created lazily, and the first access also adds each one to its container. Every
 * pick, whether a saved address, the current location or a search result, is mapped to AddressBean
 * and goes through selectAndReturn. That method either returns the bean to the caller as an
 * activity result or passes it to ChangeAddressHelper with callbacks for storing the home address
 * id and for finishing.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.delivery.DeliveryAddressFragment
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.SelectAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.UserLocationBean
import com.zalnonex.app.pandah4a.ui.account.address.select.search.SearchAddressByGoogleFragment
import com.zalnonex.app.pandah4a.ui.account.address.select.search.entity.SearchAddressByGoogleViewParams
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtilsKt
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.popup.reissue.ReissueRedManager
import app.advert.PrivacyTextHelper
import app.flags.LiveDataCache
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.qualalix.AppPreferences
import com.zalnonex.app.pandah4a.ui.account.address.select.ChangeAddressHelper as ProcessorRouter
import com.zalnonex.app.pandah4a.ui.account.address.select.ChangeAddressHelper
import address.AddressSelectListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst

@Route(path = SelectAddressActivity.PATH, extras = 1)
class SelectAddressActivity : BaseAnalyticsActivity<SelectAddressViewParams, SelectAddressViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/address/select/SelectAddressActivity"
    }

    /**
     * While this is true, the next onTextChanged call is skipped and the flag is reset, so each
     * setting swallows only one change.
     */
    private var suppressTextChange = false
    /**
     * Created on first access, which also adds it to fl_delivery_container. setupDeliveryListener
     * reads it, so wiring the listener also attaches the fragment.
     */
    private val deliveryFragment by lazy {
        createDeliveryFragment()
    }
    private val deliveryContainer: FrameLayout by lazy { findViewById<FrameLayout>(ViewIds.fl_delivery_container) }
    private val searchContainer: FrameLayout by lazy { findViewById<FrameLayout>(ViewIds.fl_search_container) }
    private val searchEditText: EditText by lazy { findViewById<EditText>(ViewIds.et_search) }
    /**
     * Uses the same lazy pattern, attached to fl_search_container on first access.
     */
    private val searchFragment by lazy {
        createSearchFragment()
    }

    private val helper by lazy {
        ChangeAddressHelper(this)
    }

    override fun getContentViewResId(): Int = LayoutIds.activity_select_address

    override fun getViewCode(): Int = 20256

    override fun getScreenName(): String = "\u9009\u62e9\u5730\u5740"

    override fun getViewModelClass(): Class<SelectAddressViewModel> = SelectAddressViewModel::class.java

    override fun bindData(argsBundle: Bundle) {
        // Starts in list mode, with the delivery container visible and the search container, the
        // search/cancel button and the keyboard hidden.
        setSearchMode(false)
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.tv_search_or_cancel, ViewIds.et_search)

        setupDeliveryListener()
        setupSearchListener()
        setupSearchInput()
    }

    private fun setupDeliveryListener() {
        deliveryFragment.setDeliveryAddressFragmentOnClickListener(object : DeliveryAddressFragment.DeliveryAddressClickListener {
            override fun onAddressClick(bean: DeliveryAddress?) {
                bean ?: return
                // Saved addresses keep their addressId, and the success callback stores it as the
                // home address id.
                selectAndReturn(toAddressBean(bean)) {
                    saveAddressId(it)
                }
            }

            override fun onLocationClick(bean: UserLocationBean?) {
                bean ?: return
                // A located position has no addressId, so success resets the stored home address
                // id to 0 instead.
                selectAndReturn(toAddressBeanFromLocation(bean)) {
                    clearAddressId(it)
                }
            }
        })
    }

    private fun setupSearchListener() {
        searchFragment.addressSelectCallBack = (object : AddressSelectListener {
            override fun onAddressSelected(addressInfo: com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean) {
                // Search results also carry no id, so success resets the stored id to 0 as well.
                selectAndReturn(toAddressBeanFromMap(addressInfo)) {
                    clearAddressId(it)
                }
            }
        })
    }

    private fun setupSearchInput() {
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (suppressTextChange) {
                    suppressTextChange = false
                    return
                }
                // Null or empty text counts as empty. Example: typing "a" then deleting it sets
                // the flag to false, then to true, and the second change switches to search mode
                // with the empty view. Non-empty text only updates the flag and does not start a
                // search.
                val isEmpty = s?.toString().isNullOrEmpty()
                searchFragment.isSearchWordEmpty = isEmpty
                if (isEmpty) {
                    showSearchEmpty()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The listener returns true for every action, so it consumes all of them, but only
        // IME_ACTION_SEARCH submits.
        searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchSubmit()
            }
            true
        }
    }

    private fun onSearchSubmit() {
        // Empty text is never sent to the fragment, so pressing search on a blank field does
        // nothing.
        if (StringUtilsKt.isNotEmpty(searchEditText.text.toString())) {
            searchFragment.searchAddress(searchEditText.text.toString())
        }
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            // This button only submits the current text and does not leave search mode.
            ViewIds.tv_search_or_cancel -> {
                onSearchSubmit()
            }

            ViewIds.et_search -> {
                showSearchFocus()
            }
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Only result code 2088 makes the delivery list reload its first page. Any other result is
        // ignored.
        if (resultModel.resultCode == 2088) {
            deliveryFragment.requestFirstPageDeliveryAddress()
        }
    }

    fun showSearchFocus() {
        setSearchMode(true)
        searchEditText.isCursorVisible = true
    }

    private fun showSearchEmpty() {
        searchFragment.showEmptyView()
        setSearchMode(true)
    }

    private fun setSearchMode(isSearch: Boolean) {
        ViewUtils.setViewsVisibleIf(!isSearch, deliveryContainer)
        ViewUtils.setViewsVisibleIf(isSearch, searchContainer)
        views.setVisible(isSearch, ViewIds.tv_search_or_cancel)

        if (isSearch) {
            // Posting runs the focus and keyboard calls in a later UI-thread message instead of
            // inside this visibility change.
            searchEditText.post {
                searchEditText.isFocusable = true
                searchEditText.isFocusableInTouchMode = true
                InputMethodHelper.showKeyboard(this, searchEditText)
            }
        } else {
            InputMethodHelper.hideKeyboard(searchEditText)
        }
    }

    /**
     * Of the three mappers, only this one carries an addressId and a postcode, both taken from the
     * saved delivery address.
     */
    private fun toAddressBean(bean: DeliveryAddress): AddressBean {
        return AddressBean().apply {
            addressId = bean.addressId
            addCountry = bean.addCountry
            addLatitude = bean.addLatitude
            addLongitude = bean.addLongitude
            addLocation = bean.addLocation
            addCity = bean.addCity
            addPostCode = bean.addPostCode
        }
    }

    /**
     * A search result supplies only country, coordinates and address text. City, postcode and
     * addressId stay at their AddressBean defaults.
     */
    private fun toAddressBeanFromMap(bean: com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean): AddressBean {
        val address = AddressBean()
        address.addCountry = bean.country
        address.addLatitude = bean.latitude
        address.addLongitude = bean.longitude
        address.addLocation = bean.address
        return address
    }

    /**
     * The current location fills the city from currentPositionCity but leaves addressId and
     * postcode unset.
     */
    private fun toAddressBeanFromLocation(bean: UserLocationBean): AddressBean {
        return AddressBean().apply {
            addCountry = bean.country
            addLatitude = bean.latitude
            addLongitude = bean.longitude
            addLocation = bean.currentPosition
            addCity = bean.currentPositionCity
        }
    }

    private fun createDeliveryFragment(): DeliveryAddressFragment {
        // The !! throws if the router returns null. The fragment is added inside also before the
        // cast is checked, so the cast throws afterwards if the router returned another fragment
        // type.
        return navi.createFragment("/app/ui/account/address/delivery/DeliveryAddressFragment")!!.also {
            showFragment(ViewIds.fl_delivery_container, it)
        } as DeliveryAddressFragment
    }

    private fun createSearchFragment(): SearchAddressByGoogleFragment {
        return navi.createFragmentWithParams(
            "/app/ui/account/address/select/search/SearchAddressByGoogleFragment",
            SearchAddressByGoogleViewParams(1),
        )!!.also {
            showFragment(ViewIds.fl_search_container, it)
        } as SearchAddressByGoogleFragment
    }

    private fun showFragment(@IdRes containerId: Int, fragment: Fragment) {
        // commitAllowingStateLoss lets the add run even after state has been saved, with the risk
        // that the transaction is lost on restore.
        supportFragmentManager.beginTransaction()
            .add(containerId, fragment)
            .show(fragment)
            .commitAllowingStateLoss()
    }

    private fun selectAndReturn(bean: AddressBean, onSuccess: (AddressBean) -> Unit) {
        // In this mode the bean goes straight back to the caller and onSuccess never runs, so the
        // stored home address id stays unchanged.
        if (viewParams.isUnReturnHome) {
            returnResult(bean)
            return
        }
        requestAddressSelection(bean, onSuccess)
    }

    private fun requestAddressSelection(bean: AddressBean, onSuccess: (AddressBean) -> Unit) {
        // The selected country from preferences goes to the helper along with both callbacks.
        // finishWithAddress is the one that finishes the screen.
        val country = AppPreferences.getInstance().selectedCountry
        helper.changeAddress(country, bean, onSuccess, { finishWithAddress(it) })
    }

    private fun saveAddressId(bean: AddressBean) {
        AppPreferences.getInstance()
            .setKeyHomeSelAddressId(NumberUtils.parseInt(bean.addressId))
            .apply()
    }

    private fun clearAddressId(bean: AddressBean) {
        AppPreferences.getInstance()
            .setKeyHomeSelAddressId(0)
            .apply()
    }

    private fun returnResult(address: AddressBean) {
        InputMethodHelper.hideKeyboard(searchEditText)
        val intent = Intent()
        // The caller reads the bean under key_select_address with result code
        // SELECT_ADDRESS_RETURN.
        intent.putExtra("key_select_address", address)
        navi.finishWithIntent(ResultCodeConst.SELECT_ADDRESS_RETURN, intent)
    }

    private fun finishWithAddress(bean: AddressBean) {
        ReissueRedManager.getInstance().resetState(true)
        InputMethodHelper.hideKeyboard(searchEditText)
        // The loading indicator stays up until runAfterTranslateSwitch runs the block. That block
        // hides it, posts the bean on the event_key_home_address_changed LiveData and then goes
        // back.
        msgBox.showLoading()
        PrivacyTextHelper.runAfterTranslateSwitch {
            msgBox.hideLoading()
            LiveDataCache.getInstance().getLiveData<AddressBean>("event_key_home_address_changed")
                .postValue(bean)
            processBack()
        }
    }
}
