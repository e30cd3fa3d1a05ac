/*
 * Gives OrderDetailMerchantServiceWidget typed access to the ComposeView of a shared vertical
 * compose item binding. It goes through holder on every read.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import androidx.compose.ui.platform.ComposeView

import com.zalnonex.app.pandah4a.databinding.ItemRecyclerComposeVerticalDefaultBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val OrderDetailMerchantServiceWidget.holder: ItemRecyclerComposeVerticalDefaultBinding
    get() {
        val bindingHolder = DefaultViewBindingFactory.getInstance()
            .getBindingHolder(this) { inflater, root ->
                ItemRecyclerComposeVerticalDefaultBinding.inflate(inflater, root, false)
            }

        // Because the cast comes after the factory call, a holder of another binding type fails
        // here with ClassCastException.
        return bindingHolder
    }


val OrderDetailMerchantServiceWidget.cvContainer: ComposeView
    get() = holder.composeView
