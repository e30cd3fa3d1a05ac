/*
 * Handles the "share/redBookShare" web protocol by turning the page's imgUrl into a local image
 * Uri and handing it to one app through a system share chooser. It first checks that the app is
 * installed. Remote http(s) URLs are downloaded on an io thread and saved through the lazily built
 * WebImageSaver. Base64 data strings go through the saver's async save instead. Once the install
 * check passes, outcomes reach the page through sendResponse rather than through execute's return
 * value.
 */
package obmenex

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import bridge.H5Handler
import bridge.WebViewHandler
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.RedBookProtocolParamsModel
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.share.base.tool.ToolShareBitmap as BitmapLoader
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import app.address.listener.AddressListener
import app.resources3.StringIds
import app.web.WebImageSaver

/**
 * 小红书分享 js协议
 */
class RedBookShareHandler(
    baseView: BaseView<*>,
    webView: WebView,
    protocolAction: AddressListener,
) : WebViewHandler(baseView, webView, protocolAction) {

    /**
     * Shared by the base64 and download paths, and built on first use, so a call that fails the
     * install or parse check never creates one.
     */
    private val imageSaver by lazy { createImageSaver() }

    /**
     * Replies as soon as the chooser is launched, so the page hears success without waiting for
     * the user to finish sharing.
     */
    private fun shareImageAndReply(uri: Uri) {
        startSystemShare(uri)
        sendResponse(createResponse())
    }

    private fun startSystemShare(uri: Uri) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // Limits the send to the same package that execute checks for installation.
        intent.setPackage("com.xingin.xhs")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        host.activityCtx.startActivity(Intent.createChooser(intent, null))
    }

    private fun createImageSaver(): WebImageSaver {
        return WebImageSaver()
    }

    override fun getProtocolName(): String {
        return "share/redBookShare"
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, H5Handler>,
    ): BaseH5ResponseModel {
        // A missing app is reported with a message and answered synchronously with code 4, and no
        // sendResponse follows.
        if (!BaseBusinessCommon.checkInstallApp(host.activityCtx, "com.xingin.xhs")) {
            host.msgBox.showMessageRes(StringIds.un_install_red_book)
            return BaseH5ResponseModel(4)
        }

        val paramsModel: RedBookProtocolParamsModel? =
            JsonUtils.parseObject(protocolModel.getParams(),
                RedBookProtocolParamsModel::class.java)
        // Unparseable params get code 2 through sendResponse plus a false synchronous result.
        if (paramsModel == null) {
            sendResponse(BaseH5ResponseModel(2))
            return BaseH5ResponseModel(false)
        }
        val imgUrl: String = paramsModel.imgUrl
        // The http prefix test runs first and also matches https, so a remote URL is downloaded
        // even if it contains ";base64". A string such as "data:image/png;base64,..." falls to the
        // second test, and anything else gets code 2.
        if (imgUrl.startsWith("http")) {
            downloadAndShare(imgUrl)
        } else {
            if (imgUrl.contains(";base64")) {
                saveBase64Image(imgUrl)
            } else {
                sendResponse(BaseH5ResponseModel(2))
            }
        }
        // Returned for both async paths and for the unsupported-format reply, because the real
        // outcome arrives later via sendResponse.
        return BaseH5ResponseModel(false)
    }

    private fun saveBase64Image(imgUrl: String) {
        imageSaver.saveImageAsync(imgUrl,
            host,
            { imageUri -> handleSavedUri(this, imageUri) })
    }

    private fun downloadAndShare(imgUrl: String) {
        // subscribeOn puts fetchBitmap on the io scheduler, while observeOn runs the success and
        // error lambdas on the main thread, where the share intent is started.
        Observable.create({ emitter: ObservableEmitter<Uri> ->
            fetchBitmap(imgUrl, this, emitter)
        })
            .observeOn(scheduler.SchedulerProvider.mainThread())
            .subscribeOn(scheduler.SchedulerProvider.io())
            .subscribe(
                { imageUri -> handleDownloadedUri(this, imageUri) }
            ) { e -> onDownloadError(this, e) }
    }

    companion object {
        private fun handleSavedUri(
            k: RedBookShareHandler,
            imageUri: Uri,
        ) {
            // A Uri without a scheme is treated as a failed save and answered with code 2.
            if (StringUtils.hasContent(imageUri.scheme)) {
                k.shareImageAndReply(imageUri)
            } else {
                k.sendResponse(BaseH5ResponseModel(2))
            }
        }

        private fun fetchBitmap(
            imgUrl: String,
            k: RedBookShareHandler,
            emitter: ObservableEmitter<Uri>,
        ) {
            // Runs on the io thread. Observable.create delivers an exception thrown here or in
            // saveBitmapToGallery to onDownloadError.
            val bitmap = BitmapLoader.convertUrl2Bitmap(imgUrl)
            // The emitter is passed on, so any Uri that saveBitmapToGallery emits reaches
            // handleDownloadedUri.
            k.imageSaver.saveBitmapToGallery(k.host, bitmap, emitter)
        }

        private fun handleDownloadedUri(
            k: RedBookShareHandler,
            imageUri: Uri,
        ) {
            k.shareImageAndReply(imageUri)
        }

        private fun onDownloadError(k: RedBookShareHandler, e: Throwable) {
            k.sendResponse(BaseH5ResponseModel(2))
        }
    }
}
