package app.country.binding

import com.zalnonex.app.pandah4a.databinding.ActivityCountrySelectBinding
import com.zalnonex.app.pandah4a.ui.other.select.CountrySelectionActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * 国家选择页面 ViewBinding 辅助扩展
 */
val CountrySelectionActivity.binding: ActivityCountrySelectBinding
    get() = ViewBindingHelper.getInstanceLazy()
        .getBindingHolder<ActivityCountrySelectBinding>(this) { inflater, parent ->
            ActivityCountrySelectBinding.inflate(inflater, parent, false)
        }
