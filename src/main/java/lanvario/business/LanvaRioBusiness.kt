/*
 * Keeps a per-user local table of cart goods in step with the server cart and with single add or
 * remove steps, and exposes live counts read from that table. A server cart list is flattened by
 * collectNormalCartItems, collectShopCartItems and collectCartItem, turned into rows, and then
 * replaces the user's rows inside one transaction. Add-to-cart goes through the shared
 * CommonCartViewModel, while exchange goods use a direct request whose outcome is posted to a
 * LiveData the caller observes. Restricted exchange goods must first pass a confirmation dialog.
 * The object also builds request params from checked cart entries and draws a Compose row for a
 * delivery-fee amount field.
 */
package lanvario.business

import android.content.Intent
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.home.trackGoodsClickDetailed
import app.api.CartApi
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase
import com.zalnonex.app.pandah4a.base.local.db.fresh.LanvaRioGoodsModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.CommonCartViewModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.BaseShopCartBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartListBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.DeleteCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.NormalShopCartBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.NormalShopCartListBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.AddCartResultModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.ExchangeGoodsCartOpResultModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.CartListRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.CategoryGoodsTrackModel
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.OrderAmountFieldBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity.SkuViewParams
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoContainerBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.TorroZaAddCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.request.AddTorroZaToCartRequestParams
import com.zalnonex.app.pandah4a.ui.other.dialog.AlertDialogWithTwoButton
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.market.ui.account.cart.business.helper.lifecycle.SavingHistoryLiveData
import app.util3.AppEnvUtil
import app.exposure.CouponExposureRecorder
import app.intercept.AgeLimitInterceptor
import java.util.function.Consumer
import java.util.stream.Collectors
import message.MessageHandler
import net.jalvovia.RequestHelper
import net.jalvovia.ViewActionHost
import app.qualalix.AppPreferences
import spm.SpmUtils
import app.resources3.ResourceIds
import app.resources3.StringIds
import scheduler.SchedulerProvider
import app.resources3.AppStyleResources
import com.white.lib.utils.ToastUtil

/**
 * Holds no state of its own: every method reads the current user id from AppPreferences and
 * reaches the database through the cartDatabase getter, so the results follow whichever user is
 * signed in at call time.
 */
object LanvaRioBusiness {

    /**
     * cartCount is a step flag, not a quantity: 1 adds one unit and any other value removes one.
     * Rows are looked up by user, SKU and topic types 9 and 11. Example: a stored count of 3
     * becomes 4 when cartCount is 1 and 2 when cartCount is 0, and a stored count of 1 is deleted
     * by a remove step.
     */
    @JvmStatic
    fun updateLanvaRioGoods(goodsModel: BaseGoodsBean, cartCount: Int) {
        val userId = AppPreferences.getInstance().userId
        // Special topic types whose goods are counted in the local cart
        val goodsList = listOf(9, 11)
        var cartGoodsModel =
            cartDatabase.lanvaRioDao().findCart(userId, goodsModel.goodsSkuId, goodsList)

        if (cartCount == 1) {
            if (cartGoodsModel == null) {
                // A new row gets no count from buildLanvaRioGoodsModel, so it starts from the
                // model's default and is then raised by one.
                cartGoodsModel = buildLanvaRioGoodsModel(goodsModel)
            }

            cartGoodsModel!!.cartCount += 1
        } else {
            if (cartGoodsModel == null) {
                // Removing goods that have no local row changes nothing.
                return
            }

            if (cartGoodsModel!!.cartCount <= 1) {
                // deleteBySku is called with user and SKU only, without the topic-type list used
                // by the lookup above.
                cartDatabase.lanvaRioDao().deleteBySku(userId, goodsModel.goodsSkuId)
                return
            }

            cartGoodsModel!!.cartCount -= 1
        }

        // The same insertCart call stores both newly built rows and rows whose count was changed.
        cartDatabase.lanvaRioDao().insertCart(cartGoodsModel)
    }

