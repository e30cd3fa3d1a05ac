/*
 * Shows a bottom sheet that asks the user to open location settings and reports the choice by how
 * it closes: the settings button dismisses with result code 2052, and cancel dismisses with no
 * code. initView adjusts the text to the hosting activity. It either loads a localized title and
 * button labels from a bundled JSON asset, or sets a different title string on the store detail
 * screens. The localized path runs loadPageData, then createPageLanguage, then
 * processView4SystemLanguage. Each click is tracked and also sent as an element_click event with a
 * fixed label.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import com.zalnonex.app.pandah4a.ui.other.entity.GoLocationSetLanguageModel
import com.zalnonex.app.pandah4a.ui.other.start.address.AddressAuthorizationActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.EnStoreDetailContainerActivity
import com.ixrotix.panda.android.lib.tool.ApiClient
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.flags.LanguageManager
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = GoLocationSettingDialogFragment.PATH)
class GoLocationSettingDialogFragment : BaseMvvmBottomSheetDialogFragment<BaseViewParams, FragmentViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/dialog/GoLocationSettingDialogFragment"
    }

    override fun getViewModelClass(): Class<FragmentViewModel> {
        return FragmentViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        getViews().setOnClickListener(getBinding().tvSetting, getBinding().tvCancel)
    }

    override fun initView(argsBundle: Bundle) {
        // The two host checks are independent, and a host that matches neither keeps the layout's
        // own texts.
        if (activity is AddressAuthorizationActivity) {
            processView4SystemLanguage()
        }
        if (activity is StoreDetailContainerActivity || activity is EnStoreDetailContainerActivity) {
            getViews().getView<TextView>(ViewIds.tv_title).setText(StringIds.go_location_setting_tip_red)
        }
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(GoLocationSettingDialogFragment::class.java,view)
        // The code 2052 is also what RequestPermissionTipDialogFragment returns for its
        // affirmative button.
        if (view.id == ViewIds.tv_setting) { //去设置
            sendClickEvent("去设置(开启定位引导弹窗)")
            this.dismissForResult(2052)
        } else if (view.id == ViewIds.tv_cancel) { //取消
            sendClickEvent("取消(开启定位引导弹窗)")
            this.dismiss()
        }
    }

    private fun sendClickEvent(eventName: String) {
        this.analy.sendEvent("element_click") {
            it.put("element_content", eventName)
        }
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    private fun processView4SystemLanguage() {
        val languageModel = createPageLanguage()
        // A null entry leaves all three texts as laid out, and an entry's fields are assigned as
        // they are.
        languageModel?.let {
            getBinding().tvTitle.text = it.content
            getBinding().tvCancel.text = it.cancelBtn
            getBinding().tvSetting.text = it.sureBtn
        }
    }

    /**
     * An entry matches when the system language contains its language as a substring. For example,
     * with entries en, zh and zh tagged Hant: a system language of fr matches none and falls back
     * to the first entry in the list. A system language of en matches one entry and returns it. A
     * system language of zh matches two, so it picks the Hant entry under Traditional Chinese and
     * otherwise the entry with no tag, and returns null if that entry is missing.
     */
    private fun createPageLanguage(): GoLocationSetLanguageModel? {
        val list = JsonUtils.parseArray(loadPageData(), GoLocationSetLanguageModel::class.java)
        if (CollectionUtils.size(list) == 0) {
            return null
        }
        val systemLocale = LanguageManager.getInstance().systemLocale
        val matchList =
            list?.filter { systemLocale.language.contains(it.language) }
        return when (CollectionUtils.size(matchList)) {
            0 -> {
                list?.get(0)
            }
            1 -> {
                matchList?.get(0)
            }
            else -> {
                if (LanguageManager.getInstance().isTraditionalChinese(systemLocale)) {
                    matchList?.find { ("Hant" == it.languageTag) }
                } else {
                    matchList?.find { StringUtils.isNullOrEmpty(it.languageTag) }
                }
            }
        }
    }

    /**
     * If opening or reading the asset fails, an empty JSON array is returned instead, so the page
     * gets no language entries.
     */
    private fun loadPageData(): String {
        return runCatching {
            activityCtx.assets.open("go_location_setting_language.json").run {
                ApiClient.readString(this)
            }
        }.getOrElse {
            "[]"
        }
    }
}
