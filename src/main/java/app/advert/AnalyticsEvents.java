/*
 * Reports user actions as analytics events. Each static method collects fields into a MapBuilder
 * inside a lambda handed to reportSegment, either on the view's getAnaly() emitter or, for
 * checkout, on a given PageEventEmitter. Prices held in cents go through PriceFormatter before
 * they are sent. Several methods read shared singletons (ActivityStack, StoreShopCarManager,
 * OrderCheckoutManager, StoreDetailCache, ImManager, AppState, AppPreferences) while the fields
 * are built, so the values reflect their state at that moment. Where a method takes an optional
 * Consumer, it runs after the built-in fields. Only the task and app-start methods check that the
 * view is active; the other view-based methods expect a non-null view with an emitter.
 */
package app.advert;

import android.app.Activity;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import analytics.event.PageEventEmitter;

import app.analytics.params.MapBuilder;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import app.cart.actions.CartDisplayHelper;
import app.chat.notify.ImManager;
import app.qualalix.AppPreferences;
import app.flags.ActivityStack;
import storecache.StoreDetailCache;
import app.order.dialog.OrderCheckoutManager;
import app.shortcut.AppState;
import app.store.detail.StoreNavigation;

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams;
import com.zalnonex.app.pandah4a.ui.other.start.LoadingActivity;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.SharePacketBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartItemBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ToastUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.List;

public interface AnalyticsEvents {


    /**
     * Maps a task status code to the label sent as task_order_state: 3 and 2 each have their own
     * label, and every other value, including 0, 1 or any unknown code, gets the default label.
     */
    static String taskStatusText(int status) {
        if (status == 3) {
            return "已完成";
        }
        if (status == 2) {
            return "进行中";
        }
        return "待领取";
    }

    static void trackTaskClick(@Nullable IBaseView<?> baseView, @Nullable OrderTaskDetailDataBean dataBean, String content) {
        // Nothing is reported when the view is missing or no longer active, or when there is no
        // task bean, and the caller gets no sign of the skip.
        if (baseView == null || !baseView.isActive() || dataBean == null) {
            return;
        }
        baseView.getAnaly().reportSegment("task_click", builder ->
                {
                    builder.put("element_content", content)
                            .put("task_order_state", taskStatusText(dataBean.getStatus()))
                            .put("task_sn", dataBean.getTaskSn())
                            .put("task_type_n", dataBean.getUserTaskType());
                }
        );
    }

    /**
     * Sets is_background on the AppStart event instead of reporting a new event;
     * trackForegroundAppStart passes 1. The null check on getAnaly() and the catch keep a failure
     * here from reaching the caller, since any exception is only logged through
     * ToastUtils.logError.
     */
    static void trackAppStart(@NonNull IBaseView<?> baseView, int bool) {
        try {
            if (!baseView.isActive() || baseView.getAnaly() == null) {
                return;
            }
            baseView.getAnaly().setEventParam("AppStart", "is_background", bool);
        } catch (Exception e) {
            ToastUtils.logError(AnalyticsEvents.class, e);
        }
    }

