/*
 * Handles the member detail response from React Native with the same two-step parse as the
 * purchase handler: the params map's "data" entry is parsed again as its own map. When
 * "resultCode" is 1000, "result" becomes a MemberDetailDataBean. That bean is delivered on the
 * background executor to a host that is a MemberCenterActivity. Success is returned right away
 * without waiting for that delivery.
 */
package app.react.handler

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.MemberDetailDataBean
import com.zalnonex.app.pandah4a.ui.account.member.center.MemberCenterActivity
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import app.advert.AppStartupHelper
import scheduler.TaskScheduler

class MemberDetailResponseHandler : BaseNativeHandler() {

    override fun getActionCode(): String = "member/memberDetailResponse"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        val map = JSON.parseObject(
            protocolModel.params,
            object : TypeReference<HashMap<String?, Any?>>() {}
        )
        val data = map["data"]
        val subMap = JSON.parseObject(
            data.toString(),
            object : TypeReference<HashMap<String?, Any?>>() {}
        )
        // The check is an equals against an Integer 1000, so a result code decoded as a Long or a
        // string fails it and nothing is delivered.
        if (subMap["resultCode"] == 1000) {
            AppStartupHelper.jsonToObject(
                subMap["result"].toString(),
                MemberDetailDataBean::class.java
            )?.let { detail ->
                TaskScheduler.BackgroundExecutor.getInstance()
                    .post { notifyMemberDetail(detail) }
            }
        }
        return successResponse()
    }

    private fun notifyMemberDetail(memberDetailDataBean: MemberDetailDataBean) {
        // When the host has changed to another kind of activity by the time the task runs, the
        // detail is dropped without any error.
        val activity = currentHostActivity() as? MemberCenterActivity ?: return
        activity.onMemberDetailLoaded(memberDetailDataBean)
    }
}
