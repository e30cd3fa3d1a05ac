/*
 * Drives the address main screen: requestAddressList fetches nearby address tiles for a coordinate
 * and publishes the results through LiveData fields that the UI observes. Only one request runs at
 * a time. lastRequestTime is both the in-flight flag (-1 means idle) and a stamp sent as the
 * request tag, which TileQueryObserver checks so that only the latest request's response is
 * accepted. Coordinates that arrive during a request overwrite pendingRequest, and the newest of
 * them is fetched once the current request finishes. Callers set pickMode and mapChooseAddress
 * before a request; they change what is sent and where the result goes.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.AddressApi
import app.request.BasicRequest
import scheduler.SchedulerProvider as BackgroundSchedulers
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.TileQueryRemoteBean
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressListModel
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.NearbyLocationRequestParams
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.RequestCacheLatModel
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.SelectedAddressModel
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.white.lib.utils.ToastUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import java.util.Locale
import lazyinit.LazyFactory
import scheduler.SchedulerProvider

/**
 * 地址信息主页面 view model
 *
 */
@StabilityInferred(parameters = 0)
class AddressMainViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<AddressMainViewParams>(savedStateHandle) {

    /**
     * Lazily created. In pick mode it receives currentAddressLiveData's value once a request
     * succeeds.
     */
    val selectedAddressLiveData: MutableLiveData<SelectedAddressModel> by LazyFactory.create {
        newSelectedAddressLiveData()
    }

    val currentAddressLiveData: MutableLiveData<SelectedAddressModel> by LazyFactory.create {
        newCurrentAddressLiveData()
    }

    val addressListLiveData: MutableLiveData<AddressListModel> by LazyFactory.create {
        newAddressListLiveData()
    }

    /**
     * Set true when a request starts and false when the main-thread observer sees success or an
     * error.
     */
    val loadingLiveData: MutableLiveData<Boolean> by LazyFactory.create {
        newLoadingLiveData()
    }

    val emptyStateLiveData: MutableLiveData<Boolean> by LazyFactory.create {
        newEmptyStateLiveData()
    }

    val validLiveData: MutableLiveData<Boolean> by LazyFactory.create {
        newValidLiveData()
    }

    private var requestDisposable: Disposable? = null

    private var pickMode: Boolean? = null

    private var pendingRequest: RequestCacheLatModel? = null

    private var mapChooseAddress: AddressBean? = null

    /**
     * -1 means no request is in flight. Otherwise it holds the millisecond stamp of the active
     * request, which is also sent as that request's tag.
     */
    private var lastRequestTime: Long = -1

    fun hasDeliveryAddress(): Boolean {
        return null != viewParams.deliveryAddress
    }

    /**
     * 是否编辑模式
     * @return true: 编辑模式 false：正常模式
     */
    fun isEditMode(): Boolean {
        // inputType 2 or a passed-in delivery address both count as edit mode.
        return 2 == viewParams.inputType ||
                null != viewParams.deliveryAddress
    }

    /**
     * 请求进行中时只缓存最新的经纬度，当前请求结束后再发起请求
     *
     */
    fun requestAddressList(lat: Double, lon: Double, onlyRefresh: Boolean) {
        // NaN coordinates are dropped without touching any state.
        if (lat.isNaN() || lon.isNaN()) {
            return
        }

        // While a request is busy, only the latest coordinates are kept, and earlier pending ones
        // are overwritten.
        if (lastRequestTime != -1L) {
            pendingRequest = RequestCacheLatModel(lat, lon, onlyRefresh)
            return
        }

        loadingLiveData.value = true
        lastRequestTime = System.currentTimeMillis()
        // Captured locally so the lambda below tags the request with this value even if
        // lastRequestTime changes later.
        val requestTime = lastRequestTime

        disposeRequest()
        Observable.create<AddressListModel> { emitter ->
            val params = NearbyLocationRequestParams()

            // Locale.US keeps a dot as the decimal separator, so 51.5 formats as 51.5000000. The
            // lon argument fills locationLatitude and lat fills locationLongitude.
            params.locationLatitude = String.format(Locale.US, "%.7f", lon)
            params.locationLongitude = String.format(Locale.US, "%.7f", lat)
            params.mapSearchChooseAddress = mapChooseAddress

            val request = AddressApi.getTileQuery(params, requestTime.toString())

            // Handing the inner subscription to the emitter means disposing the outer stream also
            // cancels the network call.
            sendRequest4NoToast(request).doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(TileQueryObserver(this, emitter, request, onlyRefresh))

        }.doOnSubscribe {
            // Stored so disposeRequest can cancel this chain when the next request starts.
            requestDisposable = it
        }.subscribeOn(BackgroundSchedulers.io()).observeOn(SchedulerProvider.mainThread())
            .subscribe(object : DisposableObserver<AddressListModel>() {
                override fun onNext(res: AddressListModel) {
                    loadingLiveData.value = false
                    // In pick mode the result list is ignored, and this branch does not call
                    // resumePendingRequest.
                    if (pickMode == true) {
                        selectedAddressLiveData.postValue(currentAddressLiveData.value)
                    } else {
                        addressListLiveData.postValue(res)
                        resumePendingRequest()
                    }
                }

                // Also reached when TileQueryObserver discards a response because newer
                // coordinates are pending. A null list is posted with onlyRefresh, and then the
                // pending coordinates are fetched.
                override fun onError(e: Throwable) {
                    loadingLiveData.value = false
                    ToastUtil.show(e.message)
                    addressListLiveData.postValue(AddressListModel(null, onlyRefresh))
                    resumePendingRequest()
                }

                override fun onComplete() {
                }
            })

    }

