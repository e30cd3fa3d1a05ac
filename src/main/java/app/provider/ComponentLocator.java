/*
 * Gives the app one shared ComponentGetter whose four for methods each forward to a delegate, so
 * callers get ImageRequestBuilder instances without naming the implementation. The delegate is
 * resolved lazily on first use from ImageLoader.getInstance() and then reused for every later
 * call. A holder class builds the instance, so it is created when getInstance is first called
 * rather than when ComponentLocator itself is loaded.
 */
package app.provider;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.image.request.ImageRequestBuilder;

import app.image.ImageLoader;

public class ComponentLocator implements ComponentGetter<ImageRequestBuilder> {

    /**
     * Stays null until delegate() first runs, and only delegate() assigns it.
     */
    private ComponentGetter<? extends ImageRequestBuilder> delegate;

    private ComponentLocator() {

    }

    /**
     * The JVM initializes this holder class once, so every getInstance call returns the same
     * object.
     */
    private static class InstanceHolder {
        private static ComponentLocator instance = new ComponentLocator();
    }

    /**
     * 获取组件构建入口
     *
     * @return 组件构建入口
     */
    public static ComponentLocator getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 获取组件任务构建对象按照Activity
     * 组件构建对象不能为null
     *
     * @param activity 挂载对象
     */
    @NonNull
    @Override
    public ImageRequestBuilder forActivity(@NonNull FragmentActivity activity) {
        return delegate().forActivity(activity);
    }

    /**
     * 获取组件任务构建对象按照 ContextWrapper
     * 组件构建对象不能为null
     *
     * @param context 挂载对象
     */
    @NonNull
    @Override
    public ImageRequestBuilder forContext(@NonNull Context context) {
        return delegate().forContext(context);
    }

    /**
     * 获取组件任务构建对象按照 Fragment
     * 组件构建对象不能为null
     *
     * @param fragment 挂载对象
     */
    @NonNull
    @Override
    public ImageRequestBuilder forFragment(@NonNull Fragment fragment) {
        return delegate().forFragment(fragment);
    }

    /**
     * 获取组件任务构建对象按照 View
     * 组件构建对象不能为null
     *
     * @param view 挂载对象
     */
    @NonNull
    @Override
    public ImageRequestBuilder forView(@NonNull View view) {
        return delegate().forView(view);
    }

    /**
     * 获得代理类
     * 和使用的组件实现类
     *
     * @return 组件实现类
     */
    @NonNull
    public ComponentGetter<? extends ImageRequestBuilder> delegate() {
        if (delegate == null) {
            delegate = ImageLoader.getInstance();
        }
        return delegate;
    }

}
