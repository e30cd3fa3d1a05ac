/*
 * Shows an auto-scrolling image carousel for a Tangram cell, with a row of small indicator bars
 * that shows only when there is more than one image. Construction inflates the layout, fixes the
 * height from the screen width, builds the spm params and wraps refreshView as an event-bus
 * handler. cellInited registers that handler with the cell's BusSupport, and postUnBindView stops
 * autoplay and unregisters it. postBindView reads the module list from the cell's JSON and
 * rebuilds the carousel only while the cell's refresh mark is set; otherwise it just resumes
 * autoplay. Each page change stores the position on the cell, moves the indicator highlight and
 * sends one exposure event.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.test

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
import app.advert.AppStartupHelper
import app.push.ImageStyleHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.BannerAutoImageModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.DefaultTangramViewLifeCycle
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.ITangramModuleTracker
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hungrypanda.waimai.R
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoaderInterface
import spm.SpmUtils as SpmEncoder
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.tmall.wireless.tangram.eventbus.Event as BusEvent
import com.tmall.wireless.tangram.eventbus.BusSupport
import com.tmall.wireless.tangram.eventbus.EventHandlerWrapper
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import app.util3.loadPlaceholder
import app.util3.setForegroundRes
import exposure.ExposureTracker

/**
 * @描述：首页顶部自动轮播View
 */
class TopAutoBannerTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle,
    ITangramModuleTracker {
    companion object {
        const val TAG = "TopAutoBannerTangramView"
    }

    /**
     * Stays null if the cell has no service manager or BusSupport service, in which case both
     * register and unregister are skipped.
     */
    private var busSupport: BusSupport? = null
    /**
     * Set in initViews during construction, so it exists before cellInited registers it.
     */
    private lateinit var eventHandlerWrapper: EventHandlerWrapper

    /**
     * Looks the view up by id on every access instead of caching it.
     */
    private val bannerView: Banner
        get() = findViewById(R.id.b_home_top_auto_banner)

    private val indicatorViews: LinearLayout
        get() = findViewById(R.id.ll_home_top_auto_indicator_container)

    /**
     * Assigned once in initViews; sendViewTracker derives a module- and position-specific copy
     * from it for each exposure.
     */
    internal lateinit var spmParams: SpmParams

    init {
        initViews()
    }

    /**
     * Builds one bar per image with the first one selected: 8dp wide at full alpha, while the
     * others are 3dp wide at 0.65 alpha. This is the same look resetIndicatorViews gives to a
     * selected position.
     */
    private fun createIndicatorViews(size: Int) {
        indicatorViews.removeAllViews()
        for (i in 0 until size) {
            indicatorViews.addView(ImageView(context).apply {
                setImageResource(R.drawable.bg_rect_ffffff_radius_6)
                alpha = if (i == 0) 1F else 0.65F
            }, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp(3F)
            ).apply {
                width = if (i == 0) DensityUtils.dp(8F) else DensityUtils.dp(3F)
                leftMargin = DensityUtils.dp(1F)
                rightMargin = DensityUtils.dp(1F)
            })
        }
    }

    /**
     * Maps each bean to a carousel model using the styled image URL, or an empty string when the
     * helper returns null, so the list stays the same length and order as the beans.
     */
    private fun getImageUrlList(list: List<HomeModuleBean>): List<BannerAutoImageModel> {
        return list.map { it ->
            return@map BannerAutoImageModel(
                ImageStyleHelper.applyStyleType5(it.getImgUrl()) ?: "",
                false
            )
        }
    }

    /**
     * The height is the content width scaled by 72/366 plus 8dp. For example, on a 1080px screen
     * at density 3: (1080 − 72) × 72 / 366 = 198 after integer division, plus 24, gives 222px.
     */
    private fun getModuleHeight(): Int {
        return (ScreenUtils.getScreenWidth(context) - DensityUtils.dp(12F).times(2)).times(72)
            .div(366) + DensityUtils.dp(8F)
    }

    private fun initBanner(cell: TangramCell<*>, list: List<BannerAutoImageModel>) {
        // Only called when the refresh mark is set. The 4800 ms delay below replaces the 2000 ms
        // set in initViews.
        bannerView.setImages(list)
        bannerView.setDelayTime(4800)
        initBannerImgLoader(cell)
        initBannerPageListener(cell)
        // With a single image there are no indicators, the container is hidden and autoplay is
        // off.
        val multiple = CollectionUtils.size(list) > 1
        if (multiple) {
            createIndicatorViews(list.size)
        }
        ViewUtils.setVisible(multiple, findViewById<View>(R.id.ll_home_top_auto_indicator_container))
        bannerView.isAutoPlay(multiple)
    }

    private fun initBannerImgLoader(cell: TangramCell<*>) {
        bannerView.setImageLoader(object : ImageLoaderInterface<ImageView> {
            override fun createImageView(context: Context): ImageView {
                return ImageView(context).apply {
                    id = R.id.iv_home_top_auto_banner
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setForegroundRes(R.drawable.bg_ripple_radius_14)
                    // The cell itself handles clicks on every page. The current page index is kept
                    // on the cell under v_tag_pos by the page listener.
                    setOnClickListener(cell)
                }
            }

            override fun displayImage(
                context: Context,
                path: Any,
                imageView: ImageView
            ) {
                // Any path that is not a BannerAutoImageModel is left without an image.
                when (path) {
                    is BannerAutoImageModel -> {
                        loadPlaceholder(
                            context,
                            imageView,
                            path.path,
                            AppStartupHelper.getPlaceholderRes(2),
                            12
                        )
                    }
                }
            }
        })
    }

    private fun initBannerPageListener(cell: TangramCell<*>) {
        bannerView.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Stores the selected page on the cell so cell-side code can tell which image is
                // showing.
                cell.putTag(R.id.v_tag_pos, position)

                resetIndicatorViews(position)
                sendViewTracker(cell, position)
            }
        })
    }

    private fun initViews() {
        inflate(context, R.layout.layout_home_top_auto_banner, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.c_ffffff))
        setPadding(DensityUtils.dp(12F), DensityUtils.dp(4F), DensityUtils.dp(12F), DensityUtils.dp(4F))
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, getModuleHeight()
        )

        spmParams = createSpmParams()
        bannerView.setDelayTime(2000)

        eventHandlerWrapper = BusSupport.wrapEventHandler(
            TAG,
            TAG,
            this,
            "refreshView"
        )
    }

    /**
     * Restyles each bar so that only pos is wide and opaque. Reassigning layoutParams makes the
     * new width take effect on the next layout.
     */
    internal fun resetIndicatorViews(pos: Int) {
        for (index in 0 until indicatorViews.childCount) {
            indicatorViews[index].alpha = if (index == pos) 1F else 0.65F
            indicatorViews[index].layoutParams =
                (indicatorViews[index].layoutParams as LinearLayout.LayoutParams).apply {
                    width = if (index == pos) DensityUtils.dp(8F) else DensityUtils.dp(3F)
                }
        }
    }

    /**
     * Parses the module list from the cell JSON again on each call and reads the entry at the page
     * position. The exposure carries that entry's ad, type, title and detail id, together with an
     * item_spm built from the module name and the position.
     */
    internal fun sendViewTracker(cell: TangramCell<*>, position: Int) {
        val trackerRes = cell.getString(
            "key_advertise_tracker_resource"
        )
        val moduleName =
            AppStartupHelper.appendModuleName(getModuleIndex(cell), trackerRes)
        val moduleBeanList = AppStartupHelper.jsonToList(
            cell.getString("key_object_json"), HomeModuleBean::class.java
        )
        ExposureTracker.track(this, position) {
            it.put("module_name", trackerRes)
            it.put(
                "item_spm",
                SpmEncoder.encode(
                    spmParams.module(moduleName)
                        .position(position)
                )
            )
            it.put("adv_id", moduleBeanList[position].adId)
            it.put("adv_types", AppStartupHelper.getPromotionTypeName(moduleBeanList[position].adType))
            it.put(
                "content_type",
                moduleBeanList[position].type
            )
            it.put(
                "resource_name",
                moduleBeanList[position].title
            )
            it.put(
                "location",
                position
            )
            it.put(
                "link_id",
                moduleBeanList[position].indexModuleDetailId
            )
            AppStartupHelper.putLocationIntoParams(it)
        }
    }

    override fun cellInited(cell: TangramCell<*>) {
        val serviceManager = cell.serviceManager
        // A null service manager leaves busSupport null, so the handler is never registered.
        busSupport = serviceManager?.getService(BusSupport::class.java)
        busSupport?.register(eventHandlerWrapper)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val list = AppStartupHelper.jsonToList(
            cell.getString("key_object_json"), HomeModuleBean::class.java
        )
        // The refresh mark decides between a full rebuild and a plain autoplay resume. It is
        // cleared at the end, so later binds of the same cell only resume.
        val refreshMark = cell.getBoolean("key_refresh_mark")
        val imageUrlList = getImageUrlList(list)
        // With no images nothing is started, but the mark is still cleared below.
        if (CollectionUtils.isNotEmpty(imageUrlList)) {
            if (refreshMark) {
                initBanner(cell, imageUrlList)
                bannerView.start()
            } else {
                bannerView.startAutoPlay()
            }
        }
        cell.extras.put("key_refresh_mark", false)
    }

    override fun postUnBindView(cell: TangramCell<*>?) {
        bannerView.stopAutoPlay()
        busSupport?.unregister(eventHandlerWrapper)
    }

    /**
     * Called through the event-bus wrapper by the method name given in initViews, so renaming it
     * breaks delivery. An event carrying refresh_top_banner_bg makes the background transparent;
     * any other event restores white.
     */
    fun refreshView(event: BusEvent) {
        when {
            event.data.containsKey("refresh_top_banner_bg") -> setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_00000000
                )
            )
            else -> setBackgroundColor(ContextCompat.getColor(context, R.color.c_ffffff))
        }
    }
}
