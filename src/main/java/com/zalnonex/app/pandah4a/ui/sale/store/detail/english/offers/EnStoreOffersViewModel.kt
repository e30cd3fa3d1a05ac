/*
 * Builds the row list for the store offers dialog and claims store red packets from it.
 * getOfferItems reads red packets from the activity's EnStoreDetailViewModel, so
 * bindDetailViewModel has to run first. It mixes those packets with promotion and discount rows
 * taken from viewParams. fetchStoreRedPacket sends the claim request. handleFetchData and the
 * observer callbacks then post the result to fetchResultLiveData, open a member dialog, or start a
 * location permission check, and log a coupon click event with the outcome.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.api2.RedPacketApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.red.main.RedPacketHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreMemberViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.EnStoreDetailContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.EnStoreDetailViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers.entity.EnStoreOffersTitleBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers.entity.EnStoreOffersViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.FetchStoreRedDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.ActivitiesPromoteItemModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.FetchStoreRedRequestParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtilsKt
import app.advert.PriceFormatter
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode

class EnStoreOffersViewModel : BaseFragmentViewModel<EnStoreOffersViewParams>() {

    /**
     * Taken from the container activity's ViewModelProvider, so it is the instance the activity
     * holds. It stays null until bindDetailViewModel receives a non-null activity, and while it is
     * null no red packet rows are built.
     */
    var detailViewModel: EnStoreDetailViewModel? = null
        private set

    /**
     * Only addRedPacketItems reads this, so a change takes effect on the next getOfferItems call.
     */
    private var expanded = false

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    /**
     * Receives claim results, failed ones included. The exceptions are results that open the
     * member dialog and results with the no-location code.
     */
    val fetchResultLiveData: MutableLiveData<FetchStoreRedDataBean> by lazy { MutableLiveData<FetchStoreRedDataBean>() }

    /**
     * Logs getcoupon_click with store and packet fields. The threshold is formatted with
     * formatCentsInt first, and result is false for every request failure.
     */
    private fun trackCouponClick(redPacket: StoreRedPacketBean, result: Boolean) {
        callView { view ->
            view.analy.e("getcoupon_click") {
                it.put("merchant_id", viewParams.storeId)
                    .put("merchant_name", viewParams.shopName)
                    .put("coupon_name", redPacket.redPacketName)
                    .put("coupon_price_s", redPacket.redPacketPrice)
                    .put("coupon_discount_id", redPacket.redPacketId)
                    .put("coupon_discount_s", redPacket.discountRate)
                    .put(
                        "coupon_threshold_s",
                        PriceFormatter.formatCentsInt(redPacket.thresholdPrice)
                    )
                    .put("coupon_type", redPacket.redPacketTypeId)
                    .put("success_ornot", result)
            }
        }
    }

    private fun addRedPacketItems(context: Context, list: MutableList<Any>) {
        val packetList = detailViewModel?.redPacketLiveData?.value?.redPacketList
        // There are no red packet rows when the detail view model is unbound, has no value yet, or
        // holds an empty list.
        if (packetList == null || !CollectionUtils.isNotEmpty(packetList)) {
            return
        }

        // Collapsed: only the first three packets plus a 0 entry after them
        if (!expanded && CollectionUtils.size(packetList) > 3) {
            // For example, five packets in the collapsed state add packets 0 to 2 followed by the
            // Int 0.
            list.addAll(packetList.take(3))
            list.add(0)
        } else {
            list.addAll(packetList)
        }
    }

    private fun addPromoteItems(context: Context, list: MutableList<Any>) {
        if (CollectionUtils.isNotEmpty(viewParams.promoteBeanList)) {
            val buffer = StringBuilder()
            // Only rules with isFirstOrder 0, rule type 1 and a positive promoteAmount count. They
            // are sorted by threshold, so the tip lists tiers from lowest to highest.
            viewParams.promoteBeanList.filter {
                it.isFirstOrder == 0 && it.promoteRuleType == 1 && it.promoteAmount > 0
            }.sortedBy { it.promoteTermAmount }.forEach {
                val promoteTermAmountText =
                    PriceFormatter.concatPriceTextInt(it.currency, it.promoteTermAmount)
                val promoteAmountText =
                    PriceFormatter.concatPriceTextInt(it.currency, it.promoteAmount)
                buffer.append(
                    context.getString(
                        StringIds.store_detail_full_discount_tip,
                        promoteTermAmountText,
                        promoteAmountText
                    )
                )
                // The separator is appended after every tier, the last one included.
                buffer.append(", ")
            }
            // An empty buffer means no rule passed the filter, so no row is added. Otherwise
            // deleteCharAt(length - 2) drops the comma of the final ", ".
            if (buffer.isNotEmpty()) {
                list.add(
                    ActivitiesPromoteItemModel(
                        context.getString(
                            StringIds.full_discount
                        ),
                        buffer.deleteCharAt(buffer.length - 2).toString()
                    )
                )
            }
        }
    }

    fun getOfferItems(context: Context): MutableList<Any> {
        val promoteList = mutableListOf<Any>()
        // Rows come in a fixed order: red packets, the offers title, one multi-buy row, the
        // full-discount summary, then the collection discount.
        addRedPacketItems(context, promoteList)
        if (StringUtilsKt.hasContent(viewParams.discountRate)
            || CollectionUtils.isNotEmpty(viewParams.promoteBeanList)
        ) {
            // The title is added whenever there is a discount rate or any promote bean, even if
            // the later filters add no row under it.
            promoteList.add(EnStoreOffersTitleBinderModel(context.getString(StringIds.store_offers), false))
        }
        // Only the first rule of type 6 becomes a row; any later ones are ignored.
        val multiBuy = viewParams.promoteBeanList.firstOrNull { it.promoteRuleType == 6 }
        if (multiBuy != null) {
            promoteList.add(ActivitiesPromoteItemModel(multiBuy.name, multiBuy.desc))
        }
        addPromoteItems(context, promoteList)
        if (StringUtilsKt.hasContent(viewParams.discountRate)) {
            // The discount rate is multiplied by ten, rounded and subtracted from 100. For
            // example, "8.5" becomes 85, which gives a rate of 15.
            val rate = 100 - NumberUtils.roundToInt(
                NumberUtils.parseDouble(viewParams.discountRate) * 10
            )
            // When limit text is present, it is placed on a new line below the discount text.
            promoteList.add(
                ActivitiesPromoteItemModel(
                    context.getString(StringIds.en_store_home_collection_discount),
                    context.getString(StringIds.en_store_home_self_discount, rate)
                            + if (StringUtilsKt.isEmpty(viewParams.discountLimitText)) {
                        ""
                    } else {
                        "\n${viewParams.discountLimitText}"
                    }
                )
            )
        }
        return promoteList
    }

    /**
     * A null activity leaves detailViewModel as it was.
     */
    fun bindDetailViewModel(activity: EnStoreDetailContainerActivity?) {
        activity?.let {
            this.detailViewModel = ViewModelProvider(it).get(EnStoreDetailViewModel::class.java)
        }
    }

    fun fetchStoreRedPacket(redPacket: StoreRedPacketBean) {
        // The request combines the packet's id and benefit type with the store id from viewParams.
        val requestParams = FetchStoreRedRequestParams(
            redPacket.redPacketId, viewParams.storeId, redPacket.packetBenefitType
        )
        sendRequest(RedPacketApi.fetchShopRed(requestParams))
            .subscribe(object : LoadingObserver<FetchStoreRedDataBean>(this) {

                // For the no-location code, the view checks location permission and nothing is
                // posted or tracked. Any other failure posts the bean and logs a failed click.
                override fun onFailure(fetchStoreRedDataBean: FetchStoreRedDataBean) {
                    // Result code 1801 is handed to RedPacketHelper instead of a failure message
                    if (fetchStoreRedDataBean.superResultCode == ServiceResultCode.RECEIVED_SHOP_RED_NO_LOCATION) {
                        callView { view ->
                            RedPacketHelper.checkLocationPermission(view)
                        }
                        return
                    }
                    fetchResultLiveData.value = fetchStoreRedDataBean
                    trackCouponClick(redPacket, false)
                }

                override fun onSuccess(fetchStoreRedDataBean: FetchStoreRedDataBean) {
                    handleFetchData(fetchStoreRedDataBean)
                    // handleFetchData runs before tracking, so the event is logged even when the
                    // member dialog opens instead of a result being posted.
                    trackCouponClick(redPacket, fetchStoreRedDataBean.isFetchSuccess == 1)
                }

                override fun showFailureMsg(fetchStoreRedDataBean: FetchStoreRedDataBean) {
                    // This pairs with onFailure: the default failure message is skipped only for
                    // the no-location code.
                    if (fetchStoreRedDataBean.superResultCode != ServiceResultCode.RECEIVED_SHOP_RED_NO_LOCATION) {
                        super.showFailureMsg(fetchStoreRedDataBean)
                    }
                }
            })
    }

    private fun handleFetchData(t: FetchStoreRedDataBean) {
        val isFetchSuccess = t.isFetchSuccess == 1
        // A failed claim with isPopups equal to 1 opens the member dialog, with params built from
        // the bean, and returns early, so fetchResultLiveData is not updated.
        if (!isFetchSuccess && t.isPopups == 1) {
            callView { view ->
                val memberData = StoreMemberViewParams(t)
                view.navi.openDialog("/app/ui/sale/store/detail/dialog/member/StoreMemberFragmentDialog", memberData)
            }
            return
        }

        // Every other outcome is posted here, and failures also show superError as a toast.
        fetchResultLiveData.value = t
        if (!isFetchSuccess) {
            callView { view ->
                view.msgBox.showToast(t.superError)
            }
        }
    }
}