    /**
     * Resolved again on each access from the application context instead of being cached in a
     * field.
     */
    private val cartDatabase: AppDataBase
        get() = AppDataBase.getInstance(AppEnvUtil.getAppContext())

    /**
     * Copies identity and topic fields only; cartCount is left for the caller to set, as
     * updateLanvaRioGoods does right after.
     */
    fun buildLanvaRioGoodsModel(goodsModel: BaseGoodsBean): LanvaRioGoodsModel {
        val cartGoodsModel = LanvaRioGoodsModel()
        cartGoodsModel.userId = AppPreferences.getInstance().userId
        cartGoodsModel.goodsId = goodsModel.goodsId
        cartGoodsModel.goodsSkuId = goodsModel.goodsSkuId
        cartGoodsModel.specialTopicId = goodsModel.specialTopicId
        cartGoodsModel.specialTopicType = goodsModel.specialTopicType
        return cartGoodsModel
    }

    /**
     * Delete then insert gives a full replacement of the user's rows. A null or empty list leaves
     * the user with no rows. syncCartGoods runs this inside runInTransaction so that both steps
     * are applied together.
     */
    private fun replaceLanvaRioGoods(cartGoodsModels: List<LanvaRioGoodsModel>?) {
        cartDatabase.lanvaRioDao().deleteByUser(AppPreferences.getInstance().userId)
        if (CollectionUtils.isNotEmpty(cartGoodsModels)) {
            cartDatabase.lanvaRioDao().insertCarts(cartGoodsModels)
        }
    }

    /**
     * Each call returns a fresh LiveData that receives one AddCartResultModel per result of the
     * view model's addToCart. It only ever gets a value when v is a ViewModelStoreOwner.
     */
    @JvmStatic
    fun addGoodsToCart(
        v: BaseView<*>, goods: BaseGoodsBean
    ): SavingHistoryLiveData<AddCartResultModel> {
        val addCartResultModelSavingHistoryLiveData =
            SavingHistoryLiveData<AddCartResultModel>()
        observeAddCartResult(v, goods, addCartResultModelSavingHistoryLiveData)
        return addCartResultModelSavingHistoryLiveData
    }

    private fun observeAddCartResult(
        v: BaseView<*>,
        goods: BaseGoodsBean, addCartResult: SavingHistoryLiveData<AddCartResultModel>
    ) {
        // When v is not a ViewModelStoreOwner nothing is requested and the returned LiveData stays
        // empty. Inside the branch v is also cast to LifecycleOwner, so it must implement both.
        if (v is ViewModelStoreOwner) {
            val model = ViewModelProvider(v).get(
                CommonCartViewModel::class.java
            )
            // The view model is shared per owner, so earlier observers are removed first to keep
            // repeated clicks from stacking handlers on the same view action.
            model.getViewAction().removeObservers(v as LifecycleOwner)
            // LiveData hands its current value to each new observer, so a no-op handler is set
            // before observing; otherwise a message left from an earlier action would be shown
            // again.
            model.getViewAction().setValue(object : MessageHandler {
                override fun showMessage(v: BaseView<*>) {
                }
            })
            model.getViewAction().observe(v, Observer { messageHandler: MessageHandler -> messageHandler.showMessage(v) })
            // The quantity is fixed at one unit per click.
            val addToCartResult = model.addToCart(goods, 1)
            // Success means the view model produced a non-null shop cart id. The middle flag is
            // always true here.
            addToCartResult.observe(v, Observer { shopCartId: Int? ->
                addCartResult.postValue(
                    AddCartResultModel(
                        goods, true, shopCartId != null
                    )
                )
            })
        }
    }

    /**
     * Replaces the user's local rows with the goods found in cartListBean. When no items are
     * collected, the transaction still runs and clears the user's rows.
     */
    fun syncCartGoods(cartListBean: CartListBean) {
        val dbCartGoodsList: MutableList<LanvaRioGoodsModel> =
            ArrayList()
        val normalCartList = collectNormalCartItems(cartListBean)
        if (CollectionUtils.isNotEmpty(normalCartList)) {
            val cartGoodsList = normalCartList.stream()
                .map { baseShopCartBean: BaseShopCartBean ->
                    toLanvaRioGoodsModel(
                        baseShopCartBean
                    )
                }
                .collect(Collectors.toList())
            dbCartGoodsList.addAll(cartGoodsList)
        }

        // Delete and insert share one transaction so that a count query never sees the table empty
        // between the two steps.
        cartDatabase.runInTransaction { replaceLanvaRioGoods(dbCartGoodsList) }
    }

