/*
 * Abstract base for order list content fragments that pins the MVVM params and view model types
 * together and requires each subclass to supply a content refresh and a view code.
 */
package com.zalnonex.app.pandah4a.ui.order.list

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel

abstract class BaseOrderListContentFragment<TParams : BaseViewParams, TViewModel : BaseViewModel<TParams>>
    : BaseMvvmFragment<TParams, TViewModel>() {

    abstract fun refreshContent()

    /** Restart hook for subclasses; does nothing by default. */
    open fun processFragment4Restart() {

    }

    abstract override fun getViewCode(): Int

    /**
     * Null whenever the parent fragment is not an OrderListContainerNewFragment, so every caller
     * must handle a missing container.
     */
    protected val listContainerFragment: OrderListContainerNewFragment?
        get() = parentFragment as? OrderListContainerNewFragment
}
