package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import bus.ChargeStatusFetcher
import bus.HashType
import bus.PageStatusEvent
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBrandAllianceBroadcastBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeProductSpecialAreaBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpecialProductAreaBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.VenueBrandCardItemBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.ProductAreaAndLeagueModel
import lazyinit.unsafeLazy
import fonts.FontRes
import app.flags.LanguageManager
import app.resources3.ResourceIds as ColorIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.home.cell.ProductSpecialTimer
import app.advert.AppStartupHelper
import app.advert.PriceFormatter2 as DiscountFormatter
import app.advert.PriceFormatter

class DailyAndLeagueTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle,
    ITangramModuleTracker {

    private val priceFontFamily by unsafeLazy {
        FontFamily(Font(FontRes.inter_bold))
    }
    private lateinit var pageStatusHandlerWrapper: ChargeStatusFetcher
    private var timeSupport: ProductSpecialTimer? = null
    private var busSupport: HashType? = null

    private var telviVexBean: HomeProductSpecialAreaBean? by mutableStateOf(null)
    private var leagueVenueBean: HomeBrandAllianceBroadcastBean? by mutableStateOf(null)
    private var dailyProducts: List<SpecialProductAreaBean> by mutableStateOf(emptyList())
    private var leagueBrands: List<VenueBrandCardItemBean> by mutableStateOf(emptyList())
    /**
     * Content counts as resumed until the first page status event says otherwise.
     */
    private var isPageResumed: Boolean by mutableStateOf(true)
    private var refreshVersion by mutableIntStateOf(0)
    private var composeInitialized = false

    init {
        initViews()
    }

    @Composable
    private fun buildRedPacketPriceSpan(redItemBean: RedItemBean, isMaxValue: Boolean = false): AnnotatedString {
        return buildAnnotatedString {
            // Type 12 is shown as a discount rate; every other type is shown as a currency amount.
            if (redItemBean.redPacketTypeId == 12) {
                // For the expandable maximum, the discount case shows minDiscountRate, and the
                // amount case shows maxExpandRedPacketPrice.
                val discountRate = if (isMaxValue) {
                    redItemBean.minDiscountRate
                } else {
                    redItemBean.discountRate
                }
                withStyle(SpanStyle(fontSize = 18.sp, fontFamily = priceFontFamily)) {
                    append(
                        DiscountFormatter.formatNumberWithPercent(discountRate, false)
                    )
                }
                withStyle(SpanStyle(fontSize = 12.sp, fontFamily = priceFontFamily)) {
                    // The "%" sign is appended only outside a Chinese locale, in the smaller 12sp
                    // style, before the discount flag string.
                    if (!LanguageManager.getInstance().isAppLocaleChinese()) {
                        append("%")
                    }
                    val format = context.getString(StringIds.shop_car_discount_flag)
                    append(format)
                }
            } else {
                val priceStr = if (isMaxValue) {
                    PriceFormatter.formatFormCents(redItemBean.maxExpandRedPacketPrice)
                } else {
                    PriceFormatter.formatFormCentsInt(redItemBean.redPacketPricePenny)
                }
                val currency = redItemBean.currency ?: ""
                // Long amounts get a smaller font. For example, "£" plus "12.50" is 6 characters
                // and uses 13sp, while "£" plus "5" is 2 characters and uses 18sp. The currency
                // itself always stays at 12sp.
                val fontSize = if (currency.length + priceStr.length >= 5) {
                    13.sp
                } else {
                    18.sp
                }
                withStyle(SpanStyle(fontSize = 12.sp, fontFamily = priceFontFamily)) {
                    append(currency)
                }
                withStyle(SpanStyle(fontSize = fontSize, fontFamily = priceFontFamily)) {
                    append(priceStr)
                }
            }
        }
    }

    private fun initViews() {
        View.inflate(getContext(), LayoutIds.layout_home_daily_and_league, this)
        pageStatusHandlerWrapper = HashType.wrapHandler(
            "tag_page_status",
            "tag_page_status",
            this,
            "processPageStatusChanged"
        )
    }

    /**
     * 每日专场区
     */
    private fun processDailyClick(cell: TangramCell<*>, pos: Int? = null) {
        // Tags are set before onClick so the click handling sees this position.
        cell.setTag(ViewIds.v_tag_pos, pos)
        cell.onClick(this.findViewById(ViewIds.cl_daily_area))
    }

    /**
     * 联赛赞助板块
     */
    private fun processLeagueClick(cell: TangramCell<*>, type: Int, pos: Int? = null) {
        cell.setTag(ViewIds.v_tag_pos, pos)
        cell.setTag(ViewIds.v_tag_type, type)
        cell.onClick(this.findViewById(ViewIds.cl_league_area))
    }

    override fun cellInited(cell: TangramCell<*>) {
        // The handler is registered per cell and unregistered in postUnBindView.
        busSupport = cell.services?.getService(HashType::class.java)
        busSupport?.register(pageStatusHandlerWrapper)

        cell.services?.let { timeSupport = it.getService(ProductSpecialTimer::class.java) }
    }

    override fun postBindView(cell: TangramCell<*>) {
        val isRefresh = cell.getBoolean("key_refresh_mark")
        val model = AppStartupHelper.jsonToObject(cell.getString("key_object_json"), ProductAreaAndLeagueModel::class.java)
        // An unparsable model binds nothing and leaves composeInitialized false.
        if (model != null) {
            if (isRefresh) {
                // refreshVersion is Compose state, so incrementing it recomposes whatever reads
                // it.
                refreshVersion++
            }
            bindDailyArea(cell, model)
            bindLeagueArea(cell, model)
            composeInitialized = true
        }
        // The refresh mark is cleared after every bind, even when the JSON fails to parse, so a
        // later bind without a new refresh does not bump refreshVersion again.
        cell.extras.put("key_refresh_mark", false)
    }

    private fun buildLeagueSubtitleText(currency: String?, item: RedItemBean?): CharSequence {
        if (item == null) {
            // With no red packet item, only the currency is shown, or an empty string if that is
            // null too.
            return currency ?: ""
        }
        val isDiscount = item.redPacketTypeId == 12
        // The maximum-value wording needs both scope type 1 and isExpand 1; either alone falls
        // through to the plain discount or cash text.
        val isMaxValue = item.redPacketScopeType == 1 && item.isExpand == 1
        val redPacketPriceText = when {
            // 折扣可扩
            isDiscount && isMaxValue -> context.getString(StringIds.discount, DiscountFormatter.formatNumberWithPercent(item.minDiscountRate))
            // 折扣
            isDiscount -> context.getString(StringIds.discount, DiscountFormatter.formatNumberWithPercent(item.discountRate))
            // 可扩
            isMaxValue -> PriceFormatter.concatPriceText(item.currency, item.maxExpandRedPacketPrice)
            // 现金
            else -> {
                // A non-blank redPacketPrice is used as given; otherwise the text is built from
                // the currency and redPacketPricePenny.
                item.redPacketPrice.takeIf { !it.isNullOrBlank() } ?: PriceFormatter.concatPriceText(item.currency, item.redPacketPricePenny)
            }
        }

        val redPacketSendText = if (isMaxValue) {
            context.getString(StringIds.union_swell_max_value_tip, redPacketPriceText)
        } else {
            context.getString(StringIds.home_brand_league_red_send, redPacketPriceText)
        }

        // The span is placed only where the price text occurs verbatim in the formatted sentence;
        // if a translation changes it, the plain sentence is returned without colour.
        val index = redPacketSendText.indexOf(redPacketPriceText)
        if (index < 0) {
            return redPacketSendText
        }

        return SpannableString(redPacketSendText).apply {
            setSpan(ForegroundColorSpan(
                ContextCompat.getColor(getContext(), ColorIds.c_f73b3b)),
                index, index + redPacketPriceText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * All state is reset and the handler unregistered so a reused view shows nothing from its
     * previous cell.
     */
    override fun postUnBindView(cell: TangramCell<*>?) {
        composeInitialized = false
        refreshVersion = 0
        telviVexBean = null
        leagueVenueBean = null
        dailyProducts = emptyList()
        leagueBrands = emptyList()
        busSupport?.unregister(pageStatusHandlerWrapper)
    }

    // Looked up by name through the page status handler wrapper.
    fun processPageStatusChanged(event: PageStatusEvent) {
        // Events without this key leave isPageResumed unchanged.
        if (event.params.containsKey("page_status_is_resume")) {
            isPageResumed = event.params["page_status_is_resume"].toBoolean()
        }
    }

    companion object
}
