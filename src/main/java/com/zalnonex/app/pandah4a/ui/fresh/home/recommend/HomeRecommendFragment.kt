/*
 * Shows the home recommendation feed as a paged list and turns taps on goods, meal-deal, ad and
 * add-cart-recommendation rows into navigation, dialogs and analytics events. bindData asks the
 * view model for page 1 and observes goodsLiveData; the observer replaces the list for page 1 and
 * appends for later pages, while load-more asks for the next page. A count controller's increase
 * goes either to the meal-deal path or through LanvaRioBusiness, whose callback runs the
 * fly-to-cart animation and may insert one recommendation row after the tapped goods. Analytics
 * emitter, page info and screen name are taken from the parent fragment or hosting activity.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend

import app.intercept.InterceptorChainHolder
import app.fresh.util.AnalyticsEvents
import analytics.event.PageEventEmitter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cart.recommend.AddCartRecommendStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.fresh.category.cart.entity.AddCartRecommendViewParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.adapter.HomeRecommendAdapter
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeFlowAdvertBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeRecommendViewParams
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.AdvertGoodsStyleModel
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.HomeAddCartRecommendModel
import com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivity
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.TorroZaViewParams
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaTrackerModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import lanvario.business.LanvaRioBusiness
import app.home.trackGoodsClickDetailed as trackGoodsItemClick
import loadmore.LoadMoreViewProvider
import app.torroza.SyneNo
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route
import spm.SpmUtils
import app.tracker.PageInfo

/**
 * 首页推荐流
 */
