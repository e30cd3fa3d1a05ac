/*
 * Sets up the Tangram engine for the fresh home page. It installs one global image setter, binds
 * the type strings used in the page data to card layouts and cell classes, and attaches two engine
 * supports, one for card backgrounds and one for linear scroll cards. initTangramImageLoader works
 * on TangramBuilder globally. registerTangramCardCells fills a given InnerBuilder, and
 * registerTangramSupport fills the engine built from it. Several card type strings here are the
 * same ones BusinessFreshHome matches for tracking names, so renaming a type means changing both
 * places.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram;

import android.content.Context;
import android.widget.ImageView;

import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.hotarea.HotAreaCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.hotarea.ScrollableDoubleRowHotArea;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.NewUserCouponContainerCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.NewUserGoodsCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.NewUserSelectGoodsCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.NewUserThirdCouponCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.NewUserThirdCouponProgressCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.NewUserTitleCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.BannerCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.NormalTitleCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.NoticeCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.SimpleImageCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.SpaceCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic.FlashSaleGoodsCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic.FlashSaleTitleCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic.GridTopicCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic.GridTopicWithoutSubtitleCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic.MoreGoodsFooterCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic.NormalTopicCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic.ScrollableTopicCell;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.support.CardBackgroundSupport;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.support.LinearScrollSupport;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.structure.card.DoubleColumnCard;
import com.tmall.wireless.tangram.structure.card.FiveColumnCard;
import com.tmall.wireless.tangram.structure.card.LinearScrollCard;
import com.tmall.wireless.tangram.structure.card.SingleColumnCard;
import com.tmall.wireless.tangram.structure.card.StaggeredCard;
import com.tmall.wireless.tangram.support.CardSupport;
import com.tmall.wireless.tangram.support.CellSupport;
import com.tmall.wireless.tangram.util.IInnerImageSetter;

public class TangramHelper {

    /**
     * 图片加载
     */
    public void initTangramImageLoader(Context context) {
        // tangram 自己的构建器
        TangramBuilder.init(context, new IInnerImageSetter() {
            @Override
            public <IMAGE extends ImageView> void doLoadImageUrl(IMAGE view, String url) {
                // A url made only of integer digits is taken as a drawable resource id and set
                // directly, with no network load. Any other string goes through ImageLoader with
                // center crop and a placeholder shape shown while loading.
                if (ToolNumber.isInteger(url)) {
                    view.setImageResource(ToolNumber.toInt(url));
                } else {
                    ImageLoader.getIns().with(view.getContext())
                            .load(url)
                            .centerCrop()
                            .placeholder(BusinessCommon.getDefaultShape(2))
                            .into(view);
                }
            }
        }, ImageView.class);
    }

    /**
     * 注册card和cell
     */
    public void registerTangramCardCells(TangramBuilder.InnerBuilder tangramBuilder) {
        // Card types choose the layout. FiveColumnCard puts five cells per row, LinearScrollCard
        // scrolls one row horizontally, SingleColumnCard stacks cells, and DoubleColumnCard puts
        // two per row. Different types often share a layout, and the type string is what tells
        // them apart, for example in getTrackModuleName.
        tangramBuilder.registerCard("vajra", FiveColumnCard.class);
        tangramBuilder.registerCard("vajra_one", LinearScrollCard.class);
        tangramBuilder.registerCard("girdle", SingleColumnCard.class);
        tangramBuilder.registerCard("seckill", SingleColumnCard.class);
        tangramBuilder.registerCard("seckill_waterfalls_flow_ne_image", SingleColumnCard.class);
        tangramBuilder.registerCard("magnetices", DoubleColumnCard.class);
        tangramBuilder.registerCard("magnetices_without_deputy_title", DoubleColumnCard.class);
        tangramBuilder.registerCard("magnetices_one", LinearScrollCard.class);
        // The only type bound to StaggeredCard, giving a waterfall layout where cells of different
        // heights fill two lanes.
        tangramBuilder.registerCard("card_flow_content", StaggeredCard.class);

        // The new-user and waterfall modules all use one column. Their different look comes from
        // the cells placed inside them, not from the card.
        tangramBuilder.registerCard("new_person", SingleColumnCard.class);
        tangramBuilder.registerCard("waterfalls_flow", SingleColumnCard.class);
        tangramBuilder.registerCard(
                "waterfalls_flow_ne_image", SingleColumnCard.class);
        // Registered as a card here and matched in getTrackModuleName as the double row hot area.
        // Its cells use the separate key registered below, so the card key and the cell key never
        // clash.
        tangramBuilder.registerCard(
                "key_card_double_row_scrollable_hot_area",
                SingleColumnCard.class);
        tangramBuilder.registerCard("newcomer_order_red_packet", SingleColumnCard.class);
        tangramBuilder.registerCard("newcomer_more_choose_one", SingleColumnCard.class);
        tangramBuilder.registerCard("newcomer_order_red_packet_cover", SingleColumnCard.class);
        // 注册函数式cell
        tangramBuilder.registerCell("banner", BannerCell.class);
        // Each cell's type string in the page data picks its class. A type missing from this list
        // has no view class registered for it here.
        tangramBuilder.registerCell("cell_image", SimpleImageCell.class);
        tangramBuilder.registerCell("cell_shortcut", HotAreaCell.class);
        tangramBuilder.registerCell(
                "cell_flash_sale_title", FlashSaleTitleCell.class);
        tangramBuilder.registerCell(
                "cell_flash_sale_goods", FlashSaleGoodsCell.class);
        tangramBuilder.registerCell(
                "disk_area_default", GridTopicCell.class);
        tangramBuilder.registerCell(
                "disk_without_subtitle",
                GridTopicWithoutSubtitleCell.class);
        tangramBuilder.registerCell(
                "cell_topic_scrollable", ScrollableTopicCell.class);

        // 新用户专区-新用户专区-标题
        tangramBuilder.registerCell("cell_new_user_title", NewUserTitleCell.class);
        // 新用户专区-新用户专区-商品
        tangramBuilder.registerCell("cell_new_user_goods", NewUserGoodsCell.class);
        // 新用户专区-新用户专区-红包
        tangramBuilder.registerCell("cell_new_user_coupon", NewUserCouponContainerCell.class);
        // 新用户专区-新用户专区-第三个红包
        tangramBuilder.registerCell(
                "cell_new_user_third_coupon",
                NewUserThirdCouponCell.class);

        // Topic cells and the more-goods footer that go in the topic and waterfall cards.
        tangramBuilder.registerCell(
                "cell_normal_topic", NormalTopicCell.class);
        tangramBuilder.registerCell(
                "key_cell_footer_goods", MoreGoodsFooterCell.class);
        tangramBuilder.registerCell("notification_bar", NoticeCell.class);
        tangramBuilder.registerCell(
                "key_cell_normal_title", NormalTitleCell.class);

        // The hot area cell that scrolls in two rows, used inside the single-column card
        // registered under the key_card_ prefix.
        tangramBuilder.registerCell(
                "key_cell_double_row_scrollable_hot_area",
                ScrollableDoubleRowHotArea.class);
        tangramBuilder.registerCell(
                "cell_new_user_select_goods", NewUserSelectGoodsCell.class);
        tangramBuilder.registerCell(
                "cell_new_user_third_coupon_progress",
                NewUserThirdCouponProgressCell.class);
        // Inserts a blank cell, so card content can be spaced with no layout change in Java.
        tangramBuilder.registerCell("cell_space", SpaceCell.class);
    }

    /**
     * 注册TangramEngine支持
     */
    public void registerTangramSupport(TangramEngine tangramEngine) {
        // CardBackgroundSupport is registered under the CardSupport key and LinearScrollSupport
        // under the CellSupport key. The engine looks each support up by these base classes, not
        // by the concrete types.
        tangramEngine.register(CardSupport.class, new CardBackgroundSupport());
        tangramEngine.register(CellSupport.class, new LinearScrollSupport());
    }
}
