/*
 * Binds the red-packet row of the checkout list. On each bind it picks one tip view from the
 * order's red-packet state and places it in a frame that it clears first. It then shows or hides
 * the mutually-exclusive-discount note. Tip views are built in code or inflated from small
 * layouts. The only state they use is the binder's context and the order bean in the model.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.red

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutRedPkgRevisionBinding
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FirstOrderShowBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.RedBinderModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * Item binder for a RedBinderModel. All its content comes from data.orderBean, read fresh on every
 * convert call.
 */
class RedPkgRevisionBinder :
    QuickViewBindingItemBinder<RedBinderModel, LayoutCheckOutRedPkgRevisionBinding>() {

  override fun convert(
      holder: BinderVBHolder<LayoutCheckOutRedPkgRevisionBinding>,
      data: RedBinderModel
  ) {
    holder.viewBinding.run {
      // Holders are reused, so the frame is cleared before adding. Without this, tip views from
      // earlier binds would pile up.
      redUseTipLayout.removeAllViews()
      val view = createRedTipDescView(data)
      if (view != null) {
        redUseTipLayout.addView(view)
      }


        showExclusiveDiscountTips(holder, data)

    }
  }

  /**
   * Picks exactly one tip and checks the cases in order. A missing red-packet block counts as zero
   * amount, zero count and no selection, which leads to the no-valid-package tip.
   */
  private fun createRedTipDescView(data: RedBinderModel): View? {
    val redPkg = data.orderBean.orderOpt?.redPacket
    val canPriceUsedMaxAmount = redPkg?.maxAvailableAmount ?: 0.0
    val canUsedNums = redPkg?.redPacketNum ?: 0
    val selRedId = redPkg?.optRedPacket?.redPacketId ?: 0L
    return when {
      // A selected packet wins over every other case, including a missing address.
      selRedId > 0 -> createRedSelDescView(data)
      // A missing address only matters for delivery orders. Self pickup skips this branch even
      // when no address is chosen.
      !BusinessCheckOutOrder.isCalsaTec(data.orderBean)
        && data.orderBean.orderOpt?.address?.optAddress == null ->
        createRedUnUseTipView(R.string.checkout_revision_red_un_address_tip)
      // Example: nothing selected and maxAvailableAmount 5.0 gives the max-amount tip, even if
      // redPacketNum is also above zero.
      redPkg?.optRedPacket == null && canPriceUsedMaxAmount > 0 ->
        createRedUnSelTipView(data.orderBean,canPriceUsedMaxAmount)
      // Reached only when no packet is selected and the amount is not above zero. The count is
      // then put into the tip text instead of an amount.
      redPkg?.optRedPacket ?: null == null && canUsedNums > 0 ->
          createRedCanUseTipView(
              context.getString(
                  R.string.checkout_revision_red_use_amout_tip,
                  "${canUsedNums}个"))
      else -> createRedUnUseTipView(R.string.no_valid_red_package)
    }
  }

  /**
   * The property flag picks the layout. With it on, a server tip string replaces the bold
   * formatted amount whenever that string is non-empty.
   */
  private fun createRedUnSelTipView(orderBean: CheckOutOrderBean, canPriceUsedMaxAmount: Double): View {
    return if (PropertiesConfig.isVirtualOrderOptimizationTest()){
      val sp = SpannableStringBuilder()
      val maxAvailableTip = orderBean.orderOpt?.redPacket?.maxAvailableRedPacketTip
      if (ToolText.isNotEmpty2(maxAvailableTip)) {
        sp.append(maxAvailableTip)
      } else {
        // Bold covers only the currency amount. The coupon word after it is appended with a normal
        // style.
        sp.append(
          BusinessPrice.parseMoneyWithCurrency(orderBean.currency, canPriceUsedMaxAmount),
          StyleSpan(Typeface.BOLD),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

          .append(context.getString(R.string.coupon), StyleSpan(Typeface.NORMAL), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

      }
      createRedCanUseTipViewNew(sp)
    }else{
      createRedCanUseTipView(
        context.getString(
          R.string.checkout_revision_red_use_amout_tip,
          BusinessPrice.parseMoneyWithCurrency(orderBean.currency, canPriceUsedMaxAmount)))
    }
  }

  /**
   * Returns null when no packet is selected. convert then leaves the frame empty.
   */
  private fun createRedSelDescView(data: RedBinderModel): View? {
    return data.orderBean.orderOpt?.redPacket?.optRedPacket?.let {
      LayoutInflater.from(context).inflate(R.layout.layout_check_out_red_sel_desc_revision, null)
          .run {
            val priceView = findViewById<TextView>(R.id.tv_price)
            // The price is shown with a leading minus sign because it is a deduction from the
            // order.
            priceView.text =
                "-" +
                    BusinessPrice.parseMoneyWithCurrency(data.orderBean.currency, it.redPacketPricePenny)
            val labelView = findViewById<ImageView>(R.id.iv_label)
            processRedLabelView(
                labelView, it, data.orderBean.orderOther.firstOrderShowVO)
            this
          }
    }
  }

  /**
   * Shows at most one label image. Priority runs member packet, first order, showLabel 4, league,
   * then showLabel 3. If none match, the result is 0 and the image is hidden.
   */
  private fun processRedLabelView(
      labelView: ImageView,
      it: RedItemBean?,
      firstOrderShowBean: FirstOrderShowBean?
  ) {
    val res =
        when {
          it?.isMemberRedPacket == 1 -> {
            R.drawable.ic_cart_combined_order_vip_logo
          }
          firstOrderShowBean?.firstOrderRedPacket == 1 -> {
            R.drawable.ic_first_order_red_pack_version
          }
          it?.showLabel == 4 -> {
            R.drawable.ic_save_money_red_label_checkout
          }
          it?.isPandaLeague == 1 -> {
            R.drawable.ic_union_checkout_red_version_label
          }
          it?.showLabel == 3 -> {
            R.drawable.ic_divine_checkout_red_version_label
          }
          else -> 0
        }
    // The visibility toggle runs on every bind, so a reused view whose last packet had a label is
    // hidden again.
    ToolView.toggle(res > 0, labelView)
    if (res > 0) {
      labelView.setImageResource(res)
    }
  }

  /**
   * Builds a padded pill in white 13sp text with a minimum height of 21dp. It is used both for
   * amount tips and count tips.
   */
  private fun createRedCanUseTipView(tip: String): View {
    val tipView = CustomSpaceTextView(context)
    tipView.textSize = 13f
    tipView.setTextColor(ContextCompat.getColor(tipView.context, R.color.c_ffffff))
    tipView.setBackgroundResource(R.drawable.bg_checkout_red_num_use_tip_version)
    tipView.setPadding(ToolSize.dp2px(8f), 0, ToolSize.dp2px(8f), 0)
    tipView.gravity = Gravity.CENTER_VERTICAL
    tipView.setCustomStyle(2)
    tipView.text = tip
    tipView.minHeight = ToolSize.dp2px(21f)
    return tipView
  }

  /**
   * Inflated without a parent, so the layout params come from the frame when the view is added.
   */
  private fun createRedCanUseTipViewNew(tipValue: CharSequence?): View {

    val view =  LayoutInflater.from(context).inflate(R.layout.layout_checkout_red_voucher_use_tip, null)
   val  amountTipTv = view.findViewById<TextView>(R.id.tv_amount_tip)
    amountTipTv.text = tipValue


    return view
  }
  /**
   * Builds a plain grey 12sp note with no background. It is used when no packet can be applied.
   */
  private fun createRedUnUseTipView(@StringRes tip: Int): View {
    val tipView = CustomSpaceTextView(context)
    tipView.textSize = 12f
    tipView.setTextColor(ContextCompat.getColor(tipView.context, R.color.c_666666))
    tipView.gravity = Gravity.CENTER_VERTICAL
    tipView.setCustomStyle(2)
    tipView.setText(tip)
    return tipView
  }

  /**
   * The note's visibility depends only on whether tips is non-null. A non-null but empty tips
   * object is still passed to the builder and shown.
   */
  private fun showExclusiveDiscountTips(
    holder: BinderVBHolder<LayoutCheckOutRedPkgRevisionBinding>,
    data: RedBinderModel
  ) {
    val orderBean = data.orderBean
    val redPacket = orderBean?.orderOpt?.redPacket
    val discountTips = redPacket?.tips
    val discountTipView = holder.viewBinding.tvDiscountTip
     if (discountTips != null){
       val textSpan = BusinessCheckOutOrder.buildRedPkgMutuallyExclusiveText(discountTips)
       discountTipView.text = textSpan
       discountTipView.visibility = View.VISIBLE
     } else  {
       discountTipView.visibility = View.GONE
     }
  }


  /**
   * Inflates with the parent for layout params, but attachment is left to the adapter.
   */
  override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
      LayoutCheckOutRedPkgRevisionBinding.inflate(layoutInflater, parent, false)
}
