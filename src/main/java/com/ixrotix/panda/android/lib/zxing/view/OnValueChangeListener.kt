/*
 * Single-method callback, usable as a Kotlin lambda, that receives a changed float value.
 */
package com.ixrotix.panda.android.lib.zxing.view

fun interface OnValueChangeListener {
    fun onValueChanged(value: Float)
}
