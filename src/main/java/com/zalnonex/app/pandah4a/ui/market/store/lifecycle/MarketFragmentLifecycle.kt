/*
 * Lets a fragment's view come from a view binding: onCreateView passes the inflater and container
 * to the supplied creator and returns the binding's root.
 */
package com.zalnonex.app.pandah4a.ui.market.store.lifecycle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.fragment.lifecycle.DefaultFragmentLifecycle

class MarketFragmentLifecycle<T : ViewBinding>(
    private val viewBindingCreator: (LayoutInflater, ViewGroup?) -> T
) : DefaultFragmentLifecycle() {

    override fun onCreateView(
        baseView: IBaseView<*>, inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding object is not kept here; only its root view goes back to the caller.
        return viewBindingCreator(inflater, container).root
    }
}
