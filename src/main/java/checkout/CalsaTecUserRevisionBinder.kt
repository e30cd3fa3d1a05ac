/*
 * A second item binder for the same CalsaTecUserBinderModel. It inflates the revision variant of
 * the check-out user info layout and writes the combined country code and phone text straight into
 * a TextView, with no style call.
 */
package checkout

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutCalsaTecUserInfoRevisionBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecUserBinderModel

@StabilityInferred(parameters = 1)
class CalsaTecUserRevisionBinder
    : QuickViewBindingItemBinder<CalsaTecUserBinderModel, LayoutCheckOutCalsaTecUserInfoRevisionBinding>() {
    // The text is built by string templating rather than a formatted resource, which is what the
    // suppressed lint check flags.
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutCalsaTecUserInfoRevisionBinding>,
        data: CalsaTecUserBinderModel
    ) {
        holder.viewBinding.run {
            // Same format as CalsaTecUserBinder, e.g. countryCode 44 and phone 7700 give
            // "(44)7700".
            tvUserPhone.setText("(${data.countryCode})${data.phone}")
        }
    }

    // The third argument is false, so the inflater does not attach the view to parent; the list
    // adds it itself.
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutCheckOutCalsaTecUserInfoRevisionBinding.inflate(layoutInflater, parent, false)
}
