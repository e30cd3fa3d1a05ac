/*
 * Gives NormalBottomPromptDialogFragment typed access to its bottom-prompt layout through
 * extension properties. Each view getter reads through holder, which asks the shared
 * DefaultViewBindingFactory for this fragment's binding and passes a lambda that inflates the
 * layout with attachToParent set to false. No view is stored in a field, so every access repeats
 * that lookup.
 */
package com.zalnonex.app.pandah4a.ui.other.prompt.normal

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.core.widget.NestedScrollView
import com.zalnonex.app.pandah4a.databinding.FragmentDialogNormalPromptBottomBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The factory's result is cast to the concrete binding type, so a holder of any other type makes
 * this getter throw.
 */
val NormalBottomPromptDialogFragment.holder: FragmentDialogNormalPromptBottomBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentDialogNormalPromptBottomBinding.inflate(inflater, root, false)
    }

val NormalBottomPromptDialogFragment.barrierTitle: Barrier
    get() = holder.barrierTitle

val NormalBottomPromptDialogFragment.tvNormalPromptTitle: TextView
    get() = holder.tvNormalPromptTitle

val NormalBottomPromptDialogFragment.tvNormalPromptContent: TextView
    get() = holder.tvNormalPromptContent

val NormalBottomPromptDialogFragment.tvNormalPromptPositive: TextView
    get() = holder.tvNormalPromptPositive

val NormalBottomPromptDialogFragment.tvNormalPromptNegative: TextView
    get() = holder.tvNormalPromptNegative

val NormalBottomPromptDialogFragment.nsvNormalPromptContent: NestedScrollView
    get() = holder.nsvNormalPromptContent

val NormalBottomPromptDialogFragment.ivClose: ImageView
    get() = holder.ivClose
