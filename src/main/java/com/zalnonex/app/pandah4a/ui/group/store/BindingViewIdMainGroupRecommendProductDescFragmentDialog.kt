/*
 * Exposes the views of GroupRecommendProductDescFragmentDialog as extension properties. Each view
 * property reads one field from holder. holder asks the shared DefaultViewBindingFactory instance
 * for the binding tied to this dialog and passes it a lambda that can inflate that binding.
 */
package com.zalnonex.app.pandah4a.ui.group.store

import com.zalnonex.app.pandah4a.databinding.FragmentDialogGroupRecommendProductDescBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates with attachToParent false, so the new root is not added to parent. The
 * result is cast, so a holder of any other type throws ClassCastException.
 */
val GroupRecommendProductDescFragmentDialog.holder
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, parent ->
        FragmentDialogGroupRecommendProductDescBinding.inflate(inflater, parent, false)
    }

/**
 * This getter and the others below read holder again on every access instead of storing the view.
 */
val GroupRecommendProductDescFragmentDialog.clContent
    get() = holder.clContent

val GroupRecommendProductDescFragmentDialog.ivClose
    get() = holder.ivClose

val GroupRecommendProductDescFragmentDialog.ivProductIcon
    get() = holder.ivProductIcon

val GroupRecommendProductDescFragmentDialog.tvProductDesc
    get() = holder.tvProductDesc

val GroupRecommendProductDescFragmentDialog.tvProductSubTitle
    get() = holder.tvProductSubTitle

val GroupRecommendProductDescFragmentDialog.tvProductTitle
    get() = holder.tvProductTitle
