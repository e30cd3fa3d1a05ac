/*
 * Renders one tile of a two-row topic grid: a title, an optional label image and a horizontally
 * snapping list of either coupons or goods parsed from the Tangram cell's params. Tangram calls
 * cellInited first, then postBindView. postBindView sets the corner background and title, loads
 * the label and finally calls initAdapter, which builds the list and registers tracking. When
 * goodsRoll is 1, the view registers with a PeriodicTicker service, each onTick advances the list,
 * and postUnBindView unregisters it. The bound cell is kept in cellData, which initAdapter and its
 * click handlers read.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic

import app.home.trackAdvertExposure
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic.anim.HomeGridTopicAnimation
import com.tmall.wireless.tangram.support.SimpleClickSupport as CellClickListener
import cell.CellLifecycleListener
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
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
import com.ixrotix.panda.android.lib.tool.gone
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.market.ui.sale.home.main.tangram.cell.topic.adapter.GridTopicCouponAdapter
import app.provider.ComponentLocator
import lazyinit.lazyFast
import resources.R
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.tangram.TangramCellHelper
import app.ticker.PeriodicTicker

/**
 * 磁片区二行 无子标题
 *
 */
class GridTopicWithoutSubtitleCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), CellLifecycleListener, PeriodicTicker.Listener {

    /**
     * Cell from the latest postBindView; initAdapter and the item click listeners read it, so it
     * stays null until the first bind.
     */
    private var cellData: TangramCell<*>? = null
    /**
     * Ticker taken from the cell's services, assigned only when goodsRoll is 1; otherwise the
     * value from an earlier bind is kept, so the else branch in initAdapter and postUnBindView can
     * unregister from it.
     */
    private var autoScroller: PeriodicTicker? = null
    /**
     * Inflated into this view on first access, which happens in init, so the layout exists before
     * any binding.
     */
    private val viewBinding by lazyFast {
        LayoutFreshHomeGridTopicBinding.inflate(
            LayoutInflater.from(context), this
        )
    }

    init {
        // Makes a fling on the goods list settle on a page boundary instead of stopping anywhere.
        PagerSnapHelper().attachToRecyclerView(viewBinding.rvTopicGoods)
        // This variant always hides the subtitle row of the shared grid-topic layout.
        viewBinding.tvTopicSubtitle.gone()
    }

