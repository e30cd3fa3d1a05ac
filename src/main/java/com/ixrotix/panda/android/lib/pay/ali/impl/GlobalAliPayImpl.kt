/*
 * Runs an order-string Alipay payment through the Alipay SDK's PayTask on the IO dispatcher,
 * because PayTask.pay blocks until the payment ends. pay2 picks the channel's order string and
 * returns ERROR_PAY_DATA_NULL when it is empty. Otherwise it maps the SDK's result status to an
 * AliPayResult code.
 */
package com.ixrotix.panda.android.lib.pay.ali.impl

import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.ixrotix.panda.android.lib.pay.ali.entity.AliPayResultModel
import com.ixrotix.panda.android.lib.pay.ali.entity.PaymentResultBean
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ixrotix.panda.android.lib.pay.ali.consts.AliPayResult

class GlobalAliPayImpl : AliPayProcessor {

  override suspend fun pay2(activity: FragmentActivity, payType: Int, data: PaymentResultBean): Int {
    return withContext(Dispatchers.IO) {
      val payInfoData = extractPayData(payType, data)
      if (StringUtils.isEmpty(payInfoData)) {
        return@withContext AliPayResult.ERROR_PAY_DATA_NULL
      }
      val payTask = PayTask(activity)
      val payResult = payTask.pay(payInfoData, true)
      mapResultStatus(payResult)
    }
  }

  private fun mapResultStatus(payResult: String): Int {
    // Only status 9000 counts as success and 6001 as cancel; every other status value becomes
    // ERROR.
    return when (AliPayResultModel(payResult).resultStatus) {
      "9000" -> AliPayResult.SUCCESS
      "6001" -> AliPayResult.CANCEL
      else -> AliPayResult.ERROR
    }
  }

  // Picks the Alipay order string for the given pay channel
  private fun extractPayData(payType: Int, data: PaymentResultBean): String {
    return when (payType) {
      57, 107, 108 -> {
        data.aliGlobalPayData?.payData ?: ""
      }

      52 -> {
        data.latiPayData?.aliAppPayData?.payData ?: ""
      }

      // Channels 82 and 136 carry the order string Base64-encoded, so it is decoded before use.
      82 -> {
        CodecUtils.base64Decode(data.nihaoPayData?.aliAppPayData?.payData)
      }

      136 -> {
        CodecUtils.base64Decode(data.dynamicPayData?.aliAppPayData?.payData)
      }

      else -> data.aliGlobalPayData?.payData ?: ""
    }
  }
}
