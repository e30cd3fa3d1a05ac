/*
 * Builds the Tangram engine that renders the home page. createEngine first initializes Tangram
 * with ImageLoader as its image setter for ImageView. It then takes the builder from
 * createViewRegistry, which maps type keys in the page data to one card class and many cell view
 * classes, builds the engine and turns on auto load-more with a preload count. Any data item whose
 * type string equals a registered key is rendered by that class. ImageLoader serves every image
 * either from a local resource id or through a remote request with rounded corners.
 */
package app.home.helper

import android.content.Context
import android.widget.ImageView
import com.tmall.wireless.tangram.TangramBuilder
import com.tmall.wireless.tangram.TangramEngine
import com.tmall.wireless.tangram.util.IInnerImageSetter
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.ActRecordTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.AdvertiseTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.BrandLeagueTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.ComboActTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.ComboActTestTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.CommonThemeActTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.DailyAndLeagueTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.DailySpecialsTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.FarawayListBannerTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.FilterTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.HasNoRecommendTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.Image4NoRadioTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.KingAreaTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.LoadMoreTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.MarkingVenueTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.NewStoreSpeicalTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.NewcomerBannerRevisionTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.NewcomerBannerTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.NewcomerRedToUsedTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.NewcomerSpecialOfferTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.ProductSpecialAreaTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.RecommendStoreEnglishNewTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.RecommendStoreEnglishTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.RecommendStoreNewTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.RecommendStoreTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.RecordInfoTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.SpaceTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.SpecialTaskNewTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.SpecialTaskRevisionTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.SpellGroupTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.StoreListBannerTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.StoreListBisectionBannerTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.StoreListTrisectionBannerTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.TaskCenterTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.TopAutoBannerTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.TopRadiusSpaceTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.TopicCardActTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.TopicTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.CommonAdvertiseNewStoreView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.CommonAdvertiseStoreView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.FormAdvertiseNewStoreView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.FormAdvertiseStoreView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.PictureAdvertiseNewStoreView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.PictureAdvertiseStoreView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.reduce.BigDiscountTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.reduce.ShippingFeeActTangramView
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.tmall.wireless.tangram.structure.card.StickyCard as DefaultTangramView
import options.ImageOptions
import app.provider.ComponentLocator

/**
 * Tangram 内部视图工厂类
 */
class TangramViewFactory {

