/*
 * Holds no logic of its own and only ties the base fragment view model to
 * BBDGoodsPromptViewParams.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.bbd

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.fresh.checkout.bbd.entity.BBDGoodsPromptViewParams

class BBDGoodsPromptViewModel : BaseFragmentViewModel<BBDGoodsPromptViewParams>()
