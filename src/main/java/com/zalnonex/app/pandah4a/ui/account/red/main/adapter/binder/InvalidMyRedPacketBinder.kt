/*
 * Marks a red packet row as invalid by running the normal red packet binding first and then
 * changing the same view binding. It lays an invalid background over the row, hides the action and
 * swell controls, and shows an overdue flag only when the packet's status is 50.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.adapter.binder

import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerBinderMyRedListNormalBinding
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.model.InvalidMyRedPacketItemModel
import com.ixrotix.panda.android.lib.tool.ToolView

class InvalidMyRedPacketBinder(isFromOrderExchange: Boolean = false) :
    NormalMyRedPacketBinder<InvalidMyRedPacketItemModel>(isFromOrderExchange) {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecyclerBinderMyRedListNormalBinding>,
        data: InvalidMyRedPacketItemModel,
    ) {

        // The base binding runs first, so the visibility changes below replace whatever it set for
        // these views.
        super.convert(holder, data)
        holder.viewBinding.apply {

            // 标记
            vInvalidBg.isVisible = true
            // isInvisible keeps tvAction's layout space, so the row's other content stays in
            // place, while isGone on ivSwellBtn removes that button from layout entirely.
            tvAction.isInvisible = true
            ivSwellBtn.isGone = true
            showInvalidFlag(ivRedPacketStatus, data.redPacketItem.status)
        }
    }

    // 状态 50 为已过期
    private fun showInvalidFlag(ivStatus: ImageView, status: Int) {
        // ToolView.toggle gets the same check as the image, so any other status hides the flag on
        // a reused row instead of leaving an earlier image showing.
        ToolView.toggle(status == 50, ivStatus)
        if (status == 50) {
            ivStatus.setImageResource(R.drawable.ic_my_red_list_be_overdue_flag)
        }
    }

}
