/*
 * Exposes the close button and popup image of this dialog fragment's layout as extension
 * properties. Each view getter reads holder, so every access asks the binding factory for the
 * fragment's binding again before picking out the view.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.recover

import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.zalnonex.app.pandah4a.databinding.FragmentDialogMarketStoreRecoverBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * fragment_dialog_market_store_recover
 */
val MarketStoreRecoverNewerDialogFragment.holder: FragmentDialogMarketStoreRecoverBinding
    get() {
        // The factory gets this fragment and a lambda that inflates the layout; false means
        // inflate does not add the root to viewGroup itself.
        val bindingHolder: ViewBinding = DefaultViewBindingFactory.getInstance().getBindingHolder(
            this
        ) { layoutInflater, viewGroup -> FragmentDialogMarketStoreRecoverBinding.inflate(layoutInflater, viewGroup, false) }

        // The factory returns the general ViewBinding type, so this cast can throw
        // ClassCastException if another binding class comes back.
        return bindingHolder as FragmentDialogMarketStoreRecoverBinding
    }

//================================================ 获取视图 ====================================================

/**
 * 获取关闭按钮
 */
val MarketStoreRecoverNewerDialogFragment.ivClose: ImageView
    get() = holder.ivClose

/**
 * 获取弹窗图片
 *
 */
val MarketStoreRecoverNewerDialogFragment.ivRecoverNewer: ImageView
    get() = holder.ivRecoverNewer
