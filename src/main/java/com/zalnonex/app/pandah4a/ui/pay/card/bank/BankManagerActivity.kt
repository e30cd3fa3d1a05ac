/*
 * Shows the saved bank cards in a RecyclerView and lets the user delete them. bindData subscribes
 * to the view model's card list, covers the list with a skeleton and asks the view model to load.
 * The result handler removes the skeleton, sets the empty view when nothing came back, and fills
 * the adapter. Tapping an item's delete control or long-pressing its card row opens a confirm
 * dialog that shows the masked card number. Result code 2052 from that dialog asks the view model
 * to delete the card.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.adapter.CardListAdapter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.advert.AppStartupHelper.createListDividerBuilder as loadSkeleton
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.ethanhua.skeleton.SkeletonScreen

@Route(path = BankManagerActivity.PATH)
class BankManagerActivity :
    BaseAnalyticsActivity<DefaultViewParams, BankManagerActivityViewModel>() {
    companion object {
        const val PATH = "/app/ui/pay/card/bank/BankManagerActivity"
    }


    /**
     * Lazy, so the view lookup happens on first use, after the content view exists.
     */
    private val recyclerView: RecyclerView by lazy {
        views.getView(ViewIds.rv_bank_list)
    }
    private var cardAdapter: CardListAdapter? = null
    private var skeletonLoader: SkeletonScreen? = null

    /**
     * Created in initView; reading it before then throws.
     */
    lateinit var emptyView: View


    override fun getScreenName(): String {
        return "银行卡管理页面"
    }


    override fun getViewCode(): Int {
        return 20187
    }


    override fun getViewModelClass(): Class<BankManagerActivityViewModel> {
        return BankManagerActivityViewModel::class.java
    }


    override fun getContentViewResId() = LayoutIds.activity_bank_manager


    override fun initView(argsBundle: Bundle) {
        // The list is passed as parent only for layout params; attachToRoot false keeps the
        // inflated view out of the list.
        emptyView = LayoutInflater.from(this).inflate(
            LayoutIds.layout_card_info_empty_view,
            recyclerView,
            false
        ).apply {
            findViewById<TextView>(ViewIds.tv_error).setText(StringIds.add_card_info_not_add_card_tips)
        }
    }


    override fun initAdapter(argsBundle: Bundle) {
        cardAdapter = CardListAdapter(true).apply {
            addChildClickViewIds(ViewIds.tv_delete)
            addChildLongClickViewIds(ViewIds.ll_card_info)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == ViewIds.tv_delete) {
                    // The position comes from the click, so the item is the card on the row that
                    // was tapped.
                    val cardInfo = adapter?.getItem(position) as BasePayTypeModel
                    showDeleteDialog(cardInfo)
                }
            }
            setOnItemChildLongClickListener { adapter, view, position ->
                if (view.id == ViewIds.ll_card_info) {
                    val cardInfo = adapter.getItem(position) as BasePayTypeModel
                    showDeleteDialog(cardInfo)
                }
                // Returning true consumes the long press so it is not also handled as a normal
                // click.
                true
            }
        }
        recyclerView.adapter = cardAdapter
    }


    override fun bindData(argsBundle: Bundle) {
        super.bindData(argsBundle)
        viewModel.cardLiveData.observe(this, ::onQueryCardListResult)
        // The skeleton goes up before loading so placeholders show until onQueryCardListResult
        // removes them.
        showSkeleton()
        viewModel.loadCardData()
    }


    private fun onQueryCardListResult(list: List<BasePayTypeModel>) {
        hideSkeleton()

        // The empty view is set only for an empty result; setList still runs, so earlier items are
        // replaced either way.
        if (list.isNullOrEmpty()) {
            cardAdapter?.setEmptyView(emptyView)
        }
        cardAdapter?.setList(list)
    }


    private fun showDeleteDialog(cardInfo: BasePayTypeModel) {
        // trimIndent strips the shared indent, leaving the tips text on one line and the masked
        // number on the next.
        val deleteTips = """
            ${getString(StringIds.pay_card_delete_tips)}
            ${viewModel.maskCardNumber(cardInfo)}
            """.trimIndent()
        navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContent(deleteTips)
                .setPositiveBtnTextRes(StringIds.sure)
                .setNegativeBtnTextRes(StringIds.cancel),
        ) { requestCode, resultCode, data ->
            if (resultCode == 2052) {
                viewModel.deleteCard(this, cardInfo)
            }
        }
    }


    private fun showSkeleton() {
        // Wraps the list and adapter in placeholder rows drawn from the skeleton item layout.
        skeletonLoader = BusinessCommon.createRecyclerViewSkeletonScreen(
            recyclerView,
            cardAdapter,
            LayoutIds.item_recycler_card_list_skeleton,
        )
    }


    private fun hideSkeleton() {
        skeletonLoader?.hide()
        // Nulling makes a second hide a no-op until showSkeleton creates a new one.
        skeletonLoader = null
    }
}