    /**
     * Keeps entries with isCheck == 1 and maps them to request params. A NormalShopCartBean gives
     * one param, and a SyneNoContainerBean gives one param per item in its torroZaGoodsCartList.
     * Checked entries of any other type are skipped. Example: a checked normal item plus a checked
     * container of 3 goods yields 4 params.
     */
    fun getCheckedCartParams(normalCartList: List<BaseShopCartBean>): List<CartListRequestParams> {
        val params: MutableList<CartListRequestParams> =
            ArrayList()
        val checkedGoodsList: MutableList<BaseShopCartBean> =
            ArrayList()
        for (baseShopCartBean in normalCartList) {
            if (baseShopCartBean.isCheck == 1) {
                checkedGoodsList.add(baseShopCartBean)
            }
        }

        // Despite its name, goodsList is a single cart entry.
        for (goodsList in checkedGoodsList) {
            if (goodsList is NormalShopCartBean) {
                params.add(toCartListRequestParams(goodsList))
                continue
            }

            if (goodsList is SyneNoContainerBean) {
                params.addAll(
                    goodsList.torroZaGoodsCartList.stream()
                        .map { syneNoSubItemBean: SyneNoGoodsBean ->
                            toTorroZaRequestParams(
                                syneNoSubItemBean
                            )
                        }
                        .collect(Collectors.toList())
                )
            }
        }

        return params
    }

    /**
     * Copies restrictionAmount but no set-meal fields; toTorroZaRequestParams does the reverse.
     */
    fun toCartListRequestParams(cartGoodsBean: NormalShopCartBean): CartListRequestParams {
        val params = CartListRequestParams()
        params.shopCartId = cartGoodsBean.shopCartId
        params.goodsId = cartGoodsBean.goodsId
        params.goodsSkuId = cartGoodsBean.goodsSkuId
        params.goodsCount = cartGoodsBean.goodsCount
        params.preSellActualStatus = cartGoodsBean.preSellActualStatus
        params.restrictionAmount = cartGoodsBean.restrictionAmount
        params.sourceType = cartGoodsBean.sourceType
        return params
    }

    /**
     * Used for sub-goods of a container, so it carries setMealCount and setMealNum and leaves
     * restrictionAmount unset.
     */
    fun toTorroZaRequestParams(syneNoGoodsBean: SyneNoGoodsBean): CartListRequestParams {
        val params = CartListRequestParams()
        params.shopCartId = syneNoGoodsBean.shopCartId
        params.goodsId = syneNoGoodsBean.goodsId
        params.goodsSkuId = syneNoGoodsBean.goodsSkuId
        params.goodsCount = syneNoGoodsBean.goodsCount
        params.preSellActualStatus = syneNoGoodsBean.preSellActualStatus
        params.setMealCount = syneNoGoodsBean.setMealCount
        params.setMealNum = syneNoGoodsBean.setMealNum
        params.sourceType = syneNoGoodsBean.sourceType
        return params
    }

    /**
     * Walks every shop group and gathers its usable items into one flat list. A null group list
     * yields an empty list rather than null.
     */
    private fun collectNormalCartItems(cartListBean: CartListBean): List<BaseShopCartBean> {
        val normalCartList: MutableList<BaseShopCartBean> =
            ArrayList()
        if (cartListBean.normalShopCartList == null) {
            return normalCartList
        }

        cartListBean.normalShopCartList.stream()
            .forEach { normalShopCartListBean: NormalShopCartListBean ->
                collectShopCartItems(
                    normalCartList,
                    normalShopCartListBean
                )
            }
        return normalCartList
    }