@Route(path = HomeRecommendFragment.PATH)
class HomeRecommendFragment : BaseMvvmFragment<HomeRecommendViewParams, HomeRecommendViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/home/recommend/HomeRecommendFragment"
    }

    override fun getViewCode(): Int {
        return 20136
    }

    override fun getViewModelClass(): Class<HomeRecommendViewModel> {
        return HomeRecommendViewModel::class.java
    }

    /**
     * Lazy, so it is first built when the adapter is created; the same holder is handed to the
     * adapter for its add-cart handling.
     */
    private val addCartChainHelper by lazy {
        InterceptorChainHolder(this)
    }

    /**
     * Lazy creation matters: onCountChangedListener is declared further down, and by the time the
     * adapter is first read the fragment is constructed and that field is set.
     */
    private val recommendAdapter by lazy {
        HomeRecommendAdapter(onCountChangedListener, addCartChainHelper)
    }

    /**
     * Lazy so the activity context is only asked for when a recommendation is first fetched, after
     * the fragment is attached.
     */
    private val addCartRecommendHelper by lazy { AddCartRecommendStore(getActivityCtx()) }

    /**
     * Only increases are handled here; decrease and bulk add have empty bodies.
     */
    private val onCountChangedListener = object : GoodsCountControllerView.OnCountChangedListener {
        override fun onIncrease(controllerView: GoodsCountControllerView) {
            val goods = controllerView.goods
            // Meal deals take their own add-to-cart path and never go through LanvaRioBusiness.
            if (goods is TorroZaBean) {
                processTorroZaAddCart(controllerView, goods)
                return
            }
            // The lambda receives the add-cart result and passes it to flyToCart, which decides
            // whether to fetch a recommendation.
            LanvaRioBusiness.onAddToCartClick(this@HomeRecommendFragment, controllerView) {
                flyToCart(this@HomeRecommendFragment, controllerView, it)
            }
        }

        override fun onDecrease(controllerView: GoodsCountControllerView) {
            // no need redirect logic.
        }

        override fun onBulkAdd(controllerView: GoodsCountControllerView) {
            // no need redirect logic.
        }
    }

    // region ui

    override fun createContentView(): View {
        return binding.root
    }

    override fun initAdapter(argsBundle: Bundle) {
        initLoadMoreModule()
        // The error view is attached but disabled until the first response arrives, so it does not
        // flash while page 1 is loading; bindData enables it and retry disables it again.
        recommendAdapter.setEmptyView(createEmptyView())
        recommendAdapter.isUseEmpty = false
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // Only this view id is registered, so onItemChildClick only ever sees ranking-badge
        // clicks.
        recommendAdapter.addChildClickViewIds(R.id.cl_goods_ranking)
        recommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        binding.rvHomeRecommend.adapter = recommendAdapter
    }

    private fun createEmptyView(): View {
        // Inflated without a parent; the retry button's clicks go to onViewClick through this
        // fragment.
        val errorView = layoutInflater.inflate(R.layout.layout_network_error, null)
        ViewUtils.setViewsVisible(errorView)
        ViewUtils.setOnClickListener(this, errorView.findViewById<View>(R.id.btn_click_retry))
        return errorView
    }

    /**
     * Auto load-more stays on even when the first page does not fill the screen, and loading
     * starts before the last row is reached.
     */
    private fun initLoadMoreModule() {
        recommendAdapter.loadMoreModule.apply {
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
            preLoadNumber = 10
            loadMoreView = LoadMoreViewProvider()

            setOnLoadMoreListener {
                // Requests the page after viewModel.page; the observer in bindData relies on
                // viewModel.page matching the page of the response it receives.
                viewModel.loadGoods(viewModel.page + 1)
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.loadGoods(1)
        viewModel.goodsLiveData.observe(this) { responseBody ->
            ViewUtils.setViewsGone(binding.pbLoading)
            // From here on an empty list shows the network-error view.
            recommendAdapter.isUseEmpty = true

            // Page 1 replaces all rows, including any inserted recommendation rows; an empty first
            // page leaves only the empty view.
            if (viewModel.page == 1) {
                recommendAdapter.setNewInstance(viewModel.buildGoodsModels(responseBody))
                recommendAdapter.loadMoreModule.loadMoreComplete()
            } else {
                // A later page that is null or empty ends load-more instead of completing it, e.g.
                // page 3 returning [] appends nothing and stops further loads.
                if (responseBody == null || !CollectionUtils.isNotEmpty(responseBody)) {
                    recommendAdapter.loadMoreModule.loadMoreEnd()
                    return@observe
                }

                // If buildGoodsModels returns null nothing is appended, but load-more still
                // completes so the next page can be requested.
                viewModel.buildGoodsModels(responseBody)?.let {
                    recommendAdapter.addData(it)
                }
                recommendAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * Order of lookup: a parent that is a BaseMvvmFragment, otherwise the activity if it is a
     * BaseMvvmActivity, otherwise the base implementation; a parent of another type falls straight
     * to the base, never to the activity. The !! throws if that last step returns null.
     */
    override fun getAnaly(): PageEventEmitter {
        return if (parentFragment != null) {
            ((parentFragment as? BaseMvvmFragment<*, *>)?.getAnaly() ?: super.getAnaly())!!
        } else {
            ((activity as? BaseMvvmActivity<*, *>)?.getAnaly() ?: super.getAnaly())!!
        }
    }

    /**
     * Same lookup as getAnaly; the resulting page supplies pvId and spm for the click events
     * below.
     */
    override fun getPage(): PageInfo {
        return if (parentFragment != null) {
            ((parentFragment as? BaseMvvmFragment<*, *>)?.getPage() ?: super.getPage())!!
        } else {
            ((activity as? BaseMvvmActivity<*, *>)?.getPage() ?: super.getPage())!!
        }
    }

    /**
     * Same parent-then-activity lookup as getAnaly.
     */
    override fun getScreenName(): String {
        return if (parentFragment != null) {
            ((parentFragment as? BaseMvvmFragment<*, *>)?.getScreenName() ?: super.getScreenName())!!
        } else {
            ((activity as? BaseMvvmActivity<*, *>)?.getScreenName() ?: super.getScreenName())!!
        }
    }

    // endregion

    // region event
    override fun onViewClick(view: View?) {
        if (view?.id == R.id.btn_click_retry) {
            // Hides the error view and shows the spinner before reloading page 1; the observer
            // re-enables the empty view when the response arrives.
            recommendAdapter.isUseEmpty = false
            recommendAdapter.notifyDataSetChanged()
            ViewUtils.setViewsVisible(binding.pbLoading)
            viewModel.loadGoods(1)
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (item is GoodsTrackerModel) {
            val goodsBean = item.goodsBean
            // Copies the advert id from the view params onto the goods bean itself, so the bean
            // carries it after this click.
            goodsBean.advertsId = viewParams.homeRecommendBean?.adBuriedPoint?.advertsId
            SpmUtils.trackViewClick(page, view)
            when (view.id) {
                R.id.cl_goods_ranking -> {
                    // Opens the ranking's deep link, which may be null when the goods has no
                    // hotSellRank.
                    WebProtocolUtils.callPage(
                        this@HomeRecommendFragment,
                        item.goodsBean.hotSellRank?.deepLink
                    )
                    analy?.trackGoodsItemClick(
                        item.goodsBean.goodsId,
                        "排行榜",
                        "商品瀑布流"
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * 1. 点击了商品：跳商详
     * 2. 点击了加购推荐：打开加购推荐弹窗
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Recorded before the type check, so a click on any row type is tracked even when nothing
        // else happens.
        SpmUtils.trackViewClick(page, view)
        val item = adapter.getItem(position)

        // GoodsTrackerModel and plain GoodsBean both open goods details, but only
        // GoodsTrackerModel also sends the goods click event; row types not listed do nothing
        // further.
        when (item) {
            is GoodsTrackerModel -> {
                navi.navigateTo(
                    "/app/ui/fresh/goods/details/GoodsDetailsActivity",
                    GoodsDetailsViewParams(item.goodsBean.goodsId, item.goodsBean.goodsName)
                )
                analy?.trackGoodsItemClick(
                    item.goodsBean.goodsId,
                    "商品",
                    "商品瀑布流"
                )
            }

            is TorroZaTrackerModel -> {
                navi.navigateTo(
                    "/app/ui/fresh/marketing/torroza/details/TorroZaDetailsActivity", TorroZaViewParams(
                        item.torroZaBean.specialTopicId,
                        item.torroZaBean.title,
                    )
                )
            }

            is GoodsBean -> navi.navigateTo(
                "/app/ui/fresh/goods/details/GoodsDetailsActivity",
                GoodsDetailsViewParams(item.goodsId, item.goodsName)
            )
            is HomeAddCartRecommendModel -> {
                navi.showDialog(
                    "/app/ui/fresh/category/cart/AddCartRecommendDialogFragment",
                    AddCartRecommendViewParams(item.addCartRecommendBean)
                )
            }

            /**
             * 点击广告，正常跳转+埋点上报
             */
            is AdvertGoodsStyleModel -> {
                // Only the first ad in the list is used; with an empty adList there is neither
                // navigation nor an event.
                val advert = item.homeFlowAdvertListBean.adList.firstOrNull()
                if (advert != null){
                    WebProtocolUtils.callPage(this, advert.deepLink)
                    val buried = AdTrackEventBean().also {
                        it.advertsId = advert.id.toString()
                        it.advertsType = advert.adType.toString()
                        it.advertsName = advert.adTitle
                        it.advertsContent = advert.deputyTitle
                    }

                    // The event carries the current page's pvId and the spm of the clicked view.
                    AnalyticsEvents.trackAdEventWithExtras(
                        "pf_home_feed_ad_click",
                        buried,
                        page.pvId,
                        mapOf("pf_item_spm" to SpmUtils.getSpm(view))
                    )
                }
            }

            is HomeFlowAdvertBean -> {
                // Here the row itself is the ad, so its fields are used directly with the same
                // event name as the ad-style row.
                WebProtocolUtils.callPage(this, item.deepLink)
                val buried = AdTrackEventBean().also {
                    it.advertsId = item.id.toString()
                    it.advertsType = item.adType.toString()
                    it.advertsName = item.adTitle
                    it.advertsContent = item.deputyTitle
                }

                AnalyticsEvents.trackAdEventWithExtras(
                    "pf_home_feed_ad_click",
                    buried,
                    page.pvId,
                    mapOf("pf_item_spm" to SpmUtils.getSpm(view))
                )
            }
        }
    }

    /**
     * Callback passed to the add-to-cart flow.
     */
    private fun flyToCart(
        fragment: HomeRecommendFragment,
        countControllerView: GoodsCountControllerView,
        any: Any?
    ) {
        // Only GoodsTrackerModel results trigger a recommendation, and this runs before the host
        // checks, so it happens even when the animation is skipped.
        if (any is GoodsTrackerModel) {
            processAddRecommend(any, any.goodsBean)
        }
        // The fly-to-cart animation needs BeldeNiaActivity and its cart fragment as the target.
        // Without either, it is skipped.
        val mainActivity = activity as? BeldeNiaActivity ?: return
        val mainFragment = mainActivity.findCartFragment() ?: return
        val shopCarImgView = mainFragment.getShopCarImgView()
        countControllerView.animateAddNoCount(
            shopCarImgView, mainActivity.window.decorView as ViewGroup
        )
    }


    private fun processAddRecommend(model: GoodsTrackerModel, shopGoodsInfoBean: BaseGoodsBean) {
        // The flag is set before fetching, so each model asks for a recommendation at most once,
        // even when the fetch yields nothing.
        if (model.isShownAddCartRecommend) return
        model.isShownAddCartRecommend = true

        val liveData =
            addCartRecommendHelper.fetchRecommendations(shopGoodsInfoBean, 0)

        liveData.observe(this) {
            // make sure it exists in adapter list.
            val index = recommendAdapter.getItemPosition(model)
            if (index != -1) {
                val recyclerView = binding.rvHomeRecommend
                val offset = 2
                // Places the row two positions after the tapped goods, clamped to the list end:
                // index 4 in 20 rows gives 6; index 19 in 20 rows gives min(21, 20) = 20, an
                // append.
                val insertIndex = minOf(index + offset, recommendAdapter.data.size)
                // insert add cart recommendation model after current model.
                recommendAdapter.data.add(
                    insertIndex,
                    HomeAddCartRecommendModel(model, it.addCartRecommendBean)
                )
                // The list was changed directly with data.add, so the adapter is told about the
                // inserted row and shifts the following positions.
                recommendAdapter.notifyItemInserted(
                    insertIndex + recommendAdapter.headerLayoutCount
                )
                val layoutManager = recyclerView.layoutManager
                // Scrolling only happens with a staggered grid layout manager; the target is the
                // data index of the new row.
                if (layoutManager is StaggeredGridLayoutManager) {
                    val smoothScroller = LinearSmoothScroller(activityCtx)
                    smoothScroller.targetPosition = insertIndex
                    layoutManager.startSmoothScroll(smoothScroller)
                }
            }
        }
    }

    private fun processTorroZaAddCart(
        countControllerView: GoodsCountControllerView,
        torroZaBean: TorroZaBean
    ) {
        // A count above zero means the meal deal was already added: the details page opens instead
        // and the controller is reset.
        if (countControllerView.currentCount > 0) {
            // already added: open the details page.
            navi.navigateTo(
                "/app/ui/fresh/marketing/torroza/details/TorroZaDetailsActivity", TorroZaViewParams(
                    torroZaBean.specialTopicId,
                    torroZaBean.title
                )
            )
            countControllerView.reset()
            return
        }
        // The fragment and view model are passed to SyneNo, whose LiveData is observed with this
        // fragment as owner.
        SyneNo.addTorroZaToCart(this, viewModel, torroZaBean.specialTopicId)
            .observe(this) {
                // Reset runs on every emission, before the host checks, so it happens even when
                // the animation is skipped.
                countControllerView.reset()
                // As in flyToCart, the animation needs BeldeNiaActivity and its cart fragment.
                val mainActivity = activity as? BeldeNiaActivity ?: return@observe
                val mainFragment = mainActivity.findCartFragment() ?: return@observe
                val shopCarImgView = mainFragment.getShopCarImgView()
                countControllerView.animateAddNoCount(
                    shopCarImgView, mainActivity.window.decorView as ViewGroup
                )

            }
    }

    // endregion
}
