/*
 * Holds the state for the create-refund screen: it loads the refund order, builds the rows the
 * screen shows, recalculates the refund for the chosen goods, uploads reason images and submits
 * the refund. The detail, reason and pay-function models are created lazily once and shared, so
 * buildDisplayItems, buildCalculateParams and the image filters all read and write the same
 * objects. Results go out through LiveData holders for the refund bean, the calculation, the
 * submit params and error codes, while submitRefund returns its own LiveData on each call.
 * calculateRefund sends goods only after buildDisplayItems has stored a product list from a loaded
 * CreateRefundBean.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.order.api.OrderApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.CreateRefundBean
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundCalculateBean
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundDetailItemModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundGoodsItemModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundPayFunctionModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonImageModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonItemModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.CreateRefundOrderViewParams
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.RefundSubmitParams
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.RequestCalculateParams
import com.zalnonex.app.pandah4a.ui.order.refund.create.helper.RefundUploadImageHelper
import com.zalnonex.app.pandah4a.common.upload.UploadCallback
import com.zalnonex.app.pandah4a.common.upload.UploadImageRequestModel
import com.zalnonex.app.pandah4a.common.upload.UploadTask
import scheduler.TaskScheduler
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.flags.LanguageManager
import location.LocationCache
import app.refund.util.RefundTextHelper
import app.resources3.StringIds

class CreateRefundOrderViewModel(
    savedStateHandle: SavedStateHandle?
) : BaseActivityViewModel<CreateRefundOrderViewParams>(savedStateHandle) {

    /**
     * Each holder is created on first access through lazy, so every getter returns the same
     * instance for the life of the view model.
     */
    private val refundBeanLiveData = lazy { createLiveDataHolder<CreateRefundBean>() }
    /**
     * Built on first access from viewParams.reasonBean, so viewParams must be readable by then,
     * and later changes to reasonBean are not picked up.
     */
    private val reasonModel = lazy { buildReasonModel() }
    private val calculateLiveData = lazy { createLiveDataHolder<RefundCalculateBean>() }
    private val detailItemModel = lazy { createRefundDetailImp() }
    private val submitParamsLiveData = lazy { createLiveDataHolder<RefundSubmitParams>() }
    private val errorCodeLiveData = lazy { createLiveDataHolder<Int>() }
    private val payFunctionModel = lazy { createPayFunctionModel() }

    /**
     * Refund amount last reported by the server, starting at 0; loadRefundOrder sets it and each
     * successful calculateRefund replaces it.
     */
    var refundAmount = 0


    private fun createRefundDetailImp(): RefundDetailItemModel {
        return RefundDetailItemModel()
    }

    private fun <T> createLiveDataHolder(): MutableLiveData<T> {
        return MutableLiveData()
    }


    /**
     * Chinese language or the China region gives the arguments (true, 2), and anything else gives
     * (false, 1). A Japan locale then clears both selection flags, whichever branch ran.
     */
    private fun createPayFunctionModel(): RefundPayFunctionModel {
        val model = if (LanguageManager.getInstance().isChineseLanguage() || LocationCache.isChinaRegion()) {
            RefundPayFunctionModel(true, 2)
        } else {
            RefundPayFunctionModel(false, 1)
        }
        if (RefundTextHelper.isJapanLocale()) {
            model.isMyBalanceSelected = false
            model.isRefundFunSelected = false
        }
        return model
    }

    /**
     * Returns three rows in order: the detail model, the reason model and the pay-function model.
     * The detail and pay models are shared lazy instances, so each call overwrites their fields
     * instead of making new objects.
     */
    fun buildDisplayItems(
        refundBean: CreateRefundBean,
    ): List<Any> {
        val data = arrayListOf<Any>()

        getDetailItemModel().apply {
            this.createRefundBean = refundBean
            // With every good preselected the calculate amount starts at -1, otherwise at 0.
            refundCalculateAmount = if(viewParams.reasonBean?.selectAllGoods == 1) -1 else 0
            productList = buildGoodsList(refundBean = refundBean)
            data.add(this)
        }

        // 原因
        data.add(getReasonModel())

        data.add(getPayFunctionModel().apply {
            payType = refundBean.payType
        })
        return data
    }

    private fun buildGoodsList(
        refundBean: CreateRefundBean,
    ): List<RefundGoodsItemModel>? {
        val isMustAll = refundBean.isMustRefundAll == 1
        // Order type 1 splits goods into single-unit rows; any other type keeps one row per good
        // with its full count, and that path returns null when productList is null.
        if (viewParams.refundOrderType == 1) {
            return buildGoodsListByCount(refundBean, isMustAll)
        }
        val isSelectAll = viewParams.reasonBean?.selectAllGoods == 1
        return refundBean.productList?.map { goods ->
            RefundGoodsItemModel(
                isSelectAll,
                true,
                goods,
                goods.productCount,
                isMustAll
            )
        }
    }

    /**
     * Example: a good with productCount 3 becomes three rows, each with count 1, while a
     * productCount of 0 adds no row.
     */
    private fun buildGoodsListByCount(
        refundBean: CreateRefundBean,
        isMustAll: Boolean
    ): ArrayList<RefundGoodsItemModel> {
        return arrayListOf<RefundGoodsItemModel>().apply {
            refundBean.productList.forEach { goods ->
                repeat(goods.productCount) {
                    add(
                        RefundGoodsItemModel(
                            viewParams.reasonBean?.selectAllGoods == 1,
                            true,
                            goods,
                            1,
                            isMustAll
                        )
                    )
                }
            }
        }
    }

    private fun buildReasonModel(): RefundReasonModel {
        return RefundReasonModel().apply {
            // The list starts with one add-icon placeholder, which the upload filters below skip
            // by isAddIcon.
            imageList = ArrayList<RefundReasonImageModel>(1).apply {
                add(RefundReasonImageModel().apply { isAddIcon = true })
            }
            // Without a reasonBean no reason item is set on the model.
            viewParams.reasonBean?.let { bean ->
                this.reasonItemModel = RefundReasonItemModel().apply {
                    reason = bean.refundReason
                    reasonId = bean.refundReasonId
                    isSelected = true
                    refundReasonRequired = bean.refundReasonRequired
                    refundImgRequired = bean.refundImgRequired
                }
            }
        }
    }


    fun getRefundBeanLiveData(): MutableLiveData<CreateRefundBean> = refundBeanLiveData.value

    fun getCalculateLiveData(): MutableLiveData<RefundCalculateBean> = calculateLiveData.value

    fun getSubmitParamsLiveData(): MutableLiveData<RefundSubmitParams> = submitParamsLiveData.value

    fun getErrorCodeLiveData(): MutableLiveData<Int> = errorCodeLiveData.value

    fun getDetailItemModel(): RefundDetailItemModel = detailItemModel.value


    fun getReasonModel(): RefundReasonModel = reasonModel.value

    fun getPayFunctionModel(): RefundPayFunctionModel = payFunctionModel.value

    /**
     * Images already uploaded: the placeholder is excluded and only entries with a non-empty
     * uploadUrl are kept.
     */
    fun getUploadedImageList(): List<RefundReasonImageModel>? {
        return getReasonModel().imageList?.filter {
            !it.isAddIcon && StringUtils.isNotEmpty(it.uploadUrl)
        }
    }

    /**
     * Counterpart of getUploadedImageList, returning the non-placeholder entries that still lack
     * an uploadUrl.
     */
    fun getPendingUploadImageList(): List<RefundReasonImageModel>? {
        return getReasonModel().imageList?.filter {
            !it.isAddIcon && StringUtils.isEmpty(it.uploadUrl)
        }
    }

    /**
     * 查询退款订单
     */
    fun loadRefundOrder() {
        api().request(OrderApi.createRefund(viewParams.orderSn, viewParams.refundOrderType))
            .subscribe(object : LoadingObserver<CreateRefundBean>(this) {

                override fun onSuccess(bean: CreateRefundBean) {
                    // The server amount is kept only when every good is preselected; otherwise
                    // refundAmount stays 0 until calculateRefund succeeds.
                    refundAmount = if(viewParams.reasonBean?.selectAllGoods == 1) bean.refundAmount else 0
                    getRefundBeanLiveData().value = bean
                }

                // Failure posts the bean to the same LiveData as success, so observers must tell
                // the two cases apart from the bean itself.
                override fun onFailure(bean: CreateRefundBean) {
                    getRefundBeanLiveData().value = bean
                }

            })
    }

    /**
     * 计算退款信息
     */
    fun calculateRefund() {
        // Params are taken from the currently selected rows before the loading box is shown.
        val params = buildCalculateParams()
        callView {
            it.msgBox.showLoading(false)
        }
        api().request(OrderApi.calculateRefund(params))
            .subscribe(object : ApiObserver<RefundCalculateBean>(this) {
                override fun onSuccess(bean: RefundCalculateBean) {
                    refundAmount = bean.refundAmount
                    getCalculateLiveData().value = bean
                }

                override fun onFailure(bean: RefundCalculateBean) {
                    getCalculateLiveData().value = bean
                    // The error code is posted rather than set, so it may reach observers after
                    // the calculate bean set just above.
                    getErrorCodeLiveData().postValue(bean.superResultCode)
                }

                override fun onErrors(e: Throwable?) {
                    // Errors clear the calculation to null instead of leaving an older result in
                    // place.
                    getCalculateLiveData().value = null
                }

                // Hides the loading box opened at the start of calculateRefund.
                override fun onLastCall(isCache: Boolean, bean: RefundCalculateBean?, e: Throwable?) {
                    callView {
                        it.msgBox.hideLoading()
                    }
                }
                // A result code of 1022 suppresses the default failure message, though onFailure
                // still posts that code to the error-code LiveData.
                override fun isShowFailureMsg(refundBean: RefundCalculateBean): Boolean {
                    return refundBean.superResultCode != 1022
                }
            })
    }

    private fun buildCalculateParams(): RequestCalculateParams {
        return RequestCalculateParams().apply {
            orderType = viewParams.refundOrderType
            orderSn = viewParams.orderSn
            // Only selected rows are sent; if buildDisplayItems has not stored a product list yet,
            // refundGoodsList stays null.
            refundGoodsList = getDetailItemModel().productList?.filter {
                it.isProductItemSelected
            }?.let { products ->
                RefundTextHelper.buildUniqueRefundItems(products)
            }

        }
    }

    /**
     * 提交退款
     */
    fun submitRefund(params: RefundSubmitParams): LiveData<Boolean> {
        callView {
            it.msgBox.showLoading(false)
        }
        // A new LiveData on each call that only ever receives true, on success, while failures go
        // to the shared error-code LiveData.
        val result = MutableLiveData<Boolean>()
        api().request(OrderApi.submitRefund(params))
            .subscribe(object : ApiObserver<DefaultDataBean>(this) {

                override fun onSuccess(t: DefaultDataBean) {
                    callView {
                        it.msgBox.showToast(StringIds.submit_success_msg)
                    }
                    result.postValue(true)
                }

                override fun onFailure(defaultBean: DefaultDataBean) {
                    getErrorCodeLiveData().postValue(defaultBean.superResultCode)
                }

                override fun onLastCall(isCache: Boolean, defaultBean: DefaultDataBean?, e: Throwable?) {
                    callView {
                        it.msgBox.hideLoading()
                    }
                }

                // The same 1022 rule as in calculateRefund applies here.
                override fun isShowFailureMsg(defaultBean: DefaultDataBean): Boolean {
                    return defaultBean.superResultCode != 1022
                }
            })

        return result
    }

    /**
     * Compresses and uploads one reason image for helper. On success the helper moves to the next
     * image, and once every image holds an upload url it finishes and posts params, carrying the
     * comma-joined urls, to the submit-params LiveData. A failed image finishes the helper, so
     * nothing is submitted.
     */
    fun compressUploadImageItem(
        params: RefundSubmitParams,
        imageModel: RefundReasonImageModel,
        helper: RefundUploadImageHelper
    ) {
        val task = UploadTask(this, imageModel)
        task.listener = object : UploadCallback {
            override fun onResult(result: UploadImageRequestModel, task: UploadTask) {
                // Any failed image stops the whole batch without posting params.
                if (!result.isUploadSuccess) {
                    helper.finish()
                    return
                }
                // isUploadAll is checked after this image has finished, so the last successful
                // upload triggers the post.
                if (helper.isUploadAll()) {
                    helper.finish()
                    // Images without an uploadUrl are dropped and the rest are joined with commas,
                    // so urls a and b give "a,b".
                    params.refundReasonImg = helper.imageList
                        .filter { StringUtils.hasContent(it.uploadUrl) }
                        .joinToString(",") { it.uploadUrl }
                    getSubmitParamsLiveData().postValue(params)
                } else {
                    helper.next()
                }
            }
        }
        // The upload runs through TaskScheduler, and the callback above carries its result back.
        TaskScheduler.getInstance().execute(task)
    }
}
