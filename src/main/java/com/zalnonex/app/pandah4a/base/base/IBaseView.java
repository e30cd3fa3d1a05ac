package com.zalnonex.app.pandah4a.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import analytics.event.PageEventEmitter;

import app.base.LoadingView;
import app.navigation2.NavigationApi;
import app.tracker.PageInfo;

/**
 * 描述：页面宿主（Activity、Fragment、DialogFragment）对外提供的能力：导航、消息框、上下文、
 * 存活状态、页面埋点信息，以及基类创建流程依次回调的各个步骤。
 *
 * @param <TParams> 页面参数
 */
public interface IBaseView<TParams extends BaseViewParams> {

    /**
     * 页面导航器
     */
    NavigationApi getNavi();

    /**
     * 页面消息框（loading、toast）
     */
    LoadingView getMsgBox();

    /**
     * 页面所在的 Activity 上下文
     */
    Context getActivityCtx();

    /**
     * 页面是否还存活（未结束、未销毁）
     */
    boolean isActive();

    /**
     * 页面可见（STARTED 及以后）
     */
    boolean isViewVisible();

    /**
     * 页面事件分析
     */
    PageEventEmitter getAnaly();

    /**
     * 页面埋点信息
     */
    PageInfo getPage();

    /**
     * 埋点页面名
     */
    String getScreenName();

    /**
     * 页面 TAG
     */
    String getTagClassName();

    /**
     * 页面编码
     */
    int getViewCode();

    /**
     * 页面启动参数
     */
    TParams getViewParams();

    /**
     * 页面当前使用的 FragmentManager
     */
    FragmentManager getCurrentFragmentManager();

    /**
     * 布局中的标题栏，没有时为 null
     */
    @Nullable
    ToolbarExt getToolbarExt();

    /**
     * 子视图统一使用的点击监听
     */
    View.OnClickListener getViewOnClickListener();

    /**
     * 是否需要页面埋点
     */
    default boolean isNeedTrackView() {
        return false;
    }

    /**
     * 是否记录页面初始化耗时
     */
    default boolean isRecordInitProcess() {
        return false;
    }

    /**
     * 创建时最先回调（在 super.onCreate 之前）
     */
    default void onCreateFirstCall(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 点击事件（经拦截器放行后回调）
     */
    default void onViewClick(View view) {
    }

    /**
     * 直接创建的内容视图，为 null 时使用 {@link #getContentViewResId()}
     */
    default View createContentView() {
        return null;
    }

    /**
     * 内容布局 id，为 0 时使用 {@link #createComposeView()}
     */
    default int getContentViewResId() {
        return 0;
    }

    /**
     * 以 Compose 创建内容，已创建时返回 true
     */
    default boolean createComposeView() {
        return false;
    }

    /**
     * 创建流程 1：初始化变量
     */
    default void initVariable(@NonNull Bundle savedInstanceState) {
    }

    /**
     * 创建流程 2：初始化视图
     */
    default void initView(@NonNull Bundle savedInstanceState) {
    }

    /**
     * 创建流程 3：显示标题栏
     */
    default void showTitleBar(@NonNull Bundle savedInstanceState) {
    }

    /**
     * 创建流程 4：初始化监听
     */
    default void initListener(@NonNull Bundle savedInstanceState) {
    }

    /**
     * 创建流程 5：初始化适配器
     */
    default void initAdapter(@NonNull Bundle savedInstanceState) {
    }

    /**
     * 创建流程 6：绑定数据
     */
    default void bindData(@NonNull Bundle savedInstanceState) {
    }

    /**
     * 无网络时在 {@link #bindData(Bundle)} 之后回调
     */
    default void initOnNoNet(@NonNull Bundle savedInstanceState) {
    }
}
