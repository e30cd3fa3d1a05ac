package pay.api

import android.content.Intent
import androidx.lifecycle.LiveData
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams

/**
 * 支付组件专用数据接口，用户自行实现
 */
interface PayRepository {
    /**
     * 创建 支付Intent
     */
    fun createPayIntent(payType: Int, params: PayParams): LiveData<Intent>

    /**
     * 查询银行卡信息
     */
    fun queryBankCard(payCNo: Int, params: PayParams): LiveData<BankCardInfo>
}
