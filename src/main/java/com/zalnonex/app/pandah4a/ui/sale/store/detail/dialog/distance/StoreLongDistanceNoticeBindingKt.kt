/*
 * Gives StoreLongDistanceNoticeDialogFragment a binding property that asks ViewBindingHelper for a
 * binding held for this fragment, supplying the layout inflate step as a lambda.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.distance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogStoreLongDistanceNoticeBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflates with attachToParent false, so the container only supplies layout params and the view is
 * not added to it here.
 */
private fun inflateBinding(
    inflater: LayoutInflater, container: ViewGroup?
): FragmentDialogStoreLongDistanceNoticeBinding =
    FragmentDialogStoreLongDistanceNoticeBinding.inflate(inflater, container, false)

val StoreLongDistanceNoticeDialogFragment.binding: FragmentDialogStoreLongDistanceNoticeBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, container ->
        inflateBinding(inflater, container)
    }
