/*
 * Binds a checkout tip row in a list adapter: up to three preset tip-rate buttons plus an "other"
 * button, a title, a description and an optional info icon. convert runs its steps in a fixed
 * order. updateTipVisibility clears every selection and resets the other label, updateTipSelection
 * then marks at most one button selected, and bindTipTexts builds the texts last because each
 * rate's colour depends on its button's selected state. Backgrounds switch between two drawable
 * sets depending on whether the owning adapter is CheckOutOrderRevisionAdapter. The tip config is
 * read once when the binder is created and reused for every row it binds.
 */
package checkout2

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutTipBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderRevisionAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.TipBinderModel
import com.zalnonex.app.pandah4a.ui.order.common.config.entity.TipConfigModel
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipRatesBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

@StabilityInferred(parameters = 0)
internal class CheckOutTipBinder :
    QuickViewBindingItemBinder<TipBinderModel, LayoutCheckOutTipBinding>() {
    /**
     * Set only at construction and not refreshed afterwards; when it is null, convert leaves the
     * title text as the recycled view had it.
     */
    private var tipConfig: TipConfigModel? = loadTipConfig()

    private fun loadTipConfig(): TipConfigModel? {
        return OrderCheckoutHelper.getTipConfig()
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        i: Int
    ): LayoutCheckOutTipBinding {
        val inflate = LayoutCheckOutTipBinding.inflate(layoutInflater, parent, false)
        return inflate
    }

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutTipBinding>,
        data: TipBinderModel
    ) {
        // The order of these three calls matters: selection states must be final before
        // bindTipTexts, since the span colour is chosen from isSelected at bind time.
        updateTipVisibility(holder.viewBinding, data.orderBean)
        updateTipSelection(holder.viewBinding, data)
        bindTipTexts(holder.viewBinding, data)

        // titleDesc
        val titleDesc = data.orderBean.orderOpt.tip?.titleDesc
        // A null titleDesc clears the text; whether the view shows at all is decided separately
        // below from hasContent.
        holder.viewBinding.tvTipDesc.text =
            if (titleDesc != null) StringUtils.nullToEmpty(titleDesc) else null

        // tvTipDesc visibility
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(data.orderBean.orderOpt.tip?.titleDesc), holder.viewBinding.tvTipDesc)

        // tvTipAmountOther visibility
        data.orderBean.orderOpt.tip?.let {
            // The other-amount button's visibility follows whether isMandatoryTip equals 0; with
            // no tip object the call is skipped and the view keeps its previous visibility.
            ViewUtils.setViewsVisibilityByFlag(it.isMandatoryTip == 0, holder.viewBinding.tvTipAmountOther)
        }

        // title text
        tipConfig?.let {
            holder.viewBinding.tvTipTitle.text = it.orderTipName
        }

        // background
        holder.itemView.setBackgroundResource(if (adapter is CheckOutOrderRevisionAdapter) DrawableIds.bg_ffffff_radius_12 else ResourceIds.c_ffffff)

        // info icon
        holder.viewBinding.tvTipTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (StringUtils.hasContent(data.orderBean.orderOpt?.tip?.iconNoticeInfo)) DrawableIds.ic_checkout_tip_tips else 0,
            0
        )
    }

    private fun updateTipVisibility(binding: LayoutCheckOutTipBinding, bean: CheckOutOrderBean) {
        // Holders are recycled, so all four selections are cleared before updateTipSelection sets
        // at most one again.
        binding.tvTipAmount1.isSelected = false
        binding.tvTipAmount2.isSelected = false
        binding.tvTipAmount3.isSelected = false
        binding.tvTipAmountOther.isSelected = false
        // Restores the generic label; bindTipTexts overwrites it only when a custom other tip
        // exists.
        binding.tvTipAmountOther.setText(StringIds.address_label_other)

        val tipRatesSize = bean.orderOpt?.tip?.tipRates?.size ?: 0
        // Mapping: 0 rates hides all three; 1 shows the first and hides the other two; 2 shows the
        // first two and hides the third. With 3 or more rates, all three are shown.
        when (tipRatesSize) {
            // INVISIBLE rather than GONE keeps each button's space, so the visible ones do not
            // shift position.
            0 -> ViewUtils.setViewsVisibility(
                View.INVISIBLE,
                binding.tvTipAmount1,
                binding.tvTipAmount2,
                binding.tvTipAmount3
            )

            1 -> {
                ViewUtils.setViewsVisibility(View.VISIBLE, binding.tvTipAmount1)
                ViewUtils.setViewsVisibility(View.INVISIBLE, binding.tvTipAmount2, binding.tvTipAmount3)
            }

            2 -> {
                ViewUtils.setViewsVisibility(
                    View.VISIBLE,
                    binding.tvTipAmount1,
                    binding.tvTipAmount2
                )
                ViewUtils.setViewsVisibility(View.INVISIBLE, binding.tvTipAmount3)
            }

            else -> ViewUtils.setViewsVisibility(
                View.VISIBLE,
                binding.tvTipAmount1,
                binding.tvTipAmount2,
                binding.tvTipAmount3
            )
        }
    }

    private fun updateTipSelection(
        binding: LayoutCheckOutTipBinding,
        model: TipBinderModel
    ) {
        // All four buttons share one background, picked by adapter type, so the selected state can
        // drive its appearance.
        binding.tvTipAmountOther.setBackgroundResource(if (adapter is CheckOutOrderRevisionAdapter) DrawableIds.bg_check_out_revision_tip_item else DrawableIds.bg_check_out_tip_item)
        binding.tvTipAmount1.setBackgroundResource(if (adapter is CheckOutOrderRevisionAdapter) DrawableIds.bg_check_out_revision_tip_item else DrawableIds.bg_check_out_tip_item)
        binding.tvTipAmount2.setBackgroundResource(if (adapter is CheckOutOrderRevisionAdapter) DrawableIds.bg_check_out_revision_tip_item else DrawableIds.bg_check_out_tip_item)
        binding.tvTipAmount3.setBackgroundResource(if (adapter is CheckOutOrderRevisionAdapter) DrawableIds.bg_check_out_revision_tip_item else DrawableIds.bg_check_out_tip_item)

        // A custom other tip takes priority: only the other button is selected and both preset
        // positions are ignored.
        model.otherTip?.let {
            binding.tvTipAmountOther.isSelected = true
            return
        }

        // A negative curSelectedPosition means no local choice, so the server's position is used;
        // for example, cur -1 with remote 1 selects tvTipAmount2. Any value outside 0..2 selects
        // no preset.
        var selectedPostion = model.curSelectedPosition
        if(selectedPostion < 0)
            selectedPostion = model.remoteServerSelectedPosition
        when (selectedPostion) {
            0 -> binding.tvTipAmount1.isSelected = true
            1 -> binding.tvTipAmount2.isSelected = true
            2 -> binding.tvTipAmount3.isSelected = true
            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTipTexts(binding: LayoutCheckOutTipBinding, model: TipBinderModel) {
        model.otherTip?.let {
            // Two-line label: the custom amount on the first line, the edit hint on the second.
            binding.tvTipAmountOther.text = it.getTipRatePriceStr() + "\n" + context.getString(StringIds.check_out_tip_edit)
        }

        model.orderBean?.let {
            // Only indices 0 to 2 have buttons; further rates are skipped, even though a count
            // above three still shows all three buttons.
            it.orderOpt?.tip?.tipRates?.forEachIndexed { index, bean ->
                when (index) {
                    0 -> binding.tvTipAmount1.text =
                        buildTipRateText(bean, binding.tvTipAmount1.isSelected)
                    1 -> binding.tvTipAmount2.text =
                        buildTipRateText(bean, binding.tvTipAmount2.isSelected)
                    2 -> binding.tvTipAmount3.text =
                        buildTipRateText(bean, binding.tvTipAmount3.isSelected)
                }
            }
        }
    }

    private fun buildTipRateText(bean: TipRatesBean, isSelected: Boolean): CharSequence? {
        // A second line is added only when the rate has content and differs from the price text;
        // for example, price "2.00" with rate "10%" gives "2.00\n10%" with the rate coloured,
        // while a rate equal to "2.00" or an empty rate gives just "2.00".
        return if (StringUtils.nullToEmpty(bean.tipRatePriceStr) != bean.tipRate && StringUtils.hasContent(bean.tipRate)) {
            // The colour is fixed into the span here, so a later selection change shows a
            // different colour only after the row is bound again.
            val textColor = ContextCompat.getColor(
                context,
                if (isSelected) ResourceIds.theme_font else ResourceIds.theme_text_subtitle
            )
            SpannableStringBuilder(bean.tipRatePriceStr + "\n").append(
                bean.tipRate,
                ForegroundColorSpan(textColor),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            // A null price string becomes empty text.
            StringUtils.nullToEmpty(bean.tipRatePriceStr)
        }
    }
}
