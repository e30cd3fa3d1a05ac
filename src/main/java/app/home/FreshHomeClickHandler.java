/*
 * Routes clicks on home-page Tangram cells to navigation and analytics. onClick drops rapid repeat
 * clicks, then switches on the cell's stringType and hands off to a private handler. Handlers
 * mostly record an SPM click on the view, open a deepLink through WebProtocolUtils or navigate to
 * a route, and then report tracking events. All of them share the one fragment, which supplies the
 * page, navigator, message box and analytics. Several paths check login first and send signed-out
 * users to the login screen instead.
 */
package app.home;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.fresh.util.AnalyticsEvents;

import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.entity.ValidCouponContainerViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.FreshHomeFragment;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.FreshHomeViewModel;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.hotarea.entity.HotAreaModel;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.dialog.entity.HomeNewUserThirdCouponBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.dialog.entity.NewUserCouponViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.entity.HomeBannerBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.entity.HomeNoticeBean;
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import com.tmall.wireless.tangram.structure.BaseCell;

import spm.SpmUtils;

import java.util.HashMap;
import java.util.Map;

import app.flags.ClickFilter;
import app.flags.LoginManager;

import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.cart.meal.SyneNoAdder;

import app.tangram.TangramCellHelper;

import com.tmall.wireless.tangram.support.SimpleClickSupport;

/**
 * 生鲜首页点击事件处理器
 */

public class FreshHomeClickHandler extends SimpleClickSupport {
    
    /**
     * The hosting fragment, which is the source of the page name, navigator, toasts, home refresh
     * and analytics used by each handler.
     */
    private FreshHomeFragment fragment;
    
    public FreshHomeClickHandler(FreshHomeFragment fragment) {
        this.fragment = fragment;
        setOptimizedMode(true);
    }

    private FreshHomeViewModel getViewModel() {
        // Looked up on each call; a ViewModelProvider scoped to the fragment returns the same
        // FreshHomeViewModel instance each time, so no reference is kept here.
        return new ViewModelProvider(fragment).get(FreshHomeViewModel.class);
    }

    private void openGoodsDetails(GoodsBean goods) {
        // Opens the goods detail screen with the goods id and name taken from the bean.
        fragment.getNavi().navigate("/app/ui/fresh/goods/details/GoodsDetailsActivity", new GoodsDetailsViewParams(goods.getGoodsId(), goods.getGoodsName()));
    }

    /**
     * Shared handling for plain content cells: record the click, open the cell's deepLink, then
     * report cell tracking and the ad buried point.
     */
    private void handleDefaultClick(BaseCell<?> cellData, View view) {
        SpmUtils.trackClickSpm(fragment.getPage(), view);
        WebProtocolUtils.callPage(fragment, cellData.getStringParam("deepLink"));

        TrackingKt.trackCell(cellData, fragment.getPage().getPageName());
        trackBuriedPoint(cellData);
    }

    private void handleFlashSaleClick(BaseCell<?> cellData, View view) {
        // Branches on the type returned by TangramCellHelper.resolveCell, not on cell.stringType.
        String type = TangramCellHelper.resolveCell(cellData).stringType;
        if ("seckill".equals(type)) {
            // A positive "seconds" countdown lets the click open the deep link. At 0 or below, for
            // example seconds = 0, the handler shows the sale-over toast and reloads home data
            // instead of navigating, and records no SPM click.
            long countDownTime = cellData.optLongParam("seconds");
            if (countDownTime > 0) {
                SpmUtils.trackClickSpm(fragment.getPage(), view);
                WebProtocolUtils.callPage(fragment, cellData.getStringParam("deepLink"));
            } else {
                fragment.getMsgBox().showToast(StringIds.home_flash_sale_is_over);
                fragment.refreshHomeData();
            }
        } else {
            SpmUtils.trackClickSpm(fragment.getPage(), view);
            WebProtocolUtils.callPage(fragment, cellData.getStringParam("deepLink"));
        }

        // Cell tracking runs on both paths, including the expired-sale one.
        TrackingKt.trackCell(cellData, fragment.getPage().getPageName());
    }

    private void handleNewUserGoodsClick(@Nullable View view, BaseCell<?> cellData) {
        // Skips all work, tracking included, when there is no view.
        if (view == null) return;

        String type = TangramCellHelper.resolveCell(cellData).stringType;
        // The module name stays empty for any type not listed below and is passed as-is to the
        // goods-click event.
        String trackName = "";
        if ("seckill".equals(type)) {
            trackName = "限时秒杀";
        } else if ("new_person".equals(type)) {
            trackName = "新人专区商品";
        } else if ("waterfalls_flow_ne_image".equals(type)) {
            trackName = "专题推荐无图";
        }

        // Goods data comes from the cell's extras JSON; if parsing yields null, only the SPM click
        // is recorded.
        GoodsBean goods = JsonUtils.fromJson(cellData.extras.toString(), GoodsBean.class);
        SpmUtils.trackClickSpm(fragment.getPage(), view);
        if (goods != null) {
            openGoodsDetails(goods);
            TrackingKt.trackGoodsClick(fragment.getAnaly(), goods.getGoodsId(), "商品", trackName);
        }
    }

