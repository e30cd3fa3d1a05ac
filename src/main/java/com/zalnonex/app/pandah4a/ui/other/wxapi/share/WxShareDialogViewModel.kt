package com.zalnonex.app.pandah4a.ui.other.wxapi.share

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel

/**
 * 微信分享弹窗。
 */
class WxShareDialogViewModel : BaseFragmentViewModel<WxShareDialogViewParams>()
