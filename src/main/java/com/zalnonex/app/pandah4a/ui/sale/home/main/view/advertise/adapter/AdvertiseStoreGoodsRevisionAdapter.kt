/*
 * Binds product rows inside a revised store card. Each convert call first sets the icon width from
 * isFromCommon: 62dp for the common card, 86dp otherwise. It then picks the image corner radius
 * and frame background from the shop-card optimization switch in PropertiesConfig, and fills the
 * price, name and original price. With SpmParams supplied, rows get an item SPM value and exposure
 * tracking built the same way as in the other goods adapters.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.adapter

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.dpToPx

import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.config2.PropertiesConfig
import app.push.ImageStyleHelper
import app.util3.loadPlaceholder
import resources.R

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

import exposure.trackExposure

/**
 * 改版门店卡片商品列表
 */
class AdvertiseStoreGoodsRevisionAdapter(
  productList: MutableList<ProductBean>,
  private val spmParams: SpmParams? = null,
  private val isFromCommon: Boolean = false
) : BaseQuickAdapter<ProductBean, BaseViewHolder>(
  R.layout.item_recycler_advertise_store_goods_revision, productList
) {

  /**
   * Keeps a reference to the constructor list, which is also handed to the base adapter as its
   * data.
   */
  var productList: List<ProductBean>

  init {
    this.productList = productList
  }

  /**
   * Derives per-row SPM params: spm, module and source come from the adapter-level params, their
   * position goes into extra, and the row position into index.
   */
  private fun createItemSpmParams(position: Int): SpmParams {
    return SpmParams(spmParams?.getSpm() ?: "").apply {
      setModule(spmParams?.getModule())
      setExtra(spmParams?.getPosition())
      setSource(spmParams?.getSource())
      setIndex(position)
    }
  }

  /**
   * Read on every call rather than cached, so rows bound after the config changes use the other
   * radius and background.
   */
  private fun isNewCardType(): Boolean {
    return PropertiesConfig.isShopCardOptimizationTest()
  }

  /**
   * Runs on every bind, so a recycled holder always gets the width for this adapter's card type;
   * the cast requires the icon's parent to be a ConstraintLayout.
   */
  private fun resetIconLayoutParams(holder: BaseViewHolder) {
    val ivIcon = holder.getView<View>(R.id.iv_icon)
    val params = ivIcon.layoutParams as ConstraintLayout.LayoutParams
    params.width = dpToPx(if (isFromCommon) 62f else 86f)
    ivIcon.layoutParams = params
  }

  override fun convert(holder: BaseViewHolder, item: ProductBean) {

    // The width must be set before the image loads into the same view.
    resetIconLayoutParams(holder)

    // 图片圆角
    val imageRadius = context.resources.getInteger(
      if (isNewCardType())
        R.integer.home_store_list_logo_radius_new
      else R.integer.home_store_list_product_radius
    )
    // 商品图
    loadPlaceholder(
      context,
      holder.getView(R.id.iv_icon),
      ImageStyleHelper.applyStyleType2(item.productImg),
      AppStartupHelper.getPlaceholderRes(1),
      imageRadius
    )

    // 背景
    holder.getView<View>(R.id.v_border).setBackgroundResource(
      if (isNewCardType())
        R.drawable.bg_store_icon_frame_radius_8
      else R.drawable.bg_rect_stroke_e8e8e8_radius_4
    )

    // 现价
    holder.setText(
      R.id.tv_price, PriceFormatter.concatPriceTextInt(
        item.currency, item.productPrice
      )
    )
    // 商品名称
    holder.setText(R.id.tv_name, item.productName)
    // 划线价
    holder.setGone(
      R.id.tv_org_price,
      item.productPrice >= item.orgProductPrice
    )
    // The text is set even when the view is gone; it is hidden when productPrice >=
    // orgProductPrice, e.g. 1500 vs 1500 hides it, 1200 vs 1500 shows it.
    holder.setText(
      R.id.tv_org_price, PriceFormatter.concatPriceTextInt(
        item.currency, item.orgProductPrice
      )
    )

    // Exposure is registered only when adapter-level SpmParams exist.
    if (spmParams != null) {
      val itemSpm = SpmUtils.createSpmItemValue(createItemSpmParams(holder.bindingAdapterPosition))
      SpmUtils.attachSpm(itemSpm, holder.itemView)
      // it.run lets each put target the exposure map directly, and this hands that same map to
      // putLocationIntoParams.
      holder.itemView.trackExposure(callback = { it.run {
        put("shop_id", item.shopId)
        put("location", holder.bindingAdapterPosition)
        put("item_id", item.productId)
        put("item_spm", itemSpm)
        AppStartupHelper.putLocationIntoParams(this)
      } })
    }
  }
}
