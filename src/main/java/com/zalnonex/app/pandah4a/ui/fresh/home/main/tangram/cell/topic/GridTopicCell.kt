/*
 * A Tangram home-page cell view that shows a title, a subtitle, an optional label image and a
 * paged horizontal grid of either coupon items or goods. postBindView stores the bound cell and
 * fills the header from the cell's string fields. It then calls initAdapter, which parses the list
 * JSON, uses the coupon adapter when integralRedPacketList has entries and the goods adapter
 * otherwise, and records ad exposure. When goodsRoll is 1 the view registers with the
 * PeriodicTicker service, onTick advances the list, and postUnBindView unregisters. Item clicks go
 * to the cell's click-support service together with the stored cell.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic.anim.HomeGridTopicAnimation
import com.tmall.wireless.tangram.support.SimpleClickSupport as CellClickListener
import app.home.trackAdvertExposure
import app.image.ImageLoader
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import app.tangram.TangramCellHelper
import app.ticker.PeriodicTicker
import lazyinit.lazyFast
import cell.CellLifecycleListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeGridTopicBinding
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity.SybeZaBean
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic.adapter.GridTopicGoodsAdapter
import com.ixrotix.panda.android.lib.bug.tracker.BugTrackerHub
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.market.ui.sale.home.main.tangram.cell.topic.adapter.GridTopicCouponAdapter

class GridTopicCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), CellLifecycleListener,
    PeriodicTicker.Listener {

    /**
     * Inflated into this view on first access; the init block reads it, so inflation happens
     * during construction.
     */
    private val binding: LayoutFreshHomeGridTopicBinding by lazyFast { context.inflateBinding(this) }

    /**
     * The cell from the latest postBindView; it is null before the first bind, and every reader
     * uses safe calls.
     */
    private var cellData: TangramCell<*>? = null

    /**
     * Looked up only when goodsRoll is 1, and kept so a later bind or postUnBindView can remove
     * this listener.
     */
    private var rollHelper: PeriodicTicker? = null

    init {
        // Makes flings and ticker scrolls settle on a page boundary.
        PagerSnapHelper().attachToRecyclerView(binding.rvTopicGoods)
    }

    /**
     * Reads cellData, so it must run after postBindView has stored the cell; each call replaces
     * the RecyclerView adapter.
     */
    private fun initAdapter() {
        val spmParams = SpmParams("PF首页")
            .setCellPosition(TangramCellHelper.cellPosition(cellData))
            .setItemPosition(cellData?.position)

        trackExposure(cellData, spmParams)

        // 币种取自所在卡片
        val currency = cellData?.parent?.D("currency")
        val integralRedPacketList =
            JsonUtils.parseList(cellData?.getStr("integralRedPacketList"), SybeZaBean::class.java)
                ?.onEach {
                    it.currency = currency
                }

        // A missing, unparsable or empty coupon list falls through to goods; if goods also fail to
        // parse, the adapter gets null.
        if (CollectionUtils.isEmpty(integralRedPacketList)) {
            val goodsList = JsonUtils.parseList(cellData?.getStr("indexGoodsList"), GoodsBean::class.java)
                ?.onEach {
                    it.currency = currency
                }
            val gridTopicGoodsAdapter = GridTopicGoodsAdapter()
            gridTopicGoodsAdapter.animationEnable = true
            gridTopicGoodsAdapter.isAnimationFirstOnly = false
            gridTopicGoodsAdapter.adapterAnimation = HomeGridTopicAnimation()

            // The item is put in the view tag so the click-support service can read it from the
            // view.
            gridTopicGoodsAdapter.setOnItemClickListener { _, view, position ->
                view.tag = gridTopicGoodsAdapter.getItem(position)
                onGoodsItemClick(view, position)
            }
            gridTopicGoodsAdapter.setTrackParams(spmParams)

            // Prices show only when goodsDisplayPrice is exactly 1.
            gridTopicGoodsAdapter.setShowPrice(cellData?.getInt("goodsDisplayPrice") == 1)

            // 列表数量为奇数时丢弃最后一项
            gridTopicGoodsAdapter.setNewInstance(goodsList?.filterIndexed { index, _ ->
                index != goodsList.lastIndex || index % 2 == 1
            }?.toMutableList())
            // The filter keeps an even count. With 5 items the last index is 4, which is even, so
            // item 4 is dropped. With 6 items the last index is 5, which is odd, so all items
            // stay.
            binding.rvTopicGoods.adapter = gridTopicGoodsAdapter
        } else {
            // Tracking params go in through the constructor here; this adapter has no show-price
            // flag.
            val gridTopicCouponAdapter = GridTopicCouponAdapter(spmParams)
            gridTopicCouponAdapter.animationEnable = true
            gridTopicCouponAdapter.isAnimationFirstOnly = false
            gridTopicCouponAdapter.adapterAnimation = HomeGridTopicAnimation()
            gridTopicCouponAdapter.setOnItemClickListener { _, view, position ->
                view.tag = gridTopicCouponAdapter.getItem(position)
                onCouponItemClick(view, position)
            }

            // 列表数量为奇数时丢弃最后一项
            gridTopicCouponAdapter.setNewInstance(integralRedPacketList?.filterIndexed { index, _ ->
                index != integralRedPacketList.lastIndex || index % 2 == 1
            }?.toMutableList())
            binding.rvTopicGoods.adapter = gridTopicCouponAdapter
        }
        if (cellData?.getInt("goodsRoll") == 1) {
            rollHelper = cellData?.serviceManager?.getService(
                PeriodicTicker::class.java
            )
            rollHelper?.apply {
                addListener(this@GridTopicCell)
            }
        } else {
            // Uses the ticker from an earlier bind, so a recycled view that used to roll stops
            // ticking.
            rollHelper?.removeListener(this)
        }
    }

    /**
     * Forwards the click with the stored cell and adapter position; a null view is ignored.
     */
    private fun onCouponItemClick(view: View?, position: Int) {
        view?.apply {
            val clickListener =
                cellData?.serviceManager?.getService(CellClickListener::class.java)
            clickListener?.onClick(view, cellData, position)
        }
    }

    /**
     * Same forwarding as onCouponItemClick, for goods items.
     */
    private fun onGoodsItemClick(view: View, position: Int) {
        view.apply {
            val clickListener =
                cellData?.serviceManager?.getService(CellClickListener::class.java)
            clickListener?.onClick(view, cellData, position)
        }
    }

    /**
     * The drawable is shown only if its aspect ratio matches the ImageView's current one. For
     * example, a 40x20 view and an 80x40 image both give 0.5, so the image is shown, while an
     * 80x80 image is cleared. A zero width, such as before layout, also clears the image and
     * avoids dividing by zero.
     */
    private fun loadLabelImage(labelImageUrl: String) {
        ImageLoader.getInstance().with(context).load(labelImageUrl).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                if (binding.ivTopicLabel.width > 0 && resource.intrinsicWidth > 0) {
                    if (DoubleUtils.isEqual(
                            binding.ivTopicLabel.height.toFloat() / binding.ivTopicLabel.width,
                            resource.intrinsicHeight.toFloat() / resource.intrinsicWidth
                        )
                    ) {
                        binding.ivTopicLabel.setImageDrawable(resource)
                    } else {
                        binding.ivTopicLabel.setImageDrawable(null)
                    }
                } else {
                    binding.ivTopicLabel.setImageDrawable(null)
                }
            }
        })
    }

    /**
     * Does nothing for a null cell. Otherwise it parses adBuriedPoint into an event bean, binds
     * the SPM params to this view and reports exposure with the cell position.
     */
    private fun trackExposure(
        tangramCell: TangramCell<*>?,
        spmParams: SpmParams
    ) {
        tangramCell?.apply {
            val bean =
                JsonUtils.parseObject(tangramCell.getStr("adBuriedPoint"), AdTrackEventBean::class.java)
            SpmUtils.bindToView(spmParams, this@GridTopicCell)
            this@GridTopicCell.trackAdvertExposure(tangramCell.position, "磁片区二行", bean, spmParams)
        }
    }

    /**
     * Jumps two positions past the last fully visible item. With 6 items and item 3 last visible,
     * it scrolls to 5. When item 5, the last one, is visible, it wraps to 0. Without a
     * GridLayoutManager it goes to 0. If nothing is fully visible, the lookup returns -1, so it
     * scrolls to 1.
     */
    override fun onTick() {
        val layoutManager = binding.rvTopicGoods.layoutManager as? GridLayoutManager
        val lastVisibleItemPosition = layoutManager?.findLastCompletelyVisibleItemPosition()
        binding.rvTopicGoods.scrollToPosition(
            if (layoutManager != null && lastVisibleItemPosition != null) {
                if (lastVisibleItemPosition != layoutManager.itemCount - 1) lastVisibleItemPosition + 2 else 0
            } else {
                0
            }
        )
    }

    /**
     * Passes the cell as the click listener for the whole view.
     */
    override fun cellInited(cell: TangramCell<*>?) {
        setOnClickListener(cell)
    }

    override fun postBindView(cell: TangramCell<*>) {
        cellData = cell
        // Reset on every bind, because recycled views may be reused for other cells.
        setBackgroundResource(DrawableIds.bg_ripple_ffffff_rect_10)

        binding.tvTopicTitle.text = cell.getStr("mainTitle")
        binding.tvTopicSubtitle.text = cell.getStr("subTitle")

        val labelImageUrl = cell.getStr("labelImage")

        // Called on every bind; the image is applied asynchronously when loading finishes.
        loadLabelImage(labelImageUrl)
        val titleColor = cell.getStr("titleColor")
        // Color.parseColor throws on malformed strings. The error is logged with the raw value and
        // the title falls back to theme_font, the same color used when the field is empty.
        if (hasContent(titleColor)) {
            try {
                binding.tvTopicTitle.setTextColor(Color.parseColor(titleColor))
            } catch (e: Exception) {
                BugTrackerHub.instance.logThrowableWithMessage(e, "color value: $titleColor")
                binding.tvTopicTitle.setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font))
            }
        } else {
            binding.tvTopicTitle.setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font))
        }
        initAdapter()
    }

    override fun postUnBindView(cell: TangramCell<*>?) {
        // rollHelper stays set, so a later bind without goodsRoll removes the listener again.
        rollHelper?.removeListener(this)
    }

    companion object {
        /**
         * Inflates with this view as the parent.
         */
        private fun Context.inflateBinding(cell: GridTopicCell) =
            LayoutFreshHomeGridTopicBinding.inflate(LayoutInflater.from(this), cell)
    }
}
