/*
 * Lets the user move an order to another deliverable address and pick a new delivery time, then
 * confirm and submit the change. The Compose UI observes three view-model LiveData values:
 * containerLiveData (the loaded address data), addressIdLiveData (the chosen address id) and
 * deliveryTimeLiveData (a date/time pair). containerLiveData is loaded in bindData and reloaded
 * when result code 2088 arrives. The bottom button runs the steps in a fixed order: pick an
 * address, then a delivery time, then confirm in a dialog. A 2052 confirm result calls
 * updateOrderAddress, and a logic-ok reply closes the page through processBack.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams
import com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.entity.FreshModifyOrderAddressViewParams
import com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.entity.ModifyAddressConfirmViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DateBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DeliveryTimeViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.AddressItem
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.InvalidAddressCard
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.ModifyOrderInfoAddressContainerBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.StringIds

/**
 * 生鲜订单修改地址页
 */
@Route(path = "/app/ui/fresh/account/order/modify/FreshModifyOrderAddressActivity")
class FreshModifyOrderAddressActivity :
    BaseAnalyticsActivity<FreshModifyOrderAddressViewParams, FreshModifyOrderAddressViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/account/order/modify/FreshModifyOrderAddressActivity"
    }


    /**
     * Draws the container title as a pale rounded banner. Padding before the background sets the
     * outer margin, and padding after it sets the inner spacing.
     */
    @Composable
    private fun modifyOrderAddressHint(containerBean: ModifyOrderInfoAddressContainerBean?) {
        // Draws nothing until the container has loaded, the same as the other cards.
        containerBean ?: return

        val text = containerBean.title

        Text(
            text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                .background(colorResource(ColorIds.c_fff9e2), RoundedCornerShape(8.dp))
                .padding(8.dp),
            color = colorResource(ColorIds.theme_font),
            fontSize = 12.sp,
        )
    }


    /**
     * A fixed 44dp white title bar. createComposeView places it above the scrolling list, so it
     * never scrolls.
     */
    @Composable
    internal fun pagerTitle() {
        ConstraintLayout(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .height(44.dp)
        ) {

            // 标题
            Text(
                text = getString(StringIds.od_bottom_msg_delivery_address),
                color = colorResource(ColorIds.theme_font)
            )
        }
    }

    /**
     * 可选地址列表View
     */
    @Composable
    private fun validAddressCard(
        containerBean: ModifyOrderInfoAddressContainerBean?,
    ) {
        // A null container means nothing is drawn.
        containerBean ?: return

        Column(
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp)
                .fillMaxWidth()
                .background(
                    color = colorResource(id = ColorIds.c_ffffff),
                    shape = RoundedCornerShape(12.dp),
                )
        ) {

            // The card header shows on a single line and is ellipsized.
            Text(
                stringResource(id = StringIds.order_info_valid_address_title),
                modifier = Modifier.padding(12.dp, 12.dp, 12.dp, 8.dp),
                color = colorResource(ColorIds.theme_font),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // 排除当前订单地址
            val addressList = containerBean.deliverableAddressList?.filter {
                // Drops the order's current address from the choices. For example, ids [5, 7, 9]
                // with current id 7 leave [5, 9]. If deliveryInfoVO is null, every id is compared
                // with null, so all addresses stay.
                it.addressId != containerBean.deliveryInfoVO?.addressId
            }

            // A null deliverableAddressList and an empty filtered list both fall through to the
            // empty-hint box.
            if (addressList != null && !CollectionUtils.isEmpty(addressList)) {
                // Observing here recomposes the list when the selection changes. Each item is told
                // whether its id equals the observed selection. Taps go to selectAddressId, and
                // the edit action goes to openAddressMain.
                val curAddressId by viewModel.addressIdLiveData.observeAsState()
                addressList.forEach {
                    AddressItem(
                        this@FreshModifyOrderAddressActivity,
                        it,
                        true,
                        curAddressId == it.addressId,
                        { selectAddressId(it) },
                        { openAddressMain(it) },
                    )
                }
            } else {
                // Shown when no address other than the current one can be chosen.
                Box(modifier = Modifier.padding(24.dp), contentAlignment = Alignment.Center) {
                    Text(
                        stringResource(StringIds.order_info_valid_address_null_hint),
                        color = colorResource(id = ColorIds.c_999999),
                        fontSize = 16.sp
                    )
                }
            }
        }

    }

    /**
     * 当前订单地址View
     */
    @Composable
    private fun currentAddressCard(addressInfo: ModifyOrderInfoAddressContainerBean?) {
        // Returns early so the card appears only after loading.
        addressInfo ?: return

        Column(
            modifier = Modifier
                .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                .fillMaxWidth()
                .background(
                    color = colorResource(id = ColorIds.c_ffffff),
                    shape = RoundedCornerShape(12.dp),
                )
        ) {

            Text(
                stringResource(StringIds.order_modify_address_cur_label),
                modifier = Modifier.padding(12.dp, 12.dp, 12.dp, 8.dp),
                color = colorResource(ColorIds.theme_font),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Row(modifier = Modifier.padding(12.dp)) {
                Image(
                    painter = painterResource(id = DrawableIds.ic_order_info_modify_location),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 2.dp)
                )
                val deliveryInfoVO = addressInfo.deliveryInfoVO
                // Only an id above 0 counts as a real current address. A null deliveryInfoVO, or
                // an id of 0 or below, shows the no-current-address text.
                if (deliveryInfoVO != null && deliveryInfoVO.addressId > 0L) {
                    Column(modifier = Modifier.padding(start = 8.dp)) {
                        Text(
                            text = deliveryInfoVO.userLocation,
                            color = colorResource(ColorIds.theme_font),
                            fontSize = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )

                        // The area code is bracketed only when present. Name "N", code "44" and
                        // phone "123" give "N (44)123". With an empty code the line reads "N 123".
                        // A null name or phone becomes an empty string.
                        val areaCode =
                            if (StringUtils.isEmpty(deliveryInfoVO.userAreaCode)) ""
                            else "(${deliveryInfoVO.userAreaCode})"

                        Text(
                            "${deliveryInfoVO.userName ?: ""} $areaCode${deliveryInfoVO.userPhone ?: ""}",
                            color = colorResource(id = ColorIds.c_999999),
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                } else {
                    Text(
                        stringResource(StringIds.order_modify_address_no_cur_address),
                        color = colorResource(ColorIds.theme_font),
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                }
            }
        }
    }

    /**
     * The whole row is clickable and opens the delivery-time dialog. That dialog refuses with a
     * toast when no address is selected yet.
     */
    @Composable
    private fun deliveryTimeRow(containerBean: ModifyOrderInfoAddressContainerBean?) {
        containerBean ?: return

        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .background(colorResource(ColorIds.c_ffffff), RoundedCornerShape(12.dp))
                .clickable { openDeliveryTimeDialog() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringIds.od_bottom_msg_service_time),
                color = colorResource(ColorIds.theme_font),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp, top = 13.dp, bottom = 13.dp)
            )

            Row(
                modifier = Modifier.padding(end = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Observed here so that a result set by onDeliveryTimeResult redraws the label.
                val deliveryTime by viewModel.deliveryTimeLiveData.observeAsState()

                // Joins the DateBean date and the time string with a space, e.g. "D T". With
                // nothing chosen it shows the grey choose-time placeholder.
                Text(
                    text = deliveryTime?.let { "${it.first.date} ${it.second}" }
                        ?: stringResource(StringIds.checkout_choose_delivery_time),
                    color = colorResource(if (deliveryTime == null) ColorIds.c_666666 else ColorIds.theme_font),
                    fontSize = 14.sp
                )

                Spacer(modifier = Modifier.width(4.dp))

                Image(
                    painter = painterResource(id = DrawableIds.ic_arrow_right_c2c4c7),
                    contentDescription = "Arrow Right"
                )
            }
        }
    }


    /**
     * The inner column takes the remaining height through weight(1f) and scrolls on its own, so
     * bottomButton stays fixed below it.
     */
    @Composable
    fun modifyOrderInfoAddressListScreen() {
        Column {

            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 20.dp)
            ) {
                // A single observation feeds every card, so all of them recompose together when
                // the container reloads.
                val containerBean by viewModel.containerLiveData.observeAsState()

                modifyOrderAddressHint(containerBean)
                currentAddressCard(containerBean)
                validAddressCard(containerBean)
                // Gets the selection as a plain value, not an observed one, and uses 0L when
                // nothing is chosen. Its items post the tapped id straight to addressIdLiveData
                // instead of going through selectAddressId. They pass false where valid items pass
                // true.
                InvalidAddressCard(
                    containerBean,
                    viewModel.addressIdLiveData.value ?: 0L
                ) { addressBean, selected ->
                    AddressItem(
                        this@FreshModifyOrderAddressActivity,
                        addressBean,
                        selected,
                        false,
                        { viewModel.addressIdLiveData.postValue(addressBean.addressId) },
                        { openAddressMain(addressBean) },
                    )
                }
                // Placed after the address cards so the time is picked once an address is shown as
                // chosen.
                deliveryTimeRow(containerBean)
            }

            // Outside the scrolling column, so it always stays visible.
            bottomButton()
        }
    }

    @Composable
    private fun bottomButton() {

        // All three values are observed, so any change redraws the button colour and label.
        val addressId by viewModel.addressIdLiveData.observeAsState()
        val deliveryTime by viewModel.deliveryTimeLiveData.observeAsState()
        val containerBean by viewModel.containerLiveData.observeAsState()
        // No button appears until the container is loaded.
        if (containerBean == null) return
        // The button is enabled when there is nothing to choose from, because it then adds an
        // address. It is also enabled when both an address and a time are set. For example,
        // address 5 with no time gives false, and the button turns grey.
        val canClick: Boolean =
            CollectionUtils.isEmpty(containerBean?.deliverableAddressList) ||
                    (addressId != null && deliveryTime != null)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .background(colorResource(ColorIds.c_ffffff))
                .padding(12.dp, 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The click handler stays attached even when the button is grey. onBottomButtonClick
            // then decides whether to show a toast, open the time dialog or open the confirm
            // dialog.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(24.dp))
                    .background(colorResource(if (canClick) ColorIds.c_ffdb00 else ColorIds.c_cccccc))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = true,
                            radius = 24.dp,
                            color = colorResource(ColorIds.c_dddddd)
                        )
                    ) { onBottomButtonClick(containerBean, addressId, deliveryTime) },
                contentAlignment = Alignment.Center
            ) {
                // The label uses the same emptiness test as canClick. It reads "add" with no
                // deliverable addresses, and "change address" otherwise.
                Text(
                    text = stringResource(
                        if (CollectionUtils.isEmpty(containerBean?.deliverableAddressList))
                            StringIds.order_modify_address_add
                        else StringIds.change_address
                    ),
                    color = colorResource(if (canClick) ColorIds.theme_font else ColorIds.c_ffffff),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }


    /**
     * Routes the selection through the view model instead of setting the LiveData directly.
     */
    private fun selectAddressId(addressBean: DeliveryAddress) {
        viewModel.selectAddressId(addressBean.addressId)
    }


    /**
     * Opens the address main screen with mode value 2, the tapped address id and this screen's
     * shopId. onBottomButtonClick uses mode value 1 when it opens this screen to add an address.
     */
    private fun openAddressMain(addressBean: DeliveryAddress) {
        navi.navigate(
            "/app/ui/account/address/main/AddressMainActivity",
            AddressMainViewParams(
                2,
                addressBean.addressId,
                viewParams.shopId
            )
        )
    }

    /**
     * If updateOrderAddress returns null, nothing is observed. Each call adds one more observer
     * tied to this activity's lifecycle.
     */
    private fun observeDataResult() {
        viewModel.updateOrderAddress()?.observe(this) { onDataResult(it) }
    }

    /**
     * Only a logic-ok reply closes the page. Any other reply leaves the user on the page.
     */
    private fun onDataResult(defaultData: DefaultDataBean?) {
        if (defaultData?.isLogicOk == true) {
            processBack()
        }
    }


    private fun onBottomButtonClick(
        containerBean: ModifyOrderInfoAddressContainerBean?,
        addressId: Long?,
        deliveryTime: Pair<DateBean, String>?
    ) {
        // With nothing deliverable, the button sends the user to add an address instead of
        // submitting.
        if (CollectionUtils.isEmpty(containerBean?.deliverableAddressList)) {
            // 目前地址列表为空
            navi.navigate(
                "/app/ui/account/address/main/AddressMainActivity", AddressMainViewParams(
                    1
                ).apply {
                    shopId = viewParams.shopId
                }
            )
        } else {
            // An id of 0 is treated as no selection, matching the 0L default given to
            // InvalidAddressCard.
            if (addressId == null || addressId == 0L) {
                msgBox.showToast(StringIds.integral_select_address)
            } else if (deliveryTime == null) {
                openDeliveryTimeDialog()
            } else {
                openModifyAddressConfirm()
            }
        }
    }

    /**
     * 打开送达时间弹窗
     */
    private fun openDeliveryTimeDialog() {
        // Reads the current value directly because this runs from click handlers, not from
        // composition.
        val addressId = viewModel.addressIdLiveData.value
        if (addressId == null || addressId == 0L) {
            msgBox.showToast(StringIds.order_modify_address_un_sel_tip)
        } else {
            val viewParams = DeliveryTimeViewParams(1)
            viewParams.apply {
                this.addressId = addressId
                // The local viewParams hides the activity's property, so the order number is taken
                // through the qualified this reference.
                orderSn = this@FreshModifyOrderAddressActivity.viewParams.orderSn
                isPreSaleOrder = 1
                isFromModifyAddress = true

                // Pre-fills the dialog with the time chosen earlier, if there is one.
                viewModel.deliveryTimeLiveData.value?.let {
                    deliveryDate = it.first.date
                    this.deliveryTime = it.second
                }
            }
            // The dialog's result code and intent are passed to onDeliveryTimeResult.
            navi.showDialog(
                "/app/ui/fresh/checkout/delivery/time/DeliveryTimeDialogFragment",
                viewParams,
            ) { _, resultCode, result -> onDeliveryTimeResult(resultCode, result) }
        }
    }

    /**
     * 选择送达时间返回结果
     *
     * @param resultCode
     * @param intent
     */
    private fun onDeliveryTimeResult(resultCode: Int, intent: Intent?) {
        // Only result code 2052 with an intent is handled. Both extras must be present, otherwise
        // the earlier choice is kept.
        if (resultCode == 2052 && intent != null) {
            val deliveryDate = intent.getParcelableExtra<DateBean>("pf_key_delivery_date")
            val deliveryTime: String? = intent.getStringExtra("pf_key_delivery_time")
            if (deliveryDate != null && deliveryTime != null) {
                // Set synchronously, which redraws the time row and may enable the bottom button.
                viewModel.deliveryTimeLiveData.value = Pair(deliveryDate, deliveryTime)
            }
        }
    }

    /**
     * 打开地址修改确认
     */
    private fun openModifyAddressConfirm() {
        // Does nothing if the container has not loaded.
        val containerBean = viewModel.containerLiveData.value ?: return
        val addressId = viewModel.addressIdLiveData.value
        // If the selected id is missing from deliverableAddressList, find returns null. The user
        // then sees an error toast instead of the confirm dialog.
        val selectAddress = containerBean.deliverableAddressList.find { it.addressId == addressId }
        if (selectAddress == null) {
            msgBox.showToast(StringIds.fresh_modify_address_sel_address_error)
        } else {
            val viewParams = ModifyAddressConfirmViewParams()
            viewParams.selAddressBean = selectAddress
            viewModel.deliveryTimeLiveData.value?.let {
                // Uses the same "date time" format as the delivery-time row.
                viewParams.deliveryDateTime = "${it.first.date} ${it.second}"
            }
            navi.showDialog(
                "/app/ui/fresh/account/order/modify/ModifyAddressConfirmDialogFragment",
                viewParams,
            ) { _, resultCode, _ -> onModifyAddressConfirmResult(resultCode) }
        }
    }

    /**
     * 修改地址确认返回结果
     *
     * @param resultCode
     */
    private fun onModifyAddressConfirmResult(resultCode: Int) {
        // Submits only on result code 2052. observeDataResult then sends the update and closes the
        // page if it succeeds.
        if (resultCode == 2052) {
            observeDataResult()
        }
    }


    override fun getScreenName() = "PF订单修改地址页面"

    override fun getViewCode() = 20155

    override fun getViewModelClass() = FreshModifyOrderAddressViewModel::class.java

    override fun createComposeView(): Boolean {
        // The theme wraps the title bar and the list screen, stacked vertically.
        setContent {
            AppComposeTheme {
                Column {
                    pagerTitle()
                    modifyOrderInfoAddressListScreen()
                }
            }
        }
        return true
    }

    override fun initView(argsBundle: Bundle) {
        // Dark status-bar icons on a white status bar, matching the white title bar below it.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            true
        window.statusBarColor = ContextCompat.getColor(this, ColorIds.c_ffffff)
    }

    override fun bindData(argsBundle: Bundle) {
        // The first load fills containerLiveData, which every card and the button wait for.
        viewModel.loadOrderAddress()
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        // Result code 2088 reloads the container so the address lists reflect any changes. Other
        // results go only to the base class.
        if (resultModel.isResultCode(2088)) {
            viewModel.loadOrderAddress()
        }
    }

}
