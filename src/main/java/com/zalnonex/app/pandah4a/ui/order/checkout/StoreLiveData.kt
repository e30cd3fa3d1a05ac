package com.zalnonex.app.pandah4a.ui.order.checkout

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData of the checkout page's store that keeps its observers, so [removeObserverAll] can drop
 * them all, and that can fire as an event ([call], which sends null).
 */
open class StoreLiveData<T> : MutableLiveData<T?>() {

    private val observers = LinkedHashSet<Observer<in T?>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        observers.add(observer)
        super.observe(owner, observer)
    }

    override fun observeForever(observer: Observer<in T?>) {
        observers.add(observer)
        super.observeForever(observer)
    }

    override fun removeObserver(observer: Observer<in T?>) {
        observers.remove(observer)
        super.removeObserver(observer)
    }

    @MainThread
    fun removeObserverAll() {
        for (observer in observers.toList()) {
            removeObserver(observer)
        }
    }

    @MainThread
    fun call() {
        value = null
    }
}
