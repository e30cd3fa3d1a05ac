/*
 * Shows the list of app languages and switches the app locale after the user confirms in a prompt
 * dialog. The list comes from SwitchLanguageViewModel. On a simplified-Chinese system, the server
 * flag loaded by loadSwitchConfig decides whether the longer list is shown; on any other system
 * the full list is shown at once. After a confirmed switch, the new locale is saved, ad and
 * counter state is reset, startup config is fetched again, and every activity except
 * HomeContainerActivity is finished.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.AppStartupHelper
import com.zalnonex.app.pandah4a.ui.other.business.BusinessAdvert
import app.flags.ActivityStack
import app.flags.LanguageManager
import app.fresh.util.PlatformInfoLoader
import app.language.binding.switchLanguageBinding
import app.popup.reissue.ReissueRedManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.setting.language.entity.SwitchLanguageModel
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity

/**
 * 切换语言列表页
 */
@Route(path = SwitchLanguageActivity.PATH, extras = 3)
class SwitchLanguageActivity : BaseAnalyticsActivity<BaseViewParams, SwitchLanguageViewModel>() {

    /**
     * Stays null until initAdapter runs; showLanguages uses a safe call, so the list is not filled
     * before then.
     */
    private var adapter: LanguageAdapter? = null

    companion object {
        const val PATH: String = "/app/ui/other/setting/language/SwitchLanguageActivity"
    }


    override fun getViewModelClass(): Class<SwitchLanguageViewModel> {
        return SwitchLanguageViewModel::class.java
    }


    override fun initAdapter(argsBundle: Bundle) {
        adapter = LanguageAdapter()
        // The position is read from the adapter's current data, which showLanguages replaces each
        // time it is called.
        adapter?.setOnItemClickListener { _, _, position ->
            onLanguageClicked(adapter!!.data[position])
        }
    }

    override fun initView(argsBundle: Bundle) {
        switchLanguageBinding.rvLanguage.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    private fun showSwitchDialog(languageModel: SwitchLanguageModel) {
        val tipModel = languageModel.dialogTipModel
        // The dialog is uncancelable, so it only closes through one of its two buttons, and the
        // callback below decides what happens next.
        navi.navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", PromptDialogViewParams()
                .setContentStrRes(tipModel.dialogContent)
                .setUnCancelable(true)
                .setNegativeBtnTextRes(tipModel.dialogCancel)
                .setPositiveBtnTextRes(tipModel.dialogConfirm)) { requestCode: Int, resultCode: Int, result: Intent? ->
            if (resultCode == 2052) {
                // The event records the language that is active before setLocale runs, together
                // with the name of the newly chosen language.
                this@SwitchLanguageActivity.analy.trackEvent("change_language") {
                    it.put("app_language", LanguageManager.getInstance().getAppLanguageCode())
                        .put("language", this@SwitchLanguageActivity.getString(languageModel.languageStringResId))
                }

                // The locale is set first, so the ad, invite-config, property and platform-info
                // requests that follow run under the new language.
                LanguageManager.getInstance().setLocale(languageModel.locale)
                BusinessAdvert.clearLocalAdData()
                BusinessAdvert.requestGuideAd()
                ReissueRedManager.getInstance().resetCounters()
                resetAppState()
                // Finishing the other activities means the screens still open in the old language
                // are not kept; HomeContainerActivity is the one left running.
                ActivityStack.getInstance().finishOthersExcept(HomeContainerActivity::class.java)
            }
        }
    }

    private fun resetAppState() {
        AppStartupHelper.fetchInviteConfig()
        AppStartupHelper.fetchProperties()
        PlatformInfoLoader.refreshPlatformInfo()
    }

    private fun onLanguageClicked(languageModel: SwitchLanguageModel) {
        // Tapping the language that is already active does nothing, so no dialog opens.
        if (LanguageManager.getInstance().isSameLanguage(languageModel.locale, LanguageManager.getInstance().appLocale)) {
            return
        }
        showSwitchDialog(languageModel)

    }

    override fun bindData(argsBundle: Bundle) {
        // Only a simplified-Chinese system waits for the server flag, and the list stays empty
        // until switchLiveData emits. Every other system gets the full six-language list straight
        // away.
        if (LanguageManager.getInstance().isSimplifiedChineseSystem()) {
            viewModel.switchLiveData.observe(this, Observer {
                showLanguages(it!!)
            })
            // Whatever this request returns, a value is posted: success posts isShow, and both
            // failure and error post false.
            viewModel.loadSwitchConfig()
        } else {
            showLanguages(true)
        }

    }

    /**
     * Rebuilds the list from scratch on each call, so a selection flag from an earlier list never
     * carries over. The result is then marked and handed to the adapter.
     */
    private fun showLanguages(isShow: Boolean) {
        val list: MutableList<SwitchLanguageModel> = viewModel.buildLanguageList(isShow)
        viewModel.markSelectedLanguage(list)
        adapter?.setNewInstance(list)
        switchLanguageBinding.rvLanguage.setAdapter(adapter)
    }

    override fun createContentView(): View? {
        return switchLanguageBinding.root
    }

    override fun getViewCode(): Int {
        return 20180
    }

    override fun getScreenName(): String {
        return "切换语言"
    }
}
