/*
 * Binds each ProductBean of a store's goods list into one row: image, name, a price, and either a
 * new-user tag or a struck-through original price. When adapter-level SpmParams are supplied, each
 * row also gets its own SPM value, built from those params plus the row's adapter position. The
 * row view is then tagged with that value and registers an exposure callback that reports shop,
 * position, product and SPM.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.InvalidationTextView

import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.push.ImageStyleHelper
import app.util3.loadPlaceholder
import resources.R

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

import exposure.trackExposure

class AdvertiseStoreGoodsAdapter(
  list: MutableList<ProductBean>? = null,
  val storePosition: Int? = null,
  private val spmParams: SpmParams? = null,
) : BaseQuickAdapter<ProductBean, BaseViewHolder>(
  R.layout.item_recycler_advertise_store_goods,
  list
) {

  /**
   * Copies spm, module and source from the adapter-level params, puts their position into extra
   * and the row position into index; if the params are null, every copied field is null and the
   * spm falls back to empty.
   */
  private fun createItemSpmParams(position: Int): SpmParams {
    return SpmParams(spmParams?.getSpm() ?: "").apply {
      setModule(spmParams?.getModule())
      setExtra(spmParams?.getPosition())
      setSource(spmParams?.getSource())
      setIndex(position)
    }
  }

  override fun convert(holder: BaseViewHolder, item: ProductBean) {
    loadPlaceholder(
      context,
      holder.getView(R.id.iv_advertise_store_goods),
      ImageStyleHelper.applyStyleType2(item.productImg),
      AppStartupHelper.getPlaceholderRes(1),
      2,
    )
    // 商品名称
    holder.setText(R.id.tv_advertise_store_goods_name, item.productName)
    // A non-null newUserPrice switches the row to new-user mode: tag visible, price colored
    // c_f25353, and newUserPrice converted with toInt() shown in place of productPrice.
    val hasNewUserPrice = item.newUserPrice != null
    holder.setGone(R.id.tv_new_user_price, !hasNewUserPrice)
    holder.setTextColor(
      R.id.tv_advertise_store_goods_price,
      ContextCompat.getColor(
        context, if (hasNewUserPrice) R.color.c_f25353 else
          R.color.theme_sale_price
      )
    )
    // 实际价格
    holder.setText(
      R.id.tv_advertise_store_goods_price, PriceFormatter.concatPriceTextInt(
        item.currency, if (hasNewUserPrice) item.newUserPrice!!.toInt() else item.productPrice
      )
    )
    // The new-user branch hides the stroke price; otherwise updateAmountInt receives the currency,
    // the original price and the current price.
    if (hasNewUserPrice) {
      // 展示新人价不展示划线价
      holder.setGone(R.id.tv_advertise_store_goods_stroke_price, true)
    } else {
      // 原价(划线价)
      holder.getView<InvalidationTextView>(R.id.tv_advertise_store_goods_stroke_price)
        .updateAmountInt(item.currency, item.orgProductPrice, item.productPrice)
    }

    // SPM tagging and exposure tracking happen only when the adapter was created with SpmParams.
    if (spmParams != null) {
      val itemSpm = SpmUtils.createSpmItemValue(createItemSpmParams(holder.bindingAdapterPosition))
      SpmUtils.attachSpm(itemSpm, holder.itemView)
      // The callback fills the exposure params map and reads bindingAdapterPosition again when it
      // runs, then passes the map to putLocationIntoParams.
      holder.itemView.trackExposure(callback = {
        it.put("shop_id", item.shopId)
        it.put("location", holder.bindingAdapterPosition)
        it.put("item_id", item.productId)
        it.put("item_spm", itemSpm)
        AppStartupHelper.putLocationIntoParams(it)
      })
    }
  }

}
