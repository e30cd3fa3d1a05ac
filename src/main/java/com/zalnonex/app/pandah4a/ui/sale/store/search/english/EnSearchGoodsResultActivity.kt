/*
 * Shows the product search results for one store (viewParams.storeId) and lets the user change
 * cart quantities straight from the list. The keyboard's search action or a load-more calls
 * doSearch, which asks the view model for a page. resultLiveData then feeds showSearchResult,
 * which replaces the list when the paging model reports a refresh and appends rows otherwise.
 * Count changes on a row go through countChangedListener to StoreCartManager, and the store's cart
 * LiveData rebuilds the cart bar through updateShopCart. Clearing the input or focusing it again
 * empties the list and hides the empty view until the next result arrives.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.english

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.MapBuilder
import app.shortcut.StoreCartManager
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.EnStoreDetailHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.search.english.entity.EnSearchGoodsResultBean
import com.zalnonex.app.pandah4a.ui.sale.store.search.english.entity.EnShopCartParamsModel
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams
import com.zalnonex.app.pandah4a.widget.EnCartShopLayout
import com.zalnonex.app.pandah4a.widget.goods.EnGoodsCountControllerView
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.flags.LiveDataCache
import app.base.LoadingView
import refresh.BaseRefreshHelper
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreCar.sendAddCartEvent
import watcher.SimpleTextWatcher

@com.alibaba.android.arouter.facade.annotation.Route(extras = 1, path = EnSearchGoodsResultActivity.PATH)
class EnSearchGoodsResultActivity :
    BaseAnalyticsActivity<SearchGoodsResultViewParams, EnSearchGoodsResultViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/search/english/EnSearchGoodsResultActivity"
    }

    private val editText by lazy { views.getView<EditText>(ViewIds.et_en_goods_search) }
    private val recyclerView by lazy { views.getView<RecyclerView>(ViewIds.rv_en_search_goods) }
    private val refreshLayout by lazy { views.getView<SmartRefreshLayout4PreLoad>(ViewIds.srl_en_search_goods) }
    private val cartLayout by lazy { views.getView<EnCartShopLayout>(ViewIds.el_en_shop_cart) }
    private val clearIcon by lazy { views.getView<ImageView>(ViewIds.iv_en_search_clear) }
    private val clickHelper by lazy { EnStoreDetailHelper(this) }
    private val adapter by lazy { EnSearchGoodsAdapter(countChangedListener) }

    override fun getViewCode(): Int = 20067

    override fun getScreenName(): String = "店铺搜索结果页"

    override fun isShowStatusBar(): Boolean = true

    override fun getContentViewResId(): Int = LayoutIds.activity_en_search_goods_result

    override fun getViewModelClass(): Class<EnSearchGoodsResultViewModel> = EnSearchGoodsResultViewModel::class.java

    // Message box bound to the refresh layout, created on first use
    override fun getMsgBox(): LoadingView {
        // Created on first call, so loading and message UI is tied to refreshLayout, which must
        // already be in the content view.
        if (messageBox == null) {
            messageBox = BaseRefreshHelper(this, refreshLayout)
        }
        return messageBox
    }

    override fun bindData(argsBundle: Bundle) {
        // Each emitted result goes to showSearchResult, whether it is a first page or a further
        // page.
        viewModel.resultLiveData.observe(this) {
            showSearchResult(it)
        }
    }

    override fun initView(argsBundle: Bundle) {
        InputMethodHelper.showSoftInput(this, editText)

        // Pull-to-refresh is off, so new searches come only from the keyboard action and further
        // pages only from load-more.
        refreshLayout.setEnableRefresh(false)
        // Fills the cart bar once at start; after that, the cart observer in initListener keeps it
        // current.
        updateShopCart()
    }

    override fun initAdapter(argsBundle: Bundle) {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The empty layout is attached now but stays hidden (isUseEmpty false) until
        // showSearchResult enables it, so no "no data" hint shows before any search.
        adapter.setEmptyView(LayoutIds.layout_en_search_result_empty)
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener { _, _, i ->
            val item = adapter.getItem(i) as EnStoreHomeProductModel
            // The adapter position is passed on so the click tracking in openProductDetail records
            // where the row sat.
            openProductDetail(item.product, i)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setupSearchInput()
        // Asks for the page after the last loaded one, which showSearchResult appends to the list.
        refreshLayout.setOnLoadMoreListener { doSearch(viewModel.pagingModel.next) }
        recyclerView.addOnScrollListener(scrollListener)
        views.setViewsOnclickListener(ViewIds.iv_en_search_clear, ViewIds.iv_en_title_back)

        // Rebuilds the cart bar whenever this store's cart changes, including changes made by the
        // count buttons in countChangedListener.
        StoreCartManager.getInstance().getCartLiveData(viewParams.storeId)
            .observe(this) { updateShopCart() }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.iv_en_title_back -> processBack()
            ViewIds.iv_en_search_clear -> {
                // Clearing the text fires the text watcher, which hides this icon and empties the
                // list.
                editText.setText("")
            }

            else -> {}
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        when (resultModel.resultCode) {
            2125 -> {
                // When a screen opened from here returns this code, this screen also finishes and
                // passes the same code back.
                navi.finishWithCode(2125)
            }

            else -> {}
        }
    }

    private fun openProductDetail(bean: ProductBean, i: Int) {
        // The click is tracked before the amount limit check, so it is recorded even when
        // navigation is then blocked.
        clickHelper.trackProductClick(bean, i) { builder: MapBuilder<String, Any> ->
            builder.put("keyword_type", "手动输入词")
            builder.put("search_word", editText.text.toString())
        }
        // When checkAmountLimit returns true the detail screen is not opened.
        if (clickHelper.checkAmountLimit(bean, this)) {
            return
        }
        navi.navigate("/app/ui/sale/store/productdetail/english/EnProductDetailsActivity", buildProductDetailParams(bean))
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Returns early when the activity is not active or the scroll has no vertical
            // movement, e.g. a purely horizontal one.
            if (!isActive || dy == 0) {
                return
            }
            // On every vertical scroll, posts 0L to the shared LiveData keyed
            // "en_close_count_view".
            LiveDataCache.getInstance().getLiveData<Long>("en_close_count_view").postValue(0L)
        }
    }

    private fun setupSearchInput() {
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        editText.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodHelper.hideSoftInput(editText)
                doSearch()
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after the search starts.
            false
        }
        editText.onFocusChangeListener = View.OnFocusChangeListener { view: View?, b: Boolean ->
            if (b) {
                adapter.isUseEmpty = false
                adapter.setNewInstance(null)
            }
        }
        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A non-empty text shows the clear icon and bolds the input; an empty one hides
                // the icon and clears the list like a focus gain does.
                val visibleIf = s.isNotEmpty()
                ViewUtils.setViewsVisibleIf(visibleIf, clearIcon)
                ViewUtils.setBoldText(visibleIf, editText)
                if (!visibleIf) {
                    adapter.isUseEmpty = false
                    adapter.setNewInstance(null)
                }
            }
        })
    }

    private fun showSearchResult(bean: EnSearchGoodsResultBean) {
        // From now on an empty adapter shows the no-data layout, and its hint text is set again on
        // every result.
        adapter.isUseEmpty = true
        adapter.emptyLayout
            ?.findViewById<TextView>(ViewIds.tv_en_search_result_hint)
            ?.text = getString(StringIds.en_goods_search_no_data_hint)
        if (viewModel.pagingModel.hasRefresh()) {
            // A refresh replaces all rows and reopens load-more, and only a refresh sends the
            // search_results event, so later pages are not tracked again.
            adapter.setList(convertBean2Model(bean.result))
            refreshLayout.setNoMoreData(false)
            trackSearchResults()
        } else {
            val models = convertBean2Model(bean.result)
            // convertBean2Model returns null for a null result, in which case nothing is appended.
            models?.let {
                adapter.addData(it)
            }
        }
        if (CollectionUtils.isNotEmpty(bean.result)) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            refreshLayout.setNoMoreData(true)
        }
        // Ensures the list is visible once any result has arrived.
        ViewUtils.setViewsVisible(recyclerView)
    }

    private fun trackSearchResults() {
        // Reads the current input at tracking time, i.e. the keyword that was just searched.
        val text = editText.text
        analy.trackEvent("search_results") { builder: MapBuilder<String, Any> ->
            builder.put("source_page", "店铺首页")
                .put("keyword_type", "手动输入词")
                .put("search_word", text)
        }
    }

    private fun updateShopCart() {
        // A new params object is built on each call from viewParams, so the cart bar always
        // reflects the screen's launch arguments.
        val cartParamsModel = EnShopCartParamsModel().apply {
            shopId = viewParams.storeId
            isShopOpen = viewParams.isShopOpen
            currency = viewParams.currency
            promoteBeanList = this@EnSearchGoodsResultActivity.viewParams.promoteBeanList
            shopName = viewParams.shopName
            merchantCategoryName = viewParams.merchantCategoryName
            merchantCategoryId = viewParams.merchantCategoryId
            isShowSelfCollection4Order = viewParams.isShowSelfCollection4Order
            mandatoryMenuId = viewParams.mandatoryMenuId
            shopStatusTimeStr = viewParams.shopStatusTimeStr
        }
        cartLayout.bindCartParams(cartParamsModel)
    }

    private fun doSearch(page: Int = 1) {
        // The page defaults to 1, so keyboard searches start over while load-more passes a later
        // page.
        val content = StringUtils.trim(editText.text.toString())
        // A blank or whitespace-only input sends no request and only dismisses any showing dialog,
        // e.g. the load-more indicator.
        if (StringUtils.isEmpty(content)) {
            msgBox.dismissDialog()
            return
        }
        InputMethodHelper.hideSoftInput(editText)
        viewModel.loadSearchResults(viewParams.storeId, content, page)
    }

    private fun convertBean2Model(list: List<ProductBean>?): List<EnStoreHomeProductModel>? {
        // Changes each ProductBean in place: productImg takes prouctImg's value and hasSku takes
        // isHasSpec's, then the bean is wrapped in a new row model; a null list gives null.
        return list
            ?.map {
                // special store home product
                it.productImg = it.prouctImg
                it.hasSku = it.isHasSpec

                EnStoreHomeProductModel().let { model ->
                    model.product = it
                    return@map model
                }
            }
    }

    private fun buildProductDetailParams(bean: ProductBean): ProductDetailsViewParams {
        return ProductDetailsViewParams().apply {
            shopId = viewParams.storeId
            productId = bean.productId
            sourcePage = screenName
            // isHasPromote is true only when the store's promoteBeanList has at least one item.
            isHasPromote = CollectionUtils.hasItems(viewParams.promoteBeanList)
            shopName = viewParams.shopName
            merchantCategoryName = viewParams.merchantCategoryName
            merchantCategoryId = viewParams.merchantCategoryId
        }
    }

    /**
     * Reduce and increase call StoreCartManager and never change the row themselves; the list and
     * cart bar update through the cart LiveData observed in initListener.
     */
    private val countChangedListener = object : EnGoodsCountControllerView.CountChangedListener {
        override fun onReduceClick(controllerView: EnGoodsCountControllerView) {
            // Rows without a productBean are ignored.
            val productBean = controllerView.productBean ?: return
            // 减：若当前购物车中的数量与该商品的最小起购数相等则一次减为0，否则减1个
            val reduceNum = if (productBean.buyLimitMin == controllerView.curNum) {
                productBean.buyLimitMin
            } else {
                1
            }
            StoreCartManager.getInstance().reduceCartItem(
                viewParams.storeId,
                CardListItem4RequestModel(productBean.getProductId()).apply {
                    skuId = productBean.defaultSelectSkuId
                    productCombineType = productBean.productCombineType
                },
                reduceNum
            )
        }

        override fun onIncreaseClick(controllerView: EnGoodsCountControllerView) {
            val productBean = controllerView.productBean ?: return
            // A limitNum of 0 or less means no cap; e.g. with limitNum 5 and curNum 5 a toast
            // shows and nothing is added.
            if (productBean.limitNum > 0 && productBean.limitNum <= controllerView.curNum) {
                msgBox.showToast(this@EnSearchGoodsResultActivity.getString(StringIds.en_buy_limit_to, productBean.limitNum))
                return
            }

            // 加：若当前购物车中有该商品则加一个，否则从起购数开始加
            var increaseNum = 1
            // Example: with buyLimitMin 3, a row at 0 adds 3, while a row already at 3 adds 1;
            // with buyLimitMin 0 it always adds 1.
            if (productBean.buyLimitMin > 0 && controllerView.curNum < productBean.buyLimitMin) {
                increaseNum = productBean.buyLimitMin
            }

            StoreCartManager.getInstance().addCartItems(
                viewParams.storeId,
                CardListItem4RequestModel(productBean.getProductId()).apply { skuId = productBean.defaultSelectSkuId },
                increaseNum
            )

            // The add-to-cart event is sent after the add request, using this store's merchant
            // category fields.
            sendAddCartEvent(
                AddCartEventParams(
                    this@EnSearchGoodsResultActivity,
                    productBean,
                    viewParams.merchantCategoryName,
                    viewParams.merchantCategoryId
                )
            )
        }

        override fun onSkuClick(controllerView: EnGoodsCountControllerView) {
            val productBean = controllerView.productBean ?: return
            // Choosing a SKU goes through the same tracking and amount check as a row click, using
            // the row's stored position.
            openProductDetail(productBean, controllerView.productPos)
        }
    }
}
