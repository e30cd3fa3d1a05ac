/*
 * A blank spacer view for the Tangram layout engine: after each cell is bound, it sizes itself to
 * the parent's full width and to a height read from that cell.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

class SpaceTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), DefaultTangramViewLifeCycle {

    override fun postBindView(cell: TangramCell<*>) {
        // 宽度撑满，高度取自 cell 的 key_module_size
        val sizeInDp = cell.getIntParam("key_module_size")
        // New layout params are set on every bind, so a reused view takes the height of the cell
        // it was last bound to.
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, sizeInDp)
    }

}
