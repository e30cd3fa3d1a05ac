package com.zalnonex.app.pandah4a.base.base.activity.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.base.view.IView;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;
import com.zalnonex.app.pandah4a.base.common.view.msgbox.MessageBox;
import com.zalnonex.app.pandah4a.base.common.view.msgbox.PageMessageBox;

import app.base.LoadingView;

/**
 * 描述：业务页面的 Activity 基类（带埋点），在创建流程上补充无网数据绑定和页面结果处理两个回调。
 */
public abstract class BaseActivity<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>>
        extends BaseAnalyticsActivity<TParams, TViewModel> {

    /**
     * The older pages' message box: they build it themselves in getMsgBox.
     */
    protected MessageBox msgBox;

    /**
     * Pages read msgBox straight from the field, before and during their build: unless the page
     * builds its own box (in getMsgBox), the field stands for the page's message box.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        LoadingView box = getMsgBox();
        if (msgBox == null) {
            msgBox = PageMessageBox.of(box);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 无网络时在 bindData 之后回调，交给 {@link #bindData4NoNet(Bundle)}。
     */
    @Override
    public void initOnNoNet(@NonNull Bundle savedInstanceState) {
        bindData4NoNet(savedInstanceState);
    }

    /**
     * 无网络时的数据绑定
     */
    public void bindData4NoNet(@NonNull Bundle savedInstanceState) {
    }

    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel data) {
        handleActivityResult(data);
    }

    /**
     * 页面结果（经结果拦截器放行后回调）
     */
    protected void handleActivityResult(@NonNull ActivityResultModel resultModel) {
    }

    /**
     * Closes this page without a result (同 getNavi().finish()).
     */
    protected void finishPage() {
        getNavi().finish();
    }

    /*
     * The older pages' view helpers, by id over getViews(): clicks go to the page's click handling
     * (onViewClick), and an id the layout lacks is skipped.
     */

    protected void setClickViews(int... viewIds) {
        getViews().setOnClickListener(viewIds);
    }

    protected void setViewClickListener(int... viewIds) {
        getViews().setOnClickListener(viewIds);
    }

    /**
     * Back out of the page, as the back key does.
     */
    protected void navigateBack() {
        processBack();
    }

    /**
     * A CharSequence is shown as it is, an Integer is read as a string resource.
     */
    protected void setText(@IdRes int textViewId, Object value) {
        getViews().setText(textViewId, value);
    }

    protected void setViewText(@IdRes int textViewId, Object value) {
        getViews().setText(textViewId, value);
    }

    protected void setTextRes(@IdRes int textViewId, @StringRes int textRes) {
        getViews().setText(textViewId, textRes);
    }

    protected void setSpannableText(@IdRes int textViewId, CharSequence text) {
        getViews().setText(textViewId, text);
    }

    /**
     * Shows (VISIBLE) or hides (GONE) the view with this id.
     */
    protected void setVisible(@IdRes int viewId, boolean visible) {
        getViews().setVisibility(visible, viewId);
    }

    protected <T extends View> T findView(@IdRes int viewId) {
        return getViews().findView(viewId);
    }

    /**
     * The older pages' name for {@link #getViews()}.
     */
    @NonNull
    public IView getViewFinder() {
        return getViews();
    }
}