    /**
     * A shop group with a null shopCartList contributes nothing.
     */
    private fun collectShopCartItems(
        normalCartList: MutableList<BaseShopCartBean>,
        normalShopCartListBean: NormalShopCartListBean
    ) {
        if (normalShopCartListBean.shopCartList == null) {
            return
        }

        normalShopCartListBean.shopCartList.stream().forEach { normalShopCartBean: NormalShopCartBean ->
            collectCartItem(
                normalShopCartListBean,
                normalCartList,
                normalShopCartBean
            )
        }
    }

    /**
     * An item with a non-empty torroZaList is kept only when it is not marked
     * isInsufficientInventory; any other item is always kept. A topic type of 0 is filled in place
     * from the group, so the caller's CartListBean is modified too.
     */
    private fun collectCartItem(
        normalShopCartListBean: NormalShopCartListBean,
        normalCartList: MutableList<BaseShopCartBean>,
        normalShopCartBean: NormalShopCartBean
    ) {
        if (CollectionUtils.hasItems(normalShopCartBean.torroZaList)) {
            if (!normalShopCartBean.isInsufficientInventory) {
                // Items without their own topic type inherit the shop group's type
                if (normalShopCartBean.specialTopicType == 0) {
                    // This writes into the cart bean itself, so later readers of the same bean see
                    // the inherited type.
                    normalShopCartBean.specialTopicType = normalShopCartListBean.specialTopicType
                }
                normalCartList.add(normalShopCartBean)
            }
        } else {
            if (normalShopCartBean.specialTopicType == 0) {
                normalShopCartBean.specialTopicType = normalShopCartListBean.specialTopicType
            }
            normalCartList.add(normalShopCartBean)
        }
    }

    /**
     * Unlike buildLanvaRioGoodsModel, this copies the server's goodsCount into cartCount, so
     * synced rows carry the full quantity.
     */
    private fun toLanvaRioGoodsModel(goodsBean: BaseShopCartBean): LanvaRioGoodsModel {
        val cartGoodsModel = LanvaRioGoodsModel()
        cartGoodsModel.userId = AppPreferences.getInstance().userId
        cartGoodsModel.goodsId = goodsBean.goodsId
        cartGoodsModel.goodsSkuId = goodsBean.goodsSkuId
        cartGoodsModel.cartCount = goodsBean.goodsCount
        cartGoodsModel.specialTopicId = goodsBean.specialTopicId
        cartGoodsModel.specialTopicType = goodsBean.specialTopicType
        return cartGoodsModel
    }

    /**
     * Same topic-type filter, 9 and 11, as updateLanvaRioGoods, so the counts match what that
     * method writes.
     */
    fun queryGoodsCount2(goodsId: Long): LiveData<Int> {
        val userId = AppPreferences.getInstance().userId
        val goodsList = listOf(9, 11)
        // Keyed by goodsId rather than SKU; observeCartCount uses it for goods that have SKUs.
        return cartDatabase.lanvaRioDao().getTotalCountLive(userId, goodsId, goodsList)
    }

    /**
     * SKU-keyed counterpart of queryGoodsCount2 with the same user and topic-type filter;
     * observeCartCount uses it for goods without SKUs.
     */
    fun queryGoodsSkuCount2(goodsSkuId: Long): LiveData<Int> {
        val userId = AppPreferences.getInstance().userId
        val goodsList = listOf(9, 11)
        return cartDatabase.lanvaRioDao().getSkuTotalLive(userId, goodsSkuId, goodsList)
    }

    /**
     * The returned LiveData gets exactly one value once the add request finishes. For restricted
     * goods the request starts only when the dialog's right button is pressed, so if the user
     * declines, nothing is ever posted.
     */
    @JvmStatic
    fun exchangeGoods(
        v: BaseView<*>,
        host: ViewActionHost,
        topicId: Long,
        item: ExchangeTopicGoodsBean,
        source: Int?
    ): LiveData<ExchangeGoodsCartOpResultModel?> {
        val data = MutableLiveData<ExchangeGoodsCartOpResultModel?>()
        if (isRestrictedGoods(item)) {
            showTobaccoConfirmDialog(v, host, topicId, item, source, data)
            return data
        }

        addExchangeGoodsToCart(host, topicId, item, source, data)
        return data
    }

