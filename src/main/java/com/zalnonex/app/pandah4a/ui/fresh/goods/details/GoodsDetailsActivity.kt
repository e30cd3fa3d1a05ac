package com.zalnonex.app.pandah4a.ui.fresh.goods.details

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.adapter.GoodsDetailsBannerAdapter
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.adapter.GoodsDetailsTorroZaAdapter
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.adapter.IncludeGoodsAdapter
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.entity.GoodsDetailsAddCartRecommendViewParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.helper.AddCartRecommendHelper
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.entity.GoodsFavorViewParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.helper.GoodsDetailsHelper
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.helper.GoodsVideoHelper
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.entity.CommonRelateGoodsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.TorroZaViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.fresh.util.GoodsPriceFormatter
import app.intercept.InterceptorChainHolder
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.util3.StatusBarUtil as ImmersionUtils
import lanvario.business.LanvaRioBusiness
import kotlin.math.abs

/**
 * The fresh goods details page: banner (pictures and the goods video), name, prices, delivery
 * time, purchase limit, the activity countdown, the meal deals and bundle goods it belongs to,
 * the H5 description and the related goods, with the fresh cart docked at the bottom. The goods
 * is added to the cart through the count controller; an add can be followed by the add-cart
 * recommendation sheet.
 */
@Route(path = GoodsDetailsActivity.PATH, extras = 1)
class GoodsDetailsActivity : BaseAnalyticsActivity<GoodsDetailsViewParams, GoodsDetailsViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/goods/details/GoodsDetailsActivity"

        private const val CART_FRAGMENT_TAG = "fresh_cart_fragment_tag"
    }

    private var goodsDetails: GoodsDetailsBean? = null

    private var countDownTimer: CountDownTimer? = null

    /** One interceptor chain for every count control on the page. */
    private val addCartChainHelper by lazy { InterceptorChainHolder(this) }

    private val videoHelper by lazy { GoodsVideoHelper(this) }

    private val bannerAdapter by lazy { GoodsDetailsBannerAdapter(videoHelper.videoContainer) }

    private val addCartRecommendHelper by lazy { AddCartRecommendHelper(this) }

    /**
     * The page's own controller and the meal-deal and bundle rows all add through the fresh cart
     * flow; a decrease needs no call here.
     */
    private val onCountChangedListener = object : GoodsCountControllerView.OnCountChangedListener {
        override fun onIncrease(controllerView: GoodsCountControllerView) {
            LanvaRioBusiness.onAddToCartClick(this@GoodsDetailsActivity, controllerView) {
                if (controllerView === getGccvCartCount()) {
                    requestAddCartRecommend()
                }
            }
        }

        override fun onDecrease(controllerView: GoodsCountControllerView) {
        }
    }

    override fun getViewCode(): Int = 20152

    override fun getScreenName(): String = "PF商品详情页"

    override fun getViewModelClass(): Class<GoodsDetailsViewModel> = GoodsDetailsViewModel::class.java

    override fun createContentView(): View = getHolder().root

    override fun onCreateFirstCall(bundle: Bundle?) {
        // The header is drawn behind a transparent status bar; the title bar is padded by its
        // height in initView.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun initView(argsBundle: Bundle) {
        getTbTitleContainer().setPadding(0, ImmersionUtils.getStatusBarHeight(this), 0, 0)
        getTvTitleCenter().text = viewParams.goodsName
        getTvTitleCenter().alpha = 0f
        getTvGoodsDetailsOriginalPrice().paint.flags = getTvGoodsDetailsOriginalPrice().paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        GoodsDetailsHelper().initGoodsDetailsWebView(this, getWvGoodsDetails(), getFlProcessWeb())
        showCartFragment()
    }

    override fun initAdapter(argsBundle: Bundle) {
        getVpGoodsDetailsBanner().adapter = bannerAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, getIvBack(), getTvGoFavor(), getLayerGoodsFavor())
        getGccvCartCount().setOnCountChangedListener(onCountChangedListener)
        // The page's own control goes through the same add-cart chain as the rows (reset() needs it).
        getGccvCartCount().setInterceptorChain(addCartChainHelper.getChain())
        getAblGoodsDetails().addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            // The title bar turns opaque over the first 100dp of scrolling.
            val range = DisplayUtils.dpToPx(100F)
            val alpha = if (abs(offset) > range) 1f else abs(offset).toFloat() / range
            ContextCompat.getDrawable(this, ResourceIds.c_ffffff)?.let {
                it.mutate().alpha = (255 * alpha).toInt()
                getTbTitleContainer().background = it
            }
            getTvTitleCenter().alpha = alpha
        })
        getVpGoodsDetailsBanner().registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                getTvGoodsDetailsIndicator().text = "${position + 1}/${bannerAdapter.data.size}"
                // The video sits on the first page: it plays there, and in the floating window
                // while another page is shown.
                if (videoHelper.hasVideoPlayer()) {
                    videoHelper.switchVideo(if (position == 0) GoodsVideoHelper.PLAY_STATE_ITEM else GoodsVideoHelper.PLAY_STATE_WINDOW)
                }
            }
        })
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.detailLiveData.observe(this) { bindGoodsDetails(it) }
        viewModel.loadGoodsDetails(viewParams.goodsId)
    }

    private fun bindGoodsDetails(bean: GoodsDetailsBean?) {
        goodsDetails = bean
        // Goods that no longer exist show the empty view only.
        ViewUtils.setViewsVisibleIf(bean == null, getClGoodsDetailsEmptyContainer())
        ViewUtils.setViewsVisibleIf(bean != null, getGrpGoodsDetail())
        bean ?: return
        getTvTitleCenter().text = bean.goodsName
        bindBanner(bean)
        bindBaseInfo(bean)
        bindCountDown(bean)
        bindIncludeGoods(bean)
        bindRecommendTorroZa(bean)
        bindRelateGoods(bean)
        getGccvCartCount().setGoods(bean)
        if (StringUtils.hasContent(bean.goodsDetailH5Url)) {
            getWvGoodsDetails().loadUrl(bean.goodsDetailH5Url)
        }
    }

    private fun bindBanner(bean: GoodsDetailsBean) {
        val pictures = bean.primaryPicList ?: emptyList()
        bannerAdapter.setList(pictures)
        getTvGoodsDetailsIndicator().text = if (pictures.isEmpty()) "" else "1/${pictures.size}"
        ViewUtils.setViewsVisibleIf(pictures.size > 1, getTvGoodsDetailsIndicator())
        videoHelper.playVideo(pictures)
    }

    private fun bindBaseInfo(bean: GoodsDetailsBean) {
        getTvGoodsDetailsName().text = bean.goodsName
        getTvGoodsDetailsDesc().text = bean.goodsTitle
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(bean.goodsTitle), getTvGoodsDetailsDesc())
        getTvGoodsDetailsPrice().text = GoodsPriceFormatter.formatSalePrice(bean.price, bean.currency)
        getTvGoodsDetailsOriginalPrice().text = GoodsPriceFormatter.formatPrice(bean.originalPrice, bean.currency)
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(bean.originalPrice), getTvGoodsDetailsOriginalPrice())
        getTvNewbiePriceTag().text = bean.newPersonPriceLabelName
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(bean.newPersonPriceLabelName), getTvNewbiePriceTag())
        getTvGoodsDetailsDeliveryTime().text = bean.deliveryTime
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(bean.deliveryTime), getTvGoodsDetailsDeliveryTime())
        getTvGoodsLimitCanBuy().text = bean.restrictionText
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(bean.restrictionText), getTvGoodsLimitCanBuy())
        val promotionLimit = bean.preferentialMutualExclusion
        getTvPromotionLimit().text = promotionLimit?.description
        ViewUtils.setViewsVisibleIf(promotionLimit?.isAvailable == true,
                getLayerPromotionLimit(), getTvPromotionLimitTitle(), getTvPromotionLimit(), getIvPromotionLimitMore())
        // The coupon entry shows only while the goods has coupons the user has not claimed.
        ViewUtils.setViewsVisibleIf(bean.isUnclaimedCoupon, getLayerGoodsFavor(), getFlGoodsFavor(), getTvGoFavor())
    }

    /**
     * An activity price runs for bean.seconds more seconds; when it ends the details are loaded
     * again, so the page shows the regular price.
     */
    private fun bindCountDown(bean: GoodsDetailsBean) {
        countDownTimer?.cancel()
        val showCountDown = bean.isActivityStatus && bean.seconds > 0
        ViewUtils.setViewsVisibleIf(showCountDown, getClGoodsDetailsCountDownContainer())
        if (!showCountDown) {
            return
        }
        getScdtvGoodsDetailsCountDown().setTime(bean.seconds)
        countDownTimer = object : CountDownTimer(bean.seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                getScdtvGoodsDetailsCountDown().setTime(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                viewModel.loadGoodsDetails(viewParams.goodsId)
            }
        }.start()
    }

    private fun bindIncludeGoods(bean: GoodsDetailsBean) {
        val hasCombineGoods = CollectionUtils.isNotEmpty(bean.combineGoodsList)
        ViewUtils.setViewsVisibleIf(hasCombineGoods, getClIncludeGoods())
        if (hasCombineGoods) {
            getRvIncludeGoods().adapter = IncludeGoodsAdapter(bean.combineGoodsList, onCountChangedListener, addCartChainHelper)
        }
    }

    private fun bindRecommendTorroZa(bean: GoodsDetailsBean) {
        val hasTorroZa = CollectionUtils.isNotEmpty(bean.activityGoods)
        ViewUtils.setViewsVisibleIf(hasTorroZa, getClRecommendTorroZa())
        if (hasTorroZa) {
            val adapter = GoodsDetailsTorroZaAdapter(onCountChangedListener, addCartChainHelper)
            adapter.setOnItemClickListener { _, _, position ->
                val torroZa = adapter.getItem(position)
                navi.openPageWithParams("/app/ui/fresh/marketing/torroza/details/TorroZaDetailsActivity",
                        TorroZaViewParams(torroZa.specialTopicId, torroZa.title))
            }
            getRvRecommendTorroZa().adapter = adapter
            adapter.setNewInstance(bean.activityGoods)
        }
    }

    private fun bindRelateGoods(bean: GoodsDetailsBean) {
        val fragment = navi.createFragmentWithParams("/app/ui/fresh/goods/details/relate/CommonRelateGoodsFragment",
                CommonRelateGoodsViewParams(bean.goodsId)) ?: return
        currentFragmentManager.beginTransaction()
                .replace(ViewIds.cl_relate_goods, fragment)
                .commitAllowingStateLoss()
    }

    /** The fresh cart is docked in fl_fresh_cart, as on the other fresh pages. */
    private fun showCartFragment() {
        val cartFragment = currentFragmentManager.findFragmentByTag(CART_FRAGMENT_TAG)
                ?: navi.createFragment("/app/ui/fresh/cart/LanvaRioFragment")
                ?: return
        currentFragmentManager.beginTransaction()
                .replace(ViewIds.fl_fresh_cart, cartFragment, CART_FRAGMENT_TAG)
                .show(cartFragment)
                .commitAllowingStateLoss()
    }

    /**
     * After the page's goods was added, other categories are recommended in a sheet, at most
     * recommendShowLimit times a day.
     */
    private fun requestAddCartRecommend() {
        val bean = goodsDetails ?: return
        if (addCartRecommendHelper.isReachCategoryPageShowLimit()) {
            return
        }
        addCartRecommendHelper.requestAddRecommend(bean, AddCartRecommendHelper.PAGE_TYPE_DETAILS).observe(this) {
            addCartRecommendHelper.recordCategoryShowCount(bean)
            navi.openDialog("/app/ui/fresh/goods/details/cart/GoodsDetailsAddCartRecommendDialogFragment",
                    GoodsDetailsAddCartRecommendViewParams(it.addCartRecommendBean.records))
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_back -> processBack()
            ViewIds.tv_go_favor, ViewIds.layer_goods_favor ->
                navi.openDialog("/app/ui/fresh/goods/details/favor/GoodsFavorDialogFragment", GoodsFavorViewParams(viewParams.goodsId))
            // The floating video window: a tap brings the banner back to the video, the close
            // button stops the window.
            ViewIds.cl_float_video -> getVpGoodsDetailsBanner().currentItem = 0
            ViewIds.iv_close_window -> {
                videoHelper.pauseVideo()
                videoHelper.switchVideo(GoodsVideoHelper.PLAY_STATE_NULL)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        videoHelper.resumeVideo()
    }

    override fun onPause() {
        super.onPause()
        videoHelper.pauseVideo()
    }

    override fun onDestroyFirstCall() {
        super.onDestroyFirstCall()
        countDownTimer?.cancel()
        videoHelper.releasePlayer()
    }
}
