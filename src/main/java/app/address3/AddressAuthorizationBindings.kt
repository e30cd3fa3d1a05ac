/*
 * Extension that builds the view binding for AddressAuthorizationActivity through the shared
 * ViewBindingHelper.
 */
package app.address3

import com.zalnonex.app.pandah4a.databinding.ActivityAddressAuthorizationBinding
import com.zalnonex.app.pandah4a.ui.other.start.address.AddressAuthorizationActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflates with attachToParent false, so the helper places the root view.
 */
fun AddressAuthorizationActivity.getAddressAuthorizationBinding(): ActivityAddressAuthorizationBinding =
    ViewBindingHelper.getInstance().createBinding(this) { inflater, container ->
        ActivityAddressAuthorizationBinding.inflate(inflater, container, false)
    }
