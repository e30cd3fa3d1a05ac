/*
 * Shows one topic-recommendation tile: a rounded banner image above a horizontal goods list that
 * ends in a more footer. Its height is fixed once at construction from the screen width.
 * postBindView reads the cell's pic, adBuriedPoint, items and currency params, builds a new
 * NormalTopicGoodsAdapter with services taken from the cell, and binds tracking for the tile and
 * its footer. bindAdapterListeners routes item and child clicks back through the cell's
 * SimpleClickSupport service.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic

import app.home.trackAdvertExposure
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tmall.wireless.tangram.support.SimpleClickSupport as CellClickListener
import cell.CellLifecycleListener
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerFreshFooterMoreGoodsBinding
import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeNormalTopicBinding
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic.adapter.NormalTopicGoodsAdapter
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.provider.ComponentLocator
import transform.RoundedCornersTransform
import app.intercept.InterceptorChainHolder
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.tangram.TangramCellHelper

/**
 * 专题推荐
 */
class NormalTopicCell(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), CellLifecycleListener {

    private var cellData: TangramCell<*>? = null

    private val binding: LayoutFreshHomeNormalTopicBinding =
        LayoutFreshHomeNormalTopicBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Sizes the tile from the screen width minus 24dp: on a 1080px screen at 3x density, (1080 -
     * 72) * 0.7948718 gives about 801px of height, and the goods list gets 801.2 * 191 / 279,
     * about 548px.
     */
    init {
        // 整体高度按屏幕可用宽度等比计算
        val height = (ScreenUtils.getScreenWidth(context) - dpToPx(24f)) * 0.7948718f
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())

        // 商品列表高度为整体高度的 191/279
        val goodsCardHeight = (height * 191 / 279).toInt()
        binding.rvGoods.layoutParams.height = goodsCardHeight
    }

    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    /**
     * Registers the cell as the click listener for the whole tile.
     */
    override fun cellInited(cell: TangramCell<*>?) {
        this.cellData = cell
        setOnClickListener(cell)
    }

    override fun postBindView(cell: TangramCell<*>?) {
        // The banner image is loaded with 10dp rounded corners.
        ComponentLocator
            .getInstance().forView(this)
            .load(cell?.optStringParam("pic"))
            .transform(RoundedCornersTransform(dpToPx(10f)))
            .into(binding.ivPic)
        val adTrackEventBean = JsonUtils.parseObject(
            cell?.optStringParam("adBuriedPoint"),
            AdTrackEventBean::class.java
        )
        val dataList = JsonUtils.parseList(cell?.optParam("items").toString(), GoodsBean::class.java)
        // Each parsed goods item gets the advert's advertsId, or null when no ad bean was parsed.
        dataList?.forEach {
            it.advertsId = adTrackEventBean?.advertsId
        }
        // A new footer is inflated on each bind; like the tile, it sends its taps to the cell.
        val footer = ItemRecyclerFreshFooterMoreGoodsBinding.inflate(LayoutInflater.from(context))
        footer.root.setOnClickListener(cell)
        val cellPosition = TangramCellHelper.cellPosition(cell)
        // The size-change listener and interceptor chain come from the cell's services and are
        // null when no cell is bound; the cell position is passed through as well.
        val goodsAdapter = NormalTopicGoodsAdapter(
            cell?.services?.getService(GoodsCountControllerView.OnSizeChangeListener::class.java),
            cell?.services?.getService(InterceptorChainHolder::class.java),
            dataList as MutableList<GoodsBean>?,
            cellPosition
        )
        val currency = cell?.optStringParam("currency") ?: ""
        goodsAdapter.setCurrency(currency)
        bindAdapterListeners(goodsAdapter, cell)
        goodsAdapter.removeAllFooterView()
        goodsAdapter.addFooterView(footer.root)
        // The tile is tagged and its exposure reported with the cell position as index, while the
        // footer gets its own tag with block more.
        SpmParams("PF首页").position(cellPosition).let { spmParams ->
            SpmUtils.bindSpm(spmParams, this)
            trackAdvertExposure(
                cellPosition,
                "专题推荐",
                adTrackEventBean,
                spmParams
            )
            SpmUtils.bindSpm(SpmParams("PF首页").position(cellPosition).block("more"),footer.root)
        }
    }

    /**
     * Item clicks and child-view clicks both put the tapped goods on the view's tag and forward to
     * the cell's SimpleClickSupport with the position, so one handler serves both. The adapter is
     * attached to the list only after its listeners are set.
     */
    private fun bindAdapterListeners(adapter: NormalTopicGoodsAdapter, cellData: TangramCell<*>?) {
        adapter.setOnItemClickListener { _, view, position ->
            view.tag = adapter.getItem(position)
            cellData?.services?.getService(CellClickListener::class.java)
                ?.onClick(view, cellData, position)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            view.tag = adapter.getItem(position)
            cellData?.services?.getService(CellClickListener::class.java)
                ?.onClick(view, cellData, position)
        }
        binding.rvGoods.adapter = adapter
    }
}
