// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): util.getItemView, inflates a row layout into its parent's params.
@file:JvmName("AdapterUtilsKt")
package com.chad.library.adapter.base.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View =
    LayoutInflater.from(context).inflate(layoutResId, this, false)
