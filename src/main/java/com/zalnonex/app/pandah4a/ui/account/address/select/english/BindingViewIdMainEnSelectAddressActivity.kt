/*
 * Exposes the views of EnSelectAddressActivity's layout as extension properties. holder asks
 * DefaultViewBindingFactory for the activity's binding holder and casts the result. When the
 * factory needs a new binding, it inflates ActivityEnSelectAddressBinding without attaching it to
 * the root. Every view property reads its field through holder, so all of them share whatever
 * binding the factory returns for this activity.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select.english

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.databinding.ActivityEnSelectAddressBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The cast throws ClassCastException if the factory returns a holder of another type for this
 * activity.
 */
val EnSelectAddressActivity.viewBinding: ActivityEnSelectAddressBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        ActivityEnSelectAddressBinding.inflate(inflater, root, false)
    }

val EnSelectAddressActivity.ablTitle: AppBarLayout
    get() = viewBinding.ablTitle

val EnSelectAddressActivity.clTopHeader: ConstraintLayout
    get() = viewBinding.clTopHeader

val EnSelectAddressActivity.ivSearch: ImageView
    get() = viewBinding.ivSearch

val EnSelectAddressActivity.rvContent: RecyclerView
    get() = viewBinding.rvContent

val EnSelectAddressActivity.srlContent: SmartRefreshLayout4PreLoad
    get() = viewBinding.srlContent

val EnSelectAddressActivity.toolbarExtMainView: ToolbarExt
    get() = viewBinding.toolbarExtMainView

val EnSelectAddressActivity.tvTip: CustomSpaceTextView
    get() = viewBinding.tvTip

val EnSelectAddressActivity.tvTitle: CustomSpaceTextView
    get() = viewBinding.tvTitle

val EnSelectAddressActivity.vSearchBg: View
    get() = viewBinding.vSearchBg