    static void trackForegroundAppStart() {
        // The top activity decides: a null top activity fails the instanceof test and
        // LoadingActivity is skipped, so only a regular IBaseView screen gets is_background set to
        // 1.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity instanceof IBaseView && !(activity instanceof LoadingActivity)) {
            trackAppStart((IBaseView) activity, 1);
        }
    }

    static void trackAppStartSource(@NonNull IBaseView<?> baseView, int type, String content) {
        try {
            if (!baseView.isActive() || baseView.getAnaly() == null) {
                return;
            }
            baseView.getAnaly().reportSegment("appstart_source", builder -> {
                // launch_type is sent as text, so a type of 2 becomes "2".
                builder.put("launch_type", type + "")
                        .put("content", content);
            });
        } catch (Exception e) {
            ToastUtils.logError(AnalyticsEvents.class, e);
        }
    }

    /**
     * Neither the view nor its emitter is checked here. Both fees are cents turned into text by
     * formatCents, so 250 becomes "2.5". delivery_type is panda_delivery only when
     * getIsShowDelivery() is 1, new_customer_ornot is true for any first-order discount above 0,
     * and ad_ornot is true when the store's ad id has content.
     */
    static void trackMerchantClick(IBaseView<?> view, @NonNull RecommendStoreBean vo, int position, @Nullable Consumer<MapBuilder<String, Object>> consumer) {
        view.getAnaly().reportSegment("merchant_click",
                builder -> {
                    builder.put("merchant_name", vo.getShopName())
                            .put("merchant_id", vo.getShopId())
                            .put("merchant_score", vo.getPraiseAverage())
                            .put("seeding_fee", PriceFormatter.formatCents(vo.getStartSendMoney()))
                            .put("shipping_fee", PriceFormatter.formatCents(vo.getSendMoney()))
                            .put("delivery_distance", vo.getDistance())
                            .put("delivery_time", vo.getPredictDeliveryTime())
                            .put("delivery_type", vo.getIsShowDelivery() == 1 ? "panda_delivery" : "merchant_delivery")
                            .put("new_customer_ornot", vo.getShopFirstDiscount() > 0)
                            .put("merchant_category", vo.getMerchantCategoryName())
                            .put("location", position)
                            .put("is_fast_food", vo.getIsFastFood())
                            .put("rank_no", vo.getRankNo())
                            .put("alliance_ornot", allianceFlag(vo))
                            .put("ad_ornot", StringUtilsKt.hasContent(vo.getSaId()))
                            .put("sa_key", vo.getSaKey())
                            .put("ad_style", vo.getSaStyle())
                            .put("sa_type", vo.getSaType());
                    // The caller's consumer runs last, after every built-in field, so it receives
                    // the full builder and can add event-specific fields.
                    if (consumer != null)
                        consumer.accept(builder);
                }
        );
    }

    /**
     * 1 when the store has a promotion of type 40, otherwise 0.
     */
    static int allianceFlag(RecommendStoreBean vo) {
        // An empty promotion list gives 0 without streaming; otherwise one matching entry is
        // enough, so two type-40 promotions still give 1.
        if (CollectionUtils.isNotEmpty(vo.getShopPromoteList()) && vo.getShopPromoteList().stream().anyMatch(a -> a.getType() == 40))
            return 1;
        else
            return 0;

    }

    static void trackAddToCart(@NonNull AddCartEventParams addCartEventParams, @Nullable Consumer<MapBuilder<String, Object>> consumer) {
        // A cart event without a product is dropped before anything else is read, since most
        // fields below come from the product.
        if (addCartEventParams.getProduct() == null)
            return;
        // The struck-through price in cents is the SKU's origin price when a SKU model is present,
        // otherwise the product's original price; formatCentsInt turns 1250 into "12.5" for
        // product_price_2.
        int strickPrice = addCartEventParams.getSkuInfoModel() == null ? addCartEventParams.getProduct().getOrgProductPrice() : addCartEventParams.getSkuInfoModel().getOriginPrice();
        addCartEventParams.getBaseView().getAnaly().reportSegment("addtocart_click",
                builder -> {
                    // Without a SKU model the product's own values are used: its price text is
                    // parsed and divided by 100 ("1250" gives 12.5), product_num is 1 and both
                    // extra limits are 0. With a SKU model, its sale price, count and limits are
                    // sent as they come. combo_ornot and flash_sale_ornot are true only for a flag
                    // of exactly 1.
                    builder.put("addtocart_button", addCartEventParams.getAddBtnSource())
                            .put("item_id", addCartEventParams.getProduct().getProductId())
                            .put("product_name", addCartEventParams.getProduct().getProductName())
                            .put("product_price", addCartEventParams.getSkuInfoModel() == null ? NumberUtils.parseDouble(addCartEventParams.getProduct().getProductPrice()) / 100.0 : addCartEventParams.getSkuInfoModel().getSalePrice())
                            .put("product_price_2", PriceFormatter.formatCentsInt(strickPrice))
                            .put("menu_id", addCartEventParams.getProduct().getMenuId())
                            .put("product_num", addCartEventParams.getSkuInfoModel() == null ? 1 : addCartEventParams.getSkuInfoModel().getCount())
                            .put("menu_name", addCartEventParams.getProduct().getMenuName())
                            .put("merchant_id", addCartEventParams.getProduct().getShopId())
                            .put("product_ad", addCartEventParams.getProduct().getMarketingTag())
                            .put("product_label", joinWithSlash(addCartEventParams.getProduct().getProductTags()))
                            .put("min_req", addCartEventParams.getProduct().getBuyLimitMin())
                            .put("extragroup_limit", addCartEventParams.getSkuInfoModel() == null ? 0 : addCartEventParams.getSkuInfoModel().getTagGroupLimitCount())
                            .put("extra_limit", addCartEventParams.getSkuInfoModel() == null ? 0 : addCartEventParams.getSkuInfoModel().getTagLimitCount())
                            .put("pickup_tab", CartDisplayHelper.getOrderTypeText())
                            .put("merchant_category", addCartEventParams.getMerchantCategoryName())
                            .put("combo_ornot", addCartEventParams.getProduct().getIsCombine() == 1)
                            .put("product_combine_type", addCartEventParams.getProduct().getProductCombineType())
                            .put("cate_id", addCartEventParams.getMerchantCategoryId())
                            .put("flash_sale_ornot", addCartEventParams.getProduct().getSecKillFlag() == 1);//是否闪购
                    // spm is added only when the view has a page.
                    if (addCartEventParams.getBaseView().getPage() != null) {
                        builder.put("spm", addCartEventParams.getBaseView().getPage().getSpm());
                    }
                    // shop_new_customer is sent only when the cart manager and its view params
                    // exist and the crowd type is non-zero; it is 1 when
                    // StoreNavigation.isSpecialStatus accepts the crowd type and 2 otherwise.
                    if (StoreShopCarManager.getInstance() != null && StoreShopCarManager.getInstance().getViewParams() != null && StoreShopCarManager.getInstance().getViewParams().getCrowdType() != 0) {
                        builder.put("shop_new_customer", !StoreNavigation.isSpecialStatus(StoreShopCarManager.getInstance().getViewParams().getCrowdType()) ? 2 : 1);
                    }
                    // These two come from shared state read as the fields are built: the checkout
                    // manager's current sa type, and the member type cached for this product's
                    // shop id.
                    builder.put("sa_type", OrderCheckoutManager.getInstance().getSaType());
                    builder.put("user_member_type", StoreDetailCache.Companion.getInstance().getMemberType(addCartEventParams.getProduct().getShopId()));
                    if (consumer != null) {
                        consumer.accept(builder);
                    }
                }
        );
    }

    /**
     * Appends every tag followed by "/" and then deletes the final character, so ["hot", "new"]
     * gives "hot/new". The delete runs only inside the non-empty branch, where a trailing slash is
     * always present; an empty list gives "". A null tag is appended as "null", as StringBuilder
     * does.
     */
    static String joinWithSlash(List<String> productTags) {
        StringBuilder builder = new StringBuilder();
        if (CollectionUtils.isNotEmpty(productTags)) {
            productTags.stream().forEach(e -> {
                builder.append(e);
                builder.append("/");
            });
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Shares the resource_click event with trackResourceClick, but always sends an empty
     * resource_name and adds the popup's close flag and user_target; location is fixed at 0 in
     * both methods.
     */
    static void trackPopupClick(IBaseView<?> view, int isClosePopup, String areaName, int isCompleteClick, @Nullable Consumer<MapBuilder<String, Object>> consumer) {
        view.getAnaly().reportSegment("resource_click",
                builder -> {
                    builder.put("resource_area", areaName)
                            .put("resource_name", "")
                            .put("is_close_popup", isClosePopup)
                            .put("user_target", isCompleteClick)
                            .put("location", 0);
                    if (consumer != null) {
                        consumer.accept(builder);
                    }
                }
        );
    }

    static void trackResourceClick(IBaseView<?> view, String resourceArea, String resourceName) {
        view.getAnaly().reportSegment("resource_click",
                builder -> builder.put("resource_area", resourceArea)
                        .put("resource_name", resourceName)
                        .put("location", 0)
        );
    }


    /**
     * coupon_price turns the cents amount into text, so 500 becomes "5", and device_safe_token is
     * the referrer saved in AppPreferences.
     */
    static void trackNewcomerRedClick(IBaseView<?> baseView, @NonNull NewcomerRedContainerDataBean bean, String resourceArea) {
        baseView.getAnaly().reportSegment("new_user_red_click",
                builder -> {
                    builder.put("resource_area", resourceArea)
                            .put("success_ornot", bean.isLogicOk())
                            .put("coupon_price", PriceFormatter.formatCentsInt(bean.getAmount()))
                            .put("device_safe_token", AppPreferences.getInstance().getReferrer());
                    if (CollectionUtils.isNotEmpty(bean.getRedPackets())) {
                        // Each red packet counts its unit send number, with 0 counted as 1, so
                        // packets with 0 and 3 give 4. With no packets, coupon_number is left out.
                        int couponNumber = bean.getRedPackets().stream().mapToInt(e -> {
                            if (e.getUnitSendNum() == 0)
                                return 1;
                            return e.getUnitSendNum();
                        }).sum();
                        builder.put("coupon_number", couponNumber);
                    }
                    // failure_reason is present only on a failed claim, and it is taken from the
                    // bean's error message.
                    if (!bean.isLogicOk()) {
                        builder.put("failure_reason", bean.getErrorMsg());
                    }
                }
        );
    }

    static void trackShare(@NonNull IBaseView<?> baseView, SharePacketBean dataBean, @NonNull String shareChannel) {
        // share_type is the same fixed text for every call; the title and copy are the invite
        // texts of dataBean.
        baseView.getAnaly().reportSegment("share", builder ->
                {
                    builder.put("share_channels", shareChannel)
                            .put("share_type", "拼手气红包")
                            .put("share_title", dataBean.getInviteTitle())
                            .put("share_copy", dataBean.getInviteContent());
                }
        );
    }

    static void trackMessagesCenter(IBaseView<?> view) {
        view.getAnaly().reportSegment("messages_center",
                builder -> {
                    String state;
                    int number = 0;
                    // The badge state is picked in order. Unread IM messages come first and use
                    // their count; otherwise a non-zero launch count from AppState is used with
                    // that count; otherwise the third label is sent with messages_number left at
                    // 0.
                    if (ImManager.INSTANCE.getUnreadCount() != 0) {
                        state = "强提醒";
                        number = ImManager.INSTANCE.getUnreadCount();
                    } else {
                        if (AppState.INSTANCE.getLaunchCount() != 0) {
                            state = "弱提醒";
                            number = AppState.INSTANCE.getLaunchCount();
                        } else {
                            state = "无提醒";
                        }
                    }
                    builder.put("button_state", state)
                            .put("messages_number", number);
                }
        );
    }

    static void trackCheckout(PageEventEmitter pageEventEmitter, String pageName, boolean isOpen, @NonNull ShopCartItemBean shopCartItemBean, long start) {
        pageEventEmitter.reportSegment("checkout",
                builder -> {
                    // request_api_time is the milliseconds elapsed since start, so start must come
                    // from SystemClock.elapsedRealtime(): a start of 10000 read again at 10350
                    // sends 350. The cart prices are cents formatted by formatCentsInt.
                    builder.put("checkout_page", pageName)
                            .put("request_api_time", SystemClock.elapsedRealtime() - start)
                            .put("checkout_status", isOpen ? "正常" : "打烊不可点")
                            .put("product_num", shopCartItemBean.getCountInfo().getTotalGoodsNum())
                            .put("product_save", PriceFormatter.formatCentsInt(shopCartItemBean.getCountInfo().getCartPrice()))
                            .put("product_total", PriceFormatter.formatCentsInt(shopCartItemBean.getCountInfo().getOrgCartPrice()));
                    // discount_num adds the counts of items whose price is below their original
                    // price: an item priced 800 against 1000 with count 2, and one priced 500
                    // against 500, give 2.
                    int discountCount = shopCartItemBean.getItems().stream().filter(e -> e.getItemPrice() < e.getOrgItemPrice()).mapToInt(ShopCartGoodItemBean::getItemCount).sum();
                    builder.put("discount_num", discountCount);

                }
        );

    }
}
