/*
 * Gives EnSearchAddressActivity its views as extension properties. holder fetches the activity's
 * ActivityEnSearchAddressBinding from the shared binding factory. Each view property then reads
 * its field from that binding on every access.
 */
@file:JvmName("BindingViewIdMainEnSearchAddressActivityKt")

package com.zalnonex.app.pandah4a.ui.account.address.search.english

import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivityEnSearchAddressBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates the layout without attaching it to root, and the factory's result is cast
 * back to the binding type.
 */
val EnSearchAddressActivity.binding: ActivityEnSearchAddressBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        ActivityEnSearchAddressBinding.inflate(inflater, root, false)
    }

val EnSearchAddressActivity.etSearch: EditText get() = binding.etSearch

val EnSearchAddressActivity.toolbarExtMainView: ToolbarExt get() = binding.toolbar

val EnSearchAddressActivity.ivSearch: ImageView get() = binding.ivSearch

val EnSearchAddressActivity.rvContent: RecyclerView get() = binding.rvContent
