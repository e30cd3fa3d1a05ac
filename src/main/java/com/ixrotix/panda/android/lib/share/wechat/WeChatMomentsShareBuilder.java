/*
 * Shares to WeChat Moments: share() lets the parent assign a transaction, sets platform to 3 for
 * result reports, then passes itself to WeChatShareHelper.
 */
package com.ixrotix.panda.android.lib.share.wechat;

import android.app.Application;

public class WeChatMomentsShareBuilder extends WeChatShareBuilder {

    public static final int PLATFORM_WECHAT_MOMENTS = 3;

    public WeChatMomentsShareBuilder(Application context, String wxAppID) {
        super(context, wxAppID);
    }

    @Override
    public void share() {
        super.share();
        platform = PLATFORM_WECHAT_MOMENTS;
        new WeChatShareHelper().executeShare(this);
    }
}
