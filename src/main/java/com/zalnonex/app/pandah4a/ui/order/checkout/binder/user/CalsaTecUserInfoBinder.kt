/*
 * Renders the self-pickup user's phone as one row in a multi-type checkout list:
 * onCreateViewBinding inflates the row layout, and convert fills it from a CalsaTecUserBinderModel
 * on each bind.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.user

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutCalsaTecUserInfoBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecUserBinderModel

class CalsaTecUserInfoBinder : QuickViewBindingItemBinder<CalsaTecUserBinderModel, LayoutCheckOutCalsaTecUserInfoBinding>() {

    override fun convert(holder: BinderVBHolder<LayoutCheckOutCalsaTecUserInfoBinding>, data: CalsaTecUserBinderModel) {
        val binding = holder.viewBinding
        binding.layoutCalsaTecUserInfo.setTopLineVisible(true)
        // The country code goes in brackets before the phone, so countryCode 86 and phone 12345
        // show as (86)12345, and the top line is switched on every bind.
        binding.layoutCalsaTecUserInfo.setTitleText("${"(" + data.countryCode + ")"}${data.phone}")

    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutCheckOutCalsaTecUserInfoBinding {
        return LayoutCheckOutCalsaTecUserInfoBinding.inflate(layoutInflater, parent, false)
    }
}
