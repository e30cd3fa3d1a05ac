/*
 * Binds the refund-reason row: it shows the chosen reason or a prompt to pick one, a three-column
 * grid of attached images, and a text box whose edits are written straight back into the
 * RefundReasonModel. Each bind builds a fresh image adapter fed from data.imageList. Deleting an
 * image changes that list, adds the add-image placeholder back if none is left, and resets the
 * adapter. Plain taps on images go to the outer adapter's item click listener, so the host decides
 * what a tap does.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.adapter.binder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerOrderCreateRefundReasonBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.adapter.OrderCreateRefundImageAdapter
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonImageModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonModel

/**
 *  退款申请，选择退款原因
 */
class RefundReasonBinder : QuickViewBindingItemBinder<RefundReasonModel, ItemRecyclerOrderCreateRefundReasonBinding>() {
    
    /**
     * Inflates without attaching to the parent, because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int,
    ): ItemRecyclerOrderCreateRefundReasonBinding {
        return ItemRecyclerOrderCreateRefundReasonBinding.inflate(layoutInflater, parent, false)
    }
    
    override fun convert(
        holder: BinderVBHolder<ItemRecyclerOrderCreateRefundReasonBinding>, data: RefundReasonModel,
    ) {
        with(holder.viewBinding) {
            // A null reasonItemModel means no reason has been picked yet, so the prompt string is
            // shown instead.
            tvSelectReason.text = getReason(data)
            
            // 加载图片数据
            rvReasonImages.layoutManager = GridLayoutManager(context, 3)
            // A new adapter is made on every bind, so the grid always shows the current model's
            // imageList and its delete handler works on this same data.
            rvReasonImages.adapter = createImageAdapter(data)
            
            // 加载原因自定义
            val reasonItemModel = data.reasonItemModel
            // The required prefix is added only when a reason is selected and its
            // refundReasonRequired equals 1; otherwise the hint starts with an empty prefix.
            val isRequiredText = if (reasonItemModel != null && reasonItemModel.refundReasonRequired == 1) {
                context.getString(R.string.refund_reason_required)
            } else {
                ""
            }
            etReason.hint = isRequiredText + context.getString(R.string.refund_reason_hint_new)
            // Restores text typed earlier for this model, so a row scrolled away and back keeps
            // the input.
            (etReason.tag as? TextWatcher)?.let { etReason.removeTextChangedListener(it) }
            etReason.setText(data.reasonForInput)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable stores null. The model holds the text, and the next bind
                    // reads it back from reasonForInput.
                    data.reasonForInput = s?.toString()
                }
            }
            etReason.addTextChangedListener(watcher)
            etReason.tag = watcher
        }
    }
    
    /**
     * Returns null only when a reason item is set but its reason is null.
     */
    private fun getReason(data: RefundReasonModel): String? {
        return if (data.reasonItemModel != null) {
            data.reasonItemModel?.reason
        } else {
            context.getString(R.string.refund_must_select)
        }
    }
    
    private fun createImageAdapter(data: RefundReasonModel): OrderCreateRefundImageAdapter {
        val imageAdapter = OrderCreateRefundImageAdapter()
        imageAdapter.setList(data.imageList)
        imageAdapter.addChildClickViewIds(R.id.iv_delete)
        // Passed on unchanged, so taps on any cell, including the add placeholder, reach the outer
        // adapter's listener.
        imageAdapter.setOnItemClickListener(adapter.onItemClickListener)
        imageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.getId() == R.id.iv_delete) {
                // Removes the tapped entry by position, makes sure a placeholder exists, then
                // resets the adapter from the updated list.
                data.imageList.removeAt(position)
                putAddImageModel(data)
                imageAdapter.setList(data.imageList)
            }
        }
        return imageAdapter
    }
    
    // 列表中没有添加图片的占位项时补上一个
    private fun putAddImageModel(data: RefundReasonModel) {
        val imageList = data.imageList
        // Example: with three real images and no placeholder, deleting one leaves two, no
        // isAddIcon entry is found, and a placeholder is appended, giving image, image, add.
        val addIconModel = imageList.firstOrNull { it.isAddIcon }
        if (addIconModel == null) {
            imageList.add(RefundReasonImageModel().apply { this.isAddIcon = true })
        }
    }
    
}
