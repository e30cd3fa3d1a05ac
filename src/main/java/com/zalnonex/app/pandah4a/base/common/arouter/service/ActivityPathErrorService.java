package com.zalnonex.app.pandah4a.base.common.arouter.service;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import app.navigation2.ViewNavigator;

/**
 * activity未找到path回调
 */
@Route(path = "/xxx/xxx")
public class ActivityPathErrorService implements DegradeService {

    /**
     * Called by ARouter when no route matches. Paths containing "Fragment" are only logged; every
     * other lost path opens the error page instead.
     */
    @Override
    public void onLost(Context context, Postcard postcard) {
        String path = postcard.getPath();
        if (!path.contains("Fragment")) {
            Bundle bundle = postcard.getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("KEY_ACTIVITY_INTERCEPTOR_VIEW_PATH", postcard.getPath());
            // The lost postcard's extras are carried over. The green channel skips interceptors on
            // the way to the error page.
            ViewNavigator.buildPostcard("/m_base/base/base/activity/error/PathErrorActivity")
                    .with(bundle)
                    .setGreenChannel()
                    .navigate();
        } else {
            // fragment路径不做页面跳转，此处只做提示
            ToastUtils.log("ActivityPathErrorService", "页面路径丢失" + postcard.getPath());
        }
    }

    @Override
    public void init(Context context) {

    }

}
