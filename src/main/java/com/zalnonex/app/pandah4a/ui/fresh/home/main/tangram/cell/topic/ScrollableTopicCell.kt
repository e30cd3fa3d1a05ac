/*
 * Shows one scrollable topic card: a title, a subtitle, a background picture and two goods slots
 * with prices, all filled from a Tangram cell's parameters. Click handling is attached in
 * cellInited. The content is bound in postBindView, which also registers SPM tracking and
 * ad-exposure tracking for the card. Each goods slot is parsed from JSON into a GoodsBean and
 * drawn by bindGoodsItem. That method shares the two Glide request pieces held in the fields.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter

import app.home.trackAdvertExposure

import app.provider.ComponentLocator

import app.tangram.TangramCellHelper

import com.bumptech.glide.RequestBuilder
import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeScrollableTopicBinding
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.dpToPx

import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

import cell.CellLifecycleListener

import lazyinit.LazyFactory

import org.json.JSONObject

import transform.RoundedCornersTransform

class ScrollableTopicCell(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), CellLifecycleListener {

    private val binding = LayoutFreshHomeScrollableTopicBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Thumbnail request with rounded top corners, shared by both goods slots as the low-resolution
     * preview while the full image loads.
     */
    private val goodsThumbnail: RequestBuilder<Drawable> by LazyFactory.create {
        GlideImages.loadRoundedImageWithType(
            context,
            6,
            RoundedCornersTransform.CornerPosition.TOP
        )
    }
    /**
     * Transform that rounds only the top corners of the full goods image by 6dp, matching the 6
     * used for the thumbnail.
     */
    private val goodsImgCorners: RoundedCornersTransform by LazyFactory.create {
        RoundedCornersTransform(
            6f.dpToPx(),
            RoundedCornersTransform.CornerPosition.TOP
        )
    }

    /**
     * Parses one goods entry and loads its picture and price into the given image and text views.
     */
    private fun bindGoodsItem(
        goodsJson: JSONObject?,
        currency: String,
        imageView: ImageView,
        priceText: TextView
    ) {
        // A null goodsJson becomes the string "null" through Kotlin's nullable toString before
        // parsing.
        val goodsBean = JsonUtils.fromJson(goodsJson.toString(), GoodsBean::class.java)
        // If parsing gives null, nothing is assigned, so the slot keeps whatever image and price
        // it showed before.
        goodsBean?.let {
            ComponentLocator.getInstance().forContext(context)
                .load(goodsBean.goodsPic)
                .transform(goodsImgCorners)
                .applyDefaults()
                .thumbnail(goodsThumbnail)
                .into(imageView)
            // The currency is prefixed to the formatted price; with currency "£" and a formatted
            // price of "2.50" the text reads "£2.50".
            priceText.text = currency + GoodsPriceFormatter.formatPrice(goodsBean.price)
        }
    }

    override fun cellInited(cell: TangramCell<*>?) {
        // The Tangram cell itself is registered as the view's click listener.
        setOnClickListener(cell)
    }

    override fun postBindView(cell: TangramCell<*>?) {
        binding.tvTopicTitle.text = cell?.optStringParam("mainTitle")
        binding.tvTopicSubTitle.text = cell?.optStringParam("subTitle")
        ComponentLocator.getInstance().forContext(context).load(cell?.optStringParam("pic")).applyDefaults().into(binding.ivTopicBg)
        // Falls back to an empty prefix when the cell, its parent or the looked-up value is null.
        val currency = cell?.parent?.D("currency") ?: ""
        cell?.optJsonArrayParam("indexGoodsList")?.let {

            // With two or more goods only the first two are shown and the rest are ignored. With
            // exactly one, that same item fills both slots. With an empty or missing array,
            // neither slot is touched.
            if (it.length() > 1) {
                val firstGoods = it.optJSONObject(0)
                bindGoodsItem(firstGoods, currency, binding.ivTopicGoods1, binding.tvTopicGoods1Price)
                val secondGoods = it.optJSONObject(1)
                bindGoodsItem(secondGoods, currency, binding.ivTopicGoods2, binding.tvTopicGoods2Price)
            } else if (it.length() == 1) {
                val firstGoods = it.optJSONObject(0)
                bindGoodsItem(firstGoods, currency, binding.ivTopicGoods1, binding.tvTopicGoods1Price)
                val secondGoods = it.optJSONObject(0)
                bindGoodsItem(secondGoods, currency, binding.ivTopicGoods2, binding.tvTopicGoods2Price)
            }

        }

        val adBuriedPoint =
            JsonUtils.fromJson(cell?.optStringParam("adBuriedPoint"), AdTrackEventBean::class.java)

        // Module name comes from the helper's reading of the cell, and module position is the
        // cell's position; the same params feed both bindSpm and the exposure call below.
        val spm = (SpmParams("PF首页")).setModuleName(TangramCellHelper.cellPosition(cell)).setModulePosition(cell?.position)
        SpmUtils.bindSpm(spm, this)
        cell?.position.let {
            // A null cell gives position -1 for the exposure event.
            this.trackAdvertExposure(it ?: -1, "磁片区一行", adBuriedPoint, spm)
        }
    }

    /**
     * The secondary constructors pass null attributes and 0 for any style arguments that were not
     * supplied.
     */
    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

}
