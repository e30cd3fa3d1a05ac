/*
 * Opens the fresh goods details screen from a goodsDetail deep link. parseFresh reads goodsId and
 * specialTopicId from the URI string and keeps each value only when ToolNumber.isNumeric accepts
 * it, otherwise using "0". It also URL-decodes the goods name and the source special topic name
 * and type. All of these go into GoodsDetailsViewParams, and go starts the details activity with
 * them.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.fresh;

import android.net.Uri;

import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.base.BaseFreshDeepLinkParser;
import com.ixrotix.panda.android.lib.tool.ToolDeepLink;
import com.ixrotix.panda.android.lib.tool.ToolEncode;
import com.ixrotix.panda.android.lib.tool.ToolNumber;

import java.util.Map;

/**
 * 商品详情
 */
public class FreshGoodsDetailParser extends BaseFreshDeepLinkParser {

    @Override
    public String getProtocolName() {
        return "goodsDetail";
    }

    @Override
    public boolean needOpenBeldeNiaPage() {
        return true;
    }

    @Override
    public void parseFresh(Uri uri, Map<String, Object> buData) {
        String goodsIdValue = ToolDeepLink.queryParamsValue(uri.toString(), "goodsId");
        // Non-numeric input such as goodsId=abc is swapped for "0" before conversion, so goodsId
        // becomes 0; goodsId=42 gives 42.
        long goodsId = ToolNumber.toLong(ToolNumber.isNumeric(goodsIdValue) ? goodsIdValue : "0");

        String specialTopicIdValue = ToolDeepLink.queryParamsValue(uri.toString(), "specialTopicId");
        long specialTopicId = ToolNumber.toLong(ToolNumber.isNumeric(specialTopicIdValue) ? specialTopicIdValue : "0");

        String goodsName = ToolEncode.decodeUrl(ToolDeepLink.queryParamsValue(uri.toString(), "goodsName"));
        // The topic name comes from the sourceSpecialTopicName key and the type from
        // sourceSpecialType, not from keys that match the setter names.
        String specialTopicName = ToolEncode.decodeUrl(ToolDeepLink.queryParamsValue(uri.toString(), "sourceSpecialTopicName"));
        String specialTopicType = ToolEncode.decodeUrl(ToolDeepLink.queryParamsValue(uri.toString(), "sourceSpecialType"));


        GoodsDetailsViewParams goodsDetailsViewParams = new GoodsDetailsViewParams(goodsId, specialTopicId);
        goodsDetailsViewParams.setGoodsName(goodsName);
        goodsDetailsViewParams.setSpecialTopicName(specialTopicName);
        goodsDetailsViewParams.setSpecialTopicType(specialTopicType);
        go("/app/ui/fresh/goods/details/GoodsDetailsActivity", goodsDetailsViewParams);
    }

}
