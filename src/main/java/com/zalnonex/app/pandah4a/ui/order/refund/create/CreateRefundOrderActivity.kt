/*
 * Runs the refund-request screen. It observes the view model's refund detail, calculation,
 * error-code and submit-parameter streams, and shows the detail as a RecyclerView list: row 0
 * holds the products and row 1 holds the reason text and images. Toggling products calls
 * viewModel.calculateRefund. The result either commits the new selection and price or rolls the
 * checkboxes back. Submitting validates the form, builds RefundSubmitParams, asks for
 * confirmation, uploads pending reason images through an UploadQueue and then posts the refund.
 * After a submit, on back, or on most load failures, navigateAfterRefund finishes with a result
 * code or redirects to the detail page for the refund order type.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.common.upload.UploadQueue
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailActivity
import com.zalnonex.app.pandah4a.ui.order.refund.create.adapter.OrderCreateRefundAdapter
import com.zalnonex.app.pandah4a.ui.order.refund.create.dialog.entity.CreateRefundTipViewParams
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.CreateRefundBean
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundCalculateBean
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundDetailItemModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundGoodsItemModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundPayFunctionModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonImageModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonItemModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.CreateRefundOrderViewParams
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.RefundReasonViewParams
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.RefundSubmitParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.VoucherOrderDetailActivity
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView

import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener

import app.advert.PriceFormatter
import app.advert.PrivacyTextHelper as RegionStringUtils
import app.flags.ActivityStack
import app.refund.util.RefundTextHelper
import app.resources3.StringIds
import app.resources3.ViewIds
import app.ui.photo.ImagePicker
import scheduler.TaskScheduler
import app.web.WebNavigator

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.RequestCodeConst
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode

import java.io.File

/**
 * 申请退款
 */
@Route(path = CreateRefundOrderActivity.PATH)
class CreateRefundOrderActivity : BaseAnalyticsActivity<CreateRefundOrderViewParams, CreateRefundOrderViewModel>() {

    /**
     * File the camera writes into. getImageFile creates it on demand and reuses it while it still
     * exists on disk. It is cleared once a camera result is handled, so the next capture gets a
     * new file.
     */
    private var cameraImageFile: File? = null

    /**
     * Text last seen in the reason EditText when its row left the window. getReasonText falls back
     * to it when that row is scrolled off and no view holder exists for it.
     */
    private var detachedReasonText: String? = null

    /**
     * Built on first access from viewParams' refund order type; initAdapter is the first place
     * that touches it.
     */
    private val adapter by lazy { createAdapter() }

    /**
     * Upload queue bound to the view model, used only when there are pending reason images to
     * send.
     */
    private val uploadHelper by lazy { createUploadHelper() }

    override fun initListener(argsBundle: Bundle) {
        // Only the submit button is routed to onViewClick.
        ViewUtils.setOnClickListeners(this, getActivityBinding().tvRefundSubmit)
    }

    override fun onViewClick(view: View) {
        if (view.id == ViewIds.tv_refund_submit) {
            submitRefund()
        }
    }

    private fun submitRefund() {
        // buildSubmitParams has already shown a toast when it returns null, so the flow simply
        // stops here.
        val params = buildSubmitParams() ?: return

        // Image upload and the refund request start only after the user confirms the tip dialog.
        showSubmitTipDialog { uploadImagesThenSubmit(params) }
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.getRefundBeanLiveData().observe(this, ::processRefundDetail)
        viewModel.getSubmitParamsLiveData().observe(this, ::processUploadImageSuccess)
        // Also called again from the goods-changed dialog to reload the data after the user
        // chooses to refresh.
        viewModel.loadRefundOrder()
        viewModel.getErrorCodeLiveData().observe(this, ::processCodeError)
        viewModel.getCalculateLiveData().observe(this, ::processCalculateResult)
    }

    override fun initAdapter(argsBundle: Bundle) {
        getActivityBinding().rvRefund.adapter = adapter
        getActivityBinding().rvRefund.layoutManager = LinearLayoutManager(this)

        adapter.setOnItemChildClickListener(createItemChildClickListener())
        adapter.setOnItemClickListener(createItemClickListener())

        // Saves the reason text whenever a row containing et_reason is detached, so the text
        // survives recycling while the row is off screen.
        getActivityBinding().rvRefund.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}

