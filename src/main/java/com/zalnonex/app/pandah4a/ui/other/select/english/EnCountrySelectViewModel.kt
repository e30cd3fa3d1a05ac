/*
 * Supplies the picker's data: the full country list from CountryCodeHelper for the given context,
 * and the phone code to preselect from the view params. That code is null when no params are set.
 */
package com.zalnonex.app.pandah4a.ui.other.select.english

import android.content.Context
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.other.select.english.entity.EnCountrySelectViewParams
import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel
import app.country.binding.CountryCodeHelper

class EnCountrySelectViewModel : BaseFragmentViewModel<EnCountrySelectViewParams>() {

    fun loadCountryList(context: Context): List<CountryModel> =
        CountryCodeHelper.getCountryList(context)

    fun getSelectedPhoneCode(): String? = viewParams?.selectedPhoneCode
}