    /**
     * Rebuilds the list adapter on every bind from cellData's params. A non-empty
     * integralRedPacketList wins: coupons are shown and indexGoodsList is ignored, and goods are
     * parsed only when the coupon list is missing or empty. Both branches drop a trailing odd item
     * and send item clicks to the cell's SimpleClickSupport service.
     */
    private fun initAdapter() {
        // 绑定曝光埋点参数
        val spmParams = SpmParams("PF首页").position(TangramCellHelper.cellPosition(cellData))
            .index(cellData?.index)
        // Tracking is bound first so the same spmParams can be handed to the adapter below.
        bindTracking(cellData, spmParams)

        val currency = cellData?.card?.D("currency")
        val couponList = JsonUtils.parseList(
            cellData?.optStringParam("integralRedPacketList"),
            SybeZaBean::class.java
        )
        // Each item gets the card's currency so the adapter can format amounts without access to
        // the card.
        couponList?.forEach { it.currency = currency }
        val isGoods = CollectionUtils.isEmpty(couponList)
        if (isGoods) {
            val goodsList = JsonUtils.parseList(
                cellData?.optStringParam("indexGoodsList"),
                GoodsBean::class.java
            )
            goodsList?.forEach { goods ->
                goods.currency = currency
            }
            val goodsAdapter = GridTopicGoodsAdapter()
            goodsAdapter.animationEnable = true
            goodsAdapter.isAnimationFirstOnly = false
            goodsAdapter.adapterAnimation = HomeGridTopicAnimation()
            // Puts the clicked goods on the view's tag before forwarding, so the shared click
            // handler can read which item was tapped along with its position.
            goodsAdapter.setOnItemClickListener { _, view, position ->
                view.tag = goodsAdapter.getItem(position)
                cellData?.services?.getService(CellClickListener::class.java)
                    ?.onClick(view, cellData, position)
            }
            goodsAdapter.setTrackParams(spmParams)
            // Prices are shown only when goodsDisplayPrice is exactly 1.
            goodsAdapter.setShowPrice(cellData?.optIntParam("goodsDisplayPrice") == 1)
            // 数量为奇数时，不展示最后一个商品
            val subGoodsList =
                goodsList?.filterIndexed { index, _ ->
                    index != goodsList.lastIndex || index % 2 == 1
                }?.toMutableList()
            // The filter above keeps every index except the last one when that last index is even,
            // that is when the count is odd: 5 goods (lastIndex 4) show 4, while 6 goods
            // (lastIndex 5) show all 6.
            goodsAdapter.setNewInstance(subGoodsList)
            viewBinding.rvTopicGoods.adapter = goodsAdapter
        } else {
            val couponAdapter = GridTopicCouponAdapter(spmParams)
            couponAdapter.animationEnable = true
            couponAdapter.isAnimationFirstOnly = false
            couponAdapter.adapterAnimation = HomeGridTopicAnimation()
            // Same tag-then-forward pattern as for goods, with the coupon as the tag.
            couponAdapter.setOnItemClickListener { _, view, position ->
                view.tag = couponAdapter.getItem(position)
                cellData?.services?.getService(CellClickListener::class.java)
                    ?.onClick(view, cellData, position)
            }
            // 数量为奇数时，不展示最后一个优惠券
            val subCouponList = couponList?.filterIndexed { index, _ ->
                index != couponList.lastIndex || index % 2 == 1
            }?.toMutableList()
            // Same odd-count rule: 3 coupons (lastIndex 2) become 2.
            couponAdapter.setNewInstance(subCouponList)
            viewBinding.rvTopicGoods.adapter = couponAdapter
        }
        when {
            // 商品滚动
            cellData?.optIntParam("goodsRoll") == 1 -> {
                // Registers with the ticker from the cell's services so onTick fires periodically
                // while bound.
                autoScroller = cellData?.services?.getService(PeriodicTicker::class.java)
                autoScroller?.addListener(this)
            }
            else -> {
                // Rolling is off for this bind, so a ticker kept from an earlier bind of this view
                // is detached.
                autoScroller?.removeListener(this)
            }
        }
    }

