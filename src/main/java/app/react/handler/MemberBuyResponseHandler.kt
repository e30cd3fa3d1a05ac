/*
 * Handles the member purchase response from React Native by parsing the params JSON into a map,
 * then parsing its "data" entry again as a second map. When "resultCode" is 1000, "result" is
 * turned into an OpenVipDetailBean and posted to the background executor. That task passes the
 * bean to the current host activity only if the host is a MemberCenterActivity. The bridge gets a
 * success response whatever the result code was.
 */
package app.react.handler

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.zalnonex.app.pandah4a.ui.account.member.center.MemberCenterActivity
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import app.advert.AppStartupHelper
import scheduler.TaskScheduler

class MemberBuyResponseHandler : BaseNativeHandler() {

    override fun getActionCode(): String = "member/memberBuyResponse"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        val map = JSON.parseObject(
            protocolModel.params,
            object : TypeReference<HashMap<String?, Any?>>() {}
        )
        val dataObj = map["data"]
        // A missing "data" entry still becomes the text "null" here, because Kotlin's toString on
        // a null Any? yields that string.
        val subMap = JSON.parseObject(
            dataObj.toString(),
            object : TypeReference<HashMap<String?, Any?>>() {}
        )
        // This compares against a boxed Int, so it matches only when fastjson decoded resultCode
        // as an Integer 1000; a Long 1000 or the string "1000" does not match.
        if (subMap["resultCode"] == 1000) {
            AppStartupHelper.jsonToObject(
                subMap["result"].toString(),
                OpenVipDetailBean::class.java
            )?.let { detailBean ->
                TaskScheduler.BackgroundExecutor.getInstance().post { notifyMemberBuy(detailBean) }
            }
        }
        return successResponse()
    }

    private fun notifyMemberBuy(detailBean: OpenVipDetailBean) {
        val activity = currentHostActivity() as? MemberCenterActivity ?: return
        activity.showOpenVipDetail(detailBean)
    }
}
