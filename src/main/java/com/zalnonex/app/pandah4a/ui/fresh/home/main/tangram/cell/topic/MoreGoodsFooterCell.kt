/*
 * Footer tile for the fresh home page that sends taps to its Tangram cell and tags itself for
 * tracking as the more block at the cell's position.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cell.CellLifecycleListener
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerFreshFooterMoreGoodsBinding
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.tangram.TangramCellHelper

class MoreGoodsFooterCell(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), CellLifecycleListener {

    /**
     * Inflated at construction and attached to this layout.
     */
    private val binding: ItemRecyclerFreshFooterMoreGoodsBinding = ItemRecyclerFreshFooterMoreGoodsBinding.inflate(LayoutInflater.from(context),this,true)

    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    /**
     * The cell itself is the click listener for the whole footer.
     */
    override fun cellInited(cell: TangramCell<*>?) {
        setOnClickListener(cell)
    }

    override fun postBindView(cell: TangramCell<*>?) {
        // Tagging runs on each bind so the tracking position follows whichever cell is bound.
        SpmUtils.bindSpm(SpmParams("PF首页").position(TangramCellHelper.cellPosition(cell)).block("more"),this)
    }
}
