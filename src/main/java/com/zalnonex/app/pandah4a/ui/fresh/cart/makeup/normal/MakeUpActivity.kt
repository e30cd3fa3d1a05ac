/*
 * Runs the make-up-order screen: a row of price ranges, a sortable goods list filtered by the
 * selected range, and a header describing the discount the cart is working towards. Discount state
 * comes from the shared discountLiveData in LanvaRioManager, which drives the title, the coupon
 * card and both discount texts. Goods are first requested only after the view model delivers the
 * price ranges. After that, a new request is sent whenever the user picks a range or changes the
 * sort. Each request is numbered from goodsRequestSeq, so only the newest response fills the list,
 * and sorting stays disabled until that response arrives.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.DynamicDiscountBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.adapter.MakeUpGoodsAdapter
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.adapter.PriceRangeAdapter
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.MakeUpGoodsRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.hasNoContent
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import app.coupon.CouponTextFormatter
import app.home.trackGoodsClickDetailed
import app.resources3.ResourceIds as ColorIds
import app.resources3.StringIds
import app.resources3.ViewIds
import fresh.cart.LanvaRioManager
import lanvario.business.LanvaRioBusiness
import spm.SpmUtils
import java.text.NumberFormat
import ui.makeup.binding.makeUpBinding as binding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = MakeUpActivity.PATH)
class MakeUpActivity : BaseAnalyticsActivity<BaseViewParams, MakeUpViewModel>() {
    companion object {
        const val PATH = "/app/ui/fresh/cart/makeup/normal/MakeUpActivity"
    }

    /**
     * Lazy, so it is built on first use in initAdapter.
     */
    private val priceRangeAdapter by lazy { PriceRangeAdapter() }
    /**
     * Lazy because goodsCountListener is declared below: a plain initializer would run before that
     * property is assigned. Building the adapter on first use in initAdapter guarantees the
     * listener exists by then.
     */
    private val makeUpGoodsAdapter by lazy { MakeUpGoodsAdapter(this@MakeUpActivity, goodsCountListener) }
    /**
     * Keeps the browse event in onResume to one emission per activity instance, even when the
     * screen resumes again.
     */
    private var isFirstResume = true
    /**
     * Incremented by every requestMakeUpGoods call; each response observer compares its captured
     * number against this value to drop stale results.
     */
    private var goodsRequestSeq = 0

    /**
     * The increase button forwards the controller view to LanvaRioBusiness with an empty
     * completion callback.
     */
    private val goodsCountListener = object : GoodsCountControllerView.OnSizeChangeListener {
        override fun onIncrease(controllerView: GoodsCountControllerView) {
            LanvaRioBusiness.onAddToCartClick(this@MakeUpActivity, controllerView) { }
        }

        override fun onDecrease(controllerView: GoodsCountControllerView) {

        }
    }

    override fun createContentView(): View = binding.root
    override fun getViewCode() = 20149
    override fun getScreenName() = "PF凑单页"
    override fun getViewModelClass(): Class<MakeUpViewModel> = MakeUpViewModel::class.java

    /**
     * Click listeners are installed here, together with the adapters, so they are in place before
     * any data is bound.
     */
    override fun initAdapter(argsBundle: Bundle) {
        binding.rvPriceRange.adapter = priceRangeAdapter
        binding.rvMakeUp.adapter = makeUpGoodsAdapter
        initItemClickListeners()
    }

    /**
     * Sorting is switched off as soon as the sort changes. Only the observer of the newest goods
     * request turns it back on, which blocks stacked sort changes while a request is pending.
     */
    override fun initListener(argsBundle: Bundle) {
        ViewUtils.addOnClickListener(this, binding.tvGoCart, binding.ivDesc)
        binding.svMakeUp.setSortListener {
            binding.svMakeUp.sortEnabled = false
            requestMakeUpGoods()
        }
    }

    /**
     * On each price-range emission, the adapter data is replaced before goods are requested,
     * because requestMakeUpGoods reads the selected range back from the adapter.
     */
    override fun bindData(argsBundle: Bundle) {
        observeDynamicDiscount()
        viewModel.priceRanges.observe(this) {
            priceRangeAdapter.setNewInstance(it?.priceRangeList)
            requestMakeUpGoods()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            // Reads the current discount value once without observing it. The red packet id and
            // name are added only when a next red packet exists at that moment.
            getAnaly().emit("pf_page_browse") { params ->
                params.put("pf_source_page_name", page.getPageName())
                params.put("pf_page_name", screenName)
                LanvaRioManager.getInstance().discountLiveData.value?.let {
                    it.nextRedPacket?.let { red ->
                        params.put("pf_red_packet_id", red.redPacketId)
                        params.put("pf_red_packet_name", red.redPacketName)
                    }
                }
            }
            isFirstResume = false
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_go_cart -> {
                // 3005: cart tab
                navi.finishWithCode(3005)
            }

            ViewIds.iv_desc -> {
                showCouponDialog()
            }
        }
    }

    /**
     * Routes the toolbar's left button through the back dispatcher, so it behaves exactly like the
     * system back action.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        binding.toolbarExtMainView.setOnLeftViewClick(
            object : ToolbarLeftView.LeftClickListener {
                override fun onClick(view: View?) {
                    onBackPressedDispatcher.onBackPressed()
                }
            })
    }

    /**
     * A null bean hides the whole coupon block and leaves its text views untouched. Otherwise
     * every field is filled, the expiry text gets the highlight colour when isTodayExpire is set,
     * and the info icon appears only when a description exists.
     */
    private fun updateCouponView(bean: FreshCouponBean?) {
        val isVisible = bean != null
        ViewUtils.setViewsVisibleIf(isVisible, binding.clCoupon)
        bean?.let {
            binding.tvCouponNum.text = CouponTextFormatter.buildDiscountText(it)
            binding.tvCondition.text = getString(StringIds.coupon_condition, it.currency + it.threshold)
            binding.tvCouponTitle.text = it.redPacketName
            binding.tvTime.text = it.validTime
            val timeTextColor = ContextCompat.getColor(this, if (it.isTodayExpire) ColorIds.c_ff4622 else ColorIds.c_999999)
            binding.tvTime.setTextColor(timeTextColor)
            val isVisibleDesc = it.redPacketDesc.hasContent()
            ViewUtils.setViewsVisibleIf(isVisibleDesc, binding.ivDesc)
        }
    }

    private fun observeDynamicDiscount() {
        // Every new discount state rewrites the title, the coupon card, the threshold line and the
        // matched-discount line together, so all of them stay consistent with one bean.
        LanvaRioManager.getInstance().discountLiveData.observe(this) { bean ->
            // type 1: coupon make-up, otherwise delivery fee make-up
            binding.toolbarExtMainView.getCenterView<TextView>()?.setText(
                if (bean.type == 1){
                    StringIds.title_coupon_make_up_order
                }else{
                    StringIds.title_delivery_make_up_order
                }
            )
            updateCouponView(bean.nextRedPacket)
            // An empty nextReduceAmount means there is no further tier to reach, so the "all
            // matched" text is shown in place of a missing-amount prompt.
            binding.tvThreshold.text = if (bean.nextReduceAmount.hasNoContent()) {
                getString(StringIds.discount_all_matched)
            } else {
                buildLackAmountText(bean)
            }
            binding.tvMatchedDiscount.text = buildDiscountText(bean)
        }
    }

    /**
     * Builds the discount text from the bean. reduce is the next tier's amount, falling back to
     * the amount already reduced when there is no next tier. For type 1, the next red packet's own
     * values are used when one exists; otherwise the bean's percentDiscount, threshold and reduce
     * are used. Any other type shows the delivery-fee tip, or an empty string.
     */
    private fun buildDiscountText(bean: DynamicDiscountBean): String {
        val reduce = if (bean.nextReduceAmount.hasNoContent()) {
            bean.reducedAmount
        } else {
            bean.nextReduceAmount
        }
        return when (bean.type) {
            1 -> {
                bean.nextRedPacket?.let {
                    // discount type 0: fixed amount off
                    return@let if (it.discountType == 0) {
                        getString(
                            StringIds.discount_coupon_reduce_max,
                            bean.currency + it.threshold,
                            bean.currency + NumberFormat.getNumberInstance().format(it.redPacketPrice)
                        )
                    } else {
                        // The percentage value is divided by 10 and formatted for the default
                        // locale. For example, "85" becomes 8.5, shown as "8.5" followed by the
                        // coupon_discount suffix.
                        val temp = getString(
                            StringIds.discount_coupon_discount_max,
                            NumberFormat.getNumberInstance().format(
                                DoubleUtils.divideString(
                                    it.discountValueString,
                                    10.0
                                )
                            ) + getString(StringIds.coupon_discount)
                        )
                        // The cap clause is appended only for a positive maxDeductionAmount. At
                        // 0.0 the suffix is empty, so the text states just the rate.
                        val maxDiscount = if (it.maxDeductionAmount > 0.0) {
                            getString(
                                StringIds.discount_discount_coupon_max,
                                bean.currency + NumberFormat.getNumberInstance().format(it.maxDeductionAmount)
                            )
                        } else {
                            ""
                        }
                        temp + maxDiscount
                    }
                } ?: (if (bean.percentDiscount.hasNoContent()) {
                    getString(
                        StringIds.discount_coupon_reduce_max,
                        bean.currency + bean.thresholdPrice,
                        bean.currency + reduce
                    )
                } else {
                    // Same rate-plus-cap layout as the red-packet branch, but built from the
                    // bean's own percentDiscount, which is parsed to a double before dividing by
                    // 10.
                    val temp = getString(
                        StringIds.discount_coupon_discount_max,
                        NumberFormat.getNumberInstance().format(
                            DoubleUtils.divide(
                                NumberUtils.parseDouble(bean.percentDiscount),
                                10.0
                            )
                        ) + getString(StringIds.coupon_discount)
                    )
                    val maxDiscount = if (bean.maxDeductionAmount > 0.0) {
                        getString(
                            StringIds.discount_discount_coupon_max,
                            bean.currency + NumberFormat.getNumberInstance().format(bean.maxDeductionAmount)
                        )
                    } else {
                        ""
                    }
                    temp + maxDiscount
                })
            }
            else -> {
                bean.collectOrderDeliveryFeeTips
                    ?: ""
            }
        }
    }

    /**
     * Emphasises the missing amount, e.g. "£" + "5.00" gives "£5.00", shown in the highlight
     * colour at 1.2× size. The span bounds come from the first match of that text in the formatted
     * template, so the template must insert the argument unchanged.
     */
    private fun buildLackAmountText(bean: DynamicDiscountBean): SpannableString {
        val highlight = bean.currency + bean.buyAgainAmount
        val content = getString(StringIds.discount_next_coupon_lack, highlight)
        val spannableString = SpannableString(content)
        val index = content.indexOf(highlight)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, ColorIds.c_ff4622)),
            index, index + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            RelativeSizeSpan(1.2f),
            index,
            index + highlight.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Builds the request from the current sort type and the selected price range. With no range
     * selected, or an index outside the list, getItemOrNull yields null and both price bounds stay
     * null.
     */
    private fun requestMakeUpGoods() {
        val params = MakeUpGoodsRequestParams()
        val priceRange = priceRangeAdapter.getItemOrNull(priceRangeAdapter.getSelectedPosition())
        params.sortType = binding.svMakeUp.sortType
        params.minPrice = priceRange?.minPrice
        params.maxPrice = priceRange?.maxPrice
        // Pre-increment, so the captured number equals the counter right after this call. Any
        // later call makes this observer's result stale.
        val requestSeq = ++goodsRequestSeq
        // Each call returns a new LiveData and adds a new observer bound to this activity. Only the
        // latest request's result is applied; it re-enables sorting whatever arrives, including null.
        viewModel.getMakeUpGoods(params).observe(this) {
            if (requestSeq != goodsRequestSeq) return@observe
            binding.svMakeUp.sortEnabled = true
            makeUpGoodsAdapter.setNewInstance(it?.goodsList)
            // The list is replaced as a whole, so it scrolls back to the first item rather than
            // keeping an offset from the previous results.
            binding.rvMakeUp.scrollToPosition(0)
        }
    }

    private fun initItemClickListeners() {
        priceRangeAdapter.setOnItemClickListener { _, _, position ->
            priceRangeAdapter.setSelectedPosition(position)
            // Refreshes the whole list so that both the old and the new selection redraw, then
            // reloads goods for the new range.
            priceRangeAdapter.notifyDataSetChanged()
            requestMakeUpGoods()
        }
        // A goods click reports the view, opens the goods details with the item's id and name,
        // then records a detailed click event.
        makeUpGoodsAdapter.setOnItemClickListener { _, view, position ->
            SpmUtils.reportClick(page, view)
            val goods = makeUpGoodsAdapter.getItem(position)
            navi.navigate(
                "/app/ui/fresh/goods/details/GoodsDetailsActivity",
                GoodsDetailsViewParams(goods.goodsId, goods.goodsName)
            )
            getAnaly()?.trackGoodsClickDetailed(goods.goodsId, "商品")
        }
    }

    private fun showCouponDialog() {
        // Uses the discount value current at tap time, without observing it. A missing red packet
        // leaves the dialog description null.
        val discountEntity = LanvaRioManager.getInstance().discountLiveData.value
        val bean = discountEntity?.nextRedPacket
        val params = PromptDialogViewParams().apply {
            content = getString(StringIds.title_prompt)
            description = bean?.redPacketDesc
            positiveBtnText = getString(StringIds.confirm)
        }
        navi.navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", params) { result, resultCode, _ ->

        }
    }
}
