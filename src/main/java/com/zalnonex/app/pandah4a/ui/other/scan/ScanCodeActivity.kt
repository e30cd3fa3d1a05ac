/*
 * Scans QR codes from the live camera or from a gallery image and sends each decoded text to
 * in-app navigation, short-link resolution, a web page or the view model's parser. The camera only
 * starts after a permission tip and an RxPermissions request, and a granted request builds a
 * CameraScanner that reports back through onScanResults. Each accepted result unbinds the scanner.
 * A dialog confirmation or an empty error from the view model starts it again. The view model's
 * resultLiveData and errorLiveData decide whether to open the pay-result page, follow a deep link
 * or show an error prompt. Stopping the activity sets a flag so the next resume runs the
 * permission flow again.
 */
package com.zalnonex.app.pandah4a.ui.other.scan

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import com.google.zxing.Result
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams
import com.zalnonex.app.pandah4a.base.tool.luban.model.LubanResultData
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.ScanPayQrResultViewParams
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.entity.ScanQrPayResultModel
import com.zalnonex.app.pandah4a.ui.other.dialog.entity.RequestPermissionTipViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.scan.entity.bean.QRCodeBean
import com.zalnonex.app.pandah4a.ui.other.scan.entity.bean.QRCodeDeepLinkBean
import com.zalnonex.app.pandah4a.ui.other.scan.trigger.ScanCodeRedirectionDeepLinkTrigger
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.UriUtils
import com.ixrotix.panda.android.lib.zxing.camera.CameraScanner
import com.ixrotix.panda.android.lib.zxing.camera.config.DefaultCameraConfig
import com.ixrotix.panda.android.lib.zxing.view.ViewfinderView
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import image.compress.ImageCompressor
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.ui.photo.ImagePicker
import app.h5.protocol.H5ProtocolUtils
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import zxing.feedback.ScanCallback
import app.advert.AppStartupHelper
import app.util3.StatusBarUtil
import app.util3.ValidateUtil
import com.zalnonex.app.pandah4a.common.consts.RequestCodeConst

