/*
 * Renders the account tab's English layout. It shows a header with either a login prompt or the
 * server-loaded profile, a notice strip, and a list of function rows built when data is bound.
 * Login state is re-checked at bind time, when the fragment is shown again, and after two activity
 * result codes. Taps on every row, including function rows, arrive at onViewClick, and every
 * destination except settings and customer service first requires a login.
 */
package com.zalnonex.app.pandah4a.ui.account.main.english

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.config.AppConfig
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil
import app.udesk.UDeskNavigator
import com.zalnonex.app.pandah4a.ui.account.address.list.entity.AddressListViewParams
import login.LoginHelper
import com.zalnonex.app.pandah4a.ui.account.main.AccountViewModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBean
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.other.setting.main.entity.SettingViewParams
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hungrypanda.waimai.R

@Route(path = "/app/ui/account/main/english/EnAccountFragment")
class EnAccountFragment : BaseAnalyticsFragment<BaseViewParams, AccountViewModel>() {

    /**
     * Lazy, so the helper is created on first use in bindData and then shared by every function
     * row.
     */
    private val functionHelper by lazy { AccountFunctionHelper() }

    override fun getViewCode(): Int = 20012

    override fun getViewModelClass(): Class<AccountViewModel> = AccountViewModel::class.java

    override fun getContentViewResId(): Int = R.layout.fragment_en_account

    override fun initView(argsBundle: Bundle) {
        views.apply {
            // The settings row and the language switch label appear only when config enables
            // language switching, while the settings icon is always visible.
            setVisibility(AppConfig.getInstance().isLanguageSwitchEnabled(), R.id.l_account_setting, R.id.tv_account_language_switch)
            setVisibility(true, R.id.iv_account_settings)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        val userData = viewModel.userLiveData
        // Each loaded user redraws the header. The logged-out state is drawn directly by
        // refreshUserState, not through this observer.
        userData.observe(this) { showUserInfoByServer(it) }

        refreshUserState()

        addFunctionItems()
    }

    override fun initListener(argsBundle: Bundle) {
        // Function rows are absent here because createFunctionItem registers this fragment as each
        // row's listener.
        views.setClickListeners(R.id.iv_account_settings, R.id.l_account_setting, R.id.iv_notification, R.id.cl_account_content_header)
    }

    override fun showTitleBar(argsBundle: Bundle) {
        activity?.let {
            StatusBarUtil.immersive(it)
            StatusBarUtil.initStatusBar(views.getView<View>(R.id.v_account_status_bar))
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            // The no-password flag falls back to 0 when the view model holds no user yet.
            R.id.iv_account_settings, R.id.l_account_setting -> navi.navigateWithParams("/app/ui/other/setting/main/SettingActivity", SettingViewParams().apply {
                isShowNoPasswordList = viewModel.getUser()?.isShowNoPasswordList ?: 0
            })
            R.id.cl_account_function_service -> activity?.let {
                // Reached without a login check, unlike the rows in handleProfileClick.
                UDeskNavigator.openCustomerService(this)
            }
            else -> handleProfileClick(view)
        }
    }

    @Suppress("ReturnCount")
    private fun handleProfileClick(view: View?) {
        // The login check runs before the id is matched. While logged out, any click that lands
        // here, even on an unlisted id, opens the login screen.
        if (!LoginManager.getInstance().isLogin()) {
            LoginHelper.navigateToLogin(this)
            return
        }
        when (view?.id) {
            R.id.cl_account_content_header -> navi.navigate("/app/ui/account/profile/UserInfoActivity")
            R.id.iv_notification -> navi.navigate("/app/ui/account/message/MessageCenterActivity")
            R.id.cl_account_function_pay_method -> navi.navigate("/app/ui/pay/payway/PayWaySelectActivity")
            R.id.cl_account_function_favorites -> navi.navigate("/app/ui/account/collect/CollectListActivity")
            R.id.cl_account_function_address -> navi.navigateWithParams("/app/ui/account/address/list/AddressListActivity", AddressListViewParams(2))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Refreshes only for these two result codes and only while visible. A hidden fragment
        // catches up in onHiddenChanged when it is shown.
        if (!isHidden && (resultCode == 2001 || resultCode == 2044)) {
            refreshUserState()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            refreshUserState()
        }
    }

    private fun refreshUserState() {
        // A logged-in user triggers a fetch whose result reaches showUserInfoByServer through the
        // LiveData. Guests are reset at once, with no request.
        if (LoginManager.getInstance().isLogin()) {
            viewModel.loadUserInfo()
        } else {
            showGuestState()
        }
    }

    private fun showGuestState() {
        showLoggedOutProfile()
        // Hidden for guests, since only a loaded UserBean supplies the notice text.
        ViewUtils.gone(views.getView<View>(R.id.ll_account_tip))
    }

    private fun showUserInfoByServer(bean: UserBean) {
        // Skips the whole update if the fragment is detached, because the fallback name and image
        // loading both need the activity.
        val context = activity ?: return
        ViewUtils.gone(views.getView<View>(R.id.tv_login_register))
        ViewUtils.visible(views.getView<View>(R.id.g_user_profile))
        views.getView<TextView>(R.id.tv_user_name)?.text =
            if (StringUtils.isNotEmpty(bean.userNick)) bean.userNick else context.getString(R.string.en_account_nick_name)
        views.getView<TextView>(R.id.tv_user_mobile)?.text = AccountMainUtil.maskPhone(bean.userPhone)
        ImageLoader.getIns().with(context).load(bean.userPic).transform(CircleCrop()).placeholder(R.drawable.ic_me_default_img).error(R.drawable.ic_me_default_img).into(views.getView<ImageView>(R.id.iv_user_profile))
        showNoticeTip(bean)
    }

    private fun showNoticeTip(bean: UserBean) {
        views.getView<LinearLayout>(R.id.ll_account_tip)?.let {
            // Shown only for a non-empty notice, but the text is set either way.
            ViewUtils.visibleIf(StringUtils.isNotEmpty(bean.notice), it)
            views.getView<TextView>(R.id.tv_account_tip)?.text = bean.notice
        }
    }

    private fun showLoggedOutProfile() {
        ViewUtils.visible(views.getView<View>(R.id.tv_login_register))
        ViewUtils.gone(views.getView<View>(R.id.g_user_profile))
        // Resets the avatar so a previous user's photo does not remain after logout.
        views.getView<ImageView>(R.id.iv_user_profile)?.setImageResource(R.drawable.ic_me_default_img)
    }

    private fun addFunctionItems() {
        // Rows are appended in the helper's list order, and each receives its position, which
        // prepareItem and decorateItem also take.
        functionHelper.getFunctionItems().mapIndexed { index, item -> createFunctionItem(index, item) }
            .forEach { view -> views.getView<LinearLayout>(R.id.ll_account_function)?.addView(view) }
    }

    private fun createFunctionItem(index: Int, item: Triple<Int, Int, Int>): View {
        // Inflated against the container so its layout params match ll_account_function, but not
        // attached; addFunctionItems attaches it.
        val view = LayoutInflater.from(context).inflate(R.layout.item_account_function, views.getView<ViewGroup>(R.id.ll_account_function), false)
        functionHelper.prepareItem(index, view)
        functionHelper.decorateItem(index, view)
        functionHelper.bindItem(view, item)
        // Routes the row's taps to onViewClick, which dispatches on view id, so a row navigates
        // only if its id is handled there.
        view.setOnClickListener(this)
        return view
    }

}
