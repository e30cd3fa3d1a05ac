/*
 * Shared error hook with an empty default, so implementers override it only when needed.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

interface ILocationException {
    fun onLocationError(e: Exception) {}
}
