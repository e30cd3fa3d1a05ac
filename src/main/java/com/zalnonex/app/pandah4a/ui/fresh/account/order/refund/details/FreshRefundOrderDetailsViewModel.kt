/*
 * Loads the refund detail for the specialOrderId in the view params into detailLiveData, which the
 * activity observes. On demand it also resolves a customer-service URL. The URL comes from
 * CustomServiceCountdown when that already holds one. Otherwise a request goes out with appType 5,
 * serviceType 2 and a registration id, and the answer is posted to a LiveData created fresh for
 * each call.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details

import app.api.OrderApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import customservice.CustomServiceCountdown
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderDetailBean
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderDetailViewParams
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshUDeskUrlRequestParams
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskUrlBean
import app.flags.LoginManager
import app.qualalix.AppPreferences

/**
 * Fresh 售后/退款：退款详情 ViewModel（明细加载走 OrderApi.getRefundOrderDetail）。
 */
class FreshRefundOrderDetailsViewModel(savedStateHandle: SavedStateHandle?) :
	BaseActivityViewModel<FreshRefundOrderDetailViewParams>(savedStateHandle) {

	/**
	 * Created on first access by the companion factory; only a successful detail load writes to
	 * it.
	 */
	val detailLiveData: MutableLiveData<FreshRefundOrderDetailBean> by lazy(::createDetailLiveData)

	fun loadOrderDetail() {
		api().request(OrderApi.getRefundOrderDetail(viewParams.specialOrderId))
			.subscribe(object : LoadingObserver<FreshRefundOrderDetailBean>(this) {
				override fun onSuccess(orderDetailBean: FreshRefundOrderDetailBean) {
					// Only success updates the LiveData, so nothing is emitted when the request
					// does not succeed.
					detailLiveData.value = orderDetailBean
				}
			})
	}

	/**
	 * Returns at once and the value arrives later via postValue. A value posted before the caller
	 * starts observing is still delivered, because LiveData passes its latest value to a new
	 * observer.
	 */
	fun loadUDeskUrl(): LiveData<UDeskUrlBean> {
		val result = MutableLiveData<UDeskUrlBean>()
		if (CustomServiceCountdown.getInstance().hasUrl()) {
			val bean = UDeskUrlBean()
			bean.url = CustomServiceCountdown.getInstance().getUrl()
			result.postValue(bean)
			return result
		}
		val params = FreshUDeskUrlRequestParams()
		params.appType = 5
		params.serviceType = 2
		// Logged-in users are identified by their user id as text, and everyone else by the device
		// id.
		val registrationId = if (LoginManager.getInstance().isLoggedIn) {
			"${AppPreferences.getInstance().userId}"
		} else {
			AppPreferences.getInstance().getDeviceId()
		}
		params.registrationId = registrationId
		api().request(OrderApi.getUDeskConfigUrl(params))
			.subscribe(object : LoadingObserver<UDeskUrlBean>(this) {
				override fun onSuccess(uDeskUrlBean: UDeskUrlBean) {
					result.postValue(uDeskUrlBean)
				}
			})
		return result
	}

	companion object {
		private fun createDetailLiveData(): MutableLiveData<FreshRefundOrderDetailBean> = MutableLiveData()
	}
}
