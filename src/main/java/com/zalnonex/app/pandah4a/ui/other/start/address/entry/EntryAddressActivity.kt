/*
 * Lets the user type an address query, runs it through an embedded search fragment, and turns the
 * picked result into a coordinate lookup in the view model. When the view model reports language
 * data, either the language page opens with the selected address or the address is handed back as
 * a result. The other live data always takes the hand-back path. The search fragment is built
 * lazily and attached on first access, which happens when the listeners are installed, so it
 * exists before any typing.
 */
package com.zalnonex.app.pandah4a.ui.other.start.address.entry

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import address.AddressSelectListener
import address2.getEntryAddressBinding
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean as AppAddressBean
import com.zalnonex.app.pandah4a.ui.account.address.select.search.SearchAddressByGoogleFragment
import com.zalnonex.app.pandah4a.ui.account.address.select.search.entity.SearchAddressByGoogleViewParams
import com.zalnonex.app.pandah4a.ui.other.start.language.entity.SelectLanguageViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.util3.EditTextUtil
import watcher.SimpleTextWatcher

@Route(extras = 1, path = EntryAddressActivity.PATH)
class EntryAddressActivity : BaseAnalyticsActivity<BaseViewParams, EntryAddressViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/start/address/entry/EntryAddressActivity"
    }

    /**
     * Lazy, so the fragment is created and added to the fl_search container once, on first use.
     * The `!!` throws if the router returns null, and the cast throws if it returns another
     * fragment type.
     */
    private val searchFragment by lazy {
        val searchFragment = navi.createFragmentWithParams(
            "/app/ui/account/address/select/search/SearchAddressByGoogleFragment",
            SearchAddressByGoogleViewParams(2)
        )
        showFragment(ViewIds.fl_search, searchFragment!!)
        searchFragment as SearchAddressByGoogleFragment
    }

    override fun getViewModelClass(): Class<EntryAddressViewModel> {
        return EntryAddressViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return getEntryAddressBinding().root
    }

    override fun getViewCode(): Int {
        return 20170
    }

    override fun getScreenName(): String {
        return "输入地址"
    }


    /**
     * Both observers end in returnAddressResult, which hides the loading that updateLocation
     * showed. When isShow is 1 the language page opens instead, and the loading is not hidden
     * here.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.languageDataLiveData.observe(this) {
            if (it.isShow == 1) {
                navi.openPageWithParams(
                    "/app/ui/other/start/language/SelectLanguageActivity",
                    SelectLanguageViewParams(viewModel.selectedAddress)
                )
            } else {
                returnAddressResult()
            }
        }

        // The emitted value is ignored. returnAddressResult pops back only if an address is
        // already held; otherwise it only hides the loading.
        viewModel.flagLiveData.observe(this) {
            returnAddressResult()
        }
    }

    override fun initListener(argsBundle: Bundle) {
        getEntryAddressBinding().etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change so the search button visibility and the fragment's
                // empty-word flag follow the current text.
                views.setVisible(!s.isNullOrEmpty(), ViewIds.tv_search)
                searchFragment.isSearchWordEmpty = s.isNullOrEmpty()
            }
        })
        getEntryAddressBinding().etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAddressFromInput()
            }
            // Returning false leaves the IME action unconsumed, so default handling still runs
            // after the search.
            return@OnEditorActionListener false
        })

        views.setOnClick(ViewIds.tv_search)
        // A picked address becomes a location request, with missing coordinates sent as empty
        // strings rather than null.
        searchFragment.addressSelectCallBack = object : AddressSelectListener {
            override fun onAddressSelected(addressInfo: AppAddressBean) {
                viewModel.updateLocation(addressInfo.longitude ?: "",addressInfo.latitude?:"")
            }
        }
    }

    override fun initView(argsBundle: Bundle) {
        EditTextUtil.showKeyboard(this, getEntryAddressBinding().etSearch)
    }

    override fun onViewClick(view: View) {
        if (view.id == ViewIds.tv_search) {
            searchAddressFromInput()
        }
    }

    private fun searchAddressFromInput() {
        val query = getEntryAddressBinding().etSearch.text.toString()
        // Empty input starts no search. The text is read again for the call, so it is the same
        // value that was just checked.
        if (StringUtils.isNotEmpty(query)) {
            searchFragment.searchAddress(getEntryAddressBinding().etSearch.text.toString())
        }
    }

    private fun returnAddressResult() {
        msgBox.hideLoading()
        // With no selected address nothing is popped and the screen stays open. Otherwise the
        // address goes back to LoadingActivity under the "address" extra with code 2084.
        viewModel.selectedAddress?.let {
            navi.popToWithResult(
                "/app/ui/other/start/LoadingActivity",
                2084,
                Intent().apply {
                    putExtra("address", it)
                }
            )
        }
    }

    private fun showFragment(@IdRes id:Int,fragment: Fragment){
        // commitAllowingStateLoss lets the add go through even after the activity state is saved.
        // If that state is later restored, the transaction is lost.
        supportFragmentManager.beginTransaction().add(id,fragment).show(fragment).commitAllowingStateLoss()
    }
}
