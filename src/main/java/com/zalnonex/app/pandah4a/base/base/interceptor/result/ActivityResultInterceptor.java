/*
 * Handles a result returning to a page. When the page is active, it first sends the user back if
 * the page needs login and no token exists, then runs any AbsViewTrigger carried in the result
 * intent. The login check reads the page's public PATH field by reflection and resolves its
 * ARouter route to get the extra flag. An inactive page returns false and nothing runs.
 */
package com.zalnonex.app.pandah4a.base.base.interceptor.result;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.AbsViewTrigger;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.lang.reflect.Field;

/**
 * activity返回拦截
 **/
public class ActivityResultInterceptor extends BaseResultInterceptor {

    @Override
    public boolean doResultFirstCall(IBaseView<?> baseView, ActivityResultModel resultModel) {
        if (!baseView.isActive()) {
            return false;
        }
        // 当前页面如果需要登录才可以进入，那么如果在当前页面返回时，发现用户未登录，则返回
        processNoTokenReturn(baseView);
        // The trigger still runs after processNoTokenReturn has begun going back, because that
        // method does not stop this sequence.
        exeViewTrigger(baseView, resultModel);
        return true;
    }

    private void exeViewTrigger(IBaseView<?> baseView, ActivityResultModel resultModel) {
        AbsViewTrigger<?> actionTrigger = getViewTrigger(baseView, resultModel);
        if (actionTrigger != null) {
            actionTrigger.showMessage(baseView);
        }
    }

    private AbsViewTrigger<?> getViewTrigger(IBaseView<?> baseView, ActivityResultModel resultModel) {
        if (resultModel.getResultIntent() != null) {
            try {
                // A missing extra yields null. An extra of another type throws on the cast and is
                // caught and logged, so only a real trigger is run.
                return (AbsViewTrigger<?>) resultModel.getResultIntent().getParcelableExtra("KEY_VIEW_ACTION_TRIGGER");
            } catch (Exception e) {
                ToolException.printStackTrace(baseView.getTagClassName() + ".getViewTrigger()", e);
            }
        }
        return null;
    }

    /**
     * 处理由页面的PATH字段进行分析用户本地是否有token，
     * 若没有，则返回到前一个页面
     */
    private void processNoTokenReturn(IBaseView<?> baseView) {
        if (UserManager.getInstance().hasToken()) {
            return;
        }
        try {
            // getField finds only public fields, including inherited ones. A page without PATH
            // throws NoSuchFieldException, which is caught below, so no navigation happens.
            Field field = baseView.getClass().getField("PATH");
            Object fieldValue = field.get(baseView);
            if (fieldValue instanceof String && ToolText.isNotEmpty2((String) fieldValue)) {
                Postcard postcard = ARouter.getInstance().build((String) fieldValue);
                // completion fills the postcard from the registered route data, so getExtra reads
                // the flag declared for that path; any exception here also lands in the catch.
                LogisticsCenter.completion(postcard);
                int login = postcard.getExtra();
                // 1、3 表示页面无需登录
                if (login != 1 && login != 3 && !UserManager.getInstance().hasToken()) {
                    baseView.getNavi().goBackWithResult();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
