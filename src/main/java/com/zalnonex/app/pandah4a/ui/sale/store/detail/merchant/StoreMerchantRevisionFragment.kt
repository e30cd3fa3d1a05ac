/*
 * Shows a store's merchant details: address and map, phone, delivery and payment types, notice,
 * opening hours, special dates, alcohol license, service link and story. bindData requests the
 * data for the shop id and observes merchantInfoLiveData, and every emission runs showViews to
 * fill each section and set its visibility. The click handlers read the latest LiveData value, so
 * they do nothing until data has arrived. The phone handler is the exception: it reads the phone
 * TextView instead. The lazily built MerchantWorkTimeView turns raw fields into display text and
 * fills the opening-hours and special-date containers.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.route.TakeMealRouteMapViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MerchantInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreMerchantViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.map.entity.StoreLocationMapViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import fragments.FragmentSwitcher
import merchant.MerchantWorkTimeView
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import scheduler.TaskScheduler

/**
 * 门店首页
 *
 */
@Route(path = StoreMerchantRevisionFragment.PATH)
class StoreMerchantRevisionFragment : BaseViewPagerFragment<StoreMerchantViewParams, StoreMerchantViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/merchant/StoreMerchantRevisionFragment"
    }

    /**
     * The helper is built on first use, in showViews, so activityCtx is read then and not at
     * construction.
     */
    private val merchantHelper by lazy {
        MerchantWorkTimeView(activityCtx)
    }


    /**
     * These are the five tappable areas, and onViewClick dispatches them by view id.
     */
    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            binding.clPhone,
            binding.clAddress,
            binding.ivCopyAddress,
            binding.vStoreMap,
            binding.clService,
        )
    }

    /**
     * The observer receives every emission, so a later reload redraws all sections and embeds a
     * fresh map fragment.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.loadMerchantInfo(viewParams.shopId)
        viewModel.merchantInfoLiveData.observe(this, ::showViews)
    }

    /**
     * Except for the phone row, each branch depends on loaded merchant info. The service branch
     * also needs a non-null jumpLink, or the tap is ignored.
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.cl_phone -> callServicePhone()
            ViewIds.v_store_map -> jumpMapPage()
            ViewIds.cl_address -> jumpToNavigation()
            ViewIds.iv_copy_address -> processCopyAddress()
            ViewIds.cl_service -> viewModel.merchantInfoLiveData.value?.jumpLink?.let {
                WebProtocolUtils.callTopPage(it)
            }
        }
    }


    /**
     * The number comes from the text showViews put into tvPhoneValue. The dialog shows the tip
     * followed by that number, and the phone is dialled only when the result code equals 2052. Any
     * other result does nothing.
     */
    private fun callServicePhone() {
        val phoneNumber = binding.tvPhoneValue.text.toString()
        navi.openDialogForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", PromptDialogViewParams()
            .setContent(getString(StringIds.store_merchant_call_service_phone_tip) + phoneNumber)
            .setNegativeBtnTextRes(StringIds.cancel)
        ) { _: Int, resultCode: Int, _: Intent? ->
            if (resultCode == 2052) {
                PhoneUtils.callPhone(activity, phoneNumber)
            }
        }
    }

    private fun jumpMapPage() {
        // The method returns silently when no address is loaded. It passes longitude before
        // latitude, plus the logo, and tracks the click only after opening the page.
        val bean = viewModel.merchantInfoLiveData.value?.shopAddress ?: return
        navi.openPageWithParams("/app/ui/sale/store/detail/merchant/map/StoreLocationMapActivity", StoreLocationMapViewParams(bean.longitude, bean.latitude, viewModel.merchantInfoLiveData.value?.shopLogo))
        analy.trackEvent("map_click")
    }

    private fun jumpToNavigation() {
        // Nothing happens when no info is loaded. With info but no shopAddress, the coordinate and
        // address fields receive null.
        val value = viewModel.merchantInfoLiveData.value
        value?.let {
            navi.openPageWithParams("/app/ui/other/route/TakeMealRouteMapActivity", TakeMealRouteMapViewParams().apply {
                setLatitude(NumberUtils.toDouble(it.shopAddress?.latitude))
                setLongitude(NumberUtils.toDouble(it.shopAddress?.longitude))
                setShopIcon(it.shopLogo)
                setAddress(it.shopAddress?.address)
                setShopName(it.shopName)
            })
        }
    }

    private fun processCopyAddress() {
        // Nothing is copied without an address, and the toast appears only through the copy
        // callback.
        viewModel.merchantInfoLiveData.value?.shopAddress?.let {
            activityCtx.copyToClipboard(it.address) {
                msgBox.showToast(StringIds.copy_success)
            }
        }
    }


    private fun showViews(bean: MerchantInfoDataBean) {
        // The scroll view becomes visible on the first emission. The rows below then hide
        // themselves when their data is missing.
        ViewUtils.setViewsVisible(binding.scrollView)

        binding.tvAddress.text = bean.shopAddress?.address
        binding.tvPhoneValue.text = bean.servicePhone
        // An empty or null servicePhone hides the whole phone row.
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(bean.servicePhone), binding.clPhone)

        // Delivery text combines deliveryType with isUserPack, and payment text depends only on
        // isOnlinePay.
        binding.tvDeliveryValue.text = merchantHelper.getDeliveryTypeText(bean.deliveryType, bean.isUserPack)
        binding.tvPayValue.text = merchantHelper.getPayTypeText(bean.isOnlinePay)

        binding.tvNoticeValue.text = bean.shopNotice
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(bean.shopNotice), binding.clNotice)

        // 各种数据的View
        showMapView(bean)
        showWorkTimeView(bean)
        showSpecialTimeView(bean)
        showWineSignViews(bean.alcoholLicenseNo)
        showServiceViews(bean)

        // 店铺简介
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(bean.shopStory?.introduction), binding.clStory)
        // The story text is set even when the empty introduction has hidden clStory.
        binding.tvStoryValue.text = bean.shopStory?.introduction
    }


    /**
     * With an address, a new map fragment gets the coordinates and replaces whatever fills
     * fl_map_container. The container is shown 600 ms later, but only if the page is still active.
     * Without an address, the container is gone.
     */
    private fun showMapView(bean: MerchantInfoDataBean) {
        val shopAddress = bean.shopAddress
        if (shopAddress != null) {
            val mapViewParams = StoreLocationMapViewParams()
            mapViewParams.lat = shopAddress.latitude
            mapViewParams.lng = shopAddress.longitude

            val fragment = navi.createFragmentWithParams("/app/ui/sale/store/detail/evaluate/map/StoreLocationMapFragment", mapViewParams)
            FragmentSwitcher.switchFragment(childFragmentManager, null, fragment, ViewIds.fl_map_container)

            // Show the map container after a delay, only while the page is still active
            TaskScheduler.getInstance().postDelayed(600L) {
                if (isActive) {
                    ViewUtils.setViewsVisible(binding.flMapContainer)
                }
            }
        } else {
            ViewUtils.setViewsGone(binding.flMapContainer)
        }
    }


    /**
     * Today's hours are always written. When the week list is empty, llWorkTime keeps its current
     * visibility instead of being hidden.
     */
    private fun showWorkTimeView(bean: MerchantInfoDataBean) {
        binding.tvTodayTime.text = merchantHelper.formatTimeList(bean.operateTimeList, bean.shopStatus)
        if (CollectionUtils.isEmpty(bean.weekOperateTimeList)) {
            return
        }
        merchantHelper.showWeekTimes(binding.llWorkTime, bean.weekOperateTimeList)
        ViewUtils.setViewsVisible(binding.llWorkTime)
    }


    private fun showSpecialTimeView(bean: MerchantInfoDataBean) {
        // Only the empty case hides clSpecialTime. The non-empty case fills the list but leaves
        // the section's visibility unchanged.
        if (CollectionUtils.isEmpty(bean.specialOperateTimeList)) {
            ViewUtils.setViewsGone(binding.clSpecialTime)
            return
        }
        val llSpecialTime = binding.llSpecialTime
        merchantHelper.showSpecialDates(llSpecialTime, bean.specialOperateTimeList)
    }

    private fun showWineSignViews(alcoholLicenseNo: String?) {
        // The wine row shows only for a license with content. Its text is set either way.
        val hasWineLicense = StringUtils.hasContent(alcoholLicenseNo)
        ViewUtils.setViewsVisibleIf(hasWineLicense, binding.clWine)
        binding.tvWineValue.text = alcoholLicenseNo
    }

    private fun showServiceViews(bean: MerchantInfoDataBean) {
        // The service row shows only when overTimePay is exactly 1.
        val showService = bean.overTimePay == 1
        ViewUtils.setViewsVisibleIf(showService, binding.clService)

        val showWine = StringUtils.hasContent(bean.alcoholLicenseNo)
        // Only one row gets the bottom-rounded background. With no license and overTimePay 0,
        // clPay is rounded. With a license and overTimePay 0, clPay is plain and clWine is
        // rounded. With overTimePay 1, clPay and clWine are both plain.
        binding.clPay.setBackgroundResource(if (showWine || showService) ColorIds.c_ffffff else DrawableIds.bg_ffffff_bottom_radius_12)
        binding.clWine.setBackgroundResource(if (showService) ColorIds.c_ffffff else DrawableIds.bg_ffffff_bottom_radius_12)
    }

    override fun getViewCode(): Int {
        return 20087
    }

    override fun getScreenName(): String {
        return "店铺首页"
    }

    override fun getViewModelClass(): Class<StoreMerchantViewModel> {
        return StoreMerchantViewModel::class.java
    }

    override fun createContentView(): NestedScrollView {
        return binding.root
    }
}
