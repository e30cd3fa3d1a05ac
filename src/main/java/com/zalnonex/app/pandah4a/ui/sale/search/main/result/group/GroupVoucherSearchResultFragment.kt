package com.zalnonex.app.pandah4a.ui.sale.search.main.result.group

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.GroupVoucherSearchResultRemoteBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.GroupDiscountSearchResultViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.group.adapter.GroupVoucherSearchResultAdapter

/**
 * 团购搜索结果的“优惠”页：按搜索词分页列出团购券（每页 20 条），上拉加载下一页
 */
@Route(path = GroupVoucherSearchResultFragment.PATH)
class GroupVoucherSearchResultFragment :
    BaseMvvmFragment<GroupDiscountSearchResultViewParams, GroupVoucherSearchResultViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/search/main/result/group/GroupVoucherSearchResultFragment"
    }

    private val resultAdapter by lazy { GroupVoucherSearchResultAdapter() }

    // The page belongs to the group search result container, whose page code it reports.
    override fun getViewCode() = 20047

    override fun getViewModelClass() = GroupVoucherSearchResultViewModel::class.java

    override fun createContentView(): View {
        return binding.root
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvGrouVoucher.layoutManager = LinearLayoutManager(activityCtx)
        binding.rvGrouVoucher.adapter = resultAdapter
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadPage(true, viewModel.pagingModel.next, viewParams.keyWords)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.resultLiveData.observe(this) { showPage(it) }
        viewModel.loadPage(false, 1, viewParams.keyWords)
    }

    private fun showPage(bean: GroupVoucherSearchResultRemoteBean) {
        val list = bean.voucherProductOfShopList
        if (viewModel.pagingModel.currentPage == 1) {
            resultAdapter.setList(list)
        } else if (list != null) {
            resultAdapter.addData(list)
        }
        if (viewModel.pagingModel.hasMorePage(list)) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
