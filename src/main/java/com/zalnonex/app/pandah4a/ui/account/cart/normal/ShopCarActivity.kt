/*
 * Shows the global shopping cart. It reads the store bags from the local cache, asks
 * ShopCarViewModel to fetch them from the server, and renders the merged result. The view model's
 * bagLiveData drives showBag. showBag clears the local cache, shows a tip when the minimum-buy or
 * tag-limit status changed, and fills the adapter with an ins section and, when non-empty, an outs
 * section. loadBag runs on first bind, after a confirmed clear, on any activity result, when the
 * checkout-return event carries 1, and on every refresh-bag event. The toolbar's right view opens
 * the clear dialog and is visible only while the list is shown.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter.ShopCarAdapter
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaContainerDataBean
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.ShopInsModel
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.ShopOutModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.shortcut.CylaRaCache
import app.cylara.CylaRaHelper
import app.flags.LiveDataCache
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @description 购物车-普通店铺
 */
@Route(path = ShopCarActivity.PATH, extras = 1)
class ShopCarActivity: BaseAnalyticsActivity<DefaultViewParams, ShopCarViewModel>() {
    companion object {
        const val PATH = "/app/ui/account/cart/normal/ShopCarActivity"
    }

    /**
     * Looked up lazily from the layout the first time initAdapter reads it.
     */
    private val recyclerView: RecyclerView by lazy {
        findRecyclerView()
    }
    /**
     * One adapter instance is reused; fillAdapter replaces its whole list on each load.
     */
    private val adapter by lazy {
        createAdapter()
    }

    /**
     * An empty cache short-circuits to showEmpty inside loadBag, so bagLiveData only fires when
     * there was something to request.
     */
    override fun bindData(argsBundle: Bundle) {
        loadBag()       //首次加载购物车
        viewModel.bagLiveData.observe(this, ::dispatchBag)
    }

    /**
     * Asks for confirmation first; on yes the whole local cache is wiped, so the following loadBag
     * finds it empty and shows the empty state.
     */
    private fun showClearDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(StringIds.car_clear_all_shop_all_data_tip)
        builder.setNegativeButton(StringIds.no) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setPositiveButton(StringIds.yes) { _, _ ->
            CylaRaCache.getInstance().clearAll()
            loadBag()
        }
        builder.show()
    }


    private fun findRecyclerView(): RecyclerView {
        return views.findView(ViewIds.rv_shop_car_goods)
    }

    private fun createAdapter(): ShopCarAdapter {
        return ShopCarAdapter(this)
    }


    override fun getContentViewResId(): Int {
        return LayoutIds.activity_shop_car
    }

    override fun getScreenName(): String {
        return "全局购物车"
    }

    override fun getViewCode(): Int {
        return 20263
    }

    override fun getViewModelClass(): Class<ShopCarViewModel> {
        return ShopCarViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initListener(argsBundle: Bundle) {
        views.setClickListener(ViewIds.btn_shop_car_empty_to_shop)
        // Only the value 1 triggers a reload; see onReturnFromCheckout.
        LiveDataCache.getInstance().getLiveData<Int>("key_return_from_checkout").observe(this, this::onReturnFromCheckout)
        // Any value posted under this key reloads the cart; the Long itself is ignored.
        LiveDataCache.getInstance().getLiveData<Long>("event_key_refresh_bag").observe(this, this::onRefreshBag)
    }

    /**
     * Every activity result reloads the cart, whatever its request or result code.
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        loadBag()
    }

    /**
     * The empty-state button just leaves this screen.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.btn_shop_car_empty_to_shop -> {
                processBack()
            }
        }
    }

    /**
     * Only the click is wired here; the right view's visibility is switched by showList and
     * showEmpty.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        toolbarExt?.getRightView<TextView>()?.apply {
            setOnClickListener {
                showClearDialog()
            }
        }
    }

    private fun onReturnFromCheckout(integer: Int?){
        if (integer == 1){
            loadBag()
        }
    }

    private fun onRefreshBag(v: Long?) {
        loadBag()
    }

    /**
     * 加载购物车
     */
    fun loadBag() {
        // The list goes to the view model, which empties it while splitting it into batches.
        val cache = CylaRaCache.getInstance().getAllStoreBags()
        if (CollectionUtils.isEmpty(cache)) {
            showEmpty()
            return
        }
        // Dropped by the view model if an earlier request is still loading.
        viewModel.requestBags(cache)
    }


    private fun dispatchBag(bag: CylaRaContainerDataBean) {
        showBag(bag)
    }

    private fun showBag(data: CylaRaContainerDataBean) {
        //清空本地缓存购物车
        CylaRaCache.getInstance().clearAll()
        // The local cache was wiped just above whenever a server result is shown; a tip appears
        // when the built status flags a minimum-buy or tag-limit change.
        val changedStatus = CylaRaHelper.buildChangedStatus(data, null)
        if (changedStatus.isBuyMinChanged || changedStatus.isTagLimitChanged) {
            msgBox.showTip(StringIds.card_change_and_refresh)
        }
        // Content is shown if either list has items; if both are empty, the empty state is shown
        // even though the server replied.
        if (CollectionUtils.isNotEmpty(data.outs) || CollectionUtils.isNotEmpty(data.ins)) {
            showList()

            fillAdapter(data)
        } else {
            showEmpty()
        }
    }

    private fun showList() {
        with(views) {
            setVisible(false, ViewIds.ll_shop_car_empty)
            setVisible(true, ViewIds.rv_shop_car_goods)
        }
        ViewUtils.setViewsVisibleIf(true, toolbarExt?.getRightView<View>())
    }

    private fun showEmpty() {
        with(views) {
            setVisible(true, ViewIds.ll_shop_car_empty)
            setVisible(false, ViewIds.rv_shop_car_goods)
        }
        ViewUtils.setViewsVisibleIf(false, toolbarExt?.getRightView<View>())
    }


    /**
     * The ins section is always added first, even when empty; outs is appended only when
     * non-empty. For example, no ins and two outs stores give [ShopInsModel(empty),
     * ShopOutModel(two stores)].
     */
    private fun fillAdapter(data: CylaRaContainerDataBean) {
        val list = mutableListOf<Any>()
        list.add(ShopInsModel(data.ins))

        if (CollectionUtils.isNotEmpty(data.outs)) {
            list.add(ShopOutModel(data.outs))
        }
        adapter.setList(list)
    }
}
