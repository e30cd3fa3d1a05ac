/*
 * Shows the user's saved group-buy stores in a paged list with pull-to-refresh and load-more, and
 * lets them open a store with a tap or remove it with a long press. bindData shows a skeleton,
 * requests page 1, and observes the view model's store-list and failure LiveData. processStoreList
 * then replaces or appends rows depending on the page the view model reports. The refresh and
 * load-more listeners ask for page 1 or for the next page, so that page value decides both which
 * page is fetched and whether results replace the list. The empty view is attached in initAdapter
 * but stays disabled until the first result arrives.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.group

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.advert.AppStartupHelper
import app.flags.LanguageManager
import location.LocationCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.group.search.fragment.adapter.GroupSearchResultAdapter
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.ethanhua.skeleton.SkeletonScreen

/**
 * 团购-店铺收藏
 */
@Route(path = "/app/ui/account/collect/group/GroupStoreCollectFragment")
class GroupStoreCollectFragment :
    BaseMvvmFragment<DefaultViewParams, GroupStoreCollectViewModel>() {

    /**
     * Holds the loading skeleton laid over the list; it is set to null once hidden, so repeated
     * hide calls do nothing.
     */
    private var skeletonScreen: SkeletonScreen? = null

    companion object {
        const val PATH = "/app/ui/account/collect/group/GroupStoreCollectFragment"
    }

    private val collectAdapter by lazy {
        GroupSearchResultAdapter("收藏商户")
    }

    /**
     * Rows whose item is not a GroupSearchStoreBean are ignored, so only store rows open the
     * detail screen, keyed by shopId.
     */
    private fun goToShopStore(position: Int) {
        val bean = collectAdapter.getItem(position)
        if (bean is GroupSearchStoreBean) {
            navi.navigate("/app/ui/group/store/GroupStoreDetailActivity", GroupStoreViewParams(bean.shopId))
        }
    }

    /**
     * Runs on both success and failure, so clearing the field afterwards makes every later call a
     * no-op.
     */
    private fun hideSkeleton() {
        skeletonScreen?.let {
            skeletonScreen?.hide()
            skeletonScreen = null
        }
    }

    private fun processStoreList(list: List<GroupSearchStoreBean>) {
        binding.srlRefresh.finishRefresh()
        hideSkeleton()
        // Page 1, from the first load or a pull-to-refresh, replaces all rows; any later page
        // appends. For example, after page 2 loads, page 1's rows stay and page 2's rows follow
        // them.
        if (viewModel.getPage() == 1) {
            collectAdapter.setList(list)
        } else {
            collectAdapter.addData(list)
        }
        // The empty view is enabled only here, so an empty first page shows the empty hint, while
        // nothing empty shows before any data has arrived.
        collectAdapter.setUseEmpty(true)
        // The last argument is true when this page came back empty, so load-more is marked
        // finished at the first empty page.
        binding.srlRefresh.finishLoadMore(0, true, CollectionUtils.isEmpty(list))
    }

    /**
     * Only a dialog result of 2052 starts the cancel request; any other result leaves the store
     * saved and the list unchanged.
     */
    private fun showCancelSave(position: Int) {
        val bean = collectAdapter.getItem(position)
        if (bean !is GroupSearchStoreBean) {
            return
        }
        analy.trackEvent("swipe_delete", "source_page", screenName)
        navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(R.string.collect_cancel_save)
                .setNegativeBtnTextRes(R.string.cancel)
        ) { _, resultCode, _ ->
            if (resultCode == 2052) {
                // Removes the row that holds this store now, if it is still listed.
                viewModel.loadCollectData(bean.shopId)
                    .observe(
                        this@GroupStoreCollectFragment
                    ) {
                        msgBox.showToast(R.string.stroe_cancel_follow)
                        val index = collectAdapter.data.indexOf(bean)
                        if (index >= 0) {
                            collectAdapter.removeAt(index)
                        }
                    }
            }
        }
    }

    /**
     * Sets the collection-specific image and text on the shared empty layout; it does nothing when
     * no empty view is set, so it must run after setEmptyView, as initAdapter does.
     */
    private fun showEmptyHintView() {
        val emptyLayout = collectAdapter.emptyLayout
        if (emptyLayout != null) {
            val ivEmptyImage = emptyLayout.findViewById<ImageView>(R.id.iv_empty_image)
            val tvEmptyLabel = emptyLayout.findViewById<TextView>(R.id.tv_empty_label)
            ivEmptyImage.setImageResource(R.drawable.ic_empty_collect)
            tvEmptyLabel.setText(R.string.empty_collect)
        }
    }

    /**
     * Chooses the skeleton row layout from the app locale and keeps the returned screen so
     * hideSkeleton can remove it.
     */
    private fun showSkeleton() {
        val view = this.binding.rvCollect
        skeletonScreen = AppStartupHelper.createListDividerBuilder(
            view,
            collectAdapter,
            if (LanguageManager.getInstance().isAppLocaleChinese) {
                R.layout.item_recycler_collect_list_skeleton
            } else {
                R.layout.item_recycler_en_collect_list_skeleton
            }
        )
    }

    override fun bindData(argsBundle: Bundle) {
        showSkeleton()
        viewModel.loadStorePage(1)
        viewModel.storeListLiveData.observe(this) { processStoreList(it) }
        // On failure, the refresh spinner and skeleton are stopped, and load-more is ended as
        // unsuccessful only if a load-more was in progress.
        viewModel.failureLiveData.observe(this) {
            binding.srlRefresh.finishRefresh()
            hideSkeleton()
            if (binding.srlRefresh.isLoading) {
                binding.srlRefresh.finishLoadMore(false)
            }
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getScreenName(): String {
        return "团购店铺收藏页面"
    }

    override fun getViewCode(): Int {
        return 20213
    }

    override fun getViewModelClass(): Class<GroupStoreCollectViewModel> {
        return GroupStoreCollectViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        collectAdapter.setEmptyView(R.layout.layout_common_empty)
        collectAdapter.setUseEmpty(false)
        showEmptyHintView()
    }

    override fun initListener(argsBundle: Bundle) {
        binding.srlRefresh.setOnRefreshListener { viewModel.loadStorePage(1) }
        // Requests the page one past the one the view model currently reports.
        binding.srlRefresh.setOnLoadMoreListener { viewModel.loadStorePage(viewModel.getPage() + 1) }
        collectAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            goToShopStore(position)
        }
        collectAdapter.setOnItemLongClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            showCancelSave(position)
            // Returning true reports the long press as consumed.
            true
        }
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvCollect.adapter = collectAdapter
        binding.rvCollect.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // In card style with rows present, each row gets a 4dp top and 12dp side insets.
                // Otherwise each row gets an 8dp bottom and only the first row gets a 4dp top, so
                // the second row's top is 0.
                if (LocationCache.AppConfig.isCardStyle() && CollectionUtils.isNotEmpty(collectAdapter.data)) {
                    outRect.top = dpToPx(4f)
                    outRect.left = dpToPx(12f)
                    outRect.right = dpToPx(12f)
                } else {
                    outRect.bottom = dpToPx(8f)
                    outRect.top =
                        if (parent.getChildLayoutPosition(view) == 0) dpToPx(4f) else 0
                }
            }
        })
    }
}
