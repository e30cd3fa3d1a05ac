/*
 * Binds a TipBinderModel into the checkout tip row, which has up to three preset tip buttons, an
 * "other" button, a description and a title. convert first resets the row through initViewStatus,
 * then marks the chosen button in setSelectedTipViewStatus, then fills the texts in setTipData.
 * That order matters because setTipData colours the preset labels from the isSelected flags set
 * just before it. The row and button backgrounds depend on whether the owning adapter is a
 * CheckOutOrderRevisionAdapter, and the title comes from a TipConfigModel fetched once per binder.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.tip

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutTipBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderRevisionAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.TipBinderModel
import com.zalnonex.app.pandah4a.ui.order.common.config.entity.TipConfigModel
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipRatesBean
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

class TipBinder : QuickViewBindingItemBinder<TipBinderModel, LayoutCheckOutTipBinding>() {

    /**
     * Fetched once when the binder is built and reused for every bind. When it is null, the title
     * keeps whatever text the layout or an earlier bind left there.
     */
    private val tipConfigModel: TipConfigModel? = getTipStringName4CountryLanguage()

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCheckOutTipBinding {
        return LayoutCheckOutTipBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutTipBinding>,
        data: TipBinderModel
    ) {
        // These three calls must run in this order, because setTipData reads the isSelected flags
        // that setSelectedTipViewStatus writes after initViewStatus clears them.
        initViewStatus(holder.viewBinding, data.orderBean)

        setSelectedTipViewStatus(holder.viewBinding, data)

        setTipData(holder.viewBinding, data)

        holder.viewBinding.apply {
            // Becomes null, which clears the description, when tip or titleDesc is null.
            tvTipDesc.text = data.orderBean.orderOpt.tip?.titleDesc?.let { ToolText.getSafeText(it) }
            data.orderBean.orderOpt.tip?.apply {
                // The other button's visibility follows whether isMandatoryTip equals 0. With no
                // tip object, its visibility is left untouched.
                ToolView.setVisibility(isMandatoryTip == 0, tvTipAmountOther)
            }
            tipConfigModel?.apply {
                tvTipTitle.text = orderTipName
            }
        }

        // Inside a CheckOutOrderRevisionAdapter the row gets a rounded white drawable; anywhere
        // else it gets a plain white colour.
        holder.itemView.setBackgroundResource(
            if (adapter is CheckOutOrderRevisionAdapter) R.drawable.bg_ffffff_radius_12 else R.color.c_ffffff
        )

        // Adds the end-side notice icon only when iconNoticeInfo has text. Otherwise 0 removes any
        // icon left over from a reused holder.
        holder.viewBinding.tvTipTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (ToolText.isNotEmpty2(data.orderBean.orderOpt?.tip?.iconNoticeInfo)) R.drawable.ic_checkout_tip_tips else 0,
            0
        )
    }

    /**
     * 设置小费选择选项状态
     */
    private fun setSelectedTipViewStatus(
        viewBinding: LayoutCheckOutTipBinding,
        data: TipBinderModel
    ) {
        viewBinding.apply {
            // The button backgrounds use the same adapter check as the row background.
            tvTipAmountOther.setBackgroundResource(
                if (adapter is CheckOutOrderRevisionAdapter) R.drawable.bg_check_out_revision_tip_item else R.drawable.bg_check_out_tip_item
            )
            tvTipAmount1.setBackgroundResource(
                if (adapter is CheckOutOrderRevisionAdapter) R.drawable.bg_check_out_revision_tip_item else R.drawable.bg_check_out_tip_item
            )
            tvTipAmount2.setBackgroundResource(
                if (adapter is CheckOutOrderRevisionAdapter) R.drawable.bg_check_out_revision_tip_item else R.drawable.bg_check_out_tip_item
            )
            tvTipAmount3.setBackgroundResource(
                if (adapter is CheckOutOrderRevisionAdapter) R.drawable.bg_check_out_revision_tip_item else R.drawable.bg_check_out_tip_item
            )

            //优先判断额外小费状态
            if (data.otherTip != null) {
                // A custom amount takes priority over any preset, so no preset button is marked
                // even if a position is stored.
                tvTipAmountOther.isSelected = true
            } else {
                //1.点击了，用点击位置
                //2.未点击，取远端
                val selectedPosition =
                    if (data.curSelectedPosition >= 0) data.curSelectedPosition else data.remoteServerSelectedPosition
                // A tapped position (>= 0) wins over the server default. For example, cur -1 and
                // remote 1 selects tvTipAmount2. Values outside 0..2 select nothing, so every
                // button stays cleared from initViewStatus.
                when (selectedPosition) {
                    0 -> tvTipAmount1.isSelected = true
                    1 -> tvTipAmount2.isSelected = true
                    2 -> tvTipAmount3.isSelected = true
                }
            }

        }
    }

    /**
     * 设置小费值显示
     */
    private fun setTipData(
        viewBinding: LayoutCheckOutTipBinding,
        tipModel: TipBinderModel
    ) {
        tipModel.otherTip?.apply {
            // Shows the custom amount on the first line and the edit hint on the second.
            viewBinding.tvTipAmountOther.text =
                "${tipRatePriceStr}\n${context.getString(R.string.check_out_tip_edit)}"
        }

        // Only the first three rates get a button and later entries are ignored. A null rates list
        // leaves the preset texts untouched.
        tipModel.orderBean?.orderOpt?.tip?.tipRates?.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    viewBinding.tvTipAmount1.text =  getTipItemShowText(item, viewBinding.tvTipAmount1.isSelected)
                }
                1 -> {
                    viewBinding.tvTipAmount2.text =  getTipItemShowText(item, viewBinding.tvTipAmount2.isSelected)
                }
                2 -> {
                    viewBinding.tvTipAmount3.text =  getTipItemShowText(item, viewBinding.tvTipAmount3.isSelected)
                }
            }
        }
    }

    /**
     * 获取远端字段显示文本逻辑
     */
    private fun getTipItemShowText(item:TipRatesBean, isSelected:Boolean): CharSequence {
        // The rate line is added only when tipRate has text and differs from the price text, so
        // the same value is never shown twice. For example, price "2.00" with rate "10%" gives
        // "2.00\n10%", while rate "2.00" gives just "2.00".
        return if(ToolText.getSafeText(item.tipRatePriceStr) != item.tipRate
            && ToolText.isNotEmpty2(item.tipRate)){
            // The rate is coloured theme_font on the selected button and theme_text_subtitle
            // otherwise, which is why selection must be set before the text.
            val selectedColorId = ContextCompat.getColor(context, if(isSelected) R.color.theme_font else R.color.theme_text_subtitle)
            val  iconTitle = SpannableStringBuilder(
                item.tipRatePriceStr + "\n"
            ).apply {
                // The span covers only the appended rate, so the price line keeps the default
                // colour.
                append(item.tipRate,   ForegroundColorSpan(selectedColorId),Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            iconTitle
        }else{
            ToolText.getSafeText(item.tipRatePriceStr)
        }
    }

    /**
     * 初始View显示状态
     */
    private fun initViewStatus(
        viewBinding: LayoutCheckOutTipBinding,
        orderBean: CheckOutOrderBean
    ) {
        viewBinding.apply {

            // Holders are reused, so every flag is cleared before the selection is applied again.
            tvTipAmount1.isSelected = false
            tvTipAmount2.isSelected = false
            tvTipAmount3.isSelected = false
            tvTipAmountOther.isSelected = false

            // Resets the other button's label; setTipData replaces it when a custom tip exists.
            tvTipAmountOther.setText(R.string.address_label_other)

            // 根据小费值配置显示对应View
            when (orderBean.orderOpt?.tip?.tipRates?.size ?: 0) {
                0 -> ToolView.setVisibility(View.INVISIBLE, tvTipAmount1, tvTipAmount2, tvTipAmount3)

                1 -> {
                    ToolView.setVisibility(View.VISIBLE, tvTipAmount1)
                    ToolView.setVisibility(View.INVISIBLE, tvTipAmount2, tvTipAmount3)
                }

                2 -> {
                    ToolView.setVisibility(View.VISIBLE, tvTipAmount1, tvTipAmount2)
                    ToolView.setVisibility(View.INVISIBLE, tvTipAmount3)
                }

                else -> ToolView.setVisibility(View.VISIBLE, tvTipAmount1, tvTipAmount2, tvTipAmount3)
            }

        }
    }

    /**
     * Delegates to BusinessCheckOutOrder and is called only from the field initializer.
     */
    private fun getTipStringName4CountryLanguage() = BusinessCheckOutOrder.getTipStringName4CountryLanguage()
}