@Route(path = ScanCodeActivity.PATH, extras = 1)
class ScanCodeActivity :
    BaseAnalyticsActivity<DefaultViewParams, ScanCodeViewModel>(),
    ScanCallback {

    /**
     * Stays null until camera permission is granted, and every use goes through ?. so calls made
     * before then do nothing.
     */
    private var cameraScanner: CameraScanner? = null
    /**
     * Set in onStop and cleared in onResume, so the permission and camera setup runs again after
     * the activity comes back to the foreground.
     */
    private var restartCameraOnResume: Boolean = false

    private val viewfinderView: ViewfinderView by lazy { findViewById(ViewIds.vfv_scan_view) }
    private val previewView: PreviewView by lazy { findViewById(ViewIds.pv_show) }
    /**
     * Decodes codes from picked images; CompressCallback runs it on the executor below.
     */
    private val imageProcessor: QrImageScanner by lazy { QrImageScanner() }
    private val permissionHelper: RxPermissions by lazy { RxPermissions(this) }
    /**
     * Single thread for image decoding. It is shut down in onDestroyFirstCall, and
     * CompressCallback checks isShutdown before it submits work.
     */
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    override fun onScanReset() {}

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultActivityStatusBar(this)
        StatusBarUtil.setStatusBarPadding(views.getView(ViewIds.v_scan_view_status_bar))
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.iv_open_gallery, ViewIds.iv_scan_code_back)
        // Double tap toggles the zoom: a ratio of exactly 1f becomes 2f, and any other ratio
        // becomes 1f, including an unknown (null) one. For example, 1.5 goes back to 1.
        viewfinderView.setDoubleTapListener {
            cameraScanner?.let {
                val curScale = cameraScanner?.getCameraInfo()?.zoomState?.value?.zoomRatio
                it.setZoom(if (curScale == 1f) 2f else 1f)
            }
        }

        viewfinderView.setScaleListener {
            cameraScanner?.apply {
                val curScale = getCameraInfo()?.zoomState?.value?.zoomRatio
                // The pinch factor multiplies the current ratio and the result is clamped to 1..2.
                // For example, ratio 1.5 with factor 1.6 gives 2.4, which is clamped to 2. A null
                // ratio gives 1.
                val zoom = (curScale?.times(it) ?: 1f).coerceIn(1f, 2f)
                setZoom(zoom)
            }
        }
    }

    override fun initView(argsBundle: Bundle) {
        requestCameraPermission()
    }

    private fun requestCameraPermission() {
        // The tip text comes from string resources with the app name inserted into the message,
        // and subscribeCameraPermission is passed in as the next step.
        ImagePicker.checkPermissionsOrTip(
            this,
            { subscribeCameraPermission() },
            RequestPermissionTipViewParams(
                getString(StringIds.request_camera_tip_title),
                getString(StringIds.request_camera_tip_value, getString(StringIds.app_name)),
                getString(StringIds.request_camera_btn_value),
            ),
            Manifest.permission.CAMERA,
        )
    }

    private fun subscribeCameraPermission() {
        // AutoDispose ends the subscription at ON_DESTROY, so a late permission result never
        // reaches a destroyed activity.
        permissionHelper.requestEach(Manifest.permission.CAMERA)
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider
                        .from(this, Lifecycle.Event.ON_DESTROY),
                ),
            )
            .subscribe { onCameraPermissionResult(it) }
    }

    /**
     * There are three outcomes. Granted builds and starts a new scanner. Denied while a rationale
     * can still be shown sends the user to the home tab. Denied without a rationale shows a dialog
     * that offers the settings screen.
     */
    private fun onCameraPermissionResult(permission: Permission) {
        when {
            permission.granted -> {
                cameraScanner = CameraScanner(this, previewView)
                // setResultListener(this) routes decoded frames to onScanResults.
                cameraScanner?.setCameraConfig(createCameraConfig())?.setResultListener(this)?.start()
            }
            permission.shouldShowRequestPermissionRationale -> AppStartupHelper.goHomeTabFirst(this)
            else -> {
                // 拒绝授权，弹窗提示
                showPermissionDialog(StringIds.open_camera_permission_tips, true)
            }
        }
    }

    private fun showPermissionDialog(@StringRes contentRes: Int, openSettings: Boolean) {
        navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams().apply {
                contentStrRes = contentRes
                negativeBtnTextRes = StringIds.cancel
                positiveBtnTextRes = StringIds.to_setting
            },
        ) { _, resultCode, _ ->
            when (resultCode) {
                // Result code 2052 opens this app's system settings page.
                2052 -> {
                    PhoneUtils.openAppSettings(this)
                }
            }

            // This runs after any dialog result, not only 2052. Because the only caller passes
            // true, the user always leaves for the home tab.
            if (openSettings) {
                AppStartupHelper.goHomeTabFirst(this)
            }
        }
    }

    private fun createCameraConfig(): DefaultCameraConfig {
        return DefaultCameraConfig(this).apply {
            enablePlayBeep(false)
                .enableVibrate(false)
        }
    }

    override fun onScanResults(resultArray: Array<Result>): Boolean {
        // Only the first decoded result is used, and an empty array returns false without touching
        // the camera.
        val result = resultArray.firstOrNull() ?: return false

        // The camera is unbound before the result is routed, so no further frames are reported
        // while navigation or parsing is under way.
        cameraScanner?.unbind()

        when {
            // The checks run in order: app protocol links first, then http links, then any other
            // text goes to the view model's parser.
            H5ProtocolUtils.isLegalProtocol(result.text) -> {
                handleDeepLink(QRCodeDeepLinkBean().apply { deepLink = result.text })
            }
            ValidateUtil.isHttpLink(result.text) -> handleUrlResult(result)
            else -> viewModel.parseQrCode(result.text)
        }
        return true
    }

    private fun handleDeepLink(qrCodeDeepLinkBean: QRCodeDeepLinkBean) {
        // The protocol is checked again because deep links also arrive from short-url resolution
        // and from type-1 server results, and those may not use the app protocol.
        if (H5ProtocolUtils.isLegalProtocol(qrCodeDeepLinkBean.deepLink)) {
            // 端内跳转
            navi.sendTrigger(ScanCodeRedirectionDeepLinkTrigger(qrCodeDeepLinkBean.deepLink))
        } else {
            cameraScanner?.unbind()
            // The camera stays stopped until the prompt returns result code 2052.
            showPromptDialog(getString(StringIds.not_support_link))
        }
    }

    private fun handleUrlResult(result: Result) {
        if (isShortLink(result.text)) {
            // 短链处理
            val res = StringUtils.split(result.text, "?")
            res?.let {
                if (res.size > 1) {
                    // Each deeplink emitted by the returned LiveData goes through handleDeepLink
                    // and its protocol check.
                    viewModel.resolveShortUrl(it[0]).observe(this) { deeplink ->
                        handleDeepLink(
                            QRCodeDeepLinkBean()
                                .apply { this.deepLink = deeplink },
                        )
                    }
                }
            }
        } else {
            // Http links tagged source=newQrCode are parsed by the view model, and any other http
            // link opens in the scan web view.
            if (isNewQrCode(result.text)) {
                viewModel.parseQrCode(result.text)
            } else {
                navi.sendTrigger(
                    ActivityRedirectionTrigger(
                        "/app/ui/other/scan/webview/ScanCodeWebViewActivity",
                        WebViewViewParams(result.text),
                    ),
                )
            }
        }
    }

    private fun isNewQrCode(url: String): Boolean {
        // This needs an exact, case-sensitive match on the source query value.
        return UriUtils.getQueryParamValue(url, "source") == "newQrCode"
    }

    private fun isShortLink(url: String): Boolean {
        val shortFlag = UriUtils.getQueryParamValue(url, "short")
        // The short parameter must be present and parse to 1, so short=0 or a missing parameter
        // opens the link normally.
        return StringUtils.hasContent(shortFlag) && NumberUtils.parseInt(shortFlag) == 1
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_scan_code
    }

    protected override fun getViewModelClass(): Class<ScanCodeViewModel> {
        return ScanCodeViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // Server-parsed results are dispatched by type in processRequestScanResult.
        viewModel.resultLiveData.observe(this) {
            processRequestScanResult(it)
        }
        viewModel.errorLiveData.observe(this) {
            // An error with text stops the camera and shows the message. An error without text
            // just restarts scanning with no prompt.
            if (StringUtils.hasContent(it)) {
                cameraScanner?.unbind()
                showPromptDialog(it)
            } else {
                cameraScanner?.start()
            }
        }
    }

    private fun showPromptDialog(content: String) {
        navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams().apply {
                this.content = content
            },
        ) { _, resultCode, _ ->
            when (resultCode) {
                // Only result code 2052 resumes scanning, so any other dialog result leaves the
                // camera unbound.
                2052 -> {
                    cameraScanner?.start()
                }
            }
        }
    }

    private fun processRequestScanResult(scanResult: QRCodeBean) {
        // Types 2 and 3 open the pay result page and type 1 is a deep link. Any other type does
        // nothing. If the JSON in data does not parse, that branch is skipped as well.
        when (scanResult.type) {
            2, 3 -> {
                JsonUtils.fromJson(scanResult.data, ScanQrPayResultModel::class.java)
                    ?.apply {
                        // The payload gets the view model's currentQrCode and qrType is copied
                        // from the server result before the page opens.
                        payload = viewModel.currentQrCode
                        qrType = scanResult.type
                        navigateToPayResult(this, scanResult)
                    }
            }
            1 -> {
                JsonUtils.fromJson(scanResult.data, QRCodeDeepLinkBean::class.java)
                    ?.let {
                        handleDeepLink(it)
                    }
            }
            else -> { /* noop */ }
        }
    }

    private fun navigateToPayResult(scanQrPayResultModel: ScanQrPayResultModel, scanResult: QRCodeBean) {
        navi.openPageWithParams(
            "/app/ui/account/balance/qrcode/scan/ScanPayQrResultActivity",
            ScanPayQrResultViewParams(scanQrPayResultModel),
        )
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_scan_code_back -> processBack()
            // The gallery pick returns through onActivityResultInner under the same SYSTEM_IMAGE
            // request code.
            ViewIds.iv_open_gallery -> PhoneUtils.openGallery(this, RequestCodeConst.SYSTEM_IMAGE)
        }
    }

    override fun getScreenName(): String {
        return "二维码扫描"
    }

    override fun getViewCode(): Int {
        return 20172
    }

    protected override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Only a successful pick with the SYSTEM_IMAGE request code is handled, so a cancelled
        // pick is ignored.
        if (resultModel.isRequestCode(RequestCodeConst.SYSTEM_IMAGE) && resultModel.resultCode == Activity.RESULT_OK) {
            ImagePicker.getResultUri(resultModel.resultIntent)?.let(::compressPickedImage)
        }
    }

    private fun compressPickedImage(uri: Uri) {
        // The picked image is compressed before decoding, and the compressed file arrives in
        // CompressCallback.onSuccess.
        ImageCompressor.newInstance()
            .setListener(CompressCallback(this))
            .startWithUris(uri)
    }

    override fun onDestroyFirstCall() {
        // shutdownNow interrupts a decode that is running and makes later isShutdown checks stop
        // new submissions.
        executor.shutdownNow()
    }

    override fun onResume() {
        super.onResume()
        // Coming back after onStop, for example from the settings page or the web view, repeats
        // the permission request and rebuilds the scanner when it is granted.
        if (restartCameraOnResume) {
            restartCameraOnResume = false
            requestCameraPermission()
        }
    }

    override fun onStop() {
        super.onStop()
        restartCameraOnResume = true
    }

    companion object {
        const val PATH = "/app/ui/other/scan/ScanCodeActivity"

        /**
         * Holds the activity only through a WeakReference so a pending compression does not keep
         * it alive. onSuccess returns silently once the activity is gone.
         */
        class CompressCallback(owner: ScanCodeActivity) : ImageCompressor.SimpleListener() {
            private val activityRef = WeakReference(owner)

            override fun onSuccess(data: LubanResultData) {
                val activity = activityRef.get() ?: return
                val dispatcher = activity.executor ?: return
                // The activity may already be destroyed, and then submitting work would be
                // rejected.
                if (dispatcher.isShutdown) return
                dispatcher.execute {
                    // Decoding runs on the executor thread with the compressed file's path and the
                    // view model, and it is given a lambda that opens the no-code prompt.
                    activity.imageProcessor.scanFromFile(data.afterFile.path, activity.viewModel) {
                        activity.showNoCodeDialog()
                    }
                }
            }
        }

        /**
         * Written as an extension so the nested callback can use the activity's navi to show the
         * prompt.
         */
        private fun ScanCodeActivity.showNoCodeDialog() {
            navi.openDialog(
                "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                PromptDialogViewParams().apply {
                    contentStrRes = StringIds.no_code_in_pic
                },
            )
        }
    }
}
