/*
 * getBinding asks ViewBindingHelper for the binding held for a SelectedSkuDialogFragment. It
 * passes a lambda that can inflate DialogFragmentSelectedSkuBinding, then casts the result back to
 * that type.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.selected

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalnonex.app.pandah4a.databinding.DialogFragmentSelectedSkuBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

object SelectedSkuBinding {

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentSelectedSkuBinding {
        // attachToParent is false, so the caller decides where the root view is attached.
        return DialogFragmentSelectedSkuBinding.inflate(inflater, container, false)
    }

    @JvmStatic
    fun getBinding(fragment: SelectedSkuDialogFragment): DialogFragmentSelectedSkuBinding {
        val binding: ViewBinding = ViewBindingHelper.getInstance()
            .getBindingHolder(fragment) { inflater, container -> inflateBinding(inflater, container) }
        // If the helper returns a binding of another type, this cast throws ClassCastException.
        return binding as DialogFragmentSelectedSkuBinding
    }
}
