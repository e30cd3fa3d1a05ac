/*
 * Shows the checkout goods list. It builds one flat list, with the total count first and each
 * checkout goods after it, and passes that list to a binder adapter. Taps on a goods row's
 * promotion-limit view open a prompt dialog that shows that goods' limit description.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.list

import android.os.Bundle
import android.view.View
import app.checkout.binding.getCheckoutListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.adapter.CheckoutListAdapter
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutListViewParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsPromotionLimitBean
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 结算 商品清单
 */
@Route(path = CheckoutGoodsListActivity.PATH)
class CheckoutGoodsListActivity : BaseAnalyticsActivity<CheckoutListViewParams, CheckoutGoodsListViewModel>() {

    override fun getViewModelClass(): Class<CheckoutGoodsListViewModel> {
        return CheckoutGoodsListViewModel::class.java
    }

    override fun isNeedTrackView(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        return "PF商品清单页"
    }

    override fun getViewCode(): Int {
        return 20142
    }

    override fun createContentView(): View {
        val binding = getCheckoutListBinding()
        return binding.root
    }

    override fun initAdapter(argsBundle: Bundle) {
        val listData: MutableList<Any> = mutableListOf()
        // Position 0 always holds the total count, so goods rows start at position 1.
        listData.add(viewParams.totalCount)
        // If there are no goods, the list holds only the count row.
        if (CollectionUtils.isNotEmpty(viewParams.checkoutGoodsList)) {
            listData.addAll(viewParams.checkoutGoodsList)
        }

        val adapter = CheckoutListAdapter(listData).apply {
            // Only taps on the promotion-limit view reach the child click listener. Other taps on
            // a row are not reported.
            addChildClickViewIds(ViewIds.tv_promotion_limit)
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
        }

        // The binding is fetched again here rather than kept from createContentView.
        val binding = getCheckoutListBinding()
        binding.rvCheckoutList.adapter = adapter
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Any item that is not a CheckoutGoodsBean is ignored, including the count row at position
        // 0.
        when (val item = adapter.getItem(position)) {
            is CheckoutGoodsBean -> showLimitPromptDialog(item.preferentialMutualExclusion)
        }
    }

    private fun showLimitPromptDialog(bean: GoodsPromotionLimitBean) {
        // This local viewParams hides the activity's viewParams property inside this method.
        val viewParams = PromptDialogViewParams()
        viewParams.setContent(getString(StringIds.title_prompt))
            .setDescription(bean.detailDescription)
            .setPositiveBtnText(getString(StringIds.confirm))

        // The dialog is opened by its route path. The result callback ignores all of its
        // arguments.
        navi.showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", viewParams) { _, _, _ -> }

    }

    companion object {
        const val PATH = "/app/ui/fresh/checkout/list/CheckoutGoodsListActivity"
    }
}
