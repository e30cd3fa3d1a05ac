/*
 * Supplies the evaluation tips dialog's view binding through ViewBindingHelper's holder for the
 * fragment. The holder inflates FragmentDialogAppEvaluationTipsBinding without attaching it to the
 * parent, because the fragment returns the root itself from createContentView.
 */
package com.zalnonex.app.pandah4a.evaluation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogAppEvaluationTipsBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val AppEvaluationTipsDialogFragment.binding: FragmentDialogAppEvaluationTipsBinding
    get() {
        return ViewBindingHelper.getInstanceLazy()
            .getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
                FragmentDialogAppEvaluationTipsBinding.inflate(inflater, group, false)
            }
    }
