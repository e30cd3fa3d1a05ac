/*
 * Gives ChangePhoneActivity its view binding from ViewBindingHelper, supplying an inflater that
 * builds ActivityChangePhoneBinding without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.account.profile.phone

import com.zalnonex.app.pandah4a.databinding.ActivityChangePhoneBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

object ChangePhoneBindings {

    fun getBinding(activity: ChangePhoneActivity): ActivityChangePhoneBinding {
        return ViewBindingHelper.instance.getBindingHolder(activity) { inflater, parent ->
            ActivityChangePhoneBinding.inflate(inflater, parent, false)
        }
    }
}
