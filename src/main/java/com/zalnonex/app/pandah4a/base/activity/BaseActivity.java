package com.zalnonex.app.pandah4a.base.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;
import com.ixrotix.panda.android.lib.luban.Luban;
import com.ixrotix.panda.android.lib.luban.OnMultiCompressListener;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.common.utils.luban.listener.OnUploadPicListener;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.base.ShowLoadingDialogListener;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;

import app.util3.FileUtil;

/**
 * 描述：旧版页面的 Activity 基类。创建时依次：读取启动参数 {@link #getIntentParam(Bundle)}、设置布局、
 * {@link #findView()}、{@link #setListener()}、{@link #initView()}；非首次 resume 时回调 {@link #onUnFirstResume()}。
 * 子视图按 id 查找后缓存，点击统一交给 {@link #onClick(View)}。
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, ShowLoadingDialogListener {

    private SparseArray<View> views;

    private boolean isSecondResume;

    private AlertDialog loadingDialog;

    /**
     * 内容布局 id
     */
    @LayoutRes
    public abstract int getContentViewResId();

    /**
     * 获取并且赋值 views
     */
    public void findView() {
    }

    /**
     * 设置监听
     */
    public void setListener() {
    }

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 启动参数（Intent 的 extras，没有时为空 Bundle）
     */
    public void getIntentParam(Bundle bundle) {
    }

    /**
     * 非首次 resume 时调用
     */
    public void onUnFirstResume() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        getIntentParam(extras != null ? extras : new Bundle());
        // A page that only starts others (the launcher) has no layout: 0 sets no content view.
        if (getContentViewResId() != 0) {
            setContentView(getContentViewResId());
        }
        findView();
        setListener();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isSecondResume) {
            onUnFirstResume();
        } else {
            isSecondResume = true;
        }
    }

    @Override
    public void onClick(View v) {
    }

    public Activity getActivity() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        if (views == null) {
            views = new SparseArray<>();
        }
        View view = views.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(View rootView, @IdRes int viewId) {
        return rootView != null ? (T) rootView.findViewById(viewId) : null;
    }

    public void setClickListener(@IdRes int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    public void setTvText(@IdRes int viewId, @StringRes int resId) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(resId);
        }
    }

    public void setTvText(@IdRes int viewId, String text) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * Styled text (spans kept).
     */
    public void setTvText(@IdRes int viewId, CharSequence text) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * TextView 的文字（去掉首尾空白），不是 TextView 时为空串
     */
    public String getTvText(@IdRes int viewId) {
        View view = getView(viewId);
        return view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
    }

    public void setVisibilityGone(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setViewVisibility(@IdRes int viewId, boolean visible) {
        setViewVisibility(getView(viewId), visible);
    }

    /**
     * visibility is View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setViewVisibility(@IdRes int viewId, int visibility) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * VISIBLE or INVISIBLE: the view keeps its space (setVisibilityGone frees it).
     */
    public void setViewVisibility(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setEtTextWatcher(@IdRes int viewId, TextWatcher watcher) {
        View view = getView(viewId);
        if (view instanceof EditText) {
            ((EditText) view).addTextChangedListener(watcher);
        }
    }

    /**
     * The layout inflated with parent's layout params, not attached to it.
     */
    public View inflater(@LayoutRes int layoutId, ViewGroup parent) {
        return LayoutInflater.from(this).inflate(layoutId, parent, false);
    }

    public void setViewSelected(@IdRes int viewId, boolean isSelected) {
        View view = getView(viewId);
        if (view != null) {
            view.setSelected(isSelected);
        }
    }

    public void setViewEnable(@IdRes int viewId, boolean isEnable) {
        View view = getView(viewId);
        if (view != null) {
            view.setEnabled(isEnable);
        }
    }

    public void setSdvSmall(@IdRes int viewId, String icon) {
        View view = getView(viewId);
        if (view instanceof SimpleDraweeView) {
            FrescoUtils.sdvSmall((SimpleDraweeView) view, icon);
        }
    }

    public void setSdvBig(@IdRes int viewId, String icon) {
        View view = getView(viewId);
        if (view instanceof SimpleDraweeView) {
            FrescoUtils.sdvBig((SimpleDraweeView) view, icon);
        }
    }

    public void setSdvImgInside(@IdRes int viewId, Uri icon) {
        View view = getView(viewId);
        if (view instanceof SimpleDraweeView) {
            FrescoUtils.sdvInside((SimpleDraweeView) view, icon);
        }
    }

    @Override
    public void showLoadingDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(this)
                    .setView(new ProgressBar(this))
                    .setCancelable(false)
                    .create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing() && !isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        if (views != null) {
            views.clear();
        }
    }

    /**
     * Compresses each picture and uploads it; the listener hears once a picture, in the order the uploads
     * end: onLoadPicFinish with the address the server gives the picture, or onLoadPicUnSuccessFinish.
     */
    public void luban(List<Uri> uris, OnUploadPicListener listener) {
        if (uris == null) {
            return;
        }
        for (Uri uri : uris) {
            luban(uri, listener);
        }
    }

    /**
     * Compresses the picture and uploads it: onLoadPicFinish gets the address the server gives it;
     * a picture that can't be read, compressed or uploaded ends in onLoadPicUnSuccessFinish.
     */
    public void luban(Uri uri, OnUploadPicListener listener) {
        File file = FileUtil.getFileFromUri(this, uri);
        Luban.compress(this, file).launch(new OnMultiCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<File> fileList) {
                if (fileList == null || fileList.isEmpty()) {
                    listener.onLoadPicUnSuccessFinish();
                    return;
                }
                App.getService().getUserService().uploadImage(fileList.get(0), new DefaultServiceListener() {
                    @Override
                    public void onSuccess(int requestCode, JsonElement data) {
                        super.onSuccess(requestCode, data);
                        listener.onLoadPicFinish(data.getAsString());
                    }

                    @Override
                    public void onUnSuccessFinish() {
                        super.onUnSuccessFinish();
                        listener.onLoadPicUnSuccessFinish();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                listener.onLoadPicUnSuccessFinish();
            }
        });
    }
}
