/*
 * Tangram cell showing a horizontally paging banner that loops and auto-advances. postBindView
 * parses the items JSON into the adapter, builds one indicator tab per banner, jumps to a far-out
 * start position and starts a TimerHandler whose callBack smooth-scrolls one item forward. The
 * scroll listener restarts the timer when scrolling settles and cancels it while moving. On
 * settling, it also syncs the indicator through the adapter's getRealPosition and records the
 * position under "loaded" in the cell's extras, so a rebind resumes there. postUnBindView stops
 * the timer.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cell.CellLifecycleListener
import com.tmall.wireless.tangram.support.SimpleClickSupport as CellClickListener
import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeBannerBinding
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.adapter.BannerAdapter
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.entity.HomeBannerBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.tmall.ultraviewpager.TimerHandler
import app.tangram.TangramCellHelper
import kotlin.Lazy
import org.json.JSONObject
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

/**
 * 轮播图（支持无限滚动、自动轮播）
 *
 * 实现原理：设置一个较大的“条目数量”，例如 100000，然后通过取模的方式实现无限滚动的效果
 */
class BannerCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), CellLifecycleListener, TimerHandler.TimerHandlerListener {

    /**
     * The banner layout is inflated into this view at construction.
     */
    private val binding: LayoutFreshHomeBannerBinding =
        LayoutFreshHomeBannerBinding.inflate(LayoutInflater.from(context), this)

    private val adapterLazy: Lazy<BannerAdapter> = lazy {
        BannerAdapter().apply {
            // The item is put in view.tag and the click goes to the SimpleClickSupport service
            // with the bound cell; nothing is reported when cellModel, its service manager or that
            // service is null.
            setOnItemClickListener { _, view, position ->
                view.tag = getItem(position)
                val tangramCall = cellModel?.serviceManager
                if (tangramCall != null) {
                    val clickListener = tangramCall.getService(CellClickListener::class.java)
                    clickListener?.onClick(view, cellModel, position)
                }
            }
        }
    }

    private val bannerAdapter: BannerAdapter
        get() = adapterLazy.value

    private var cellModel: TangramCell<*>? = null

    private var autoScrollHandler: TimerHandler? = null

    /**
     * The first visible position is the current page; a missing layout manager or NO_POSITION (-1)
     * becomes 0.
     */
    private fun getCurrentBannerPosition(): Int {
        val currentPosition =
            (binding.bannerList.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                ?: 0
        return if (currentPosition >= 0) {
            currentPosition
        } else {
            0
        }
    }

    private fun startAutoScroll() {
        // Any earlier handler is stopped and detached first, so a rebind does not leave two timers
        // running.
        autoScrollHandler?.apply {
            removeCallbacksAndMessages(null)
            setListener(null)
            setStopped(true)
        }
        // The new handler uses this cell as listener with a 4000 ms interval.
        val scrollHandler = TimerHandler(this, 4000L)
        scrollHandler.removeCallbacksAndMessages(null)
        scrollHandler.tick(0)
        scrollHandler.setStopped(false)
        autoScrollHandler = scrollHandler
    }

    override fun getNextItem(): Int {
        // Fixed 0; the page to move to is worked out in callBack instead.
        return 0
    }

    override fun callBack() {
        // 使用自定义的SmoothScroller来控制滚动速度
        val smoothScroller = CustomSmoothScroller(context).apply {
            // One past the current page, e.g. with 3 banners at 300000 the target is 300001, which
            // the indicator shows as getRealPosition(300001).
            targetPosition = getCurrentBannerPosition() + 1
        }
        // 使用新的SmoothScroller来平滑滚动RecyclerView
        binding.bannerList.layoutManager?.startSmoothScroll(smoothScroller)
    }


    init {
        // 设置 RecyclerView
        val bannerList = binding.bannerList
        bannerList.setAdapter(bannerAdapter)
        // Makes drags and flings settle on a single item, so motion is page by page.
        PagerSnapHelper().attachToRecyclerView(bannerList)
        bannerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 每次拖动之后重新计时
                    autoScrollHandler?.tick(0)
                    // The indicator follows the real banner index, not the large adapter position.
                    val centerPosition = getCurrentBannerPosition()
                    binding.bannerTabs.selectTab(
                        binding.bannerTabs.getTabAt(
                            bannerAdapter.getRealPosition(
                                centerPosition
                            )
                        )
                    )
                    // 记录当前滚动位置
                    val jsonObject = cellModel?.extras ?: JSONObject()
                    // Only existing extras keep the value; without extras the new JSONObject is
                    // dropped and postBindView uses its default start.
                    TangramCellHelper.putJsonQuietly(jsonObject, "loaded", centerPosition)
                } else {
                    // 正在拖动时取消计时
                    autoScrollHandler?.removeCallbacksAndMessages(null)
                }
            }
        })
    }

    override fun postBindView(cellModel: TangramCell<*>?) {
        this.cellModel = cellModel

        // 渲染轮播图
        val jsonArray = cellModel?.optStringParam("items")
        // banners may be null; setNewInstance then receives null.
        val banners = JsonUtils.parseList<HomeBannerBean>(jsonArray, HomeBannerBean::class.java)

        bannerAdapter.setPageIndex(TangramCellHelper.cellPosition(cellModel))
        bannerAdapter.setNewInstance(banners?.toMutableList())

        // The indicator shows only for two or more banners, though tabs are still built for one.
        ViewUtils.setViewsVisibleIf(CollectionUtils.size(banners) > 1, binding.bannerTabs)

        binding.bannerTabs.removeAllTabs()
        for (i in 0..<CollectionUtils.size(banners)) {
            val tab = binding.bannerTabs.newTab()
            // Tabs are not clickable and are added unselected, so they only reflect positions
            // chosen in code.
            tab.view.isClickable = false
            binding.bannerTabs.addTab(tab, false)
        }

        val start = if (cellModel != null && cellModel.extras != null) {
            // The saved "loaded" value wins when present; otherwise 100000 times the count, e.g. 3
            // banners start at 300000, a multiple of the count, so the modulo mapping shows the
            // first banner with room to scroll both ways. With no banners the start is 0.
            cellModel.extras!!.optInt("loaded", 100000 * CollectionUtils.size(banners))
        } else {
            100000 * CollectionUtils.size(banners)
        }
        binding.bannerList.scrollToPosition(start)
        binding.bannerTabs.selectTab(binding.bannerTabs.getTabAt(bannerAdapter.getRealPosition(start)))

        // 自动滚动
        startAutoScroll()
    }

    override fun postUnBindView(cellModel: TangramCell<*>?) {
        // Stops and detaches the timer; the next postBindView creates a fresh one.
        autoScrollHandler?.apply {
            removeCallbacksAndMessages(null)
            setListener(null)
            setStopped(true)
        }
    }
}
