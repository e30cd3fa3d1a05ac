/*
 * Base RxJava observer for API calls that routes each emitted result by its business status and
 * surfaces failures to a view host. onNext and onError are final and share one order: onFirstCall,
 * then the outcome callback, then onLastCall, so subclasses hook in through those protected
 * methods. Failure texts are posted through the stored host via callView.
 */
package com.zalnonex.app.pandah4a.base.net.observer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import message.MessageHandler;
import message.TextMessageHandler;
import net.jalvovia.ViewActionHost;

/**
 * 网络接口回调监听器，具有组装的通用功能
 */
public abstract class ApiObserver<T extends ApiResult> extends io.reactivex.observers.DefaultObserver<T> {

    private boolean isShowFailureMsg;

    private ViewActionHost apiViewModel;

    public ApiObserver(@NonNull ViewActionHost apiViewModel) {
        this(apiViewModel, true);
    }

    public ApiObserver(@NonNull ViewActionHost apiViewModel, boolean isShowFailureMsg) {
        this.apiViewModel = apiViewModel;
        this.isShowFailureMsg = isShowFailureMsg;
    }

    @Override
    public final void onNext(@NonNull T result) {
        // 首个执行
        onFirstCall(false, result, null);

        // A result that is not logically OK is not an Rx error: it still arrives here and goes
        // through showFailureMsg and then onFailure, and onErrors is not called.
        if (result.isLogicOk()) {
            onSuccess(result);
        } else {
            // 若失败，则进行提示
            showFailureMsg(result);
            onFailure(result);
        }

        // 尾部执行
        onLastCall(false, result, null);
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        // On this path the result argument is always null and isError is true, which lets shared
        // hooks tell the two paths apart.
        onFirstCall(true, null, e);
        onErrors(e);
        onLastCall(true, null, e);
    }


    @Override
    public void onComplete() {
        // 不执行任何动作
    }

    /**
     * 通过 apiViewModel 向 view 层发送事件
     *
     * @param messageEvent 事件
     */
    protected void callView(@NonNull MessageHandler messageEvent) {
        ViewActionHost.postViewAction(apiViewModel, messageEvent);
    }

    /**
     * 是否需要显示失败提示，默认显示全部
     *
     * @param result 请求结果
     * @return true or false
     */
    protected boolean isShowFailureMsg(@NonNull T result) {
        // Subclasses can override this to decide per result; the default returns the constructor
        // flag, which the one-argument constructor sets to true.
        return isShowFailureMsg;
    }

    /**
     * 首次调用，OnError 和 OnNext 都会调用
     *
     * @param e      错误异常
     * @param result 请求结果
     */
    protected void onFirstCall(boolean isError, @Nullable T result, @Nullable Throwable e) {
        // do nothing
    }

    /**
     * 最后调用，OnError 和 OnNext 都会调用
     *
     * @param e      错误异常
     * @param result 请求结果
     */
    protected void onLastCall(boolean isError, @Nullable T result, @Nullable Throwable e) {
        // 默认为空
    }

    /**
     * 发生错误时回调
     */
    protected void onErrors(Throwable e) {
        // 避免继承类强制要使用此方法
    }

    /**
     * 业务状态成功时回调
     */
    protected void onSuccess(@NonNull T result) {
        // 避免继承类强制要使用此方法
    }

    /**
     * 业务状态为不成功时回调
     */
    protected void onFailure(@NonNull T result) {
        // 避免继承类强制要使用此方法
    }

    /**
     * 显示失败提示消息
     */
    protected void showFailureMsg(@NonNull T result) {
        if (isShowFailureMsg(result)) {
            // The error message wins over the reason message, and nothing is shown if both are
            // null or empty. For example, errorMsg "" with reasonMsg "busy" posts "busy".
            if (StringUtilsKt.isNotEmpty(result.getErrorMsg())) {
                callView(new TextMessageHandler(result.getErrorMsg()));
            } else if (StringUtilsKt.isNotEmpty(result.getReasonMsg())) {
                callView(new TextMessageHandler(result.getReasonMsg()));
            }
        }
    }
}
