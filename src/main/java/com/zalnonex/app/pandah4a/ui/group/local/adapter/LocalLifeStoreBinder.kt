/*
 * Binds one store card in the local-life store list: the parent binder fills the content, and this
 * class then reshapes the card to suit the list's scroll direction. convert reads the orientation
 * from the layout manager of the adapter's RecyclerView and picks the matching margin routine. It
 * also toggles the navigate and phone groups. The layout params are changed in place and assigned
 * back so the item view lays itself out again.
 */
package com.zalnonex.app.pandah4a.ui.group.local.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupSearchBinding
import com.zalnonex.app.pandah4a.ui.group.search.fragment.adapter.GroupSearchResultBinder
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 本地生活 - 本地生活页 - 商家列表 默认布局
 */
internal class LocalLifeStoreBinder : GroupSearchResultBinder() {

    override fun convert(holder: BinderVBHolder<ItemRecyclerGroupSearchBinding>, data: GroupSearchStoreBean) {
        super.convert(holder, data)
        val holder1 = holder as BaseViewHolder
        // 根据列表方向调整 item 布局
        val layoutMoneyType = (adapter.recyclerView.layoutManager as? LinearLayoutManager)?.orientation ?: -1
        // A layout manager that is not a LinearLayoutManager yields -1, which matches neither
        // case, so the parent binder's params stay untouched.
        when (layoutMoneyType) {
            RecyclerView.HORIZONTAL -> setHorizontalLayoutParams(holder1)
            RecyclerView.VERTICAL -> setVerticalLayoutParams(holder1)
            else -> {}
        }
        // The navigate group depends only on the list being horizontal, while the phone group also
        // needs a non-empty servicePhone.
        ToolView.toggle(layoutMoneyType == RecyclerView.HORIZONTAL, holder.viewBinding.gNavigate)
        ToolView.toggle(
            layoutMoneyType == RecyclerView.HORIZONTAL && ToolText.isNotEmpty2(data.servicePhone),
            holder.viewBinding.gPhone
        )
    }

    /**
     * 针对垂直方向的布局随屏幕宽度动态扩展
     */
    private fun setVerticalLayoutParams(holder1: BaseViewHolder) {
        // The cast gives null for params without margins, and then apply is skipped and the card
        // keeps its size.
        val params = holder1.itemView.layoutParams as? ViewGroup.MarginLayoutParams

        params?.apply {
            marginStart = ToolSize.dp2px(12f)
            marginEnd = ToolSize.dp2px(12f)
            topMargin = ToolSize.dp2px(8f)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            holder1.itemView.layoutParams = this
        }
    }

    /**
     * 针对水平方向的布局随屏幕宽度动态扩展
     */
    private fun setHorizontalLayoutParams(holder1: BaseViewHolder) {
        val layoutPosition = holder1.bindingAdapterPosition
        val params = holder1.itemView.layoutParams as? ViewGroup.MarginLayoutParams

        params?.apply {
            // Only the outer cards get 22dp toward the screen edge; inner gaps are 4dp on each
            // side, which makes 8dp between cards. A single-item list gets 22dp on both sides.
            marginStart = if (layoutPosition == 0) ToolSize.dp2px(22f) else ToolSize.dp2px(4f)
            marginEnd = if (layoutPosition == adapter.itemCount - 1) ToolSize.dp2px(22f) else ToolSize.dp2px(4f)
            // On a 360dp-wide screen each card is 316dp wide. The first card plus its 22dp start
            // margin reaches 338dp, so part of the next card shows.
            width = ToolScreen.getScreenWidth(context) - ToolSize.dp2px(44f)
            topMargin = 0
            holder1.itemView.layoutParams = this
        }
    }
}
