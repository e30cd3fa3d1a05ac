/*
 * Turns a goodsDetail deep link into navigation to the store detail screen with a product
 * preselected. The shopId and goodsId query values become longs and are packed into
 * StoreDetailViewParams through its builder. go then opens the store detail container with those
 * params.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink;

import android.net.Uri;

import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;
import com.ixrotix.panda.android.lib.tool.ToolDeepLink;
import com.ixrotix.panda.android.lib.tool.ToolNumber;

import java.util.Map;

/**
 * 商品详情（跳转店铺详情并定位商品）
 */
public class GoodsDetailParser extends BaseDeepLinkParser {
    @Override
    public String getProtocolName() {
        // Shares the goodsDetail name with FreshGoodsDetailParser, which extends
        // BaseFreshDeepLinkParser instead and opens a different screen.
        return "goodsDetail";
    }

    @Override
    public void parse(Uri uri, Map<String, Object> buData) {
        long storeId = ToolNumber.toLong(ToolDeepLink.queryParamsValue(uri.toString(), "shopId"));
        long productId = ToolNumber.toLong(ToolDeepLink.queryParamsValue(uri.toString(), "goodsId"));

        StoreDetailViewParams viewParams = new StoreDetailViewParams.Builder(storeId).setClickProductId(productId).builder();
        go("/app/ui/sale/store/detail/StoreDetailContainerActivity", viewParams);
    }
}
