/*
 * Stops one countdown observer, registered with observeForever, once the cell view holding it
 * leaves the window.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.compose

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ProductCountDownDetachListener(
    private val countDownLiveData: LiveData<Long>?,
    private val countDownObserver: Observer<Long>,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        // When the LiveData is null, only the listener itself is removed.
        countDownLiveData?.removeObserver(countDownObserver)
        v.removeOnAttachStateChangeListener(this)
    }
}
