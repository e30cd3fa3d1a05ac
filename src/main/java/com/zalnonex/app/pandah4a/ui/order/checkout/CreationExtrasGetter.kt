/*
 * Supplies ViewModel creation extras on each call. It uses the given producer when one was passed,
 * and otherwise falls back to the activity's defaultViewModelCreationExtras.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity:ComponentActivity,
    ) : ()->CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
