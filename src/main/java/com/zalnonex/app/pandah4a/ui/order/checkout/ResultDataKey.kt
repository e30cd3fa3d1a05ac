package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * Names one result stream of CheckOutOrderViewModel; T is the value type the stream carries, so
 * loadResultData(key) and loadErrorData(key) hand back a LiveData of that type.
 */
class ResultDataKey<T>(val name: String) {

    override fun toString(): String = name
}
