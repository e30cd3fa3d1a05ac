/*
 * Shows the signed-in user's orders inside the home container. A row of four tabs switches between
 * four child list fragments, which are built lazily, and a horizontal strip of previously bought
 * stores sits above them. The base-class hooks set things up: initView configures the strip,
 * initAdapter and initListener wire clicks and LiveDataCache event observers, and bindData applies
 * the login state, selects the tab from viewParams.orderTab and starts the loads. curTabType and
 * curFragment hold the shared selection state, and processOrderTabClick guards them before it
 * styles the tab, swaps the content and reports analytics, in that order.
 */
package com.zalnonex.app.pandah4a.ui.order.list

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.evaluation.InAppReviewHelper
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.AppNoticeOpenTipDialogFragment
import com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.NotificationOpenHintHelper
import com.zalnonex.app.pandah4a.ui.order.list.adapter.OrderListBoughtStoreAdapter
import com.zalnonex.app.pandah4a.ui.order.list.content.OrderListContentFragment
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListContentViewParams
import com.zalnonex.app.pandah4a.ui.order.list.dialog.delivery.DeliveryFeedbackViewParams
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.DeliveryFeedbackPopupBean
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderBoughtSimpleStoreBean
import com.zalnonex.app.pandah4a.ui.order.list.entity.params.OrderListContainerViewParams
import com.zalnonex.app.pandah4a.ui.other.common.helper.InviteFloatIconHelper
import com.zalnonex.app.pandah4a.ui.sale.home.container.BaseHomeContainerFragment
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerViewModel
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.ConfigDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.SuperMarketStatusDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.advert.AppStartupHelper
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.resources3.R
import login.LoginHelper
import fragments.FragmentSwitcher

@Route(path = OrderListContainerNewFragment.PATH)
class OrderListContainerNewFragment : BaseHomeContainerFragment<OrderListContainerViewParams, OrderListContainerViewModel>() {
    /**
     * The cast to BaseActivity runs on first access, so a host of any other type throws
     * ClassCastException at that point.
     */
    val appEvaluationHelper: InAppReviewHelper by lazy { InAppReviewHelper(activityCtx as BaseActivity<*, *>) }

    /**
     * Holds the child list now shown. It stays null until the first processOrderTabClick that gets
     * past its guards, and while it is null, onActivityResult, onStart and refreshContent do
     * nothing to it.
     */
    private var curFragment: BaseOrderListContentFragment<*, *>? = null

    private val boughtStoreAdapter by lazy { OrderListBoughtStoreAdapter() }

    /**
     * Null when the host is not a HomeContainerActivity. In that case isNeedShowGroupTab sees both
     * beans as null and returns false, and loadingState is never observed.
     */
    private val homeContainerViewModel: HomeContainerViewModel? by lazy {
        (activity as? HomeContainerActivity)?.viewModel
    }

    private val appNotificationOpenHintHelper by lazy { NotificationOpenHintHelper() }

    /**
     * There is one child fragment per tab type, 0 to 3. Each is built on its first use in
     * showOrderContent and then reused, so switching back to a tab returns the same instance.
     */
    private val allOrderFragment by lazy { createOrderListFragment(0) }
    private val evaluateOrderFragment by lazy { createOrderListFragment(1) }
    private val refundOrderFragment by lazy { createOrderListFragment(2) }
    private val groupOrderFragment by lazy { createOrderListFragment(3) }

    /**
     * -1 means no tab is selected. Because of it, the first logged-in processOrderTabClick for any
     * real tab passes the equality guard.
     */
    private var curTabType = -1

    override fun initAdapter(argsBundle: Bundle) {
        holder.rvStoreContent.adapter = boughtStoreAdapter
        // position indexes the adapter data directly. The click is reported with that index, then
        // the store detail page opens for the bean's shopId.
        boughtStoreAdapter.setOnItemClickListener { _, _, position ->
            SpmUtils.clickReport(page, SpmParams(screenName).setContent("买过的店").setIndex(position))
            val bean = boughtStoreAdapter.data[position]
            val params = StoreDetailViewParams.Builder(bean.shopId).builder()
            navi.openPageWithParams("/app/ui/sale/store/detail/StoreDetailContainerActivity", params)
        }
    }
    /**
     * Lazy because it takes views from holder. Its first use, in bindData or in the invite-config
     * observer, must come after holder exists.
     */
    val inviteConfigHelper: InviteFloatIconHelper by lazy {
        InviteFloatIconHelper(this, 3, 1, holder.ivInviteIcon, holder.ivInviteClose, holder.ivInviteExpandIcon)
    }

