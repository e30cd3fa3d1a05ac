package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.merchant

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.EnStoreMerchantViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MerchantInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.helper.StoreMerchantHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.map.entity.StoreLocationMapViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * The English store's merchant sheet: name, address (copy, map), delivery methods, service phone,
 * today's hours with the week list behind the arrow, special hours and the alcohol licence number,
 * from the shop's merchant info (the same content as the English merchant page).
 */
@Route(path = EnStoreMerchantDialogFragment.PATH)
class EnStoreMerchantDialogFragment :
    BaseMvvmBottomSheetDialogFragment<EnStoreMerchantViewParams, EnStoreMerchantViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/english/merchant/EnStoreMerchantDialogFragment"
    }

    private val merchantHelper by lazy { StoreMerchantHelper() }

    override fun getViewModelClass(): Class<EnStoreMerchantViewModel> {
        return EnStoreMerchantViewModel::class.java
    }

    override fun getScreenName(): String {
        return "店铺信息页"
    }

    override fun createContentView(): NestedScrollView {
        return holder.root
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            ViewIds.iv_close,
            ViewIds.iv_address_copy,
            ViewIds.v_store_map,
            ViewIds.cl_phone,
            ViewIds.cl_business
        )
    }

    override fun bindData(argsBundle: Bundle) {
        tvName.text = viewParams.baseInfo?.shopName
        viewModel.merchantInfoLiveData.observe(this) { bindMerchantInfo(it) }
        viewParams.baseInfo?.let { viewModel.fetchMerchantInfo(it.shopId) }
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(EnStoreMerchantDialogFragment::class.java, view)
        when (view.id) {
            ViewIds.iv_close -> dismiss()
            ViewIds.iv_address_copy -> copyAddress()
            ViewIds.v_store_map -> openMap()
            ViewIds.cl_phone -> dialServicePhone()
            ViewIds.cl_business -> toggleOpenWeek()
        }
    }

    private fun bindMerchantInfo(bean: MerchantInfoDataBean) {
        tvAddress.text = bean.shopAddress?.address
        // The map row needs coordinates, so it goes with the address.
        ViewUtils.setVisible(bean.shopAddress != null, flMapContainer, vStoreMap)
        bean.shopAddress?.let { address ->
            val mapFragment = navi.createFragmentWithParams(
                "/app/ui/sale/store/detail/evaluate/map/StoreLocationMapFragment",
                StoreLocationMapViewParams(address.longitude, address.latitude, viewParams.baseInfo?.shopLogo)
            )
            childFragmentManager.beginTransaction()
                .replace(ViewIds.fl_map_container, mapFragment)
                .commitAllowingStateLoss()
        }

        tvDelivery.text = merchantHelper.getDeliveryMethodShowInfoByEn(
            activityCtx,
            bean.deliveryType,
            bean.isUserPack
        )

        // The phone row is shown only for a non-empty number, so a tap always has one to dial.
        tvPhone.text = bean.servicePhone
        ViewUtils.setVisible(StringUtils.isNotEmpty(bean.servicePhone), clPhone)

        bindOpenTime(bean)

        tvWineCode.text = bean.alcoholLicenseNo
        ViewUtils.setVisible(StringUtils.isNotEmpty(bean.alcoholLicenseNo), clWineCode)
    }

    private fun bindOpenTime(bean: MerchantInfoDataBean) {
        // Without operating times for today, the shop status says open (0) or closed.
        tvBusiness.text = if (bean.operateTimeList.isNullOrEmpty()) {
            getString(if (viewParams.baseInfo?.shopStatus == 0) StringIds.en_merchant_opening else StringIds.en_merchant_closed)
        } else {
            getString(StringIds.en_today) + " " + merchantHelper.getOperationTimeStr(bean.operateTimeList, " ")
        }
        bean.weekOperateTimeList?.let {
            merchantHelper.addItemBusinessHour2Container(llOpenWeekContainer, it, ResourceIds.c_666666, " ")
        }
        // With no week list the arrow is hidden and the row does not expand.
        val hasWeek = CollectionUtils.isNotEmpty(bean.weekOperateTimeList)
        ViewUtils.setVisible(hasWeek, ivArrow)
        clBusiness.isEnabled = hasWeek

        val specialOpen = merchantHelper.getSpecialDateShowInfo(activityCtx, bean.specialOperateTimeList)
        tvSpecial.text = specialOpen
        ViewUtils.setVisible(StringUtils.isNotEmpty(specialOpen), clSpecial)
    }

    private fun toggleOpenWeek() {
        // The container's visibility is the state: open collapses with the arrow at 0°, closed
        // expands with the arrow turned to 180°.
        if (llOpenWeekContainer.visibility == View.VISIBLE) {
            ViewUtils.gone(llOpenWeekContainer)
            ivArrow.rotation = 0F
        } else {
            ViewUtils.visible(llOpenWeekContainer)
            ivArrow.rotation = 180F
        }
    }

    private fun copyAddress() {
        val address = viewModel.merchantInfoLiveData.value?.shopAddress?.address ?: return
        val clipboard = activityCtx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(StringIds.address), address))
        msgBox.showToast(StringIds.en_copy_shop_address_toast)
        trackMerchantEvent("address_copied", true)
    }

    private fun openMap() {
        val address = viewModel.merchantInfoLiveData.value?.shopAddress ?: return
        navi.openPageWithParams(
            "/app/ui/sale/store/detail/merchant/map/StoreLocationMapActivity",
            StoreLocationMapViewParams(address.longitude, address.latitude, viewParams.baseInfo?.shopLogo)
        )
        trackMerchantEvent("map_browse", false)
    }

    private fun dialServicePhone() {
        val phone = viewModel.merchantInfoLiveData.value?.servicePhone ?: return
        PhoneUtils.dial(activityCtx, phone)
        trackMerchantEvent("contact_dial", false)
    }

    /**
     * Every event carries the shop's id and English name; copy_success is added only as true.
     */
    private fun trackMerchantEvent(eventName: String, copySuccess: Boolean) {
        val baseInfo = viewParams.baseInfo ?: return
        analy.reportSegment(eventName) { params ->
            params.put("merchant_id", baseInfo.shopId).put("merchant_name_En", baseInfo.shopName)
            if (copySuccess) {
                params.put("copy_success", true)
            }
        }
    }
}
