/*
 * Shows a store's group-buy evaluations in a paged, pull-to-refresh list. Refresh asks the view
 * model for page 1, and load-more asks for the page after currentPage. The view model sets
 * currentPage before publishing evalData, so processEvalData can tell a first page from a later
 * one. A first page replaces the list with a score header plus content rows, while a later page is
 * appended. Item clicks reach back into the adapter rows by position to expand a review or open an
 * image preview.
 */
package com.zalnonex.app.pandah4a.ui.group.eval

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.group.eval.adapter.SoldaRenAdapter
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenBean
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenDataBean
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenViewParams
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.EvalContentBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.EvalScoreBinderModel
import com.zalnonex.app.pandah4a.ui.other.preview.entity.PreviewImageViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.util3.SmartRefreshUtil
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(extras = 1, path = SoldaRenActivity.PATH)
class SoldaRenActivity : BaseAnalyticsActivity<SoldaRenViewParams, SoldaRenViewModel>() {

    companion object {
        const val PATH = "/app/ui/group/eval/SoldaRenActivity"
    }

    /**
     * Lazy so the listener field below is already set when the adapter is first built in initView;
     * an eager initializer would run before it and capture null.
     */
    private val adapter by lazy {
        SoldaRenAdapter(this).apply {
            setOnItemChildClickListener(itemChildClickListener)
        }
    }

    private val itemChildClickListener = OnItemChildClickListener { _, view, position ->
        when (view.id) {
            R.id.tv_expand -> expandContent(position)
            // The picture view carries its image URL as a String tag under v_tag_object; position
            // indexes adapter data, where a first page puts the score header at index 0.
            R.id.iv_store_eval_item_pic -> openImagePreview(view.getTag(R.id.v_tag_object) as String, position)
        }
    }

    override fun getViewModelClass(): Class<SoldaRenViewModel> {
        return SoldaRenViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
    }

    override fun initListener(argsBundle: Bundle) {
        binding.srlRefresh.setOnRefreshListener {
            viewModel.loadEval(1)
        }

        binding.srlRefresh.setOnLoadMoreListener {
            viewModel.loadEval(viewModel.currentPage + 1)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Starts the first load; results arrive only through the two observers registered below.
        binding.srlRefresh.autoRefresh()

        viewModel.evalData.observe(this, Observer(::processEvalData))

        viewModel.refreshState.observe(this, Observer {
            // Failures post false, so this passes true.
            SmartRefreshUtil.setRefreshingState(binding.srlRefresh, !it)
        })
    }

    override fun getScreenName() = "团购评价页面"
    override fun getViewCode(): Int = 20132
    override fun createContentView(): ConstraintLayout = binding.root

    private fun processEvalData(evalDataBean: SoldaRenDataBean?) {
        if (null == evalDataBean) {
            showEmptyView()
            return
        }

        if (1 == viewModel.currentPage) {
            setFirstPage(evalDataBean)
        } else {
            adapter.addData(toContentModels(evalDataBean.evaluateList))
        }

        // An empty page passes false here, and a page with rows passes true.
        SmartRefreshUtil.setRefreshingState(binding.srlRefresh, CollectionUtils.isNotEmpty(evalDataBean.evaluateList))
    }

    private fun setFirstPage(evalDataBean: SoldaRenDataBean) {
        if (CollectionUtils.isNotEmpty(evalDataBean.evaluateList)) {
            val data = ArrayList<Any>()
            EvalScoreBinderModel(evalDataBean.totalScore, evalDataBean.detailItemDTOS, evalDataBean.total, false).apply {
                data.add(this)
            }

            data.addAll(toContentModels(evalDataBean.evaluateList))
            adapter.setList(data)
            return
        }

        // A first page with no reviews shows the empty layout instead of a header alone.
        showEmptyView()
    }

    private fun showEmptyView() {
        adapter.setEmptyView(R.layout.layout_empty_store_eval)
    }

    private fun toContentModels(evaluateList: List<SoldaRenBean>?): List<EvalContentBinderModel> {
        val data = ArrayList<EvalContentBinderModel>()
        evaluateList?.forEach { evalBean ->
            EvalContentBinderModel(evalBean, false, null, false).apply {
                data.add(this)
            }
        }
        return data
    }

    private fun openImagePreview(url: String, position: Int) {
        val data = adapter.data[position]
        (data as? EvalContentBinderModel)?.apply {
            // indexOf yields -1 if the URL is not in imgList, and that -1 is passed on as the
            // start index.
            val currentIndex = evalBean.imgList.indexOf(url)
            // 打开图片预览对话框
            navi.showDialog("/app/ui/other/preview/PreviewImageDialogFragment", PreviewImageViewParams(currentIndex, evalBean.imgList))
        }
    }

    private fun expandContent(position: Int) {
        val data = adapter.data[position]
        (data as? EvalContentBinderModel)?.apply {
            // Only the tapped row is rebound.
            isExpand = true
            adapter.notifyItemChanged(position)
        }
    }
}
