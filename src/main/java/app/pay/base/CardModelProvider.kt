package app.pay.base

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel

/**
 * 卡数据提供者接口
 */
interface CardModelProvider<T : BasePayTypeModel> {
    /**
     * 创建卡模型
     */
    fun createModel(): T
}
