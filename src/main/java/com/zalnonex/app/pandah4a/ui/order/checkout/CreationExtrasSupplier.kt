/*
 * Serves as a zero-argument source of creation extras. A non-null producer always wins, and only a
 * null producer falls back to the activity's default extras.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val extrasProducer: (()-> CreationExtras)?,
    private val activity:ComponentActivity
) : ()-> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
