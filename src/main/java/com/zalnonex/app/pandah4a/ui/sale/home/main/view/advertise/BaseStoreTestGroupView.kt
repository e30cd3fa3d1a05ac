/*
 * An abstract FrameLayout base for Tangram store cells that acts as its own lifecycle owner. Its
 * lifecycle moves to STARTED when the cell is initialised, and through ON_STOP and ON_DESTROY when
 * the view is unbound. Both overrides are @CallSuper so that subclasses keep these transitions.
 * While binding, subclasses call the protected helpers to show the store status tip and close
 * overlay, and to load or clear the new-shop label. They also use them to wire a horizontal scroll
 * whose release clicks the cell.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.IBaseStoreListView
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hungrypanda.waimai.R

import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

import app.util3.densityScale
import app.util3.loadScaledSize

abstract class BaseStoreTestGroupView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), IBaseStoreListView {
    /**
     * Created on first access, which is either a cell callback or a read of lifecycle.
     */
    private val lifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    /**
     * 设置文案
     */
    private fun setLookMoreText(vtvMore: ScrollViewMoreLayout, textRes: Int) {
        val tip = vtvMore.findViewById<TextView>(R.id.tv_look_more)
        tip?.setText(textRes)
    }

    @CallSuper
    override fun cellInited(cell: TangramCell<*>?) {
        // Setting currentState from INITIALIZED dispatches ON_CREATE and then ON_START to
        // observers.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    @CallSuper
    override fun postUnBindView(cell: TangramCell<*>?) {
        // The order matters: STARTED goes to CREATED and then to DESTROYED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    protected fun processClosedTipView(
            storeBean: RecommendStoreBean,
            tvClosedTip: TextView, vTipBg: View, vCloseBg: View
    ) {
        //营业状态
        ViewUtils.setVisible(storeBean.shopStatus != 0 || storeBean.deliveryStatus == 3, tvClosedTip, vTipBg)
        ViewUtils.setVisible(storeBean.deliveryAndStatus == 4, vCloseBg)
        // The first matching branch wins. For example, deliveryStatus 3 with preorderClosedSupport
        // 1 shows the out-of-range text, while the background below still picks the 00b277
        // drawable, because it checks only preorderClosedSupport.
        tvClosedTip.setText(
                when {
                    storeBean.deliveryStatus == 3 -> {
                        R.string.store_out_of_range_tip
                    }
                    storeBean.preorderClosedSupport == 1 -> {
                        R.string.accept_reservation
                    }
                    else -> {
                        R.string.rest
                    }
                }
        )
        vTipBg.setBackgroundResource(if (storeBean.preorderClosedSupport == 1)
            R.drawable.bg_search_store_status_00b277
        else
            R.drawable.bg_search_store_status_theme)
    }

    protected fun sendViewTracker(cell: TangramCell<*>, storeModel: HomeRecommendStoreModel) {
        // Delegates to the three-argument sendViewTracker, passing this view.
        sendViewTracker(this, cell, storeModel)
    }

    /**
     * 左滑释放事件
     */
    protected fun setHorizontalScrollReleaseListener(
        cell: TangramCell<*>,
        hslStoreGoods: HorizontalScrollLayout,
        vtvMore: ScrollViewMoreLayout
    ) {
        // onMove switches the hint between its two texts based on canGo, onUp resets it to the
        // move-left text, and onRelease clicks the cell with the scroll layout as the clicked
        // view.
        hslStoreGoods.setOnReleaseListener(object : HorizontalScrollLayout.ScrollReleaseListener {
            override fun onMove(canGo: Boolean) {
                setLookMoreText(vtvMore, if (canGo) R.string.main_search_can_left_go_shop else R.string.main_search_move_left_go_shop)
            }

            override fun onRelease() {
                cell.onClick(hslStoreGoods)
            }

            override fun onUp() {
                setLookMoreText(vtvMore, R.string.main_search_move_left_go_shop)
            }

        })
        // The arrow and hint are set once here, so the hint starts in its move-left state before
        // any gesture.
        val ivMore = vtvMore.findViewById<ImageView>(R.id.iv_look_more)
        ivMore?.setImageResource(R.drawable.ic_main_search_left_arrow_more)
        val tvMore = vtvMore.findViewById<TextView>(R.id.tv_look_more)
        tvMore?.setText(R.string.main_search_move_left_go_shop)
    }

    /**
     * 门店显示新店标签
     */
    protected fun showLabel(storeBean: RecommendStoreBean, ivLabel: ImageView) {
        if (StringUtils.isNotEmpty(storeBean.newShopLabelUrl)) {
            var scale = densityScale(context)
            // Any scale other than 1 is raised by 0.1, so 2.0 becomes 2.1 while 1.0 stays 1.0.
            if (scale != 1f) {
                scale += 0.1f
            }
            loadScaledSize(
                context,
                ivLabel,
                storeBean.newShopLabelUrl,
                scale
            )
        } else {
            // Clearing the image stops a recycled view from keeping the previous store's label.
            ivLabel.setImageDrawable(null)
        }
    }

    /**
     * Exposes the lazily created registry as the view's Lifecycle.
     */
    override val lifecycle: LifecycleRegistry get() {
        return lifecycleRegistry
    }
}
