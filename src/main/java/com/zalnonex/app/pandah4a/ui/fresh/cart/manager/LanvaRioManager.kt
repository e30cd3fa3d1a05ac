/*
 * Keeps one process-wide cart state for the fresh-goods section: LiveData holders for the cart
 * list, the dynamic discount and refresh flags, plus a store ID and platform info that callers set
 * directly. refreshCart is the entry point. When the user has a token, it fires two independent
 * network requests whose results arrive asynchronously and are posted to the LiveData, so
 * observers must not rely on which finishes first. destroy drops the singleton.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.manager

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.common.function.ProtectedUnPeekLiveData
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.BusinessLanvaRio
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartListBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.DynamicDiscountBean
import com.zalnonex.app.pandah4a.ui.fresh.common.api.ICartApi
import com.zalnonex.app.pandah4a.ui.fresh.common.api.IIndexApi
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.toast.ToolToast

class LanvaRioManager private constructor() {
    companion object {
        private var instance: LanvaRioManager? = null

        /**
         * Creates the manager on first call and returns that same instance until destroy clears
         * it.
         */
        fun getInstance(): LanvaRioManager {
            if (instance == null) {
                instance = LanvaRioManager()
            }
            return instance as LanvaRioManager
        }
    }

    /**
     * Each holder is created lazily on the instance, so a new instance after destroy also brings
     * new LiveData objects, and observers of the old ones stop receiving updates.
     */
    val cartListLiveData by lazy {
        MutableLiveData<CartListBean>()
    }
    val dynamicDiscountLiveData by lazy {
        MutableLiveData<DynamicDiscountBean>()
    }
    val isRefreshCartListLiveData by lazy {
        ProtectedUnPeekLiveData<Boolean>()
    }
    val cartListChangedLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * These are plain mutable fields with no change notification, and nothing in this class reads
     * them.
     */
    var storeId: Long? = null
    var freshPlatformInfoBean: FreshPlatformInfoBean? = null

    fun refreshCart() {
        if (UserManager.getInstance().hasToken()) {
            this.getDynamicDiscount()
            this.getCartGoodsList()
        }
    }

    private fun getCartGoodsList() {
        // Both flags are posted before the request starts, so observers see a refresh in progress
        // even if the call then fails.
        isRefreshCartListLiveData.postValue(true)
        cartListChangedLiveData.postValue(true)
        Http.postBody(ICartApi.getCartList())
            .subscribe(
                object : NoToastNetObserver<CartListBean>() {
                    override fun onSuccess(cartListBean: CartListBean) {
                        cartListLiveData.postValue(cartListBean)
                        // The toast appears only when autoSubtractMsg is non-empty. The local cart
                        // is synced to the response in every success case.
                        if (ToolText.isNotEmpty2(cartListBean.autoSubtractMsg)) {
                            ToolToast.showToast(cartListBean.autoSubtractMsg)
                        }
                        BusinessLanvaRio.syncLocalCart(cartListBean)
                    }

                    // Clears the refreshing flag without checking isErrorCall, so the flag is
                    // reset in both outcomes this callback receives.
                    override fun onLastCall(isErrorCall: Boolean, t: CartListBean?, e: Throwable?) {
                        isRefreshCartListLiveData.postValue(false)
                    }

                })
    }

    private fun getDynamicDiscount() {
        var addressId: Long? = UserConfig.getInstance().homeSelAddressId.toLong()
        // A non-positive stored address ID is sent as null. For example, 0 becomes null, while 42
        // is passed through unchanged.
        addressId = if (addressId!! > 0) addressId else null
        Http.postBody(IIndexApi.getDynamicDiscount(addressId))
            .subscribe(object : NoToastNetObserver<DynamicDiscountBean>() {
                // Only success is handled, so after a failed request the LiveData keeps its
                // previous discount value.
                override fun onSuccess(dynamicDiscountBean: DynamicDiscountBean) {
                    dynamicDiscountLiveData.postValue(dynamicDiscountBean)
                }
            })

    }

    /**
     * The next getInstance call builds a fresh manager whose storeId and freshPlatformInfoBean
     * start as null.
     */
    fun destroy() {
        instance = null
    }
}
