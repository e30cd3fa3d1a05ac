/*
 * Shows the signed-in user's group-store orders as a paged RecyclerView list with pull-up loading.
 * Fetching is left to GroupStoreOrderListViewModel: bindData registers observers and then asks for
 * page 1, and showOrderList either replaces or appends rows depending on the view model's paging
 * model. A skeleton placeholder is shown or hidden according to the view model's skeleton status.
 * Tapping a row opens its deeplink, while the store name, cancel and delete buttons each have
 * their own handling. The list reloads when the login-status event is 1, when refreshContent runs
 * while the fragment is active and the user is logged in, and, through the container's refresh,
 * when a "group_store_order_changed" event arrives.
 */
package com.zalnonex.app.pandah4a.ui.order.list.group

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.manager.KeyValueManager
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams
import com.zalnonex.app.pandah4a.ui.order.list.BaseOrderListContentFragment
import com.zalnonex.app.pandah4a.ui.order.list.srlContent as containerSrlContent
import com.zalnonex.app.pandah4a.ui.order.list.group.adapter.GroupStoreOrderAdapter
import com.zalnonex.app.pandah4a.ui.order.list.group.entity.GroupStoreOrderBean
import com.zalnonex.app.pandah4a.ui.order.list.group.entity.GroupStoreOrderListContainerBean
import com.zalnonex.app.pandah4a.ui.other.business.DimenHelper
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration
import com.ixrotix.panda.android.lib.tool.DensityUtil
import app.resources3.ViewIds as IdRes
import app.resources3.LayoutIds as LayoutRes
import app.resources3.StringIds as StringRes
import com.alibaba.android.arouter.facade.annotation.Route
import com.ethanhua.skeleton.SkeletonScreen