    /**
     * Returns the builder unbuilt, so createEngine decides when build runs. Keys are plain strings
     * matched exactly, so "40_NEW" and "40_english_new" differ in case style and must match the
     * data as written. Every key registered here is distinct.
     */
    private fun createViewRegistry(context: Context): TangramBuilder.InnerBuilder {
        val builder = TangramBuilder.newInnerBuilder(context)

        // A single card type is registered, keyed "00" and bound to the sticky card class under
        // its local alias; every other entry is a cell.
        builder.registerCard("00", DefaultTangramView::class.java)

        // Cells are matched by their type key, so the same class can never be picked up by a key
        // that is not listed here.
        builder.registerCell("2", AdvertiseTangramView::class.java)
        // 图片类型
        builder.registerCell("4", Image4NoRadioTangramView::class.java)
        // 首页专题
        builder.registerCell("38", TopicTangramView::class.java)
        // 筛选
        builder.registerCell("7", FilterTangramView::class.java)
        // 加载更多
        builder.registerCell("9", LoadMoreTangramView::class.java)
        // 无推荐店铺
        builder.registerCell("10", HasNoRecommendTangramView::class.java)
        builder.registerCell("11", FarawayListBannerTangramView::class.java)
        builder.registerCell("14", RecordInfoTangramView::class.java)
        // 新人专享
        builder.registerCell("37", NewcomerBannerTangramView::class.java)
        // Suffixed keys sit next to their base key ("37"), so both views stay registered and the
        // type string in the data chooses between them.
        builder.registerCell("37_revision", NewcomerBannerRevisionTangramView::class.java)
        // 新店特惠
        builder.registerCell("44", NewStoreSpeicalTangramView::class.java)
        // 每日特价
        builder.registerCell("45", DailySpecialsTangramView::class.java)
        builder.registerCell("47", BigDiscountTangramView::class.java)
        // 通用主题活动
        builder.registerCell("48", CommonThemeActTangramView::class.java)
        // 留白
        builder.registerCell("20", SpaceTangramView::class.java)
        builder.registerCell("46", ShippingFeeActTangramView::class.java)
        // 王者分区
        builder.registerCell("33", KingAreaTangramView::class.java)
        // 通用推荐店
        builder.registerCell("41", CommonAdvertiseStoreView::class.java)
        // The "_NEW" variants of 41, 42 and 43 follow the same pattern: the base key keeps the
        // older view class and the suffixed key selects the new one.
        builder.registerCell("41_NEW", CommonAdvertiseNewStoreView::class.java)
        // 推荐店（单图）
        builder.registerCell("42", PictureAdvertiseStoreView::class.java)
        builder.registerCell("42_NEW", PictureAdvertiseNewStoreView::class.java)
        // 任务中心
        builder.registerCell("35", TaskCenterTangramView::class.java)
        // 推荐店（表单）
        builder.registerCell("43", FormAdvertiseStoreView::class.java)
        builder.registerCell("43_NEW", FormAdvertiseNewStoreView::class.java)
        // 活动记录
        builder.registerCell("34", ActRecordTangramView::class.java)
        // 拼团
        builder.registerCell("36", SpellGroupTangramView::class.java)
        // 顶部自动轮播
        builder.registerCell("32", TopAutoBannerTangramView::class.java)
        // 推荐商家
        builder.registerCell("40", RecommendStoreTangramView::class.java)
        builder.registerCell("40_NEW", RecommendStoreNewTangramView::class.java)
        // Four keys share the prefix 40: base, "_NEW", "_english" and "_english_new". Each maps to
        // its own recommend-store class, so adding another variant needs its own key here.
        builder.registerCell("40_english", RecommendStoreEnglishTangramView::class.java)
        builder.registerCell("40_english_new", RecommendStoreEnglishNewTangramView::class.java)
        builder.registerCell("50", TopicCardActTangramView::class.java)
        builder.registerCell("51", TopRadiusSpaceTangramView::class.java)
        builder.registerCell("52", MarkingVenueTangramView::class.java)
        // 专项任务改版
        builder.registerCell("53", SpecialTaskRevisionTangramView::class.java)
        builder.registerCell("53_revision", SpecialTaskNewTangramView::class.java)
        // 组合活动
        builder.registerCell("54", ComboActTangramView::class.java)
        // The "_test" key is registered beside "54", so the data can route a combo item to
        // ComboActTestTangramView just by its type string.
        builder.registerCell("54_test", ComboActTestTangramView::class.java)

        // Keys 55 through 62 each map to exactly one class, with no suffixed variants.
        builder.registerCell("55", StoreListBannerTangramView::class.java)
        builder.registerCell("56", StoreListBisectionBannerTangramView::class.java)
        builder.registerCell("57", StoreListTrisectionBannerTangramView::class.java)
        builder.registerCell("58", NewcomerSpecialOfferTangramView::class.java)
        builder.registerCell("59", NewcomerRedToUsedTangramView::class.java)
        builder.registerCell("60", ProductSpecialAreaTangramView::class.java)
        builder.registerCell("61", DailyAndLeagueTangramView::class.java)
        builder.registerCell("62", BrandLeagueTangramView::class.java)

        return builder
    }

    /**
     * The order matters: TangramBuilder.init installs the image setter before the registry is
     * built, so cells that load images find ImageLoader in place. init runs again on every call
     * with the fragment's activity context.
     */
    fun createEngine(homeFragment: HomeFragment): TangramEngine {
        // 注册图片加载器
        TangramBuilder.init(
            homeFragment.activityCtx, ImageLoader(), ImageView::class.java
        )

        val registry = createViewRegistry(homeFragment.activityCtx)
        return registry.build().apply {
            // Auto load-more lets the engine ask for more data as the list nears its end. The
            // preload number of 5 sets how far ahead of the end that request starts.
            enableAutoLoadMore(true)
            setPreLoadNumber(5)
        }
    }

    /**
     * The image setter Tangram uses for every ImageView it fills. It branches on whether the URL
     * string names a local resource.
     */
    class ImageLoader : IInnerImageSetter {

        override fun <IMAGE : ImageView> doLoadImageUrl(view: IMAGE, url: String?) {
            // When NumberUtils recognizes the string as a resource id, it is parsed and set
            // directly, with no request made.
            if (NumberUtils.isResourceId(url)) {
                view.setImageResource(NumberUtils.parseResourceId(url))
            } else {
                // Any other string goes through a request built from the view's context, with
                // ImageOptions.roundedCorners(2) applied before the image is placed into the view.
                ComponentLocator.getInstance().forContext(view.context).load(url)
                    .prepare().apply(
                        ImageOptions.roundedCorners(2)
                    ).into(view)
            }
        }
    }
}