    private fun resumePendingRequest() {
        // Reset first so the replayed call below passes the busy check instead of caching itself
        // again.
        lastRequestTime = -1
        pendingRequest?.run {
            requestAddressList(longitude.toDouble(), latitude.toDouble(), onlyRefresh)
        }
        pendingRequest = null
    }

    private fun disposeRequest() {
        requestDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        requestDisposable = null
    }

    fun setPickMode(pickMode: Boolean?) {
        this.pickMode = pickMode
    }

    fun getPickMode(): Boolean? = pickMode

    fun setMapChooseAddress(address: AddressBean?) {
        this.mapChooseAddress = address
    }

    companion object {
        private fun newValidLiveData() = MutableLiveData<Boolean>()

        private fun newLoadingLiveData() = MutableLiveData<Boolean>()

        private fun newEmptyStateLiveData() = MutableLiveData<Boolean>()

        private fun newSelectedAddressLiveData() =
            MutableLiveData<SelectedAddressModel>()

        private fun newCurrentAddressLiveData() =
            MutableLiveData<SelectedAddressModel>()

        private fun newAddressListLiveData() = MutableLiveData<AddressListModel>()
    }

    /**
     * Feeds the network callback into the emitter created in requestAddressList and filters out
     * superseded or stale responses.
     */
    class TileQueryObserver(
        model: AddressMainViewModel,
        emitter: ObservableEmitter<AddressListModel>,
        request: BasicRequest<TileQueryRemoteBean>,
        onlyRefresh: Boolean,
    ) : SimpleObserver<TileQueryRemoteBean>() {

        private val model = model

        private val emitter = emitter

        private val request = request

        private val onlyRefresh = onlyRefresh

        override fun onLastCall(isLastCall: Boolean, bean: TileQueryRemoteBean?, throwable: Throwable?) {
            // A successful bean is emitted only if no newer coordinates are waiting and its tag
            // still matches the active stamp.
            if (bean != null && bean.isLogicOk) {
                if (model.pendingRequest != null) {
                    // pending 状态，直接抛弃
                    if (!emitter.isDisposed) {
                        // An error is used instead of a silent drop so that the outer onError runs
                        // resumePendingRequest and fetches the waiting coordinates.
                        emitter.onError(Exception())
                    }
                } else {
                    // For example, a request stamped 1000 carries the tag "1000", which parseLong
                    // turns into 1000. That must equal lastRequestTime for the list to be emitted,
                    // and a mismatch emits nothing.
                    if (model.lastRequestTime == NumberUtils.parseLong(request.getTagAs(String::class.java).get())) {
                        emitter.onNext(
                            AddressListModel(bean.result, onlyRefresh)
                        )
                    }
                }
            } else {
                if (!emitter.isDisposed) {
                    // Uses the transport error first, then the bean's errorMsg, and otherwise an
                    // empty message.
                    emitter.onError(throwable ?: Exception(bean?.errorMsg ?: ""))
                }
            }
            // Runs on every outcome, so the model is marked idle even before the outer observer
            // handles the emission.
            model.lastRequestTime = -1
        }
    }
}
