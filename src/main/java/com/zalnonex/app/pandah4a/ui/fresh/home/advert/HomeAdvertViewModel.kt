package com.zalnonex.app.pandah4a.ui.fresh.home.advert

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.HomeAdvertViewParams

/**
 * Adds no logic; it ties the dialog's view-model slot to these view params.
 */
class HomeAdvertViewModel : BaseFragmentViewModel<HomeAdvertViewParams>()
