/*
 * The landing page of one common channel theme (opened from the home theme card's "more"): the
 * theme's stores page by page, pull to refresh and load more. The theme's header gives the title.
 * When the first page comes back without a header or stores, or the theme has ended, a finish
 * dialog shows and the page closes with 2086, which makes the home reorder its theme cells. On
 * back the page hands the home its latest theme data (2087, "key_object") so the home card shows
 * the same stores.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.single

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.ViewCodeConst
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.sale.channel.single.adapter.ChannelStoreAdapter
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ChannelLandingViewParams
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActivityDataBean
import com.zalnonex.app.pandah4a.ui.sale.special.list.dialog.entity.ThemeActivityFinishViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils

@Route(extras = 1, path = ChannelLandingActivity.PATH)
class ChannelLandingActivity : BaseAnalyticsActivity<ChannelLandingViewParams, ChannelLandingViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/channel/single/ChannelLandingActivity"
    }

    private val storeAdapter by lazy { ChannelStoreAdapter(viewParams.channelType) }

    override fun getViewModelClass(): Class<ChannelLandingViewModel> {
        return ChannelLandingViewModel::class.java
    }

    override fun createContentView(): View {
        return getActivityBinding().root
    }

    override fun getScreenName(): String {
        return "通用频道着陆页"
    }

    override fun getViewCode(): Int {
        return ViewCodeConst.CHANNEL_LANDING_ACTIVITY
    }

    override fun initView(argsBundle: Bundle) {
        toolbarExtMainView.getCenterView<TextView>()?.text = viewParams.themeTitle
        storeAdapter.setThemeTitle(viewParams.themeTitle)
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = storeAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        srlContent.setOnRefreshListener { viewModel.requestTheme(1) }
        srlContent.setOnLoadMoreListener { viewModel.requestTheme(viewModel.pageNo + 1) }
        storeAdapter.setOnItemClickListener { _, _, position ->
            val model = storeAdapter.getItem(position) as RecommendStoreBinderModel
            navi.navigate(
                "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                StoreDetailViewParams.Builder(model.storeBean.shopId).builder()
            )
        }
    }

    override fun bindData(argsBundle: Bundle) {
        msgBox.showLoading()
        viewModel.requestTheme(1)
        viewModel.themeLiveData.observe(this) { showTheme(it) }
        viewModel.loadingLiveData.observe(this) {
            srlContent.finishRefresh()
            srlContent.finishLoadMore()
        }
    }

    private fun showTheme(dataBean: ThemeActivityDataBean) {
        val models = viewModel.toBinderModels(dataBean.shopIndexVOS)
        if (viewModel.pageNo == 1) {
            srlContent.finishRefresh()
            if (dataBean.headerVO == null || models.isEmpty() || dataBean.themeEndFlag == 1) {
                showFinishDialog()
                return
            }
            dataBean.headerVO.defaultTitle?.let {
                toolbarExtMainView.getCenterView<TextView>()?.text = it
                storeAdapter.setThemeTitle(it)
            }
            storeAdapter.setList(models)
            srlContent.resetNoMoreData()
        } else {
            storeAdapter.addData(models)
            if (CollectionUtils.isEmpty(models)) {
                srlContent.finishLoadMoreWithNoMoreData()
            } else {
                srlContent.finishLoadMore()
            }
        }
    }

    private fun showFinishDialog() {
        navi.openDialogForResult(
            "/app/ui/sale/special/list/dialog/ThemeActivityFinishDialogFragment",
            ThemeActivityFinishViewParams(getString(StringIds.activity_over_tip))
        ) { _: Int, _: Int, _: Intent? ->
            navi.finishWithCode(2086)
        }
    }

    override fun onHandleBackPressed() {
        navi.finishWithIntent(2087, Intent().putExtra("key_object", viewModel.buildThemeData()))
    }
}
