/*
 * Lets fragments in the payment flow reach the hosting activity's back handling and
 * activity-result handling.
 */
package com.zalnonex.app.pandah4a.ui.pay.common

import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel

/**
 * desc: 支付流程Activity下与fragment交互的方法
 */
interface IPayActivityFunctionInterface {
    fun onBackPressed()
    fun onActivityResultInner(resultModel: ActivityResultModel): Boolean
}
