/*
 * Shows an order's current delivery address and lets the user pick another deliverable address,
 * then prices the change, confirms it and pays for it. The view model provides the address
 * container and the selected address id as LiveData. Selecting an item posts its id, which
 * highlights that item and enables the confirm button. Confirming gets a checkout result, opens a
 * confirmation dialog, and on its matching result code creates an order for the checkout total and
 * opens the payment page. bindData must start the container load before the address cards can
 * draw, and one returning result code reloads the container.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.address

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.analytics.params.MapBuilder
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.CheckoutModifyAddressOrderBean
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.CreateModifyAddressOrderBean
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.ModifyOrderInfoAddressContainerBean
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.ModifyOrderInfoAddressViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.modify.checkout.entity.CheckoutModifyAddressOrderViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import res.R
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registers the screen with ARouter under the same string held in PATH, so other screens can open
 * it by that route.
 */
@Route(path = ModifyOrderInfoAddressListActivity.PATH)
class ModifyOrderInfoAddressListActivity :
    BaseFrontOfPaymentActivity<ModifyOrderInfoAddressViewParams, ModifyOrderInfoAddressListViewModel>() {

    /**
     * The id is posted rather than set, so the highlight and the button state change once the main
     * thread handles the posted value. That same LiveData drives ValidAddressCard's selected flag
     * and BottomButton's enabled state.
     */
    private fun onAddressSelected(address: DeliveryAddress) {
        viewModel.addressIdLiveData.postValue(address.addressId)
        // The click event carries the chosen address id as "address_id", added by
        // addAddressIdParam.
        analy.trackEventWithParams("change_receive_information_page_chooseclick") { addAddressIdParam(address, it) }
    }

    override fun bindData(argsBundle: Bundle) {
        // The container stays null until this load delivers, and the cards below depend on it. The
        // browse event is sent right after the request starts, not after data arrives.
        viewModel.loadContainer()
        analy.trackEvent("change_receive_information_browse")
    }

    override fun createContentView(): View {
        // The whole screen is one ComposeView: the title bar sits above the address screen inside
        // the app theme.
        return ComposeView(this).apply {
            setContent {
                AppComposeTheme {
                    Column(modifier = Modifier.fillMaxSize()) {
                        PagerTitle()
                        ModifyOrderInfoAddressListScreen()
                    }
                }
            }
        }
    }

    override fun fitSystemBarToWindow() {
        // Lets content draw behind the system bars. PagerTitle offsets itself with
        // statusBarsPadding so the back icon does not sit under the status bar.
        enableEdgeToEdge()
    }

    override fun getScreenName(): String {
        return "\u4fee\u6539\u6536\u8d27\u4fe1\u606f"
    }

    override fun getViewCode(): Int {
        return 20105
    }

    override fun getViewModelClass(): Class<ModifyOrderInfoAddressListViewModel> {
        return ModifyOrderInfoAddressListViewModel::class.java
    }

    @Composable
    fun ModifyOrderInfoAddressListScreen() {
        Column(
            modifier = Modifier
        ) {
            // weight(1f) gives the scrolling area all the height left after BottomButton, which
            // keeps the button pinned at the bottom. The 20dp bottom padding keeps the last card
            // from touching it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 20.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This is null until loadContainer delivers data. CurrentAddressCard and
                // ValidAddressCard draw nothing until then.
                val containerData by viewModel.containerLiveData.observeAsState()

                // Receives the container as it is, including null before the first load completes.
                ModifyOrderAddressHint(containerData)

                // 当前地址
                CurrentAddressCard(containerData)

                // 可选地址
                ValidAddressCard(containerData)

                // 无效地址
                InvalidAddressCard(
                    containerData,
                    viewParams.modifyOrderInfoBean.userAddressId,
                ) { addressBean, enabled ->
                    AddressItem(
                        this@ModifyOrderInfoAddressListActivity, addressBean,
                        enabled,
                        onItemClick = { onAddressSelected(addressBean) },
                        editClick = { navigateToAddressMain(this@ModifyOrderInfoAddressListActivity, addressBean) },
                    )
                }
            }
            // 底部按钮
            BottomButton()
        }
    }

    /**
     * Shows the address the order already has, read from viewParams rather than from the
     * container. The container only gates drawing, so this card appears together with the other
     * cards.
     */
    @Composable
    private fun CurrentAddressCard(container: ModifyOrderInfoAddressContainerBean?) {
        // Draws nothing until the container has loaded.
        container ?: return
        Column(
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    top = 8.dp,
                    end = 12.dp
                )
                .fillMaxWidth()
                .background(colorResource(R.color.c_ffffff), RoundedCornerShape(12.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(
                    id = R.string.order_info_current_address_title
                ),
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        top = 12.dp,
                        end = 12.dp,
                        bottom = 8.dp
                    ),
                color = colorResource(R.color.theme_font),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Row(
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = 12.dp,
                    end = 12.dp,
                    bottom = 12.dp
                )
            ) {
                Image(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 2.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    painter = painterResource(id = R.drawable.ic_order_info_modify_location),
                    contentDescription = null,
                )
                Column(
                    modifier = Modifier.padding(
                        start = 8.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val modifyOrderInfoBean = viewParams.modifyOrderInfoBean
                    Text(
                        text = modifyOrderInfoBean.userAddress,
                        color = colorResource(R.color.theme_font),
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // Worked example: area code "44", phone "+44 123456", name "Ann" gives
                    // areaCodeString "(44)". formatPhoneNumber then splits on the space and
                    // returns "123456", so the label reads "Ann (44)123456".
                    val areaCode = modifyOrderInfoBean.userAreaCode
                    // A null or empty area code adds no parentheses at all.
                    val areaCodeString = if (StringUtils.isNullOrEmpty(areaCode)) "" else "($areaCode)"
                    // A null userName still leaves the separating space, so the label then starts
                    // with a space.
                    val addressLabel = "${modifyOrderInfoBean.userName ?: ""} " +
                            areaCodeString +
                            formatPhoneNumber(modifyOrderInfoBean.userPhone, areaCode)
                    Text(
                        text = addressLabel,
                        color = colorResource(R.color.c_999999),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }

    /**
     * Lists the deliverable addresses the user can switch to, each selectable and editable.
     */
    @Composable
    private fun ValidAddressCard(container: ModifyOrderInfoAddressContainerBean?) {
        container ?: return
        Column(
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    top = 20.dp,
                    end = 12.dp
                )
                .fillMaxWidth()
                .background(colorResource(R.color.c_ffffff), RoundedCornerShape(12.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = stringResource(
                    id = R.string.order_info_valid_address_title
                ),
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        top = 12.dp,
                        end = 12.dp,
                        bottom = 8.dp
                    ),
                color = colorResource(R.color.theme_font),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            val currentAddressId = viewParams.modifyOrderInfoBean.userAddressId
            // Drops the order's current address so it cannot be chosen as its own replacement. A
            // null deliverable list stays null here.
            val deliverableAddressList = container.deliverableAddressList?.filter {
                it.addressId != currentAddressId
            }
            // Both a null list and a list emptied by the filter show the empty hint. For example,
            // if the only deliverable address is the current one, the hint appears.
            if (deliverableAddressList.isNullOrEmpty()) {
                Box(
                    modifier = Modifier.padding(
                        start = 24.dp,
                        top = 24.dp,
                        end = 24.dp,
                        bottom = 24.dp
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(id = R.string.order_info_valid_address_null_hint),
                        color = colorResource(R.color.c_999999),
                        fontSize = 16.sp,
                    )
                }
            } else {
                // Null until the user taps an item, so at first no item is marked selected.
                // Afterwards exactly the item whose addressId equals the posted id is marked.
                val addressId by viewModel.addressIdLiveData.observeAsState()
                deliverableAddressList.forEach { address ->
                    AddressItem(
                        this@ModifyOrderInfoAddressListActivity, address,
                        true,
                        addressId == address.addressId,
                        { onAddressSelected(address) },
                        { navigateToAddressMain(this@ModifyOrderInfoAddressListActivity, address) },
                    )
                }
            }
        }
    }

    @Composable
    internal fun PagerTitle() {
        // Modifiers apply in order: the background first, so it also fills the status bar area,
        // then the inset padding, then a 44dp bar below it.
        ConstraintLayout(
            modifier = Modifier
                .background(Color.White)
                .statusBarsPadding()
                .fillMaxWidth()
                .height(44.dp)
        ) {
            val (backRef, titleRef) = createRefs()
            Image(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(backRef) {
                        // The back icon is pinned 12dp from the start edge and centred vertically.
                        // Tapping it finishes the activity.
                        start.linkTo(parent.start, margin = 12.dp)
                        centerVerticallyTo(parent)
                    }
                    .clickable { finish() },
            )
            // The title is centred on the whole bar, independent of the back icon.
            Text(
                text = stringResource(id = R.string.order_info_modify_address_title),
                modifier = Modifier.constrainAs(titleRef) { centerTo(parent) },
                color = colorResource(R.color.theme_font),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    /**
     * Reads the same selected id as the list. While it is null, the button uses c_cccccc with
     * c_ffffff text and ignores taps. Once an id is set, it switches to c_ffdb00 with theme_font
     * text and becomes clickable.
     */
    @Composable
    private fun BottomButton() {
        val addressId by viewModel.addressIdLiveData.observeAsState()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .background(color = colorResource(id = R.color.c_ffffff))
                .padding(
                    start = 12.dp,
                    top = 8.dp,
                    end = 12.dp,
                    bottom = 8.dp
                ),
        ) {

            // Clipping to the 24dp rounded shape before the background and the click keeps both
            // the fill and the ripple inside the pill shape.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(24.dp))
                    .background(color = colorResource(id = if (addressId == null) R.color.c_cccccc else R.color.c_ffdb00))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = true,
                            radius = 24.dp,
                            color = colorResource(id = R.color.c_dddddd)
                        ),
                        enabled = addressId != null,
                    ) {
                        // Each enabled tap starts a fresh checkout request for the currently
                        // selected id.
                        observeCheckoutAddress()
                    },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(id = R.string.confirm_to_modify),
                    color = colorResource(id = if (addressId == null) R.color.c_ffffff else R.color.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * Each call observes a new LiveData from checkoutModifyAddress, tied to the activity's
     * lifecycle. The tap event is tracked at once, whatever the checkout outcome.
     */
    private fun observeCheckoutAddress() {
        viewModel.checkoutModifyAddress()
            .observe(this@ModifyOrderInfoAddressListActivity) {
                handleCheckoutAddress(it)
            }
        analy.trackEvent("change_receive_information_page_changeclick")
    }

    /**
     * A null result, or one whose isLogicOk is false, leaves the screen unchanged.
     */
    private fun handleCheckoutAddress(checkoutBean: CheckoutModifyAddressOrderBean?) {
        checkoutBean ?: return
        if (checkoutBean.isLogicOk) {
            val containerBean = viewModel.containerLiveData.value
            // Looks up the full address for the posted id in the deliverable list. If nothing
            // matches, null is passed to the dialog as the selected address.
            val selectedAddress = containerBean?.deliverableAddressList?.firstOrNull {
                it.addressId == viewModel.addressIdLiveData.value
            }
            // Opens the confirmation dialog by route path. Only result code 2052 leads on to order
            // creation; any other result is ignored.
            navi.navigateForResult(
                "/app/ui/order/detail/modify/checkout/CheckoutModifyAddressOrderDialog",
                CheckoutModifyAddressOrderViewParams(checkoutBean, selectedAddress),
            ) { _, resultCode, _ ->
                if (resultCode == 2052) {
                    // Uses the checkout's totalPrice, so the order is created for the amount
                    // returned by that checkout.
                    submitModifyAddress(checkoutBean.totalPrice)
                }
            }
        }
    }

    private fun submitModifyAddress(total: Long) {
        // Observes the creation result for the activity's lifecycle and hands it to
        // openPaymentPage.
        viewModel.createOrder(total)
            .observe(this) { openPaymentPage(it) }
    }

    private fun openPaymentPage(bean: CreateModifyAddressOrderBean?) {
        bean ?: return
        // The payment page opens only when the result is logically OK and carries a non-empty
        // orderSn. Otherwise nothing happens.
        if (bean.isLogicOk && StringUtils.isNotEmpty(bean.orderSn)) {
            // This local viewParams shadows the activity's viewParams property for the rest of the
            // method.
            val viewParams = PaymentViewParams(this)
            viewParams.orderSn = bean.orderSn
            viewParams.sourceType = 0
            viewParams.paymentChannel = 7
            viewParams.paymentType = 12
            navi.navigate("/app/ui/pay/main/PaymentActivity", viewParams)
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // The base handling runs first, then the container reloads only for result code 2088. The
        // reload rebuilds both address lists from fresh data.
        super.onActivityResultInner(resultModel)
        if (resultModel.isResultCode(2088)) {
            viewModel.loadContainer()
        }
    }

    companion object {

        const val PATH =
            "/app/ui/order/detail/modify/address/ModifyOrderInfoAddressListActivity"

        /**
         * Strips the area code prefix from a phone number in one of three ways, and otherwise
         * returns it unchanged.
         */
        private fun formatPhoneNumber(phoneNumber: String, areaCode: String): String {
            // A number containing a space keeps only the part after the space when there are
            // exactly two parts. "+44 123456" becomes "123456", while "+44 12 34" has three parts
            // and is returned whole.
            return if (phoneNumber.contains(" ")) {
                val areaSplit = phoneNumber.split(" ")
                if (areaSplit.size == 2) {
                    areaSplit[1]
                } else {
                    phoneNumber
                }
            } else if (phoneNumber.contains("+")) {
                // Without a space, the literal "+" plus areaCode is removed. "+44123456" with area
                // code "44" becomes "123456". A different prefix such as "+33" is left untouched.
                phoneNumber.replace("+$areaCode", "")
            } else {
                phoneNumber
            }
        }

        private fun addAddressIdParam(address: DeliveryAddress, params: MapBuilder<String, Any>) {
            // Sends the id as a string under the "address_id" key.
            params.put("address_id", address.addressId.toString())
        }

        /**
         * Lives in the companion, so it takes the activity explicitly to read its viewParams and
         * navigator. It opens the address screen for the tapped address.
         */
        private fun navigateToAddressMain(
            activity: ModifyOrderInfoAddressListActivity,
            address: DeliveryAddress,
        ) {
            // Passes 2, the tapped address id and the shop id from this screen's params.
            val viewParams = AddressMainViewParams(
                2,
                address.addressId,
                activity.viewParams.shopId,
            ).apply {
                // Carries the checkout product ids over so the address screen gets the same list
                // this screen was opened with.
                checkoutProductIdList = activity.viewParams.checkoutProductIdList
            }
            activity.navi.navigate("/app/ui/account/address/main/AddressMainActivity", viewParams)
        }

    }
}
