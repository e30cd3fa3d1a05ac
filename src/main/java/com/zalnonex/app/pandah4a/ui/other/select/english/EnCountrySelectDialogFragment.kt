/*
 * Shows the country picker as a bottom sheet, routed by PATH, on a white background with rounded
 * top corners. The sheet is 90% of the screen's height. Its content is a ComposeView whose themed
 * block reads the country list and the preselected phone code from the view model and hands them
 * to EnCountrySelectScreen. Tapping a country returns its phone code, emoji and country code
 * through dismissForResult with RESULT_CODE. Close and save only dismiss, with no result.
 */
package com.zalnonex.app.pandah4a.ui.other.select.english

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.other.select.english.entity.EnCountrySelectViewParams
import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import app.resources3.DrawableIds
import com.alibaba.android.arouter.facade.annotation.Route

/** Dialog fragment showing the English-locale country picker as a bottom-sheet overlay. */
@Route(path = EnCountrySelectDialogFragment.PATH)
class EnCountrySelectDialogFragment :
    BaseMvvmBottomSheetDialogFragment<EnCountrySelectViewParams, EnCountrySelectViewModel>() {

    override fun getDialogBackgroundDrawableRes(): Int = DrawableIds.bg_ffffff_top_radius_12

    override fun getViewModelClass(): Class<EnCountrySelectViewModel> =
        EnCountrySelectViewModel::class.java

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        // For example, a 2000px-tall screen gives an 1800px sheet; toInt truncates any fraction.
        params.height = (ScreenUtils.getScreenHeight(activityCtx) * MAX_HEIGHT_RATIO).toInt()
    }

    override fun createContentView(): View =
        ComposeView(activityCtx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            setContent {
                AppComposeTheme {
                    // These calls run inside composition without being remembered, so the list can
                    // be loaded again whenever this block recomposes.
                    val countries = viewModel.loadCountryList(activityCtx)
                    val selectedCode = viewModel.getSelectedPhoneCode()
                    EnCountrySelectScreen(
                        countries = countries,
                        selectedPhoneCode = selectedCode,
                        onClose = { dismissAllowingStateLoss() },
                        onCountryClick = { returnSelected(it) },
                        onSaveClick = { dismissAllowingStateLoss() },
                    )
                }
            }
        }

    private fun returnSelected(item: CountryModel) {
        Intent().apply {
            // The caller receives exactly these three extras under these string keys, so renaming
            // a key changes what the result carries.
            putExtra("code", item.phoneCode)
            putExtra("text_emoji", item.textEmoji)
            putExtra("country_code", item.countryCode)
            dismissForResult(RESULT_CODE, this)
        }
    }

    companion object {
        const val PATH = "/app/ui/other/select/english/EnCountrySelectDialogFragment"
        const val RESULT_CODE = 2006
        private const val MAX_HEIGHT_RATIO = 0.9f
    }
}
