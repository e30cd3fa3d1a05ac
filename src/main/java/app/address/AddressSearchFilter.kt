/*
 * Runs a paged address search through AddressApi and publishes the returned addresses into a
 * LiveData supplied by the caller. The result list first passes through filterExcluded. When
 * AppStartupHelper.isChinaVivoOrOppo() is true, that step drops every address whose name contains
 * one of the excluded keywords. When CollectionUtils.isNotEmpty rejects the reply's list, nothing
 * is posted, so observers keep their previous value.
 */
package app.address

import androidx.lifecycle.MutableLiveData
import app.advert.AppStartupHelper
import app.api2.AddressApi
import scheduler.SchedulerProvider
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.AddressItemBean
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.AddressSearchResultBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import net.jalvovia.RequestHelper

object AddressSearchFilter {
    // Addresses matching these names are dropped from search results when filtering applies
    private val excludedKeywords = listOf(
        "阿鲁纳恰尔邦",
        "阿魯納恰爾邦"
    )

    /**
     * The input is copied, so the caller's list is not changed. On other devices the copy goes
     * back with nothing removed.
     */
    private fun filterExcluded(list: List<AddressItemBean>): List<AddressItemBean> {
        val filtered = list.toMutableList()

        if (AppStartupHelper.isChinaVivoOrOppo()) {
            // For example, with three results where one name contains a keyword, two are returned.
            filtered.removeIf { bean ->
                isExcluded(bean)
            }
        }
        return filtered
    }

    /**
     * A null addressName makes the safe call yield null, and null == true is false, so such an
     * address is always kept.
     */
    private fun isExcluded(bean: AddressItemBean): Boolean {
        // The address name is the receiver, so an address matches when a keyword is found inside
        // its name.
        return excludedKeywords.any { keyword ->
            bean.addressName?.contains(keyword) == true
        }
    }

    fun search(
        searchWord: String,
        page: Int,
        result: MutableLiveData<List<AddressItemBean>>,
        viewModel: BaseViewModel<*>
    ) {
        // The request is tied to the view model, and results are moved to the main thread because
        // LiveData.setValue must be called there.
        RequestHelper.requestWithCallback(AddressApi.searchAddress(searchWord, page), viewModel)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : LoadingObserver<AddressSearchResultBean>(viewModel) {
                override fun onSuccess(searchResultBean: AddressSearchResultBean) {
                    if (CollectionUtils.isNotEmpty(searchResultBean.addressList)) {
                        result.setValue(filterExcluded(searchResultBean.addressList))
                    }
                }
            })
    }

}
