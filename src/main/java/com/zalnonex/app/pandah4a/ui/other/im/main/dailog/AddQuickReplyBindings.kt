/*
 * Supplies the view binding for the add-quick-reply dialog. It hands the fragment to a shared
 * binding helper along with an inflate callback, and that callback builds the layout without
 * attaching it to the given container.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main.dailog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentAddQuickReplyBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

object AddQuickReplyBindings {

    private fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentAddQuickReplyBinding {
        return DialogFragmentAddQuickReplyBinding.inflate(inflater, container, false)
    }

    fun getBinding(fragment: AddQuickReplyDialogFragment): DialogFragmentAddQuickReplyBinding {
        return ViewBindingHelper.getInstanceLazy()
            .createBinding(fragment) { inflater, container ->
                inflateBinding(inflater, container)
            }
    }
}
