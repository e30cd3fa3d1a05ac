/*
 * Parses the JSON params of member/needShapeChange into a string-keyed map and, when a "value"
 * entry exists, posts it as an Int to the shared "event_key_page_shape_change" live data from
 * LiveDataCache; the reply is success whether or not a value was present.
 */
package app.react.handler

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.ixrotix.panda.android.lib.tool.NumberUtils
import app.flags.LiveDataCache

class NeedShapeChangeHandler : BaseNativeHandler() {
    override fun getActionCode(): String = "member/needShapeChange"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        val params = JSON.parseObject(protocolModel.params, ShapeParamsTypeRef())
        val value = params["value"]
        // A missing "value" key or a JSON null both skip the post, so observers keep their
        // previous value.
        if (value != null) {
            val isNeedShapeChange = NumberUtils.parseInt(value)
            LiveDataCache.getInstance()
                .getLiveData<Int>("event_key_page_shape_change")
                .postValue(isNeedShapeChange)
        }
        return successResponse()
    }

    /**
     * The anonymous TypeReference subclass keeps the generic HashMap<String, Any?> type at
     * runtime, so fastjson builds the map with those key and value types.
     */
    class ShapeParamsTypeRef : TypeReference<HashMap<String, Any?>>()
}
