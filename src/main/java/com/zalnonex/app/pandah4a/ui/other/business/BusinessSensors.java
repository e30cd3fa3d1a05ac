/*
 * Builds and sends analytics events for app start, add-to-cart, resource and ad clicks, sharing,
 * store clicks, checkout, newcomer red packets, the message centre and task clicks. Each sender
 * takes an analytics handle, either from an IBaseView's getAnaly() or as an IPageAnalytics, and
 * calls sendEvent with an event name and a lambda that fills an EventParamMap. Some values come
 * from shared singletons rather than arguments: the store cart manager, the virtual order params
 * manager, the IM manager, in-memory data and user config. The static helpers getProductTagInfo,
 * getTaskStatus and hasAllianceVoucher turn bean fields into the flat values the events carry.
 */
package com.zalnonex.app.pandah4a.ui.other.business;

import android.app.Activity;
import android.os.SystemClock;

import androidx.core.util.Consumer;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.analytics.page.IPageAnalytics;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager;
import com.zalnonex.app.pandah4a.manager.MemoryDataManager;
import com.zalnonex.app.pandah4a.ui.market.store.business.BusinessMarketStoreKt;
import com.zalnonex.app.pandah4a.ui.order.create.business.ShopVirtualOrderParamsManager;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams;
import app.chat.notify.ImManager;
import com.zalnonex.app.pandah4a.ui.other.start.LoadingActivity;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.SharePacketBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartItemBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.List;

/**
 * Holds only static methods, so callers use it as a namespace and never implement it.
 */
@SuppressWarnings({"AlibabaAvoidCommentBehindStatement", "AlibabaUndefineMagicConstant"})
public interface BusinessSensors {

    static void sendAppStart() {
        // Reports an app start for whatever activity is in front, marked with is_background 1;
        // LoadingActivity and activities that are not an IBaseView send nothing.
        Activity currentActivity = MyActivityManager.getInstance().getCurrentActivity();
        if (currentActivity instanceof IBaseView && !(currentActivity instanceof LoadingActivity)) {
            sendAppStart((IBaseView<?>) currentActivity, 1);
        }
    }

    // Returns quietly when the view is inactive or has no analytics handle, and any exception from
    // sending is printed rather than thrown, so callers never have to guard this call.
    static void sendAppStart(IBaseView<?> view, int isBackground) {
        try {
            if (!view.isActive() || view.getAnaly() == null) {
                return;
            }
            view.getAnaly().sendEvent("AppStart", "is_background", isBackground);
        } catch (Exception e) {
            ToolException.printStackTrace(BusinessSensors.class, e);
        }
    }

    static void sendAddCartSensorsEvent(final AddCartEventParams eventParams,
                                        Consumer<EventParamMap<String, Object>> paramsConsumer) {
        // No product means no event at all, since nearly every key below reads from the product.
        if (eventParams.getProduct() == null) {
            return;
        }
        // With no SKU model the product's original price is used, otherwise the SKU's; either way
        // the value goes through BusinessPrice.parsePrice below.
        final int sendOrgPrice = eventParams.getSkuInfoModel() == null ? eventParams.getProduct()
                .getOrgProductPrice() : eventParams.getSkuInfoModel().getOriginPrice();

        eventParams.getBaseView().getAnaly().sendEvent("addtocart_click", paramMap -> {
            paramMap.put("addtocart_button", eventParams.getAddBtnSource())
                    .put("item_id", eventParams.getProduct().getProductId())
                    .put("product_name", eventParams.getProduct().getProductName())
                    .put("product_price", eventParams.getSkuInfoModel() == null ? ToolNumber.toDouble(eventParams.getProduct()
                            .getProductPrice()) / 100 : eventParams.getSkuInfoModel().getSalePrice())
                    .put("product_price_2", BusinessPrice.parsePrice(sendOrgPrice))
                    .put("menu_id", eventParams.getProduct().getMenuId())
                    .put("product_num", eventParams.getSkuInfoModel() == null
                            ? 1 : eventParams.getSkuInfoModel().getCount())
                    .put("menu_name", eventParams.getProduct().getMenuName())
                    .put("merchant_id", eventParams.getProduct().getShopId())
                    .put("product_ad", eventParams.getProduct().getMarketingTag())
                    .put("product_label", getProductTagInfo(eventParams.getProduct().getProductTags()))
                    .put("min_req", eventParams.getProduct().getBuyLimitMin())
                    .put("extragroup_limit", eventParams.getSkuInfoModel() == null
                            ? 0 : eventParams.getSkuInfoModel().getTagGroupLimitCount())
                    .put("extra_limit", eventParams.getSkuInfoModel() == null
                            ? 0 : eventParams.getSkuInfoModel().getTagLimitCount())
                    .put("pickup_tab", BusinessStoreDetails.getPickUpTabValue4Event())
                    .put("merchant_category", eventParams.getMerchantCategoryName())
                    .put("combo_ornot", eventParams.getProduct().getIsCombine() == 1)
                    .put("cate_id", eventParams.getMerchantCategoryId())
                    .put("flash_sale_ornot", eventParams.getProduct().getSecKillFlag() == 1);
            // spm is added only when the view has a page, so the key may be missing from some
            // events.
            if (eventParams.getBaseView().getPage() != null) {
                paramMap.put("spm", eventParams.getBaseView().getPage().getSpm());
            }
            // Both the cart manager and its view params can be null; either case leaves
            // shop_new_customer out.
            if (StoreShopCarManager.getInstance() != null && StoreShopCarManager.getInstance().getViewParams() != null) {
                int crowdType = StoreShopCarManager.getInstance().getViewParams().getCrowdType();
                // 0 means the crowd type is unknown
                if (crowdType != 0) {
                    boolean isShopNewCustom = BusinessMarketStoreKt.isShopNewCustom(StoreShopCarManager.getInstance().getViewParams().getCrowdType());
                    // Sent as 1 for a new shop customer and 2 otherwise, not as a boolean.
                    paramMap.put("shop_new_customer", isShopNewCustom ? 1 : 2);
                }
            }
            paramMap.put("sa_type", ShopVirtualOrderParamsManager.getInstance().getCurShopSaType());
            // The caller's consumer runs after every default key is set, so its puts come last and
            // can add extra keys.
            if (paramsConsumer != null) {
                paramsConsumer.accept(paramMap);
            }
        });
    }

