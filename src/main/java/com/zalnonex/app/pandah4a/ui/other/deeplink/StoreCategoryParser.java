/*
 * Turns a storeCategory deep link into opening the store list screen for a red-packet application.
 * The link's category ids and callback are passed as strings, and three member-related values are
 * parsed as ints.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.RedApplyStoreListViewParams;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.UriUtils;

import java.util.Map;

/**
 * @describe : 申请点进店铺列表
 */
public class StoreCategoryParser extends BaseDeepLinkParser {

    @NonNull
    @Override
    public String getProtocolName() {
        return "storeCategory";
    }

    @Override
    public void parse(@NonNull Uri uri, @Nullable Map<String, Object> externalInfoMap) {
        String url = uri.toString();
        String shopCategoryIds = UriUtils.getQueryParamValue(url, "shopCategoryIds");
        String callback = UriUtils.getQueryParamValue(url, "callback");
        String memberCityId = UriUtils.getQueryParamValue(url, "memberCityId");
        String memberBenefitType = UriUtils.getQueryParamValue(url, "memberBenefitType");
        String benefitId = UriUtils.getQueryParamValue(url, "benefitId");
        // shopCategoryIds and callback go into the constructor unchanged, so they may be null when
        // the link leaves them out.
        RedApplyStoreListViewParams params = new RedApplyStoreListViewParams(shopCategoryIds, callback);
        // Each of the three numbers falls back to 0 when its parameter is missing or empty, and is
        // otherwise parsed with NumberUtils.toInt. For example, memberCityId=12 gives 12, and a
        // link without memberCityId gives 0.
        params.setMemberCityId(StringUtilsKt.hasContent(memberCityId) ? NumberUtils.toInt(memberCityId) : 0);
        params.setMemberBenefitType(StringUtilsKt.hasContent(memberBenefitType) ? NumberUtils.toInt(memberBenefitType) : 0);
        params.setBenefitId(StringUtilsKt.hasContent(benefitId) ? NumberUtils.toInt(benefitId) : 0);
        go("/app/ui/account/red/appliance/RedApplyStoreListActivity", params);
    }
}
