/*
 * Sets up the Tangram layout engine for the home page. init installs a global image loader.
 * registerCards maps card type keys to layout card classes, and registerCells maps cell type keys
 * to cell classes. registerBinders puts card and cell support services on an engine. Several card
 * keys here are also the cases of TangramCellHelper.getCardTitle, so a key renamed in one place
 * but not the other makes that card's title an empty string.
 */
package app.tangram;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.ixrotix.panda.android.lib.tool.NumberUtils;

import app.advert.AppStartupHelper;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import app.home.TangramCardImageBinder;
import app.home.ScrollContainerBinder;
import app.provider.ComponentLocator;

import com.tmall.wireless.tangram.structure.card.StaggeredCard;
import com.tmall.wireless.tangram.structure.card.SingleColumnCard;
import com.tmall.wireless.tangram.structure.card.LinearScrollCard;
import com.tmall.wireless.tangram.structure.card.DoubleColumnCard;
import com.tmall.wireless.tangram.structure.card.FiveColumnCard;

import com.tmall.wireless.tangram.support.CardSupport;
import com.tmall.wireless.tangram.support.CellSupport;

import com.tmall.wireless.tangram.util.IInnerImageSetter;

import options.ImageOptions;

public class TangramRegistrar {

    /**
     * Passes the context, an image setter and the image view class to TangramBuilder.init. The
     * setter decides how every image URL in Tangram content is loaded.
     */
    public void init(Context context) {
        TangramBuilder.init(
                context,
                new IInnerImageSetter() {
                    @Override
                    public <IMAGE extends ImageView> void doLoadImageUrl(@NonNull IMAGE view, @Nullable String url) {
                        // A URL string that parses as an integer is treated as a drawable resource
                        // id and set directly. For example, "12345" becomes
                        // setImageResource(12345). Any other string goes through the image loader.
                        if (NumberUtils.isInteger(url)) {
                            view.setImageResource(NumberUtils.toInt(url));
                        } else {
                            // The loader is taken for the view's own context, and a rounded-corner
                            // option of 2 is applied before loading into the view.
                            ComponentLocator.getInstance().forContext(view.getContext()).load(url).prepare().apply(ImageOptions.roundedCorners(2)).into(view);
                        }
                    }
                },
                ImageView.class
        );
    }

    /**
     * Card keys map to layout classes. The class decides how a card's cells are arranged, and the
     * key is what getCardTitle and the helper's position logic later see as the card type.
     */
    public void registerCards(TangramBuilder.InnerBuilder registrar) {
        // vajra lays its cells out five per row. getCardTitle gives it the same title as
        // key_card_double_row_scrollable_hot_area.
        registrar.registerCard("vajra", FiveColumnCard.class);
        // vajra_one and magnetices_one use LinearScrollCard. TangramCellHelper.resolveCell unwraps that
        // type to its first child's card, so changing the class here changes the reported
        // positions.
        registrar.registerCard("vajra_one", LinearScrollCard.class);
        // Many card types share SingleColumnCard. They differ only by key, and getCardTitle uses that
        // key for titles.
        registrar.registerCard("girdle",SingleColumnCard.class);
        registrar.registerCard("seckill",SingleColumnCard.class);
        // getCardTitle has no case for this key, so cells under it report an empty title.
        registrar.registerCard("seckill_waterfalls_flow_ne_image",SingleColumnCard.class);
        // Both magnetices keys use a two-column layout, but only "magnetices" has a title case;
        // magnetices_without_deputy_title reports an empty title.
        registrar.registerCard("magnetices", DoubleColumnCard.class);
        registrar.registerCard("magnetices_without_deputy_title", DoubleColumnCard.class);
        registrar.registerCard("magnetices_one",LinearScrollCard.class);
        // This is the only staggered card registered here. It too has no getCardTitle case.
        registrar.registerCard("card_flow_content", StaggeredCard.class);
        // new_person is the one card whose title also depends on the child cell's type, and
        // cell_new_user_coupon below is the type that check compares against.
        registrar.registerCard("new_person",SingleColumnCard.class);
        registrar.registerCard("waterfalls_flow",SingleColumnCard.class);
        registrar.registerCard("waterfalls_flow_ne_image",SingleColumnCard.class);
        registrar.registerCard("key_card_double_row_scrollable_hot_area", SingleColumnCard.class);
        registrar.registerCard("newcomer_order_red_packet",SingleColumnCard.class);
        registrar.registerCard("newcomer_more_choose_one",SingleColumnCard.class);
        registrar.registerCard("newcomer_order_red_packet_cover", SingleColumnCard.class);
        // The four newcomer_* keys share SingleColumnCard. In getCardTitle,
        // newcomer_more_choose_one maps to the goods title and the other three map to the
        // red-packet title.
        registrar.registerCard("newcomer_free_shipping", SingleColumnCard.class);

        // These keys name cell types, not card types. The "banner" case in getCardTitle tests the
        // parent card's key, which is a separate namespace from this cell key.
        registrar.registerCell("banner", BannerCell.class);
        registrar.registerCell("cell_image", SimpleImageCell.class);
        registrar.registerCell("cell_shortcut", HotAreaCell.class);

        registrar.registerCell("cell_flash_sale_title", FlashSaleTitleCell.class);
        registrar.registerCell("cell_flash_sale_goods", FlashSaleGoodsCell.class);
        registrar.registerCell("disk_area_default", GridTopicCell.class);
        registrar.registerCell("disk_without_subtitle", GridTopicWithoutSubtitleCell.class);
        registrar.registerCell("cell_topic_scrollable", ScrollableTopicCell.class);
        registrar.registerCell("cell_new_user_title", NewUserTitleCell.class);
        registrar.registerCell("cell_new_user_goods", NewUserGoodsCell.class);
        // This cell type is what getCardTitle checks inside a new_person card to choose the
        // red-packet title over the goods title.
        registrar.registerCell("cell_new_user_coupon", NewUserCouponContainerCell.class);
        registrar.registerCell("cell_new_user_third_coupon", NewUserThirdCouponCell.class);
        registrar.registerCell("cell_normal_topic", NormalTopicCell.class);
        registrar.registerCell("key_cell_footer_goods", MoreGoodsFooterCell.class);
        registrar.registerCell("notification_bar", NoticeCell.class);
        registrar.registerCell("key_cell_normal_title", NormalTitleCell.class);
        registrar.registerCell("key_cell_double_row_scrollable_hot_area", ScrollableDoubleRowHotArea.class);
        registrar.registerCell("cell_new_user_select_goods", NewUserSelectGoodsCell.class);
        registrar.registerCell("cell_new_user_third_coupon_progress", NewUserThirdCouponProgressCell.class);
        registrar.registerCell("cell_space", SpaceCell.class);
    }

    /**
     * Registers one binder per service class on the given engine: TangramCardImageBinder under
     * CardSupport and ScrollContainerBinder under CellSupport. Engine code that looks up either
     * service class gets these instances.
     */
    public void registerBinders(TangramEngine engine) {
        engine.register(CardSupport.class, new TangramCardImageBinder());
        engine.register(CellSupport.class, new ScrollContainerBinder());
    }
}