            override fun onChildViewDetachedFromWindow(view: View) {
                view.findViewById<EditText>(ViewIds.et_reason)?.let {
                    detachedReasonText = it.text?.toString()
                }
            }
        })
    }

    override fun getViewCode(): Int = 20120

    override fun getScreenName(): String = "申请退款页面"

    override fun getViewModelClass(): Class<CreateRefundOrderViewModel> {
        return CreateRefundOrderViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return getActivityBinding().root
    }

    /**
     * On success, replaces the whole list with the view model's display items and refreshes the
     * price and refund-method texts. When the order does not exist, the screen closes after 1.5
     * seconds. Any other failure takes the normal exit path in navigateAfterRefund.
     */
    private fun processRefundDetail(data: CreateRefundBean) {
        if (data.isLogicOk) {
            adapter.setList(viewModel.buildDisplayItems(data))
            getActivityBinding().tvRefundPrice.text = buildPriceText(viewModel.getDetailItemModel())
            refreshPayFunctionText()
            return
        }

        if (data.superResultCode == ServiceResultCode.ORDER_NOT_EXISTS) {
            TaskScheduler.getInstance().postDelayed(1500L) {
                // The delayed task can run after the screen has gone away, so finishing is skipped
                // unless the activity is still active.
                if (isActive()) {
                    navi.finish()
                }
            }
        } else {
            navigateAfterRefund()
        }
    }

    /**
     * Runs each time the submit-params stream emits. It submits those params and leaves the screen
     * once the submit result LiveData emits any value.
     */
    private fun processUploadImageSuccess(params: RefundSubmitParams) {
        viewModel.submitRefund(params).observe(this) { navigateAfterRefund() }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        (getActivityBinding().toolbarExtMainView.centerView as TextView?)?.text = getString(StringIds.refund_request)
        // A click that the toolbar reports at position 2 opens the refund agreement page from the
        // loaded refund bean. Before the bean has loaded, the click does nothing.
        getActivityBinding().toolbarExtMainView.setClickCallback { _, position, _ ->
            if (position == 2) {
                viewModel.getRefundBeanLiveData().value?.let {
                    WebNavigator.openWebView(this, it.refundAgreementUrl)
                }
            }
        }
        // The back arrow uses the same exit path as a finished submit: the caller either receives
        // result 2081 or is redirected to the order detail page.
        getActivityBinding().toolbarExtMainView.setOnLeftViewClick(object : ToolbarLeftView.LeftClickListener {
            override fun onClick(v: View?) {
                navigateAfterRefund()
            }
        })
    }

    /**
     * With no pending images, the refund is submitted directly. Otherwise the queue is cleared,
     * refilled with the pending images and flushed. Each batch result shows or hides the loading
     * indicator depending on whether any upload is still running. Submission happens once the
     * batch reports that every upload succeeded.
     */
    private fun uploadImagesThenSubmit(params: RefundSubmitParams) {
        val images = viewModel.getPendingUploadImageList()

        if (CollectionUtils.isNotEmpty(images)) {
            uploadHelper.clearPending()
            uploadHelper.enqueue(images!!)

            // A null batch ends the flow with no loading indicator and no submission.
            val batch = uploadHelper.flushUploads() ?: return

            msgBox.showLoading(true)
            batch.resultLiveData.observe(this) {
                if (batch.noneRunning()) {
                    msgBox.hideLoading()
                } else {
                    msgBox.showLoading(true)
                }

                if (batch.allSucceeded()) {
                    submitRefundWithImages(params)
                }
            }
        } else {
            submitRefundWithImages(params)
        }
    }

    /**
     * A null or failed calculation puts each product's checkbox back to its last calculated state.
     * A successful one stores the new amount and makes the current selection the calculated one.
     */
    private fun processCalculateResult(data: RefundCalculateBean?) {
        if (data == null || !data.isLogicOk) {
            restoreProductSelection()
        } else {
            applyCalculateResult(data)
        }

        // The products row at position 0 is refreshed with payload 1 in both branches, so it shows
        // either the committed or the restored selection.
        adapter.notifyItemChanged(0, 1)
    }

    private fun openWalletDesc() {
        viewModel.getRefundBeanLiveData().value?.walletDescUrl?.let {
            WebNavigator.openWebView(this, it)
        }
    }

    /**
     * Only error code 1022 is handled here, by offering to reload the refund data. Other codes are
     * ignored by this screen.
     */
    private fun processCodeError(code: Int) {
        if (code == 1022) {
            showSubmitChangedDialog()
        }
    }

    /**
     * The summary label is visible only after a refund method has been chosen. With balance
     * selected, it shows the gift-card text under a Japanese locale and the regional balance text
     * elsewhere. Otherwise it shows the regional pay-account text.
     */
    private fun refreshPayFunctionText() {
        val model = viewModel.getPayFunctionModel()
        ViewUtils.setViewsVisibleIf(model.isRefundFunSelected, getActivityBinding().tvRefundModel)
        getActivityBinding().tvRefundModel.text = if (model.isMyBalanceSelected) {
            if (RefundTextHelper.isJapanLocale()) {
                getString(StringIds.refund_transfer_to_gift_card)
            } else {
                RegionStringUtils.getRegionString(this, StringIds.refund_my_balance)
            }
        } else {
            RegionStringUtils.getRegionString(this, StringIds.refund_pay_account)
        }
    }

    private fun createUploadHelper(): UploadQueue {
        return UploadQueue(viewModel)
    }

    private fun createAdapter(): OrderCreateRefundAdapter {
        return OrderCreateRefundAdapter(viewParams.getRefundOrderType())
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast. The checks
     * are: at least one selected product; a chosen reason; reason text when refundReasonRequired
     * is 1; at least one pending image when refundImgRequired is 1; and a chosen refund method.
     * Failing the last check also scrolls the list to the refund-method row.
     */
    private fun validateSubmit(productList: List<RefundGoodsItemModel>?): Boolean {
        if (CollectionUtils.isEmpty(productList)) {
            msgBox.showToast(getString(StringIds.refund_submit_product_failed))
            return false
        }

        if (viewModel.getReasonModel().reasonItemModel == null) {
            msgBox.showToast(getString(StringIds.refund_submit_reason_failed))
            return false
        }

        if (viewModel.getReasonModel().reasonItemModel?.refundReasonRequired == 1 &&
            StringUtils.isNullOrEmpty(getReasonText())
        ) {
            msgBox.showToast(getString(StringIds.refund_submit_reason_empty))
            return false
        }

        if (viewModel.getReasonModel().reasonItemModel?.refundImgRequired == 1 &&
            CollectionUtils.isEmpty(viewModel.getPendingUploadImageList())
        ) {
            msgBox.showToast(getString(StringIds.refund_submit_reason_img_empty))
            return false
        }

        if (!viewModel.getPayFunctionModel().isRefundFunSelected) {
            msgBox.showToast(getString(StringIds.refund_select_refund_fun_tip))

            // getItemPosition gives a negative index when the model is not in the list, so the
            // scroll happens only for a real row.
            val payIndex = adapter.getItemPosition(viewModel.getPayFunctionModel())
            if (payIndex >= 0) {
                getActivityBinding().rvRefund.smoothScrollToPosition(payIndex)
            }

            return false
        }

        return true
    }

    private fun isAllProductsSelected(productItem: RefundDetailItemModel): Boolean {
        // True when no product is unselected, which also holds for a null or empty product list.
        return productItem.productList?.firstOrNull { !it.isProductItemSelected } == null
    }

    private fun createItemChildClickListener(): OnItemChildClickListener {
        // Dispatches by the clicked child's view id. Handlers that use the position check the
        // item's type themselves and ignore rows of any other type.
        return OnItemChildClickListener { _, view, position ->
            val viewId = view.id
            if (viewId == ViewIds.tv_select_reason) {
                showRefundReasonDialog()
            } else if (viewId == ViewIds.tv_check_all || viewId == ViewIds.iv_check_all) {
                onRefundItemCheckChanged(position)
            } else if (viewId == ViewIds.tv_call_store) {
                callShopPhone(position)
            } else if (viewId == ViewIds.v_my_balance_click) {
                onPayFunctionClick(position, true)
            } else if (viewId == ViewIds.v_pay_account_click) {
                onPayFunctionClick(position, false)
            } else if (viewId == ViewIds.tv_my_balance_explain_click) {
                openWalletDesc()
            }
        }
    }

    private fun createItemClickListener(): ItemClickListener {
        // The add-icon image tile opens the image-source chooser. A product row toggles its
        // selection unless isSelectAllForced is set, then redraws row 0 and requests a new
        // calculation. That calculation later commits or rolls back the toggle.
        return ItemClickListener { clickedAdapter, _, position ->
            val item = clickedAdapter.getItem(position)
            if (item is RefundReasonImageModel) {
                if (item.isAddIcon) {
                    // Passing getImageFile makes a camera capture write into cameraImageFile,
                    // which onActivityResultInner reads back.
                    ImagePicker.chooseImageSourceMvvm(this) { getImageFile() }
                }
            } else if (item is RefundGoodsItemModel) {
                if (!item.isSelectAllForced) {
                    item.isProductItemSelected = !item.isProductItemSelected
                    adapter.notifyItemChanged(0, 1)
                    viewModel.calculateRefund()
                }
            }
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Result code -1 is Android's RESULT_OK. A camera result reuses the same capture file,
        // adds it to the gallery and then clears the field. A gallery pick is used only when the
        // result carries an intent. Both paths add the image at the front of the reason list.
        if (resultModel.isResult(RequestCodeConst.CAMERA_IMAGE, -1)) {
            val uri = ImagePicker.getFileUri(this, getImageFile())
            ImagePicker.addImageToGallery(this, getImageFile())
            cameraImageFile = null

            addReasonImage(uri!!)
        } else if (resultModel.isResult(RequestCodeConst.SYSTEM_IMAGE, -1)) {
            if (resultModel.hasResult()) {
                val uri = ImagePicker.getResultUri(resultModel.resultIntent)
                addReasonImage(uri!!)
            }
        }
    }

    /**
     * Puts the newest image at index 0 and drops the last entry when the list grows past
     * MAX_IMAGE_COUNT. For example, with 3 images already present, adding a fourth removes the
     * entry now at index 3. If the model has no list, nothing is added.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun addReasonImage(uri: Uri) {
        val list = viewModel.getReasonModel().imageList
        list?.add(0, RefundReasonImageModel(uri))

        if (list != null && list.size > MAX_IMAGE_COUNT) {
            list.removeAt(list.size - 1)
        }

        // 位置 1 为退款原因及图片项
        if (adapter.itemCount > 1) {
            adapter.notifyItemChanged(1)
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns the stored camera file while it still exists, otherwise creates a new one. In both
     * cases it is stored back, so repeated calls during one capture return the same file.
     */
    private fun getImageFile() = cameraImageFile.run {
        if (this == null || !exists()) {
            ImagePicker.createImageFile(this@CreateRefundOrderActivity)
        } else {
            this
        }
    }.also {
        cameraImageFile = it
    }

    /**
     * Keeps only the selected products and validates them, then copies the screen state into the
     * request. refundType is 1 for balance and 2 for the original pay account. Goods pass through
     * RefundTextHelper.buildUniqueRefundItems. Reason images are not set here;
     * submitRefundWithImages adds them after the upload.
     */
    private fun buildSubmitParams(): RefundSubmitParams? {
        val productList = viewModel.getDetailItemModel().productList?.filter {
            it.isProductItemSelected
        }

        if (!validateSubmit(productList)) {
            return null
        }

        return RefundSubmitParams().apply {
            orderType = viewParams.getRefundOrderType()
            orderSn = viewParams.orderSn
            refundAmount = viewModel.refundAmount
            supplementReason = getReasonText()
            refundType = if (viewModel.getPayFunctionModel().isMyBalanceSelected) {
                1
            } else {
                2
            }
            refundGoodsList = productList?.let {
                RefundTextHelper.buildUniqueRefundItems(it)
            }
            refundReasonId = viewModel.getReasonModel().reasonItemModel?.reasonId
        }
    }

    private fun getReasonText(): String? {
        // The reason text is read from the EditText in the view at position 1. The result is null
        // when there are fewer than two items. When that view holder is not currently attached,
        // the text it held when it was last detached is used.
        if (adapter.itemCount <= 1) {
            return null
        }

        // findViewHolderForAdapterPosition returns null when row 1 is not laid out, which triggers
        // the fallback to detachedReasonText.
        val holder = getActivityBinding().rvRefund.findViewHolderForAdapterPosition(1)
        val et = holder?.itemView?.findViewById<EditText>(ViewIds.et_reason)

        return et?.text?.toString() ?: detachedReasonText
    }

    /**
     * Sets every product to the same selection and redraws row 0; the caller decides whether to
     * select or unselect.
     */
    private fun setDetailProductsSelected(detailModel: RefundDetailItemModel, isSelect: Boolean) {
        detailModel.productList?.forEach {
            it.isProductItemSelected = isSelect
        }
        adapter.notifyItemChanged(0, 1)
    }

    /**
     * Rolls each product back to isProductCalculateSelected, the state that applyCalculateResult
     * last confirmed. processCalculateResult redraws the row afterwards.
     */
    private fun restoreProductSelection() {
        viewModel.getDetailItemModel().productList.forEach {
            it.isProductItemSelected = it.isProductCalculateSelected
        }
    }

    private fun showSubmitChangedDialog() {
        // Reloads the refund order only when the dialog returns result code 2052.
        navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment", PromptDialogViewParams()
                .setContentStrRes(StringIds.refund_submit_goods_changed_hint)
                .setNegativeBtnTextRes(StringIds.cancel)
                .setPositiveBtnTextRes(StringIds.refund_refresh)
        ) { _, resultCode, _ ->
            if (resultCode == 2052) {
                viewModel.loadRefundOrder()
            }
        }
    }

    /**
     * Stores the returned amount on the detail model and records the current selection as the
     * calculated state, which restoreProductSelection rolls back to after a later failed
     * calculation. It then redraws the price text.
     */
    private fun applyCalculateResult(data: RefundCalculateBean) {
        viewModel.getDetailItemModel().refundCalculateAmount = data.refundAmount
        viewModel.getDetailItemModel().productList.forEach {
            it.isProductCalculateSelected = it.isProductItemSelected
        }

        getActivityBinding().tvRefundPrice.text = buildPriceText(viewModel.getDetailItemModel())
    }

    private fun showPayFunDialog(runnable: Runnable) {
        // The runnable, here the switch of refund method, runs only when the dialog returns 2052.
        navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment", PromptDialogViewParams()
                .setContentStrRes(StringIds.refund_pay_fun_dialog_hint)
                .setNegativeBtnTextRes(StringIds.cancel)
        ) { _, resultCode, _ ->
            if (resultCode == 2052) {
                runnable.run()
            }
        }
    }

    /**
     * Does nothing until the refund bean and its reason list have loaded. It passes the current
     * reason so the dialog can show it. On result 2079, the reason from the returned extra
     * replaces the current one, even when that extra is absent, and row 1 is redrawn.
     */
    private fun showRefundReasonDialog() {
        viewModel.getRefundBeanLiveData().value?.refundReasonList?.let {
            navi.showDialog(
                "/app/ui/order/refund/create/reason/RefundReasonDialogFragment",
                RefundReasonViewParams(viewModel.getReasonModel().reasonItemModel, it, viewParams.getRefundOrderType())
            ) { _, resultCode, data ->
                if (resultCode == 2079) {
                    viewModel.getReasonModel().reasonItemModel =
                        data?.getParcelableExtra<RefundReasonItemModel>("key_refund_reason_selected")
                    adapter.notifyItemChanged(1)
                }
            }
        }
    }

    /**
     * The tip text depends on the refund method: the regional gift-card-to-balance text for
     * balance, or a generic confirmation for the pay account.
     */
    private fun showSubmitTipDialog(runnable: Runnable) {
        val isMyBalance = viewModel.getPayFunctionModel().isMyBalanceSelected
        val params = CreateRefundTipViewParams().apply {
            tipContent = if (isMyBalance) {
                RegionStringUtils.getRegionString(
                    this@CreateRefundOrderActivity,
                    StringIds.refund_gift_card_to_balance_tip
                )
            } else {
                getString(StringIds.refund_confirm_submit)
            }
        }

        navi.showDialog("/app/ui/order/refund/create/dialog/CreateRefundTipDialogFragment", params) { _, resultCode, _ ->
            if (resultCode == 2052) {
                runnable.run()
            }
        }
    }

    /**
     * Joins the uploaded URLs that have content with commas. For example, URLs "a", "" and "b"
     * give "a,b". When the uploaded list is null, refundReasonImg keeps whatever value it already
     * had.
     */
    private fun submitRefundWithImages(params: RefundSubmitParams) {
        viewModel.getUploadedImageList()?.let {
            params.refundReasonImg = it.filter { info ->
                StringUtils.hasContent(info.uploadUrl)
            }.joinToString(",") { info ->
                info.uploadUrl
            }
        }

        viewModel.submitRefund(params).observe(this) { navigateAfterRefund() }
    }

    /**
     * Order type 1 maps to the normal order detail page. Types 2 and 3 both map to the voucher
     * order detail page, with the flag set to true or false. Any other type gives null.
     */
    private fun buildRedirectTrigger(): ActivityRedirectionTrigger? {
        return when (viewParams.getRefundOrderType()) {
            1 -> {
                ActivityRedirectionTrigger(
                    "/app/ui/order/detail/main/normal/OrderDetailActivity",
                    OrderDetailsViewParams(viewParams.orderSn)
                )
            }
            2 -> {
                ActivityRedirectionTrigger(
                    "/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity",
                    VoucherOrderDetailViewParams(viewParams.orderSn, true)
                )
            }
            3 -> {
                ActivityRedirectionTrigger(
                    "/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity",
                    VoucherOrderDetailViewParams(viewParams.orderSn, false)
                )
            }
            else -> null
        }
    }

    private fun navigateAfterRefund() {
        // If an order detail or voucher order detail activity is already on the stack, the screen
        // finishes with 2081 instead of opening another one. Otherwise it redirects by order type,
        // or finishes with 2081 when the type has no route.
        val stack = ActivityStack.getInstance()
        if (stack.containsActivity(OrderDetailActivity::class.java) ||
            stack.containsActivity(VoucherOrderDetailActivity::class.java)
        ) {
            navi.finishWithCode(2081)
            return
        }

        val trigger = buildRedirectTrigger()
        if (trigger != null) {
            navi.sendTrigger(trigger)
        } else {
            navi.finishWithCode(2081)
        }
    }

    /**
     * Choosing balance applies at once. Choosing the pay account applies at once when no method
     * has been picked yet, and asks for confirmation when switching from balance. It does nothing
     * when the pay account is already selected. The action redraws the last adapter row and the
     * summary label.
     */
    private fun onPayFunctionClick(position: Int, isBalance: Boolean) {
        val item = adapter.getItem(position)
        if (item !is RefundPayFunctionModel) {
            return
        }

        val action = {
            item.isMyBalanceSelected = isBalance
            item.isRefundFunSelected = true
            adapter.notifyItemChanged(adapter.itemCount - 1)
            refreshPayFunctionText()
        }

        if (isBalance) {
            action()
            return
        }

        if (!item.isRefundFunSelected) {
            action()
            return
        }

        // 从余额切换到原支付账户时需确认
        if (item.isMyBalanceSelected) {
            showPayFunDialog { action() }
        }
    }

    /**
     * Works as a select-all toggle. If every product is selected, all become unselected; otherwise
     * all become selected. For example, 2 of 3 selected leads to all 3 selected. A new calculation
     * is then requested.
     */
    private fun onRefundItemCheckChanged(position: Int) {
        val detailItem = adapter.getItem(position) as? RefundDetailItemModel ?: return

        val isAllSelected = isAllProductsSelected(detailItem)
        setDetailProductsSelected(detailItem, !isAllSelected)
        viewModel.calculateRefund()
    }

    private fun callShopPhone(position: Int) {
        // Only a detail row carries the shop phone; clicks reported for any other row type are
        // ignored.
        val item = adapter.getItem(position)
        if (item is RefundDetailItemModel) {
            PhoneUtils.makeCallPhone(this, item.createRefundBean.shopPhone)
        }
    }

    /**
     * Formats the currency with viewModel.refundAmount, then shows the first currency.length
     * characters at 14sp. For example, a one-character currency shrinks only the first character,
     * so the code relies on the formatted text starting with the currency.
     */
    private fun buildPriceText(detailItemModel: RefundDetailItemModel): SpannableStringBuilder {
        val currency = detailItemModel.createRefundBean.currency
        val priceText = PriceFormatter.concatPriceTextInt(currency, viewModel.refundAmount)

        return SpannableStringBuilder(priceText).apply {
            setSpan(AbsoluteSizeSpan(DensityUtils.spToPx(14f)), 0, currency.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    companion object {
        const val PATH = "/app/ui/order/refund/create/CreateRefundOrderActivity"
        /**
         * Maximum number of reason images that addReasonImage keeps.
         */
        private const val MAX_IMAGE_COUNT = 3
    }
}
