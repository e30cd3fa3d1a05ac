/*
 * Exposes the activity's default ViewModel factory as a zero-argument function, looking the
 * property up each time it is called.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactorySupplier(private val activity:ComponentActivity) : ()->ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
