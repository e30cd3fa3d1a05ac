/*
 * Shows the new-user coupon block: a total amount, a get-all button and a coupon list, all filled
 * from the Tangram cell's params. cellInited wires clicks once. Taps on the block, the button or
 * any coupon all go to the cell's click handling. postBindView fills the views on each bind and
 * starts a pulsing animation on the button unless redPacketSumStatus is 2. postUnBindView stops
 * that animation. The adapter and the animation are built through LazyFactory and reused across
 * binds.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import cell.CellLifecycleListener
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.tmall.wireless.tangram.support.SimpleClickSupport as CellClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeNewUserCouponContainerBinding
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.adapter.NewUserCouponAdapter
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.entity.NewUserCouponBean
import com.ixrotix.panda.android.lib.tool.JsonUtils
import app.fresh.util.GoodsPriceFormatter
import lazyinit.LazyFactory
import app.resources3.StringIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.tangram.TangramCellHelper

/**
 * 新人专区 - 优惠券列表
 */
class NewUserCouponContainerCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), CellLifecycleListener {

    private val binding = LayoutFreshHomeNewUserCouponContainerBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * The adapter is attached to couponList inside the creation block, so the list gets its
     * adapter when this value is first built, on the first read of adapter in cellInited or
     * postBindView.
     */
    private val adapterLazy = LazyFactory.create {
        NewUserCouponAdapter().also { adapter ->
            binding.couponList.adapter = adapter
        }
    }

    private val adapter
        get() = adapterLazy.value

    private val btnScaleAnimLazy = LazyFactory.create {
        // The button shrinks to 90% and back around its own centre, since pivot type 1 is
        // relative-to-self and both pivots are 0.5. Each half of the pulse lasts 450 ms, and it
        // repeats without end until it is cancelled in postUnBindView.
        ScaleAnimation(1F, 0.9F, 1F, 0.9F, 1, 0.5F, 1, 0.5F).apply {
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
            duration = 450L
        }
    }

    private val btnScaleAnim
        get() = btnScaleAnimLazy.value

    /**
     * The adapter, item view and position are ignored. Every coupon tap is reported as a click on
     * this whole cell, through the cell's SimpleClickSupport service with event type 0. If the
     * cell or the service is null, nothing happens.
     */
    private fun onCouponItemClick(
        cell: TangramCell<*>?,
        view: NewUserCouponContainerCell,
        myAdapter: BaseQuickAdapter<*, *>,
        v: View,
        position: Int,
    ) {
        cell?.cellServices?.getService(CellClickListener::class.java)?.onClick(view, cell, 0)
    }

    override fun cellInited(cell: TangramCell<*>?) {
        setOnClickListener(cell)
        binding.getAllText.setOnClickListener(cell)
        adapter.setOnItemClickListener { myAdapter, v, position ->
            onCouponItemClick(cell, this, myAdapter, v, position)
        }
    }

    override fun postBindView(cell: TangramCell<*>?) {
        val currencySymbol = cell?.getStringParam("currency")
        val totalPrice = cell?.getStringParam("redPacketSumPrice")
        binding.totalText.text = GoodsPriceFormatter.formatPrice(totalPrice, currencySymbol)

        // Status 2 selects the have-got-all text and skips the animation. Any other value, or a
        // null cell (null == 2 is false), shows the get-all text and starts the pulse.
        val getAll = cell?.getIntParam("redPacketSumStatus") == 2
        binding.getAllText.setText(if (getAll) StringIds.home_have_get_all else StringIds.home_get_all)

        // For the adapter, the currency falls back to an empty string, while totalText above
        // passes the raw, possibly null, param to the formatter. A missing or unparsable
        // redPacketList gives null, which setNewInstance then receives as the new data.
        adapter.run {
            this.currencySymbol = cell?.getStringParam("currency") ?: ""
            setNewInstance(JsonUtils.parseList(cell?.getStringParam("redPacketList"), NewUserCouponBean::class.java)?.toMutableList())
        }
        if (getAll.not()) {
            binding.getAllText.startAnimation(btnScaleAnim)
        }

        // The same section-indexed params are bound to both the cell root and the get-all button.
        SpmParams("PF首页")
            .sectionIndex(TangramCellHelper.cellPosition(cell))
            .run {
                SpmUtils.bind(this, this@NewUserCouponContainerCell, binding.getAllText)
            }
    }

    override fun postUnBindView(cell: TangramCell<*>?) {
        // cancel runs only if the animation has started. clearAnimation then detaches it from the
        // button, so the next bind can start it again.
        if (btnScaleAnim.hasStarted())
            btnScaleAnim.cancel()
        binding.getAllText.clearAnimation()
    }
}
