/*
 * Runs the creation sequence for screens that are both an IBaseView and an AppCompatActivity.
 * onCreate calls, in order, variable setup, content and toolbar setup, listeners, adapters and
 * data binding, passing the extras bundle to each hook. A view that is not an AppCompatActivity
 * receives none of these calls.
 */
package app.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.ixrotix.panda.android.lib.tool.NetworkUtilsKt;
import com.ixrotix.panda.android.lib.tool.ToastUtils;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.util3.StatusBarUtil;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class BaseActivityPresenter implements ActivityCreateListener {

    /**
     * Data is bound first in every case; the no-network hook runs afterwards only when the
     * activity reports no connection.
     */
    private void loadData(@NonNull IBaseView<?> view, Bundle savedInstanceState, AppCompatActivity activity) {
        view.bindData(savedInstanceState);
        if(!NetworkUtilsKt.isNetworkConnected(activity)){
            view.initOnNoNet(savedInstanceState);
        }
    }

    /**
     * Content must be set before ButterKnife binds, because binding looks up views that the layout
     * has just created.
     */
    private void setupActivity(@NonNull IBaseView<?> view, Bundle savedInstanceState, AppCompatActivity activity) {
        setContentView(view,activity);
        // Older pages hold their views in @BindView fields.
        ButterKnife.bind(activity);
        applyStatusBar(activity);
        setToolbarClick(view);
        view.initView(savedInstanceState);
        view.showTitleBar(savedInstanceState);
    }

    /**
     * Only a BaseMvvmActivity whose isShowStatusBar returns true gets the default status bar and
     * placeholder; other activities are left unchanged.
     */
    private void applyStatusBar(AppCompatActivity activity) {
        if (activity instanceof BaseMvvmActivity){
            boolean showStatusBar = ((BaseMvvmActivity<?, ?>) activity).isShowStatusBar();
            if (showStatusBar){
                StatusBarUtil.setDefaultWindowStatusBar(activity);
                StatusBarUtil.addStatusBarPlaceholder(activity);
            }
        }
    }

    /**
     * Picks the first available source: a built view, then a non-zero layout id, then a Compose
     * view; if createComposeView returns false, a toast names the view class.
     */
    @SuppressLint("ResourceType")
    private void setContentView(@NonNull IBaseView<?>view, AppCompatActivity activity) {
        View contentView = view.createContentView();
        if (contentView != null){
            activity.setContentView(contentView);
        }else if(view.getContentViewResId()!=0){
            activity.setContentView(view.getContentViewResId());
        }else if(!view.createComposeView()){
            ToastUtils.showToast(view.getClass().getSimpleName(),"setActivityView() 返回值==0");
        }
    }

    /**
     * Views without a toolbar extension get no handler; otherwise the left button navigates back
     * through the view's navigator.
     */
    private void setToolbarClick(IBaseView<?> toolBar) {
        ToolbarExt toolbarExt = toolBar.getToolbarExt();
        if (toolbarExt==null){
            return;
        }
        toolbarExt.setOnLeftViewDefaultClick(view -> toolBar.getNavi().back());
    }

    @Override
    public void onCreate(@NonNull IBaseView<?> baseView, @NonNull Bundle extras, @Nullable Bundle savedInstanceState) {
        if (baseView instanceof AppCompatActivity){
            AppCompatActivity activity = (AppCompatActivity) baseView;
            baseView.initVariable(extras);
            setupActivity(baseView, extras, activity);
            baseView.initListener(extras);
            baseView.initAdapter(extras);
            loadData(baseView, extras, activity);
        }
    }
}
