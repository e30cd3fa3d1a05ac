/*
 * Bottom dialog that collects a card holder's name and email for one pay type. Setup prefills both
 * fields from CardHolderInfoHelper, which stores them per user and payType, and ties the submit
 * button's enabled state to the name field. Submit trims the input, saves it through the same
 * helper and returns it in an Intent with result code 2052. Close returns result code 2053 with no
 * data. The window callbacks place the dialog at the bottom, full width and dimmed behind, with a
 * rounded white top.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.holder

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.pay.card.holder.entity.CardHolderInfoViewParams
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.StyleIds
import app.resources3.DrawableIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 填写持卡人信息弹框
 *
 */
@Route(path = CardHolderInfoDialogFragment.PATH)
class CardHolderInfoDialogFragment : BaseAnalyticsDialogFragment<CardHolderInfoViewParams, CardHolderInfoDialogViewModel>() {
    companion object {
        const val PATH = "/app/ui/pay/card/holder/CardHolderInfoDialogFragment"
    }

    /**
     * Created on first use, which happens in initListener when the fields are prefilled.
     */
    private val cardHolderInfoHelper by lazy { CardHolderInfoHelper(activityCtx) }

    public override fun createContentView(): View {
        return binding.root
    }

    override fun getViewModelClass(): Class<CardHolderInfoDialogViewModel> {
        return CardHolderInfoDialogViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        // Back presses and outside touches cannot dismiss the dialog, so it ends through its close
        // or submit buttons, each with a result code.
        isCancelable = false
        ViewUtils.setOnClickListeners(this, binding.ivClose, binding.tvSubmit)
        // The watcher is added before the fields are prefilled, so the setText below also runs it,
        // and submit starts enabled just when a saved name exists.
        binding.etInputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // This checks the raw text, so whitespace-only input enables submit even though
                // the name saved on submit is then trimmed to empty.
                binding.tvSubmit.isEnabled = s?.isNotEmpty() ?: false
            }
        })
        binding.etInputName.setText(cardHolderInfoHelper.getCardHolderName(viewParams.payItemBean.payType))
        binding.etInputEmail.setText(cardHolderInfoHelper.getCardHolderEmail(viewParams.payItemBean.payType))
        binding.etInputName.setSelection(binding.etInputName.length())
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(CardHolderInfoDialogFragment::class.java, view)
        when (view?.id) {
            ViewIds.iv_close -> {
                dismissForResult(2053)
            }
            ViewIds.tv_submit -> {
                InputMethodHelper.hideSoftInput(binding.etInputName)
                // An empty name field gives an empty string here, while the email may stay null;
                // the helper stores a null email as an empty string.
                val name = binding.etInputName.text?.toString()?.trim() ?: ""
                val email = binding.etInputEmail.text?.toString()?.trim()
                cardHolderInfoHelper.saveCardHolderInfo(viewParams.payItemBean.payType, name, email)
                val intent = Intent()
                // Receivers read the result under these exact extra keys.
                intent.putExtra("KEY_CARD_HOLDER_NAME", name)
                intent.putExtra("key_card_holder_email", email)
                dismissForResult(2052, intent)
            }
            else -> {
            }
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.windowAnimations = StyleIds.anim_push_down
        params.dimAmount = 0.6f
    }

    override fun setDialogWindowAttributes(window: Window) {
        super.setDialogWindowAttributes(window)
        window.setBackgroundDrawableResource(DrawableIds.bg_ffffff_top_radius_20)
    }

}
