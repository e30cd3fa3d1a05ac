/*
 * Single-method callback, usable as a Kotlin lambda, that reports a double tap.
 */
package com.ixrotix.panda.android.lib.zxing.view

fun interface OnDoubleTapListener {
    fun onDoubleTap()
}