    private void handleFooterGoodsClick(View view, BaseCell<?> cellData) {
        SpmUtils.trackClickSpm(fragment.getPage(), view);

        String trackName = "";
        // Parsed once up front; it may be null, and the final advert click still receives it.
        AdTrackEventBean adBuriedPoint = JsonUtils.fromJson(cellData.getStringParam("adBuriedPoint"), AdTrackEventBean.class);
        String type = TangramCellHelper.resolveCell(cellData).stringType;
        // Both seckill variants share the flash-sale module name and open the deep link directly,
        // with no login check.
        if ("seckill".equals(type) || "seckill_waterfalls_flow_ne_image".equals(type)) {
            trackName = "限时秒杀";
            WebProtocolUtils.callPage(fragment, cellData.getStringParam("deepLink"));
            if (adBuriedPoint != null) {
                AnalyticsEvents.trackAdEvent("pf_home_seckill_click", adBuriedPoint, fragment.getPage().getPageName());
            }
        } else if ("new_person".equals(type) || "newcomer_more_choose_one".equals(type)) {
            trackName = "新人专区商品";
            // This branch requires login; signed-out users are sent to the login screen and the
            // link is not opened.
            openLinkOrLogin(cellData);
            AnalyticsEvents.trackHomeNewUserModuleClick(fragment, "查看更多", cellData);
        } else if ("waterfalls_flow_ne_image".equals(type)) {
            trackName = "专题推荐无图";
            WebProtocolUtils.callPage(fragment, cellData.getStringParam("deepLink"));
            if (adBuriedPoint != null) {
                Map<String, String> arguments = new HashMap<>();
                arguments.put("pf_module_name", trackName);
                AnalyticsEvents.trackAdEventWithExtras("pf_home_recommend_click", adBuriedPoint, fragment.getPage().getPageName(),
                        arguments);
            }
        }

        // Runs for every type, so an unmatched type still sends an advert click with an empty
        // module name and no navigation.
        TrackingKt.trackAdvertClick(fragment.getAnaly(), trackName, adBuriedPoint);
    }

