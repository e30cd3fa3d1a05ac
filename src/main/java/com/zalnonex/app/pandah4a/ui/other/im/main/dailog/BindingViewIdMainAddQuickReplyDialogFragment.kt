/*
 * Extension properties let AddQuickReplyDialogFragment reach the content field, close icon, save
 * and title views of DialogFragmentAddQuickReplyBinding. Every view property goes through holder,
 * which requests this fragment's binding from DefaultViewBindingFactory along with an inflate
 * lambda.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main.dailog

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.DialogFragmentAddQuickReplyBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 帮助获取ViewBinding中的View
 */
val AddQuickReplyDialogFragment.holder: DialogFragmentAddQuickReplyBinding
    get() {
        // Inflation uses the inflater and parent handed to the lambda, and false keeps the root
        // detached from that parent.
        return DefaultViewBindingFactory.getInstance().
        getBindingHolder(this) {
                layoutInflater, viewGroup ->
          DialogFragmentAddQuickReplyBinding.inflate(
                layoutInflater,
                viewGroup,
                false
            )
        }
    }

/**
 * etContent is typed as EditText, so callers can read or set the entered text without a cast.
 */
val AddQuickReplyDialogFragment.etContent: EditText
    get() {
        return holder.etContent
    }

val AddQuickReplyDialogFragment.ivClose: ImageView
    get() {
        return holder.ivClose
    }

val AddQuickReplyDialogFragment.tvSave: TextView
    get() {
        return holder.tvSave
    }

val AddQuickReplyDialogFragment.tvTitle: TextView
    get() {
        return holder.tvTitle
    }
