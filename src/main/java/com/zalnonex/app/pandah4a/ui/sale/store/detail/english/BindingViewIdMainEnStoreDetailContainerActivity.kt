/*
 * Gives EnStoreDetailContainerActivity typed access to the views of its store detail layout
 * through extension properties. Each property resolves through holder. holder asks
 * DefaultViewBindingFactory for the EnActivityStoreDetailBinding tied to this activity, supplying
 * a lambda that inflates the layout without attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.EnActivityStoreDetailBinding
import com.zalnonex.app.pandah4a.databinding.LayoutEnStoreDetailHeaderNewBinding
import com.zalnonex.app.pandah4a.databinding.LayoutEnStoreHomeToolBarBinding
import com.zalnonex.app.pandah4a.widget.EnCartShopLayout
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val EnStoreDetailContainerActivity.holder: EnActivityStoreDetailBinding
    get() {
        return DefaultViewBindingFactory.getInstance().getBindingHolder(this, { inflater, container ->
            EnActivityStoreDetailBinding.inflate(inflater, container, false)
        })
    }
/**
 * This returns the nested binding of an included header layout rather than a View, so callers
 * reach its child views through that binding object.
 */
val EnStoreDetailContainerActivity.ablHeader: LayoutEnStoreDetailHeaderNewBinding
    get() {
        return this.holder.ablHeader
    }
val EnStoreDetailContainerActivity.clEnStoreHomeRootView: ConstraintLayout
    get() {
        return this.holder.clStoreDetailContainer
    }
val EnStoreDetailContainerActivity.clStoreDetailContainer: CoordinatorLayout
    get() {
        return this.holder.clStoreDetailContainerCoordinatorLayout
    }
/**
 * Like ablHeader, this is a nested include binding for the toolbar layout, not a single view.
 */
val EnStoreDetailContainerActivity.clStoreDetailTitleBar: LayoutEnStoreHomeToolBarBinding
    get() {
        return this.holder.clStoreDetailTitleBar
    }
val EnStoreDetailContainerActivity.enStoreHomeCarShopLayout: EnCartShopLayout
    get() {
        return this.holder.enStoreHomeCarShopLayout
    }
val EnStoreDetailContainerActivity.rvEnStoreHomeMenu: RecyclerView
    get() {
        return this.holder.rvEnStoreHomeMenu
    }
