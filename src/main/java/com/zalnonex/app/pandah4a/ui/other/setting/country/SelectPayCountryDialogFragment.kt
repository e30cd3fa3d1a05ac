/*
 * Shows a bottom-sheet list of country names from a string array resource and hands the tapped
 * name back to the caller. createContentView builds a ComposeView, wraps the list in the app theme
 * and passes the view and fragment down. The list reads the array through the view's resources and
 * draws one centered row per entry. A tap runs a SelectCountryAction, which dismisses the dialog
 * with a result intent carrying the chosen name.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.country

import android.content.Intent
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.R.array as StringArrays
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 选择支付国家
 *
 */
@Route(path = SelectPayCountryDialogFragment.PATH)
class SelectPayCountryDialogFragment : BaseMvvmBottomSheetDialogFragment<BaseViewParams, FragmentViewModel>() {

    companion object {
        /**
         * The Route annotation registers the dialog under this path, so callers open it by this
         * string.
         */
        const val PATH = "/app/ui/other/setting/country/SelectPayCountryDialogFragment"
        /**
         * The chosen country is put into the result intent under this key, and callers must read
         * it back with the same key.
         */
        const val KEY_SELECT_COUNTRY = "select_country"
    }

    override fun getViewModelClass(): Class<FragmentViewModel> = FragmentViewModel::class.java

    /**
     * The fragment and its own view are passed to the content so rows can read resources and
     * dismiss the dialog.
     */
    override fun createContentView(): View = ComposeView(activityCtx).apply {
        setContent { DialogContent(this, this@SelectPayCountryDialogFragment).DialogContent() }
    }

    private class DialogContent(
        private val view: ComposeView,
        private val fragment: SelectPayCountryDialogFragment,
    ) {

        @Composable
        fun DialogContent() {
            AppComposeTheme {
                CountryListContent(view, fragment).ListContent()
            }
        }
    }

    private class CountryListContent(
        private val view: ComposeView,
        private val fragment: SelectPayCountryDialogFragment,
    ) {

        @Composable
        fun ListContent() {
            // Keying remember on view and fragment reuses one list-building lambda across
            // recompositions until either object changes.
            LazyColumn(
                modifier = Modifier.background(Color.White),
                content = remember<LazyListScope.() -> Unit>(view, fragment) {
                    { buildCountryList(view, fragment, this) }
                }
            )
        }

        private fun buildCountryList(
            view: ComposeView,
            fragment: SelectPayCountryDialogFragment,
            scope: LazyListScope,
        ) {
            // The array is re-read each time the lambda runs, and an empty array gives an empty
            // list with no rows.
            view.resources.getStringArray(StringArrays.countryList)
                .toList()
                .let { countries ->
                    scope.items(countries.size, null, { null }, {
                        CountryItemContent(countries, fragment).apply { Content(it) }
                    })
                }
        }

        private class CountryItemContent(
            private val countries: List<String>,
            private val fragment: SelectPayCountryDialogFragment,
        ) {

            @Composable
            fun LazyItemScope.Content(index: Int) {
                // Despite its name, this holds the country string at the given index.
                val context = countries[index]
                Column(
                    modifier = Modifier
                        .fillParentMaxWidth()
                        .height(50.dp)
                        .clickable(onClick = remember(fragment, context) {
                            SelectCountryAction(fragment, context)
                        }),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = context)
                }
                // A divider follows every row, including the last one.
                Divider(color = Color.LightGray, thickness = 0.5.dp)
            }
        }

        /**
         * 点击选中国家，结束弹窗
         */
        private class SelectCountryAction(
            private val fragment: SelectPayCountryDialogFragment,
            private val country: String,
        ) : () -> Unit {

            /**
             * Implementing the function type lets the instance be passed straight to clickable as
             * its onClick.
             */
            override fun invoke() {
                selectCountry()
            }

            fun selectCountry() {
                // The code 2052 is passed unchanged along with the intent, so the caller must
                // match it to accept this result.
                fragment.dismissForResult(
                    2052,
                    Intent().putExtra(KEY_SELECT_COUNTRY, country)
                )
            }
        }
    }
}
