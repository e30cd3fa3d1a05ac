/*
 * Shows a store's merchant details in English (name, address, distance, delivery method, service
 * phone, today's and weekly hours, special dates) and lets the user open a map, copy the address,
 * call the store or expand the weekly hours. bindData observes the view model's merchant LiveData,
 * asks it to fetch data for the shop id in the view params, and sends a browse event at once. Each
 * delivered value is drawn by bindMerchantInfo. The click handlers read the latest LiveData value
 * and return early when nothing has arrived yet. Analytics parameters come from
 * viewParams.baseInfo through the companion helpers.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.merchant

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.other.business.PriceFormatUtil
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.EnStoreMerchantViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MerchantInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.map.entity.StoreLocationMapViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.ResourceIds as ColorRes
import app.resources3.ViewIds as IdRes
import app.resources3.LayoutIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import analytics.EventParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.helper.StoreMerchantHelper as StoreInfoHelper

/**
 * PATH is the route string that navigation uses to open this screen.
 */
@Route(path = EnStoreMerchantActivity.PATH, extras = 1)
class EnStoreMerchantActivity :
    BaseAnalyticsActivity<EnStoreMerchantViewParams, EnStoreMerchantViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/english/merchant/EnStoreMerchantActivity"

        /**
         * Dials the phone number from the bean captured when the dialog was shown, not the current
         * LiveData value, and then sends contact_dial. Any other result code, such as a cancel,
         * does nothing.
         */
        @JvmStatic
        private fun onCallDialogResult(
            activity: EnStoreMerchantActivity,
            bean: MerchantInfoDataBean,
            requestKey: Int,
            resultCode: Int,
            data: Intent?
        ) {
            // 102: the call button of the prompt dialog was pressed
            if (resultCode == 102) {
                PhoneUtils.dial(activity, bean.servicePhone)
                activity.trackEvent("contact_dial")
            }
        }

        /**
         * Fills one shop_browse event in a single put chain. s is null when deliveryType is 2, so
         * delivery_type is then put as null.
         */
        @JvmStatic
        private fun addShopBrowseParams(
            storeInfo: StoreDetailInfoBean,
            state: String,
            deliveryPrice: String,
            startSendMoney: String,
            s: String?,
            pickUpStr: String,
            params: EventParams
        ) {
            params.put("merchant_id", storeInfo.shopId).put("merchant_name_En", storeInfo.shopName)
                .put("operating_state", state).put("shipping_fee", deliveryPrice).put("seeding_fee", startSendMoney)
                .put("delivery_time_estimated", storeInfo.predictDeliveryTime).put("delivery_type", s)
                .put("pickup_available", pickUpStr)
        }

        /**
         * Shared by every trackEvent call. copy_success is added only when value is true, and only
         * copyAddress passes true.
         */
        @JvmStatic
        private fun addCopyParams(storeInfo: StoreDetailInfoBean, value: Boolean, params: EventParams) {
            params.put("merchant_id", storeInfo.shopId).put("merchant_name_En", storeInfo.shopName)
            if (value) {
                params.put("copy_success", true)
            }
        }
    }

    /**
     * The helper is created on first use, which is the first bind or the first call of
     * getOpenTimeText.
     */
    private val formatter by lazy { StoreInfoHelper() }

    override fun getViewModelClass(): Class<EnStoreMerchantViewModel> {
        return EnStoreMerchantViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_en_store_merchant
    }

    override fun getViewCode(): Int {
        return 20072
    }

    override fun getScreenName(): String {
        return "店铺信息页"
    }

    /**
     * The browse event depends only on the view params, so it is sent without waiting for the
     * fetch to return.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.merchantInfoLiveData.observe(this) { bean -> bindMerchantInfo(bean) }
        viewModel.fetchMerchantInfo(viewParams.baseInfo.shopId)
        trackShopBrowse()
    }

    override fun initListener(argsBundle: Bundle) {
        // These four views are the only ones whose clicks reach onViewClick.
        views.setOnClickListener(
            IdRes.iv_en_store_merchant_discovery,
            IdRes.tv_en_store_merchant_copy_address,
            IdRes.cl_en_store_merchant_phone,
            IdRes.cl_en_store_merchant_open
        )
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            IdRes.iv_en_store_merchant_discovery -> openMap()
            IdRes.tv_en_store_merchant_copy_address -> copyAddress()
            IdRes.cl_en_store_merchant_phone -> showCallDialog()
            IdRes.cl_en_store_merchant_open -> toggleOpenWeek()
        }
    }

    /**
     * With no data yet this returns before showing any dialog. The dialog text is the tip string
     * followed directly by the phone number.
     */
    private fun showCallDialog() {
        val bean = viewModel.merchantInfoLiveData.value ?: return
        navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContent(getString(StringIds.store_merchant_call_service_phone_tip) + bean.servicePhone)
                .setNegativeBtnTextRes(StringIds.cancel)
                .setPositiveBtnTextRes(StringIds.call)
                .setIsHighLightBtn(1)
        ) { requestKey: Int, resultCode: Int, data: Intent? ->
            onCallDialogResult(
                this,
                bean,
                requestKey,
                resultCode,
                data
            )
        }
    }

    /**
     * Copies only shopAddress.address as plain text under the localized address label. If the bean
     * or its address is missing, no toast is shown and no event is sent.
     */
    private fun copyAddress() {
        val bean = viewModel.merchantInfoLiveData.value ?: return
        val address = bean.shopAddress ?: return

        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData =
            ClipData.newPlainText(getString(StringIds.address), address.address)
        clipboard.setPrimaryClip(clip)

        msgBox.showToast(StringIds.en_copy_shop_address_toast)
        trackEvent("address_copied", true)
    }

    /**
     * The name comes from the view params rather than the fetched bean. The phone row is hidden
     * when servicePhone is empty, so showCallDialog is reachable only when a number exists.
     */
    @SuppressLint("SetTextI18n")
    private fun bindMerchantInfo(bean: MerchantInfoDataBean) {
        views.setText(IdRes.tv_en_store_merchant_name, viewParams.baseInfo?.shopName)
        views.setText(IdRes.tv_en_store_merchant_address, bean.shopAddress?.address)

        showDistance(bean)

        views.setText(
            IdRes.tv_en_store_merchant_deliver_info,
            formatter.getDeliveryMethodShowInfoByEn(activityCtx, viewParams.baseInfo.deliveryType, viewParams.baseInfo.isUserPack)
        )

        val showServicePhone = StringUtils.isNotEmpty(bean.servicePhone)
        views.setVisible(showServicePhone, IdRes.cl_en_store_merchant_phone)

        bindOpenTime(bean)
    }

    /**
     * Distance text is set only when non-empty; otherwise the view is hidden.
     */
    private fun showDistance(bean: MerchantInfoDataBean) {
        if (StringUtils.isNotEmpty(bean.shopAddress?.distanceStr)) {
            views.setText(IdRes.tv_en_store_merchant_distance, bean.shopAddress?.distanceStr)
        } else {
            views.setVisible(false, IdRes.tv_en_store_merchant_distance)
        }
    }

    /**
     * Fills the today line, the weekly container and the special-date row from one merchant bean.
     */
    private fun bindOpenTime(bean: MerchantInfoDataBean) {
        views.setText(IdRes.tv_en_store_merchant_open_today_info, getOpenTimeText(bean))

        // Weekly rows are added to the container only when the list is non-null. They use grey
        // text and a space separator.
        bean.weekOperateTimeList?.apply {
            formatter.addItemBusinessHour2Container(
                views.findView(IdRes.ll_en_store_merchant_open_week_container) as LinearLayout,
                this,
                ColorRes.c_666666,
                " "
            )
        }
        // The arrow is shown and the row is clickable only when the weekly list has items, so
        // toggleOpenWeek cannot open an empty container.
        views.setVisible(
            CollectionUtils.isNotEmpty(bean.weekOperateTimeList),
            IdRes.iv_en_store_merchant_open
        )
        views.setEnabled(
            IdRes.cl_en_store_merchant_open,
            CollectionUtils.isNotEmpty(bean.weekOperateTimeList)
        )

        // The whole special-date row is hidden when the helper returns an empty string.
        val specialOpen = formatter.getSpecialDateShowInfo(activityCtx, bean.specialOperateTimeList)
        views.setVisible(StringUtils.isNotEmpty(specialOpen), IdRes.cl_en_store_merchant_special)
        views.setText(IdRes.tv_en_store_merchant_special_info, specialOpen)
    }

    /**
     * With no times for today, the text falls back to shop status: 0 gives the opening string and
     * any other value, such as 1, gives closed. Otherwise the result is the localized "today"
     * string, a space, and the formatted times.
     */
    private fun getOpenTimeText(bean: MerchantInfoDataBean): String {
        return if (bean.operateTimeList.isNullOrEmpty()) {
            getString(if (viewParams.baseInfo.shopStatus == 0) StringIds.en_merchant_opening else StringIds.en_merchant_closed)
        } else {
            getString(StringIds.en_today) + " " + formatter.getOperationTimeStr(bean.operateTimeList, " ")
        }
    }

    /**
     * Only flips the expanded state: collapsed hides the container with the arrow at 0°, expanded
     * shows it with the arrow turned to 180°.
     */
    private fun toggleOpenWeek() {
        val bean = viewModel.merchantInfoLiveData.value ?: return

        val arrowView = views.findView(IdRes.iv_en_store_merchant_open) as ImageView
        val container = views.findView(IdRes.ll_en_store_merchant_open_week_container) as LinearLayout
        if (container.visibility == View.VISIBLE) {
            ViewUtils.gone(container)
            arrowView.rotation = 0F
        } else {
            ViewUtils.visible(container)
            arrowView.rotation = 180F
        }
    }

    /**
     * Sends the map screen the longitude, the latitude and the shop logo, then records map_browse.
     * Without an address, neither happens.
     */
    private fun openMap() {
        val bean = viewModel.merchantInfoLiveData.value ?: return
        val address = bean.shopAddress ?: return
        navi.navigate(
            "/app/ui/sale/store/detail/merchant/map/StoreLocationMapActivity", StoreLocationMapViewParams(
                address.longitude, address.latitude, viewParams.baseInfo.shopLogo
            )
        )
        trackEvent("map_browse")
    }

    /**
     * Status 0 is reported as open and any other status as closed. Prices go through parsePrice.
     * Pickup counts as supported only when isUserPack is exactly 1.
     */
    private fun trackShopBrowse() {
        val baseInfo = viewParams.baseInfo ?: return
        val state = if (baseInfo.shopStatus == 0) "营业" else "打烊"
        val deliveryPrice = PriceFormatUtil.parsePrice(baseInfo.deliveryPrice)
        val startSendMoney = PriceFormatUtil.parsePrice(baseInfo.startSendMoney)
        val deliveryTypeStr = getDeliveryTypeText(baseInfo.deliveryType)
        val pickUpStr = if (viewParams.baseInfo.isUserPack == 1) "支持" else "不支持"
        analy.sendEvent("shop_browse") { params: EventParams ->
            addShopBrowseParams(
                baseInfo,
                state,
                deliveryPrice,
                startSendMoney,
                deliveryTypeStr,
                pickUpStr,
                params
            )
        }
    }

    /**
     * 1 maps to platform delivery and 2 maps to null. Any other value, for example 0 or 3, is
     * reported as merchant delivery.
     */
    private fun getDeliveryTypeText(deliveryType: Int): String? {
        return when (deliveryType) {
            1 -> "Panda配送"
            2 -> null
            else -> "商家配送"
        }
    }

    /**
     * Every event sent through here carries merchant_id and merchant_name_En. Nothing is sent when
     * baseInfo is null.
     */
    private fun trackEvent(eventName: String, value: Boolean = false) {
        val baseInfo = viewParams.baseInfo ?: return
        analy.sendEvent(eventName) { params: EventParams -> addCopyParams(baseInfo, value, params) }
    }
}