    /**
     * Any one of the three flags is enough; isAlcohol and isTobacco count only when they equal 1.
     */
    private fun isRestrictedGoods(item: ExchangeTopicGoodsBean): Boolean {
        val isAgeLimited = item.isAlcohol == 1
        val isTobaccoItem = item.isTobacco == 1
        val isHookah =
            AgeLimitInterceptor.allowedCategoryIds.contains(item.categoryGoodsType)
        // The check applies only until the recorder reports hasExposed(). After that, alcohol,
        // tobacco and listed categories go straight to the cart.
        return (isAgeLimited || isTobaccoItem || isHookah) && !CouponExposureRecorder.getInstance()
            .hasExposed()
    }

    /**
     * Confirmation step before a restricted exchange. Only the right button has a handler: it
     * records an exposure for the SKU and then sends the add request. The left button registers
     * nothing here, so data stays empty.
     */
    private fun showTobaccoConfirmDialog(
        v: BaseView<*>,
        host: ViewActionHost,
        topicId: Long,
        item: ExchangeTopicGoodsBean,
        source: Int?,
        data: MutableLiveData<ExchangeGoodsCartOpResultModel?>
    ) {
        val ctx = v.getActivityCtx()
        val bottomDialog = AlertDialogWithTwoButton(ctx, AppStyleResources.Theme_Base_Dialog)
        bottomDialog.setContent(
            ctx.getString(StringIds.tobacco_goods_dialog_tip, AppPreferences.getInstance().tabIndex)
        )
            .setLeftButtonText(ctx.getString(StringIds.no))
            .setRightButtonText(ctx.getString(StringIds.yes))
            .registerRightClick { v: View? ->
                CouponExposureRecorder.getInstance().addExposed(item.goodsSkuId)
                // The exposure is recorded before the request, so the result does not depend on
                // the order in which the request completes.
                addExchangeGoodsToCart(host, topicId, item, source, data)
            }
        bottomDialog.show()
    }

