/*
 * Hosts a bargain product zone screen fed by two view-model streams: page info and brand zone
 * data. initView sets paddings and shows three skeleton placeholders. bindData starts both
 * requests and observes them: renderPageInfo hides the skeletons and builds one
 * BargainProductListFragment per theme tab, while renderBrandInfo fills a horizontal brand logo
 * row and a product pager that rotates every seven seconds. The app bar offset listener turns the
 * collapse amount into a 0..1 progress that fades the title bar and drives the list fragments'
 * transitions; scrollProgress keeps that value so a tab change can re-sync the fragments. Rotation
 * is gated by the paused flag, which touches and pager callbacks set, and by lifecycle resume and
 * pause.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.container

import app.analytics.params.MapBuilder
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.resources3.DrawableIds as BaseDrawableIds
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.databinding.LayoutBargainProductTabBinding
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.viewpager.NormalViewPagerAdapter
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.adapter.BrandZoneBrandAdapter
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.adapter.BrandZoneProductPagerAdapter
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductContainerViewParams
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductPageInfoBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductTabInfoBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BrandZoneBrandBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BrandZoneListDataBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.BargainProductListFragment
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductListViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.bargain.text.BargainTextHelper
import lazyinit.unsafeLazy
import app.provider.ComponentLocator
import com.alibaba.android.arouter.facade.annotation.Route
import countdown.CountDownManager
import app.util3.StatusBarUtil
import app.util3.loadScaledWidth
import app.web.WebNavigator
import options.ImageOptions
import kotlin.math.abs

/**
 * 砍价商品容器
 *
 */
@Route(path = BargainProductContainerActivity.PATH, extras = 1)
class BargainProductContainerActivity : BaseAnalyticsActivity<BargainProductContainerViewParams, BargainProductContainerViewModel>() {

    /**
     * Main-looper handler that holds the pending autoScrollTask post. stopAutoScroll removes it by
     * callback identity, so every post must use the same lazily created Runnable instance.
     */
    private val handler by unsafeLazy { Handler(Looper.getMainLooper()) }

    //品牌商品自动轮播
    private val autoScrollTask by unsafeLazy {
        // Moves the brand product pager forward one page and reposts itself, so once started it
        // keeps running until its callbacks are removed. With 3 pages and current item 2, (2 + 1)
        // % 3 gives 0, which wraps back to the first page. With one page or none it stays put but
        // still reschedules itself.
        object : Runnable {
            override fun run() {
                val itemCount = binding.vpBrandProductList.adapter?.itemCount ?: 0
                if (itemCount > 1) {
                    binding.vpBrandProductList.currentItem = (binding.vpBrandProductList.currentItem + 1) % itemCount
                }
                handler.postDelayed(this, 7 * 1000L)
            }
        }
    }

