/*
 * Collects the app's third-party login channels and drives them as a group on two screens. On the
 * login page it places each channel's icon. On the profile page it builds bind rows, each fed the
 * id stored for that channel in UserInfoDataBean. Clicks and activity results fan out to the
 * channel helpers, and the tag on a bind row picks the channel it belongs to.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper.third

import android.content.Intent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams
import com.zalnonex.app.pandah4a.ui.account.profile.entity.UserInfoDataBean
import com.ixrotix.panda.android.lib.tool.ToolSize
import java.lang.ref.WeakReference

/**
 * Desc: 三方登录辅助类基类
 */
abstract class BaseThirdLoginHelper constructor(
    val activity: BaseAnalyticsActivity<*, *>,
    val doLoginConsumer: Consumer<ThirdLoginRequestParams>,
    val doLogoutConsumer: Consumer<String>? = null
) {

    /**
     * Channel helpers receive this weak reference rather than the activity itself.
     */
    protected val weakAct: WeakReference<BaseAnalyticsActivity<*, *>> by lazy { WeakReference(activity) }


    /**
     * Each login icon is 44dp square with 16dp margins on the left and right.
     */
    private val loginIconParams: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(ToolSize.dp2px(44f), ToolSize.dp2px(44f))
            .apply { leftMargin = ToolSize.dp2px(16f); rightMargin = ToolSize.dp2px(16f) }
    }


    private val bindItemParams: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    /**
     * 所有的登录渠道类
     */
    private val channelHelperList: List<BaseThirdChannelLoginHelper> by lazy {

        val helperList = ArrayList<BaseThirdChannelLoginHelper>()

        registerThirdChannel(helperList)
        // The Facebook channel is left out when either app-variant check is true.
        if (!ToolAppExt.isPublishChineseMarket4HungryPanda() && !ToolAppExt.isProductFreshWrap()) {
            helperList.add(ThirdFBLoginHelper(weakAct, doLoginConsumer, doLogoutConsumer))
        }

        helperList
    }


    /**
     * 注册三方渠道
     */
    abstract fun registerThirdChannel(helperList: MutableList<BaseThirdChannelLoginHelper>)

    /**
     * 在登录页面构建所有渠道 View
     */
    fun addThirdLoginChannelViews(llContainer: LinearLayout) {

        // Does not clear the container first, so a second call adds duplicate icons. Channels that
        // return a null icon are skipped.
        channelHelperList.forEach {

            val iconView = it.createLoginIcon()

            if (iconView != null) {
                llContainer.addView(iconView, loginIconParams)
            }
        }
    }

    /**
     * 在用户信息页构建所有渠道 View
     */
    fun addThirdBindChannelView(llContainer: LinearLayout, userInfoBean: UserInfoDataBean) {

        // Clearing first lets this run again after user info changes without leaving duplicate
        // rows.
        llContainer.removeAllViews()

        channelHelperList.forEach {

            val itemView =
                it.createBindItemView(getThirdIdByType(it.thirdChannelType(), userInfoBean))

            if (itemView != null) {
                llContainer.addView(itemView, bindItemParams)
            }
        }
    }

    fun onActivityResult(requestCode: Int, responseCode: Int, intent: Intent? = null) {

        channelHelperList.forEach {
            it.onActivityResult(requestCode, responseCode, intent)
        }
    }

    fun onBindViewClick(clickView: View) {

        // A tag that is missing or not a String becomes null. No channel matches null, so the
        // click is ignored.
        val thirdChannel = clickView.getTag(R.id.v_tag_object) as? String

        channelHelperList.find { it.thirdChannelType() == thirdChannel }?.processBind()
    }

    fun onLoginViewClick(clickView: View) {

        // Every channel receives the click. Each one must check for itself whether the view is its
        // own icon.
        channelHelperList.forEach {
            it.onLoginIconClick(clickView)
        }
    }

    /**
     * WeChat and any unknown type get null, which their bind row shows as unbound.
     */
    private fun getThirdIdByType(channelType: String, userInfoBean: UserInfoDataBean): String? {

        return when (channelType) {
            TYPE_GOOGLE -> userInfoBean.googleId
            TYPE_FACEBOOK -> userInfoBean.facebookId
            TYPE_HUAWEI -> userInfoBean.huaweiId
            else -> null
        }
    }

    companion object {
        const val CODE_UNBIND_THIRD = 2045

        const val CODE_PHONE_BOUND_THIRD = 2046

        /**
         * 登录页点击绑定三方登录 statusCode
         */
        const val CODE_THIRD_BOUND_USER = 2047

        const val TYPE_WECHAT = "wechat"

        const val TYPE_HUAWEI = "huawei"

        const val TYPE_GOOGLE = "google"

        const val TYPE_FACEBOOK = "facebook"
    }
}