    /**
     * Builds a one-item request with count 1 for the topic and posts an
     * ExchangeGoodsCartOpResultModel whose second flag is true, which marks an add;
     * observeDeleteCart posts false there.
     */
    private fun addExchangeGoodsToCart(
        host: ViewActionHost,
        topicId: Long,
        item: ExchangeTopicGoodsBean,
        source: Int?,
        data: MutableLiveData<ExchangeGoodsCartOpResultModel?>
    ) {
        val params = AddTorroZaToCartRequestParams
            .AddCartDetailParams()
        params.goodsId = item.goodsId
        params.goodsSkuId = item.goodsSkuId
        params.goodsCount = 1
        params.specialTopicMenuId = item.specialTopicMenuId

        val cartParams = AddTorroZaToCartRequestParams(
            topicId,
            listOf(params)
        )
        // The type is fixed at 11, one of the two types the local count queries include.
        cartParams.specialTopicType = 11
        if (source != null) {
            // A null source leaves exchangeSource at the params' default instead of setting it.
            cartParams.exchangeSource = source
        }

        RequestHelper.requestWithHeadersAndCallback(
            CartApi.addTorroZaToCart(cartParams),
            host
        )
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : LoadingObserver<TorroZaAddCartResultBean?>(host) {
                override fun onLastCall(
                    hasError: Boolean,
                    resultBean: TorroZaAddCartResultBean?,
                    error: Throwable?
                ) {
                    // The parent's onLastCall is kept first, before the result is posted.
                    super.onLastCall(hasError, resultBean, error)
                    // All four conditions must hold. Example: isLogicOk true but isResult false
                    // shows the server message as a toast and posts a failure with shopCartId 0.
                    val success = !hasError && resultBean != null
                            && resultBean.isLogicOk && resultBean.isResult
                    if (resultBean != null && resultBean.isLogicOk && !resultBean.isResult) {
                        ToastUtil.showToast(resultBean.message)
                    }

                    data.postValue(
                        ExchangeGoodsCartOpResultModel(
                            item.goodsSkuId,
                            true,
                            success,
                            if (success) resultBean!!.shopCartId else 0L
                        )
                    )
                }
            })
    }

    /**
     * Goods with SKUs are counted by goodsId, across all their SKUs; goods without SKUs are
     * counted by their single goodsSkuId.
     */
    @JvmStatic
    fun observeCartCount(goods: BaseGoodsBean): LiveData<Int> {
        if (goods.isHaveSku) {
            return queryGoodsCount2(goods.goodsId)
        }
        return queryGoodsSkuCount2(goods.goodsSkuId)
    }

    /**
     * Deletes one cart entry and posts one result whose second flag is false, which marks a
     * deletion. Success comes only from isResult on an error-free, non-null response; onFailure
     * shows the server's error text as a toast.
     */
    @JvmStatic
    fun observeDeleteCart(
        host: ViewActionHost,
        cartId: Long,
        goodsSkuId: Long,
        source: Int?
    ): LiveData<ExchangeGoodsCartOpResultModel?> {
        val data = MutableLiveData<ExchangeGoodsCartOpResultModel?>()
        RequestHelper.requestWithHeadersAndCallback(
            CartApi.deleteCartWithSource(cartId, source),
            host
        )
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : LoadingObserver<DeleteCartResultBean?>(host) {
                override fun onFailure(resultBean: DeleteCartResultBean) {
                    ToastUtil.showToast(resultBean.getSuperError())
                }

                override fun onLastCall(
                    hasError: Boolean,
                    resultBean: DeleteCartResultBean?,
                    error: Throwable?
                ) {
                    super.onLastCall(hasError, resultBean, error)
                    var success = false
                    if (!hasError && resultBean != null) {
                        success = resultBean.isResult
                    }
                    data.postValue(ExchangeGoodsCartOpResultModel(goodsSkuId, false, success))
                }
            })
        return data
    }

    /**
     * The bound object may be a GoodsTrackerModel, a CategoryGoodsTrackModel or a BaseGoodsBean;
     * any other type does nothing. addCallback receives that original object, not the unwrapped
     * goods, and runs only on a confirmed add.
     */
    @JvmStatic
    fun onAddToCartClick(
        v: BaseView<*>, goodsCountView: GoodsCountControllerView,
        addCallback: Consumer<Any?>? = null
    ) {
        val o = goodsCountView.getGoods()
        var goods: BaseGoodsBean? = null
        if (o is GoodsTrackerModel) {
            goods = o.goodsBean
        } else if (o is CategoryGoodsTrackModel) {
            goods = o.goodsBean
        } else if (o is BaseGoodsBean) {
            goods = o
        }

        if (goods != null) {
            SpmUtils.reportClick(v.getPage(), goodsCountView)
            if (goods.isHaveSku) {
                // The count view is reset before the SKU dialog opens, because the add is finished
                // in the dialog and not by this view.
                goodsCountView.reset()
                v.getNavi().navigateForResult(
                    "/app/ui/fresh/goods/sku/FreshSkuDialogFragment",
                    SkuViewParams(goods)
                ) { requestCode: Int, resultCode: Int, data: Intent? ->
                    v.getPage()?.itemSpm = ""
                    // 2052: result code returned by the SKU dialog
                    if (resultCode == 2052) {
                        // A null callback is allowed, as the default parameter value shows.
                        if (addCallback != null) {
                            addCallback.accept(o)
                        }
                    }
                }
            } else {
                // Goods without SKUs are added directly with one unit. The observer resets the
                // view and clears itemSpm on every result, whether or not it succeeded.
                val addCartResult = addGoodsToCart(v, goods)
                // The cast throws if v is not a LifecycleOwner; addGoodsToCart already expects v
                // to be one.
                addCartResult.observe(
                    v as LifecycleOwner
                ) { result: AddCartResultModel ->
                    goodsCountView.reset()
                    v.getPage()?.itemSpm = ""
                    if (result.isSucceed) {
                        if (addCallback != null) {
                            addCallback.accept(o)
                        }
                    }
                }
            }
            // The click is tracked right after the add or dialog is started, whatever its outcome,
            // and only when an analytics object is present.
            val analy = v.getAnaly()
            if (analy != null) {
                // The Chinese text is a fixed label passed through to the tracker unchanged.
                analy.trackGoodsClickDetailed(goods.goodsId, "加购按钮", bean = goods)
            }
        }
    }

    /**
     * Both conditions must hold. Example: currentCount 2, limit 3 and deliveryMethod 1 give true;
     * deliveryMethod 2 gives false at any count.
     */
    @JvmStatic
    fun isBelowLimit(currentCount: Int, limit: Int, deliveryMethod: Int): Boolean {
        return currentCount < limit && 2 != deliveryMethod
    }


    /**
     * True only for status values 2 and 3.
     */
    fun isPreSellType(preSellStatus: Int): Boolean {
        return 2 == preSellStatus || 3 == preSellStatus
    }

    /**
     * The left column shows the name with an optional prompt chip, then optional tips and discount
     * lines. The right side shows an optional struck-through old price before the current price,
     * and a thin divider closes the block. Null texts are drawn as empty strings.
     */
    @Composable
    fun renderDeliveryFeeDetail(fieldBean: OrderAmountFieldBean) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the text column all width left over after the price row, so
                // long names are cut short instead of pushing the prices out.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Text(
                            text = fieldBean.showName ?: "",
                            color = colorResource(ResourceIds.theme_font),
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        if (fieldBean.showPrompt.hasContent()) {
                            // hasContent has already been checked, so the empty fallback only
                            // satisfies the non-null String parameter.
                            renderDeliveryFeePrompt(fieldBean.showPrompt ?: "")
                        }
                    }

                    // Tips and discount lines are added only when they have content, so the block
                    // keeps its height when they are absent.
                    if (fieldBean.showTips.hasContent()) {
                        Text(
                            text = fieldBean.showTips ?: "",
                            color = colorResource(ResourceIds.c_999da0),
                            fontSize = 11.sp,
                            lineHeight = 16.sp,
                            modifier = Modifier.padding(top = 2.dp),
                        )
                    }

                    if (fieldBean.discountPrompt.hasContent()) {
                        Text(
                            text = fieldBean.discountPrompt ?: "",
                            color = colorResource(ResourceIds.c_ff4622),
                            fontSize = 11.sp,
                            lineHeight = 16.sp,
                            modifier = Modifier.padding(top = 2.dp),
                        )
                    }
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    if (fieldBean.showOldValue.hasContent()) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(ResourceIds.c_999999),
                                        textDecoration = TextDecoration.LineThrough,
                                    )
                                ) {
                                    // The currency is placed before the value with no separator,
                                    // the same way as the current price below.
                                    append((fieldBean.currency ?: "") + (fieldBean.showOldValue ?: ""))
                                }
                            },
                            fontSize = 10.sp,
                            modifier = Modifier.padding(end = 4.dp),
                        )
                    }

                    Text(
                        text = (fieldBean.currency ?: "") + (fieldBean.showValue ?: ""),
                        color = colorResource(ResourceIds.c_252628),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }

            // A 0.5 dp full-width bar 12 dp below the row acts as the separator between amount
            // fields.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .height(0.5.dp)
                    .background(colorResource(ResourceIds.c_e8e8e8)),
            )
        }
    }

    /**
     * Draws the prompt inside a 4 dp rounded, 0.5 dp bordered chip on a single line, cutting long
     * text with an ellipsis.
     */
    @Composable
    private fun renderDeliveryFeePrompt(text: String) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(start = 2.dp)
                .border(
                    0.5.dp,
                    colorResource(ResourceIds.c_c2c4c7),
                    RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 4.dp),
        ) {
            Text(
                text = text,
                color = colorResource(ResourceIds.c_6b6c70),
                fontSize = 10.sp,
                lineHeight = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
