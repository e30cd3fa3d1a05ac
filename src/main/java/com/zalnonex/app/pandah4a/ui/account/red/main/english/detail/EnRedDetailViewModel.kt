package com.zalnonex.app.pandah4a.ui.account.red.main.english.detail

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.account.red.main.english.detail.entity.EnRedDetailViewParams

/**
 * @desc : 外卖红包详情
 */
class EnRedDetailViewModel : BaseFragmentViewModel<EnRedDetailViewParams>()
