/*
 * Builds the language entries for the switch screen and loads the server flag that decides how
 * long that list is. loadSwitchConfig posts a Boolean to switchLiveData. The activity passes that
 * Boolean to buildLanguageList and then calls markSelectedLanguage on the result. Each entry holds
 * a display-name string, a Locale, and the three string resources for its confirmation dialog.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.language

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import api2.UserApi
import app.flags.LanguageManager
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.other.entity.bean.ShowItemBean
import com.zalnonex.app.pandah4a.ui.other.setting.language.entity.SwitchLanguageDialogTipModel
import com.zalnonex.app.pandah4a.ui.other.setting.language.entity.SwitchLanguageModel
import java.util.Locale

class SwitchLanguageViewModel : BaseFragmentViewModel<BaseViewParams>() {


    /**
     * Created on first access, so observing it in the activity and posting from loadSwitchConfig
     * both use the same instance.
     */
    val switchLiveData: MutableLiveData<Boolean> by lazy { createLiveData() }
    private fun createLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
    fun loadSwitchConfig() {
        // The item key "language_switch_local" asks the server whether the longer language list
        // should be shown.
        sendRequest(UserApi.getShowItem("language_switch_local")).subscribe(object : LoadingObserver<ShowItemBean>(this) {
            override fun onSuccess(itemBean: ShowItemBean) {
                switchLiveData.value = itemBean.isShow
            }

            override fun onFailure(itemBean: ShowItemBean) {
                switchLiveData.value = false
            }

            override fun onErrors(e: Throwable) {
                switchLiveData.value = false
            }
        })
    }


    /**
     * The order is fixed. With the flag true, the list holds six entries: simplified Chinese,
     * English, traditional Chinese, Japanese, Korean and French. With it false, it holds three:
     * simplified Chinese, traditional Chinese and French. Simplified Chinese, traditional Chinese
     * and French are always present.
     */
    fun buildLanguageList(isShowSwitchIcon: Boolean): MutableList<SwitchLanguageModel> {
        val result = ArrayList<SwitchLanguageModel>(5)
        addLanguageModel(result,
                StringIds.language_china,
                LanguageManager.LOCALE_ZH_HANS,
                StringIds.switch_language_dialog_tip_content_zh,
                StringIds.switch_language_dialog_tip_confirm_zh,
                StringIds.switch_language_dialog_tip_cancel_zh)
        // English is inserted second, between the two Chinese entries, so the displayed order
        // depends on these blocks being kept in sequence.
        if (isShowSwitchIcon) {
            addLanguageModel(result,
                    StringIds.language_english,
                    LanguageManager.LOCALE_EN,
                    StringIds.switch_language_dialog_tip_content_english,
                    StringIds.switch_language_dialog_tip_confirm_english,
                    StringIds.switch_language_dialog_tip_cancel_english)
        }
        addLanguageModel(result,
                StringIds.language_zh_rtw,
                LanguageManager.LOCALE_ZH_HANT,
                StringIds.switch_language_dialog_tip_content_zh_tw,
                StringIds.switch_language_dialog_tip_confirm_zh_tw,
                StringIds.switch_language_dialog_tip_cancel_zh_tw)
        // Japanese and Korean go between traditional Chinese and French, and they appear only when
        // the flag is true.
        if (isShowSwitchIcon) {
            addLanguageModel(result,
                    StringIds.language_jp,
                    LanguageManager.LOCALE_JA,
                    StringIds.switch_language_dialog_tip_content_jp,
                    StringIds.switch_language_dialog_tip_confirm_jp,
                    StringIds.switch_language_dialog_tip_cancel_jp)
            addLanguageModel(result,
                    StringIds.language_kr,
                    LanguageManager.LOCALE_KO,
                    StringIds.switch_language_dialog_tip_content_kr,
                    StringIds.switch_language_dialog_tip_confirm_kr,
                    StringIds.switch_language_dialog_tip_cancel_kr)
        }
        addLanguageModel(result,
                StringIds.language_fr,
                LanguageManager.LOCALE_FR,
                StringIds.switch_language_dialog_tip_content_fr,
                StringIds.switch_language_dialog_tip_confirm_fr,
                StringIds.switch_language_dialog_tip_cancel_fr)
        return result
    }

    /**
     * Wraps the three dialog strings in a SwitchLanguageDialogTipModel, which showSwitchDialog
     * later reads as content, confirm text and cancel text.
     */
    private fun addLanguageModel(list: ArrayList<SwitchLanguageModel>,
                                 @StringRes languageStringResId: Int,
                                 locale: Locale,
                                 @StringRes dialogContent: Int,
                                 @StringRes dialogConfirm: Int,
                                 @StringRes dialogCancel: Int) {

        list.add(SwitchLanguageModel(languageStringResId, locale,
                SwitchLanguageDialogTipModel(dialogContent, dialogConfirm, dialogCancel)))
    }

    /**
     * Compares each entry's locale with the current app locale using isSameLanguage, so matching
     * is left to LanguageManager. Only the first match is marked. If the app locale is not in the
     * list, for example Japanese when only the three-entry list is shown, no row is marked.
     */
    fun markSelectedLanguage(languages: List<SwitchLanguageModel>) {
        val locale: Locale = LanguageManager.getInstance().appLocale
        for (model in languages) {
            val isCurrent = LanguageManager.getInstance().isSameLanguage(locale, model.locale)
            if (isCurrent) {
                model.isSelected = true
                // Stops at the first match, so at most one entry is marked as selected.
                break
            }
        }
    }
}
