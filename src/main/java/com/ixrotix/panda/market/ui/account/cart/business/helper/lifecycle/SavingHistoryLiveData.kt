package com.ixrotix.panda.market.ui.account.cart.business.helper.lifecycle

import androidx.lifecycle.MutableLiveData

open class SavingHistoryLiveData<T> : MutableLiveData<T>() {
    /**
     * Keeps every set or posted value in call order, repeats included; nothing is removed.
     */
    private val history = ArrayList<T>()

    override fun postValue(value: T) {
        super.postValue(value)
        history.add(value)
    }

    override fun setValue(value: T) {
        super.setValue(value)
        history.add(value)
    }

}
