/*
 * Shows a Tangram home-page cell as a top carousel of images parsed from the cell's
 * "key_object_json" string, with a row of small indicator views that follow the selected page.
 * postBindView rebuilds the banner only when the cell's "key_refresh_mark" is true and then clears
 * that mark, so later binds only resume auto-play. Each page selection stores the position as a
 * tag on the cell, restyles the indicators and sends an exposure event built from the matching
 * parsed item. Bus handlers registered in cellInited and removed in postUnBindView switch the
 * background colour and pause or resume auto-play when the page status changes.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.viewpager.widget.ViewPager
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.BannerAutoImageModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoaderInterface
import com.tmall.wireless.tangram.eventbus.Event as BusEvent
import com.tmall.wireless.tangram.eventbus.BusSupport
import com.tmall.wireless.tangram.eventbus.EventHandlerWrapper
import app.home.helper.HomeHelper
import app.util3.loadPlaceholder
import app.util3.setForegroundRes
import app.push.ImageStyleHelper
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import exposure.ExposureTracker
import app.advert.PrivacyTextHelper
import app.advert.AppStartupHelper.combineTypeAndValue
import app.advert.AppStartupHelper.getPlaceholderRes
import app.advert.AppStartupHelper.getPromotionTypeName
import app.advert.AppStartupHelper.jsonToList as parseArray
import app.advert.AppStartupHelper.putLocationIntoParams

/**
 * 首页顶部自动滚动的banner View
 */
class TopAutoBannerTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle, ITangramModuleTracker {
    companion object {
        const val TAG = "TopAutoBannerTangramView"
    }

    /**
     * Looked up through findViewById on every access rather than cached, so both views exist only
     * after initViews has inflated the layout.
     */
    private val bannerView: Banner
        get() = findViewById(R.id.b_home_top_auto_banner)

    private val indicatorViews: LinearLayout
        get() = findViewById(R.id.ll_home_top_auto_indicator_container)

    /**
     * Both wrappers are created once in initViews and reused for register and unregister;
     * busSupport stays null until cellInited, so the safe calls do nothing before then.
     */
    private lateinit var eventHandlerWrapper: EventHandlerWrapper
    private lateinit var pageStatusHandlerWrapper: EventHandlerWrapper
    private lateinit var spmParams: SpmParams
    private var busSupport: BusSupport? = null

    init {
        initViews()
    }

