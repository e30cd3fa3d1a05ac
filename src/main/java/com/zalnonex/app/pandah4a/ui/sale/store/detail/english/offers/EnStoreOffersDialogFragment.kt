/*
 * Lists a store's offers in a bottom sheet: section titles, claimable red packets, promotions and
 * a show-all row, each drawn by its own binder. The rows come from the view model's getOfferItems,
 * which is called again to rebuild the list after show-all is tapped or after the detail view
 * model publishes new red packets. Claiming a red packet calls fetchStoreRedPacket when the user
 * is logged in. A fetch result makes the detail view model reload its red packets, which in turn
 * rebuilds the list.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flags.LoginManager
import offers.ActivitiesPromoteBinder
import offers.RedPacketBinder
import offers.ShowAllBinder
import offers.StoreOffersTitleBinder
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.EnStoreDetailContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers.entity.EnStoreOffersTitleBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers.entity.EnStoreOffersViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.ActivitiesPromoteItemModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import login.LoginHelper
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = EnStoreOffersDialogFragment.PATH)
class EnStoreOffersDialogFragment : BaseMvvmBottomSheetDialogFragment<EnStoreOffersViewParams, EnStoreOffersViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/english/offers/EnStoreOffersDialogFragment"
    }

    /**
     * Chooses a binder by each item's class, so getOfferItems must return only these four types.
     */
    private val contentAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(EnStoreOffersTitleBinderModel::class.java, StoreOffersTitleBinder())
            addItemBinder(StoreRedPacketBean::class.java, RedPacketBinder())
            addItemBinder(ActivitiesPromoteItemModel::class.java, ActivitiesPromoteBinder())
            // 参数Integre.class  仅标识该binder 没有实际意义
            addItemBinder(Int::class.javaObjectType, ShowAllBinder())
            // 点击领取优惠券
            addChildClickViewIds(ViewIds.tv_get)
        }
    }

    override fun getViewModelClass(): Class<EnStoreOffersViewModel> {
        return EnStoreOffersViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun initVariable(argsBundle: Bundle) {
        // The cast gives null when the host is not EnStoreDetailContainerActivity. The
        // detailViewModel?. calls below are skipped whenever detailViewModel is null.
        viewModel.bindDetailViewModel(activity as? EnStoreDetailContainerActivity)
    }

    override fun initView(argsBundle: Bundle) {
        getBinding().let {
            it.rvContent.apply {
                layoutManager = LinearLayoutManager(activityCtx)
                adapter = contentAdapter
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val position: Int = parent.getChildAdapterPosition(view)
                        val item = contentAdapter.data[position]
                        // Top spacing depends on row type: 12dp for a red packet in the first row,
                        // 8dp for other red packets and the show-all row, 16dp for titles and
                        // promotions, and 0 otherwise. For example, rows title, packet, packet,
                        // show-all get 16, 8, 8 and 8.
                        outRect.top = if (0 == position && item is StoreRedPacketBean) {
                            DensityUtils.dpToPx(12.0f)
                        } else {
                            if (item is StoreRedPacketBean) {
                                DensityUtils.dpToPx(8.0f)
                            } else if (item is Int) {
                                DensityUtils.dpToPx(8.0f)
                            } else if (item is EnStoreOffersTitleBinderModel) {
                                DensityUtils.dpToPx(16.0f)
                            } else if (item is ActivitiesPromoteItemModel) {
                                DensityUtils.dpToPx(16.0f)
                            } else {
                                0
                            }
                        }

                        // The last row also gets 32dp below it. The check runs against the current
                        // data, so after show-all expands the list, the new last row gets the
                        // margin.
                        if (position == CollectionUtils.size(contentAdapter.data) - 1) {
                            outRect.bottom = DensityUtils.dpToPx(32.0f)
                        }
                    }
                })
            }
        }

    }

    override fun initListener(argsBundle: Bundle) {
        contentAdapter.setOnItemClickListener(onItemClick)
        contentAdapter.setOnItemChildClickListener(onItemChildClick)
        views.setOnClickListener(ViewIds.iv_close)
    }

    override fun bindData(argsBundle: Bundle) {
        // Fills the list once on open; the two observers below rebuild it later.
        contentAdapter.setList(viewModel.getOfferItems(activityCtx))

        // Any value from fetchResultLiveData, whatever it holds, asks the detail view model to
        // reload its red packet list.
        viewModel.fetchResultLiveData.observe(this) {
            viewModel.detailViewModel?.loadRedPacketList()
        }

        // Each red packet emission replaces the whole list with a fresh getOfferItems result
        // instead of updating single rows.
        viewModel.detailViewModel?.redPacketLiveData?.observe(this) {
            contentAdapter.setNewInstance(viewModel.getOfferItems(activityCtx))
        }

        dialog?.window?.attributes
    }

    /**
     * Only the show-all row, the Int item, reacts here. The view model is marked expanded and the
     * list is rebuilt, so getOfferItems can return the longer list.
     */
    private val onItemClick = ItemClickListener { _, _, position ->
        if (contentAdapter.getItem(position) is Int) {
            viewModel.setExpanded(true)
            contentAdapter.setNewInstance(viewModel.getOfferItems(activityCtx))
        }

    }

    private val onItemChildClick = OnItemChildClickListener { _, _, position ->
        val item = contentAdapter.getItem(position)
        // Child taps on other row types are ignored. A user who is not logged in is sent to login
        // and no claim request is made.
        if (item is StoreRedPacketBean) {
            if (LoginManager.getInstance().isLoggedIn) {
                viewModel.fetchStoreRedPacket(item)
            } else {
                LoginHelper.navigateToLogin(this)
            }
        }
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(EnStoreOffersDialogFragment::class.java, view)
        val id = view.id
        when (id) {
            // Only iv_close is registered in initListener, so other ids fall through.
            ViewIds.iv_close -> dismiss()
            else -> Unit
        }

    }

}
