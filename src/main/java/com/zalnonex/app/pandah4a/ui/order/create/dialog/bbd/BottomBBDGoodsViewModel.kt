/*
 * Fragment view model typed on BottomBBDGoodsViewParams; it adds nothing to its base class.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.bbd

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.create.dialog.bbd.entity.BottomBBDGoodsViewParams

class BottomBBDGoodsViewModel: BaseFragmentViewModel<BottomBBDGoodsViewParams>() {
}
