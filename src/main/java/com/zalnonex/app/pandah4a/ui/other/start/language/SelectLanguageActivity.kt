/*
 * First-launch language picker: it shows language options, keeps one selected at a time, and on
 * commit pops back to the loading screen with an optional address before applying the chosen
 * locale. Simplified Chinese starts selected and is the fallback, and the French option is visible
 * only for country code CA. Back presses and recreate() are overridden to do nothing, so the page
 * is not rebuilt here and back does not leave it.
 */
package com.zalnonex.app.pandah4a.ui.other.start.language

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.other.start.language.entity.SelectLanguageViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.config3.CountryConfigHelper
import app.flags.LanguageManager
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.util3.StatusBarUtil
import app.language.select.selectLanguageBinding
import java.util.Locale

@Route(path = SelectLanguageActivity.PATH, extras = 3)
class SelectLanguageActivity : BaseAnalyticsActivity<SelectLanguageViewParams, SelectLanguageViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/start/language/SelectLanguageActivity"
    }

    /**
     * Holds the one selected option so that choosing another clears the previous one; initView
     * sets it to tvChinese.
     */
    private var selectedLanguageView: View? = null

    /**
     * Empty on purpose: calls to recreate() do not rebuild this activity.
     */
    override fun recreate() {
        // 不重建页面
    }

    override fun getViewModelClass(): Class<SelectLanguageViewModel> {
        return SelectLanguageViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return selectLanguageBinding().getRoot()
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
    }


    override fun onHandleBackPressed() {
        // 不处理返回键
    }

    override fun initView(argsBundle: Bundle) {
        selectedLanguageView = selectLanguageBinding().tvChinese
        selectLanguageBinding().tvChinese.isSelected = true
        initTipText()
        selectLanguageBinding().tvSubtitle.setText(getSubtitleResId())
        adjustTitleMargin()
        // French is shown only when the country code equals "CA" exactly.
        val isCA = "CA" == CountryConfigHelper.getCountryCode()
        ViewUtils.setViewsVisibleIf(isCA, selectLanguageBinding().tvFrance)

    }


    /**
     * Each of these ids is dispatched to onViewClick, including the commit button.
     */
    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListeners(
            ViewIds.tv_chinese,
            ViewIds.tv_english,
            ViewIds.tv_japan,
            ViewIds.tv_korea,
            ViewIds.tv_select_language_commit,
            ViewIds.tv_traditional_chinese,
            ViewIds.tv_france
        )
    }

    override fun getScreenName(): String {
        return "首次启动选择语言"
    }

    override fun getViewCode(): Int {
        return 20169
    }

    override fun onViewClick(view: View) {
        val id = view.id

        // Any of the six language ids only moves the selection; nothing is applied until commit.
        if (id == ViewIds.tv_chinese ||
            id == ViewIds.tv_english ||
            id == ViewIds.tv_japan ||
            id == ViewIds.tv_korea ||
            id == ViewIds.tv_traditional_chinese ||
            id == ViewIds.tv_france) {
            selectLanguageView(view)
        } else if (id == ViewIds.tv_select_language_commit) {
            commitLanguage()
        }
    }

    private fun selectLanguageView(view: View) {
        selectedLanguageView?.isSelected = false
        view.isSelected = true
        selectedLanguageView = view
    }


    private fun commitLanguage() {
        // The address from viewParams is forwarded under the key "address" only when present, and
        // the result goes to the loading route with code 2076.
        val intent = Intent()
        val curAddress = viewParams.curAddress
        if (curAddress != null) {
            intent.putExtra("address", curAddress)
        }
        navi.popToWithResult(
            "/app/ui/other/start/LoadingActivity",
            2076,
            intent
        )

        // The locale is applied after the pop-with-result call, so the result is sent before the
        // language changes.
        val locale = getSelectedLocale()
        LanguageManager.getInstance().setLocale(locale)
    }

    private fun getSelectedLocale(): Locale {
        return when {
            // Checked in this order; because selection is exclusive at most one matches, and when
            // tvChinese is the selected one this falls through to simplified Chinese.
            selectLanguageBinding().tvEnglish.isSelected -> LanguageManager.LOCALE_EN
            selectLanguageBinding().tvJapan.isSelected -> LanguageManager.LOCALE_JA
            selectLanguageBinding().tvKorea.isSelected -> LanguageManager.LOCALE_KO
            selectLanguageBinding().tvTraditionalChinese.isSelected -> LanguageManager.LOCALE_ZH_HANT
            selectLanguageBinding().tvFrance.isSelected -> LanguageManager.LOCALE_FR
            else -> Locale.SIMPLIFIED_CHINESE
        }
    }

    @StringRes
    private fun getSubtitleResId(): Int {
        // The subtitle follows the current app locale, not the selection: ja, ko and fr prefixes
        // get their own titles, and everything else, Chinese included, gets the English title.
        val appLanguage = LanguageManager.getInstance().appLocale.language
        return when {
            appLanguage.startsWith("ja") -> StringIds.select_language_japan_title
            appLanguage.startsWith("ko") -> StringIds.select_language_korea_title
            appLanguage.startsWith("fr") -> StringIds.select_language_france_title
            else -> StringIds.select_language_english_title
        }
    }

    private fun initTipText() {
        val tipLabel = getString(StringIds.select_language_tip_label)
        val tipContent = getString(StringIds.select_language_tip)
        val ssb = SpannableString(tipContent)
        val colorFontSpan = ForegroundColorSpan(ContextCompat.getColor(this, ResourceIds.theme_font))
        // Colours the first tipLabel.length characters of the tip; the tip text must be at least
        // that long, since setSpan rejects an end beyond the text.
        ssb.setSpan(colorFontSpan, 0, tipLabel.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        selectLanguageBinding().tvTip.text = ssb
    }

    private fun adjustTitleMargin() {
        val tvSelectLanguageTitle1 = selectLanguageBinding().tvSelectLanguageTitle
        var layoutParams: ViewGroup.MarginLayoutParams =
            selectLanguageBinding().tvSelectLanguageTitle.layoutParams as ConstraintLayout.LayoutParams
        // The top margin scales screen height by 110/812; for example a 1624 px screen gives 1624
        // * 110 / 812 = 220 px.
        layoutParams.topMargin = ScreenUtils.getScreenHeight(this) * 110 / 812
        tvSelectLanguageTitle1.layoutParams = layoutParams
    }
}
