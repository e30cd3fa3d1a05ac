package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.description

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.description.entity.FeeDescriptionViewParams

/**
 * <p>
 * Description:  fee description
 * </p>
 */
class FeeDescriptionViewModel : BaseFragmentViewModel<FeeDescriptionViewParams>()
