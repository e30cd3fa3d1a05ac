/*
 * Logs every value given to this LiveData in history once; posted values stay pending until their
 * main-thread setValue delivery, so it isn't logged twice.
 */
package com.ixrotix.panda.market.ui.account.cart.business.helper.lifecycle

import androidx.lifecycle.MutableLiveData

open class SavingHistoryLiveData<T> : MutableLiveData<T>() {
    private val history = ArrayList<T>()

    private val pendingPosts = ArrayList<T>()

    override fun postValue(value: T) {
        synchronized(history) {
            history.add(value)
            pendingPosts.add(value)
        }
        super.postValue(value)
    }

    override fun setValue(value: T) {
        super.setValue(value)
        synchronized(history) {
            // An identity match means this is a post's delivery; earlier pending posts were
            // coalesced, so pending [a, b] with b delivered clears both.
            val index = pendingPosts.indexOfLast { it === value }
            if (index >= 0) {
                pendingPosts.subList(0, index + 1).clear()
            } else {
                // A direct set, not from a post.
                history.add(value)
            }
        }
    }

}
