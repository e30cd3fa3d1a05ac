/*
 * Shows a paged, pull-to-refresh list of red packet items that RedListViewModel supplies. bindData
 * logs the page-open event, observes containerLiveData, shows a skeleton and asks for page 1. Each
 * result goes to processReadPacketListResult, which hides the skeleton, then either replaces the
 * rows and header or appends them, and closes load-more when paging reports no more pages. Item
 * clicks are routed by view id to a page jump or an address dialog. A long press on an invalid
 * packet starts a chain: confirm dialog, then a view-model status check, then removing the row or
 * reloading page 1. An exchange-success bus event and a notification-hint query on every resume
 * also refresh state.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.params.MapBuilder
import app.flags.LiveDataCache as LiveDataBus
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.databinding.LayoutCommonEmptyBinding
import com.zalnonex.app.pandah4a.databinding.LayoutHeaderRedListBinding
import com.zalnonex.app.pandah4a.ui.account.red.dialog.address.entity.RedAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.adapter.MyRedListAdapter
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.FreshCouponCountBean
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedContainerDataBean
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.model.NormalMyRedPacketItemModel
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.entity.ValidCouponContainerViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.NotificationOpenHintHelper
import com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.entity.AppOpenNotificationBean
import com.zalnonex.app.pandah4a.ui.other.common.helper.InviteFloatIconHelper
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import app.advert.AppStartupHelper.createListDividerBuilder
import app.advert.PriceFormatter.formatCentsInt
import display.DisplayUtils
import app.image.ImageLoader
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import refresh.BaseRefreshHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.ethanhua.skeleton.SkeletonScreen

/**
 * <P>
 * 红包列表
 * </p>
 *
 */
