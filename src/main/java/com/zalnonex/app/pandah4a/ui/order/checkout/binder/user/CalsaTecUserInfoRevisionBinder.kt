/*
 * Binds the editable self-pickup phone row of the checkout list, inflating its layout for each new
 * holder and rewriting the phone text on every bind.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.user

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutCalsaTecUserInfoRevisionBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecUserBinderModel

/**
 * 描述：自取修改手机号适配器binder
 */
class CalsaTecUserInfoRevisionBinder : QuickViewBindingItemBinder<CalsaTecUserBinderModel, LayoutCheckOutCalsaTecUserInfoRevisionBinding>() {

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutCalsaTecUserInfoRevisionBinding>,
        data: CalsaTecUserBinderModel
    ) {
        // Same format as the plain pickup row: the country code in brackets, then the number, for
        // example (86)12345.
        holder.viewBinding.tvUserPhone.text = "${"(" + data.countryCode + ")"}${data.phone}"
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCheckOutCalsaTecUserInfoRevisionBinding {
        // attachToParent is false because the list adds the row itself.
        return LayoutCheckOutCalsaTecUserInfoRevisionBinding.inflate(layoutInflater, parent, false)
    }
}
