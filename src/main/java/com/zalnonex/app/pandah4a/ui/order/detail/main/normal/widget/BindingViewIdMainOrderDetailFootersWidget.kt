/*
 * Gives OrderDetailFootersWidget typed access to its LayoutWidgetOrderDetailFootersBinding,
 * fetched from DefaultViewBindingFactory with a lambda that inflates the layout unattached, then
 * cast to the binding type.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailFootersBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val OrderDetailFootersWidget.holder: LayoutWidgetOrderDetailFootersBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? -> LayoutWidgetOrderDetailFootersBinding.inflate(inflater, root, false) }
