/*
 * Bottom-sheet dialog where the user picks a delivery method and edits a remark of at most 100
 * characters. bindData adds one radio button for each DeliveryMethodBean in viewParams, checks the
 * button whose type matches the current action, and fills in the saved remark. Save returns the
 * checked bean and the remark text with code 2052. The close icon and cancelling both report 2053
 * with no data. Each button's tag holds its bean, so the chosen method is read back from the
 * checked view.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.method

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.method.entity.DeliveryMethodBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.method.entity.DeliveryMethodViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = DeliveryMethodDialogFragment.PATH)
class DeliveryMethodDialogFragment : BaseAnalyticsDialogFragment<DeliveryMethodViewParams, DeliveryMethodViewModel>() {
    companion object {
        const val PATH = "/app/ui/fresh/checkout/delivery/method/DeliveryMethodDialogFragment"
        /**
         * Used both for the counter text and for cutting the remark down in afterTextChanged.
         */
        const val MAX_REMARK_LENGTH = 100
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListener(this, binding.ivClose, binding.tvSave)
        binding.etDeliveryRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // With 99 characters the counter shows "99/100" in grey, and at 100 it turns red; a
            // paste that brings the text to 120 is cut back to the first 100.
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                binding.tvRemarksWordsCountHint.text = "${length}/${MAX_REMARK_LENGTH}"
                binding.tvRemarksWordsCountHint.setTextColor(
                    ContextCompat.getColor(
                        activityCtx, if (length >= MAX_REMARK_LENGTH) {
                            R.color.c_ff0000
                        } else {
                            R.color.c_999999
                        }
                    )
                )
                // Cut the remark back to the maximum length
                if (length > MAX_REMARK_LENGTH) {
                    // setText runs this watcher again with length 100, so that pass paints the
                    // counter "100/100" in red and stops, because the length is no longer above
                    // the cap.
                    binding.etDeliveryRemark.setText(s.toString().substring(0, MAX_REMARK_LENGTH))
                    // Places the cursor after the last kept character so typing goes on at the
                    // end.
                    binding.etDeliveryRemark.setSelection(MAX_REMARK_LENGTH)
                }
            }
        })
    }

    override fun onViewClick(v: View?) {
        TrackInstrument.trackViewOnClick(DeliveryMethodDialogFragment::class.java, v)
        when (v?.id) {
            R.id.iv_close -> {
                // Same code and empty data as onCancel, so the caller sees closing and cancelling
                // alike.
                dismissForResult(2053, null)
            }
            R.id.tv_save -> {
                val intent = Intent()
                // Null when no button is checked, for example when the list was empty or no type
                // matched.
                intent.putExtra("pf_key_delivery_method", getCheckedDeliveryMethodBean())
                intent.putExtra("pf_key_delivery_remark", binding.etDeliveryRemark.text.toString())
                dismissForResult(2052, intent)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // When the dialog is cancelled rather than closed by a button, the caller still gets 2053
        // with no data.
        callback(2053, null)
    }

    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawableResource(R.drawable.bg_rect_ffffff_radius_top_16)
        val attributes = window.attributes
        // The edited attributes are assigned back to the window so that the new layout values are
        // applied.
        setDialogLayoutParams(attributes)
        window.attributes = attributes
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.windowAnimations = R.style.anim_push_down
        // Bottom gravity, full width, wrapped height and a 60% dim make the dialog sit as a sheet
        // along the bottom edge.
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.dimAmount = 0.6f
    }

    override fun getViewModelClass(): Class<DeliveryMethodViewModel> {
        return DeliveryMethodViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        initDeliveryMethod()
        binding.etDeliveryRemark.setText(viewParams.deliverableRemark)
        // Moves the cursor to the end of the restored remark.
        binding.etDeliveryRemark.setSelection(binding.etDeliveryRemark.length())
    }

    private fun initDeliveryMethod() {
        // With no methods, the title and list are hidden and only the remark stays; saving then
        // sends a null method.
        if (CollectionUtils.isEmpty(viewParams.deliverableActionInfoList)) {
            ViewUtils.setViewsGone(binding.tvDeliveryMethodTitle, binding.nsvDeliveryMethod)
            return
        }
        for (bean in viewParams.deliverableActionInfoList) {
            val radioButton = RadioButton(activityCtx)
            radioButton.text = bean.name
            // The radio circle is removed, so the background selector and the colour state list
            // alone show which button is checked.
            radioButton.setButtonDrawable(null)
            radioButton.setTextColor(
                ContextCompat.getColorStateList(
                    activityCtx,
                    R.color.c_integral_record_type
                )
            )
            radioButton.setBackgroundResource(R.drawable.bg_sel_delivery_method_type)
            val horizontalPadding = DensityUtils.dpToPx(16f)
            val verticalPadding = DensityUtils.dpToPx(6f)
            radioButton.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            val params = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            params.marginStart = DensityUtils.dpToPx(8f)
            radioButton.layoutParams = params
            // The tag is how the initial check and getCheckedDeliveryMethodBean map a view back to
            // its bean.
            radioButton.tag = bean
            binding.cgDeliveryMethod.addView(radioButton)
        }
        // Runs after all buttons are added. If no bean's type equals deliverableAction, nothing
        // starts checked.
        binding.cgDeliveryMethod.children.forEach {
            val tag = it.tag
            if (tag is DeliveryMethodBean && tag.type == viewParams.deliverableAction) {
                binding.cgDeliveryMethod.check(it.id)
            }
        }
    }

    /**
     * Matches children against the group's checked id; returns null when none matches or the tag
     * is not a DeliveryMethodBean.
     */
    private fun getCheckedDeliveryMethodBean(): DeliveryMethodBean? {
        binding.cgDeliveryMethod.children.forEach {
            if (it.id == binding.cgDeliveryMethod.checkedRadioButtonId) {
                return it.tag as? DeliveryMethodBean
            }
        }
        return null
    }
}
