/*
 * Fragment view model typed on EnHomeSortViewParams that adds nothing to its base class.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.dialog.entity.EnHomeSortViewParams

class EnHomeSortViewModel : BaseFragmentViewModel<EnHomeSortViewParams>() {
}
