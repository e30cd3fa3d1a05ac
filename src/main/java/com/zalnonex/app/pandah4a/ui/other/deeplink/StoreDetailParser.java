/*
 * Turns a shopDetail deep link into opening the store detail container screen. It reads the shop,
 * tab, menu, goods, auto-add, push and red-packet values from the query string. When the link
 * carries a sendRecordSn, it first records a push red-packet click on the top activity. The
 * isFromDirect flag comes from the caller's external map, not from the URI.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.BaseStoreViewParams;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.UriUtils;

import java.util.Map;

import app.advert.AppStartupHelper;

import app.flags.ActivityStack;

import app.qualalix.AppPreferences;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * @description : 门点详情
 */
public class StoreDetailParser extends BaseDeepLinkParser {

    /**
     * This is the key parse looks up in externalInfoMap. Callers put a value under it that
     * NumberUtils.toInt can convert.
     */
    public static final String KEY_IS_FROM_DIRECT = "isFromDirect";

    /**
     * 上报推送红包点击事件
     *
     * @param pushType         推送类型
     * @param couponDiscountId 红包ID
     */
    private void sendEvent(int pushType, int couponDiscountId) {
        IBaseView topMvvmActivity = ActivityStack.getInstance().getTopMvvmActivity();
        if (AppPreferences.getInstance().isGranted() && topMvvmActivity instanceof BaseAnalyticsActivity) {
            topMvvmActivity.getAnaly().trackEvent("recommend_push_red_click",
                    builder -> builder.put("coupon_discount_id", couponDiscountId)
                            .put("push_type_str", AppStartupHelper.getEntryChannelName(pushType))
                            .put("range_of_application_str", "\u5355\u5e97\u94fa")
            );
        }
    }

    @NonNull
    @Override
    public String getProtocolName() {
        return "shopDetail";
    }

    @Override
    public void parse(@NonNull Uri uri, @Nullable Map<String, Object> externalInfoMap) {
        String shopIdStr = UriUtils.getQueryParamValue(uri.toString(), "shopId");
        // Each numeric parameter below uses the same rule: a missing or empty value gives 0, and
        // anything else goes through NumberUtils.
        long shopId = StringUtilsKt.isNotEmpty(shopIdStr) ? NumberUtils.toLong(shopIdStr) : 0;
        String deliveryTypeStr = UriUtils.getQueryParamValue(uri.toString(), "topTabAnchor");
        int deliveryType = StringUtilsKt.isNotEmpty(deliveryTypeStr) ? NumberUtils.toInt(deliveryTypeStr) : 0;

        String jumpMenu = UriUtils.getQueryParamValue(uri.toString(), "menuId");
        int jumpWithMenuId = StringUtilsKt.isNotEmpty(jumpMenu) ? NumberUtils.toInt(jumpMenu) : 0;
        String jumpGoodsId = UriUtils.getQueryParamValue(uri.toString(), "goodsId");
        long jumpWithProductId = StringUtilsKt.isNotEmpty(jumpGoodsId) ? NumberUtils.toInt(jumpGoodsId) : 0;
        //跳转类型
        String redirectToGoodsDetailStr = UriUtils.getQueryParamValue(uri.toString(), "redirectToGoodsDetail");
        int redirectToGoodsDetail = StringUtilsKt.isNotEmpty(redirectToGoodsDetailStr) ? NumberUtils.toInt(redirectToGoodsDetailStr) : 0;
        //是否自动加购
        String needAutoPurchaseStr = UriUtils.getQueryParamValue(uri.toString(), "needAutoPurchase");
        int needAutoPurchase = StringUtilsKt.isNotEmpty(needAutoPurchaseStr) ? NumberUtils.toInt(needAutoPurchaseStr) : 0;
        //sendRecordSn
        String sendRecordSn = UriUtils.getQueryParamValue(uri.toString(), "sendRecordSn");
        //pushType
        String pushTypeStr = UriUtils.getQueryParamValue(uri.toString(), "pushType");
        int pushType = StringUtilsKt.isNotEmpty(pushTypeStr) ? NumberUtils.toInt(pushTypeStr) : 0;
        //redPacketId
        String redPacketIdStr = UriUtils.getQueryParamValue(uri.toString(), "redPacketId");
        int redPacketId = StringUtilsKt.isNotEmpty(redPacketIdStr) ? NumberUtils.toInt(redPacketIdStr) : 0;
        // Only links that carry a sendRecordSn are counted as push clicks. The event is sent
        // before navigation starts.
        if (StringUtilsKt.isNotEmpty(sendRecordSn)) {
            sendEvent(pushType, redPacketId);
        }

        // A null map gives 0. Otherwise, whatever is stored under the key is handed to
        // NumberUtils.toInt.
        int isFromDirect = externalInfoMap == null ? 0 : NumberUtils.toInt(externalInfoMap.get(KEY_IS_FROM_DIRECT));

        //组装viewParams
        BaseStoreViewParams params = new StoreDetailViewParams.Builder(shopId)
                .setRedirectToGoodsDetail(redirectToGoodsDetail)
                .setIsFromDirect(isFromDirect)
                .builder()
                .setDeliveryType(deliveryType == 1 ? 2 : 1)
                .setClickProductId(jumpWithProductId)
                .setJumpWithMenuId(jumpWithMenuId)
                .setSendRecordSn(sendRecordSn)
                .setRedPacketId(redPacketId)
                .setNeedAddClickProduct(needAutoPurchase == 1);

        go("/app/ui/sale/store/detail/StoreDetailContainerActivity", params);
    }


}
