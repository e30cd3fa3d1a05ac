/*
 * An open subclass of FormAdvertiseStoreView whose only change is the new form store-card layout,
 * so it keeps all other parent behavior and can itself be extended.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise

import android.content.Context
import android.util.AttributeSet

import resources.R

/**
 * 新门店卡片模板
 */
open class FormAdvertiseNewStoreView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0,
) : FormAdvertiseStoreView(context, attrs, defStyleAttr, defStyleRes) {

  override fun getLayoutRes(): Int {
    return R.layout.layout_home_form_advertise_store_new
  }
}
