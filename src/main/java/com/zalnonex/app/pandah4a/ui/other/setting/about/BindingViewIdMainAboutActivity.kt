/*
 * Exposes the about screen's view binding on AboutActivity, resolved through the one binding that
 * DefaultViewBindingFactory supplies for that activity.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.about

import com.zalnonex.app.pandah4a.databinding.ActivityAboutBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val AboutActivity.holder : ActivityAboutBinding
    get() {
        return DefaultViewBindingFactory.instance.getBindingHolder(
            this
        ) { inflater, root -> ActivityAboutBinding.inflate(inflater, root, false) }
    }
