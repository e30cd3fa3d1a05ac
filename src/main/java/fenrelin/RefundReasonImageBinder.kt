/*
 * Binds one cell of the refund reason image grid, which is either the add-picture cell or a chosen
 * image. Both kinds load through ComponentLocator with a 4 dp corner radius into ivImage.
 */
package fenrelin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerOrderCreateRefundReasonImageBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonImageModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx

@StabilityInferred(parameters = 1)
class RefundReasonImageBinder : QuickViewBindingItemBinder<RefundReasonImageModel, ItemRecyclerOrderCreateRefundReasonImageBinding>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup, viewType: Int): ItemRecyclerOrderCreateRefundReasonImageBinding {
        return ItemRecyclerOrderCreateRefundReasonImageBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun convert(holder: BinderVBHolder<ItemRecyclerOrderCreateRefundReasonImageBinding>, data: RefundReasonImageModel) {
        val binding = holder.viewBinding
        // When isAddIcon is set the drawable id is loaded and source is ignored.
        val imageData = if (data.isAddIcon) DrawableIds.ic_add_pic else data.source
        ComponentLocator.getInstance().forView(binding.root)
            .radius(dpToPx(4f))
            .load(imageData)
            .into(binding.ivImage)
        // Only real images get a delete button; the add cell hides it.
        ViewUtils.setViewsVisibleIf(!data.isAddIcon, binding.ivDelete)
    }
}
