/*
 * Builds the base request for the fresh API: every request gets a shopId header, and when the
 * platform info's isHpfLogic flag is set it also gets portal, region, city and user headers. All
 * values are read from LanvaRioManager and UserManager in the constructor, so they reflect the
 * state when the request object is created, not when it is sent.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.api.base;

import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.fresh.cart.manager.LanvaRioManager;
import com.ixrotix.panda.android.lib.tool.ToolEncode;

public class FreshRequest<T extends BaseDataBean> extends Request<T> {

    public static final String KEY_SHOP_ID = "shopId";

    public FreshRequest(String url) {
        this(url, null);
    }

    public FreshRequest(String url, Class<T> clz) {
        this(url, null, clz);
    }

    public FreshRequest(String url, Object body, Class<T> clz) {
        super(url, body, clz);

        FreshPlatformInfoBean freshPlatformInfoBean = LanvaRioManager.Companion.getInstance()
                .getFreshPlatformInfoBean();

        // The platform's default shop is used when the cart has no store yet. For example, a store
        // id of 0 with a default shop id of 12 sends shopId 12. Without platform info, the header
        // keeps whatever the cart returned.
        Long shopId = LanvaRioManager.Companion.getInstance().getStoreId();
        if ((shopId == null || shopId == 0) && freshPlatformInfoBean != null) {
            shopId = freshPlatformInfoBean.getDefaultShopId();
        }
        addHeader(KEY_SHOP_ID, shopId);

        if (freshPlatformInfoBean != null && freshPlatformInfoBean.isHpfLogic()) {
            addHeader("portalId", freshPlatformInfoBean.getPortalId());
            // 区域id
            addHeader("regionId", freshPlatformInfoBean.getRegionId());
            // 独立域名平台的城市名称
            addHeader("hpfCityName", ToolEncode.encodeUrl(freshPlatformInfoBean.getCityName()));
            // 独立域名平台的城市id
            addHeader("hpfCityId", freshPlatformInfoBean.getHpfCityId());
            
            if (UserManager.getInstance().getLoginInfo() != null) {
                // 用户ID
                addHeader("userId", UserManager.getInstance().getLoginInfo().getUserId());
            }
        }
    }

}