    /**
     * Returns false for every event, so the logo list still scrolls and clicks normally; the
     * listener only watches the gesture. A down event pauses rotation and an up or cancel event
     * resumes it, through autoScrollPausedSetter, which ignores repeats.
     */
    private val brandLogoTouchListener by unsafeLazy {
        object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                //触摸品牌列表时暂停轮播
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> autoScrollPausedSetter(true)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> autoScrollPausedSetter(false)
                }
                return false
            }
        }
    }

    /**
     * Last app bar collapse progress, from 0 (expanded) to 1 (fully collapsed). It is written only
     * when the scroll range is positive. Tab selection reads it so the newly shown list fragment
     * gets the matching transition state.
     */
    private var scrollProgress = 0F

    /**
     * Shown in initView and hidden as soon as any page info result arrives, including a null or
     * empty one.
     */
    private val titleSkeleton by unsafeLazy {
        AppStartupHelper.createGridDividerBuilder(binding.ivTopicTitleDefault, LayoutIds.layout_skeleton_bargain_product_title)
    }

    private val tabSkeleton by unsafeLazy {
        AppStartupHelper.createGridDividerBuilder(binding.tlBargainProduct, LayoutIds.layout_skeleton_bargain_product_tab)
    }

    private val pagerSkeleton by unsafeLazy {
        AppStartupHelper.createGridDividerBuilder(binding.vpBargainProduct, LayoutIds.layout_skeleton_bargain_product_pager)
    }

    /**
     * Set while the brand logo list is touched, or while the product pager adapter requests a
     * pause through autoScrollPausedSetter. startAutoScroll posts nothing while it is true.
     */
    private var paused = false

    override fun getScreenName(): String? = "菜品专区"

    override fun getViewCode() = 20042

    override fun getViewModelClass() = BargainProductContainerViewModel::class.java

    override fun createContentView(): View? = binding.root

    override fun initView(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        binding.toolbarBargainProduct.setPadding(0, 0, 0, dpToPx(30F))
        // The title container gets the status bar height as top padding, so its content starts
        // below the status bar.
        binding.clTitleContainer.setPadding(0, statusBarHeight, 0, 0)
        // Swiping the main pager is disabled, so pages change only through tab taps via
        // TabLayoutMediator or setCurrentItem in code.
        binding.vpBargainProduct.isUserInputEnabled = false
        //滑动效果
        binding.rvBrandLogoList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvBrandLogoList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // The first logo gets a 16dp left inset, every other logo 1dp, and the last logo a
                // 16dp right inset. With 5 logos, position 0 gets 16dp/0, positions 1–3 get 1dp/0
                // and position 4 gets 1dp/16dp; a single logo gets 16dp on both sides.
                val leftDp = if (parent.getChildAdapterPosition(view) == 0) dpToPx(16F) else dpToPx(1F)
                val rightDp = if (parent.getChildAdapterPosition(view) == parent.adapter?.itemCount?.minus(1)) dpToPx(16F) else 0
                outRect.left = leftDp
                outRect.right = rightDp
            }
        })
        //骨架屏
        titleSkeleton.show()
        // All three placeholders stay visible until renderPageInfo runs; brand zone results do not
        // hide them.
        tabSkeleton.show()
        pagerSkeleton.show()
    }

    override fun initListener(argsBundle: Bundle) {
        // Both views send their clicks to onViewClick below.
        ViewUtils.viewOnClick(this, binding.ivTitleBack, binding.ivTopicRule)
        //TabLayout监听
        binding.tlBargainProduct.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Applies bold theme-colored text and hides the default icon. createTabView sets
                // the selected icon's tag only when an afterIcon URL exists. A tab with that tag
                // shows the selected image instead of text; a tab without it shows its text and
                // keeps the image hidden.
                tab?.customView?.run {
                    //更新Tab样式
                    val tabName = findViewById<TextView>(ViewIds.tv_tab_name)
                    tabName?.paint?.typeface = Typeface.DEFAULT_BOLD
                    tabName.setTextColor(ContextCompat.getColor(this@BargainProductContainerActivity, ColorIds.theme_font))
                    //只展示选中样式
                    ViewUtils.setViewsGone(findViewById<View>(ViewIds.iv_tab_default))
                    val v = findViewById<View>(ViewIds.iv_tab_selected)
                    ViewUtils.setViewsVisibleIf(v.tag == null, tabName)
                    ViewUtils.setViewsVisibleIf(v.tag != null, v)
                }
                //埋点，并同步列表动画状态
                trackThemeClickEvent(tab?.tag as? BargainProductTabInfoBean)
                // First sends theme_click for the tab's bean. Then every list fragment is reset to
                // the start or end state that matches the stored scrollProgress, because a
                // fragment coming on screen may have missed earlier offset changes.
                resetListFragments(scrollProgress)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Mirrors onTabSelected: normal-weight gray text and the selected icon gone. The
                // default icon replaces the text only when its tag holds a beforeIcon URL.
                tab?.customView?.run {
                    //取消选中样式
                    val tabName = findViewById<TextView>(ViewIds.tv_tab_name)
                    tabName?.paint?.typeface = Typeface.DEFAULT
                    tabName.setTextColor(ContextCompat.getColor(this@BargainProductContainerActivity, ColorIds.c_666666))
                    ViewUtils.setViewsGone(findViewById<View>(ViewIds.iv_tab_selected))
                    val v = findViewById<View>(ViewIds.iv_tab_default)
                    ViewUtils.setViewsVisibleIf(v.tag == null, tabName)
                    ViewUtils.setViewsVisibleIf(v.tag != null, v)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    override fun bindData(argsBundle: Bundle) {
        // The observers register right after the requests. A LiveData that already holds a value
        // delivers it once this activity is active, so a result that arrives before observe is
        // still rendered.
        viewModel.requestPageInfo()
        viewModel.requestBrandZoneList()
        viewModel.pageInfoLiveData.observe(this, ::renderPageInfo)
        viewModel.brandZoneLiveData.observe(this, ::renderBrandInfo)
    }

    override fun onDestroyFirstCall() {
        // Cancels the pending rotation post so the handler stops touching this activity's views.
        // It then destroys the countdown registered under that key.
        stopAutoScroll()
        CountDownManager.getInstance().destroy("key_timer_flash_sale")
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            ViewIds.iv_title_back -> onBackPressedDispatcher.onBackPressed()
            // Opens a web page built from the current page info's privacyCode. Before page info
            // has a value, the click does nothing. The button is only made visible when
            // privacyCode has content.
            ViewIds.iv_topic_rule -> viewModel.pageInfoLiveData.value?.run {
                WebNavigator.openWebView(this@BargainProductContainerActivity, WebNavigator.buildCodeUrl(privacyCode))
            }
            else -> Unit
        }
    }

    /**
     * 渲染页面
     *
     */
    private fun renderPageInfo(model: BargainProductPageInfoBean?) {
        // The skeletons are hidden first for every outcome, both success and the empty branch
        // below.
        titleSkeleton.hide()
        pagerSkeleton.hide()
        tabSkeleton.hide()
        // Removing the listener before the conditional add keeps at most one offset listener
        // registered when page info is emitted more than once. The empty path leaves none
        // registered.
        binding.ablBargainProduct.removeOnOffsetChangedListener(appBarOffsetListener)
        // Success needs a non-null model that passes isLogicOk and has at least one theme; any
        // other result shows the empty hint.
        if (model != null && model.isLogicOk() && !CollectionUtils.isEmpty(model.themeInfoVOList)) {
            binding.ablBargainProduct.addOnOffsetChangedListener(appBarOffsetListener)
            //顶图
            ViewUtils.setViewsVisibleIf(model.specialTopPic.hasContent(), binding.ivBargainProductTopic)
            //规则
            ViewUtils.setViewsVisibleIf(model.privacyCode.hasContent(), binding.ivTopicRule)
            (binding.clBrand.layoutParams as ConstraintLayout.LayoutParams).also {
                // When the top picture is visible, the brand block overlaps it by 12dp; otherwise
                // the block sits below the status bar plus 44dp. This depends on the picture's
                // visibility being set two steps above.
                it.topMargin = (
                    if (binding.ivBargainProductTopic.isVisible) -dpToPx(12F)
                    else StatusBarUtil.getStatusBarHeight(this) + dpToPx(44F)
                    )
                binding.clBrand.layoutParams = it
            }
            ComponentLocator.getInstance().forActivity(this).setOptions(ImageOptions.roundedCorners(2))
                .load(model.specialTopPic).build().intoTarget(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        binding.ivBargainProductTopic.run {
                            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                // Sets the picture height so it fills the screen width at its own
                                // aspect ratio, using integer math. A 750×400 image on a
                                // 1080px-wide screen gets 1080 × 400 / 750 = 576px.
                                height = ScreenUtils.getScreenWidth(this@BargainProductContainerActivity) * resource.intrinsicHeight / resource.intrinsicWidth
                            }
                            setImageDrawable(resource)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.ivBargainProductTopic.setImageDrawable(null)
                    }
                })
            //默认标题
            ComponentLocator.getInstance().forActivity(this).setOptions(ImageOptions.roundedCorners(2))
                .load(model.bgSpecialThemeTitle).build().into(binding.ivTopicTitleDefault)
            //吸顶标题
            ComponentLocator.getInstance().forActivity(this).setOptions(ImageOptions.roundedCorners(2))
                .load(model.specialThemeTitle).build().into(binding.ivTopicTitleSticky)
            //加载tab
            val fragments = ArrayList<Fragment>()
            // Creates one list fragment per theme, in list order, so page index equals theme index
            // for the mediator below. Only a theme flagged isSelected == 1 receives productId and
            // sortProductIds; the others get just the tab bean, specialSn and themeTimeId.
            model.themeInfoVOList?.forEach {
                fragments.add(
                    navi.createFragmentWithParams(
                        "/app/ui/sale/special/bargain/list/BargainProductListFragment",
                        BargainProductListViewParams().apply {
                            tabInfoBean = it
                            specialSn = viewParams.specialSn
                            themeTimeId = viewParams.themeTimeId
                            if (it.isSelected == 1) {
                                productId = viewParams.productId
                                sortProductIds = viewParams.sortProductIds
                            }
                        }
                    )
                )
            }
            binding.vpBargainProduct.adapter = NormalViewPagerAdapter(this, fragments)
            // The mediator builds each tab from the theme at the same position and stores the bean
            // in the tab's tag, which onTabSelected reads for tracking. A null bean leaves that
            // tab without a custom view.
            TabLayoutMediator(
                binding.tlBargainProduct,
                binding.vpBargainProduct
            ) { tab, position ->
                val themeInfoBean = model.themeInfoVOList?.get(position)
                tab.customView = createTabView(themeInfoBean)
                tab.tag = themeInfoBean
            }.attach()
            //默认选中标记为选中的tab
            val index = model.themeInfoVOList?.indexOfFirst { it.isSelected == 1 }
            // Opens without animation on the first theme flagged isSelected == 1. indexOfFirst
            // returns -1 when no theme is flagged, and ViewPager2 clamps the requested item into
            // range, so that case shows the first page.
            binding.vpBargainProduct.setCurrentItem(index ?: 0, false)
        } else {
            // Empty state: hides the rule button, tabs and top picture, shows the empty view with
            // a centered hint, and switches the back icon to the dark variant. No offset listener
            // is registered on this path to change the icon later.
            ViewUtils.setViewsGone(binding.ivTopicRule, binding.tlBargainProduct, binding.ivBargainProductTopic)
            ViewUtils.setViewsVisible(binding.includeEmpty.root)
            binding.ivTitleBack.setImageResource(BaseDrawableIds.m_base_btn_back_black)
            //空页面提醒
            binding.includeEmpty.tvTip.setText(StringIds.bargain_product_empty_hint)
            binding.includeEmpty.tvTip.gravity = Gravity.CENTER
        }
    }

    /**
     * 通过最外层监听控制fragment动画
     */
    private val appBarOffsetListener =
        AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            //let's get the scroll range
            val totalScrollRange = layout.totalScrollRange.toFloat()
            // Fraction of the app bar that is collapsed. An offset of −150 with a 300px range
            // gives 0.5. A range of zero or less, or an offset beyond the range, counts as fully
            // collapsed (1).
            val progress =
                if (totalScrollRange <= 0 || abs(verticalOffset) > totalScrollRange) {
                    1F
                } else {
                    abs(verticalOffset) / totalScrollRange
                }

            //渐变背景
            ContextCompat.getDrawable(this, ColorIds.c_ffffff)?.run {
                // The title background's opacity follows progress: 0.5 gives alpha 127 and full
                // collapse gives 255. mutate() gives this drawable its own state, so the alpha
                // change does not affect other users of the resource.
                mutate().alpha = (progress * 255).toInt()
                binding.clTitleContainer.background = this
            }
            //返回按钮
            binding.ivTitleBack.setImageResource(if (progress > 0) BaseDrawableIds.m_base_btn_back_black else BaseDrawableIds.m_base_btn_back_white)
            //中间Title
            binding.ivTopicTitleDefault.isInvisible = progress > 0
            // Any progress above zero switches to the dark back icon and the sticky title. Only a
            // progress of exactly 0 shows the white icon and the default title.
            binding.ivTopicTitleSticky.isInvisible = !(progress > 0)
            //Tab切换栏
            binding.tlBargainProduct.setBackgroundResource(
                if (progress == 1F) ColorIds.c_ffffff
                else DrawableIds.bg_ffffff_top_radius_20
            )
            //滑动范围有效时才同步列表动画
            if (totalScrollRange > 0) {
                // The tab bar above drops its rounded top background only when progress is exactly
                // 1. Fragment state updates only for a positive range, so a layout with no scroll
                // range, which reports progress 1, does not mark the lists as collapsed.
                scrollProgress = progress.toFloat()
                transitionListFragments(progress.toFloat())
            }
        }

    /**
     * Only a fully collapsed app bar (exactly 1) moves the lists to their end transition; any
     * smaller value, even 0.99, moves them back to start. This applies to every
     * BargainProductListFragment the activity's fragment manager holds at that moment.
     */
    private fun transitionListFragments(progress: Float) {
        if (progress == 1F) {
            supportFragmentManager.fragments
                .filterIsInstance<BargainProductListFragment>()
                .forEach { it.transitionToEnd() }
        } else {
            supportFragmentManager.fragments
                .filterIsInstance<BargainProductListFragment>()
                .forEach { it.transitionToStart() }
        }
    }

    /**
     * Calls resetTransitionToStartOrEnd on every held list fragment, passing true only when
     * progress is exactly 1, the same threshold transitionListFragments uses. It runs on tab
     * selection.
     */
    private fun resetListFragments(progress: Float) {
        supportFragmentManager.fragments
            .filterIsInstance<BargainProductListFragment>()
            .forEach { it.resetTransitionToStartOrEnd(progress == 1F) }
    }

    /**
     * 展示Tab区域UI
     * @param model BargainProductTabInfoBean?
     * @return View?
     */
    private fun createTabView(model: BargainProductTabInfoBean?): View? {
        // A null bean yields no custom view, so the mediator leaves that tab with none.
        model ?: return null
        val itemView = LayoutBargainProductTabBinding.inflate(layoutInflater)
        itemView.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //不管是否有图片，我们始终将文字内容绑定上去
        ViewUtils.setViewsVisibleIf(model.beforeIcon.isNullOrEmpty(), itemView.tvTabName)
        itemView.tvTabName.text = model.themeName
        itemView.tvTabName.paint?.typeface = Typeface.DEFAULT
        itemView.tvTabName.minWidth = itemView.tvTabName.paint.measureText(model.themeName ?: "").toInt() + dpToPx(32F)
        //默认状态
        ViewUtils.setViewsVisibleIf(model.beforeIcon.hasContent(), itemView.ivTabDefault)
        // The beforeIcon URL goes into the view's tag, which the tab callbacks treat as the marker
        // that an image exists. A placeholder shows until the remote image arrives. The empty
        // onLoadCleared leaves the last image in place.
        if (model.beforeIcon.hasContent()) {
            itemView.ivTabDefault.tag = model.beforeIcon
            itemView.ivTabDefault.setImageResource(DrawableIds.ic_placehold_bargain_product_tab)
            ComponentLocator.getInstance().forActivity(this).load(model.beforeIcon).intoTarget(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    itemView.ivTabDefault.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
        //**选中状态/
        ViewUtils.setViewsGone(itemView.ivTabSelected)
        // The selected icon always starts hidden. Only onTabSelected shows it, and only when this
        // tag was set from afterIcon.
        if (model.afterIcon.hasContent()) {
            itemView.ivTabSelected.tag = model.afterIcon
            itemView.ivTabSelected.setImageResource(DrawableIds.ic_placehold_bargain_product_tab)
            ComponentLocator.getInstance().forActivity(this).load(model.afterIcon).intoTarget(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    itemView.ivTabSelected.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
        return itemView.root
    }

    /***********************************专区品牌******************************************/

    private fun renderBrandInfo(model: BrandZoneListDataBean) {
        // Runs on each brand zone emission, independently of page info. It then builds the product
        // pager and logo list and links them by index.
        ViewUtils.setViewsVisible(binding.gBrand)
        binding.tvBrandSubTitle.text = model.brandSubTitle
        //专区bg
        val bgColor = model.bgColor?.run {
            // A null or empty bgColor falls back to white, as does any string Color.parseColor
            // rejects: "#FF5500" parses, while "orange-ish" becomes white.
            if (isEmpty()) null else this
        }?.run {
            runCatching { Color.parseColor(this) }.getOrNull()
        } ?: ContextCompat.getColor(this, ColorIds.c_ffffff)
        binding.vTopBg.setBackgroundColor(bgColor)
        loadScaledWidth(this, binding.ivBrandTitle, model.beforeIcon, dpToPx(18F))
        // With no title image but a theme name, the text title is shown and the subtitle is
        // anchored top and bottom to it, so the two are centered on each other. In every other
        // case the subtitle keeps the layout's constraints.
        if (model.beforeIcon.isNullOrEmpty() && model.themeName.hasContent()) {
            ViewUtils.setViewsVisible(binding.tvBrandTitle)
            binding.tvBrandTitle.text = model.themeName
            (binding.tvBrandSubTitle.layoutParams as ConstraintLayout.LayoutParams).also {
                it.bottomToBottom = ViewIds.tv_brand_title
                it.topToTop = ViewIds.tv_brand_title
                binding.tvBrandSubTitle.layoutParams = it
            }
        }
        //商品轮播与品牌联动
        setupBrandPageChangeCallback(setProductPagerAdapter(model), model.brands.setBrandAdapter())
    }

    /**
     * 设置品牌列表
     */
    private fun List<BrandZoneBrandBean>.setBrandAdapter(): BrandZoneBrandAdapter {
        // Each call builds a new adapter from a copy of the brand list. Removing the touch
        // listener before adding it keeps a single instance attached across repeated renders. A
        // logo click jumps the product pager to the same index without animation, so logo n pairs
        // with page n.
        val brandAdapter = BrandZoneBrandAdapter(this.toMutableList())
        binding.rvBrandLogoList.adapter = brandAdapter
        binding.rvBrandLogoList.removeOnItemTouchListener(brandLogoTouchListener)
        binding.rvBrandLogoList.addOnItemTouchListener(brandLogoTouchListener)
        //切换商品指定pager
        brandAdapter.setOnItemClickListener { _, _, position ->
            binding.vpBrandProductList.setCurrentItem(position, false)
        }
        return brandAdapter
    }

    /**
     * 设置banner轮播
     * @param data BrandZoneListDataBean
     */
    private fun setProductPagerAdapter(data: BrandZoneListDataBean): BrandZoneProductPagerAdapter {
        // The adapter gets callbacks for product clicks and for pausing, so pages pause and resume
        // rotation through the same deduplicated setter the logo list uses.
        val pagerAdapter = BrandZoneProductPagerAdapter(
            data,
            ::onProductClick,
            ::autoScrollPausedSetter
        )
        // Builds one page on each side of the visible one ahead of time.
        binding.vpBrandProductList.offscreenPageLimit = 1
        binding.vpBrandProductList.adapter = pagerAdapter
        // Rotation can start only now, because startAutoScroll needs an adapter with more than one
        // item.
        startAutoScroll()
        //每次return 清空重来
        lifecycle.removeObserver(brandAutoObserver)
        // Removing the observer before adding it keeps repeated renders from stacking observers.
        // Adding it to an already resumed lifecycle delivers onResume again, which only replaces
        // the single pending post.
        lifecycle.addObserver(brandAutoObserver)
        return pagerAdapter
    }

    /**
     * Ties rotation to the resumed state. Pausing cancels the pending post; resuming schedules a
     * fresh seven-second wait unless paused is set.
     */
    private val brandAutoObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            startAutoScroll()
        }

        override fun onPause(owner: LifecycleOwner) {
            stopAutoScroll()
        }
    }

    private fun startAutoScroll() {
        // Posts only when there is more than one page and rotation is not paused. Removing any
        // pending post first means repeated calls never queue two tasks, and each call restarts
        // the full seven-second wait.
        if ((binding.vpBrandProductList.adapter?.itemCount ?: 0) > 1) {
            if (!paused) {
                stopAutoScroll()
                handler.postDelayed(autoScrollTask, 7 * 1000L)
            }
        }
    }

    private fun stopAutoScroll() {
        // Removes every pending autoScrollTask post; the paused flag is left unchanged.
        handler.removeCallbacks(autoScrollTask)
    }

    /**
     * 配置移动翻页
     *
     * @param pagerAdapter BrandZoneProductPagerAdapter
     * @param brandAdapter BrandZoneBrandAdapter
     */
    private fun setupBrandPageChangeCallback(pagerAdapter: BrandZoneProductPagerAdapter, brandAdapter: BrandZoneBrandAdapter) {
        //商品切换
        binding.vpBrandProductList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the logo row in step with the product pager during both rotation and manual
            // swipes: selecting page n scrolls logo n into view. Pages beyond the number of brands
            // leave the row where it is.
            override fun onPageSelected(position: Int) {
                //品牌列表跟随商品页切换
                if (position < brandAdapter.itemCount) {
                    binding.rvBrandLogoList.smoothScrollToPosition(position)
                }
            }
        })
    }

    /**************************************************************************************/

    private fun onProductClick(brandIndex: Int, positionInBrand: Int, item: BargainProductBean, isBargain: Boolean) {
        //埋点，点击商品
        trackProductClickEvent(if (isBargain) "抢购" else "商品", positionInBrand, brandIndex, item)
        // A bargain click tracks "抢购" and opens addCartUrl; a normal click tracks "商品" and opens
        // the product url. Both go through callTopPage.
        WebProtocolUtils.callTopPage(if (isBargain) item.addCartUrl else item.url)
    }

    private fun autoScrollPausedSetter(paused: Boolean) {
        // A value equal to the current state is ignored, so a repeated down or up event does not
        // restart the wait. Pausing cancels the pending post; unpausing schedules a fresh one.
        if (this.paused == paused) {
            return
        }
        this.paused = paused
        if (paused) {
            stopAutoScroll()
        } else {
            startAutoScroll()
        }
    }

    /************************各种埋点********************************/

    /**
     * 外部调用商品埋点
     * @param clickType String?
     * @param productIndex Int
     * @param brandIndex Int
     * @param productInfo BargainProductBean
     */
    private fun trackProductClickEvent(clickType: String?, productIndex: Int, brandIndex: Int, productInfo: BargainProductBean) {
        // No event is sent while the brand zone data has no value.
        val themeZoneBean = viewModel.brandZoneLiveData.value ?: return
        analy.trackEvent("product_click") {
            it.fillProductClickParams(
                productInfo,
                themeZoneBean,
                productIndex,
                clickType,
                brandIndex
            )
        }
    }

    /**
     * 品牌商品点击参数封装
     *
     * @param model       商品信息
     * @param themeZone   专区信息
     * @param productIndex 当前点击商品在品牌中的位置
     * @param clickType   点击类型
     * @param brandIndex  当前点击品牌在所有品牌中的位置
     */
    private fun MapBuilder<String, Any>.fillProductClickParams(model: BargainProductBean?, themeZone: BrandZoneListDataBean, productIndex: Int, clickType: String?, brandIndex: Int) {
        // location is 1-based, so the first product in a brand reports 1. Null prices are replaced
        // with 0 before formatting. A source of 2 maps to "一人食"; any other value, or null, maps to
        // "商品折扣".
        this["module_name"] = "菜品专区_列表"
        this["shop_id"] = model?.shopId
        this["item_id"] = model?.productId
        this["product_name"] = model?.productName
        this["key_theme_id"] = themeZone.themeId
        this["key_theme"] = themeZone.themeName
        this["location"] = productIndex + 1
        this["item_status"] = BargainTextHelper.getStatusText(model)
        this["click_type"] = clickType
        this["product_price"] = PriceFormatter.formatCentsInt(model?.productPrice ?: 0)
        this["product_price_2"] = PriceFormatter.formatCentsInt(model?.orgProductPrice ?: 0)
        this["investment_sources"] = if (model?.source == 2) "一人食" else "商品折扣"
        this["theme_type"] = themeZone.themeType
        this["theme_type_ori"] = model?.themeType
        // brand_id is added only when brandIndex is a valid index into brands; for example, index
        // 3 with 3 brands is skipped.
        if (brandIndex >= 0 && brandIndex < CollectionUtils.getSize(themeZone.brands)) {
            this["brand_id"] = themeZone.brands[brandIndex].brandId
        }
    }

    /**
     * 外部调用专区主题埋点
     * @param defaultData BargainProductTabInfoBean
     */
    private fun trackThemeClickEvent(defaultData: BargainProductTabInfoBean?) {
        // onTabSelected passes the tab's tag, which is null when the tag is not a
        // BargainProductTabInfoBean.
        analy.trackEvent("theme_click") { it.fillThemeClickParams(defaultData) }
    }

    private fun MapBuilder<String, Any>.fillThemeClickParams(defaultData: BargainProductTabInfoBean?) {
        this["key_theme"] = defaultData?.themeName
        this["key_theme_id"] = defaultData?.themeId
        // Recommended themes (isRecommend == 1) report theme type 0. All others report their own
        // themeType, which is null when no bean is given.
        this["theme_type"] = if (defaultData?.isRecommend == 1) 0 else defaultData?.themeType
    }

    companion object {
        const val PATH = "/app/ui/sale/special/bargain/container/BargainProductContainerActivity"
    }
}
