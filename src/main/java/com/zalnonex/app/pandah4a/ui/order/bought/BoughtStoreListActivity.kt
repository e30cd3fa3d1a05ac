package com.zalnonex.app.pandah4a.ui.order.bought

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ViewCodeConst
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.common.consts.ViewPathConst
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

/**
 * [BoughtStoreListActivity] 买过的店：列出用户下过单的商家，点击进入商家详情
 */
@Route(path = ViewPathConst.BOUGHT_STORE_LIST_ACTIVITY)
class BoughtStoreListActivity : BaseAnalyticsActivity<BaseViewParams, BoughtStoreListViewModel>() {

    private val adapter by lazy { BoughtStoreListAdapter() }

    override fun getViewCode(): Int = ViewCodeConst.BOUGHT_STORE_LIST_ACTIVITY

    override fun getScreenName(): String = "买过的店"

    override fun getViewModelClass(): Class<BoughtStoreListViewModel> = BoughtStoreListViewModel::class.java

    override fun createContentView(): ConstraintLayout = getBinding().root

    override fun initView(argsBundle: Bundle) {
        tvTopSubTitle.setText(R.string.bought_list_store_sub_title)
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = adapter
    }

    override fun initListener(argsBundle: Bundle) {
        adapter.setOnItemClickListener { _, _, position -> onStoreClick(position) }
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.shopListLiveData.observe(this) { showStores(it) }
        msgBox.showLoading()
        viewModel.loadBoughtStores()
    }

    private fun showStores(stores: List<RecommendStoreBean>?) {
        msgBox.hideLoading()
        adapter.setList(stores?.map { RecommendStoreBinderModel(it) })
    }

    private fun onStoreClick(position: Int) {
        val storeBean = (adapter.data[position] as? RecommendStoreBinderModel)?.storeBean ?: return
        SpmUtils.report(page, SpmUtils.build(SpmParams(screenName).setPosition(position)))
        navi.openPageWithParams(
            "/app/ui/sale/store/detail/StoreDetailContainerActivity",
            StoreDetailViewParams.Builder(storeBean.shopId)
                .setIsSupermarket(storeBean.isSupermarket)
                .builder()
        )
    }
}