    // Sends resource_click with a fixed location of 0.
    static void trackResourceClickEvent(IBaseView<?> view, String resourceArea, String resourceName) {
        view.getAnaly().sendEvent("resource_click", paramMap -> {
            paramMap
                    .put("resource_area", resourceArea)
                    .put("resource_name", resourceName)
                    .put("location", 0);
        });
    }

    static void sendShareEvent(IBaseView<?> baseView, SharePacketBean sharePacketBean, String shareChannels) {
        baseView.getAnaly().sendEvent("share", params -> {
            // share_type is always the same fixed label; the title and copy come from the packet's
            // invite text.
            params.put("share_channels", shareChannels)
                    .put("share_type", "拼手气红包")
                    .put("share_title", sharePacketBean.getInviteTitle())
                    .put("share_copy", sharePacketBean.getInviteContent());
        });
    }


    // Joins tags with slashes, so ["a","b"] gives "a/b"; when ToolList.isNotEmpty2 is false the
    // result is an empty string.
    static String getProductTagInfo(List<String> tagList) {
        StringBuilder sbTagInfo = new StringBuilder();
        if (ToolList.isNotEmpty2(tagList)) {
            tagList.stream().forEach(tag -> {
                sbTagInfo.append(tag).append("/");
            });
            // Drops the slash added after the last tag; the list is non-empty here, so at least
            // one slash exists and length minus one is never negative.
            sbTagInfo.deleteCharAt(sbTagInfo.length() - 1);
        }
        return sbTagInfo.toString();
    }

    static void sendStoreClickEvent(IBaseView<?> baseView, RecommendStoreBean storeBean, int location,
                                    Consumer<EventParamMap<String, Object>> consumer) {
        baseView.getAnaly().sendEvent("merchant_click", paramMap -> {
            // Prices go through BusinessPrice.parsePrice, while score, distance and time are sent
            // as the bean holds them.
            paramMap.put("merchant_name", storeBean.getShopName())
                    .put("merchant_id", storeBean.getShopId())
                    .put("merchant_score", storeBean.getPraiseAverage())
                    .put("seeding_fee", BusinessPrice.parsePrice(storeBean.getStartSendMoney()))
                    .put("shipping_fee", BusinessPrice.parsePrice(storeBean.getSendMoney()))
                    .put("delivery_distance", storeBean.getDistance())
                    .put("delivery_time", storeBean.getPredictDeliveryTime())
                    .put("delivery_type", storeBean.getIsShowDelivery() == 1 ? "panda_delivery" : "merchant_delivery")
                    .put("new_customer_ornot", storeBean.getShopFirstDiscount() > 0)
                    .put("merchant_category", storeBean.getMerchantCategoryName())
                    .put("location", location)
                    .put("is_fast_food", storeBean.getIsFastFood())
                    .put("rank_no", storeBean.getRankNo())
                    .put("alliance_ornot", hasAllianceVoucher(storeBean))
                    .put("ad_ornot", ToolText.isNotEmpty2(storeBean.getSaId()))
                    .put("sa_key", storeBean.getSaKey())
                    .put("sa_type", storeBean.getSaType());
            if (consumer != null) {
                consumer.accept(paramMap);
            }
        });
    }

    // Uses the same resource_click event as trackResourceClickEvent but with an empty
    // resource_name, plus the popup-close flag and user target.
    static void sendHomeAdClickEvent(IBaseView<?> baseView, int isClosePopup, String resourceArea,
                                     int userType, Consumer<EventParamMap<String, Object>> consumer){
        baseView.getAnaly().sendEvent("resource_click", paramMap -> {
            paramMap.put("resource_area", resourceArea)
                    .put("resource_name", "")
                    .put("is_close_popup", isClosePopup)
                    .put("user_target", userType)
                    .put("location", 0);
            if (consumer != null) {
                consumer.accept(paramMap);
            }
        });
    }

