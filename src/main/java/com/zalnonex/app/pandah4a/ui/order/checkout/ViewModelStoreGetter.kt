/*
 * Returns the activity's viewModelStore on every call, reading it when invoked rather than when
 * this object is constructed.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : ()-> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
