/*
 * Shows, as a bottom sheet, the cart entries that belong to one special topic and lets the user
 * change or remove them. bindData starts loadCartList and observes the cart list. It keeps only
 * carts whose specialTopicId matches viewParams.topicId and flattens them into container rows and
 * goods rows for a BaseBinderAdapter. The count buttons and long presses on container rows call
 * the view model to update a count, or to delete an item after a confirmation prompt. When no rows
 * remain, the topic's count in SyneNo is set to 0 and the dialog closes.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart

import app.intercept.InterceptorChainHolder
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoContainerBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.base.entity.BasePromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.torroza.SyneNo
import syneno.SyneNoAdapter
import torroza.cart.SyneNoGoodsBinder
import app.resources3.StyleIds
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = SyneNoDialogFragment.PATH)
class SyneNoDialogFragment : BaseAnalyticsDialogFragment<SyneNoViewParams, SyneNoViewModel>() {

    /**
     * Tied to this fragment and handed to SyneNoAdapter for container rows.
     */
    private val addCartChainHelper by lazy { InterceptorChainHolder(this) }
    /**
     * Lazy, so it is built on first access in initAdapter, after onCountChangedListener (declared
     * below) has been initialized; an eager initializer here would capture that listener before it
     * is set.
     */
    private val cartAdapter by lazy {
        BaseBinderAdapter().apply {
            // Container rows and goods rows each get their own binder, because the list mixes both
            // types.
            addItemBinder(SyneNoContainerBean::class.java,
                SyneNoAdapter(onCountChangedListener, addCartChainHelper))
            addItemBinder(SyneNoGoodsBean::class.java, SyneNoGoodsBinder())
        }
    }

    private val onCountChangedListener = object : GoodsCountControllerView.OnCountChangedListener {
        override fun onIncrease(view: GoodsCountControllerView) {
            (view.goods as? SyneNoContainerBean)?.let {
                // Requests one more than the shown count, with the flag true for an increase; for
                // example, 2 becomes 3.
                viewModel.updateCartGoodsCount(it.shopCartId, it.goodsCount + 1, true)
            }
            // Runs after every press, even when the row's goods is not a SyneNoContainerBean.
            view.reset()
        }

        override fun onDecrease(view: GoodsCountControllerView) {
            (view.goods as? SyneNoContainerBean)?.let {
                // At a count of 1 or below, a decrease would reach 0, so a delete confirmation is
                // shown instead; otherwise the count drops by one with the flag false, for example
                // 3 becomes 2.
                if (it.goodsCount <= 1) {
                    showDeleteCartDialog(it.shopCartId)
                } else {
                    viewModel.updateCartGoodsCount(it.shopCartId, it.goodsCount - 1, false)
                }
            }
            view.reset()
        }

        override fun onBulkAdd(view: GoodsCountControllerView) {
        }
    }

    private fun setOnItemClick() {
        cartAdapter.setOnItemClickListener { adapter, _, position ->
            val cartItem = adapter.getItem(position)
            // Only goods rows open the goods detail screen; plain clicks on container rows do
            // nothing.
            if (cartItem is SyneNoGoodsBean) {
                navi.navigate(
                    "/app/ui/fresh/goods/details/GoodsDetailsActivity",
                    GoodsDetailsViewParams(cartItem.goodsId, cartItem.goodsName))
            }
        }
    }

    private fun setOnItemLongClick() {
        cartAdapter.setOnItemLongClickListener { adapter, _, position ->
            val cartItem = adapter.getItem(position)
            // A long press on a container row opens the delete prompt and consumes the event; on
            // other rows it returns false, so the event is not consumed.
            if (cartItem is SyneNoContainerBean) {
                showDeleteCartDialog(cartItem.shopCartId)
                return@setOnItemLongClickListener true
            }
            return@setOnItemLongClickListener false
        }
    }

    private fun showDeleteCartDialog(id: Long) {
        val dialogViewParams: BasePromptDialogViewParams = PromptDialogViewParams()
            .setContent(getString(StringIds.cart_delete_goods_content))
            .setNegativeBtnText(getString(StringIds.cancel))
            .setPositiveBtnText(getString(StringIds.confirm))
        // Deletes only when the prompt returns result code 2052; any other code leaves the cart
        // unchanged.
        navi.navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", dialogViewParams) { _, resultCode, _ ->
            if (resultCode == 2052) {
                viewModel.deleteCartItem(id)
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        with(viewModel) {
            // Starts the load before observing; the observer rebuilds the rows on every emission
            // of getCartList.
            loadCartList()
            getCartList().observe(this@SyneNoDialogFragment) {
                // Hides the progress bar on every emission, including one that yields no rows.
                ViewUtils.setViewsGone(binding.pbLoading)
                val data = mutableListOf<Any>()
                // Walks shops, then carts, then containers, then goods, keeping only carts whose
                // specialTopicId equals this dialog's topicId; for example, one matching cart with
                // one container holding two goods gives the rows container, goods, goods.
                it.normalShopCartList?.forEach { normalShop ->
                    normalShop.shopCartList?.forEach { cart ->
                        cart.takeIf { c -> c.specialTopicId == this@SyneNoDialogFragment.viewParams.topicId }?.let { shopCart ->
                            if (CollectionUtils.isEmpty(shopCart.torroZaList)) {
                                // A matching cart with an empty container list still reports its
                                // goodsCount to SyneNo for this topic.
                                SyneNo.setCount(this@SyneNoDialogFragment.viewParams.topicId, shopCart.goodsCount)
                            }
                            shopCart.torroZaList?.forEach { container ->
                                container.currency = normalShop.currency
                                data.add(container)
                                container.torroZaGoodsCartList?.forEach { goods ->
                                    goods.currency = container.currency
                                    data.add(goods)
                                }
                            }
                        }
                    }
                }
                // With no matching rows, the topic's count is set to 0 and the sheet closes
                // instead of showing an empty list.
                if (data.isEmpty()) {
                    SyneNo.setCount(this@SyneNoDialogFragment.viewParams.topicId, 0)
                    dismiss()
                } else {
                    cartAdapter.setNewInstance(data)
                }
            }
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getViewModelClass(): Class<SyneNoViewModel> {
        return SyneNoViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        // The click listeners are attached after the adapter is set on the list.
        binding.rvSyneNo.adapter = cartAdapter
        setOnItemClick()
        setOnItemLongClick()
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.tvConfirm)
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(SyneNoDialogFragment::class.java, view)
        // Every click is tracked first; only the confirm button closes the dialog.
        if (view?.id == ViewIds.tv_confirm) {
            dismiss()
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The sheet takes 70% of the screen height, so a 2000 px screen gives 1400 px; it sits at
        // the bottom at full width, with the backdrop dimmed to 0.6.
        params.height = (ScreenUtils.getScreenHeight(activityCtx) * 0.7).toInt()
        params.dimAmount = 0.6f
    }

    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawableResource(DrawableIds.bg_f7f7f7_top_radius_16)
        window.attributes.windowAnimations = StyleIds.anim_push_down
        // Assigning the attributes back through window.attributes makes the window apply the
        // values set by setDialogLayoutParams.
        val params = window.attributes
        setDialogLayoutParams(params)
        window.attributes = params
    }

    companion object {
        const val PATH = "/app/ui/fresh/marketing/torroza/cart/SyneNoDialogFragment"
    }
}
