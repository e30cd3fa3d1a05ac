/*
 * Shows one coupon's details card and a list of goods that can be bought with it. The base-class
 * hooks set it up: initAdapter attaches the lazily built goods adapter and its row click,
 * initListener wires the description icon and the cart button, and bindData fills the coupon card
 * and requests goods for the coupon's redPacketId, feeding each result into the adapter. Tapping
 * the plus control on a row adds that goods item to the cart, and tapping a row opens its details
 * page.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import lanvario.business.LanvaRioBusiness.onAddToCartClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity.SybeZaBean
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity.SybeZaDetailsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.adapter.MakeUpGoodsAdapter
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.MakeUpGoodsRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.sybeza.binding.getSybeZaBinding
import app.image.ImageLoader
import app.fresh.util.GlideImages
import java.text.NumberFormat
import app.base.LoadingBoxPresenter
import app.base.LoadingView
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import spm.SpmUtils
import app.home.trackGoodsClickDetailed

/**
 * description:单品券券详情页
 */
@Route(extras = 1, path = SybeZaDetailsActivity.PATH)
class SybeZaDetailsActivity : BaseAnalyticsActivity<SybeZaDetailsViewParams, SybeZaDetailsViewModel>() {

    /**
     * The property's default JVM getter would be getGoodsAdapter(), which would clash with the
     * private function of the same name below, so the getter is renamed.
     */
    @get:JvmName("lazyGoodsAdapter")
    private val goodsAdapter: MakeUpGoodsAdapter by lazy {
        // Lazy creation defers construction until the first access in initAdapter, after
        // countChangeListener (declared below) has been initialized; an eager initializer here
        // would pass a null listener.
        MakeUpGoodsAdapter(this, countChangeListener)
    }

    /**
     * Only increases are acted on: they go to onAddToCartClick with an empty completion callback,
     * and decreases do nothing.
     */
    private val countChangeListener = object : GoodsCountControllerView.OnSizeChangeListener {
        override fun onIncrease(controllerView: GoodsCountControllerView) {
            onAddToCartClick(this@SybeZaDetailsActivity, controllerView) { }
        }

        override fun onDecrease(controllerView: GoodsCountControllerView) {
        }
    }

    override fun getViewModelClass(): Class<SybeZaDetailsViewModel> = SybeZaDetailsViewModel::class.java

    override fun getViewCode(): Int = 20160

    override fun getScreenName(): String = "单品券凑单页"

    /**
     * Builds the presenter on first request and returns the same instance afterwards.
     */
    override fun getMsgBox(): LoadingView {
        if (messageBox == null) {
            messageBox = LoadingBoxPresenter(this)
        }
        return messageBox
    }

    override fun createContentView(): View {
        return getSybeZaBinding.root
    }

    override fun initAdapter(argsBundle: Bundle) {
        getSybeZaBinding.rvGoods.adapter = getGoodsAdapter()
        initItemClickListener()
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, getSybeZaBinding.ivDesc, getSybeZaBinding.tvGoCart)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_desc -> showPromptDialog()

            // Closes this page and hands result code 3005 back to whichever page opened it.
            ViewIds.tv_go_cart -> navi.finishWithCode(3005)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        bindCouponInfo(viewParams.couponBean)

        // Goods are filtered by the coupon's redPacketId, so the list depends on the same bean
        // that bindCouponInfo renders.
        val requestParams = MakeUpGoodsRequestParams().apply {
            sortType = 1
            collectOrderType = 1
            redPacketId = viewParams.couponBean.redPacketId
        }
        // The empty view is enabled only once a result arrives, so it does not show before loading
        // finishes; a null result or list clears the adapter.
        viewModel.loadGoodsList(requestParams).observe(this) { listBean ->
            getGoodsAdapter().setUseEmpty(true)
            getGoodsAdapter().setNewInstance(listBean?.goodsList)
        }
    }

    private fun bindCouponInfo(couponBean: SybeZaBean?) {
        // With a null bean the whole coupon card is hidden and nothing else is bound.
        ViewUtils.setViewsVisibleIf(couponBean != null, getSybeZaBinding.clCoupon)

        couponBean?.let { bean ->
            ImageLoader.getInstance().forActivity(this).load(bean.goodsInfo?.goodsPic)
                    .thumbnail(GlideImages.loadRoundedImage(this, 6))
                    .override(DensityUtils.dpToPx(6f))
                    .into(getSybeZaBinding.ivSybeZa)

            // The price uses the device locale's number format after the currency prefix, e.g.
            // currency "£" and 1234.5 give "£1,234.5" in an English locale.
            getSybeZaBinding.tvSalePrice.text = bean.currency + NumberFormat.getNumberInstance().format(bean.redPacketPrice)
            getSybeZaBinding.tvStrikeThroughPrice.text = bean.currency + bean.goodsInfo?.originalPrice
            // OR-ing keeps the paint's existing flags and adds strike-through on top.
            getSybeZaBinding.tvStrikeThroughPrice.paint.flags = getSybeZaBinding.tvStrikeThroughPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            // The struck-through price shows only when goodsInfo has a non-null original price
            // with content.
            ViewUtils.setViewsVisibleIf(bean.goodsInfo?.originalPrice?.let { StringUtils.hasContent(it) } == true, getSybeZaBinding.tvStrikeThroughPrice)

            getSybeZaBinding.tvCouponTitle.text = bean.redPacketName
            // A coupon expiring today shows a fixed label in the red colour; otherwise its
            // validTime is shown in grey.
            getSybeZaBinding.tvTime.text = if (bean.isTodayExpire) getString(StringIds.expire_today) else bean.validTime
            getSybeZaBinding.tvTime.setTextColor(ContextCompat.getColor(this, if (bean.isTodayExpire) ResourceIds.c_ff4622 else ResourceIds.c_999999))

            // The info icon, the only entry to showPromptDialog, appears only when there is
            // description text.
            ViewUtils.setViewsVisibleIf(StringUtils.hasContent(bean.redPacketDesc), getSybeZaBinding.ivDesc)
        }
    }

    private fun getGoodsAdapter(): MakeUpGoodsAdapter {
        return goodsAdapter
    }

    private fun initItemClickListener() {
        // Each row click records the click, opens the goods details page for that item's id and
        // name, then tracks the click.
        getGoodsAdapter().setOnItemClickListener { _, view, position ->
            SpmUtils.recordClick(page, view)

            val item = getGoodsAdapter().getItem(position)
            navi.openPageWithParams("/app/ui/fresh/goods/details/GoodsDetailsActivity", GoodsDetailsViewParams(item.goodsId, item.goodsName))

            analy?.trackGoodsClickDetailed(item.goodsId, "商品")
        }
    }

    private fun showPromptDialog() {
        val params = PromptDialogViewParams()
        params.content = getString(StringIds.title_prompt)
        params.description = viewParams.couponBean?.redPacketDesc
        params.positiveBtnText = getString(StringIds.confirm)

        // The dialog only displays the description; its result callback ignores all values.
        navi.openDialogForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", params) { _, _, _ -> }
    }

    companion object {
        const val PATH = "/app/ui/fresh/account/coupon/product/SybeZaDetailsActivity"
    }
}
