/*
 * Switches the app's current address to a chosen AddressBean. changeAddress uses
 * isShowLogoutDialog to decide whether moving to the new country needs a logout. If it does, a
 * prompt dialog is shown and the change continues only on confirmation; otherwise it runs straight
 * away. The change runs the caller's first callback, then the shared UserConfig, country and
 * notice updates, then the caller's last callback.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select

import androidx.fragment.app.FragmentActivity
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.manager.token.CountryTokenManager
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.BusinessHome
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * change address
 *
 */
class ChangeAddressHelper(val iBaseView: IBaseView<*>) {

    /**
     * @param [userCurrentCountry] 用户当前国家
     * @param [newAddressBean] select address
     * @param [changeAddressFirstCallback] 在统一处理之前回调
     * @param [changeAddressLastCallback] 在统一处理之后回调
     * @param [cancelLogoutCallback] cancel logout dialog
     */
    fun changeAddress(
        userCurrentCountry: String?,
        newAddressBean: AddressBean,
        changeAddressFirstCallback: ((addressBean: AddressBean) -> Unit)? = null,
        changeAddressLastCallback: ((addressBean: AddressBean) -> Unit)? = null,
        cancelLogoutCallback: (() -> Unit)? = null
    ) {
        // The caller-supplied country is compared with the new address's addCountry. When the
        // dialog is needed, the change waits for its result and never happens if the user cancels.
        if (isShowLogoutDialog(userCurrentCountry, newAddressBean.addCountry)) {
            showLogoutDialog({
                changedAddress(newAddressBean,changeAddressFirstCallback,changeAddressLastCallback)
            },cancelLogoutCallback)
        } else {
            changedAddress(newAddressBean,changeAddressFirstCallback,changeAddressLastCallback)
        }


    }

    /**
     * 切换国家时需要在登录状态下弹窗提示登出
     *
     * 处理逻辑
     * 1.已登陆状态
     * 2.切换国家，国家不能和之前相同
     * 3.确认弹框后，再跳转到不同国家
     */
    fun isShowLogoutDialog(userCurrentCountry: String?, selectCountry: String?): Boolean {
        // True only when the countries differ, the user holds a token, and CountryTokenManager has
        // no token for the target country. For example, a logged-in user moving to a country with
        // a saved token gets no dialog.
        return (BusinessCommon.isDiffCountry(userCurrentCountry, selectCountry)
                && UserManager.getInstance().hasToken() &&
                CountryTokenManager.ins.getTokenModelByCountry(selectCountry) == null)
    }

    /**
     *显示登出对话框
     */
    fun showLogoutDialog(logoutCallback: () -> Unit, cancelLogout: (() -> Unit)?) {
        // For any view that is not a FragmentActivity, nothing is shown and neither callback runs.
        if (iBaseView is FragmentActivity) {
            iBaseView.navi
                .showDialog(
                    "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                    PromptDialogViewParams().apply {
                        contentStrRes = R.string.change_address_logout_tip
                        negativeBtnTextRes = R.string.no
                        positiveBtnTextRes = R.string.yes
                    }
                ) { _, resultCode, _ ->
                    when (resultCode) {
                        // Result 2052 logs the user out before the address change continues, so
                        // the change runs logged out.
                        2052 -> {
                            //退出登陆
                            UserManager.getInstance().logout(false)
                            logoutCallback()
                        }
                        // Result 2053 only notifies the caller. Any other code leaves the address
                        // unchanged.
                        2053 -> {
                            cancelLogout?.invoke()
                        }
                        else -> {
                        }
                    }
                }
        }

    }

    /**
     * 真正用户切换地址
     */
    private fun changedAddress(
        newAddressBean: AddressBean,
        changeAddressFirstCallback: ((addressBean: AddressBean) -> Unit)? = null,
        changeAddressLastCallback: ((addressBean: AddressBean) -> Unit)? = null
    ) {
        // The first callback sees the state before the shared updates, and the last callback sees
        // it after them.
        changeAddressFirstCallback?.invoke(newAddressBean)
        doChangeAddressThings(newAddressBean)
        changeAddressLastCallback?.invoke(newAddressBean)
    }

    /**
     * 需要统一处理的逻辑
     */
    private fun doChangeAddressThings(addressBean: AddressBean) {
        //如果换了国家，解绑消息推送
        if(BusinessCommon.isDiffCountry(UserConfig.getInstance().selCountry, addressBean.addCountry)){
            // This comparison reads selCountry before any later step of this method runs.
            BusinessCommon.unBindPushInfo()
        }
        // A null or empty post code is stored as an empty string. Operating and delivery areas are
        // cleared rather than carried over.
        UserConfig.getInstance()
            .setZipCode(if (ToolText.isEmptyOrNull(addressBean.addPostCode)) "" else addressBean.addPostCode)
            .setCurrentCity(addressBean.addCity)
            .setOperatingArea("").setDeliveryArea("")
            .setCityLocation(
                LocationModel(addressBean.addLongitude, addressBean.addLatitude).apply {
                    location = addressBean.addLocation
                    city = addressBean.addCity
                }
            )
            .apply()
        // These run after the UserConfig update, so they see the new city, post code and location.
        BusinessHome.profileSet4Area()
        BusinessCommon.doThings4ChangeCountry(addressBean.addCountry)
        BusinessFreshCommon.refreshFreshPlatformInfo()
        //城市公告的有关接口要重新拉取
        BusinessCommon.requestLocationNotice(addressBean.addLongitude, addressBean.addLatitude)
    }


}
