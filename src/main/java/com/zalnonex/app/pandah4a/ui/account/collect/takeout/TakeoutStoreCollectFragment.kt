/*
 * Shows the user's saved takeout stores in a paged list with pull-to-refresh. bindData shows a
 * skeleton and asks TakeoutStoreCollectViewModel for page 1. The view model's storeList LiveData
 * feeds processStoreList, which turns each store bean into adapter rows through a locale-chosen
 * data supplier. It then replaces or appends those rows, while loadFailed only stops the refresh
 * indicators. A tap sends an analytics event and opens the store detail screen. A long press asks
 * for confirmation, queries the store's status and removes the matching row.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.takeout

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.account.collect.takeout.adapter.CollectAdapter
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import location.LocationCache.AppConfig
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.flags.LanguageManager
import app.config2.PropertiesConfig
import com.zalnonex.app.pandah4a.ui.account.collect.takeout.data.ENCollectDataSupplier
import com.zalnonex.app.pandah4a.ui.account.collect.takeout.data.CNCollectDataSupplier
import com.zalnonex.app.pandah4a.ui.account.collect.takeout.data.BaseCollectDataSupplier
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ethanhua.skeleton.SkeletonScreen

@Route(path = TakeoutStoreCollectFragment.PATH)
class TakeoutStoreCollectFragment :
    BaseMvvmFragment<DefaultViewParams, TakeoutStoreCollectViewModel>() {
    companion object {
        const val PATH = "/app/ui/account/collect/takeout/TakeoutStoreCollectFragment"
    }

    /**
     * Holds the placeholder created by showSkeleton until hideSkeleton hides it and clears it, so
     * a second hide call does nothing.
     */
    private var skeletonScreen: SkeletonScreen? = null

    /**
     * Uses CNCollectDataSupplier only when the app locale is not Chinese and AppConfig is
     * not English. Both other cases use ENCollectDataSupplier.
     */
    private val collectDataSupplier: BaseCollectDataSupplier by lazy {
        if (!LanguageManager.getInstance().isAppLocaleChinese && !AppConfig.isEnglish) {
            return@lazy CNCollectDataSupplier(this)
        } else {
            return@lazy ENCollectDataSupplier(this)
        }
    }
    /**
     * The adapter shares the fragment's supplier, so rows built by transformResult2List can be
     * mapped back to their RecommendStoreBean with getRecommendStoreBean.
     */
    private val collectAdapter: CollectAdapter by lazy { CollectAdapter(collectDataSupplier) }

    override fun getViewModelClass(): Class<TakeoutStoreCollectViewModel> {
        return TakeoutStoreCollectViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        // Offsets are set only while the adapter has data. English with the new shop card gets no
        // bottom gap, English otherwise gets a 4dp bottom gap, and every other case gets an 8dp
        // top gap.
        binding.rvCollect.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (CollectionUtils.isNotEmpty(collectAdapter.data)) {
                    if (AppConfig.isEnglish && PropertiesConfig.isEnShopCardNewEnabled()) {
                        outRect.bottom = 0
                    } else if (AppConfig.isEnglish) {
                        outRect.bottom = dpToPx(4f)
                    } else {
                        outRect.top = dpToPx(8f)
                    }
                }
            }
        })
        binding.rvCollect.adapter = collectAdapter
    }

    override fun initAdapter(argsBundle: Bundle) {
        // The empty layout is registered but disabled until processStoreList enables it, so it
        // does not show over the skeleton before the first result arrives.
        collectAdapter.setEmptyView(LayoutIds.layout_common_empty)
        collectAdapter.isUseEmpty = false
        showEmptyHintView()
    }

    override fun initListener(argsBundle: Bundle) {
        // viewModel.page changes only after a successful load, so a failed load-more asks for the
        // same next page again. For example, page stays 2 and the retry requests 3.
        binding.srlRefresh.setOnRefreshListener { viewModel.loadPage(1) }
        binding.srlRefresh.setOnLoadMoreListener { viewModel.loadPage(viewModel.page + 1) }
        collectAdapter.setOnItemClickListener { _, _, position -> goToShopStore(position) }
        // Returning true consumes the long press so it does not also fire a normal click.
        collectAdapter.setOnItemLongClickListener { _, _, position ->
            showCancelSave(
                position
            )
            true
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // The skeleton is shown before the request so the list has a placeholder until
        // processStoreList or loadFailed hides it.
        showSkeleton()
        viewModel.loadPage(1)
        viewModel.storeList.observe(this) { processStoreList(it) }
        // The failure observer stops the refresh animation and removes the skeleton. It ends
        // load-more as unsuccessful only when a load-more is actually running.
        viewModel.loadFailed.observe(this) {
            binding.srlRefresh.finishRefresh()
            hideSkeleton()
            if (binding.srlRefresh.isLoading) {
                binding.srlRefresh.finishLoadMore(false)
            }
        }
    }

    override fun getScreenName(): String {
        return "外卖店铺收藏页面"
    }

    override fun getViewCode(): Int {
        return 20215
    }

    private fun goToShopStore(position: Int) {
        // A position whose row maps to no store bean is ignored, with no event and no navigation.
        val storeBean = collectDataSupplier.getRecommendStoreBean(collectAdapter.getItem(position))
        if (storeBean == null) return
        sendStoreClickEvent(storeBean, position)
        // Opens the store detail screen with the shop id and passes the bean's saType along
        // through the builder.
        navi.navigate(
            "/app/ui/sale/store/detail/StoreDetailContainerActivity",
            StoreDetailViewParams.Builder(storeBean.getShopId()).builder()
                .setSaType(storeBean.getSaType())
        )
    }

    private fun hideSkeleton() {
        skeletonScreen?.let {
            it.hide()
            skeletonScreen = null
        }
    }

    /**
     * Relies on loadPage setting viewModel.page before posting storeList, so page tells whether
     * this result is the first page. For example, a result for page 3 is appended.
     */
    fun processStoreList(startInfoList: MutableList<RecommendStoreBean>) {
        binding.srlRefresh.finishRefresh()
        hideSkeleton()
        val binderModels = collectDataSupplier.transformResult2List(startInfoList)
        // The first page replaces the list, later pages are appended
        if (viewModel.page == 1) {
            collectAdapter.setList(binderModels)
        } else {
            collectAdapter.addData(binderModels)
        }
        // From the first result onward, an empty adapter shows the empty layout.
        collectAdapter.isUseEmpty = true
        // The third argument is true when the returned page is empty, which marks that there is no
        // more data to load.
        binding.srlRefresh.finishLoadMore(0, true, CollectionUtils.isEmpty(startInfoList))
    }

    /**
     * Fees are sent through PriceFormatter.formatCents. delivery_type is panda_delivery only when
     * isShowDelivery is 1. new_customer_ornot is true when shopFirstDiscount is above 0, and
     * location is the adapter position that was tapped.
     */
    private fun sendStoreClickEvent(bean: RecommendStoreBean, position: Int) {
        analy.track("merchant_click") {
            it.put("merchant_name", bean.shopName)
                .put("merchant_id", bean.shopId)
                .put(
                    "merchant_score",
                    bean.praiseAverage
                )
                .put(
                    "seeding_fee",
                    PriceFormatter.formatCents(bean.startSendMoney.toDouble())
                )
                .put(
                    "shipping_fee",
                    PriceFormatter.formatCents(bean.sendMoney.toDouble())
                )
                .put(
                    "delivery_distance",
                    bean.distance
                )
                .put(
                    "delivery_time",
                    bean.predictDeliveryTime
                )
                .put(
                    "delivery_type",
                    if (bean.isShowDelivery == 1) "panda_delivery" else "merchant_delivery"
                )
                .put(
                    "new_customer_ornot",
                    bean.shopFirstDiscount > 0L
                )
                .put(
                    "merchant_category",
                    bean.merchantCategoryName
                )
                .put("location", position)
                .put("sa_key", bean.saKey)
                .put("sa_type", bean.saType)
        }
    }

    /**
     * Asks for confirmation in a prompt dialog. The status query runs only when the dialog returns
     * result code 2052.
     */
    private fun showCancelSave(position: Int) {
        val bean = collectDataSupplier.getRecommendStoreBean(collectAdapter.getItem(position))
        if (bean == null) return
        analy.trackEvent(
            "swipe_delete",
            "source_page",
            screenName
        )
        navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(StringIds.collect_cancel_save)
                .setNegativeBtnTextRes(StringIds.cancel)
        ) { requestCode, resultCode, result ->
            if (resultCode == 2052) {
                // Each confirmation creates a new LiveData, observed with this fragment as
                // lifecycle owner.
                viewModel.queryCollectStatus(bean.shopId).observe(this) {
                    // The row is removed only when the returned collectStatus is 1, and only
                    // the row that holds this store now, if it is still listed.
                    if (it.collectStatus == 1) {
                        msgBox.showToast(StringIds.stroe_cancel_follow)
                        // The row is found again by reference identity instead of reusing the old
                        // position, because the list may have been refreshed or shifted while the
                        // dialog and the request were pending.
                        val index = collectAdapter.data.indexOfFirst { row ->
                            collectDataSupplier.getRecommendStoreBean(row) === bean
                        }
                        if (index >= 0) {
                            collectAdapter.removeAt(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the adapter has no empty layout. Otherwise it sets the saved-store image
     * and label on the shared empty layout.
     */
    private fun showEmptyHintView() {
        val emptyLayout = collectAdapter.emptyLayout
        if (emptyLayout != null) {
            val ivEmptyImage = emptyLayout.findViewById<ImageView>(ViewIds.iv_empty_image)
            val tvEmptyLabel = emptyLayout.findViewById<TextView>(ViewIds.tv_empty_label)
            ivEmptyImage.setImageResource(DrawableIds.ic_empty_collect)
            tvEmptyLabel.setText(StringIds.empty_collect)
        }
    }

    private fun showSkeleton() {
        // The skeleton is chosen in a different order from the supplier. A Chinese locale gets the
        // collect skeleton, English AppConfig gets the English store list skeleton, and every
        // other case gets the en collect skeleton.
        skeletonScreen = AppStartupHelper.createListDividerBuilder(
            binding.rvCollect, collectAdapter,
            if (LanguageManager.getInstance().isAppLocaleChinese) LayoutIds.item_recycler_collect_list_skeleton
            else if (AppConfig.isEnglish) LayoutIds.item_recycler_store_list_english_skeleton
            else LayoutIds.item_recycler_en_collect_list_skeleton
        )
    }

    override fun createContentView(): View {
        return binding.root
    }
}
