/*
 * Shows a dialog listing short-stock goods, with each group's ShortStockGoodsBean header followed
 * by its ShortStockCartBean rows. The count controls in the rows call ShortStockViewModel and
 * observe the LiveData it returns, so rows are updated or removed only after a successful request.
 * Decreasing a row that holds one item first asks for confirmation, then deletes it. The dialog
 * closes with result 2052 when the positive button is tapped or the last row is removed, and
 * reports 2053 when it is cancelled.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.stock

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ShortStockGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.stock.entity.ShorStockViewParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.stock.entity.ShortStockCartBean
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.interceptor.FreshAddCartChainHelper
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.ui.fresh.cart.stock.adapter.ShortStockCartGoodsBinder
import com.zalnonex.app.pandah4a.ui.fresh.cart.stock.adapter.ShortStockGoodsBinder

@Route(path = ShortStockDialogFragment.PATH)
class ShortStockDialogFragment : BaseAnalyticsDialogFragment<ShorStockViewParams, ShortStockViewModel>() {

    /**
     * Because this is lazy, onCountChangedListener and addCartChainHelper, which are declared
     * below, already exist when the binders are built.
     */
    private val shortStockAdapter: BaseBinderAdapter by lazy {
        val adapter = BaseBinderAdapter()
        adapter.addItemBinder(ShortStockCartBean::class.java, ShortStockCartGoodsBinder(onCountChangedListener, addCartChainHelper))
        adapter.addItemBinder(ShortStockGoodsBean::class.java, ShortStockGoodsBinder())
        adapter
    }

    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener =
        object : GoodsCountControllerView.OnSizeChangeListener {
            override fun onIncrease(v: GoodsCountControllerView) {
                // The request only starts here, so reset runs before the posted result updates the
                // row.
                v.goods.takeIf { it is ShortStockCartBean }
                    ?.let {
                        doChangeGoodsCount(it as ShortStockCartBean, true)
                    }

                v.reset()
            }

            override fun onBulkAdd(v: GoodsCountControllerView) {
            }

            override fun onDecrease(v: GoodsCountControllerView) {
                v.goods.takeIf { it is ShortStockCartBean }
                    ?.let {
                        val shortStockGoodsBean = it as ShortStockCartBean
                        processNumReduce(shortStockGoodsBean)
                    }

                v.reset()
            }

        }

    /**
     * The view model sets the new count on this same bean before it posts, so b.goodsCount already
     * holds the confirmed value when it is copied to matching rows. For example, with a count of
     * 3, an increase stores 4.
     */
    private fun doChangeGoodsCount(b: ShortStockCartBean, isAdd: Boolean) {
        val data = viewModel.updateGoodsCount(b, isAdd)
        data.observe(this) { bean ->
            for (i in 0 until shortStockAdapter.data.size) {
                val any = shortStockAdapter.getItemOrNull(i)
                if (any is ShortStockCartBean &&
                    any.shopCartId == b.shopCartId
                ) {
                    any.goodsCount = b.goodsCount
                    shortStockAdapter.notifyItemChanged(i)
                }
            }
        }

    }

    private fun doRemoveGoods(b: ShortStockCartBean) {
        val data = viewModel.deleteCartGoods(b)
        data.observe(this) { bean ->
            for (i in shortStockAdapter.data.size - 1 downTo 0) {
                shortStockAdapter.getItemOrNull(i)?.let { any ->
                    if (any is ShortStockCartBean &&
                        any.shopCartId == b.shopCartId
                    ) {
                        // The neighbours are read before the removal so the group header can still
                        // be found at i - 1. For example, in [G1, C1, G2, C2], deleting C1 also
                        // drops G1, because the next row is a header. Deleting C2 at the end
                        // leaves its header if another cart row sits before it.
                        val preIndex = i - 1
                        val preData = shortStockAdapter.getItemOrNull(preIndex)
                        val nextData = shortStockAdapter.getItemOrNull(i + 1)
                        shortStockAdapter.data.removeAt(i)
                        shortStockAdapter.notifyItemRangeRemoved(i, 1)
                        // Drop the group header once its last item is gone
                        if ((nextData == null || nextData is ShortStockGoodsBean) &&
                            preData is ShortStockGoodsBean
                        ) {
                            shortStockAdapter.data.removeAt(preIndex)
                            shortStockAdapter.notifyItemRangeRemoved(preIndex, 1)
                        }
                    }
                }
            }
            // The dialog closes with the same code as the positive button once nothing is left to
            // show.
            if (CollectionUtils.isEmpty(shortStockAdapter.data)) {
                dismissForResult(2052, null)
            }
        }
    }

    private fun processNumReduce(b: ShortStockCartBean) {
        // A count of 2 or more decrements through the server. A count of 1 needs confirmation,
        // because it leads to deletion instead of a count of 0.
        if (b.goodsCount > 1) {
            doChangeGoodsCount(b, false)
            return
        }

        showOpenDeleteDialog(b)
    }

    private val addCartChainHelper: FreshAddCartChainHelper by lazy { FreshAddCartChainHelper(this) }

    override fun setDialogLayoutParams(lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.CENTER
        // The dialog is centred and narrower than the screen by 100dp in total.
        lp.width = ScreenUtils.getScreenWidth(activityCtx) - dpToPx(100f)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.dimAmount = 0.6f
    }

    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawableResource(DrawableIds.bg_rect_ffffff_radius_10)
        // The attributes are written back through the setter because changing the LayoutParams
        // object alone does not update the window.
        val lp = window.attributes
        setDialogLayoutParams(lp)
        window.attributes = lp
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getViewModelClass(): Class<ShortStockViewModel> = ShortStockViewModel::class.java

    /**
     * Flattens each group into its header followed by its detailList rows. This is the order that
     * doRemoveGoods relies on when it finds headers.
     */
    override fun initAdapter(argsBundle: Bundle) {
        val list = mutableListOf<Any>()
        viewParams.shortStockGoodsList.forEach { bean ->
            list.add(bean)
            list.addAll(bean.detailList)
        }
        shortStockAdapter.setNewInstance(list)
        binding.rvShortStock.adapter = shortStockAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.tvPositive)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Uses a code other than 2052, so the caller can tell a cancel apart from the dialog being
        // closed by confirming or emptying it.
        callback(2053, null)
    }

    private fun showOpenDeleteDialog(b: ShortStockCartBean) {
        navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment", PromptDialogViewParams()
                .setContent(getString(StringIds.cart_delete_goods_content))
                .setNegativeBtnText(getString(StringIds.cancel))
                .setPositiveBtnText(getString(StringIds.confirm))
        ) { requestCode, resultCode, data ->
            if (resultCode == 2052) {
                doRemoveGoods(b)
            }
        }
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(ShortStockDialogFragment::class.java, view)
        when (view?.id) {
            ViewIds.tv_positive -> dismissForResult(2052, null)
            else -> {}
        }
    }

    companion object {
        const val PATH = "/app/ui/fresh/cart/stock/ShortStockDialogFragment"
    }
}
