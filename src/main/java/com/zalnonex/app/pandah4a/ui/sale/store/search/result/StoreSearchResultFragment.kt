package com.zalnonex.app.pandah4a.ui.sale.store.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.actions.CartSkuActions
import app.resources3.LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.search.adapter.SearchGoodsResultBinder
import com.zalnonex.app.pandah4a.ui.sale.store.search.adapter.SearchResultEmptyBinder
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultBean
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView

/**
 * 店铺内搜索的结果页：容器页输入时给出联想结果（showSearResult），提交搜索后分页加载商品
 */
@Route(path = StoreSearchResultFragment.PATH)
class StoreSearchResultFragment : BaseAnalyticsFragment<SearchGoodsResultViewParams, StoreSearchResultViewModel>() {
    companion object {
        const val PATH = "/app/ui/sale/store/search/result/StoreSearchResultFragment"
        private const val MODULE_NAME = "搜索结果列表"
    }

    private val binding get() = getStoreSearchResultBinding()

    /**
     * The word of the last submitted search; load-more pages ask for it again.
     */
    private var searchWords: String = ""

    private val onCountChangedListener = object : GoodsCountControllerView.OnCountChangedListener {
        override fun onIncrease(controllerView: GoodsCountControllerView) {
            val bean = controllerView.goodsParamsModel.productBean2 ?: return
            if (bean.isNeedSelectionPanel) {
                go2Sku(controllerView)
                return
            }
            CartSkuActions.addItemToBag(
                viewParams.storeId,
                CardListItem4RequestModel(bean.productId, bean.secKillFlag),
                controllerView
            )
        }

        override fun onDecrease(controllerView: GoodsCountControllerView) {
            val bean = controllerView.goodsParamsModel.productBean2 ?: return
            CartSkuActions.reduceItemFromBag(
                viewParams.storeId,
                CardListItem4RequestModel(bean.productId, bean.secKillFlag),
                controllerView
            )
        }

        override fun onBulkAdd(controllerView: GoodsCountControllerView) {
            go2Sku(controllerView)
        }
    }

    private val goodsAdapter by lazy {
        BaseBinderAdapter()
            .addItemBinder(String::class.java, SearchResultEmptyBinder())
            .addItemBinder(StoreProductShowModel::class.java, SearchGoodsResultBinder(this, onCountChangedListener))
    }

    override fun getViewCode(): Int {
        return 20066
    }

    override fun getScreenName(): String {
        return "店铺搜索结果页"
    }

    override fun getViewModelClass(): Class<StoreSearchResultViewModel> {
        return StoreSearchResultViewModel::class.java
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvStoreSearch.layoutManager = LinearLayoutManager(activityCtx)
        binding.rvStoreSearch.adapter = goodsAdapter
        goodsAdapter.setEmptyView(
            LayoutInflater.from(activityCtx).inflate(LayoutIds.layout_search_goods_empty_revision, null, false)
        )
        // The empty view shows only once a submitted search has answered.
        goodsAdapter.setUseEmpty(false)
        binding.srlStoreSearch.setEnableRefresh(false)
        binding.srlStoreSearch.setOnLoadMoreListener {
            viewModel.loadGoodsPage(viewModel.pageNum + 1, searchWords)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.searchResult.observe(this) { showPage(it) }
        viewModel.loading.observe(this) {
            binding.srlStoreSearch.finishLoadMore()
        }
    }

    /**
     * A submitted search: the first page of [words] is asked for; a new search clears the rows
     * left from the previous one first.
     */
    fun onStartSearch(words: String, isNew: Boolean) {
        searchWords = words
        if (isNew) {
            goodsAdapter.setUseEmpty(false)
            goodsAdapter.setList(null)
        }
        msgBox.showLoading()
        viewModel.loadGoodsPage(1, words)
    }

    /**
     * Results found while typing (no paging): an empty list shows the empty view.
     */
    fun showSearResult(words: String?, result: List<ProductBean>) {
        searchWords = words ?: ""
        binding.srlStoreSearch.setEnableLoadMore(false)
        goodsAdapter.setUseEmpty(result.isEmpty())
        goodsAdapter.setList(toShowModels(result))
    }

    private fun showPage(resultBean: SearchGoodsResultBean) {
        val list = resultBean.result
        viewModel.removeUndeliverableProducts(list)
        binding.srlStoreSearch.setEnableLoadMore(true)
        if (viewModel.pageNum == 1) {
            goodsAdapter.setUseEmpty(true)
            goodsAdapter.setList(toShowModels(list ?: emptyList()))
        } else if (list != null) {
            goodsAdapter.addData(toShowModels(list))
        }
        if (list.isNullOrEmpty()) {
            binding.srlStoreSearch.finishLoadMoreWithNoMoreData()
        } else {
            binding.srlStoreSearch.finishLoadMore()
        }
    }

    private fun toShowModels(list: List<ProductBean>): List<Any> {
        return list.map {
            StoreProductShowModel(ProductModel(it, viewParams.storeId), it.menuName, "", 0).apply {
                shopId = viewParams.storeId
                moduleName = MODULE_NAME
                searchWord = searchWords
            }
        }
    }

    private fun go2Sku(view: GoodsCountControllerView) {
        val bean = view.goodsParamsModel.productBean2 ?: return
        CartSkuActions.openSkuDialog(
            this,
            SkuDialogViewParams(screenName, bean).setShopId(viewParams.storeId),
            view,
            bean
        )
    }
}
