/*
 * Tangram cell showing a large title. Its layout is inflated into this view only when viewBinding
 * is first read. cellInited passes the cell model to setOnClickListener, so taps go to the cell
 * model. postBindView sets the mainTitle text and binds SPM tracking with the cell's position.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cell.CellLifecycleListener
import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeNormalTitleBinding
import app.tangram.TangramCellHelper
import kotlin.Lazy
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

/**
 * 大标题
 */
class NormalTitleCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), CellLifecycleListener {

    private val viewBindingLazy: Lazy<LayoutFreshHomeNormalTitleBinding> = lazy {
        LayoutFreshHomeNormalTitleBinding.inflate(LayoutInflater.from(context),
            this)
    }

    private val viewBinding: LayoutFreshHomeNormalTitleBinding get() = viewBindingLazy.value

    override fun cellInited(cellModel: TangramCell<*>?) {
        setOnClickListener(cellModel)
    }

    override fun postBindView(cellModel: TangramCell<*>?) {
        // A missing cellModel or mainTitle sets null, which shows as empty text.
        viewBinding.tvTitle.text = cellModel?.optStringParam("mainTitle")
        // Tracking uses a fixed page label plus the cell's Tangram position, bound to this view.
        SpmUtils.bind(
            SpmParams("PF\u9996\u9875").setPosition(TangramCellHelper.cellPosition(cellModel)), this)
    }
}
