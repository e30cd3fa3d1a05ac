/*
 * Sets up the Tangram engine that renders the home screen from typed layout data.
 * createTangramEngine first initialises Tangram globally with an image setter. It then asks
 * registerTangramCardAndCell for a builder that knows every card and cell type, builds the engine
 * and switches on automatic paging. Each registered type string is the key that layout data uses
 * to pick its card or view class, so the data and the registrations must agree. The helper keeps
 * no state of its own, and every call produces a fresh builder and engine.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import android.content.Context
import android.widget.ImageView

import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.tmall.wireless.tangram.structure.card.StickyCard
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.ActRecordTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.AdvertiseTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.ComboActTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.ComboActTestTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.CommonThemeActTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.DailySpecialsTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.FarawayListBannerTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.FilterTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.HasNoRecommendTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.Image4NoRadioTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.KingAreaTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.LoadMoreTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.MarkingVenueTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.NewStoreSpeicalTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.NewcomerBannerTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.NewcomerRedToUsedTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.NewcomerSpecialOfferTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.ProductSpecialAreaTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.RecommendStoreNewTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.RecommendStoreTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.RecordInfoTangramView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.SpaceTangramView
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
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.tmall.wireless.tangram.TangramBuilder
import com.tmall.wireless.tangram.TangramEngine
import com.tmall.wireless.tangram.util.IInnerImageSetter

class TangramHelper {

    /**
     * Needs the fragment's activity context, since both the global init and the builder use it.
     * The returned engine has no data yet; filling it is left to the caller.
     */
    fun createTangramEngine(homeFragment: HomeFragment): TangramEngine {

        // Tangram's global initialisation comes first because the builder created below relies on
        // it. The image setter passed here is used when Tangram loads an image into an ImageView,
        // the class given as the last argument.
        TangramBuilder.init(homeFragment.activityCtx, object : IInnerImageSetter {
            // Picks the image source by the shape of url. A string that ToolNumber treats as an
            // integer, such as "123", becomes a local resource id. Anything else, such as a web
            // address, goes to the shared image loader.
            override fun <IMAGE : ImageView> doLoadImageUrl(view: IMAGE, url: String?) {
                // 整数视为本地资源id，否则按网络图片加载
                if (ToolNumber.isInteger(url)) {
                    view.setImageResource(ToolNumber.toInt(url))
                } else {
                    // Remote images are cropped to fill the view, and the default shape from
                    // BusinessCommon shows until the download finishes.
                    ImageLoader.getIns().with(view.context)
                        .load(url)
                        .centerCrop()
                        .placeholder(BusinessCommon.getDefaultShape(2))
                        .into(view)
                }
            }
        }, ImageView::class.java)

        // Registration happens on the builder before build, so the engine starts out knowing every
        // type used below.
        var builder = registerTangramCardAndCell(homeFragment.activityCtx)

        var engine = builder.build()
        // With auto load more on and a preload number of 5, Tangram asks for more data while about
        // five items are still left before the end of the list, rather than waiting for the last
        // one to appear.
        engine.enableAutoLoadMore(true)
        engine.setPreLoadNumber(5)

        return engine
    }

    private fun registerTangramCardAndCell(context: Context): TangramBuilder.InnerBuilder {
        // Each call starts from a fresh builder bound to the given context.
        val builder = TangramBuilder.newInnerBuilder(context)
        builder.apply {
            // 注册Card
            registerCard("00", StickyCard::class.java)

            // Each key is the type string that a cell in the layout data carries, and Tangram
            // creates the view class registered under it for that cell. Keys are plain strings, so
            // "40" and "40_NEW" are unrelated types and the data must name the exact one.
            registerCell("2", AdvertiseTangramView::class.java)  // 2.广告
            registerCell("4", Image4NoRadioTangramView::class.java)  // 4.横滑图 无圆角
            registerCell("38", TopicTangramView::class.java)  // 38.专题
            registerCell("7", FilterTangramView::class.java)  // 7.筛选
            registerCell("9", LoadMoreTangramView::class.java)  // 9.加载更多
            registerCell("10", HasNoRecommendTangramView::class.java)  // 10.暂无推荐
            registerCell("11", FarawayListBannerTangramView::class.java)  // 11.远一些门店列表banner
            registerCell("14", RecordInfoTangramView::class.java)  // 14.最近点过
            registerCell("37", NewcomerBannerTangramView::class.java)
            registerCell("44", NewStoreSpeicalTangramView::class.java)  // 新店专享
            registerCell("45", DailySpecialsTangramView::class.java)  // 每日特价
            registerCell("47", BigDiscountTangramView::class.java)  // 优惠专场
            registerCell("48", CommonThemeActTangramView::class.java)  // 通用主题活动
            registerCell("20", SpaceTangramView::class.java)  // 20.间隔view
            registerCell("46", ShippingFeeActTangramView::class.java)  // 运费活动专场
            registerCell("33", KingAreaTangramView::class.java)  // 金刚区
            registerCell("41", CommonAdvertiseStoreView::class.java)  // 41.主页店铺广告 通用广告
            // The _NEW keys sit beside their older numbered keys and map to separate view classes.
            // Which one appears is decided only by the type string in the data.
            registerCell("41_NEW", CommonAdvertiseNewStoreView::class.java)
            registerCell("42", PictureAdvertiseStoreView::class.java) // 42.主页店铺广告 图片广告
            registerCell("42_NEW", PictureAdvertiseNewStoreView::class.java) // 42.主页店铺广告 图片广告
            registerCell("35", TaskCenterTangramView::class.java) // 任务中心
            registerCell("43", FormAdvertiseStoreView::class.java)  // 43.主页店铺广告 文字列表广告
            registerCell("43_NEW", FormAdvertiseNewStoreView::class.java)  // 43.主页店铺广告 文字列表广告
            registerCell("34", ActRecordTangramView::class.java) // 34.近期报名活动
            registerCell("36", SpellGroupTangramView::class.java) //36.拼团卡片
            registerCell("32", TopAutoBannerTangramView::class.java) // 首页自动轮播banner
            registerCell("40", RecommendStoreTangramView::class.java)  // 40.推荐
            registerCell("40_NEW", RecommendStoreNewTangramView::class.java)  // 40.推荐 新版
            registerCell("50", TopicCardActTangramView::class.java) // 专题活动
            registerCell("51", TopRadiusSpaceTangramView::class.java) // 顶部圆角间隔
            registerCell("52", MarkingVenueTangramView::class.java) // 营销会场
            registerCell("53", SpecialTaskRevisionTangramView::class.java) // 专题任务
            registerCell("54", ComboActTangramView::class.java) // 套餐活动
            // The _test suffix is just another distinct key, and the data chooses it the same way.
            registerCell("54_test", ComboActTestTangramView::class.java) // 套餐活动-测试
            registerCell("55", StoreListBannerTangramView::class.java) // 单图广告
            registerCell("56", StoreListBisectionBannerTangramView::class.java) // 双图广告
            registerCell("57", StoreListTrisectionBannerTangramView::class.java) // 三图广告
            registerCell("58", NewcomerSpecialOfferTangramView::class.java) // 新人专享
            registerCell("59", NewcomerRedToUsedTangramView::class.java) // 新人红包待使用
            registerCell("60", ProductSpecialAreaTangramView::class.java) // 商品专区
        }
        // Returned unbuilt so that createTangramEngine can build the engine and set its paging
        // options.
        return builder
    }
}
