package com.zalnonex.app.pandah4a.base.rx.observer;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.net.observer.IServerResult;

import io.reactivex.observers.DefaultObserver;

import message.FlagMessageHandler;
import message.MessageHandler;
import message.TextMessageHandler;

import net.jalvovia.ViewActionHost;

/**
 * 描述：接口响应（RemoteBean 解析后的数据）的观察者。业务成功（resultCode 1000）回调 {@link #onSuccess}，
 * 业务失败先按设置提示 error（无则 reason），再回调 {@link #onLogicError}；请求异常回调 {@link #onErrors}。
 * 视图操作经发请求的 ViewModel（{@link ViewActionHost}）派发。
 *
 * @param <T> 响应数据
 */
public abstract class RemoteBeanObserver<T extends IServerResult> extends DefaultObserver<T> {

    private final ViewActionHost viewActionHost;

    /**
     * 业务失败时是否提示失败信息
     */
    private final boolean isShowFailureMsg;

    /**
     * 请求期间是否显示 loading
     */
    private final boolean isShowLoading;

    public RemoteBeanObserver(@NonNull ViewActionHost viewActionHost) {
        this(viewActionHost, true, false);
    }

    /**
     * @param isShowFailureMsg 业务失败时是否提示失败信息
     * @param isShowLoading    请求开始时显示 loading，返回后隐藏
     */
    public RemoteBeanObserver(@NonNull ViewActionHost viewActionHost, boolean isShowFailureMsg, boolean isShowLoading) {
        this.viewActionHost = viewActionHost;
        this.isShowFailureMsg = isShowFailureMsg;
        this.isShowLoading = isShowLoading;
    }

    @Override
    protected void onStart() {
        if (isShowLoading) {
            callView(new FlagMessageHandler(true));
        }
    }

    @Override
    public final void onNext(@NonNull T result) {
        if (isShowLoading) {
            callView(new FlagMessageHandler(false));
        }
        if (result.isLogicOk()) {
            onSuccess(result);
        } else {
            showFailureMsg(result);
            onLogicError(result);
        }
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        if (isShowLoading) {
            callView(new FlagMessageHandler(false));
        }
        onErrors(e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * 业务成功
     */
    protected void onSuccess(@NonNull T result) {
    }

    /**
     * 本地缓存的数据（先于网络数据回调）
     */
    protected void onCache(@NonNull T result) {
    }

    /**
     * 业务失败（失败提示之后），默认交给 {@link #onFailure}
     */
    protected void onLogicError(@NonNull T result) {
        onFailure(result);
    }

    /**
     * 业务失败
     */
    protected void onFailure(@NonNull T result) {
    }

    /**
     * 请求异常
     */
    protected void onErrors(@NonNull Throwable e) {
    }

    /**
     * 业务失败时的提示：优先 error，其次 reason，都为空时不提示
     */
    protected void showFailureMsg(@NonNull T result) {
        if (!isShowFailureMsg) {
            return;
        }
        if (!isAutoHandleError()) {
            return;
        }
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            callView(new TextMessageHandler(result.getErrorMsg()));
        } else if (!TextUtils.isEmpty(result.getReasonMsg())) {
            callView(new TextMessageHandler(result.getReasonMsg()));
        }
    }

    /**
     * 业务失败时是否自动提示失败信息；返回 false 时由 {@link #onLogicError} 自行处理
     */
    protected boolean isAutoHandleError() {
        return true;
    }

    /**
     * 通过发请求的 ViewModel 向 view 层派发操作
     */
    protected void callView(@NonNull MessageHandler handler) {
        ViewActionHost.postViewAction(viewActionHost, handler);
    }
}
