/*
 * Shows one page of related goods, up to six items, in a three-column grid that does not scroll.
 * It is reached through its route path and gets its goods, tab and page index from the view
 * params. An item click records an SPM click, opens the goods details screen for that item and
 * reports an analytics goods click. Only an increase on a cart counter adds to the cart, through a
 * shared interceptor chain.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import lanvario.business.LanvaRioBusiness
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.list.entity.RelateGoodsListViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import lazyinit.LazyFactory
import app.intercept.InterceptorChainHolder
import com.alibaba.android.arouter.facade.annotation.Route
import spm.SpmUtils
import app.home.trackGoodsClick

@Route(path = RelateGoodsListFragment.PATH)
class RelateGoodsListFragment :
    BaseAnalyticsFragment<RelateGoodsListViewParams, RelateGoodsListViewModel>() {

        companion object {
        const val PATH = "/app/ui/fresh/goods/details/relate/list/RelateGoodsListFragment"
    }

        /**
         * A single chain holder is created lazily and shared by every cell's cart counter.
         */
        private val addCartChainHelper by LazyFactory.lazyFast { InterceptorChainHolder(this) }

    @Suppress("DuplicatedCode")
        private val relateGoodsListAdapter by LazyFactory.lazyFast {
        // This must stay lazy, because onCountChangedListener is declared below it. An eager
        // initialiser would run before the listener is assigned.
        RelateGoodsListAdapter(onCountChangedListener, addCartChainHelper, viewParams.tab, viewParams.currentPage)
    }

        private val onCountChangedListener = object : GoodsCountControllerView.OnCountChangedListener {
        override fun onIncrease(controllerView: GoodsCountControllerView) {
            // The add-to-cart completion callback is empty, so the counter itself reflects the new
            // count through the adapter's LiveData observer.
            LanvaRioBusiness.onAddToCartClick(this@RelateGoodsListFragment, controllerView) {
            }
        }

        // Bulk add and decrease have no action here.
        override fun onBulkAdd(controllerView: GoodsCountControllerView) {
        }

        override fun onDecrease(controllerView: GoodsCountControllerView) {
        }
    }

    private fun initRelateGoodsListAdapter() {
        binding.rvRelateGoodsList.apply {
            // With three columns and no vertical scrolling, a full page of six shows as two rows
            // and leaves scrolling to the enclosing container.
            val gridLayoutManager = object : GridLayoutManager(activityCtx, 3) {
                override fun canScrollVertically() = false
            }
            layoutManager = gridLayoutManager
            adapter = relateGoodsListAdapter
        }
        relateGoodsListAdapter.setOnItemClickListener { a, v, i ->
            onItemClick(a, v, i)
        }
    }

    private fun onItemClick(a: BaseQuickAdapter<*, *>, v: View, i: Int) {
        // The click is recorded for SPM only when the fragment has a page value.
        if (page != null) {
            SpmUtils.trackClick(page, v)
        }
        // The item is read as BaseGoodsBean, which is enough to supply the ID and name that the
        // details screen needs.
        val item: BaseGoodsBean = relateGoodsListAdapter.getItem(i)
        navi.navigateTo("/app/ui/fresh/goods/details/GoodsDetailsActivity", GoodsDetailsViewParams(item.goodsId, item.goodsName))
        // The goods click is reported only when the analytics object is present, with empty extra
        // fields.
        analy?.let { it.trackGoodsClick(item.goodsId, "", "") }
    }

    override fun getViewModelClass() = RelateGoodsListViewModel::class.java

    override fun initAdapter(argsBundle: Bundle) {
        initRelateGoodsListAdapter()
    }

    override fun bindData(argsBundle: Bundle) {
        // The adapter takes the page's list from the view params directly instead of loading it
        // through the view model.
        relateGoodsListAdapter.setNewInstance(viewParams.relateGoodsList)
    }

    override fun createContentView(): View = binding.root

    /**
     * Automatic view tracking is turned off for this fragment, while its view code still
     * identifies it.
     */
    override fun isNeedTrackView() = false

    override fun getViewCode(): Int = 20153
}