    private fun initViews() {
        View.inflate(context, R.layout.layout_home_top_auto_banner, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.c_ffffff))
        setPadding(dpToPx(12f), dpToPx(4f), dpToPx(12f), dpToPx(4f))
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HomeHelper.getGridItemWidth(context))
        spmParams = createSpmParams()
        // initBanner replaces this with 4800 ms, so 2000 ms applies only until a refresh bind
        // runs.
        bannerView.setDelayTime(2000)
        // The handler is named by a method-name string, so renaming refreshView or
        // processPageStatusChanged would stop these events reaching this view.
        eventHandlerWrapper = BusSupport.wrapEventHandler(TAG, TAG, this, "refreshView")
        pageStatusHandlerWrapper = BusSupport.wrapEventHandler("tag_page_status", "tag_page_status", this, "processPageStatusChanged")
    }

    /**
     * 页面状态变更
     *
     * @param event 总线事件
     */
    fun processPageStatusChanged(event: BusEvent) {
        if (event.data.containsKey("page_status_is_resume")) {
            // Only a value equal to "true" (any case) counts as resume; a null or any other value
            // pauses the banner.
            val isResume = event.data["page_status_is_resume"].toBoolean()
            if (isResume) {
                // Indicators are created only when there are at least two images, so a
                // single-image banner is never restarted here.
                if (indicatorViews.childCount > 1) {
                    bannerView.startAutoPlay()
                }
            } else {
                bannerView.stopAutoPlay()
            }
        }
    }

    /**
     * 刷新背景色
     *
     * @param event 总线事件
     */
    fun refreshView(event: BusEvent) {
        // Only the presence of the key matters and its value is ignored; any other event on this
        // tag restores the white background.
        if (event.data.containsKey("refresh_top_banner_bg")) {
            setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.c_00000000
                )
            )
        } else {
            setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.c_ffffff
                )
            )
        }
    }

    /**
     * 上报banner当前页的曝光埋点
     *
     * @param cell cell
     * @param pos  当前选中的位置
     */
    private fun sendViewTracker(cell: TangramCell<*>, pos: Int) {
        val adverTracker =
            cell.getString("key_advertise_tracker_resource")
        // Combines the module index read from the cell with the tracker resource string to form
        // the module name used in the item spm.
        val moduleName = combineTypeAndValue(
            getModuleIndex(cell), adverTracker
        )
        val dataList = parseArray(
            cell.getString("key_object_json"), HomeModuleBean::class.java
        )
        // The list is parsed again from the cell JSON on every page change, and pos must be a
        // valid index into it.
        val bean = dataList[pos]
        PrivacyTextHelper.sendIgnoreParamRequest(bean.remitlyUrl)
        ExposureTracker.trackExposure(this, pos) { param ->
            param.put("module_name", adverTracker)
            param.put(
                "item_spm", SpmUtils.buildItemSpm(
                    spmParams.withModuleName(moduleName)
                        .withIndex(pos.toString() + "@&" + bean.indexModuleDetailId)
                        .withActivity(
                            HomeHelper.buildTrackingValue(
                                bean.activityType, bean.activityId
                            )
                        )
                )
            )
            param.put("adv_id", bean.adId)
            param.put("adv_types", getPromotionTypeName(bean.adType))
            param.put("content_type", bean.type)
            param.put(
                "resource_name", bean.title
            )
            param.put("location", pos)
            param.put("link_id", bean.indexModuleDetailId)
            param.put("order_ornot", bean.canOrder.toString())
            putLocationIntoParams(param)
        }
    }

    /**
     * Removes the old indicators and adds one per image, each 3dp tall with 1dp margins on both
     * sides; the first starts selected at 8dp wide and full opacity, the rest at 3dp and 0.65
     * alpha, so size 3 gives widths 8, 3 and 3.
     */
    private fun createIndicatorViews(size: Int) {
        indicatorViews.removeAllViews()
        repeat(size) {
            val indicatorIcon = ImageView(context).apply {
                setImageResource(R.drawable.bg_rect_ffffff_radius_6)
                alpha = if (it == 0) 1f else 0.65f
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(3f)
            )
            params.width = if (it == 0) dpToPx(8f) else dpToPx(3f)
            params.leftMargin = dpToPx(1f)
            params.rightMargin = dpToPx(1f)
            indicatorViews.addView(indicatorIcon, params)
        }
    }

    private fun getImageUrlList(list: List<HomeModuleBean>): List<BannerAutoImageModel> {
        return list.map {
            // A null styled URL becomes an empty string, so every bean still yields one page.
            BannerAutoImageModel(ImageStyleHelper.applyStyleType5(it.imgUrl).orEmpty(), false)
        }
    }

    private fun initBanner(cell: TangramCell<*>, images: List<BannerAutoImageModel>) {
        bannerView.setImages(images)
        bannerView.setDelayTime(4800)
        initBannerImgLoader(cell)
        initBannerPageListener(cell)
        // Auto-play and the visible indicator row both need two or more images; a single image is
        // shown statically with the indicators hidden.
        val autoPlay = CollectionUtils.count(images) > 1
        if (autoPlay) {
            createIndicatorViews(images.size)
        }
        ViewUtils.setViewsVisibleIf(
            autoPlay, findViewById(R.id.ll_home_top_auto_indicator_container)
        )
        bannerView.isAutoPlay(autoPlay)
    }

    private fun initBannerImgLoader(cell: TangramCell<*>) {
        bannerView.setImageLoader(object : ImageLoaderInterface<ImageView> {
            override fun createImageView(context: Context): ImageView {
                val imageView = ImageView(context).apply {
                    id = R.id.iv_home_top_auto_banner
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setForegroundRes(R.drawable.bg_ripple_radius_14)
                    // The cell is the click listener for every page; the page listener keeps the
                    // current position in the cell's v_tag_pos tag.
                    setOnClickListener(cell)
                }
                return imageView
            }

            override fun displayImage(
                context: Context, path: Any, imageView: ImageView
            ) {
                // Any path that is not a BannerAutoImageModel is ignored and the ImageView is left
                // empty.
                if (path is BannerAutoImageModel) {
                    val radius = context.resources.getInteger(R.integer.auto_top_banner_radius)
                    loadPlaceholder(
                        context,
                        imageView,
                        path.path,
                        getPlaceholderRes(2),
                        radius
                    )
                }
            }
        })

    }

    private fun initBannerPageListener(cell: TangramCell<*>) {
        bannerView.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Stores the selected position on the cell before tracking, so the tag always
                // holds the latest page.
                cell.setTag(R.id.v_tag_pos, position)
                resetIndicatorViews(position)
                sendViewTracker(cell, position)
            }
        })
    }

    private fun resetIndicatorViews(position: Int) {
        repeat(indicatorViews.childCount) {
            // Applies the same selected and unselected alpha and width as createIndicatorViews;
            // reassigning layoutParams makes the changed width take effect in layout.
            indicatorViews[it].alpha = if (it == position) 1f else 0.65f
            val child = indicatorViews[it]
            val layoutParams = (child.layoutParams as LinearLayout.LayoutParams).apply {
                width = if (it == position) dpToPx(8f) else dpToPx(3f)
            }
            child.layoutParams = layoutParams
        }
    }

    override fun cellInited(cell: TangramCell<*>) {
        // When the cell has no services, busSupport stays null and neither handler is registered.
        busSupport = cell.services?.getService(BusSupport::class.java)
        busSupport?.register(eventHandlerWrapper)
        busSupport?.register(pageStatusHandlerWrapper)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val dataList = parseArray(
            cell.getString("key_object_json"), HomeModuleBean::class.java
        )
        val refresh = cell.getBoolean("key_refresh_mark")
        getImageUrlList(dataList).let {
            if (CollectionUtils.isNotEmpty(it)) {
                // A refresh reapplies images, loader, listener and indicators and restarts the
                // banner; without one, the banner keeps its earlier setup and only auto-play
                // resumes.
                if (refresh) {
                    initBanner(cell, it)
                    bannerView.start()
                } else {
                    bannerView.startAutoPlay()
                }
            }
        }

        // Clearing the mark makes later binds of the same cell skip initBanner until something
        // sets it true again.
        cell.extras.put("key_refresh_mark", false)
    }

    override fun postUnBindView(cell: TangramCell<*>?) {
        // Stops scrolling and detaches both handlers so events no longer reach this view while it
        // is unbound.
        bannerView.stopAutoPlay()
        busSupport?.unregister(eventHandlerWrapper)
        busSupport?.unregister(pageStatusHandlerWrapper)
    }
}
