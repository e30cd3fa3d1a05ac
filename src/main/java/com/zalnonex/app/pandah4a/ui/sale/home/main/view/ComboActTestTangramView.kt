/*
 * Combo activity card that parses the same topic JSON from the cell but builds up to two product
 * tiles itself in a LinearLayout. postBindView computes an SPM string, clears and refills the row,
 * then sets the title and subtitle. createItemView fills each tile's name, image, marketing text,
 * prices and sales count, and registers an exposure tracker that reads that SPM. The card and
 * every tile send their clicks to the cell, and each tile carries its product as a tag.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellGroupProductBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TopicCardActDatBean
import com.zalnonex.app.pandah4a.widget.InvalidationTextView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.push.ImageStyleHelper
import app.resources3.R
import app.home.helper.HomeHelper
import exposure.trackExposure
import location.LocationCache
import app.image.ImageLoader

class ComboActTestTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr),
    DefaultTangramViewLifeCycle, ITangramModuleTracker {

    private var llProduct: LinearLayout? = null
    /**
     * Set on each bind. The exposure callbacks read this field when they run rather than a copy,
     * so they report the value from the latest bind.
     */
    private var spmValue: String? = null

    // 屏幕宽度减去两侧 22dp 边距和中间 8dp 间隔后，两列平分
    private val itemWidth by lazy {
        (ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(22f) * 2 - DensityUtils.dpToPx(8f)) / 2
    }

    init {
        initViews()
    }

    private fun initViews() {
        removeAllViews()
        addView(inflate(context, R.layout.layout_home_combo_acitivity_test, null))
        id = R.id.cl_home_act_combo

        llProduct = findViewById(R.id.ll_product)
        radius = context.resources.getDimension(R.dimen.home_module_radius_12_4)
        setBackgroundResource(if (LocationCache.isEnglish()) R.drawable.bg_home_combo_act_test_en else R.drawable.bg_home_combo_act_test)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val bean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            TopicCardActDatBean::class.java
        )
        if (bean != null) {
            spmValue = SpmUtils.buildSpm(
                SpmParams("首页")
                    .setModuleName("首页一人食中通")
                    .setCardKey(HomeHelper.buildTrackingValue(bean.cardType, bean.cardTypeId))
            )
            // The same view can be bound again; without this clear, tiles from earlier binds would
            // pile up.
            llProduct?.removeAllViews()
            // Only the first two products are shown, and a null list leaves the row empty. Each
            // tile after the first gets an 8dp start margin, which matches the gap subtracted in
            // itemWidth. Example: a 1080px screen at 3x density gives (1080 − 66·2 − 24) / 2 =
            // 462px per tile.
            bean.productList?.take(2)?.forEachIndexed { index, product ->
                llProduct?.addView(createItemView(cell, product, bean), LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    if (index != 0) {
                        marginStart = DensityUtils.dpToPx(8f)
                    }
                })
            }

            findViewById<TextView>(R.id.tv_title).text = bean.title
            findViewById<TextView>(R.id.tv_sub_title).text = bean.subtitle
            // The card as a whole clicks through the cell too, separately from the per-tile
            // listeners.
            setOnClickListener(cell)
        }
    }

    /**
     * bean is the tile's product and bean1 the enclosing card, which supplies the activity id and
     * title for exposure tracking.
     */
    private fun createItemView(cell: TangramCell<*>, bean: SpellGroupProductBean, bean1: TopicCardActDatBean): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_home_combo_act_item_product_test, null, false).apply {
            findViewById<TextView>(R.id.tv_name).text = bean.productName
            ImageLoader.loadImage(
                context,
                findViewById<ImageView>(R.id.iv_icon),
                ImageStyleHelper.applyStyleType2(bean.productImg),
                AppStartupHelper.getPlaceholderRes(1),
                8
            )
            showMarketView(findViewById<TextView>(R.id.tv_intro), bean)
            showItemViewPrice(this, bean)
            showSaleNumView(findViewById<TextView>(R.id.tv_sale_num), bean)

            // The product is stored under v_tag_object on the same tile view that is then given
            // the cell as its click listener.
            setTag(R.id.v_tag_object, bean)
            setOnClickListener(cell)

            // 名称只占一行时才显示简介
            findViewById<TextView>(R.id.tv_name).post {
                // Posted because lineCount is only known after layout; until the post runs, the
                // intro keeps its inflated visibility.
                ViewUtils.setViewsVisibleIf(findViewById<TextView>(R.id.tv_name).lineCount == 1, findViewById<View>(R.id.tv_intro))
            }

            // The map is filled when exposure is reported, so item_spm reflects spmValue at that
            // moment and not at tile creation.
            trackExposure { map ->
                map["item_spm"] = spmValue
                map["item_id"] = bean.productId
                map["product_name"] = bean.productName
                map["module_name"] = "首页一人食中通"
                map["special_id"] = bean1.getActivityId()
                map["title_name"] = bean1.title
            }
        }
    }

    private fun showItemViewPrice(view: View, bean: SpellGroupProductBean) {
        view.findViewById<TextView>(R.id.tv_sale_price)
            .text = PriceFormatter.getPriceSpan(bean.currency, PriceFormatter.formatPrice(bean.productPrice), 12, 17)
        // The original price is written only when it is strictly above the sale price; otherwise
        // tv_org_price keeps its text from the layout.
        if (bean.orgProductPrice > bean.productPrice) {
            view.findViewById<InvalidationTextView>(R.id.tv_org_price)
                .text = PriceFormatter.getPriceText(bean.currency, bean.orgProductPrice)
        }
    }

    private fun showMarketView(view: TextView, product: SpellGroupProductBean) {
        // systemMarketingTag takes priority and marketingTag is the fallback. If neither has
        // content, the intro keeps its inflated text.
        val marketingTag = if (StringUtils.hasContent(product.systemMarketingTag)) {
            product.systemMarketingTag
        } else {
            product.marketingTag
        }
        if (StringUtils.hasContent(marketingTag)) {
            view.text = context.getString(R.string.store_evaluation_tip, marketingTag)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showSaleNumView(view: TextView, product: SpellGroupProductBean) {
        // A count of zero or below hides the view, but the text is still set. Counts of 10 or more
        // get a + suffix, so 12 shows as the formatted string for 12 followed by +.
        ViewUtils.setViewsVisibleIf(product.productSaleNum > 0, view)
        view.text = context.getString(R.string.home_spell_order_sale_num, product.productSaleNum) +
                (if (product.productSaleNum >= 10) "+" else "")
    }
}
