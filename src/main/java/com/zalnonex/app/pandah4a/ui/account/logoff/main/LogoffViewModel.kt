/*
 * Serves as the log-off screen's view model, typed on its view params, holding one lazily created
 * LiveData of any value.
 */
package com.zalnonex.app.pandah4a.ui.account.logoff.main

import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.ui.account.logoff.main.entity.LogoffViewParams

class LogoffViewModel : BaseViewModel<LogoffViewParams>() {

    private val dataLiveData by lazy { newDataLiveData() }

    private fun newDataLiveData() = MutableLiveData<Any?>()
}
