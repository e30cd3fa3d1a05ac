/*
 * Shows a bottom-anchored, dimmed, full-width dialog listing recommended goods taken from
 * viewParams.goodsList. The adapter is built lazily with the shared count listener and interceptor
 * chain holder, and is filled in initAdapter. Tapping a row opens the goods details page and
 * records the click. Increasing a row's count goes through LanvaRioBusiness.onAddToCartClick with
 * this fragment. The close icon dismisses the dialog.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.home.trackGoodsClickDetailed
import app.intercept.InterceptorChainHolder
import app.resources3.StyleIds
import app.resources3.DrawableIds
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.adapter.GoodsDetailsAddCartRecommendAdapter
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.entity.GoodsDetailsAddCartRecommendViewParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ViewUtils
import lanvario.business.LanvaRioBusiness
import com.alibaba.android.arouter.facade.annotation.Route
import spm.SpmUtils

@Route(path = GoodsDetailsAddCartRecommendDialogFragment.PATH)
class GoodsDetailsAddCartRecommendDialogFragment : BaseAnalyticsDialogFragment<GoodsDetailsAddCartRecommendViewParams, GoodsDetailsAddCartRecommendViewModel>() {
    override fun getViewModelClass(): Class<GoodsDetailsAddCartRecommendViewModel> {
        return GoodsDetailsAddCartRecommendViewModel::class.java
    }

    /**
     * One holder per fragment; every row's count controller takes its chain from here.
     */
    private val addCartChainHelper by lazy { InterceptorChainHolder(this) }

    /**
     * Lazy so the adapter is built on first use in initAdapter; onCountChangedListener is declared
     * further down and would still be null if this ran during construction.
     */
    private val goodsAdapter by lazy { buildGoodsAdapter() }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvGoodsList.setAdapter(goodsAdapter)
        // The adapter is attached first and then filled with the goods passed in through the view
        // params.
        goodsAdapter.setNewInstance(viewParams.goodsList)
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from goodsAdapter at the clicked position rather than from the untyped adapter
        // argument; GoodsBean rows are used here as BaseGoodsBean.
        val goods: BaseGoodsBean = goodsAdapter.getItem(position)
        // Page tracking is bound to the clicked view before the details page opens.
        SpmUtils.bindPage(page, view)
        navi.openPageWithParams("/app/ui/fresh/goods/details/GoodsDetailsActivity", GoodsDetailsViewParams(goods.goodsId, goods.goodsName))
        // When analy is null, the navigation still happens but no click is recorded.
        analy?.trackGoodsClickDetailed(goods.goodsId, "商品")
    }

    private fun buildGoodsAdapter() = GoodsDetailsAddCartRecommendAdapter(onCountChangedListener, addCartChainHelper)

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.addOnClickListeners(this, binding.ivClose)
    }

    override fun onViewClick(view: View?) {
        // The click is reported before dispatching on the id; a null view has no id and matches no
        // branch.
        TrackInstrument.trackViewOnClick(GoodsDetailsAddCartRecommendDialogFragment::class.java, view)
        when (view?.id) {
            ViewIds.iv_close -> dismiss()
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Dims the content behind the dialog to 60 percent.
        params.dimAmount = 0.6f
    }

    /**
     * The window style is applied before the dialog layout params.
     */
    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawableResource(DrawableIds.bg_f7f7f7_top_radius_16)
        window.attributes.windowAnimations = StyleIds.anim_push_down
        val attributes = window.attributes
        setDialogLayoutParams(attributes)
        // Reassigning the attributes makes the window apply the edited params; changing the object
        // alone does not push the update.
        window.attributes = attributes
    }

    /**
     * One listener is shared by every row's count controller. Only increases trigger the
     * add-to-cart flow, which passes this fragment and the controller that was tapped.
     */
    private val onCountChangedListener = object : GoodsCountControllerView.OnSizeChangeListener {

        override fun onIncrease(controllerView: GoodsCountControllerView) {
            LanvaRioBusiness.onAddToCartClick(this@GoodsDetailsAddCartRecommendDialogFragment, controllerView) {
                // 加购结果无需额外处理
            }
        }

        override fun onDecrease(controllerView: GoodsCountControllerView) {
            // 减少数量时无需额外处理
        }
    }

    companion object {
        const val PATH = "/app/ui/fresh/goods/details/cart/GoodsDetailsAddCartRecommendDialogFragment"
    }
}