@Route(path = "/app/ui/order/list/group/GroupStoreOrderListFragment")
class GroupStoreOrderListFragment :
    BaseOrderListContentFragment<BaseViewParams, GroupStoreOrderListViewModel>() {

    companion object

    /**
     * Non-null only from a status-1 skeleton event until the next hide, so hideSkeleton can safely
     * run again when nothing is showing.
     */
    private var skeleton: SkeletonScreen? = null

    /**
     * Lazy, so initAdapter, the click handlers and showOrderList all use this one adapter
     * instance.
     */
    private val adapter: GroupStoreOrderAdapter by lazy { GroupStoreOrderAdapter() }


    override fun createContentView(): View = binding.root

    override fun getViewCode(): Int {
        return 20096
    }

    override fun getViewModelClass(): Class<GroupStoreOrderListViewModel> {
        return GroupStoreOrderListViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        with(adapter) {
            // A view in the item layout reaches onChildClick only if its id is registered here.
            addChildClickViewIds(
                IdRes.tv_store_name,
                IdRes.tv_order_delete,
                IdRes.tv_order_cancel
            )
            setOnItemClickListener { adapter, view, position ->
                onOrderItemClick(
                    adapter,
                    view,
                    position
                )
            }
            setOnItemChildClickListener { adapter, view, position ->
                onChildClick(
                    adapter,
                    view,
                    position
                )
            }
        }

        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(activityCtx)
            addItemDecoration(
                LinearLayoutMarginDecoration(
                    DensityUtil.dp2px(10f),
                    DensityUtil.dp2px(10f),
                    DensityUtil.dp2px(4f),
                    DensityUtil.dp2px(4f)
                )
            )
            adapter = this@GroupStoreOrderListFragment.adapter
            with(this@GroupStoreOrderListFragment.adapter) {
                setEmptyView(LayoutRes.layout_order_list_empty)
                // The empty view is registered but kept off until showOrderList gets its first
                // result, so it does not appear before any data has loaded.
                isUseEmpty = false
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {

        // Asks for pagingModel.next; the result comes back through orderListLiveData to
        // showOrderList.
        binding.srlContent.setOnLoadMoreListener{viewModel.loadOrderList(viewModel.pagingModel.next, true)}

        KeyValueManager.getInstance().getLiveData<Any>("group_store_order_changed")
            .observeEvent(this) {
                // This refreshes the parent container's layout, not this fragment's srlContent;
                // showOrderList later calls finishRefresh on that same container layout.
                listContainerFragment?.containerSrlContent?.autoRefresh()
            }
        // Passes this list to the container's helper, which only works once binding.rvContent
        // exists.
        listContainerFragment?.inviteConfigHelper?.setRecyclerView(binding.rvContent)
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.orderListLiveData.observe(this) {
            showOrderList(it)
        }
        viewModel.skeletonStatusLive.observe(this) {
            processSkeleton(it)
        }

        KeyValueManager.getInstance().getLiveData<Int>("event_key_refresh_login_status")
            .observe(this) {
                processLoginStatus(it)
            }

        // The first load is requested only after the observers above are registered, so its result
        // is not missed.
        viewModel.loadOrderList(1)
    }

    private fun processLoginStatus(it: Int) {
        // Only a status of 1 reloads; any other value leaves the current list as it is.
        if (it == 1) {
            viewModel.loadOrderList(1)
        }
    }

    private fun processSkeleton(it: Int) {
        when (it) {
            1 -> {
                skeleton = DimenHelper.applySkeleton(
                    binding.rvContent,
                    adapter,
                    LayoutRes.item_recycler_order_history_skeleton
                )
            }
            else -> hideSkeleton()
        }
    }

    private fun hideSkeleton() {
        skeleton?.hide()
        skeleton = null
    }

    private fun showOrderList(it: GroupStoreOrderListContainerBean) {
        hideSkeleton()
        listContainerFragment?.containerSrlContent?.finishRefresh()
        adapter.isUseEmpty = true
        // A null records list is treated as empty, so the rows are still replaced or appended and
        // the no-more-data check still runs.
        val records = it.records ?: mutableListOf()
        // On refresh, the rows are replaced and no-more-data is cleared so pull-up works again
        // after an earlier end of list; otherwise the new page is added after the existing rows.
        if (viewModel.pagingModel.isRefresh) {
            adapter.setNewInstance(records)
            binding.srlContent.setNoMoreData(false)
        } else {
            adapter.addData(records)
        }

        // hasMorePage decides from the returned records whether the footer stays loadable or
        // switches to its no-more-data state.
        if (viewModel.pagingModel.hasMorePage(records)) {
            binding.srlContent.finishLoadMore()
        } else {
            binding.srlContent.finishLoadMoreWithNoMoreData()
        }
    }


    private fun onOrderItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit {
        // The tapped row's deeplinkUrl is handed to WebProtocolUtils.callPage.
        WebProtocolUtils.callPage(this, this.adapter.getItem(position).deeplinkUrl)
    }


    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit {
        // The item is read before the when block so that every button acts on the same row.
        val item: GroupStoreOrderBean = this@GroupStoreOrderListFragment.adapter.getItem(position)
        when (view.id) {
            IdRes.tv_store_name -> {
                // Opens the store detail page for the row's shopId.
                navi.navigate("/app/ui/group/store/GroupStoreDetailActivity", GroupStoreViewParams(item.shopId))
            }
            IdRes.tv_order_cancel -> {
                WebProtocolUtils.callPage(this@GroupStoreOrderListFragment, item.cancelDeeplinkUrl)
            }
            IdRes.tv_order_delete -> {
                // Deleting first asks for confirmation in a bottom prompt dialog built from these
                // string resources.
                val viewParams = PromptDialogViewParams().apply {
                    contentStrRes = StringRes.group_order_delete_hint
                    positiveBtnTextRes = StringRes.sure
                    negativeBtnTextRes = StringRes.cancel
                }
                navi.navigateForResult("/app/ui/other/prompt/normal/NormalBottomPromptDialogFragment", viewParams) { requestCode, resultCode, intent ->
                    // 2052: 用户确认删除
                    if (resultCode == 2052) {
                        // The row is removed at the captured position only after the status-update
                        // LiveData emits.
                        viewModel.updateGroupStoreOrderStatus(item.id, -1)
                            .observe(this@GroupStoreOrderListFragment) { adapter.removeAt(position) }
                    }
                }
            }
        }
    }


    override fun refreshContent() {
        // Returns without loading when the fragment is not active; logged-out users also keep the
        // list they have.
        if (!isActive()) {
            return
        }
        if (LoginManager.getInstance().isLogin) {
            viewModel.loadOrderList(1, true)
        }
    }



}
