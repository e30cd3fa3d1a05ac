package com.zalnonex.app.pandah4a.ui.account.alvotro.open

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.ui.account.alvotro.open.entity.EasiOpenInfoDataBean
import com.zalnonex.app.pandah4a.ui.other.verify.phone.entity.VerifyPhoneViewParams
import app.alvotro.binding.getAlvoTroOpenBinding as getEasiCardOpenBinding
import app.web.WebNavigator
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * EASI 卡开通页面
 */
@Route(path = AlvoTroOpenActivity.PATH)
class AlvoTroOpenActivity : BaseAnalyticsActivity<BaseViewParams, AlvoTroOpenViewModel>() {
    companion object {
        const val PATH = "/app/ui/account/alvotro/open/AlvoTroOpenActivity"
    }

    private fun onPolicyClick() {
        // Before the info loads there is no policy URL, so the tap is ignored.
        viewModel.infoLiveData.value?.let {
            WebNavigator.openWebView(this, it.openSCISPolicyUrl)
        }
    }

    private fun showBenefitInfo(bean: EasiOpenInfoDataBean) {
        holder.tvBenefitIntro.text = bean.benefitInfo
    }

    override fun getViewCode(): Int
        = 20271
    override fun getScreenName(): String
        = "EASI卡开通页面"
    override fun getViewModelClass(): Class<AlvoTroOpenViewModel>
        = AlvoTroOpenViewModel::class.java
    override fun createContentView(): ConstraintLayout {
        return holder.root
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListeners(holder.tvOpen)
    }

    override fun initView(argsBundle: Bundle) {
        setupTermsText()
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.requestInfo()
        // LiveData replays the latest value to a new observer, so observing after the request
        // starts loses no result.
        viewModel.infoLiveData.observe(this) { bean ->
            showBenefitInfo(bean)
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.tv_open -> startVerifyPhone()
        }
    }

    private fun startVerifyPhone() {
        // With the agreement unchecked, the open button silently does nothing.
        if (!holder.cbTerms.isChecked) {
            return
        }
        // Until requestInfo succeeds the value is null and the tap is ignored. Any non-zero
        // hasBalancePwd counts as having a pay password.
        viewModel.infoLiveData.value?.let {
            navi.openPageWithParams(
                "/app/ui/other/verify/phone/VerifyPhoneNumberActivity",
                VerifyPhoneViewParams(1).apply {
                    isPayPassword = it.hasBalancePwd != 0
                }
            )
        }
    }

    private fun setupTermsText() {
        val content = getString(StringIds.easi_card_open_terms)
        val protocol = getString(StringIds.easi_card_open_terms_protocol)

        val spannable = SpannableString(content)

        // 添加点击事件
        spannable.toString().indexOf(protocol).takeIf { it >= 0 }?.let { startIndex ->
            val endIndex = startIndex + protocol.length

            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onPolicyClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(
                        this@AlvoTroOpenActivity,
                        ResourceIds.theme_font
                    )
                    // Replaces the default link color and underline.
                    ds.isUnderlineText = false
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // 设置 TextView
        holder.tvTerms.apply {
            text = spannable
            // Without LinkMovementMethod the ClickableSpan never receives taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
