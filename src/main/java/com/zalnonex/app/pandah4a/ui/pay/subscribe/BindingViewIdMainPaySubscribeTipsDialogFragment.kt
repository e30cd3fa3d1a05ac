/*
 * Extension properties give PaySubscribeTipsDialogFragment access to its view binding and the
 * author and cancel text views inside it.
 */
package com.zalnonex.app.pandah4a.ui.pay.subscribe

import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.DialogFragmentPaySubscribeTipsBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Each read asks the shared factory for this fragment's binding; the lambda tells it to inflate
 * without attaching to root.
 */
val PaySubscribeTipsDialogFragment.holder: DialogFragmentPaySubscribeTipsBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(
        this
    ) { inflater, root -> DialogFragmentPaySubscribeTipsBinding.inflate(inflater, root, false) }
val PaySubscribeTipsDialogFragment.tvAuthor: TextView
    get() = holder.tvAuthor
val PaySubscribeTipsDialogFragment.tvCancel: TextView
    get() = holder.tvCancel
