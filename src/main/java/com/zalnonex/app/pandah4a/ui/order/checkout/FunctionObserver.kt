package com.zalnonex.app.pandah4a.ui.order.checkout

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to an Observer; every emitted value, null included, reaches it.
 */
class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?> {

    override fun onChanged(liveDataValue: Any?) {
        function.invoke(liveDataValue)
    }
}
