/*
 * A blank Tangram cell view with no content of its own. On every bind it sizes itself to full
 * parent width and 1dp height, so it acts as a thin spacer row.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import cell.CellLifecycleListener
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

class SpaceCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : View(context, attrs, defStyleAttr, defStyleRes), CellLifecycleListener {

    override fun postBindView(data: TangramCell<*>?) {
        // New params are created on each bind, replacing any params the parent had set.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(1f))
    }

}
