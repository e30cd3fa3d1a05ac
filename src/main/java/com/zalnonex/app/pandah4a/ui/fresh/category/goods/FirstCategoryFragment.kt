/*
 * Shows one first-level category page inside a parent category screen, with a left list of
 * second-level categories and a right list of goods grouped under them, and keeps the two lists in
 * step. `bindData` fills the left list from the view params, observes `FirstCategoryViewModel`'s
 * live data and calls `loadCategory`; each result reaches `setData`, which rebuilds both adapters
 * and then either scrolls to a product id held by the parent `CategoryFragment` or selects the
 * first group. Tapping a left item scrolls the goods list through `getGoodsListPosition`, and
 * scrolling the goods list maps its first visible row back to a left index. Pull-down and
 * load-more fetch nothing; they write the neighbouring page index into the parent's
 * `selectedPositionLiveData`. Adding to cart can insert recommendation rows, and the position
 * maths has to step over them.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.goods

import analytics.event.PageEventEmitter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.intercept.InterceptorChainHolder
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshSensors
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.fresh.category.cart.entity.AddCartRecommendViewParams
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.adapter.CategoryGoodsAdapter
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.adapter.SecondCategoryAdapter
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.AddCartRecommendModel
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.CategoryGoodsTrackModel
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.FirstCategoryViewParams
import com.zalnonex.app.pandah4a.ui.fresh.category.main.CategoryFragment
import com.zalnonex.app.pandah4a.ui.fresh.category.main.CategoryViewModel
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.SecondCategoryModel
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.FirstCategoryBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivity
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.TorroZaViewParams
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.CategoryGoodsSortView
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.flags.LiveDataCache
import lanvario.business.LanvaRioBusiness
import app.home.trackGoodsClickDetailed
import app.torroza.SyneNo
import app.base.LoadingBoxPresenter
import app.base.LoadingView
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route
import spm.SpmUtils
import app.tracker.PageInfo

/**
 * `PATH` below holds the same route string, so the two must be changed together.
 */
