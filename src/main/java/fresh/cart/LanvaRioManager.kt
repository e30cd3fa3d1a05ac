/*
 * Keeps one shared instance that fetches the logged-in user's cart and dynamic discount data and
 * publishes them through LiveData. refresh is the entry point: it checks login, then starts the
 * discount request and the cart request, and each result is posted to its own LiveData. While the
 * cart request runs, it also raises the loading and protected flags and passes the cart to
 * LanvaRioBusiness. release drops the shared instance, so the next get builds a new one with new
 * LiveData objects.
 */
package fresh.cart

import androidx.lifecycle.MutableLiveData
import app.api.CartApi
import app.api.HomeApi
import app.qualalix.AppPreferences
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.base.common.function.ProtectedUnPeekLiveData
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartListBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.DynamicDiscountBean
import com.ixrotix.panda.android.lib.tool.hasContent
import lanvario.business.LanvaRioBusiness
import net.jalvovia.RequestHelper
import com.white.lib.utils.ToastUtil

/**
 * 生鲜购物车数据同步管理器
 *
 */
class LanvaRioManager private constructor() {

    var cacheTimestamp: Long? = null

    var platformInfo: FreshPlatformInfoBean? = null

    /**
     * Only the static reference is cleared. Requests already started still post to this instance's
     * LiveData.
     */
    fun release() {
        instance = null
    }

    /**
     * Each LiveData is created on first read, so the same object is returned for the life of this
     * instance.
     */
    val loadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /** 购物车数据 */
    val cartLiveData: MutableLiveData<CartListBean> by lazy { MutableLiveData<CartListBean>() }

    /** 生鲜降价数据 */
    val discountLiveData: MutableLiveData<DynamicDiscountBean> by lazy { MutableLiveData<DynamicDiscountBean>() }

    val protectedLiveData: ProtectedUnPeekLiveData<Boolean> by lazy { ProtectedUnPeekLiveData<Boolean>() }

    private fun requestCart() {
        // Both flags are set to true before the request and set back to false in onLastCall.
        protectedLiveData.postValue(true)
        loadingLiveData.postValue(true)
        RequestHelper.request(CartApi.getCartList()).subscribe(object : SimpleObserver<CartListBean>() {
            override fun onSuccess(t: CartListBean) {
                cartLiveData.postValue(t)
                // A non-empty autoSubtractMsg is shown as a warning toast after the cart is
                // posted, and then the cart goods are synced.
                if (t.autoSubtractMsg.hasContent()) {
                    ToastUtil.showWarning(t.autoSubtractMsg)
                }
                LanvaRioBusiness.syncCartGoods(t)
            }

            override fun onLastCall(
                result: Boolean,
                data: CartListBean?,
                other: Throwable?
            ) {
                protectedLiveData.postValue(false)
                loadingLiveData.postValue(false)
            }
        })
    }

    private fun requestDiscount() {
        val userHomePageCacheAddressId =
            AppPreferences.getInstance().keyHomeSelAddressId
        // A stored id of zero or less counts as no address, so 0 sends null and 42 sends 42L.
        val addressId = if (userHomePageCacheAddressId > 0) userHomePageCacheAddressId.toLong() else null
        // Only success is handled, so discountLiveData keeps its previous value when no success
        // arrives.
        RequestHelper.request(HomeApi.getDynamicDiscount(addressId))
            .subscribe(object : SimpleObserver<DynamicDiscountBean>() {
                override fun onSuccess(t: DynamicDiscountBean) {
                    discountLiveData.postValue(t)
                }
            })
    }

    /**
     * 刷新购物车数据
     *
     */
    fun refresh() {
        // Logged-out users send no request, and no LiveData changes.
        if (LoginManager.getInstance().isLoggedIn()) {
            // The discount request is started before the cart request.
            requestDiscount()
            requestCart()
        }
    }

    companion object {

        private var instance: LanvaRioManager? = null

        fun get(): LanvaRioManager {
            // Creates the instance on the first call, or on the first call after release.
            if (instance == null) {
                instance = LanvaRioManager()
            }
            return instance as LanvaRioManager
        }

        /**
         * Alias for get that returns the same instance.
         */
        fun getInstance(): LanvaRioManager = get()
    }
}
