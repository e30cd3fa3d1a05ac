/*
 * Reverse geocodes coordinates by asking the server for the addresses at a longitude and latitude.
 * Each request is tagged with a timestamp that is also stored in requestFlag. When the response
 * arrives on the main thread, only a successful answer to the newest request reaches the callback,
 * while any failure passes null and shows a toast.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.result

import android.annotation.SuppressLint
import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressListBean
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.TileQueryRemoteBean
import com.zalnonex.app.pandah4a.ui.account.address.search.callback.IAddressSearchProvider
import com.zalnonex.app.pandah4a.ui.account.common.api.IAddressApi
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.toast.ToolToast
import io.reactivex.android.schedulers.AndroidSchedulers

class DefaultMapAddressProvider : IAddressSearchProvider {

    /**
     * Time of the latest coordinate search, or -1 until the first one.
     */
    private var requestFlag: Long = -1L

    override fun search(addressName: String, callback: Consumer<AddressListBean?>) {

    }

    @SuppressLint("CheckResult")
    override fun search(longitude: Double, latitude: Double, callback: Consumer<AddressListBean?>) {
        requestFlag = System.currentTimeMillis()
        val request = IAddressApi.requestUserLocationList(longitude.toString(), latitude.toString(),
            requestFlag.toString())
        Http.sendRequest4NoToast(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<TileQueryRemoteBean>() {
                override fun onSuccess(t: TileQueryRemoteBean) {

                }

                override fun onLastCall(
                    isErrorCall: Boolean,
                    t: TileQueryRemoteBean?,
                    e: Throwable?,
                ) {
                    if (t != null && t.isLogicOk) {
                        // Drops results of superseded requests by comparing the flag read back
                        // from the request with the latest one. For example, if calls at 100 and
                        // 200 ms overlap and the first answers last, its flag 100 no longer equals
                        // 200 and its result is ignored.
                        if (requestFlag == ToolNumber.toLong(request.getTagAs(String::class.java).get())) {
                            callback.accept(t.result)
                        }
                    } else {
                        // Failures skip the flag check, so even a stale request delivers null. The
                        // toast shows the server message, else the exception message, else empty
                        // text.
                        callback.accept(null)
                        ToolToast.showToast(t?.errorMsg ?: e?.message ?: "")
                    }
                }

            })
    }

}
