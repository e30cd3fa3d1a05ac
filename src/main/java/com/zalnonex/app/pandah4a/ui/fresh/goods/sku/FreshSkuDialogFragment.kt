/*
 * Shows a bottom sheet dialog for choosing one SKU of a goods item and changing its cart quantity.
 * bindData asks FreshSkuViewModel to load the SKU detail. When skuResponseData arrives, it fills
 * the header, hands the SKU list and flags to SpuAdapter and picks a default SKU.
 * refreshUiAfterSkuChanged then sets price, hints and the quantity view. Tapping a chip moves
 * spuAdapter.selectedPosition and refreshes again, and the plus and minus buttons send that SKU to
 * viewModel.addToCart; skuResponseBean and selectedPosition are the shared state these later steps
 * read.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.sku

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.LiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity.SkuBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity.SkuResponseBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity.SkuViewParams
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.SkuCartNumView
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.provider.ComponentLocator
import app.qualalix.AppPreferences
import app.resources3.StyleIds
import app.resources3.DrawableIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import transform.RoundedCornersTransform
import app.fresh.util.isZeroAndOne
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter

/**
 * 商品sku弹窗
 *
 */
@Route(path = FreshSkuDialogFragment.PATH)
class FreshSkuDialogFragment : BaseAnalyticsDialogFragment<SkuViewParams, FreshSkuViewModel>() {

    /**
     * Created on first use; initAdapter attaches it to rvSku and bindData fills it later, so the
     * list stays empty until the SKU response arrives.
     */
    private val spuAdapter: SpuAdapter by lazy { SpuAdapter() }

    /**
     * Last loaded response; null until skuResponseData emits, and both showRestocking and
     * refreshUiAfterSkuChanged read its status and arrivalNotice.
     */
    private var skuResponseBean: SkuResponseBean? = null

    override fun bindData(argsBundle: Bundle) {
        // The request starts before the observer is registered; its result is posted to
        // skuResponseData, which keeps the value, so the observer below still receives it.
        viewModel.loadSkuDetail()
        viewModel.skuResponseData.observe(this) { skuResponseBean ->
            ViewUtils.setViewsGone(getBinding().pbLoadingSku)
            ViewUtils.setViewsVisible(getBinding().scnvSku)
            // Stored before refreshUiAfterSkuChanged runs, because that method and showRestocking
            // read it.
            this.skuResponseBean = skuResponseBean
            getBinding().tvSkuGoodsName.text = skuResponseBean.goodsName
            getBinding().tvSkuGroupName.text = skuResponseBean.skuGroupName
            ComponentLocator.getInstance().forFragment(this)
                .load(skuResponseBean.goodsPic)
                .placeholder(GlideImages.loadRoundedImage(activityCtx, 6))
                .transform(RoundedCornersTransform(DisplayUtils.dpToPx(6f)))
                .into(getBinding().ivSkuGoods)

            // Example: status 1 with stocks [0, 3] gives 1, so the second chip starts selected;
            // see findDefaultSkuIndex for the full rule.
            val skuIndex: Int = viewModel.findDefaultSkuIndex(skuResponseBean)
            // Flags and selection reach the adapter before setList, so the first bind already
            // draws the selected and disabled chips.
            spuAdapter.saleStatus = skuResponseBean.status
            spuAdapter.arrivalNotice = skuResponseBean.arrivalNotice
            spuAdapter.selectedPosition = skuIndex
            spuAdapter.setList(skuResponseBean.sku)

            if (skuIndex == NONE_CHECKED_SKU) {
                // 所有sku库存都是0并且不支持补货时, 那么隐藏sku展示数据
                ViewUtils.setViewsGone(getBinding().scnvSku)
            } else {
                refreshUiAfterSkuChanged(skuResponseBean.sku[skuIndex])
            }
        }
    }

