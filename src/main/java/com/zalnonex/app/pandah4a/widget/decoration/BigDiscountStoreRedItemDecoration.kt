package com.zalnonex.app.pandah4a.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrotix.panda.android.lib.tool.dpToPx

/**
 * 描述：大额优惠门店卡片里横向红包列表的间距：每个红包与前一个之间隔开 GAP_DP（第一个不留）。
 */
class BigDiscountStoreRedItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(if (position > 0) dpToPx(GAP_DP) else 0, 0, 0, 0)
    }

    private companion object {
        const val GAP_DP = 6f
    }
}
