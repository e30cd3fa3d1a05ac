/*
 * Wraps a plain function as a LiveData Observer that passes each new value straight to it.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit): androidx.lifecycle.Observer<Any?>,
  FunctionAdapter {

  override fun onChanged(p0: Any?) {
    function(p0)
  }

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  /**
   * Equal to any Observer that is also a FunctionAdapter holding the same delegate; hashCode below
   * uses that same delegate, so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    }
    return false
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }

}
