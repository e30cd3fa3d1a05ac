/*
 * Adds a getBinding extension to AlvoTroSettingActivity that asks ViewBindingHelper for the
 * activity's binding holder, giving it a lambda that inflates ActivityAlvoTroSettingBinding
 * without attaching it to the container.
 */
package app.binding.alvotro

import com.zalnonex.app.pandah4a.databinding.ActivityAlvoTroSettingBinding
import com.zalnonex.app.pandah4a.ui.account.alvotro.setting.AlvoTroSettingActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun AlvoTroSettingActivity.getBinding(): ActivityAlvoTroSettingBinding =
    ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, container ->
        ActivityAlvoTroSettingBinding.inflate(inflater, container, false)
    }
