/*
 * Error page registered under the route PATH that shows "Page not found:" followed by a path read
 * from the bundle passed to initView. It uses the plain ActivityViewModel with base params. It
 * reports a fixed screen name to analytics and the init transaction instead of the class name.
 */
package com.zalnonex.app.pandah4a.base.base.activity.error;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.ActivityViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * 描述：路径错误。
 */
@Route(extras = 3, path = PathErrorActivity.PATH)
public class PathErrorActivity extends BaseAnalyticsActivity<BaseViewParams, ActivityViewModel> {

    public static final String PATH = "/m_base/base/base/activity/error/PathErrorActivity";

    @Override
    protected Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.m_base_activity_path_error;
    }

    @Override
    public int getViewCode() {
        return 10002;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        TextView tv = (TextView) getViews().getView(ViewIds.m_base_tv_error_msg);
        // Bundle.getString returns null for a missing key, and string concatenation then shows the
        // text null after the prefix.
        tv.setText("Page not found: " + savedInstanceState.getString("KEY_ACTIVITY_INTERCEPTOR_VIEW_PATH"));
    }

    @Override
    public String getScreenName() {
        return "Activity路径错误";
    }
}
