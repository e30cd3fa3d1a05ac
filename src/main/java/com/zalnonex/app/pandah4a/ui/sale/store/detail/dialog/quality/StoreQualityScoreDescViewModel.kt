package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.quality

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.quality.entity.StoreQualityScoreDescViewParams

/**
 * @Description storeQualityScore描述 ViewModel
 */
class StoreQualityScoreDescViewModel : BaseFragmentViewModel<StoreQualityScoreDescViewParams>()
