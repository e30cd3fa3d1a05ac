/*
 * Renders the title row of the new-user section inside a Tangram layout. When the cell is
 * initialised, the Tangram cell itself becomes this view's click listener. On each bind the row
 * sets its background and picks one of two title and "more" text pairs from the cell's type
 * string. It then tags the view with SPM tracking parameters that carry the cell's position.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import cell.CellLifecycleListener
import app.tangram.TangramCellHelper
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeNewUserTitleBinding
import lazyinit.LazyFactory
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

@StabilityInferred(parameters = 0)
class NewUserTitleCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CellLifecycleListener {

    /**
     * Reads through the lazy holder, so the first access inflates the layout and later binds reuse
     * the same binding.
     */
    private val viewBinding: LayoutFreshHomeNewUserTitleBinding
        get() = viewBindingLazy.value

    /**
     * Inflates with this view as parent, which adds the row's children directly under this
     * ConstraintLayout. Because creation is lazy, inflation happens on the first postBindView
     * rather than in the constructor.
     */
    private val viewBindingLazy = LazyFactory.create {
        LayoutFreshHomeNewUserTitleBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun cellInited(cell: TangramCell<*>?) {
        setOnClickListener(cell)
    }

    override fun postBindView(cell: TangramCell<*>) {
        setBackgroundResource(DrawableIds.bg_ffeae6_top_radius_8)
        // Any type other than exactly "new_person", including null, falls through to the
        // select-goods title and the more-benefits label.
        val isHotSale = "new_person" == cell.stringType
        viewBinding.tvTitle.setText(if (isHotSale) StringIds.home_new_user_topic else StringIds.home_new_user_select_goods_topic)
        viewBinding.tvMore.setText(if (isHotSale) StringIds.view_all else StringIds.home_more_benefits)
        // The position comes from the cell at bind time, so the tracking data follows the cell
        // wherever it is placed.
        SpmUtils.setSpmParams(SpmParams("PF首页").withPosition(TangramCellHelper.cellPosition(cell)), this)
    }
}
