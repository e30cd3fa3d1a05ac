package com.zalnonex.app.pandah4a.ui.fresh.checkout.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a `(T) -> Unit` lambda as an [Observer]; two wrappers are equal
 * when they wrap the same function.
 */
internal class FunctionObserverAdapter<T>(
  private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

  override fun onChanged(value: T) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  /**
   * Two wrappers around the same lambda are equal, so a new wrapper matches an observer that is
   * already registered.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter &&
        function == other.getFunctionDelegate()
  }

  /**
   * Must agree with equals, so the hash comes from the wrapped function.
   */
  override fun hashCode(): Int {
    return function.hashCode()
  }
}