@Route(path = "/app/ui/account/red/main/RedListActivity")
class RedListActivity :
    BaseAnalyticsActivity<RedListViewParams, RedListViewModel>() {

    companion object {

        const val PATH = "/app/ui/account/red/main/RedListActivity"

    }

    /**
     * Set by initSkeleton and nulled by clearLoading when the first result arrives, so later
     * results pass the safe call without touching a skeleton.
     */
    private var skeletonLoader: SkeletonScreen? = null

    /**
     * header view
     */
    private val headerBinding by lazy { createHeaderBinding() }

    /**
     * 适配器
     */
    private val adapter by lazy {
        // Lazy, so this one instance is created on first access and is shared by initAdapter, the
        // click handlers and the result processing.
        createAdapter()
    }

    /**
     * One NotificationOpenHintHelper is shared by the onResume query, the exposure tracking and
     * the two hint buttons handled in onViewClick.
     */
    private val inviteDialog by lazy { createInviteDialog() }

    /**
     * Lazy because it reads three invite views from the binding. It is first touched in
     * initListener and later gets bindData.
     */
    private val inviteHelper by lazy { createInviteHelper() }

    /**
     * Pull-to-refresh always restarts at page 1. processReadPacketListResult then uses
     * pagingModel.hasRefresh() to decide between replacing and appending.
     */
    private fun loadFirstPage(it: RefreshLayout) {
        viewModel.loadRedList(1)
    }

    /**
     * Load-more requests whatever page number pagingModel.next reports, and those rows are
     * appended.
     */
    private fun loadNextPage(it: RefreshLayout) {
        viewModel.loadRedList(viewModel.pagingModel.next)
    }

    /**
     * Triggered by the exchanged_red_success bus event whatever its Boolean value. It shows the
     * refresh helper's loading state and reloads page 1 so the list is rebuilt.
     */
    private fun onExchangeSuccess(b: Boolean) {
        getMsgBox().showLoading()
        viewModel.loadRedList(1)
    }

    /**
     * This method registers only tv_action as a child click id for the adapter.
     */
    private fun setupItemListeners() {
        adapter.addChildClickViewIds(R.id.tv_action)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        adapter.setOnItemLongClickListener { adapter, view, position ->
            onItemLongClick(adapter, view, position)

            // Returning true consumes the long press even when onItemLongClick returns early for a
            // valid packet or a non-packet row.
            true
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The view id decides the action. Ids that no branch names do nothing.
        when (view.id) {
            R.id.tv_action -> {
                onRedCardClick(position = position)
            }
            R.id.tv_item_red_rule -> {
                onRedRuleClick(view, position)
            }
            R.id.fl_info_tips_first_line -> {
                onInfoTipsClick(position)
            }
        }
    }

    private fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Uses this.adapter because the parameter named adapter shadows the field. Rows that are
        // not NormalMyRedPacketItemModel end here.
        val model =
            this.adapter.getItem(position) as? NormalMyRedPacketItemModel ?: return
        val item = model.redPacketItem

        // Only packets that RedPacketHelper.isInvalidRedPacket flags can be deleted; a long press
        // on any other packet is ignored.
        if (!RedPacketHelper.isInvalidRedPacket(item)) {
            return
        }

        showDeleteConfirmDialog(model, position)
    }

    private fun createInviteHelper(): InviteFloatIconHelper {
        val binding = binding
        // The numbers 4 and 1 are passed through to InviteFloatIconHelper unchanged.
        return InviteFloatIconHelper(
            this,
            4,
            1,
            binding.ivInviteIcon,
            binding.ivInviteClose,
            binding.ivInviteExpandIcon,
        )
    }

    private fun showOpenNotificationHint(openNotificationBean: AppOpenNotificationBean?) {
        // The query callback can arrive after the activity is no longer active, so binding changes
        // are skipped then.
        if (!isActive()) {
            return
        }

        // A null bean hides the hint and skips the text and tracking steps.
        if (openNotificationBean == null) {
            ViewUtils.setViewsGone(binding.clOpenNotificationHint)
            return
        }

        val visible = openNotificationBean.isShowFloatHint == 1
        ViewUtils.setViewsVisibleIf(visible, binding.clOpenNotificationHint)
        binding.tvOpenNotificationHint.text = openNotificationBean.floatHintText

        // Exposure is tracked only when isShowFloatHint is 1, which is the same condition that
        // made the hint visible above.
        if (openNotificationBean.isShowFloatHint == 1) {
            inviteDialog.trackGuideExposure(getAnaly(), 1)
        }
    }

    private fun observeDeleteResult(
        model: NormalMyRedPacketItemModel,
        position: Int,
    ) {
        // Third step of the delete flow, reached only after confirmation. The swipe_delete event
        // is logged before the status check is observed.
        getAnaly().trackEvent("swipe_delete", this::addSourcePageParam)
        viewModel.checkRedUseStatus(model.redPacketItem, position).observe(this) {
            onDeleteResult(position, model, it)
        }
    }

    private fun addSourcePageParam(builder: MapBuilder<String, Any>) {
        builder.put("source_page", screenName)
    }

    /**
     * Called with the status value from checkRedUseStatus. The outcome depends only on whether the
     * row at position still holds the same model.
     */
    private fun onDeleteResult(
        position: Int,
        model: NormalMyRedPacketItemModel,
        it: Int?,
    ) {
        // If a refresh replaced the list while the dialog was open, position 2 may now hold a
        // different model. removeRedPacketItem then returns false and page 1 is reloaded instead.
        if (removeRedPacketItem(position, model)) {
            return
        }

        // fallback 处理，防止数据不一致
        viewModel.loadRedList(1)
    }

    private fun onRedCardClick(position: Int) {
        // getItemOrNull makes out-of-range positions, and rows that are not packets, return
        // quietly.
        val model = adapter.getItemOrNull(position) as?
            NormalMyRedPacketItemModel ?: return

        val item = model.redPacketItem

        // Navigation is started before the click is tracked, and it runs for every packet that
        // reaches this point.
        WebProtocolUtils.callTopPage(item.redPacketDpUrl)

        getAnaly().trackEvent("red_card_click") {
            addRedCardParams(item, position, model, it)
        }

        // Packets with showType 3 also send a separate member_click event.
        if (item.showType == 3) {
            getAnaly().sendSimpleEvent("member_click")
        }
    }

    private fun addRedCardParams(
        item: RedItemBean,
        position: Int,
        model: NormalMyRedPacketItemModel,
        builder: MapBuilder<String, Any>,
    ) {
        // render_content checks redPacketScopeType first. Scope 1 gives the first label even if
        // the use type is 1; scope 0 with use type 1 gives the second; anything else gives the
        // third.
        builder.put("page_jump", item.jumpType)
            .put(
                "render_content",
                when {
                    item.redPacketScopeType == 1 ->
                        "去膨胀"
                    item.redPacketUseType == 1 ->
                        "去使用"
                    else -> "去查看"
                },
            ).put(
                "coupon_name",
                item.redPacketName,
            ).put(
                "coupon_price",
                formatCentsInt(item.redPacketPricePenny),
            ).put(
                "coupon_type",
                item.redPacketTypeId,
            ).put(
                "location",
                position,
            )

        // coupon_task_info is sent only for use type 1 packets whose model has non-empty task
        // info.
        if (item.redPacketUseType == 1 && hasContent(model.couponTaskInfo)) {
            builder.put("coupon_task_info", model.couponTaskInfo)
        }
    }

    private fun showCouponCountHeader(info: FreshCouponCountBean?) {
        // A null info removes the header, so a refresh without coupon info drops any header shown
        // before.
        if (info == null) {
            adapter.removeAllHeaderView()
            return
        }

        ImageLoader.getInstance().forActivity(this)
            .loadUrl(info.shopLogo)
            .transform(RoundedCorners(DisplayUtils.dpToPx(4f)))
            .intoView(headerBinding.freshCouponIcon)

        headerBinding.freshCouponCount.text = info.redPacketText

        // On a refresh this runs after setNewInstance, so the title shows only when the new page
        // has rows.
        ViewUtils.setViewsVisibleIf(
            CollectionUtils.isNotEmpty(adapter.data),
            headerBinding.takeoutCouponTitle,
        )

        // The same header binding is reused on every refresh rather than inflated again.
        adapter.setHeaderView(headerBinding.root)
    }

    private fun processReadPacketListResult(info: RedContainerDataBean) {
        // Hides the skeleton before the adapter content changes.
        clearLoading()

        // The empty view stays off during the skeleton phase (initAdapter disables it) and is
        // switched on once real data arrives.
        adapter.setUseEmpty(true)

        val datalist = mutableListOf<NormalMyRedPacketItemModel>()

        // An empty or missing redPacketList leaves datalist empty. A refresh then shows the empty
        // view, and a load-more adds nothing.
        if (CollectionUtils.isNotEmpty(info.redPacketList)) {
            datalist.addAll(
                viewModel.convertToItemModels(info.redPacketList),
            )
        }

        // A refresh swaps in a copied list and rebuilds the header. Later pages append and leave
        // the header as it is.
        if (viewModel.pagingModel.hasRefresh()) {
            adapter.setNewInstance(datalist.toMutableList())
            showCouponCountHeader(info.pfRedPacketInfo)
        } else {
            adapter.addData(datalist)
        }

        // Whether more pages exist is judged from this page's rows. Once false, the refresh layout
        // stops offering load-more until a new refresh.
        if (viewModel.pagingModel.hasMorePage(datalist).not()) {
            binding.srlRedList.finishLoadMoreWithNoMoreData()
        }
    }

    private fun clearLoading() {
        // Hiding and nulling make repeated calls harmless.
        skeletonLoader?.hide()
        skeletonLoader = null
    }

    private fun createInviteDialog(): NotificationOpenHintHelper {
        return NotificationOpenHintHelper()
    }

    private fun trackCouponPageOpen() {
        getAnaly().trackEvent("coupon_page_open", this::addCouponTaskParam)
    }

    private fun addCouponTaskParam(builder: MapBuilder<String, Any>) {
        builder.put("coupon_task_info", viewParams.couponTaskInfo ?: "")
    }

    private fun showDeleteConfirmDialog(
        model: NormalMyRedPacketItemModel,
        position: Int,
    ) {
        val item = model.redPacketItem

        // Second step of the delete flow. The dialog's result comes back through
        // onDeleteConfirmResult with the same model and position.
        navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContent(
                    getString(
                        R.string.red_list_delete_hint,
                        item.redPacketName,
                    ),
                )
                .setNegativeBtnTextRes(R.string.cancel)
                .setPositiveBtnTextRes(R.string.sure),
        ) { requestCode, resultCode, intent ->
            onDeleteConfirmResult(model, position, requestCode, resultCode, intent)
        }
    }

    private fun onDeleteConfirmResult(
        model: NormalMyRedPacketItemModel,
        position: Int,
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        // Only result code 2052 continues to the status check. Any other result leaves the item in
        // place.
        if (resultCode != 2052) {
            return
        }

        observeDeleteResult(model, position)
    }

    private fun initSkeleton() {
        // The skeleton is laid over the RecyclerView using this adapter and stays until
        // clearLoading.
        skeletonLoader = createListDividerBuilder(
            binding.rvRedList,
            adapter,
            R.layout.item_recycler_red_list_skeleton,
        )
    }

    private fun onRightViewClick(view: View) {
        // The click is tracked before RedPacketHelper.openExchangeRed is called.
        getAnaly().trackEvent("element_click", this::addExchangeClickParam)
        RedPacketHelper.openExchangeRed()
    }

    private fun addExchangeClickParam(builder: MapBuilder<String, Any>) {
        builder.put("element_content", "兑换红包")
    }

    /**
     * 显示空视图
     */
    @SuppressLint("InflateParams")
    private fun createEmptyView(): View {
        // Inflated with no parent, which the InflateParams suppression above covers.
        val binding = LayoutCommonEmptyBinding.inflate(layoutInflater)
        binding.ivEmptyImage.setImageResource(R.drawable.ic_empty_red_package)
        binding.tvEmptyLabel.setText(R.string.empty_red_package)
        binding.tvEmptyOperationTip.setText(R.string.empty_click_to_exchange)
        return binding.root
    }

    private fun createAdapter(): MyRedListAdapter {
        return MyRedListAdapter()
    }

    private fun removeRedPacketItem(position: Int, model: NormalMyRedPacketItemModel): Boolean {
        // Guards against a position that shifted out of range while the confirm dialog or the
        // status check was pending.
        if (position < 0 || position >= adapter.itemCount) {
            return false
        }

        val current = adapter.getItem(position)

        // Compares the current row with the long-pressed model, so a reordered or refreshed list
        // is never trimmed at the wrong row.
        if (current != model) {
            return false
        }

        adapter.removeAt(position)
        return true
    }

    private fun onRedRuleClick(view: View, position: Int) {
        // The address dialog opens only when the view's v_tag_object tag is Boolean true. A
        // missing or non-Boolean tag does nothing.
        if (view.getTag(R.id.v_tag_object) as? Boolean == true) {
            showAddressDialog(position)
        }
    }

    private fun onInfoTipsClick(position: Int) {
        val model = adapter.getItemOrNull(position) as? NormalMyRedPacketItemModel
            ?: return

        val desc = model.redPacketItem.descList
        // The dialog opens only when descList has exactly one entry. Zero, two or more entries do
        // nothing.
        if (CollectionUtils.getSize(desc) != 1) {
            return
        }

        showAddressDialog(position)
    }

    private fun createHeaderBinding(): LayoutHeaderRedListBinding =
        LayoutHeaderRedListBinding.inflate(layoutInflater)

    private fun showAddressDialog(position: Int) {
        val model = adapter.getItemOrNull(position) as?
            NormalMyRedPacketItemModel ?: return
        // A packet with no activity addresses opens no dialog.
        if (!CollectionUtils.isNotEmpty(model.redPacketItem.activityAddressList)) {
            return
        }

        navi.openDialog(
            "/app/ui/account/red/dialog/address/RedAddressDialogFragment",
            RedAddressViewParams(model.redPacketItem.activityAddressList),
        )
    }

    override fun getViewCode(): Int {
        // A fixed view code for this screen.
        return 20240
    }

    override fun createContentView() = binding.root

    override fun getScreenName() = "红包列表"

    override fun getMsgBox() =
        messageBox ?: BaseRefreshHelper(this, binding.srlRedList).also { messageBox = it }

    protected override fun getViewModelClass() = RedListViewModel::class.java

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvRedList.layoutManager = LinearLayoutManager(this)
        binding.rvRedList.adapter = adapter

        // A zero change duration makes item changes redraw immediately, without the change
        // animation.
        binding.rvRedList.itemAnimator?.run {
            changeDuration = 0
        }

        // The empty view is attached but kept off until the first result. Header-with-empty lets
        // the coupon header show above the empty view.
        adapter.setEmptyView(createEmptyView())
        adapter.setUseEmpty(false)
        adapter.setHeaderWithEmptyEnable(true)

        setupItemListeners()
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // The toolbar's right view opens the exchange flow, if the view exists.
        binding.toolbarExtMainView.rightView?.setOnClickListener {
            onRightViewClick(it)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // Clicks on these five views arrive in onViewClick. The header layout is registered here,
        // which forces the header binding to inflate.
        views.setOnClickListener(
            binding.ivInviteExpandIcon,
            binding.ivInviteIcon,
            headerBinding.freshCouponCountLayout,
            binding.tvOpenNotificationPositive,
            binding.ivOpenNotificationNegative,
        )
        binding.srlRedList.setOnRefreshListener(this::loadFirstPage)
        binding.srlRedList.setOnLoadMoreListener(this::loadNextPage)
        inviteHelper.setRecyclerView(binding.rvRedList)
        // The bus observer is bound to this activity's lifecycle.
        LiveDataBus.getInstance().getLiveData<Boolean>("exchanged_red_success").observe(
            this,
            this::onExchangeSuccess,
        )
    }

    override fun bindData(argsBundle: Bundle) {

        trackCouponPageOpen()
        // The observer and the skeleton are both set up before page 1 is requested, so the first
        // result hides the skeleton and fills the list.
        viewModel.containerLiveData.observe(this, this::processReadPacketListResult)

        initSkeleton()
        viewModel.loadRedList(1)
        inviteHelper.bindData()
    }

    override fun onViewClick(view: View) {
        // Reports every click to the RUM tracker before dispatching it by id.
        TrackInstrument.trackViewOnClick(RedListActivity::class.java, view)

        when (view.id) {
            R.id.iv_invite_icon,
            R.id.iv_invite_expand_icon,
            -> {
                inviteHelper.onBubbleClick()
            }
            // Fires for the coupon-count header registered in initListener.
            R.id.cl_fresh_coupon_count -> {
                navi.go(
                    "/app/ui/fresh/account/coupon/valid/container/ValidCouponContainerActivity",
                    ValidCouponContainerViewParams(),
                )
            }
            R.id.tv_open_notification_positive -> {
                inviteDialog.requestNotificationPermission(this)
                inviteDialog.trackGuideClick(getAnaly(), 1, "去开启")
            }
            R.id.iv_open_notification_negative -> {
                // Closing hides the hint locally, reports it through reportGuide(3) and tracks the
                // click.
                ViewUtils.setViewsGone(binding.clOpenNotificationHint)
                inviteDialog.reportGuide(3)
                inviteDialog.trackGuideClick(getAnaly(), 1, "关闭")
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the hint is checked again each time the activity returns to the
        // front. showOpenNotificationHint guards against a late callback.
        inviteDialog.queryOpenNotification(this, 3) {
            showOpenNotificationHint(it)
        }
    }
}
