/*
 * Shows a bottom sheet listing the user's delivery addresses for checkout and reports the choice
 * back through dismissForResult. bindData asks the view model to load the addresses and observes
 * containerLiveData; each emission goes to cacheAddressListener and then, through
 * buildAddressList, into an adapter that mixes DeliveryAddress rows with Int group titles. Tapping
 * an in-range row returns that address with result 2090, the edit icon returns its addressId with
 * 2089, the add button opens the address page and closes the sheet, and the feedback button opens
 * a prompt whose answer is only tracked.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address

import app.checkout.address.DeliveryAddressBinder
import app.checkout.address.GroupTitleBinder
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.list.entity.ICacheAddressListener
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.CheckOutAddressDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = CheckOutAddressDialogFragment.PATH)
class CheckOutAddressDialogFragment : BaseMvvmBottomSheetDialogFragment<CheckOutAddressDialogViewParams, CheckOutAddressDialogViewModel>() {
    /**
     * Set by the caller before data arrives; it receives every raw container emission before the
     * list is built, and a null listener simply skips that step.
     */
    var cacheAddressListener: ICacheAddressListener? = null
    /**
     * Lazy so that viewParams.addressId is read on first use rather than at construction. Group
     * titles are registered with Int::class.javaObjectType because list items are boxed Integer
     * objects; Int::class.java is the primitive int class and would never match them.
     */
    private val contentAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(DeliveryAddress::class.java, DeliveryAddressBinder(viewParams.addressId), null)
            addItemBinder(Int::class.javaObjectType, GroupTitleBinder(), null)
            addChildClickViewIds(ViewIds.iv_edit, ViewIds.btn_feedback)
        }
    }

    /**
     * The safe cast yields null for group title rows, so clicks there do nothing.
     */
    private val onItemChildClick = OnItemChildClickListener { _, view, position ->
        when (view.id) {
            ViewIds.iv_edit -> {
                analy.trackWithParams("receive_address_select_page_click") {
                    it.put("element_click", "编辑地址")
                }
                val item = contentAdapter.getItem(position) as? DeliveryAddress
                item?.run {
                    val result = Intent()
                    result.putExtra("key_modify_address", addressId)
                    // Passes only the addressId under key_modify_address; the caller opens the
                    // edit flow itself.
                    dismissForResult(2089, result)
                }
            }

            ViewIds.btn_feedback -> {
                val item = contentAdapter.getItem(position) as? DeliveryAddress
                // A row that is not a DeliveryAddress sends addressId 0 to the feedback prompt.
                showFeedbackDialog(item?.addressId ?: 0)
            }
        }
    }
    private val onItemClick = ItemClickListener { _, _, position ->
        val item = contentAdapter.getItem(position) as? DeliveryAddress
        item?.run {
            // An inRange of 0 means the address cannot be chosen: a message shows, the scene "1"
            // event is tracked, and the sheet stays open; any other value goes on to selection.
            if (inRange == 0) {
                msgBox.showMessage(StringIds.address_add_out_of_range)
                analy.trackWithParams("order_address_out_range") {
                    it.put("scene", "1")
                }
                return@ItemClickListener
            }
            analy.trackWithParams("receive_address_select_page_click") {
                it.put("element_click", "选择地址")
            }
            val result = Intent()
            // Inside run, this is the tapped DeliveryAddress, so the whole object goes back under
            // key_select_address rather than only its id.
            result.putExtra("key_select_address", this)
            dismissForResult(2090, result)
        }
    }

    private fun showFeedbackDialog(addressId: Long) {
        analy.trackWithParams("receive_address_select_page_click") {
            it.put("element_click", "反馈按钮")
        }
        navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment", PromptDialogViewParams()
                .setContent(getString(StringIds.no_upstairs_feedback_title))
                .setPositiveBtnTextRes(StringIds.no_upstairs_feedback_positive)
                .setNegativeBtnTextRes(StringIds.no_upstairs_feedback_negative)
        ) { _, resultCode, _ ->
            when (resultCode) {
                // Only codes 2052 and 2053 are tracked and thanked, and the element_click value is
                // picked by which of the two arrived; any other result code, such as a plain
                // dismissal, is ignored.
                2052, 2053 -> {
                    analy.trackWithParams("feedback_popup_click") {
                        it.put("address_id", addressId.toString())
                        it.put("element_click", if (resultCode == 2052) "不正确" else "正确")
                    }
                    msgBox.showMessage(StringIds.no_upstairs_feedback_thanks)
                }
            }
        }

    }

    override fun bindData(argsBundle: Bundle) {
        // Loading starts before the observer is attached; LiveData hands a newly active observer
        // its latest value, so a result set before observe still arrives.
        viewModel.loadAddresses()
        viewModel.containerLiveData.observe(this) {
            cacheAddressListener?.onCacheAddress(it)
            contentAdapter.setList(viewModel.buildAddressList(it))
            // The page-view event fires on every emission, not just the first one.
            analy.track("receive_address_select_page_view")
        }
    }

    override fun getDialogBackgroundDrawableRes() = DrawableIds.bg_ffffff_top_radius_12

    override fun getViewModelClass() = CheckOutAddressDialogViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        // Clicks on the close and add views arrive in onViewClick.
        views.setClickListeners(ViewIds.iv_close, ViewIds.tv_add)
        contentAdapter.setOnItemChildClickListener(onItemChildClick)
        contentAdapter.setOnItemClickListener(onItemClick)
    }

    override fun initView(argsBundle: Bundle) {
        getBinding().rvContent.layoutManager = LinearLayoutManager(activityCtx)

        getBinding().rvContent.adapter = contentAdapter
    }


    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.iv_close -> {
                dismiss()
            }
            ViewIds.tv_add -> {
                analy.trackWithParams("receive_address_select_page_click") {
                    it.put("element_click", "新增地址")
                }
                // The shop id and checkout product ids are forwarded to the address page, and the
                // sheet then closes without a result.
                navi.openPageWithParams("/app/ui/account/address/main/AddressMainActivity", AddressMainViewParams(1).apply {
                    this.shopId = viewParams.shopId
                    this.checkoutProductIdList = viewParams.checkoutProductIdList
                })
                dismiss()
            }
        }
    }


    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // The sheet leaves 100dp free at the top; on a 2400px screen with density 3 its height is
        // 2400 − 300 = 2100px.
        params.height = ScreenUtils.getScreenHeight(context) - dpToPx(100f)
    }

    override fun createContentView() = getBinding().root

    companion object {
        const val PATH = "/app/ui/order/checkout/address/CheckOutAddressDialogFragment"
    }
}
