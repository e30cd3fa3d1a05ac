/*
 * Provides the activity's ViewModelStore through a zero-argument function, looking up the property
 * anew each time it runs.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val activity:ComponentActivity) : ()-> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