    // clickTime must be taken from SystemClock.elapsedRealtime, because request_api_time subtracts
    // it from that clock; a click at 10000 and a send at 10350 give 350.
    static void sendCheckoutEvent4Cart(IPageAnalytics analytics, String clickPage, boolean isShopOpen,
                                       ShopCartItemBean bean, long clickTime) {
        analytics.sendEvent("checkout", paramsJson -> {
            paramsJson.put("checkout_page", clickPage)
                    .put("request_api_time", SystemClock.elapsedRealtime() - clickTime)
                    .put("checkout_status", isShopOpen ? "正常" : "打烊不可点")
                    .put("product_num", bean.getCountInfo().getTotalGoodsNum())
                    .put("product_save", BusinessPrice.parsePrice(bean.getCountInfo().getCartPrice()))
                    .put("product_total", BusinessPrice.parsePrice(bean.getCountInfo().getOrgCartPrice()));
            // Counts units, not lines, of discounted goods: items at 500 vs 600 with count 2 and
            // at 700 vs 700 with count 1 give 2, since only a price strictly below the original
            // counts.
            paramsJson.put("discount_num", bean.getItems()
                    .stream()
                    .filter(goodItemBean -> goodItemBean.getItemPrice() < goodItemBean.getOrgItemPrice())
                    .mapToInt(ShopCartGoodItemBean::getItemCount)
                    .sum());
        });
    }

    static void sendReceivedNewcomerRedEvent(IBaseView<?> baseView, NewcomerRedContainerDataBean redContainerDataBean,
                                             String resourceArea) {
        baseView.getAnaly().sendEvent("new_user_red_click", paramMap -> {
            paramMap.put("resource_area", resourceArea)
                    .put("success_ornot", redContainerDataBean.isLogicOk())
                    .put("coupon_price", BusinessPrice.parsePrice(redContainerDataBean.getAmount()))
                    .put("device_safe_token", UserConfig.getInstance().getDeviceSafeToken());
            if (ToolList.isNotEmpty2(redContainerDataBean.getRedPackets())) {
                // A unit send number of 0 is counted as one packet, so packets with 0 and 3 give a
                // coupon_number of 4; the key is left out when the list is empty.
                paramMap.put("coupon_number", redContainerDataBean.getRedPackets().stream()
                        .mapToInt(red -> red.getUnitSendNum() == 0 ? 1 : red.getUnitSendNum()).sum());
            }
            if (!redContainerDataBean.isLogicOk()) {
                paramMap.put("failure_reason", redContainerDataBean.getErrorMsg());
            }
        });
    }

    static void sendMessagesCenterClick(IBaseView<?> baseView) {
        baseView.getAnaly().sendEvent("messages_center", paramMap -> {
            String buttonState = "无提醒";
            int numbers = 0;
            // Unread IM messages take precedence: station messages are reported only when the IM
            // count is zero, and with both at zero the default label and 0 are sent.
            if (ImManager.INSTANCE.getUnreadCount() != 0) {
                buttonState = "强提醒";
                numbers = ImManager.INSTANCE.getUnreadCount();
            } else if (MemoryDataManager.INSTANCE.getUnReadStationMsgNum() != 0) {
                buttonState = "弱提醒";
                numbers = MemoryDataManager.INSTANCE.getUnReadStationMsgNum();
            }

            paramMap.put("button_state", buttonState)
                    .put("messages_number", numbers);
        });

    }

    static void sendTaskClickEvent(IBaseView<?> baseView, OrderTaskDetailDataBean taskDetailBean, String element) {
        // Null or inactive views and a null task bean send nothing.
        if (baseView == null || !baseView.isActive() || taskDetailBean == null) {
            return;
        }
        baseView.getAnaly().sendEvent("task_click", paramsMap -> {
            paramsMap.put("element_content", element)
                    .put("task_order_state", getTaskStatus(taskDetailBean.getStatus()))
                    .put("task_sn", taskDetailBean.getTaskSn())
                    .put("task_type_n", taskDetailBean.getUserTaskType());
        });
    }

    // Only statuses 3 and 2 get their own labels; every other value, including 0 or unknown codes,
    // gets the default label.
    static String getTaskStatus(int taskStatus) {
        String status = "待领取";
        if (taskStatus == 3) {
            status = "已完成";
        } else if (taskStatus == 2) {
            status = "进行中";
        }
        return status;
    }

    // Returns 1 or 0 rather than a boolean, and gives 0 when the promote list is empty.
    static int hasAllianceVoucher(RecommendStoreBean bean) {
        // promote type 40 marks an alliance voucher
        return (ToolList.isNotEmpty2(bean.getShopPromoteList()) && bean.getShopPromoteList().stream()
                .anyMatch(p -> p.getType() == 40)) ? 1 : 0;
    }
}
