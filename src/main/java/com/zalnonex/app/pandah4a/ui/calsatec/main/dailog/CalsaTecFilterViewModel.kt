package com.zalnonex.app.pandah4a.ui.calsatec.main.dailog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.calsatec.main.dailog.entity.CalsaTecFilterViewParams

/**
 * 自取筛选
 */
class CalsaTecFilterViewModel : BaseFragmentViewModel<CalsaTecFilterViewParams>()
