/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value to it; equality and
 * hash code follow the wrapped function, so wrappers of one function compare equal.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.address

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function : (t : T) -> Unit) : Observer<T>, FunctionAdapter {

  override fun onChanged(t: T) {
    function(t)
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    }
    return false
  }

  override fun hashCode() = getFunctionDelegate().hashCode()

}
