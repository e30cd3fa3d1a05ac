package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.menu

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.menu.entity.EnStoreDetailMenuViewParams

/**
 * Store detail-menu dialog-fragment ViewModel
 */
class EnStoreDetailMenuViewModel : BaseFragmentViewModel<EnStoreDetailMenuViewParams>()
