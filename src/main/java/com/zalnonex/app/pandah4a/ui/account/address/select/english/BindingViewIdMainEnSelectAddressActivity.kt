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
val EnSelectAddressActivity.holder: ActivityEnSelectAddressBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        ActivityEnSelectAddressBinding.inflate(inflater, root, false)
    } as ActivityEnSelectAddressBinding

val EnSelectAddressActivity.ablTitle: AppBarLayout
    get() = holder.ablTitle

val EnSelectAddressActivity.clTopHeader: ConstraintLayout
    get() = holder.clTopHeader

val EnSelectAddressActivity.ivSearch: ImageView
    get() = holder.ivSearch

val EnSelectAddressActivity.rvContent: RecyclerView
    get() = holder.rvContent

val EnSelectAddressActivity.srlContent: SmartRefreshLayout4PreLoad
    get() = holder.srlContent

val EnSelectAddressActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbarExtMainView

val EnSelectAddressActivity.tvTip: CustomSpaceTextView
    get() = holder.tvTip

val EnSelectAddressActivity.tvTitle: CustomSpaceTextView
    get() = holder.tvTitle

val EnSelectAddressActivity.vSearchBg: View
    get() = holder.vSearchBg
