/*
 * An item binder for a quick adapter list. onCreateViewBinding inflates the check-out user info
 * layout, then convert fills it from a CalsaTecUserBinderModel, showing the country code in
 * parentheses followed by the phone.
 */
package checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutCalsaTecUserInfoBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecUserBinderModel

@StabilityInferred(parameters = 1)
class CalsaTecUserBinder
    : QuickViewBindingItemBinder<CalsaTecUserBinderModel, LayoutCheckOutCalsaTecUserInfoBinding>() {
    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutCalsaTecUserInfoBinding>,
        data: CalsaTecUserBinderModel
    ) {
        holder.viewBinding.run {
            // The style is set to enabled on every bind, so a reused row gets the same style
            // whatever its earlier state.
            layoutCalsaTecUserInfo.setStyleEnabled(true)
            // No separator is added, e.g. countryCode 86 and phone 13800 give "(86)13800".
            layoutCalsaTecUserInfo.setTitleText("(${data.countryCode})${data.phone}")
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutCheckOutCalsaTecUserInfoBinding.inflate(layoutInflater, parent, false)
}
