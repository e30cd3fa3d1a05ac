/*
 * Fragment view model typed to AddressQueryListViewParams that holds three private
 * MutableLiveData<Any> fields. Each one uses a lazy delegate, so it is not constructed until it is
 * first accessed.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.query

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.account.address.main.query.entity.AddressQueryListViewParams

class AddressQueryListViewModel : BaseFragmentViewModel<AddressQueryListViewParams>() {

    private val firstLiveData by lazy { MutableLiveData<Any>() }
    private val secondLiveData by lazy { MutableLiveData<Any>() }
    private val thirdLiveData by lazy { MutableLiveData<Any>() }
}