    private void handleNewUserCouponClick(BaseCell<?> cellData, @Nullable View view) {
        // Only the "get all" button has its own flow; every other view in the cell goes through
        // openLinkOrLogin.
        if (view.getId() == ViewIds.tv_coupon_get_all) {
            int redPacketSumStatus = cellData.getIntParam("redPacketSumStatus");
            // When redPacketSumStatus is 2, the deep link opens directly. Otherwise a signed-in
            // user triggers FreshHomeViewModel.loadGoods with the cell's specialTopicId and
            // deepLink, and a signed-out user is sent to login.
            if (redPacketSumStatus == 2) {
                WebProtocolUtils.callPage(fragment, cellData.getStringParam("deepLink"));
            } else {
                if (LoginManager.getInstance().isLoggedIn()) {
                    getViewModel().loadGoods(cellData.optLongParam("specialTopicId"), cellData.getStringParam("deepLink"));
                } else {
                    fragment.getNavi().navigate("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
                }
            }
        } else {
            openLinkOrLogin(cellData);
        }
    }

    /**
     * Shared login gate: signed-in users open the cell's deepLink; everyone else gets the login
     * screen, and the link is not opened.
     */
    private void openLinkOrLogin(BaseCell<?> cellData) {
        if (LoginManager.getInstance().isLoggedIn()) {
            WebProtocolUtils.callPage(fragment, cellData.getStringParam("deepLink"));
        } else {
            fragment.getNavi().navigate("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
        }
    }

    private void handleNormalTopicClick(BaseCell<?> cellData, View view) {
        if (view == null) return;

        // A tag on the clicked view carries the GoodsBean for a single item. Without a tag, the
        // click belongs to the topic as a whole and falls back to the default handling.
        if (view.getTag() != null) {
            SpmUtils.trackClickSpm(fragment.getPage(), view);
            GoodsBean bean = (GoodsBean) view.getTag();
            openGoodsDetails(bean);
            TrackingKt.trackGoodsClick(fragment.getAnaly(), bean.getGoodsId(), "商品", "专题推荐");
        } else {
            handleDefaultClick(cellData, view);
        }
    }

    private void handleNotificationClick(BaseCell<?> cellData, View view) {
        SpmUtils.trackClickSpm(fragment.getPage(), view);
        // The view tag is cast to the notice bean, and the notice's own deepLink, not the cell's,
        // is opened.
        HomeNoticeBean homeNoticeBean = (HomeNoticeBean) view.getTag();
        WebProtocolUtils.callPage(fragment, homeNoticeBean.getDeepLink());
        AdTrackEventBean adBuriedPoint = homeNoticeBean.getAdBuriedPoint();
        // When the notice has no ad data, a bean is built from its main title and stored back on
        // the notice. This gives the two events below a non-null value, and later clicks reuse the
        // same bean.
        if (adBuriedPoint == null) {
            adBuriedPoint = new AdTrackEventBean();
            adBuriedPoint.setAdvertsContent(homeNoticeBean.getMainTitle());
            adBuriedPoint.setAdvertsName(homeNoticeBean.getMainTitle());
            homeNoticeBean.setAdBuriedPoint(adBuriedPoint);
        }

        AnalyticsEvents.trackAdEvent("pf_home_notification_click", homeNoticeBean.getAdBuriedPoint(), fragment.getPage().getPageName());
        String cardTitle = TangramCellHelper.getCardTitle(cellData);
        TrackingKt.trackAdvertClick(fragment.getAnaly(), cardTitle, homeNoticeBean.getAdBuriedPoint());
    }

    private void handleHotAreaClick(@Nullable View view) {
        if (view == null) return;

        SpmUtils.trackClickSpm(fragment.getPage(), view);
        // The hot-area view tag is cast to the HotAreaModel whose deepLink and ad data are used.
        HotAreaModel hotAreaModel = (HotAreaModel) view.getTag();
        WebProtocolUtils.callPage(fragment, hotAreaModel.getDeepLink());

        AnalyticsEvents.trackAdEvent("pf_home_jingang_click", hotAreaModel.getAdBuriedPoint(), fragment.getPage().getPageName());
        TrackingKt.trackAdvertClick(fragment.getAnaly(), "金刚区二行", hotAreaModel.getAdBuriedPoint());
    }

    private void trackBuriedPoint(BaseCell<?> cellData) {
        String adBuriedPointString = cellData.getStringParam("adBuriedPoint");
        // The cell's own adBuriedPoint string is used first; an empty or null one is replaced by
        // the string taken from the parent card.
        if (StringUtils.isEmptyOrNull(adBuriedPointString)) {
            adBuriedPointString = cellData.parent.D("adBuriedPoint");
        }
        AdTrackEventBean adBuriedPoint = JsonUtils.fromJson(adBuriedPointString, AdTrackEventBean.class);
        // The card title from TangramCellHelper labels the advert click.
        TrackingKt.trackAdvertClick(fragment.getAnaly(), TangramCellHelper.getCardTitle(cellData), adBuriedPoint);
    }

    private void showNewUserCouponDialog(BaseCell<?> cellData) {
        // The dialog model is parsed from the cell extras and given the parent's currency; a null
        // parse shows no dialog.
        HomeNewUserThirdCouponBean model = JsonUtils.fromJson(cellData.extras.toString(),
                HomeNewUserThirdCouponBean.class);
        if (model != null) {
            model.setCurrency(cellData.parent.D("currency"));
            fragment.getNavi().showDialog("/app/ui/fresh/home/main/tangram/cell/newuser/dialog/NewUserCouponDialogFragment", new NewUserCouponViewParams(model));
        }
    }
    
    @Override
    public void onClick(@Nullable View view, BaseCell cell, int position) {

        // Clicks that ClickFilter flags as too fast are dropped before any handling; a null view
        // bypasses this filter.
        if (view != null && ClickFilter.getInstance().isFastClick(view)) {
            return;
        }

        // Types with no matching case below are ignored.
        String type = cell.stringType;
        switch (type) {
            case "banner":
                // Banner点击事件
                if (view != null && view.getTag() != null) {
                    // Banner clicks need the HomeBannerBean set as the view tag; without it,
                    // nothing happens.
                    SpmUtils.trackClickSpm(fragment.getPage(), view);
                    HomeBannerBean homeBannerBean = (HomeBannerBean) view.getTag();
                    WebProtocolUtils.callPage(fragment, homeBannerBean.getDeepLink());

                    TrackingKt.trackAdvertClick(fragment.getAnaly(), TangramCellHelper.getCardTitle(cell),
                            homeBannerBean.getAdBuriedPoint());
                    // The carousel event carrying the item SPM is sent only when the banner has ad
                    // data, while the advert click above is sent either way.
                    if (homeBannerBean.getAdBuriedPoint() != null) {
                        Map<String, String> trackArguments = new HashMap<>();
                        trackArguments.put("pf_item_spm", SpmUtils.getSpm(view));
                        AnalyticsEvents.trackAdEventWithExtras("pf_home_carousel_click", homeBannerBean.getAdBuriedPoint(),
                                fragment.getPage().getPageName(), trackArguments);
                    }
                }
                break;

            case "cell_new_user_title":
                SpmUtils.trackClickSpm(fragment.getPage(), view);
                openLinkOrLogin(cell);
                AnalyticsEvents.trackHomeNewUserModuleClick(fragment, "专题框", cell);
                trackBuriedPoint(cell);
                break;

            case "key_cell_footer_goods":
                handleFooterGoodsClick(view, cell);
                break;

            case "cell_new_user_coupon":
                SpmUtils.trackClickSpm(fragment.getPage(), view);
                handleNewUserCouponClick(cell, view);
                AnalyticsEvents.trackHomeNewUserModuleClick(fragment, "红包区", cell);
                trackBuriedPoint(cell);
                break;

            case "cell_flash_sale_title":
                handleFlashSaleClick(cell, view);
                trackBuriedPoint(cell);
                break;

            case "cell_new_user_third_coupon_progress":
                SpmUtils.trackClickSpm(fragment.getPage(), view);
                showNewUserCouponDialog(cell);
                AnalyticsEvents.trackHomeNewUserModuleClick(fragment, "红包区", cell);
                trackBuriedPoint(cell);
                break;

            case "cell_new_user_goods":
                handleNewUserGoodsClick(view, cell);
                break;

            case "cell_new_user_select_goods":

                GoodsBean goods = JsonUtils.fromJson(cell.extras.toString(),
                        GoodsBean.class);
                SpmUtils.trackClickSpm(fragment.getPage(), view);
                if (goods != null) {
                    // In the select-goods cell, the status view adds the goods to the cart and any
                    // other view opens the details; both report a goods click with different
                    // action labels.
                    if (view.getId() == ViewIds.cl_select_goods_status) {
                        SyneNoAdder.addTorroZaToCart(fragment, goods);
                        TrackingKt.trackGoodsClick(fragment.getAnaly(), goods.getGoodsId(), "加购按钮", "新人专区商品");
                    } else {
                        openGoodsDetails(goods);
                        TrackingKt.trackGoodsClick(fragment.getAnaly(), goods.getGoodsId(), "商品", "新人专区商品");
                    }
                }
                break;

            // These cell types all share the default deep-link handling.
            case "key_cell_normal_title":
            case "cell_topic_scrollable":
            case "disk_without_subtitle":
            case "disk_area_default":
            case "cell_shortcut":
                handleDefaultClick(cell, view);
                break;

            case "notification_bar":
                handleNotificationClick(cell, view);
                break;

            case "key_cell_double_row_scrollable_hot_area":
                // 金刚区
                handleHotAreaClick(view);
                break;
            // 普通专题
            case "cell_normal_topic":
                handleNormalTopicClick(cell, view);
                break;

            // Flash-sale goods reuse the new-user goods handler, which picks the module name from
            // the resolved type.
            case "cell_flash_sale_goods":
                handleNewUserGoodsClick(view, cell);
                break;
            case "cell_image": // 图片点击事件
                SpmUtils.trackClickSpm(fragment.getPage(), view);
                WebProtocolUtils.callPage(fragment, cell.getStringParam("deepLink"));
                TrackingKt.trackCell(cell, fragment.getPage().getPageName());
                trackBuriedPoint(cell);
                break;

            case "cell_new_user_third_coupon":
                // The receive and status buttons are login-gated. The rules icon opens the coupon
                // dialog without an SPM click, and any other view opens the valid-coupon list.
                if (view.getId() == ViewIds.tv_coupon_receive || view.getId() == ViewIds.tv_status) {
                    SpmUtils.trackClickSpm(fragment.getPage(), view);
                    if (LoginManager.getInstance().isLoggedIn()) {
                        WebProtocolUtils.callPage(fragment, cell.getStringParam("deepLink"));
                    } else {
                        fragment.getNavi().navigate("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
                    }
                } else if (view.getId() == ViewIds.iv_rules) {
                    showNewUserCouponDialog(cell);
                } else {
                    SpmUtils.trackClickSpm(fragment.getPage(), view);
                    fragment.getNavi().navigate("/app/ui/fresh/account/coupon/valid/container/ValidCouponContainerActivity", new ValidCouponContainerViewParams());
                }
                // The module click and buried point are reported whichever part of the cell was
                // clicked.
                AnalyticsEvents.trackHomeNewUserModuleClick(fragment, "红包区", cell);
                trackBuriedPoint(cell);
                break;
        }
    }
}
