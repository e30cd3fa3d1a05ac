/*
 * Base for store-detail item binders: keeps one optional click listener, set through
 * registerOnClickListener, that subclasses forward view clicks to.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder

import android.view.View

import com.chad.library.adapter.base.binder.QuickItemBinder

abstract class BaseGroupStoreItemBinder<T> : QuickItemBinder<T>() {
    protected var clickListener: View.OnClickListener? = null

    fun registerOnClickListener(listener: View.OnClickListener) {
        this.clickListener = listener
    }
}
