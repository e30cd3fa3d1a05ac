package com.zalnonex.app.pandah4a.ui.other.react.protocol

import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.BackRNParamsModel

class BackProtocolService : BaseRNProtocolService() {
    override fun getServiceKey(): String
        = "reactNative/back"

    override fun process(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        val backRNParamsModel: BackRNParamsModel? = BusinessCommon.parseObject(
            protocolModel.params, BackRNParamsModel::class.java)
        // Params that are absent or fail to parse cause no navigation, but the reply is still the
        // success model.
        if (backRNParamsModel == null) {
            return createRNResponseModel()
        }
        // A missing count or 1 goes back one page with a result, and 0 returns home. Example: with
        // 5 activities open, num 3 finishes three pages, while num 5 or 7 returns home.
        if (backRNParamsModel.getNum() == null || backRNParamsModel.getNum().toInt() == 1) {
            baseView?.getNavi()?.goBackWithResult()
        } else if (backRNParamsModel.getNum().toInt() == 0) { // 回到首页
            baseView?.let { BusinessCommon.goBack2Home(it) }
        } else if (backRNParamsModel.getNum()
                .toInt() < MyActivityManager.getInstance().getSize()
        ) { // 关闭n个页面
            MyActivityManager.getInstance().finishMore(backRNParamsModel.getNum().toInt())
        } else if (backRNParamsModel.getNum()
                .toInt() >= MyActivityManager.getInstance().getSize()
        ) { // 回到首页
            baseView?.let { BusinessCommon.goBack2Home(it) }
        } else {
            baseView?.getNavi()?.goBackWithResult()
        }
        return createRNResponseModel()
    }
}
