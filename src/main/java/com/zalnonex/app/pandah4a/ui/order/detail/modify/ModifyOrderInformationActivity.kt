/*
 * Shows a screen where the user changes an order's shipping address, contact phone and remark,
 * each drawn as a Compose row inside a classic view binding. The rows are built from a
 * ModifyOrderInfoBean, which comes first from the launch parameters and after that from the view
 * model's info LiveData. Each row's status field decides whether it is hidden, dimmed, clickable
 * or shows a trailing label. A click opens the matching editor page through navi and logs an
 * analytics event. Phone and remark edits come back through onActivityResultInner and are handed
 * to viewModel.modifyOrder.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.create.remark.entity.OrderRemarkViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.ModifyOrderInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.ModifyOrderInfoAddressViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.modify.entity.ModifyOrderInfoViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.entity.ModifyMobileViewParams
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.ixrotix.panda.android.lib.tool.setViewsVisibleIf
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst
import com.zalnonex.app.pandah4a.ui.order.detail.modify.getHolder as getBinding

/**
 * 修改订单信息页面
 */
@Route(path = ModifyOrderInformationActivity.PATH)
class ModifyOrderInformationActivity :
    BaseAnalyticsActivity<ModifyOrderInfoViewParams, ModifyOrderInformationViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/detail/modify/ModifyOrderInformationActivity"
    }

    override fun getScreenName(): String = "修改订单信息"

    override fun getViewCode(): Int = 20102

    override fun getViewModelClass() = ModifyOrderInformationViewModel::class.java

    override fun createContentView(): View = getBinding().root

    override fun initView(argsBundle: Bundle) {
        getBinding().apply {
            tvModifyInstructions.apply {
                // The instruction title shows only when the bean's title has content; otherwise
                // setViewsVisibleIf hides the view.
                text = viewParams.modifyOrderInfoBean?.title
                setViewsVisibleIf(viewParams.modifyOrderInfoBean?.title.hasContent(), this)
            }
            cvModifyContent.setContent {
                AppComposeTheme {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The state starts from the bean passed in the launch parameters and then
                        // follows each value posted to getInfoLiveData, so a later update redraws
                        // all three rows without rebuilding the activity.
                        val infoState by viewModel.getInfoLiveData().observeAsState(viewParams.modifyOrderInfoBean)
                        // A status of 3 hides the section entirely
                        if (infoState.updateAddressStatus != 3) {
                            AddressSection(infoState)
                            Divider(color = colorResource(id = ResourceIds.c_e8e8e8), thickness = 0.5.dp)
                        }
                        // The phone row follows the same status-3 rule as the address row and is
                        // followed by its own divider.
                        if (infoState.updateUserPhoneStatus != 3) {
                            PhoneSection(infoState)
                            Divider(color = colorResource(id = ResourceIds.c_e8e8e8), thickness = 0.5.dp)
                        }
                        // The remark row comes last, so it gets no trailing divider.
                        if (infoState.updateOrderRemarkStatus != 3)
                            RemarkSection(infoState)
                    }
                }
            }
        }
        // The page-browse event is sent once each time initView runs, after the content is set up.
        analy.sendSimpleEvent("change_order_information_page_browse")
    }

    /**
     * Draws the address row from updateAddressStatus: 0 dims it to half opacity, only 1 makes it
     * clickable, and 2 hides the trailing label and arrow.
     */
    @Composable
    private fun AddressSection(bean: ModifyOrderInfoBean) {
        // Status 2 keeps full opacity but is still not clickable, because the clickable check
        // needs exactly 1.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (bean.updateAddressStatus != 0) 1f else 0.5f)
                .clickable(enabled = bean.updateAddressStatus == 1) { openAddressPage(bean) }
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(DrawableIds.ic_order_info_modify_location),
                contentDescription = null,
                modifier = Modifier.padding(top = 2.dp)
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                Text(
                    text = stringResource(id = StringIds.title_shipping_address),
                    color = colorResource(id = ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // A null address renders as an empty line rather than the text "null".
                Text(
                    text = "${bean.userAddress ?: ""}",
                    color = colorResource(id = ResourceIds.c_999999),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // Name and formatted phone are joined by a space; with userName null the line
                // starts with a space, e.g. " +447700900123".
                Text(
                    text = "${bean.userName ?: ""} ${
                        formatPhone(
                            bean.userPhone ?: "",
                            bean.userAreaCode ?: ""
                        )
                    }",
                    color = colorResource(id = ResourceIds.c_999999),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // Status 1 shows the go-modify label; any other value that reaches here, such as 0,
            // shows the modified label with the same arrow.
            if (bean.updateAddressStatus != 2) {
                Text(
                    text = stringResource(
                        id =
                        if (bean.updateAddressStatus == 1) StringIds.order_info_go_modify else StringIds.order_info_modified
                    ),
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .align(Alignment.CenterVertically),
                    color = colorResource(id = ResourceIds.c_666666),
                    fontSize = 12.sp,
                )
                Icon(
                    painter = painterResource(id = DrawableIds.ic_arrow_right_666666_stroke_2),
                    contentDescription = null,
                    Modifier.align(Alignment.CenterVertically),
                    tint = colorResource(id = ResourceIds.c_999999)
                )
            }
        }
    }

    /**
     * Passes the order identifiers and the whole bean to the address list page; activitySn and
     * checkoutProductIdList are set after construction because the constructor does not take them.
     */
    private fun openAddressPage(bean: ModifyOrderInfoBean) {
        navi.openPageWithParams(
            "/app/ui/order/detail/modify/address/ModifyOrderInfoAddressListActivity",
            ModifyOrderInfoAddressViewParams(
                viewParams.orderSn,
                viewParams.orderActivityType,
                bean,
                viewParams.shopId,
            ).apply {
                activitySn = viewParams.activitySn
                checkoutProductIdList = viewParams.checkoutProductIdList
            }
        )
        // The click event is logged after navigation is requested, with the button type used for
        // the address row.
        trackButtonClick("收货信息")
    }

    /**
     * Mirrors the address row but reads updateUserPhoneStatus, with the same meanings for 0, 1 and
     * 2.
     */
    @Composable
    private fun PhoneSection(bean: ModifyOrderInfoBean) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (bean.updateUserPhoneStatus != 0) 1f else 0.5f)
                .clickable(enabled = bean.updateUserPhoneStatus == 1) { openPhoneEdit(bean) }
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(DrawableIds.ic_order_info_modify_phone),
                contentDescription = null,
                modifier = Modifier.padding(top = 2.dp)
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                Text(
                    text = stringResource(id = StringIds.modify_order_info_mobile),
                    color = colorResource(id = ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Shows the phone through formatPhone, so userPhone "7700900123" with area code
                // "44" displays as "+447700900123".
                Text(
                    text = formatPhone(bean.userPhone ?: "", bean.userAreaCode ?: ""),
                    color = colorResource(id = ResourceIds.c_999999),
                    fontSize = 12.sp
                )
            }
            if (bean.updateUserPhoneStatus != 2) {
                Text(
                    text = stringResource(
                        id =
                        if (bean.updateUserPhoneStatus == 1) StringIds.order_info_go_modify else StringIds.order_info_modified
                    ),
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .align(Alignment.CenterVertically),
                    color = colorResource(id = ResourceIds.c_666666),
                    fontSize = 12.sp,
                )
                Icon(
                    painter = painterResource(id = DrawableIds.ic_arrow_right_666666_stroke_2),
                    contentDescription = null,
                    Modifier.align(Alignment.CenterVertically),
                    tint = colorResource(id = ResourceIds.c_999999)
                )
            }
        }
    }

    /**
     * Opens the mobile editor with the area code and the local number split apart; the edited
     * values return through onActivityResultInner under MODIFY_MOBILE_RETURN.
     */
    private fun openPhoneEdit(bean: ModifyOrderInfoBean) {
        val areaCode = bean.userAreaCode
        // For userPhone "+44 7700900123" the space split yields "7700900123", and that part is
        // what the editor receives.
        val phone = extractPhone(bean.userPhone, bean.userAreaCode)
        navi.openPageWithParams(
            "/app/ui/order/detail/modify/mobile/ModifyMobilePhoneActivity",
            ModifyMobileViewParams(areaCode, phone)
        )
        trackButtonClick("电话")
    }

    /**
     * Mirrors the other rows with updateOrderRemarkStatus, and adds a tinted icon, placeholder
     * texts and an optional tip line.
     */
    @Composable
    private fun RemarkSection(bean: ModifyOrderInfoBean) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (bean.updateOrderRemarkStatus != 0) 1f else 0.5f)
                .clickable(enabled = bean.updateOrderRemarkStatus == 1) { openRemarkPage(bean) }
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only this row's icon gets a colour filter; the other two icons draw their own
            // colours.
            Image(
                painter = painterResource(DrawableIds.ic_order_info_modify_remark),
                contentDescription = null,
                modifier = Modifier.padding(top = 2.dp),
                colorFilter = ColorFilter.tint(
                    colorResource(id = ResourceIds.c_666666)
                )
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                Text(
                    text = stringResource(id = StringIds.order_create_desc),
                    color = colorResource(id = ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // An empty or null remark shows the null-remarks text when the status is 2,
                // otherwise the hint text; a non-empty remark is shown as is, cut to one line.
                Text(
                    text = (if (bean.orderRemark.isNullOrEmpty())
                        stringResource(
                            id = if (bean.updateOrderRemarkStatus == 2)
                                StringIds.modify_order_info_null_remarks
                            else StringIds.modify_order_info_remarks_hint
                        )
                    else bean.orderRemark)!!,
                    color = colorResource(id = ResourceIds.c_999999),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The orange tip appears only when the status is 2 and the tip has content, i.e.
                // only in the state where the row shows no trailing label.
                if (bean.orderRemarkTip.hasContent() && bean.updateOrderRemarkStatus == 2)
                    Text(
                        text = bean.orderRemarkTip,
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorResource(id = ResourceIds.c_f0840a),
                        fontSize = 12.sp,

                        )
            }
            // The same label rule as the other rows, keyed on the remark status.
            if (bean.updateOrderRemarkStatus != 2) {
                Text(
                    text = stringResource(
                        id =
                        if (bean.updateOrderRemarkStatus == 1) StringIds.order_info_go_modify
                        else StringIds.order_info_modified
                    ),
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .align(Alignment.CenterVertically),
                    color = colorResource(id = ResourceIds.c_666666),
                    fontSize = 12.sp,
                )
                Icon(
                    painter = painterResource(id = DrawableIds.ic_arrow_right_666666_stroke_2),
                    contentDescription = null,
                    Modifier.align(Alignment.CenterVertically),
                    tint = colorResource(id = ResourceIds.c_999999)
                )
            }
        }
    }

    /**
     * Sends the current remark and the order view status to the remark editor; its result is read
     * in the 2027 branch of onActivityResultInner.
     */
    private fun openRemarkPage(bean: ModifyOrderInfoBean) {
        navi.openPageWithParams(
            "/app/ui/order/create/remark/ModifyOrderRemarkActivity",
            OrderRemarkViewParams(
                bean.orderRemark,
                viewParams.orderViewStatus,
            )
        )
        trackButtonClick("备注")
    }

    // Prefixes the area code unless the number already carries a "+" prefix
    private fun formatPhone(phone: String, areaCode: String): String {
        // With phone "7700900123" and area code "44" this returns "+447700900123"; with phone
        // "+447700900123" or an empty area code the phone comes back unchanged.
        return if (!phone.contains("+") && areaCode.hasContent()) "+" + areaCode + phone else phone
    }

    // Strips the area code from a stored phone number
    private fun extractPhone(phone: String, areaCode: String): String {
        // A phone with exactly one space, e.g. "+44 7700900123", gives its second part
        // "7700900123"; two or more spaces, e.g. "a b c", split into three parts, so the whole
        // string is returned.
        return if (phone.contains(" ")) {
            phone.split(" ").run { if (size == 2) this[1] else phone }
        } else if (phone.contains("+")) {
            // Without a space, "+447700900123" with area code "44" loses "+44" and becomes
            // "7700900123"; if the area code does not match, nothing is removed.
            phone.replace("+" + areaCode, "")
        } else {
            phone
        }
    }

    /**
     * Results without an intent are ignored, and so are result codes other than the two handled
     * here.
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel) {

        resultModel.resultIntent?.run {
            when (resultModel.resultCode) {
                ResultCodeConst.MODIFY_MOBILE_RETURN -> {
                    val phone = resultModel.resultIntent?.getStringExtra("phoneNum") ?: ""
                    val areaCode = resultModel.resultIntent?.getStringExtra("areaCode") ?: ""
                    // Recombines the parts as "+" + areaCode + phone, e.g. "44" and "7700900123"
                    // give "+447700900123"; formatPhone then shows this unchanged because it
                    // already contains "+".
                    viewModel.modifyOrder(phone = "+" + areaCode + phone)
                }
                2027 -> {
                    val remark = resultModel.resultIntent?.getStringExtra("object")
                    // The remark extra is passed on even when it is null, and modifyOrder receives
                    // it as it is.
                    viewModel.modifyOrder(remark = remark)
                }
            }
        }
    }

    /**
     * Every row click shares one event name, and the rows are told apart only by the button_type
     * value.
     */
    private fun trackButtonClick(buttonName: String) {
        analy.sendEvent("change_order_information_page_click") {
            it.put("button_type", buttonName)
        }

    }

}
