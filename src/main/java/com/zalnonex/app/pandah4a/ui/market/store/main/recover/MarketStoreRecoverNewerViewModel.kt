package com.zalnonex.app.pandah4a.ui.market.store.main.recover

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.market.store.main.recover.entity.MarketStoreRecoverNewerViewParams

/**
 * 新人挽回弹窗 View Model
 *
 */
class MarketStoreRecoverNewerViewModel : BaseFragmentViewModel<MarketStoreRecoverNewerViewParams?>()
