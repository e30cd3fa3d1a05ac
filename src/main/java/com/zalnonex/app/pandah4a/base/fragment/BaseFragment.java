/*
 * Abstract fragment base that inflates getContentResId and then runs findView, setListener and
 * initView in that order, so the later hooks can look up views. Views found by id are cached for
 * the life of the view and used by a set of null-tolerant setters for visibility, text, enabled
 * and selected state, and Fresco images. onResume and onPause report page start and end to
 * MobclickAgent under the class name, and every resume after the first calls onUnFirstResume.
 * Loading dialogs are forwarded to a BaseActivity host. Location requests go through a lazily
 * created helper, which onDestroyView unregisters along with clearing the view cache.
 */
package com.zalnonex.app.pandah4a.base.fragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnonex.app.pandah4a.base.LocationListener;
import com.zalnonex.app.pandah4a.base.ShowLoadingDialogListener;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;
import com.zalnonex.app.pandah4a.model.homepager.HomeLocation;
import com.umeng.analytics.MobclickAgent;
import com.white.lib.utils.location.LocationManagerUtil;
import com.white.lib.utils.location.SystemLocationUtil;
import com.white.lib.utils.location.listener.DefLocationCallback;
import com.white.lib.utils.location.listener.LocationCallback;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;

/**
 * Fragment 的基类
 *
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, ShowLoadingDialogListener {
    /**
     * Root of the inflated layout, set in onCreateView and cleared in onDestroyView; getView(int)
     * searches it.
     */
    private View mRootView;
    /**
     * Id-to-view cache, created on the first lookup and discarded in onDestroyView, so a
     * re-created layout never gets views from the old one.
     */
    private SparseArray<View> mViews;
    /**
     * Stays false until the first onResume after each onCreateView; later resumes trigger
     * onUnFirstResume.
     */
    private boolean isSecondResume;
    /**
     * Created on the first location request, then unregistered and released in onDestroyView.
     */
    private LocationManagerUtil mLocationManagerUtil;

    /**
     * 获取内容布局 ID
     *
     * @return 布局 ID
     */
    @LayoutRes
    public abstract int getContentResId();

    /**
     * 获取并且赋值 views
     */
    public abstract void findView();

    /**
     * 设置监听
     */
    public abstract void setListener();

    /**
     * 初始化视图
     */
    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root must be assigned before the hooks run, because getView(int) searches it.
        mRootView = inflater(inflater, container, getContentResId());

        findView();
        setListener();
        initView();
        // Resetting the flag here makes the first resume after a re-created view count as a first
        // resume again, so onUnFirstResume is skipped for it.
        isSecondResume = false;
        return mRootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        return getView(mRootView, viewId);
    }

    /**
     * The cache is keyed by id alone, so once an id is cached the rootView argument is ignored for
     * that id. A lookup that found nothing stores null, which the next call treats as a miss and
     * searches again.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(View rootView, @IdRes int viewId) {
        if (mViews == null) {
            mViews = new SparseArray<>();
        }

        View view = mViews.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public void setClickListener(@IdRes int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself; the container only supplies layout parameters.
     */
    public View inflater(LayoutInflater inflater, ViewGroup container, @LayoutRes int resource) {
        return inflater.inflate(resource, container, false);
    }

    /**
     * The caller must attach the result; the container supplies only the context and layout
     * parameters.
     */
    public View inflater(ViewGroup container, @LayoutRes int resource) {
        return LayoutInflater.from(container.getContext()).inflate(resource, container, false);
    }

    // visibility: 1 显示，0 隐藏
    public void setVisibilityGone(@IdRes int viewId, int visibility) {
        View view = getView(viewId);
        if (view != null) {
            // Values other than 1 and 0 leave the visibility untouched.
            if (visibility == 1) {
                view.setVisibility(View.VISIBLE);
            }

            if (visibility == 0) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public void setVisibilityGone(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setVisibilityGone(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setViewVisibilityGone(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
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

    public void setTvText(@IdRes int viewId, @StringRes int resId) {
        View view = getView(viewId);
        // Missing views and ids bound to something other than a TextView are skipped without
        // error.
        if (view != null && view instanceof TextView) {
            ((TextView) view).setText(resId);
        }
    }

    public void setTvText(@IdRes int viewId, String text) {
        View view = getView(viewId);
        if (view != null && view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void setSdvImgInside(@IdRes int viewId, String icon) {
        View view = getView(viewId);
        if (view != null && view instanceof SimpleDraweeView) {
            FrescoUtils.sdvInside((SimpleDraweeView) view, icon);
        }
    }

    public void setSdvImgBig(@IdRes int viewId, String icon) {
        View view = getView(viewId);
        if (view != null && view instanceof SimpleDraweeView) {
            FrescoUtils.sdvBig((SimpleDraweeView) view, icon);
        }
    }

    public void setSdvImgSmall(@IdRes int viewId, String icon) {
        View view = getView(viewId);
        if (view != null && view instanceof SimpleDraweeView) {
            FrescoUtils.sdvSmall((SimpleDraweeView) view, icon);
        }
    }

    public void setSdvImgInside(@IdRes int viewId, Uri icon) {
        View view = getView(viewId);
        if (view != null && view instanceof SimpleDraweeView) {
            FrescoUtils.sdvInside((SimpleDraweeView) view, icon);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after view creation only sets the flag. Every later one, such as
        // returning from another screen, calls onUnFirstResume.
        if (isSecondResume) {
            onUnFirstResume();
        } else {
            isSecondResume = true;
        }

        // Paired with onPageEnd in onPause under the same class name.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    /**
     * 非首次 resume 时调用
     */
    public void onUnFirstResume() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callback is unregistered before the helper is dropped, so a later request creates a
        // fresh helper and a new registration.
        if (mLocationManagerUtil != null) {
            mLocationManagerUtil.unRegisterForThisCallback();
            mLocationManagerUtil = null;
        }
        mRootView = null;
        if (mViews != null) {
            int size = mViews.size();
            // Each cached RecyclerView has its adapter detached before the cache is cleared, so
            // the RecyclerView releases its adapter along with the destroyed views.
            for (int i = 0; i < size; i++) {
                destroyView(mViews.get(mViews.keyAt(i)));
            }
            mViews.clear();
            mViews = null;
        }
    }

    /**
     * 解除 RecyclerView 的 adapter
     */
    private void destroyView(View view) {
        if (view != null) {
            if (view instanceof RecyclerView) {
                RecyclerView recyclerView = ((RecyclerView) view);
                recyclerView.setAdapter(null);
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        // Does nothing when the fragment is detached, the host is destroyed, or the host is not a
        // BaseActivity; hideLoadingDialog applies the same checks.
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed()) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showLoadingDialog();
            }
        }
    }

    @Override
    public void hideLoadingDialog() {
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed()) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).hideLoadingDialog();
            }
        }
    }

    /**
     * Activity 是否还活着
     *
     * @return true Activity 已经被销毁或不存在
     */
    public boolean isDestroyed() {
        return getActivity() != null ? getActivity().isDestroyed() : true;
    }

    public void startLocation(LocationListener listener) {
        // Each model is wrapped in a HomeLocation before it reaches the listener. A null listener
        // still registers but ignores the updates.
        register(getActivity(), new DefLocationCallback() {
            @Override
            public void onLocationChanged(LocationModel model) {
                if (listener != null) {
                    listener.callback(new HomeLocation(model));
                }
            }
        });
    }

    public void startLocation(DefLocationCallback locationCallback) {
        register(getActivity(), locationCallback);
    }

    /**
     * Built once per view lifetime. onDestroyView nulls it, so the next request builds it again
     * from the current activity.
     */
    private LocationManagerUtil getLocationUtil() {
        if (mLocationManagerUtil == null) {
            mLocationManagerUtil = LocationManagerUtil.getInstance(SystemLocationUtil.getInstance(getActivity()));
        }
        return mLocationManagerUtil;
    }

    /**
     * The activity goes to the helper as given; both startLocation overloads pass getActivity(),
     * which is null while the fragment is detached.
     */
    public void register(Activity activity, LocationCallback locationCallback) {
        getLocationUtil().register(activity, locationCallback);
    }

}