    /**
     * 加载标签图片
     */
    private fun loadLabelImage(url: String) {
        // Loads into a custom target instead of straight into the ImageView so the drawable can be
        // checked against the view's shape first.
        ComponentLocator.getInstance().forContext(context)
            .load(url)
            .intoTarget(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    val image: ImageView = viewBinding.ivTopicLabel
                    when {
                        // A zero view width or drawable width would put a zero divisor in the
                        // ratios below, so the label is cleared instead.
                        image.width <= 0 || resource.intrinsicWidth <= 0 -> {
                            image.setImageDrawable(null)
                        }
                        // Compares the height-to-width ratios of view and drawable using
                        // DoubleUtils.aspectFits, for example a 60x20 view and a 120x40 image,
                        // both 0.333; only a fitting image is shown.
                        DoubleUtils.aspectFits(
                            image.height * 1f / image.width,
                            resource.intrinsicHeight * 1f / resource.intrinsicWidth
                        ) -> {
                            image.setImageDrawable(resource)
                        }
                        else -> {
                            // A label whose shape does not fit the slot is cleared, so no label
                            // shows.
                            image.setImageDrawable(null)
                        }
                    }
                }
            })

    }

    /**
     * 绑定埋点参数
     */
    private fun bindTracking(cellData: TangramCell<*>?, spmParams: SpmParams) {
        // Does nothing when no cell is bound. Otherwise it parses adBuriedPoint into the ad
        // tracking bean, tags this view with spmParams and reports an ad exposure under the fixed
        // block name, keyed by the cell's index.
        cellData?.let {
            val adTrackEventBean = JsonUtils.parseObject(
                cellData.optStringParam("adBuriedPoint"),
                AdTrackEventBean::class.java
            )
            SpmUtils.bindSpm(spmParams, this)
            trackAdvertExposure(
                cellData.index,
                "磁片区二行",
                adTrackEventBean,
                spmParams
            )
        }
    }

    override fun onTick() {
        // Picks the target from the last completely visible position. With 10 items and position 3
        // fully visible, it scrolls to 5. Once position 9, the last, is fully visible, it returns
        // to 0. A layout manager that is not a GridLayoutManager gives no position and also resets
        // to 0.
        val layoutManager = viewBinding.rvTopicGoods.layoutManager
        val lastPosition = (layoutManager as? GridLayoutManager)
            ?.findLastCompletelyVisibleItemPosition()
        // 已到最后一个时回到开头，否则向后滚动两个位置
        val destination =
            if (lastPosition == null || layoutManager!!.itemCount - 1 == lastPosition) {
                0
            } else {
                lastPosition + 2
            }
        viewBinding.rvTopicGoods.scrollToPosition(destination)
    }

    /**
     * The Tangram cell acts as this view's click listener, so a tap anywhere on the tile goes to
     * the cell.
     */
    override fun cellInited(cell: TangramCell<*>?) {
        setOnClickListener(cell)
    }

    override fun postBindView(cell: TangramCell<*>) {
        this.cellData = cell
        // Cases are checked in order. When u().size is below 4, all corners are rounded. Otherwise
        // index 0 and 1 take the top corners, and the last two take bottom corners by parity. With
        // size 6, index 4 gets bottom-left and 5 bottom-right. With size 5, index 3 gets
        // bottom-right and index 4 the full bottom radius.
        when {
            cell.card.u().size < 4 -> setBackgroundResource(R.drawable.bg_ripple_ffffff_rect_10)
            cell.index == 0 -> setBackgroundResource(R.drawable.bg_ripple_ffffff_top_left_radius_10)
            cell.index == 1 -> setBackgroundResource(R.drawable.bg_ripple_ffffff_top_right_radius_10)
            // 末行按下标奇偶选择底部圆角背景
            cell.index == cell.card.u().size - 1 -> {
                val radiusRes =
                    if (cell.index % 2 == 0) {
                        R.drawable.bg_ripple_ffffff_bottom_radius_10
                    } else {
                        R.drawable.bg_ripple_ffffff_bottom_right_radius_10
                    }
                setBackgroundResource(radiusRes)
            }
            cell.index == cell.card.u().size - 2 -> {
                val radiusRes =
                    if (cell.index % 2 == 0) {
                        R.drawable.bg_ripple_ffffff_bottom_left_radius_10
                    } else {
                        R.drawable.bg_ripple_ffffff_bottom_right_radius_10
                    }
                setBackgroundResource(radiusRes)
            }
            else -> setBackgroundResource(R.drawable.bg_foreground_ripple_ffffff)
        }
        viewBinding.tvTopicTitle.text = cell.optStringParam("mainTitle")
        // The label is reloaded on each bind; the target callback decides whether it is shown.
        loadLabelImage(cell.optStringParam("labelImage"))
        val color = cell.optStringParam("titleColor")
        // The title color is set on every bind. A parseable titleColor is applied, while an empty
        // or unparseable one falls back to theme_font, and a parse failure is logged with the raw
        // value.
        if (color.hasContent()) {
            try {
                viewBinding.tvTopicTitle.setTextColor(Color.parseColor(color))
            } catch (e: Exception) {
                BugTrackerHub.instance.logThrowableWithMessage(e, "color value: $color")
                viewBinding.tvTopicTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.theme_font
                    )
                )
            }
        } else {
            viewBinding.tvTopicTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.theme_font
                )
            )
        }
        // Must run after cellData is set above, since initAdapter reads only cellData.
        initAdapter()
    }

    override fun postUnBindView(cell: TangramCell<*>?) {
        // Stops ticks once unbound, so a tile that is no longer bound stops scrolling its list.
        autoScroller?.removeListener(this)
    }
}
