/*
 * Sends scanned code text or a short link to the server and exposes the answers as LiveData.
 * parseQrCode reports each outcome on one of two shared streams and records the code that
 * succeeded. resolveShortUrl instead returns a new LiveData for each call, which gets the decoded
 * deeplink once its request succeeds.
 */
package com.zalnonex.app.pandah4a.ui.other.scan

import androidx.lifecycle.MutableLiveData
import api2.UserApi
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.other.scan.entity.bean.QRCodeBean
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.OriginUrlBean
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.UriUtils

class ScanCodeViewModel : BaseViewModel<DefaultViewParams>() {
    val resultLiveData by lazy<MutableLiveData<QRCodeBean>> {
        MutableLiveData()
    }

    /**
     * Gets the server's errorMsg when the reply is a failure, and an empty string when the request
     * itself errors.
     */
    val errorLiveData by lazy<MutableLiveData<String>> {
        MutableLiveData()
    }

    var currentQrCode: String? = null

    fun parseQrCode(qrCode: String) {
        sendRequest(UserApi.scanQrCode(qrCode))
            .subscribe(object : LoadingObserver<QRCodeBean>(this@ScanCodeViewModel, false, false) {
                protected override fun onFailure(qrCodeBean: QRCodeBean) {
                    errorLiveData.value = qrCodeBean.errorMsg
                }

                protected override fun onSuccess(qrCodeBean: QRCodeBean) {
                    // Set only on success, so it holds the last code the server accepted, not the
                    // last one scanned.
                    currentQrCode = qrCode
                    resultLiveData.value = qrCodeBean
                }

                protected override fun onErrors(e: Throwable?) {
                    errorLiveData.value = ""
                }
            })
    }

    /**
     * 还原短链，取出其中 deeplink 参数并解码
     */
    fun resolveShortUrl(shortUrl: String): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        sendRequest(UserApi.getOriginUrl(shortUrl))
            .subscribe(object : LoadingObserver<OriginUrlBean>(this@ScanCodeViewModel) {
                override fun onSuccess(originUrlBean: OriginUrlBean) {
                    // The originUrl's deeplink query value is base64-decoded and then URL-decoded.
                    // This is the only place the returned LiveData is set, so it stays empty
                    // unless the request succeeds.
                    liveData.setValue(
                        CodecUtils.urlDecode(
                            CodecUtils.base64Decode(
                                UriUtils.getQueryParamValue(originUrlBean.originUrl, "deeplink")
                            )
                        )
                    )
                }
            })
        return liveData
    }
}