    override fun getScreenName(): String {
        return SCREEN_NAME_ORDER_LIST
    }

    override fun getViewCode(): Int {
        return 20111
    }

    override fun initListener(argsBundle: Bundle) {
        holder.apply {
            // A single listener covers all of these views and sends them to onViewClick, which
            // dispatches by view id.
            views.setOnClickListener(clBoughtContainer, tvTabAll, tvTabRefund, tvTabGroup, tvTabEvaluate, ivMessage, tvToLogin, tvOpenNotificationPositive, ivOpenNotificationNegative, ivInviteExpandIcon, ivInviteIcon)

            srlContent.setOnRefreshListener { refreshContent() }

            // Releasing the over-scrolled store strip opens the full bought-store list, the same
            // page that tapping clBoughtContainer opens.
            hslStoreContent.setOnReleaseListener {
                goToBoughtList()
            }
            LiveDataCache.getInstance().getLiveData<Int>("event_key_invite_config").observe(this@OrderListContainerNewFragment) {
               inviteConfigHelper.bindData()
            }
            // The unread-count observer is skipped in shop-return mode, matching
            // processViews4LoginStatus, which hides ivMessage there.
            if (!viewParams.isShopReturn) {
                LiveDataCache.getInstance().getLiveData<Int>("event_key_un_read_msg_num").observe(this@OrderListContainerNewFragment) { showMessageNumTip() }
            }

            LiveDataCache.getInstance().getLiveData<Boolean>("event_jpush_notify_msg").observe(this@OrderListContainerNewFragment) {
                refreshContent()
            }

            // The login event carries a tab type. After processViews4LoginStatus, a logout has
            // already reset curTabType to -1, so processOrderTabClick re-selects
            // viewParams.orderTab. If the user is still logged in on the same tab, the call
            // returns early. Type 1 also expands the app bar without animation and reloads the
            // stores and the feedback popup.
            LiveDataCache.getInstance().getLiveData<Int>("event_key_refresh_login_status").observe(this@OrderListContainerNewFragment) { tabType ->
                processViews4LoginStatus()
                addOrDoAction(tabType) {
                    if (tabType == 1) {
                        ablTitle.setExpanded(true, false)
                        viewModel.loadBoughtStores()
                        viewModel.loadDeliveryFeedbackPopup()
                    }
                    // 重新加载处理 tab 点击
                    processOrderTabClick(viewParams.orderTab)
                    AccountMainUtil.showMemberChangedTip(this@OrderListContainerNewFragment)

                }
            }

            // Bought stores depend on the home address, but they are reloaded only for a logged-in
            // user.
            LiveDataCache.getInstance().getLiveData<AddressBean>("event_key_home_address_changed").observe(this@OrderListContainerNewFragment) {
                addOrDoAction(it) {
                    if (LoginManager.getInstance().isLoggedIn) {
                        viewModel.loadBoughtStores()
                    }
                }
            }
        }
    }

    /**
     * processViews4LoginStatus runs first so that a logged-out state resets curTabType before the
     * tab is selected. The observers are registered after loadBoughtStores, which still works
     * because LiveData hands the latest value to a new active observer.
     */
    override fun bindData(argsBundle: Bundle) {
        processViews4LoginStatus()
        processOrderTabClick(viewParams.orderTab)
        viewModel.loadBoughtStores()

        viewModel.boughtStoreList2.observe(this, ::processBoughtStore)
        viewModel.getDeliveryFeedbackPopup().observe(this, ::processDeliveryFeedbackPopup)
        viewModel.loadDeliveryFeedbackPopup()

        // superMarketStatus and config live in the home container's view model, so the group tab's
        // visibility is recomputed each time that model's loading state changes.
        homeContainerViewModel?.loadingState?.observe(this) {
            ViewUtils.visibleIf(isNeedShowGroupTab(), holder.tvTabGroup)
        }

        appEvaluationHelper.showAppEval4RequestReturn(this, "订单完成")


        inviteConfigHelper.bindData()

        AccountMainUtil.showMemberChangedTip(this)

        sendListBrowseEvent()
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // The back button appears only in shop-return mode. If getLeftView returns null, nothing
        // changes.
        holder.toolbarExtMainView.getLeftView<ImageButton>()?.visibility = if (viewParams.isShopReturn) View.VISIBLE else View.GONE
    }

