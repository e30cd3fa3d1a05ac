/*
 * Binds the refund-method row offering the user's balance or the pay account. Both check icons
 * derive from isRefundFunSelected and isMyBalanceSelected, the balance texts switch on
 * RefundTextHelper.isJapanLocale(), and group visibility depends on payType plus a locale or
 * location check. A reminder phrase inside the balance explanation becomes a ClickableSpan that
 * reports a child click to the outer adapter under a temporary view id.
 */
package fenrelin

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import app.advert.PrivacyTextHelper
import app.flags.LanguageManager
import app.refund.util.RefundTextHelper
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerOrderCreateRefundModelBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundPayFunctionModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import location.LocationCache

@StabilityInferred(parameters = 1)
class RefundPayFunctionBinder : QuickViewBindingItemBinder<RefundPayFunctionModel, ItemRecyclerOrderCreateRefundModelBinding>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup, viewType: Int): ItemRecyclerOrderCreateRefundModelBinding {
        return ItemRecyclerOrderCreateRefundModelBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun convert(holder: BinderVBHolder<ItemRecyclerOrderCreateRefundModelBinding>, data: RefundPayFunctionModel) {
        val binding = holder.viewBinding
        val isJapan = RefundTextHelper.isJapanLocale()
        // At most one icon shows as selected: when isRefundFunSelected is false both get the
        // normal icon, otherwise isMyBalanceSelected chooses which one is selected.
        binding.checkBalanceIcon.setBackgroundResource(getIconRes(data.isRefundFunSelected && data.isMyBalanceSelected))
        binding.checkPayAccountIcon.setBackgroundResource(getIconRes(data.isRefundFunSelected && !data.isMyBalanceSelected))
        binding.myPayAccountExplainText.text = RefundTextHelper
            .buildHighlightedText(context, StringIds.refund_instructions)

        binding.myBalanceText.text = if (isJapan) {
            context.getString(StringIds.refund_transfer_to_gift_card)
        } else {
            PrivacyTextHelper.getRegionString(context, StringIds.refund_my_balance)
        }

        binding.myBalanceExplainText.apply {
            val label = if (isJapan) {
                context.getString(StringIds.refund_transfer_to_gift_card_desc)
            } else {
                PrivacyTextHelper.getRegionString(context, StringIds.refund_create_pay_fun_desc)
            }
            val styled = SpannableString(label)
            val targetText = PrivacyTextHelper.getRegionString(context, StringIds.refund_gift_card_desc_reminder)
            // Plain substring search, so the link lands on the first occurrence of the reminder
            // within the label.
            val start = label.indexOf(targetText)
            val end = start + targetText.length
            // start >= 0 skips only a missing reminder (-1), so a label that
            // begins with the reminder still gets the link.
            if (start >= 0) {
                styled.setSpan(RefundPayClickableSpan(this, this@RefundPayFunctionBinder, holder), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Only Japan labels get the validity phrase recoloured; if the phrase is missing (-1)
            // no colour span is added.
            if (isJapan) {
                val gray = context.getString(StringIds.refund_transfer_to_gift_card_validity)
                val grayStart = label.indexOf(gray)
                if (grayStart >= 0) {
                    styled.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_444444)),
                        grayStart, grayStart + gray.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // The transparent highlight hides the tap background, and LinkMovementMethod is what
            // lets the ClickableSpan receive taps at all.
            setHighlightColor(Color.TRANSPARENT)
            movementMethod = LinkMovementMethod.getInstance()
            text = styled
        }

        // True for a Chinese app locale or when LocationCache.isInChina() holds.
        val isChinese = LanguageManager.getInstance().isAppLocaleChinese || LocationCache.isInChina()
        // With payType 1 and isChinese true both groups and the divider show; with payType 2 and
        // isChinese false only the pay account group shows and the divider is INVISIBLE.
        ViewUtils.setViewsVisibleIf(data.payType == 1 || !isChinese, binding.payAccountGroup)
        ViewUtils.setViewsVisibleIf(isChinese, binding.balanceGroup)
        ViewUtils.setViewsVisibleIf(isChinese && !isJapan, binding.recommendFlagText)
        ViewUtils.setViewsVisibility(if (data.payType == 1 && isChinese) View.VISIBLE else View.INVISIBLE, binding.dividerLine)
    }

    private fun getIconRes(isSelected: Boolean): Int {
        return if (isSelected) {
            DrawableIds.ic_invoice_select_status_sel
        } else {
            DrawableIds.ic_invoice_select_status_normal
        }
    }

    /**
     * Keeps the TextView for colour lookup, plus the binder and holder so a tap can be routed to
     * the outer adapter's child click listener.
     */
    class RefundPayClickableSpan(
        private val textView: TextView,
        private val binder: RefundPayFunctionBinder,
        private val holder: BinderVBHolder<ItemRecyclerOrderCreateRefundModelBinding>
    ) : ClickableSpan() {

        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            TrackInstrument.trackViewOnClick(widget)
            // Swap the id temporarily so the child click listener can tell this span apart, then restore it.
            val oldId = widget.id
            widget.id = ViewIds.tv_my_balance_explain_click
            // Nothing is reported when no child click listener is set; the position is read at
            // click time, so it follows the holder's current binding.
            binder.adapter.getOnItemChildClickListener()?.onItemChildClick(binder.adapter, widget, holder.bindingAdapterPosition)
            widget.id = oldId
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        /**
         * Draws the link in the ResourceIds.c_f0840a colour without the default underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(textView.context, ResourceIds.c_f0840a)
            ds.isUnderlineText = false
        }
    }
}
