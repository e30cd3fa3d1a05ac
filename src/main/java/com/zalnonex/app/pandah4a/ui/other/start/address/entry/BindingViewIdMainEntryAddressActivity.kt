/*
 * Extension properties give EntryAddressActivity access to its ActivityEntryAddressBinding views.
 * The holder getter asks the shared DefaultViewBindingFactory for the binding tied to this
 * activity. It passes an inflate lambda that does not attach to the parent. Each view property
 * reads its field from that holder, so all of them resolve to the same binding.
 */
package com.zalnonex.app.pandah4a.ui.other.start.address.entry

import android.widget.FrameLayout
import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.ActivityEntryAddressBinding
import com.zalnonex.app.pandah4a.widget.ClearEditText
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 用户点击定位地址后首次进入的选址页
 * @see [com.zalnonex.app.pandah4a.ui.other.start.address.entry.EntryAddressActivity]
 */

val EntryAddressActivity.holder : ActivityEntryAddressBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, parent ->
        ActivityEntryAddressBinding.inflate(inflater, parent, false)
    }

val EntryAddressActivity.toolbarExtMainView : ToolbarExt
    get() = holder.toolbarExtMainView

val EntryAddressActivity.etSearch : ClearEditText
    get() = holder.etSearch

val EntryAddressActivity.tvSearch : TextView
    get() = holder.tvSearch

val EntryAddressActivity.flSearch : FrameLayout
    get() = holder.flSearch
