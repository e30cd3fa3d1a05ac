/*
 * Shows a group-service project detail page: name, price, images, an HTML description in a WebView
 * sized to fit its content, and store info with call and map actions. bindData asks the view model
 * to load the detail and observes detailLiveData, and showContent fills the views from each value
 * it delivers. When a page finishes loading, the WebView client injects a script that keeps link
 * clicks in the same frame, then runs a second script that reports the content height. That height
 * is parsed, converted to pixels and posted back as the WebView's fixed layout height. The bottom
 * button logs an analytics event and dials the store, and the address text opens the map page.
 */
package com.zalnonex.app.pandah4a.ui.group.services.detail

import app.analytics.params.MapBuilder
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.group.services.detail.entity.GroupServiceProjectDetailDataBean
import com.zalnonex.app.pandah4a.ui.group.services.detail.entity.GroupServiceProjectDetailViewParams
import com.zalnonex.app.pandah4a.ui.group.services.detail.entity.GroupServiceProjectStoreBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map.entity.VoucherShopNavViewParams
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.util3.ImageLoadUtils
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import org.json.JSONObject
import org.json.JSONTokener
import transform.ResizeTransformation
import app.web2.SslWebViewClient
import transform.RoundedCornersTransform
import com.alibaba.android.arouter.facade.annotation.Route