    override fun getViewModelClass(): Class<OrderListContainerViewModel> {
        return OrderListContainerViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        if (!viewParams.isShopReturn) {
            showMessageNumTip()
        }

        holder.rvStoreContent.layoutManager = LinearLayoutManager(activityCtx, LinearLayoutManager.HORIZONTAL, false)
        // The first item gets a 10dp left gap and every other item 4dp. Only the last item gets a
        // 10dp right gap. For 3 items, the left gaps are 10, 4, 4 and the right gaps are 0, 0, 10.
        holder.rvStoreContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildLayoutPosition(view)
                outRect.left = if (position == 0) DensityUtils.dpToPx(10f) else DensityUtils.dpToPx(4f)
                outRect.right = if (position == boughtStoreAdapter.itemCount - 1) DensityUtils.dpToPx(10f) else 0
            }
        })
    }

    override fun isRecordInitProcess(): Boolean {
        return true
    }

    /**
     * requestCode and resultCode are ignored. The current list is refreshed only when it is an
     * OrderListContentFragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        (curFragment as? OrderListContentFragment)?.processPreviousActivityRefresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible reports the browse event again. Being hidden ends the page's
        // transaction timing for screenName.
        if (!isHidden) {
            sendListBrowseEvent()
        } else {
            TransactionEventManager.endPage(screenName)
        }
    }

    override fun onPause() {
        super.onPause()
        // The review timeout is cancelled on pause and checked again in onResume.
        appEvaluationHelper.cancelTimeout()
    }

    override fun onResume() {
        super.onResume()
        appEvaluationHelper.checkReviewTimeout()
        // The notification-permission state is queried again on every resume, because the user may
        // have changed it in system settings.
        processAppNotificationOpenHint()
    }

    override fun onRevisit() {
        super.onRevisit()
        processAppNotificationOpenHint()
        viewModel.loadDeliveryFeedbackPopup()
    }

    override fun onStart() {
        super.onStart()
        // The visible child is told to restart only while this container itself is visible.
        if (isFragmentVisible) {
            curFragment?.processFragment4Restart()
        }
    }

    private fun createOrderListFragment(type: Int): OrderListContentFragment {
        // Builds the fragment through the router with the tab type in its params. The cast throws
        // if that route resolves to another class.
        return navi.buildFragment("/app/ui/order/list/content/OrderListContentFragment", OrderListContentViewParams(type)) as OrderListContentFragment
    }

    override fun onViewClick(v: View) {
        // The click is tracked before it is dispatched, so every id is recorded, including ones
        // with no branch.
        TrackInstrument.trackViewOnClick(OrderListContainerNewFragment::class.java, v)
        when (v.id) {
            R.id.tv_tab_all -> {
                processOrderTabClick(0)
            }
            R.id.tv_tab_evaluate -> {
                processOrderTabClick(1)
            }
            R.id.tv_tab_refund -> {
                processOrderTabClick(2)
            }
            R.id.tv_tab_group -> {
                processOrderTabClick(3)
            }
            R.id.cl_bought_container -> {
                goToBoughtList()
            }
            R.id.iv_message -> {
                AppStartupHelper.goMessageCenter(this)
            }
            // Both invite views lead to the same bubble action in inviteConfigHelper.
            R.id.iv_invite_icon->{
               inviteConfigHelper.onBubbleClick()
            }
            R.id.iv_invite_expand_icon->{
                inviteConfigHelper.onBubbleClick()
            }
            R.id.tv_to_login -> {
                LoginHelper.navigateToLogin(this)
            }
            R.id.tv_open_notification_positive -> {
               // When the fragment is detached, activity is null and neither the permission
               // request nor the tracking runs.
               activity?.let {
                   appNotificationOpenHintHelper.requestNotificationPermission(it)
                   appNotificationOpenHintHelper.trackGuideClick(analy, 1, "去开启")
               }
            }

            R.id.iv_open_notification_negative -> {
                // Closing hides the float hint locally and then reports and tracks the close. The
                // next processAppNotificationOpenHint can show it again.
                ViewUtils.gone(holder.clOpenNotificationHint)
                appNotificationOpenHintHelper.reportGuide(1)
                appNotificationOpenHintHelper.trackGuideClick(analy, 1, "关闭")
            }
        }
    }

    override fun createContentView(): ConstraintLayout {
        return holder.root
    }

    private fun showMessageNumTip() {
        AppStartupHelper.updateRedDotVisibility(holder.vMessageTip)
    }

    /**
     * The checks run in order. Logged out means false. Both beans null means false. Then true if
     * there are local-life orders or the config flag is set. Otherwise, isOpen must be 1 and type
     * must be 2. For example, a logged-in user with count 0, a null config, isOpen 1 and type 2
     * gets true. Elvis binds tighter than ">", so a null bean gives 0 > 0, which is false.
     */
    private fun isNeedShowGroupTab(): Boolean {
        val superMarketStatusDataBean: SuperMarketStatusDataBean? = homeContainerViewModel?.superMarketStatus
        val config: ConfigDataBean? = homeContainerViewModel?.config
        if (!LoginManager.getInstance().isLoggedIn) {
            return false
        }
        if (superMarketStatusDataBean == null && config == null) {
            return false
        }
        if (superMarketStatusDataBean?.localLifeOrderCount ?: 0 > 0) {
            return true
        }
        if (config != null && config.isLocalLifePayEntryShow) {
            return true
        }

        return superMarketStatusDataBean != null && superMarketStatusDataBean.isOpen == 1 && superMarketStatusDataBean.type == 2
    }

    /**
     * Used by pull-to-refresh and by the push-notification event. Only the visible child list is
     * refreshed, not the hidden ones.
     */
    private fun refreshContent() {
        viewModel.loadBoughtStores()
        curFragment?.refreshContent()
    }

    private fun goToBoughtList() {
        navi.openPage("/app/ui/order/bought/BoughtStoreListActivity")
    }

    /**
     * A logged-out call changes nothing, including curTabType. Tapping the already selected tab
     * does nothing, so a repeated tap neither swaps fragments nor reports again.
     */
    private fun processOrderTabClick(tabType: Int) {
        if (!LoginManager.getInstance().isLoggedIn) {
            return
        }
        if (curTabType == tabType) {
            return
        }
        curTabType = tabType

        processTabView4Click(tabType)
        showOrderContent(tabType)
        sendListTypeClickEvent(tabType)
    }

    private fun processTabView4Click(tabType: Int) {
        // All four tabs are reset to plain grey first, so exactly one styled tab remains after the
        // selected one is highlighted.
        ViewUtils.setBoldText(false, holder.tvTabEvaluate, holder.tvTabRefund, holder.tvTabGroup, holder.tvTabAll)
        ViewUtils.setTextColors(activityCtx, R.color.c_666666, holder.tvTabEvaluate, holder.tvTabRefund, holder.tvTabGroup, holder.tvTabAll)

        // An unknown type highlights the all-orders tab.
        val selectedTabView: TextView = when (tabType) {
            0 -> holder.tvTabAll
            1 -> holder.tvTabEvaluate
            2 -> holder.tvTabRefund
            3 -> holder.tvTabGroup
            else -> holder.tvTabAll
        }

        ViewUtils.boldTextViews(selectedTabView)
        ViewUtils.setTextColors(activityCtx, R.color.theme_font, selectedTabView)
        // Constraining the indicator to the selected tab's start and end centres it under that
        // tab. Assigning layoutParams back makes the change take effect.
        val layoutParams = holder.vTabIndicator.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToStart = selectedTabView.id
        layoutParams.endToEnd = selectedTabView.id
        holder.vTabIndicator.layoutParams = layoutParams
    }

    private fun showOrderContent(tabType: Int) {
        // An unknown type shows the all-orders list, while curTabType keeps the unknown value.
        val fragment: Fragment = when (tabType) {
            0 -> allOrderFragment
            1 -> evaluateOrderFragment
            2 -> refundOrderFragment
            3 -> groupOrderFragment
            else -> allOrderFragment
        }

        // The switcher's result becomes curFragment. The cast requires every tab fragment to
        // extend BaseOrderListContentFragment.
        curFragment = FragmentSwitcher.switchFragment(childFragmentManager, curFragment, fragment, R.id.fl_order_content) as BaseOrderListContentFragment<*, *>
    }

    private fun processViews4LoginStatus() {
        val isLogin: Boolean = LoginManager.getInstance().isLoggedIn

        ViewUtils.visibleIf(!isLogin, holder.gUnLoginTip)

        ViewUtils.visibleIf(isLogin, holder.srlContent)

        ViewUtils.visibleIf(isNeedShowGroupTab(), holder.tvTabGroup)

        ViewUtils.visibleIf(isLogin && !viewParams.isShopReturn, holder.ivMessage)

        // Logging out also resets curTabType, hides the message dot, store strip and top
        // background, and ends page timing. Logging in shows only the top background and leaves
        // the store strip to processBoughtStore.
        @ColorRes val bgColor = if (isLogin) {
            R.color.c_f1f1f1
        } else {
            curTabType = -1
            ViewUtils.gone(holder.vMessageTip, holder.clBoughtContainer, holder.vTopBg)
            TransactionEventManager.endPage(screenName)
            R.color.c_ffffff
        }

        if (isLogin) {
            ViewUtils.visible(holder.vTopBg)
        }

        holder.clRoot.setBackgroundColor(ContextCompat.getColor(activityCtx, bgColor))
    }

    private fun processBoughtStore(boughtList: List<OrderBoughtSimpleStoreBean>?) {
        // A null or empty list hides the strip and leaves the adapter's old data in place. A
        // non-empty list scrolls back to the start before the data is replaced.
        ViewUtils.visibleIf(CollectionUtils.isNotEmpty(boughtList), holder.clBoughtContainer)
        if (CollectionUtils.isNotEmpty(boughtList)) {
            holder.rvStoreContent.scrollToPosition(0)
            boughtStoreAdapter.setList(boughtList)
        }
    }

    private fun processDeliveryFeedbackPopup(popupBean: DeliveryFeedbackPopupBean) {
        // The dialog is shown only when the bean asks for it. It receives the order number and the
        // popup title as its feedback text.
        if (!popupBean.isNeedPopup) {
            return
        }

        val params = DeliveryFeedbackViewParams()
        params.orderSn = popupBean.orderSn
        params.feedback = popupBean.popUpTitle

        navi.showDialog("/app/ui/order/list/dialog/delivery/DeliveryFeedbackDialogFragment", params)
    }

    private fun processAppNotificationOpenHint() {
        // The result arrives in a callback, so the fragment may no longer be active by then, and
        // the isActive check stops late UI work.
        appNotificationOpenHintHelper.queryOpenNotification(this, 1) {

            if (!isActive) {
                return@queryOpenNotification
            }

            // A null result hides the float hint and dismisses any open tip dialog with result
            // 2053.
            if (it == null) {
                ViewUtils.gone(holder.clOpenNotificationHint)
                currentFragmentManager.fragments.forEach { f ->
                    if (f is AppNoticeOpenTipDialogFragment) {
                        f.dismissForResult(2053)
                    }
                }
            } else {
                // The tip dialog is shown only when it is flagged and none is already present, so
                // repeated resumes do not stack copies.
                if (it.isShowDialogHint == 1 && currentFragmentManager.fragments.none { f -> f is AppNoticeOpenTipDialogFragment }) {
                    navi.showDialogForResult("/app/ui/order/detail/main/dialog/AppNoticeOpenTipDialogFragment") { _, _, _ -> }
                }

                // The float hint's visibility and its exposure tracking both depend on
                // isShowFloatHint being 1, so a hidden hint is never counted as shown.
                ViewUtils.visibleIf(it.isShowFloatHint == 1, holder.clOpenNotificationHint)
                holder.tvOpenNotificationHint.text = it.floatHintText
                if (it.isShowFloatHint == 1) {
                    appNotificationOpenHintHelper.trackGuideExposure(analy, 1)
                }
            }
        }
    }

    private fun sendListBrowseEvent() {
        (activity as? BaseAnalyticsActivity<*, *>)?.analy?.reportSegment("order_list_browse") {
            it.put("success_ornot", if (isNeedShowGroupTab()) 1 else 0)
        }
    }

    private fun sendListTypeClickEvent(tabType: Int) {
        // Any unknown type is labelled the same as the all-orders tab.
        val tabName = when (tabType) {
            0 -> "全部订单"
            1 -> "待评价"
            2 -> "退款/售后"
            3 -> "本地生活"
            else -> "全部订单"
        }
        analy?.reportSegment("order_list_type_click") {
            it.put("element_content", tabName)
        }
    }


    companion object {
        /**
         * This route is referenced by the class's Route annotation.
         */
        const val PATH: String = "/app/ui/order/list/OrderListContainerNewFragment"

        const val SCREEN_NAME_ORDER_LIST: String = "外卖订单列表"
    }
}
