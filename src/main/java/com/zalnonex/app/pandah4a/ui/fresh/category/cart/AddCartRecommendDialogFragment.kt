/*
 * Bottom-sheet dialog, reached by the route PATH, that lists the recommended goods in
 * viewParams.addCartRecommendBean.records. initAdapter attaches the lazily built adapter, which
 * gets this fragment's count listener, an interceptor chain holder and the page name. Tapping a
 * row tracks the click and opens goods details. Tapping the counter's plus hands off to
 * LanvaRioBusiness, and the close icon dismisses the dialog.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.cart

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.fresh.category.cart.adapter.AddCartRecommendAllAdapter
import com.zalnonex.app.pandah4a.ui.fresh.category.cart.entity.AddCartRecommendViewParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ViewUtils

import lanvario.business.LanvaRioBusiness
import app.intercept.InterceptorChainHolder
import app.resources3.StyleIds
import app.resources3.DrawableIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import spm.SpmUtils
import app.home.trackGoodsClickDetailed

/**
 * Description:加购推荐全部商品列表弹窗
 */
@Route(path = AddCartRecommendDialogFragment.PATH)
class AddCartRecommendDialogFragment :
    BaseAnalyticsDialogFragment<AddCartRecommendViewParams, AddCartRecommendViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/category/cart/AddCartRecommendDialogFragment"
    }

    /**
     * Created once per fragment; every row's count controller takes its chain from this holder.
     */
    private val addCartChainHelper by lazy { InterceptorChainHolder(this) }

    /**
     * Lazy, so viewParams and page are read when initAdapter first touches it; by then
     * onCountChangedListener, declared below, is already initialised.
     */
    private val addCartRecommendAdapter by lazy {
        AddCartRecommendAllAdapter(
            onCountChangedListener, addCartChainHelper,
            page.pageName,
            viewParams.addCartRecommendBean.records
        )
    }

    /**
     * Each plus tap passes the controller and this fragment to LanvaRioBusiness.onAddToCartClick;
     * the decrease and bulk-add callbacks take no action here.
     */
    private val onCountChangedListener = object : GoodsCountControllerView.OnSizeChangeListener {
        override fun onDecrease(controllerView: GoodsCountControllerView) {

        }

        override fun onIncrease(controllerView: GoodsCountControllerView) {
            LanvaRioBusiness.onAddToCartClick(
                this@AddCartRecommendDialogFragment,
                controllerView
            )
        }

        override fun onBulkAdd(controllerView: GoodsCountControllerView) {
        }
    }

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun initAdapter(argsBundle: Bundle) {
        getBinding().rvGoodsList.adapter = addCartRecommendAdapter
        // The position indexes the adapter's current data, so the tapped row's GoodsBean is
        // tracked by SPM, opened in GoodsDetailsActivity with its id and name, and then reported
        // through analy when analy is non-null.
        addCartRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            val goodsBean = addCartRecommendAdapter.getItem(position)
            SpmUtils.trackItemClick(page, view)
            navi.navigate(
                "/app/ui/fresh/goods/details/GoodsDetailsActivity",
                GoodsDetailsViewParams(goodsBean.goodsId, goodsBean.goodsName)
            )
            analy?.trackGoodsClickDetailed(goodsBean.goodsId, "商品", bean = goodsBean)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, getBinding().ivClose)
    }

    /**
     * Click instrumentation runs for every click first; only the close icon has an action.
     */
    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(AddCartRecommendDialogFragment::class.java, view)
        when (view?.id) {
            ViewIds.iv_close -> {
                dismiss()
            }
        }
    }

    override fun getViewModelClass(): Class<AddCartRecommendViewModel> {
        return AddCartRecommendViewModel::class.java
    }

    /**
     * Sets the background and the slide animation, then applies the bottom, full-width,
     * wrap-height layout from setDialogLayoutParams and writes the attributes back to the window.
     */
    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawableResource(DrawableIds.bg_f7f7f7_top_radius_16)
        window.attributes.windowAnimations = StyleIds.anim_push_down
        val attrs = window.attributes
        setDialogLayoutParams(attrs)
        window.attributes = attrs
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

}
