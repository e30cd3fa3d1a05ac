/*
 * Fragment view model typed on NoBankCardViewParams, adding nothing beyond the base fragment view
 * model.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.card

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.create.dialog.card.entity.NoBankCardViewParams

class NoBankCardViewModel : BaseFragmentViewModel<NoBankCardViewParams>() {

}
