/*
 * Forwards a member level change from React Native to the member center screen. The "value" entry
 * of the params map is converted with NumberUtils.toInt and passed to applyTheme. This happens on
 * the calling thread, and the handler answers with success.
 */
package app.react.handler

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.zalnonex.app.pandah4a.ui.account.member.center.MemberCenterActivity
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.ixrotix.panda.android.lib.tool.NumberUtils

class MemberLevelChangeHandler : BaseNativeHandler() {

    override fun getActionCode(): String = "member/memberLevelChange"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        val map = JSON.parseObject(
            protocolModel.params,
            object : TypeReference<HashMap<String?, Any?>>() {}
        )
        // If "value" is absent or null, or the host is not a MemberCenterActivity, no theme is
        // applied, but the response is still success.
        map["value"]?.let { value ->
            (currentHostActivity() as? MemberCenterActivity)?.applyTheme(NumberUtils.toInt(value))
        }
        return successResponse()
    }
}
