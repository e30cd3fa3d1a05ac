/*
 * Wraps a function as a LiveData Observer; wrappers of equal functions count as equal and share a
 * hash code.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.map

import androidx.lifecycle.Observer

class FunctionObserver<T>(val onChanged: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        onChanged.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && onChanged == other.onChanged
    }

    override fun hashCode(): Int {
        return onChanged.hashCode()
    }
}
