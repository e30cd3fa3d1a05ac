/*
 * Shows a paged list of special-price products. bindData requests page 1 and observes
 * resultLiveData, and processTelviVexResult either replaces the adapter contents or appends to
 * them, depending on viewModel.pagingModel.isRefresh. Pull-to-refresh and load-more listeners
 * trigger further loadPage calls; load-more passes along the sort last reported by a result.
 * Tapping a row's store or goods area records that row's bean and position before opening store
 * detail, so that a later activity result carrying an updated product can patch the same bean and
 * redraw only that row.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.PriceFormatter
import app.base.LoadingView
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.sale.special.list.adapter.TelviVexAdapter
import com.zalnonex.app.pandah4a.ui.sale.special.list.dialog.entity.ThemeActivityFinishViewParams
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.TelviVexListViewParams
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.TelviVexModel
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.TelviVexSortItemModel
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean.TelviVexProductItemBean
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean.TelviVexThemeBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import spm.SpmUtils
import app.telvivex.TelviVexTracker
import refresh.BaseRefreshHelper
import com.alibaba.android.arouter.facade.annotation.Route

@Route(extras = 1, path = TelviVexListActivity.PATH)
class TelviVexListActivity :
    BaseAnalyticsActivity<TelviVexListViewParams, TelviVexListViewModel>() {
    /**
     * Being lazy, viewParams.isNewCourse is read when the adapter is first used rather than when
     * the activity object is constructed.
     */
    private val adapter: TelviVexAdapter by lazy { TelviVexAdapter(this, viewParams.isNewCourse) }
    private val layoutManager by lazy { LinearLayoutManager(this) }
    private val itemHelper: TelviVexTracker by lazy { TelviVexTracker(this) }

    // 当前点击的商品前的索引值
    private var clickedPosition = -1

    // 当前点击的商品
    private var clickedProduct: TelviVexProductItemBean? = null

    /**
     * Sort reported by the most recent result. It stays null until the first result arrives and is
     * then reused for load-more requests and click tracking.
     */
    private var currentSortItem: TelviVexSortItemModel? = null

    companion object {
        const val PATH = "/app/ui/sale/special/list/TelviVexListActivity"
    }

    override fun getViewModelClass(): Class<TelviVexListViewModel> {
        return TelviVexListViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun getViewCode(): Int {
        return 20044
    }


    override fun getScreenName(): String {
        return if (viewParams.isNewCourse) {
            "新客尝鲜落地页"
        } else {
            "天天特价落地页"
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // The first page is requested before the observer is attached to resultLiveData.
        viewModel.loadPage(1)

        viewModel.resultLiveData.observe(this, { model -> processTelviVexResult(model) })

        itemHelper.trackThemeBrowse()
    }

    override fun getMsgBox(): LoadingView {
        // The loading view is created once around the refresh layout and cached in messageBox, so
        // later calls return the same instance.
        if (messageBox == null) {
            messageBox = BaseRefreshHelper(this, binding.srlRefresh)
        }
        return messageBox!!
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvGoods.adapter = adapter
        binding.rvGoods.layoutManager = layoutManager
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListener(this, binding.ivGoTop)

        initRefreshListeners()
        initItemChildListeners()
    }

    private fun initRefreshListeners() {
        // 下拉刷新，重新加载第一页
        binding.srlRefresh.setOnRefreshListener {
            // Refresh asks for page 1 with the extra flag but without a sort item, unlike
            // load-more below.
            viewModel.loadPage(1, true)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            // The next page number comes from pagingModel, and currentSortItem is passed so the
            // appended pages are requested with the sort of the list already shown.
            viewModel.loadPage(viewModel.pagingModel.next, sortItem =
            currentSortItem)
        }

        binding.rvGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This is checked only when scrolling stops. For example, a first visible
                    // position of 2 shows the button, while 0 or 1 hides it.
                    val showNavGoTop = layoutManager.findFirstVisibleItemPosition() > 1
                    ViewUtils.setVisible(showNavGoTop, binding.ivGoTop)
                }
            }
        })

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initItemChildListeners() {
        adapter.addChildClickViewIds(ViewIds.v_store, ViewIds.v_goods)
        // The tapped row's root view is tracked first. If no view holder is found for that
        // position, tracking is skipped but the click is still handled.
        adapter.setOnItemChildClickListener { _, itemView, position ->
            binding.rvGoods.findViewHolderForAdapterPosition(position)?.itemView?.let {
                SpmUtils.trackClickView(page, it)
            }

            handleItemChildClick(itemView, adapter.getItem(position), position)
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.iv_go_top -> {
                // The button is hidden at once instead of waiting for the idle-state check in the
                // scroll listener.
                binding.rvGoods.scrollToPosition(0)
                ViewUtils.hide(binding.ivGoTop)
            }
            else -> {
            }
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Only result code 2068 with a "key_product" parcelable reaches updateClickedProduct. Any
        // other result is ignored.
        if (resultModel.resultCode == 2068) {
            resultModel.resultIntent?.getParcelableExtra<ProductBean>("key_product")
                ?.let { updateClickedProduct(it) }
        }
    }

    private fun processTelviVexResult(model: TelviVexModel) {
        // The currency and the sort are stored before rows are replaced or appended, so later
        // load-more requests use this result's sort.
        adapter.updateCurrency(model.currency)
        currentSortItem = model.currentSort

        updateCurrencyTitle(model)

        // On refresh, the list is replaced and the refresh spinner is stopped. The theme finish
        // dialog opens when productList is null or empty, or when themeEndFlag is 1.
        if (viewModel.pagingModel.isRefresh) {
            adapter.setNewInstance(model.productList)
            // 结束刷新
            binding.srlRefresh.finishRefresh()

            // On refresh, this runs after updateCurrencyTitle and writes the same center view.
            // When headerVO is present, the theme title therefore replaces the price title.
            model.headerVO?.let(this::showThemeTitle)
            if (CollectionUtils.isEmpty(model.productList) || model.themeEndFlag == 1) {
                showThemeFinishDialog()
            }
        } else {
            // A null productList appends nothing. hasMorePage then decides whether the footer
            // allows further loading or shows that there is no more data.
            model.productList?.let(adapter::addData)

            if (viewModel.pagingModel.hasMorePage(model.productList)) {
                // 结束加载更多
                binding.srlRefresh.finishLoadMore()
            } else {
                // 没有更多数据
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 处理商品及店铺详情事件
     */
    private fun handleItemChildClick(view: View, bean: TelviVexProductItemBean, position: Int) {
        // sortType is null until a result has supplied a sort, and it is passed to the tracker as
        // is.
        val sortBean = currentSortItem?.sortBean
        val sortType = sortBean?.code
        when (view.id) {
            ViewIds.v_store -> {
                itemHelper.trackShopClick(sortType, bean, position)
                openStoreDetail(position, bean, false)
            }
            ViewIds.v_goods -> {
                itemHelper.trackGoodsClick(sortType, bean, position)
                openStoreDetail(position, bean, true)
            }
            else -> {
            }
        }
    }

    /**
     * 新客尝鲜时，更新标题中的价格
     *
     * @param model [TelviVexModel]
     */
    private fun updateCurrencyTitle(model: TelviVexModel) {
        if (viewParams.isNewCourse) {
            // The toolbar's center text becomes the formatted minimum price of this result in its
            // currency. The title is left untouched when isNewCourse is false.
            binding.toolbarExtMainView.getCenterView<TextView>()?.text = getString(StringIds.new_course_title, PriceFormatter.formatPrice
            (model.currency, model.minPrice))
        }
    }

    /**
     * 改变主题标题显示的内容
     */
    private fun showThemeTitle(bean: TelviVexThemeBean) {
        // For example, a defaultTitle of "A" with a subtitleText of "B" gives "A·B", a subtitle
        // alone gives "·B", and neither gives empty text.
        val sb = StringBuilder()

        if (StringUtils.isNotEmpty(bean.defaultTitle)) {
            sb.append(bean.defaultTitle)
        }
        if (StringUtils.isNotEmpty(bean.subtitleText)) {
            sb.append("·").append(bean.subtitleText)
        }

        binding.toolbarExtMainView.getCenterView<TextView>()?.text = sb.toString()
    }

    /**
     * 主题结束后，弹窗提示
     */
    private fun showThemeFinishDialog() {
        // Whatever result the dialog returns, this activity finishes with code 2069.
        navi.openDialogForResult("/app/ui/sale/special/list/dialog/ThemeActivityFinishDialogFragment",
            ThemeActivityFinishViewParams(getString(StringIds.daily_special_finish_tips)))
        { _: Int, _: Int, _: Intent? ->
            navi.finishWithCode(2069)
        }
    }

    /**
     * 打开店铺详情
     *
     *@param bean
     * @param isGoProduct
     */
    private fun openStoreDetail(position: Int, bean: TelviVexProductItemBean, isGoProduct:
    Boolean) {
        // The bean and position are kept so that updateClickedProduct can match the returning
        // product and find the row to redraw.
        clickedProduct = bean
        clickedPosition = position
        val params = StoreDetailViewParams().apply {
            clickProduct = bean
            storeId = bean.shopId
            // Only the goods area sets clickProductId. The store area opens the store with just
            // storeId and clickProduct.
            if (isGoProduct) {
                clickProductId = bean.productId
            }
        }
        navi.openPageWithParams("/app/ui/sale/store/detail/StoreDetailContainerActivity", params)
    }

    /**
     * 商品打折价格发生改变时，刷新
     */
    private fun updateClickedProduct(bean: ProductBean) {
        // This needs a prior click and a matching productId. The fields are written into the same
        // bean object the adapter returned for that row, so notifyItemChanged redraws it with the
        // new prices and limits.
        if (clickedPosition != -1 && clickedProduct != null && bean.productId == clickedProduct?.productId) {
            clickedProduct?.run {
                orgProductPrice = bean.orgProductPrice
                productPrice = bean.productPrice
                limitNum = bean.limitNum
                discountRate = bean.discountRate
                promoteType = bean.promoteType
                promoteRate = bean.promoteRate
                promoteStockNum = bean.promoteStockNum
                discountLimitNum = bean.discountLimitNum
                discountLimitType = bean.discountLimitType
            }
            // 当前卖品数据数量大于当前点击商品的位置时才执行刷新
            if (adapter.itemCount > clickedPosition) {
                // The position check guards against the list having been refreshed to fewer rows
                // since the click.
                adapter.notifyItemChanged(clickedPosition)
            }
        }
    }
}
