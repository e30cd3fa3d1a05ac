/*
 * Handles the home deep link by first sending the app to its first home tab. If the URI also has a
 * promotionSn, it asks the server where that promotion should land. The request runs through
 * RequestHelper with headers, and its result is observed on the main thread. Only an entry module
 * type of 8 leads further, opening the store detail container for the returned shop; any other
 * type does nothing more.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.home;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.StorePromotionalRedJumpDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.UriUtils;

import java.util.Map;

import app.advert.AppStartupHelper;

import app.flags.ActivityStack;

import net.jalvovia.RequestHelper;

import api2.UserApi;

import scheduler.SchedulerProvider;

/**
 * home首页
 */
public class HomeParser extends BaseDeepLinkParser {

    @Override
    public void parse(@NonNull Uri uri, @Nullable Map<String, Object> queryMap) {
        BaseMvvmActivity topActivity = ActivityStack.getInstance().getTopMvvmActivity();

        // The tab switch happens before the promotion check, so it runs for every home link, even
        // one without promotionSn.
        AppStartupHelper.goHomeTabFirst(topActivity);

        String promotionSn = UriUtils.getQueryParamValue(uri.toString(), "promotionSn");
        // An empty or absent promotionSn skips the network request entirely.
        if (StringUtilsKt.hasContent(promotionSn)) {
            requestStorePromotional(promotionSn);
        }
    }

    @Override
    public @NonNull String getProtocolName() {
        return "home";
    }

    private void requestStorePromotional(String promotionSn) {
        RequestHelper.requestWithHeaders(UserApi.getPromotionJumpPosition(promotionSn))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new SimpleObserver<StorePromotionalRedJumpDataBean>() {
                    @Override
                    protected void onSuccess(@NonNull StorePromotionalRedJumpDataBean response) {
                        if (response.getEntryModuleType() == 8) {
                            // The store detail params reuse the same promotionSn and add fixed
                            // supermarket and delivery type values.
                            go("/app/ui/sale/store/detail/StoreDetailContainerActivity",
                                    new StoreDetailViewParams.Builder(response.getShopId()).builder()
                                    .setPromotionSn(promotionSn)
                                    .setIsSupermarket(0)
                                    .setDeliveryType(2));
                        }
                    }
                });
    }
}
