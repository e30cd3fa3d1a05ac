/*
 * Exposes a view binding for ObraToListActivity, obtained from a holder keyed by the activity and
 * inflated on demand without attaching to a parent.
 */
package com.zalnonex.app.pandah4a.ui.account.red.store

import com.zalnonex.app.pandah4a.databinding.ActivityObraToListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val com.zalnonex.app.pandah4a.ui.account.red.store.ObraToListActivity.binding: ActivityObraToListBinding
                get() = ViewBindingHelper.Holder.getInstance()
                        .getBindingHolder(this) { inflater, group -> ActivityObraToListBinding.inflate(inflater, group, false) }