    override fun callback(resultCode: Int, intent: Intent?) {
        super.callback(resultCode, intent)
        // Clears the page tag after the parent callback has run.
        page?.setPageTag("")
    }

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun getViewModelClass(): Class<FreshSkuViewModel> {
        return FreshSkuViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        val layoutManager = FlexboxLayoutManager(activityCtx)
        getBinding().rvSku.layoutManager = layoutManager
        getBinding().rvSku.adapter = spuAdapter
        spuAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, getBinding().ivSkuClose)
        // The cartNum arguments are ignored; onAdd passes 1 and onReduce passes 0, matching the
        // isAdd flag of changeGoodsQuantity.
        getBinding().scnvSku.setOnNumChangedListener(object : SkuCartNumView.OnNumChangedListener {
            override fun onAdd(cartNum: Int) {
                changeGoodsQuantity(1)
            }

            override fun onReduce(cartNum: Int) {
                changeGoodsQuantity(0)
            }
        })
    }

    override fun initView(argsBundle: Bundle) {
        getBinding().tvSkuStrikeThroughPrice.paint.isStrikeThruText = true
    }

    override fun onCancel(dialog: DialogInterface) {
        // The result code depends on whether any add succeeded while the dialog was open; the
        // close icon in onViewClick uses the same pair.
        callback(if (viewModel.isCartAdded) 2052
        else 2053, null)
    }

    override fun onViewClick(view: View) {
        if (view.id == ViewIds.iv_sku_close) {
            dismissForResult(if (viewModel.isCartAdded) 2052
            else 2053, null)
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = DisplayUtils.dpToPx(400f)
        params.dimAmount = 0.6f
    }

    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawableResource(DrawableIds.bg_f7f7f7_top_radius_16)
        window.attributes.windowAnimations = StyleIds.anim_push_down
        // The attributes are read, changed by setDialogLayoutParams and assigned back, so the
        // window applies bottom gravity, full width, 400dp height and 0.6 dim.
        val lp = window.attributes
        setDialogLayoutParams(lp)
        window.attributes = lp
    }

    /**
     * 修改购物车商品数量
     *
     * @param isAdd 是否添加商品，1 为添加，0 为减少
     */
    private fun changeGoodsQuantity(isAdd: Int) {
        // No SKU is selected when bindData found none selectable, so there is nothing to send.
        if (spuAdapter.selectedPosition == NONE_CHECKED_SKU) {
            return
        }
        val addedLive: LiveData<Boolean> = viewModel.addToCart(createGoodsBean(), isAdd)
        // A new LiveData is observed on each tap. On success the shown count moves by one locally,
        // e.g. 2 becomes 3 after an add, and is not reread from the database. A false result
        // leaves the count unchanged.
        addedLive.observe(this) {
            if (it) {
                var cartNum = getBinding().scnvSku.cartNum
                if (isAdd == 1) {
                    cartNum += 1
                } else {
                    cartNum -= 1
                }
                getBinding().scnvSku.setSingleCartNum(cartNum.toString())
            }
        }
    }

    private fun createGoodsBean(): BaseGoodsBean {
        // Uses the chip at selectedPosition, which changeGoodsQuantity has already checked is not
        // NONE_CHECKED_SKU.
        val skuBean = spuAdapter.getItem(spuAdapter.selectedPosition)

        // apply writes the SKU id, prices and isHaveSku onto viewParams.baseGoodsBean and returns
        // that same bean for the cart request.
        return viewParams.baseGoodsBean.apply {
            goodsSkuId = skuBean.goodsSkuId
            originalPrice = skuBean.originalPrice
            price = skuBean.price
            isHaveSku = true
        }
    }

    /**
     * 当选中的sku发生变化时候，刷新底部操作的展示
     *
     * @param goodsSkuId 商品sku id
     */
    private fun notifyActionBtn(goodsSkuId: Long, stock: Int) {
        if (showRestocking(stock)) {
            getBinding().scnvSku.enterRestockingMode()
        } else {
            val orderIds = listOf(9, 11)
            // The shown count is the local database total for the current user and this SKU,
            // filtered by the listed order ids.
            val cartNum = AppDataBase.getInstance(activityCtx).lanvaRioDao()
                .getTotalCount(AppPreferences.getInstance().userId, goodsSkuId, orderIds)
            getBinding().scnvSku.setSingleCartNum(cartNum.toString())
        }
    }

    /**
     * 当前是否展示补货通知模式
     *
     * @param stock 商品库存
     */
    private fun showRestocking(stock: Int): Boolean {
        // Before the response is loaded, this falls through to false. Example: arrivalNotice 1
        // with stock 0 gives true even when isZeroAndOne does not match.
        skuResponseBean?.run {
            return isZeroAndOne(status, arrivalNotice)
                    || (arrivalNotice == 1 && stock <= 0)
        }
        return false
    }

    /**
     * item view点击事件
     *
     * @param adapter baseQuickAdapter
     * @param view view
     * @param position 位置
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the selected chip again does nothing. Otherwise both the old and the new
        // positions are re-bound so only the new one keeps isSelected, and the price area then
        // follows the new SKU.
        if (position != spuAdapter.selectedPosition) {
            val previousPos = spuAdapter.selectedPosition
            spuAdapter.selectedPosition = position
            spuAdapter.notifyItemChanged(previousPos)
            spuAdapter.notifyItemChanged(spuAdapter.selectedPosition)
            refreshUiAfterSkuChanged(spuAdapter.getItem(position))
        }
    }

    /**
     * 刷新选中sku展示的文案
     */
    private fun refreshUiAfterSkuChanged(bean: SkuBean) {
        // Shows the quantity view again, since bindData may have hidden it.
        ViewUtils.setViewsVisible(getBinding().scnvSku)
        getBinding().tvSkuPrice.text = GoodsPriceFormatter.formatPrice(bean.price, bean.originalPrice, bean.currency)
        val isDiscounted = GoodsPriceFormatter.isDiscounted(bean.price, bean.originalPrice)
        ViewUtils.setViewsVisibleIf(isDiscounted, getBinding().tvSkuStrikeThroughPrice)
        getBinding().tvSkuStrikeThroughPrice.text = bean.currency + bean.originalPrice
        getBinding().tvSkuPurchaseLimitHint.text = bean.restrictionText
        ViewUtils.setViewsVisibleIf(StringUtils.isNotEmpty(bean.restrictionText), getBinding().tvSkuPurchaseLimitHint)
        // The pre-sell time shows when arrivalNotice is 0, or when status is 1 and this SKU has
        // stock; e.g. arrivalNotice 1, status 1 and stock 0 hides it.
        val canPreSell = skuResponseBean?.arrivalNotice == 0
                || (skuResponseBean?.status == 1 && bean.stock > 0)
        ViewUtils.setViewsVisibleIf(canPreSell, getBinding().tvPerSaleTime)
        getBinding().tvPerSaleTime.text = bean.deliveryTimeOfPreSell
        // The last step chooses between restocking mode and the stored cart count for this SKU.
        notifyActionBtn(bean.goodsSkuId, bean.stock)
    }

    companion object {
        const val PATH: String = "/app/ui/fresh/goods/sku/FreshSkuDialogFragment"

        /**
         * 未选中任何规格
         */
        const val NONE_CHECKED_SKU = -1
    }
}
