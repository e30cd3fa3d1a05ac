/*
 * Draws one cell of the refund image grid. A placeholder cell shows the add-picture drawable. A
 * real cell loads the attached image. Both get 4dp rounded corners, and the delete control follows
 * whether the cell is the placeholder.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.adapter.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerOrderCreateRefundReasonImageBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonImageModel
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 *  退款申请，选择退款原因：图片列表
 */
class RefundReasonImageBinder :
    QuickViewBindingItemBinder<RefundReasonImageModel, ItemRecyclerOrderCreateRefundReasonImageBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int,
    ): ItemRecyclerOrderCreateRefundReasonImageBinding {
        return ItemRecyclerOrderCreateRefundReasonImageBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerOrderCreateRefundReasonImageBinding>, data: RefundReasonImageModel,
    ) {
        with(holder.viewBinding) {
            // The placeholder loads a drawable resource ID, and real images load data.source, so
            // one loader call covers both kinds.
            val model = if (data.isAddIcon) R.drawable.ic_add_pic else data.source
            ImageLoader.getIns().with(root).cornerAngle(ToolSize.dp2px(4f)).load(model).into(ivImage)
            // The flag is true for real images and false for the add placeholder, so only real
            // images expose the delete control that RefundReasonBinder listens to.
            ToolView.toggle(!data.isAddIcon, ivDelete)
        }
    }

}
