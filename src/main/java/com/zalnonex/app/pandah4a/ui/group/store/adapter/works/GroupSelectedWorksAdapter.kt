/*
 * Binds each selected work into a list item: it loads the first file's image with rounded corners,
 * sets the name, shows the video tag for fileType 1 and fills a nested tag list that snaps one
 * page at a time and cannot be dragged. One shared ticker drives the tag lists. A holder registers
 * with it when its view attaches and unregisters when it detaches, so only on-screen items receive
 * ticks. On each tick, a holder scrolls its tag list forward by one item. The ticker, the image
 * request builder and the corner transform are lazy, so each is built once per adapter on first
 * use.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.works

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.fresh.util.GlideImages
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.ticker.PeriodicTicker
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupWorksBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer.AutoScrollRecyclerView
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.chad.library.adapter.base.util.getItemView
import app.provider.ComponentLocator
import transform.RoundedCornersTransform

//精选作品
class GroupSelectedWorksAdapter : BaseQuickAdapter<GroupWorksBean, GroupSelectedWorksAdapter.LoopViewHolder>(LayoutIds.item_recycler_group_selected_works) {
    private val autoLoopHelper: PeriodicTicker by lazy {
        initAutoLoopHelper()
    }

    /**
     * A single ticker is shared by all holders, so every visible tag list advances on the same
     * beat.
     */
    private fun initAutoLoopHelper() = PeriodicTicker(2000L)

    private val requestBuilder: RequestBuilder<Drawable> by lazy {
        initRequestBuilder()
    }

    private fun initRequestBuilder() = GlideImages.loadRoundedImage(
        context,
        4f.dpToPx()
    )

    private val roundedCorners by lazy {
        initRoundedCorners()
    }

    private fun initRoundedCorners() = RoundedCornersTransform(4f.dpToPx())

    override fun convert(holder: LoopViewHolder, item: GroupWorksBean) {
        // Only the first file is used; a null or empty fileList leaves both file and url null, and
        // the load still runs with a null url.
        val file = item.fileList?.firstOrNull()
        // 视频作品显示封面图
        val url = if (file != null && file.fileType == 1) {
            file.coverUrl
        } else{
            file?.fileUrl
        }
        ComponentLocator.getInstance()
            .forContext(context)
            .load(url)
            .requestBuilder(requestBuilder)
            .transform(roundedCorners)
            .build()
            .into(holder.getView<ImageView>(ViewIds.iv_work))

        holder.setText(ViewIds.tv_work_name, item.workName)
        // Uses the same test as the url choice, so the tag is visible exactly when the cover image
        // is shown.
        holder.setGone(ViewIds.iv_video_tag, file == null || file.fileType != 1)

        val rvWorkTag = holder.getView<AutoScrollRecyclerView>(ViewIds.rv_work_tag)
        // A fresh tag adapter on every bind replaces whatever tags a recycled holder showed
        // before.
        rvWorkTag.adapter = GroupSelectWorksTagAdapter(item.workTags)
        rvWorkTag.disableDrag = true
        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, and a
        // rebound holder still carries the one from its previous bind, so it is cleared first.
        rvWorkTag.onFlingListener = null
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(rvWorkTag)
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): LoopViewHolder {
        return LoopViewHolder(parent.getItemView(layoutResId))
    }

    override fun onViewAttachedToWindow(holder: LoopViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Paired with the removal on detach so the ticker never keeps holders that are off screen.
        autoLoopHelper.addListener(holder)
    }

    override fun onViewDetachedFromWindow(holder: LoopViewHolder) {
        super.onViewDetachedFromWindow(holder)
        autoLoopHelper.removeListener(holder)
    }

    class LoopViewHolder(view: View) : BaseViewHolder(view), PeriodicTicker.Listener {
        private val interpolator: DecelerateInterpolator by lazy {
            initInterpolator()
        }

        private fun initInterpolator() = DecelerateInterpolator()

        // 标签列表每次滚动一条
        override fun onTick() {
            getViewOrNull<AutoScrollRecyclerView>(ViewIds.rv_work_tag)?.apply {
                val layoutManager = this.layoutManager as? LinearLayoutManager ?: return

                val current = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Stops before the last item, e.g. with itemCount 4, current 0 or 1 still scroll,
                // but current 2 gives 3 >= 3 and returns.
                if (current + 1 >= layoutManager.itemCount - 1) {
                    return
                }
                // The step is the current row's height plus its top and bottom margins, or 30dp if
                // that view is not found. A horizontal layout gets 0, so smoothScrollBy moves
                // nothing.
                val offset = if (layoutManager.canScrollVertically()) {
                    layoutManager.findViewByPosition(current)?.run {
                        height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                                ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    } ?: 30f.dpToPx()
                } else {
                    0
                }
                this.smoothScrollBy(0, offset, interpolator)
            }
        }

        init {
            // Registers the item view with the RUM click tracker once, when the holder is created.
            TrackInstrument.trackViewOnClick(LoopViewHolder::class.java, view)
        }
    }
}
