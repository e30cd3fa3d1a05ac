/*
 * Handles the page's share/redBookShare call by sending one image to a single target app through
 * an ACTION_SEND intent. process checks that the app is installed and parses the params. It then
 * routes the image string to one of two paths: an HTTP path that loads a bitmap and saves it to
 * the album on an io thread, or a base64 path handled by WebDownloadHelper. Both paths end in
 * share, which fires the intent and reports to the page through callH5. process returns before
 * that happens, so the page learns the outcome from callH5, not from the return value.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share

import android.content.Intent
import android.net.Uri
import android.webkit.WebView

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import app.web.WebImageSaver
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.RedBookProtocolParamsModel
import com.ixrotix.panda.android.lib.share.base.tool.ToolShareBitmap
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.ToolText

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 小红书分享处理类.
 */
class RedBookShareH5ProtocolService(baseView: IBaseView<*>, webView: WebView, protocolAction: IH5ProtocolAction) :
    WebViewProtocolService(baseView, webView, protocolAction) {

    /**
     * Created on first use and then reused, so the base64 and HTTP paths share one helper
     * instance.
     */
    private val downLoadHelper by lazy {
        WebImageSaver()
    }


    companion object {
        /**
         * Package name used both for the install check and to pin the share intent to that one
         * app.
         */
        private const val RED_BOOK_PAGE_NAME = "com.xingin.xhs"
    }

    override fun getServiceKey(): String {
        return "share/redBookShare"
    }

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        // When the app is missing, the user sees a message and a model is returned directly;
        // callH5 is not called on this path.
        if (!BaseBusinessCommon.checkInstallApp(baseView.activityCtx, RED_BOOK_PAGE_NAME)) {
            baseView.msgBox.showMsg(R.string.un_install_red_book)
            return BaseH5ResponseModel(4)
        }
        val params = ToolJson.json2Object(protocolModel.params, RedBookProtocolParamsModel::class.java)
            ?: run {
                callH5(BaseH5ResponseModel(2))
                return BaseH5ResponseModel(false)
            }

        // http 形式
        when {
            params.imgUrl.startsWith("http") -> {
                processImage4Http(params.imgUrl)
            }
            params.imgUrl.contains(";base64") -> {
                processImage4Base64(params.imgUrl)
            }
            else -> {
                callH5(BaseH5ResponseModel(2))
            }
        }

        return BaseH5ResponseModel(false)
    }

    private fun processImage4Base64(imgUrlBase64: String) {
        downLoadHelper.saveImageAsync(imgUrlBase64, baseView) {
            // A Uri with an empty scheme counts as a failed conversion and is reported instead of
            // shared.
            if (ToolText.isNotEmpty2(it.scheme)) {
                share(it)
            } else {
                callH5(BaseH5ResponseModel(2))
            }
        }
    }

    private fun processImage4Http(imgUrlHttp: String) {
        // subscribeOn applies wherever it sits in the chain, so the bitmap fetch and album write
        // run on the io scheduler while both result callbacks run on the main thread.
        Observable.create<Uri> { emitter ->
            val shareImage = ToolShareBitmap.convertUrl2Bitmap(imgUrlHttp)
            downLoadHelper.saveBitmapToGallery(baseView, shareImage, emitter)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                it.run {
                    share(this)
                }
            }, {
                callH5(BaseH5ResponseModel(2))
            })
    }

    private fun share(shareUri: Uri) {
        share2RedBook(shareUri)
        // Success is reported as soon as the chooser is launched, not when the target app finishes
        // the share.
        callH5(createH5ResponseModel())
    }

    private fun share2RedBook(shareUri: Uri) {
        Intent().run {
            action = Intent.ACTION_SEND
            setPackage(RED_BOOK_PAGE_NAME)
            // NEW_TASK keeps the launch valid even from a non-Activity context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, shareUri)
            // setPackage limits resolution to that one app; the chooser gets a null title, so the
            // system default title is shown.
            baseView.activityCtx.startActivity(Intent.createChooser(this, null))
        }
    }

}
