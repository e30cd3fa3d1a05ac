/*
 * Shows the fresh-goods home page: a Tangram engine renders floor cells built by the view model
 * into a RecyclerView, and a trailing goods_flow cell, when present, is split off into a tab strip
 * and ViewPager of recommendation fragments. initView builds the engine and binds it to the list.
 * initListener then registers the services that cells look up: the periodic ticker, the
 * add-to-cart interceptor holder and the count listener. bindData starts the first load and
 * observes homeData. The first load and the two global refresh events all call
 * viewModel.refreshHome, and the result comes back through that single observer. The ticker is
 * shared by the engine's cells and this fragment's lifecycle, which stops it on pause and restarts
 * it on resume.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import analytics.event.PageEventEmitter
import lanvario.business.LanvaRioBusiness
import app.intercept.InterceptorChainHolder
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.support.HomeTangramClickSupport
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.HomeAdvertViewParams
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeRecommendBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeRecommendViewParams
import com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivity
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.viewpager.NormalViewPagerAdapter
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.equalsIgnoreCase
import com.ixrotix.panda.android.lib.tool.setViewsGone
import com.ixrotix.panda.android.lib.tool.setViewsVisible
import com.tmall.wireless.tangram.TangramBuilder
import com.tmall.wireless.tangram.TangramEngine
import countdown.CountDownManager
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.support.CardBackgroundSupport
import app.flags.LiveDataCache
import app.base.LoadingBoxPresenter
import app.base.LoadingView
import org.json.JSONArray
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.TangramHelper
import res.R
import com.alibaba.android.arouter.facade.annotation.Route
import app.ticker.PeriodicTicker
import app.tracker.PageInfo

@Route(path = FreshHomeFragment.PATH)
class FreshHomeFragment : BaseMvvmFragment<BaseViewParams, FreshHomeViewModel>() {

    /** 首页楼层引擎 */
    private lateinit var tangramEngine: TangramEngine

    /** 首页楼层模板 builder */
    private val tangramBuilder: TangramBuilder.InnerBuilder by lazy {
        TangramBuilder.newInnerBuilder(activityCtx)
    }

    /** 首页楼层模板注册器 */
    private val tangramHelper by lazy {
        TangramHelper()
    }

    private val gridTopicLoopHandler: PeriodicTicker by lazy { PeriodicTicker() }

    /** 推荐 Tab 与 ViewPager 的联动器，重新绑定前先解除旧的 */
    private var tabMediator: TabLayoutMediator? = null

    private val addCartChainHelper: InterceptorChainHolder by lazy { InterceptorChainHolder(this) }

    /** 楼层商品加购回调，加购后播放飞入购物车动画 */
    private val onCountChangedListener = object : GoodsCountControllerView.OnCountChangedListener {
        override fun onIncrease(controllerView: GoodsCountControllerView) {
            LanvaRioBusiness.onAddToCartClick(this@FreshHomeFragment, controllerView) {
                flyToCartIcon(controllerView)
            }
        }
        override fun onDecrease(controllerView: GoodsCountControllerView) {
        }
        override fun onBulkAdd(controllerView: GoodsCountControllerView) {
        }
        /** 拿购物车图标，调用 view.animateAddNoCount 让商品图飞向购物车 */
        private fun flyToCartIcon(view: GoodsCountControllerView) {
            (activity as? BeldeNiaActivity)?.let { act ->
                act.findCartFragment()?.let { cartFragment ->
                    view.animateAddNoCount(cartFragment.getShopCarImgView(), act.window.decorView as ViewGroup)
                }
            }
        }
    }

    companion object {
        /** 路由路径 */
        const val PATH = "/app/ui/fresh/home/main/FreshHomeFragment"
    }

    override fun getViewModelClass() = FreshHomeViewModel::class.java

    /**
     * Loading is shown before the request starts. Attaching the homeData observer after
     * refreshHome still receives the result, because a LiveData delivers its latest value to a new
     * observer.
     */
    override fun bindData(argsBundle: Bundle) {
        msgBox.showLoading()
        viewModel.refreshHome()
        bindHomeData()
        // Each value emitted by loadAdvert opens the advert dialog once, with that advert as its
        // params.
        viewModel.loadAdvert().observe(this) { advert ->
            navi.openDialog(
                "/app/ui/fresh/home/advert/HomeAdvertDialogFragment",
                HomeAdvertViewParams(advert)
            )
        }
    }

    /** 订阅首页主数据，首次进入和刷新时按同一条链路更新 */
    private fun bindHomeData() {
        viewModel.homeData.observe(this) { data ->
            data ?: return@observe
            val cells: JSONArray = viewModel.buildCells(data)
            // For an empty array this asks for index -1, which optJSONObject answers with null, so
            // isFlow is false and the tab strip is hidden.
            val lastItem = cells.optJSONObject(cells.length() - 1)
            val isFlow = lastItem != null && lastItem.optString("type").equalsIgnoreCase("goods_flow")
            if (isFlow) {
                val items = JsonUtils.parseList(lastItem.optString("items"), HomeRecommendBean::class.java)
                // If the items cannot be parsed, the tabs are hidden but the flow cell is still
                // removed below, so the engine never renders it as a floor.
                if (items == null) {
                    setViewsGone(getBinding().tlFreshHome,
                        getBinding().vpFreshHome)
                } else {
                    setViewsVisible(getBinding().tlFreshHome,
                        getBinding().vpFreshHome)
                    val fragmentList = mutableListOf<Fragment>()
                    items.forEachIndexed { index, bean ->
                        val params = HomeRecommendViewParams(bean)
                        // This is computed before the flow cell is removed, so it is the index of
                        // the cell just above the flow. With 5 cells the flow is at index 4 and
                        // modulePosition is "3".
                        params.modulePosition = (cells.length() - 2).toString()
                        params.tabPosition = index
                        fragmentList.add(
                            navi.createFragmentWithParams(
                                "/app/ui/fresh/home/recommend/HomeRecommendFragment",
                                params
                            )
                        )
                    }
                    getBinding().vpFreshHome.adapter =
                        NormalViewPagerAdapter(this@FreshHomeFragment, fragmentList)
                    // The old mediator is detached first so it stops syncing the tab strip with
                    // the pager it was bound to before the new one attaches.
                    tabMediator?.detach()
                    tabMediator = TabLayoutMediator(
                        getBinding().tlFreshHome,
                        getBinding().vpFreshHome.viewPager2
                    ) { tab, position ->
                        val tabView = createRecommendTabView()
                        // The tab count follows the adapter, which has one fragment per item, so
                        // position always indexes into items.
                        tabView.text = items[position].mainTitle
                        tab.customView = tabView
                    }.also { it.attach() }
                }
                cells.remove(cells.length() - 1)
            } else {
                setViewsGone(getBinding().tlFreshHome,
                    getBinding().vpFreshHome)
            }
            // Listeners from the previous cells are dropped before setData, so only cells built
            // from the new data tick.
            gridTopicLoopHandler.clearListeners()
            tangramEngine.setData(cells)
        }
    }

    /** 首页推荐 Tab 文案样式 */
    private fun createRecommendTabView(): TextView {
        return TextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            setTextColor(ContextCompat.getColor(activityCtx, R.color.theme_font))
            textSize = 16F
            gravity = Gravity.CENTER
        }
    }

    /** 绑定视图：初始化控件 */
    override fun initView(argsBundle: Bundle) {
        // The image loader is set up once per process, and later fragment instances skip it. Card
        // cells are registered on the builder before build, supports are registered on the built
        // engine, and binding to the list comes last.
        if (!TangramBuilder.isInitialized()) {
            tangramHelper.initTangramImageLoader(activityCtx)
        }
        tangramBuilder.d(CardBackgroundSupport())
        tangramHelper.registerTangramCardCells(tangramBuilder)
        tangramEngine = tangramBuilder.build()
        tangramHelper.registerTangramSupport(tangramEngine)
        tangramEngine.bindView(getBinding().rvFreshHome)
    }

    /**
     * This relies on initView having already assigned the lateinit tangramEngine. The registered
     * instances are what Tangram cells obtain when they ask the engine for these service classes.
     */
    override fun initListener(argsBundle: Bundle) {
        initRecyclerListener()
        tangramEngine.v(HomeTangramClickSupport(this))
        tangramEngine.register(PeriodicTicker::class.java, gridTopicLoopHandler)
        tangramEngine.register(InterceptorChainHolder::class.java, addCartChainHelper)
        // 楼层商品卡片加购
        tangramEngine.register(
            GoodsCountControllerView.OnCountChangedListener::class.java,
            onCountChangedListener
        )
        initGlobalLiveDataListener()
        getBinding().tlFreshHome.addOnTabSelectedListener(FreshHomeFragmentTabListener())
    }

    /** 监听全局 LiveData 事件，如登录这些需要刷新首页的事件做处理 */
    private fun initGlobalLiveDataListener() {
        LiveDataCache.getInstance().getLiveData<Int>("event_key_refresh_login_status")
            .observe(this) { refreshHomeData() }

        LiveDataCache.getInstance().getLiveData<Any?>("event_key_pf_home_refresh")
            .observe(this) {
                refreshHomeData()
            }
    }

    /**
     * 列表滚动时通知楼层引擎
     */
    private fun initRecyclerListener() {
        // Every scroll callback is forwarded without looking at dx or dy.
        getBinding().rvFreshHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                tangramEngine.onScrolled()
            }
        })
    }

    /**
     * Scrolls back to the top and shows loading, then reloads. The new data is applied by the
     * homeData observer in bindHomeData, not here.
     */
    fun refreshHomeData() {
        getBinding().rvFreshHome.smoothScrollToPosition(0)
        msgBox.showLoading()
        viewModel.refreshHome()
    }

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun getViewCode(): Int {
        return 20137
    }

    /**
     * Uses the parent fragment's page when nested and otherwise the activity's. It falls back to
     * the default when the cast fails or the value is null. getAnaly and getScreenName below
     * resolve their values the same way.
     */
    override fun getPage(): PageInfo {
        if (parentFragment != null) {
            return ((parentFragment as? BaseMvvmFragment<*, *>?)?.page ?: super.getPage())
        }
        return ((activity as? BaseMvvmActivity<*, *>?)?.page ?: super.getPage())
    }

    override fun getAnaly(): PageEventEmitter {
        if (parentFragment != null) {
            return ((parentFragment as? BaseMvvmFragment<*, *>?)?.analy ?: super.getAnaly())
        }
        return ((activity as? BaseMvvmActivity<*, *>?)?.analy ?: super.getAnaly())
    }

    /**
     * The presenter is created lazily on first access and reused afterwards.
     */
    override fun getMsgBox(): LoadingView {
        if (messageBox == null) {
            messageBox = LoadingBoxPresenter(this)
        }
        return messageBox
    }

    override fun getScreenName(): String {
        if (parentFragment != null) {
            return ((parentFragment as? BaseMvvmFragment<*, *>?)?.screenName
                ?: super.getScreenName())
        }
        return ((activity as? BaseMvvmActivity<*, *>?)?.screenName ?: super.getScreenName())
    }

    /**
     * Cancels the flash-sale countdown by its key and releases the engine, which is why the engine
     * must have been built in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        CountDownManager.getInstance().cancel("key_home_flash_sale_timer")
        tangramEngine.destroy()
    }

    override fun onPause() {
        super.onPause()
        // 暂停轮播 ticker
        gridTopicLoopHandler.stopTicking()
        (lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onResume() {
        super.onResume()
        page.pageTag = ""
        // 重新可见时恢复 ticker
        gridTopicLoopHandler.restartTicking()
    }
}
