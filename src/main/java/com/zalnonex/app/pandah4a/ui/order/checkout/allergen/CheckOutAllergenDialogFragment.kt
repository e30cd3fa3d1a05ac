/*
 * Shows a full-height bottom-sheet dialog, drawn with Compose, that takes the user's chosen
 * allergen tags and custom text during checkout and hands them back to the caller. It reuses the
 * host checkout activity's view model when there is one, and otherwise has its own view model load
 * the tags. Two content layouts are chosen by English-mode flags, and both share the same close
 * and validate callbacks. Closing returns result 2053, while a valid save returns 2052 with an
 * intent. Both actions send an analytics event.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.allergen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderRevisionActivity
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.entity.AllergenValidateDataBean
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.entity.CheckOutAllergenViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.english.CheckOutOrderEnglishActivity
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenTagBean
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.alibaba.android.arouter.facade.annotation.Route
import app.config2.PropertiesConfig
import lazyinit.lazyFactory
import app.resources3.DrawableIds
import location.LocationCache

/**
 * Registers the dialog with the ARouter router under PATH, so callers can open it by that path
 * string.
 */
@Route(path = CheckOutAllergenDialogFragment.PATH)
class CheckOutAllergenDialogFragment : BaseMvvmBottomSheetDialogFragment<CheckOutAllergenViewParams, CheckOutAllergenViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/checkout/allergen/CheckOutAllergenDialogFragment"
    }

    /**
     * 直接获取宿主Activity的ViewModel
     */
    private val checkoutViewModel: CheckOutViewModel? by lazyFactory {
        // Only the two checkout activity types produce a shared view model. Any other host leaves
        // checkoutViewModel null.
        val host = activityCtx
        val revision = host as? CheckOutOrderRevisionActivity
            ?: (activityCtx as? CheckOutOrderEnglishActivity)
        // ViewModelProvider scoped to the activity returns the activity's own instance, so this
        // dialog and the host see the same checkout state.
        revision?.let { ViewModelProvider(it)[CheckOutViewModel::class.java] }
    }

    override fun bindData(argsBundle: Bundle) {
        // Tags are loaded by this dialog's view model only when no host checkout view model was
        // found.
        checkoutViewModel ?: viewModel.loadAllergenTags()
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        // Sets the height to the screen height minus 140dp. For example, a 2400px screen at
        // density 3 gives 2400 - 420 = 1980px.
        params.height = ScreenUtils.getScreenHeight(activityCtx) - 140f.dpToPx()
    }

    override fun createContentView(): View {
        // This is read once when the view is created, so a later change of either flag does not
        // switch the layout already shown.
        val easyEnglish = LocationCache.AppConfig.isEnglishMode() && PropertiesConfig.isNewEnglishConfirmOrderEnabled()
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme {
                    if (easyEnglish) {
                        EnAllergenContent(
                            checkOutViewModel = checkoutViewModel,
                            viewModel = viewModel,
                            viewParams = viewParams,
                            onCloseClick = ::handleAllergenCloseClick,
                            onAllergenValidateResult = ::handleAllergenValidateResult,
                        )
                    } else {
                        AllergenContent(
                            model = checkoutViewModel,
                            viewModel = viewModel,
                            viewParams = viewParams,
                            onCloseClick = ::handleAllergenCloseClick,
                            onAllergenValidateResult = ::handleAllergenValidateResult,
                        )
                    }
                }
            }
        }
    }

    override fun getViewModelClass(): Class<CheckOutAllergenViewModel> = CheckOutAllergenViewModel::class.java

    override fun getDialogBackgroundDrawableRes(): Int = DrawableIds.bg_ffffff_top_radius_12

    internal fun handleAllergenCloseClick() {
        analy.sendEvent("allergen_popup_click") {
            // The shop id falls back to 0 when there is no host view model, order or shop.
            it.put("shop_id", (checkoutViewModel?.getCheckOutOrder()?.shop?.shopId ?: 0).toString())
            it.put("btn_click", "关闭")
        }
        // 2053 tells the caller the dialog was closed without saving.
        dismissForResult(2053)
    }

    internal fun handleAllergenValidateResult(
        bean: AllergenValidateDataBean,
        selectedTags: List<AllergenTagBean>,
        customText: String,
    ) {
        // An invalid result leaves the dialog open and returns nothing, but the save event below
        // is still sent.
        if (bean.isValid) {
            val intent = Intent().apply {
                putExtra("key_allergen_info", bean.allergenInfo)
                // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
                // only that type.
                putParcelableArrayListExtra("key_allergen_selected_tags", ArrayList(selectedTags))
                putExtra("key_allergen_custom_text", customText)
            }
            dismissForResult(2052, intent)
        }
        // The event is sent for both outcomes, and an invalid result is reported as blocked by a
        // sensitive word.
        sendAllergenPopupSaveEvent(bean.isValid.not(), customText, selectedTags)
    }

    private fun sendAllergenPopupSaveEvent(
        isBlockedBySensitiveWord: Boolean,
        customText: String,
        selectedTags: List<AllergenTagBean>,
    ) {
        analy.sendEvent("allergen_popup_click") {
            it.put("shop_id", (checkoutViewModel?.getCheckOutOrder()?.shop?.shopId ?: 0).toString())
            // Tag names are joined with a full-width comma, and an empty selection gives an empty
            // string.
            it.put("select_standard_tag", selectedTags.joinToString(separator = "，") { it.name })
            // The Chinese values "是" and "否" mean yes and no.
            it.put("custom_input_has_content", if (customText.isNotEmpty()) "是" else "否")
            it.put("is_blocked_by_sensitive_word", if (isBlockedBySensitiveWord) "是" else "否")
            it.put("btn_click", "保存")
        }
    }
}
