/*
 * Extension that builds the view binding for ModifyMobilePhoneActivity via ViewBindingHelper.
 */
package app.binding

import com.zalnonex.app.pandah4a.databinding.ActivityModifyMobileBinding
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.ModifyMobilePhoneActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflates without attaching to the parent; the helper supplies inflater and container.
 */
fun ModifyMobilePhoneActivity.getModifyMobileBinding(): ActivityModifyMobileBinding =
    ViewBindingHelper.getInstance().createBinding(this) { inflater, container ->
        ActivityModifyMobileBinding.inflate(inflater, container, false)
    }
