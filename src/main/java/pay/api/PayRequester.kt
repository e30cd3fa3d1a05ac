package pay.api

import androidx.lifecycle.LiveData
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult

/**
 * 支付组件专用请求接口，用户自行实现
 */
interface PayRequester {
    /**
     * Request
     * @param url url
     * @param body 请求体
     * @param headers header 数据
     * @param cls 对应后台返回的 RequestResult<T>
     */
    fun <T> request(url: String, body: Any, headers: Map<String, Any>?, cls: Class<T>): LiveData<RequestResult<T>>
}
