/*
 * Gives GuideAdActivity its ActivityGuideAdBinding through ViewBindingHelper's binding holder,
 * which is handed a lambda that inflates the layout.
 */
package app.guide.ad

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityGuideAdBinding
import com.zalnonex.app.pandah4a.ui.other.start.advert.GuideAdActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Passes false so the inflated root is not attached to group.
 */
private fun inflateGuideAdBinding(inflater: LayoutInflater, group: ViewGroup?) =
    ActivityGuideAdBinding.inflate(inflater, group, false)

fun GuideAdActivity.getGuideAdBinding(): ActivityGuideAdBinding =
    ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, group ->
        inflateGuideAdBinding(inflater, group)
    }
