/*
 * Gives PreviewImageDialogFragment typed access to its layout through extension properties. The
 * view getters go through holder, which asks the shared DefaultViewBindingFactory for this
 * fragment's binding and supplies a lambda that inflates the layout without attaching it to the
 * root.
 */
package com.zalnonex.app.pandah4a.ui.other.preview

import androidx.viewpager2.widget.ViewPager2
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.DialogFragmentPreviewImageBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The factory's result is cast to the concrete binding type, so it must be a
 * DialogFragmentPreviewImageBinding or the cast throws.
 */
val PreviewImageDialogFragment.holder: DialogFragmentPreviewImageBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogFragmentPreviewImageBinding.inflate(inflater, root, false)
    }

val PreviewImageDialogFragment.vpContent: ViewPager2
    get() = holder.vpContent

val PreviewImageDialogFragment.tvTip: TextView
    get() = holder.tvTip
