/*
 * Holds order-detail state as LiveData: fixed streams for the order model and the wait-pay
 * countdown, plus a map with one MutableLiveData per state class. Registering an object sets it on
 * the slot keyed by its runtime class.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.widget.state

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailModel

class OrderWidgetManager {

    val orderModelLive: MutableLiveData<OrderDetailModel> by lazy { MutableLiveData<OrderDetailModel>() }

    val waitPayTimeCount: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }


    private val stateLiveMap: HashMap<Class<*>, MutableLiveData<Any>> by lazy {
        HashMap<Class<*>, MutableLiveData<Any>>()
    }

    fun <T> getStateOrRegister(stateClass: Class<T>): MutableLiveData<T> {
        return getStateNotNull(stateClass) as MutableLiveData<T>
    }

    fun registerState(state: Any) {
        // This uses setValue, so it must run on the main thread. The key is the exact runtime
        // class, so a subclass instance lands in a different slot from its parent.
        getStateNotNull(state.javaClass).value = state
    }

    fun registerOrUpdateState(state: Any) {
        getStateNotNull(state.javaClass).value = state
    }

    /**
     * Get-or-create: the first lookup for a class stores an empty LiveData, so observers can
     * subscribe before any value is registered.
     */
    private fun getStateNotNull(stateClass: Class<*>): MutableLiveData<Any> {
        var state: MutableLiveData<Any>? = stateLiveMap[stateClass]
        if (state == null) {
            state = MutableLiveData()
            stateLiveMap[stateClass] = state
        }

        return state
    }
}
