/*
 * Adds a loading indicator to ApiObserver: onStart posts the loading event unless silent. The hide
 * event is posted either in onFirstCall or in onLastCall depending on showFirst, so it is sent
 * once per onNext or onError.
 */
package com.zalnonex.app.pandah4a.base.net.observer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import message.FlagMessageHandler;
import net.jalvovia.ViewActionHost;

/**
 * 带有加载 loading 对话框的api监听，直接和 view 层交互
 */
public abstract class LoadingObserver<T extends ApiResult> extends ApiObserver<T> {
    /**
     * False with the one-argument constructor, so the indicator is hidden after onSuccess,
     * onFailure or onErrors have run; true hides it before them.
     */
    private boolean showFirst;

    public LoadingObserver(@NonNull ViewActionHost viewActionHost) {
        super(viewActionHost);
    }

    public LoadingObserver(@NonNull ViewActionHost viewActionHost,
                           boolean isShowFailureMsg,
                           boolean showFirst) {
        super(viewActionHost, isShowFailureMsg);
        this.showFirst = showFirst;
    }

    /**
     * 创建开始加载的事件
     *
     * @return {@link FlagMessageHandler}
     */
    @NonNull
    protected FlagMessageHandler createLoadingEvent() {
        return new FlagMessageHandler(true);
    }

    /**
     * 是否静默请求模式，不提示加载框
     *
     * @return true or false
     */
    protected boolean isSilent() {
        return false;
    }

    @Override
    protected void onFirstCall(boolean isError, @Nullable T result, @Nullable Throwable e) {
        // Subclasses overriding onFirstCall or onLastCall must call super, or the hide event for
        // that mode is not sent.
        if (!isSilent() && showFirst) {
            callView(new FlagMessageHandler(false));
        }
    }

    @Override
    protected void onLastCall(boolean isError, @Nullable T result, @Nullable Throwable e) {
        if (!isSilent() && !showFirst) {
            callView(new FlagMessageHandler(false));
        }
    }

    @Override
    protected final void onStart() {
        if (!isSilent()) {
            callView(createLoadingEvent());
        }
    }
}