@Route(extras = 1, path = GroupServiceProjectDetailActivity.PATH)
class GroupServiceProjectDetailActivity :
    BaseAnalyticsActivity<GroupServiceProjectDetailViewParams?, GroupServiceProjectDetailViewModel>() {

    companion object {
        const val PATH = "/app/ui/group/services/detail/GroupServiceProjectDetailActivity"
    }

    /**
     * Prepares the WebView before content arrives: a nonzero starting height, JavaScript-enabled
     * settings, and the page and chrome clients.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(argsBundle: Bundle) {
        // 页面初始化
        ensureWebViewMinHeight()
        configureWebSettings()
        setupWebViewClient()
        setupWebChromeClient()
    }

    /**
     * A height of zero or less also covers MATCH_PARENT (-1) and WRAP_CONTENT (-2), so either is
     * replaced by a fixed 1 dp. Once setWebViewHeight has stored a positive height, later calls
     * change nothing.
     */
    private fun ensureWebViewMinHeight() {
        val minLoadingHeight = DisplayUtils.dpToPx(1f)
        if (binding.wvContent.layoutParams.height <= 0) {
            binding.wvContent.layoutParams = binding.wvContent.layoutParams.apply {
                height = minLoadingHeight
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings() {
        binding.wvContent.apply {
            isHorizontalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            settings.apply {
                loadsImagesAutomatically = true
                blockNetworkImage = false
                // JavaScript must stay on because both interceptLinks and measureContentHeight run
                // through evaluateJavascript.
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = false
                loadWithOverviewMode = false
            }
        }
    }

    private fun setupWebViewClient() {
        binding.wvContent.webViewClient = object : SslWebViewClient(this@GroupServiceProjectDetailActivity) {
            // Height is measured once right away and again after 800 ms, so content that grows
            // after the page-finished event, such as late images, still ends up in the final
            // height.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.wvContent.settings.blockNetworkImage = false
                interceptLinks()
                measureContentHeight()
                binding.wvContent.postDelayed({ measureContentHeight() }, 800)
            }

            // Any non-empty URL, including clicks rewritten by interceptLinks, goes to
            // openExternalUrl. Returning true stops the WebView from loading it, and returning
            // false lets the WebView load it itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString().orEmpty()
                if (url.isEmpty()) {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                return openExternalUrl(url)
            }

            // Same routing for the older String-based callback, which is used on platforms that do
            // not call the WebResourceRequest overload.
            @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val targetUrl = url.orEmpty()
                if (targetUrl.isEmpty()) {
                    return super.shouldOverrideUrlLoading(view, url)
                }
                return openExternalUrl(targetUrl)
            }
        }
    }

    private fun setupWebChromeClient() {
        binding.wvContent.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Clears image blocking once loading reaches 100%, in case it was switched on
                // anywhere else.
                if (newProgress >= 100) {
                    binding.wvContent.settings.blockNetworkImage = false
                }
            }
        }
    }

    /**
     * Makes every anchor navigate the current frame through location.href. A link with
     * target="_blank" then also reaches shouldOverrideUrlLoading and is opened outside the
     * WebView. The script returns the anchor count, which ignoreResult discards.
     */
    private fun interceptLinks() {
        val script = """
            (function() {
                var anchors = Array.prototype.slice.call(document.querySelectorAll('a[href]'));
                anchors.forEach(function(anchor) {
                    anchor.setAttribute('target', '_self');
                    anchor.onclick = function(event) {
                        event.preventDefault();
                        event.stopPropagation();
                        window.location.href = anchor.href;
                        return false;
                    };
                });
                return anchors.length;
            })();
        """.trimIndent()
        binding.wvContent.evaluateJavascript(script) { ignoreResult(it) }
    }

    private fun ignoreResult(@Suppress("UNUSED_PARAMETER") value: String?) {}

    private fun loadHtmlContent(content: String) {
        ensureWebViewMinHeight()
        // The fragment is wrapped in a full document, and a null base URL is passed, so no origin
        // is given for relative links.
        binding.wvContent.loadDataWithBaseURL(null, wrapHtml(content), "text/html", "utf-8", null)
    }

    private fun wrapHtml(content: String): String {
        // The viewport meta and CSS keep the content to device width: long words wrap, and images,
        // tables, iframes and videos shrink to 100% width with auto height. Horizontal scrolling
        // never has to happen.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html,body{width:100%;max-width:100%;margin:0;padding:0;overflow-x:hidden;word-break:break-word;overflow-wrap:break-word;}*{box-sizing:border-box;max-width:100%;word-break:break-word;overflow-wrap:break-word;}img,table,iframe,video{max-width:100% !important;height:auto !important;}a{word-break:break-all;}</style></head><body>" +
            content + "</body></html>"
    }

    private fun openShopNavigation() {
        // Returns without doing anything if no detail has loaded yet or the store info is null.
        // Coordinates are passed on as strings.
        val detail = viewModel.detailLiveData.value ?: return
        val shopInfo = detail.shopInfo ?: return
        val params = VoucherShopNavViewParams().apply {
            voucherShopInfo = VoucherShopInfoBean().apply {
                latitude = shopInfo.latitude.toString()
                longitude = shopInfo.longitude.toString()
                address = shopInfo.address
                shopName = shopInfo.shopName
            }
        }
        navi.openPageWithParams("/app/ui/sale/voucher/detail/map/VoucherShopNavActivity", params)
    }

    private fun openExternalUrl(url: String): Boolean {
        // Any exception thrown while opening the link shows a network-error toast and returns
        // false.
        return runCatching {
            PhoneUtils.openLink(this, url)
            true
        }.getOrElse {
            msgBox.showToast(R.string.net_error_please_try_later)
            false
        }
    }

    private fun measureContentHeight() {
        // The script returns a JSON string in CSS pixels. maxHeight is the largest of six scroll,
        // offset and client heights. If all six are 0 and the page has exactly one image with a
        // known natural size, it uses renderWidth * naturalHeight / naturalWidth instead. For
        // example, 360 * 2160 / 1080 gives 720.
        val script = """
            (function() {
                var doc = document.documentElement || {};
                var body = document.body || {};
                var imgs = Array.prototype.slice.call(document.images || []).map(function(img, index) {
                    return {
                        index: index,
                        src: img.currentSrc || img.src || '',
                        width: img.width || 0,
                        height: img.height || 0,
                        complete: !!img.complete,
                        naturalWidth: img.naturalWidth || 0,
                        naturalHeight: img.naturalHeight || 0
                    };
                });
                var docClientWidth = doc.clientWidth || 0;
                var bodyClientWidth = body.clientWidth || 0;
                var renderWidth = Math.max(docClientWidth, bodyClientWidth);
                var maxHeight = Math.max(
                    doc.scrollHeight || 0,
                    body.scrollHeight || 0,
                    doc.offsetHeight || 0,
                    body.offsetHeight || 0,
                    doc.clientHeight || 0,
                    body.clientHeight || 0
                );
                var fallbackImageHeight = 0;
                if (maxHeight <= 0 && imgs.length === 1 && renderWidth > 0 && (imgs[0].naturalWidth || 0) > 0) {
                    fallbackImageHeight = Math.round(renderWidth * imgs[0].naturalHeight / imgs[0].naturalWidth);
                    maxHeight = fallbackImageHeight;
                }
                return JSON.stringify({
                    maxHeight: maxHeight,
                    imageCount: imgs.length,
                    images: imgs
                });
            })();
        """.trimIndent()
        binding.wvContent.evaluateJavascript(script) { result ->
            applyContentHeight(parseContentHeight(result))
        }
    }

    /**
     * evaluateJavascript delivers the result JSON-encoded, so the string from JSON.stringify
     * arrives quoted. JSONTokener.nextValue unquotes it into raw JSON text. A maxHeight of 720 CSS
     * px at density 3 becomes 2160 px. If that is 0, a single image is scaled to the view's pixel
     * width: 1080 * 2160 / 1080 gives 2160. Any parse error yields 0.
     */
    private fun parseContentHeight(result: String?): Int {
        if (result.isNullOrBlank() || result == "null") {
            return 0
        }
        return runCatching {
            // The returns inside runCatching leave parseContentHeight directly, because
            // runCatching is inline.
            val jsonText = JSONTokener(result).nextValue() as? String ?: return 0
            val json = JSONObject(jsonText)
            val maxHeight = (json.optInt("maxHeight") * resources.displayMetrics.density).toInt()
            if (maxHeight > 0) return maxHeight
            val images = json.optJSONArray("images") ?: return 0
            val firstImage = images.optJSONObject(0)
            val naturalWidth = firstImage?.optInt("naturalWidth") ?: 0
            val naturalHeight = firstImage?.optInt("naturalHeight") ?: 0
            val contentWidth = binding.wvContent.width
            if (images.length() != 1 || contentWidth <= 0 || naturalWidth <= 0 || naturalHeight <= 0) {
                return 0
            }
            contentWidth * naturalHeight / naturalWidth
        }.getOrDefault(0)
    }

    private fun applyContentHeight(contentHeight: Int) {
        // Posting defers the layout change to a later message on the view's queue instead of
        // applying it inside the script callback.
        binding.wvContent.post { setWebViewHeight(contentHeight) }
    }

    // Falls back to the WebView's own content height when the script measured nothing
    private fun setWebViewHeight(contentHeight: Int) {
        var targetHeight = contentHeight
        if (targetHeight <= 0) {
            // WebView.contentHeight is in CSS pixels, so 500 at density 2 gives 1000 px.
            targetHeight = (binding.wvContent.contentHeight * resources.displayMetrics.density).toInt()
        }
        // A zero result leaves the current height untouched, and an unchanged height skips
        // reassigning layoutParams and the relayout it would cause.
        if (targetHeight > 0 && binding.wvContent.layoutParams.height != targetHeight) {
            binding.wvContent.layoutParams = binding.wvContent.layoutParams.apply {
                height = targetHeight
            }
        }
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun getScreenName(): String {
        // Screen name reported by the analytics base class.
        return "团购项目详情页"
    }

    override fun getViewCode(): Int {
        return 20133
    }

    override fun getViewModelClass(): Class<GroupServiceProjectDetailViewModel> {
        return GroupServiceProjectDetailViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // Observing after requesting the load loses nothing, because LiveData hands its latest
        // value to a newly active observer.
        viewModel.loadDetail()
        viewModel.detailLiveData.observe(this, ::showContent)
    }

    override fun onViewClick(view: View) {
        if (view.id == R.id.tv_bottom_btn) {
            // Does nothing until a detail has loaded. The event is logged before the dialer is
            // opened with the store's service phone.
            viewModel.detailLiveData.value?.let { detail ->
                analy.trackEvent("vouchers_element_click") {
                    fillContactClickEvent(detail, it)
                }
                PhoneUtils.callPhone(this, detail.shopInfo.servicePhone)
            } ?: return
        } else if (view.id == R.id.tv_store_address) {
            openShopNavigation()
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // Both views send their clicks to onViewClick, which tells them apart by id.
        views.setOnClick(
            binding.tvBottomBtn,
            binding.tvStoreAddress
        )
    }

    private fun showContent(detail: GroupServiceProjectDetailDataBean) {
        binding.tvName.text = detail.serviceName
        // The price view is hidden when the price is not above 0, though its text is still set.
        val hasPrice = DoubleUtils.isGreaterThan(detail.servicePrice, 0.0)
        ViewUtils.setVisible(hasPrice, binding.tvPrice)
        binding.tvPrice.text = PriceFormatter.buildSimplePriceSpan(
            detail.currency,
            PriceFormatter.formatPrice(detail.servicePrice),
            12,
            24
        )
        // The cover image is center-cropped, rounded by 6 dp, and then resized, with the
        // transforms applied in the listed order.
        ImageLoader.getIns()
            .with(this)
            .load(detail.serviceImg)
            .transforms(
                CenterCrop(),
                RoundedCornersTransform(DisplayUtils.dpToPx(6f), 0),
                ResizeTransformation(250)
            )
            .into(binding.ivTopBg)
        ImageLoadUtils.loadPlaceholder(this, binding.ivIcon, detail.serviceImg, AppStartupHelper.getDefaultImageRes(2), 6)
        // Each new detail value reloads the HTML, which starts another page-finished measurement
        // pass.
        loadHtmlContent(detail.serviceDetail)
        showStoreInfo(detail.shopInfo)
    }

    private fun showStoreInfo(storeInfo: GroupServiceProjectStoreBean) {
        binding.tvStoreAddress.text = storeInfo.address
        binding.tvStoreName.text = storeInfo.shopName
        ImageLoadUtils.loadPlaceholder(this, binding.ivStoreIcon, storeInfo.shopImg, AppStartupHelper.getDefaultImageRes(1), 4)
        // The bottom group holding the call button shows only when a service phone is present, so
        // the button cannot be tapped without a number.
        ViewUtils.setVisible(StringUtils.hasContent(storeInfo.servicePhone), binding.gBottom)
    }

    private fun fillContactClickEvent(detail: GroupServiceProjectDetailDataBean, data: MapBuilder<String, Any>) {
        // Fills the analytics map for the contact button click, tagging the merchant by the
        // store's shopId.
        data
            .put("element_content", "项目详情页立即联系按钮点击")
            .put("advertisement_store", "是")
            .put("merchant_id", detail.shopInfo.shopId)
    }
}