@Route(path = "/app/ui/fresh/category/goods/FirstCategoryFragment")
class FirstCategoryFragment : BaseMvvmFragment<FirstCategoryViewParams, FirstCategoryViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/category/goods/FirstCategoryFragment"

        /**
         * Index of the first page among the parent's pages; the page at this index has pull-down
         * disabled because it has no previous page.
         */
        private const val INIT_POSITION = 0
    }

    /**
     * Created on first use with this fragment, then shared with `categoryGoodsAdapter`, so
     * add-to-cart taps in the rows go through this one holder.
     */
    private val addCartChainHelper: InterceptorChainHolder by lazy {
        InterceptorChainHolder(this)
    }

    /**
     * Taken from the parent fragment's ViewModelProvider, so it is the `CategoryViewModel` tied to
     * the parent. It is null when there is no parent fragment, and the page switching and
     * recommendation code below then do nothing through their safe calls.
     */
    private val parentViewModel: CategoryViewModel? by lazy {
        ViewModelProvider(
            parentFragment ?: return@lazy null
        ).get(CategoryViewModel::class.java)
    }

    private val secondCategoryAdapter by lazy {
        SecondCategoryAdapter()
    }

    /**
     * Lazy, so `onCountChangedListener`, which is declared below and set during construction, is
     * already non-null when the adapter is first built.
     */
    private val categoryGoodsAdapter: CategoryGoodsAdapter by lazy {
        CategoryGoodsAdapter(onCountChangedListener, addCartChainHelper)
    }

    /**
     * Bundle goods (`TorroZaBean`) take their own add flow. Other goods go through
     * `LanvaRioBusiness.onAddToCartClick`, and the callback handed to it may attach a
     * recommendation row and play the fly-to-cart animation.
     */
    private val onCountChangedListener =
        object : GoodsCountControllerView.OnCountChangedListener {
            override fun onIncrease(controllerView: GoodsCountControllerView) {
                val goods = controllerView.goods
                if (goods is TorroZaBean) {
                    processTorroZaAddCart(controllerView, goods)
                } else {
                    LanvaRioBusiness.onAddToCartClick(this@FirstCategoryFragment, controllerView) {
                        // Only goods rows of type `CategoryGoodsTrackModel` can get a
                        // recommendation, but the animation below runs whatever value the callback
                        // receives.
                        if (it is CategoryGoodsTrackModel) {
                            val goodsBean = it.goodsBean
                            processAddRecommend(it, goodsBean)
                        }
                        showAddAnim(controllerView)
                    }
                }
            }

            override fun onDecrease(controllerView: GoodsCountControllerView) {
            }
        }

    override fun getViewCode(): Int {
        return 20138
    }

    override fun getViewModelClass(): Class<FirstCategoryViewModel> {
        return FirstCategoryViewModel::class.java
    }

    /**
     * The refresh flags and the left list from the bundle are set before the observer and the
     * load, so category names show before the network result. A missing `categoryListBean` loads
     * category id 0.
     */
    override fun bindData(argsBundle: Bundle) {
        processSmartRefreshLayout()
        setInitSecondCategoryData()
        viewModel.getLiveData().observe(this) { setData(it) }
        viewModel.loadCategory(viewParams.categoryListBean?.categoryId ?: 0)
    }

    private fun processSmartRefreshLayout() {
        // Example: with `listSize` 5, page 0 has no pull-down, page 4 has no load-more and page 2
        // has both. With `listSize` 1, both are off.
        binding.srlCategoryGoods.setEnableRefresh(viewParams.position != INIT_POSITION)
        binding.srlCategoryGoods.setEnableLoadMore(viewParams.position != viewParams.listSize - 1)
    }

    private fun setInitSecondCategoryData() {
        // A null `categoryListBean` or `childCategory` yields a null list, and `getOrNull` below
        // then leaves the title empty rather than throwing.
        val fetchedList = viewParams.categoryListBean?.childCategory?.map { bean ->
            SecondCategoryModel(bean.categoryId, bean.categoryName)
        }
        secondCategoryAdapter.setList(fetchedList)
        binding.tvSecondCategoryName.text =
            secondCategoryAdapter.data.getOrNull(secondCategoryAdapter.getSelectedPosition())?.secondCategoryName
    }

    override fun createContentView(): View {
        return binding.root
    }

    /**
     * Finds the adapter index of the header row for second-level group `position`. It starts at
     * `position`, one row for each earlier group, and adds the goods counts of the earlier groups.
     * It then steps over recommendation rows found up to the running target. Because the bound
     * grows with each one found, a recommendation just after the old target still counts. Example:
     * earlier group of 3 goods, position 1 gives 4, and a recommendation at index 2 makes it 5.
     * With no live data value the result is just `position`.
     */
    private fun getGoodsListPosition(position: Int): Int {
        var itemsCount = position
        for (i in 0 until position) {
            viewModel.getLiveData().value?.run {
                itemsCount += categoryList[i].goodsList.size
            }
        }
        val data = categoryGoodsAdapter.data
        var index = 0
        while (index <= itemsCount && index < data.size) {
            if (data[index] is AddCartRecommendModel) {
                itemsCount++
            }
            index++
        }
        return itemsCount
    }

    /**
     * Maps an adapter row to the left-list index whose category id matches it, taking the first
     * match. Out-of-range rows and rows that match nothing, such as recommendation or bundle rows,
     * give 0.
     */
    private fun getRealCategoryNamePosition(position: Int): Int {
        var realCategoryNamePosition = 0
        if (position >= categoryGoodsAdapter.itemCount || position < 0) {
            return realCategoryNamePosition
        }
        val item = categoryGoodsAdapter.getItem(position)
        for (i in secondCategoryAdapter.data.indices) {
            val itemIndex = secondCategoryAdapter.data[i]
            if (isCategoryIdEquals(itemIndex, item)) {
                realCategoryNamePosition = i
                break
            }
        }
        return realCategoryNamePosition
    }

    /**
     * Header rows compare their own second-level id; goods rows compare `secondaryCategoryId` from
     * their goods bean.
     */
    private fun isCategoryIdEquals(itemIndex: SecondCategoryModel, item: Any?): Boolean {
        if (item is SecondCategoryModel) {
            return itemIndex.secondCategoryId == item.secondCategoryId
        }
        if (item is CategoryGoodsTrackModel) {
            val goodsBean = item.goodsBean
            return itemIndex.secondCategoryId == goodsBean.secondaryCategoryId
        }
        return false
    }

    override fun initAdapter(argsBundle: Bundle) {
        initSecondCategoryAdapter()
        initGoodsListAdapter()
    }

    private fun initGoodsListAdapter() {
        binding.rvGoodsList.layoutManager = LinearLayoutManager(activityCtx)
        binding.rvGoodsList.adapter = categoryGoodsAdapter
        categoryGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // Only these two child views report through the child-click listener; any other tap on a
        // row goes to `onItemClick`.
        categoryGoodsAdapter.addChildClickViewIds(
            R.id.cl_goods_ranking,
            R.id.tv_view_more
        )
        categoryGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    /**
     * 二级分类
     *
     */
    private fun initSecondCategoryAdapter() {
        binding.rvSecondCategory.layoutManager = LinearLayoutManager(activityCtx)
        binding.rvSecondCategory.adapter = secondCategoryAdapter

        // `showUI` does nothing when the tapped item is already selected, but the click event
        // below is still sent.
        secondCategoryAdapter.setOnItemClickListener { _, _, position ->
            showUI(position)
            BusinessFreshSensors.sendSecondCategoryClick(
                this,
                viewParams.categoryListBean?.categoryName,
                secondCategoryAdapter.getItem(position).secondCategoryName
            )
        }
    }

    override fun initListener(argsBundle: Bundle) {
        binding.cgsvSort.setOnSortListener { orderBy, orderDirection ->
            refreshGoodsData(
                orderBy,
                orderDirection
            )
        }
        setGoodListScrollListener()
        setRefreshLayoutListener()

        // The Int value of the login-status event is ignored. Any emission reloads, and the reload
        // goes back through `setData`, which resets the sort and the selection.
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_refresh_login_status", Int::class.java)
            .observe(
                this,
                {
                    // 重新加载数据
                    viewModel.loadCategory(viewParams.categoryListBean?.categoryId ?: 0)
                }
            )
    }

    private fun setRefreshLayoutListener() {
        binding.srlCategoryGoods.setOnRefreshListener {
            // Nothing is loaded here, so the header closes at once. The parent then switches pages
            // through `selectedPositionLiveData`.
            binding.srlCategoryGoods.finishRefresh(0, true, false)
            // The header is finished before the check, so it does not stay open when there is no
            // previous page or the list is empty.
            if (!CollectionUtils.isEmpty(categoryGoodsAdapter.data) && viewParams.position > 0) {
                parentViewModel?.selectedPositionLiveData?.value = viewParams.position - 1
            }
        }

        // 加载更多
        binding.srlCategoryGoods.setOnLoadMoreListener {
            binding.srlCategoryGoods.finishLoadMore(0, true, false)
            // Mirrors the refresh case: it moves to the next page only when this page has rows and
            // is not the last.
            if (!CollectionUtils.isEmpty(categoryGoodsAdapter.data) &&
                viewParams.position < viewParams.listSize - 1
            ) {
                parentViewModel?.selectedPositionLiveData?.value = viewParams.position + 1
            }
        }
    }

    /**
     * 购物车处理
     *
     */
    private fun processAddRecommend(goodsModel: CategoryGoodsTrackModel, goodsBean: BaseGoodsBean) {
        // The position is looked up when the recommendation arrives. A result that
        // comes back after the goods row has left the adapter (-1) is dropped.
        if (!goodsModel.isShownAddCartRecommend) {
            // The flag is set before the threshold check, so each goods row asks for a
            // recommendation at most once, even when the threshold blocks the request.
            goodsModel.isShownAddCartRecommend = true
            if (parentViewModel?.productRecommendHelper?.hasReachedThreshold() == true) {
                return
            }
            parentViewModel?.productRecommendHelper?.run {
                fetchRecommendations(goodsBean, 1).observe(
                    this@FirstCategoryFragment
                ) {
                    val recommendPosition = categoryGoodsAdapter.getItemPosition(goodsModel)
                    if (recommendPosition != -1) {
                        // The recommendation is inserted straight after its goods row and the
                        // goods row is redrawn. This inserted row is what `getGoodsListPosition`
                        // has to skip.
                        categoryGoodsAdapter.addData(recommendPosition + 1, it)
                        categoryGoodsAdapter.notifyItemChanged(recommendPosition)
                        parentViewModel?.productRecommendHelper?.addGoods(it.goodsBean)
                    }
                }
            }
        }
    }

    /**
     * 处理 Meal Deal 商品加购
     */
    private fun processTorroZaAddCart(
        view: GoodsCountControllerView,
        goodsBean: TorroZaBean
    ) {
        // A bundle whose control already shows a count is not added again; the details page opens
        // and the control is reset instead.
        if (view.currentCount > 0) {
            navi.openPageWithParams(
                "/app/ui/fresh/marketing/torroza/details/TorroZaDetailsActivity",
                TorroZaViewParams(goodsBean.specialTopicId, goodsBean.title)
            )
            view.reset()
            return
        }
        // Otherwise the bundle is added through `SyneNo`, and each emission resets the control and
        // plays the fly-to-cart animation.
        SyneNo.addTorroZaToCart(this, viewModel, goodsBean.specialTopicId)
            .observe(this) {
                view.reset()
                showAddAnim(view)
            }
    }

    /**
     * Both goods row types resolve to a goods bean. A ranking tap acts only when `hotSellRank` is
     * set: it opens the rank deep link and logs a detailed goods click. "View more" acts only on
     * recommendation rows and opens the dialog with that row's recommendation bean.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.cl_goods_ranking -> {
                val goodsBean = when (item) {
                    is CategoryGoodsTrackModel -> {
                        item.goodsBean
                    }
                    is GoodsBean -> {
                        item
                    }
                    else -> {
                        null
                    }
                }
                goodsBean?.run {
                    if (this.hotSellRank != null) {
                        SpmUtils.recordClick(page, view)
                        WebProtocolUtils.callPage(this@FirstCategoryFragment, this.hotSellRank.deepLink)
                        analy?.let {
                            it.trackGoodsClickDetailed(goodsId, "排行榜")
                        }
                    }
                }
            }
            R.id.tv_view_more -> {
                if (item is AddCartRecommendModel) {
                    navi.showDialog(
                        "/app/ui/fresh/category/cart/AddCartRecommendDialogFragment",
                        AddCartRecommendViewParams(item.addCartRecommendBean)
                    )
                }
            }
        }
    }

    /**
     * Goods rows open goods details with id and name. Bundle tracker rows open the bundle details
     * page. Header and recommendation rows fall through and do nothing.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        val goodsBean = when (item) {
            is CategoryGoodsTrackModel -> {
                item.goodsBean
            }
            is GoodsBean -> {
                item
            }
            else -> {
                null
            }
        }
        goodsBean?.let {
            SpmUtils.recordClick(page, view)
            navi.openPageWithParams(
                "/app/ui/fresh/goods/details/GoodsDetailsActivity",
                GoodsDetailsViewParams(it.goodsId, it.goodsName)
            )
            analy?.run {
                trackGoodsClickDetailed(it.goodsId, "商品")
            }
        } ?: run {
            if (item is TorroZaTrackerModel) {
                SpmUtils.recordClick(page, view)
                navi.openPageWithParams(
                    "/app/ui/fresh/marketing/torroza/details/TorroZaDetailsActivity",
                    TorroZaViewParams(
                        item.torroZaBean.specialTopicId,
                        item.torroZaBean.title
                    )
                )
            }
        }
    }

    private fun setGoodListScrollListener() {
        binding.rvGoodsList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only idle and dragging states resync, so a fling updates the left list when
                    // it starts and when it stops rather than on every frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE ||
                        newState == RecyclerView.SCROLL_STATE_DRAGGING
                    ) {
                        val layoutManager =
                            recyclerView.layoutManager as LinearLayoutManager?
                        val dataList = categoryGoodsAdapter.data
                        if (CollectionUtils.isEmpty(dataList) || layoutManager == null) {
                            return
                        }
                        val groupStart = layoutManager.findFirstVisibleItemPosition()
                        processSecondCategoryScroll(getRealCategoryNamePosition(groupStart))
                    }
                }
            }
        )
    }

    /**
     * Unlike `showUI`, this moves only the left list and never scrolls the goods list, so
     * scrolling cannot feed back into itself. It re-selects even when the index is unchanged. The
     * half-height offset places the selected row near the middle, and that scroll happens only
     * when `getChildAt(position)` returns a view.
     */
    private fun processSecondCategoryScroll(position: Int) {
        secondCategoryAdapter.setSelectedPosition(position)
        binding.tvSecondCategoryName.text =
            secondCategoryAdapter.getItem(secondCategoryAdapter.getSelectedPosition()).secondCategoryName
        if (binding.rvSecondCategory.getChildAt(position) != null) {
            val layoutManager = binding.rvSecondCategory.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(
                    position,
                    binding.rvSecondCategory.height / 2
                )
            }
        }
    }

    /**
     * 排序
     *
     * @param orderBy 排序字段
     * @param sort 升降序
     */
    private fun refreshGoodsData(orderBy: Int, sort: Int) {
        // Returns early until a category has been loaded. Each sort order rebuilds the rows from
        // the stored `firstCategoryBean`, and unknown order values restore the unsorted bean.
        val firstCategoryBox = viewModel.firstCategoryBean ?: return
        when (orderBy) {
            CategoryGoodsSortView.SortOrder.offers() -> {
                setCategoryGoodsList(viewModel.copyByPinnedPayNum(firstCategoryBox))
            }
            CategoryGoodsSortView.SortOrder.sales() -> {
                setCategoryGoodsList(viewModel.copyByPayNum(firstCategoryBox))
            }
            CategoryGoodsSortView.SortOrder.price() -> {
                val isAsc = sort == CategoryGoodsSortView.SortMode.asc()
                setCategoryGoodsList(viewModel.sortGoodsByPrice(firstCategoryBox, isAsc))
            }
            else -> {
                setCategoryGoodsList(firstCategoryBox)
            }
        }
        // After the rows are rebuilt, the list scrolls back to the header of the group currently
        // selected on the left, so the user stays on the same group.
        viewModel.scrollToCategory(
            binding.rvGoodsList,
            getGoodsListPosition(secondCategoryAdapter.getSelectedPosition())
        )
    }

    /**
     * The adapter is given the bean before the rows are replaced, so the rows it binds can read
     * it.
     */
    private fun setCategoryGoodsList(bean: FirstCategoryBean) {
        categoryGoodsAdapter.setFirstCategory(bean)
        categoryGoodsAdapter.setList(viewModel.buildDisplayItems(bean))
    }

    /**
     * The spinner is hidden and the lists shown even for a null or empty result, which then
     * returns and leaves the previous rows in place. The sort control is reset because the rows
     * come back in the default order.
     */
    fun setData(bean: FirstCategoryBean?) {
        ViewUtils.setViewsGone(binding.pbLoadingCategory)
        ViewUtils.setViewsVisible(binding.rvSecondCategory, binding.clSort, binding.srlCategoryGoods)
        binding.cgsvSort.resetSort()
        if (bean == null || CollectionUtils.isEmpty(bean.categoryList)) {
            return
        }
        secondCategoryAdapter.setList(viewModel.toSecondCategoryModels(bean))
        setCategoryGoodsList(bean)

        val parent = parentFragment as? CategoryFragment
        val clickProductId = parent?.viewParams?.clickProductId ?: 0
        // A product id set on the parent scrolls to the first matching goods row, and the id is
        // then cleared so later reloads do not jump again. If no row matches, the id stays set and
        // `showUI(0)` is not called.
        if (clickProductId > 0) {
            val scrollToProductPosition = categoryGoodsAdapter.data.indexOfFirst {
                val parentFragment = parentFragment as? CategoryFragment
                it is CategoryGoodsTrackModel && it.goodsBean.goodsId ==
                    parentFragment?.viewParams?.clickProductId
            }.takeIf { it >= 0 }
            if (scrollToProductPosition != null) {
                val layoutManager = binding.rvGoodsList.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    layoutManager.scrollToPositionWithOffset(scrollToProductPosition, 0)
                }
                // 清除滚动条件
                (parentFragment as? CategoryFragment)?.viewParams?.clickProductId = 0
            }
        } else {
            // `showUI(0)` does nothing when group 0 is already selected, for example on a reload
            // that keeps the selection.
            showUI(0)
        }
    }

    private fun showUI(position: Int) {
        // This does nothing when the position is already selected or there are no goods rows.
        // Otherwise it updates the left selection, centres it and scrolls the goods list to that
        // group's header.
        if (secondCategoryAdapter.getSelectedPosition() != position &&
            !CollectionUtils.isEmpty(categoryGoodsAdapter.data)
        ) {
            secondCategoryAdapter.setSelectedPosition(position)
            binding.tvSecondCategoryName.text =
                secondCategoryAdapter.getItem(secondCategoryAdapter.getSelectedPosition()).secondCategoryName
            val layoutManager = binding.rvSecondCategory.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(
                    position,
                    binding.rvSecondCategory.height / 2
                )
            }
            viewModel.scrollToCategory(binding.rvGoodsList, getGoodsListPosition(position))
        }
    }

    private fun showAddAnim(view: GoodsCountControllerView) {
        // The animation runs only inside `BeldeNiaActivity` when it has a cart fragment. It flies
        // over the decor view into the cart icon.
        val fragment = activity as? BeldeNiaActivity ?: return
        fragment.findCartFragment()?.run {
            val decorView = fragment.window.decorView as ViewGroup
            view.animateAddNoCount(getShopCarImgView(), decorView)
        }
    }

    /**
     * The screen name comes from the parent fragment if it is a `BaseMvvmFragment`, otherwise from
     * the hosting `BaseMvvmActivity`, otherwise from the default. Events are therefore reported
     * under the host page.
     */
    override fun getScreenName(): String {
        return if (parentFragment != null) {
            (parentFragment as? BaseMvvmFragment<*, *>)?.screenName ?: super.getScreenName()
        } else {
            (activity as? BaseMvvmActivity<*, *>)?.screenName ?: super.getScreenName()
        }
    }

    /**
     * The event emitter is resolved the same way, so the goods clicks tracked above go to the host
     * page's emitter.
     */
    override fun getAnaly(): PageEventEmitter {
        return if (parentFragment != null) {
            (parentFragment as? BaseMvvmFragment<*, *>)?.analy ?: super.getAnaly()
        } else {
            (activity as? BaseMvvmActivity<*, *>)?.analy ?: super.getAnaly()
        }
    }

    /**
     * `SpmUtils.recordClick` calls above use this page info, which is resolved the same way as the
     * screen name.
     */
    override fun getPage(): PageInfo {
        return if (parentFragment != null) {
            (parentFragment as? BaseMvvmFragment<*, *>)?.page ?: super.getPage()
        } else {
            (activity as? BaseMvvmActivity<*, *>)?.page ?: super.getPage()
        }
    }

    override fun getMsgBox(): LoadingView {
        // The loading box is built once on first request and reused afterwards.
        if (messageBox == null) {
            messageBox = LoadingBoxPresenter(this)
        }
        return messageBox
    }
}
