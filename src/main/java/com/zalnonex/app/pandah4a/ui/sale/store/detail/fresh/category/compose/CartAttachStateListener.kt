/*
 * Removes a grid cell's two cart observers, registered with observeForever, once the cell's view
 * leaves the window.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.compose

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class CartAttachStateListener(
    private val countLiveData: LiveData<Int>,
    private val countObserver: Observer<Int>,
    private val estimatedPriceLiveData: LiveData<Int>,
    private val estimatedPriceObserver: Observer<Int>,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        countLiveData.removeObserver(countObserver)
        estimatedPriceLiveData.removeObserver(estimatedPriceObserver)
        // Unregistering itself keeps this cleanup to a single run per view.
        v.removeOnAttachStateChangeListener(this)
    }
}
