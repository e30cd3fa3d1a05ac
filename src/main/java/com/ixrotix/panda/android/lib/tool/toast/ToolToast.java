/*
 * Shows text toasts one after another on the main thread, so rapid requests don't pile up on
 * screen. Each request becomes a ToastParams in a shared queue. A main-looper Handler takes the
 * head of the queue, shows it, then posts itself again after that toast's duration, until the
 * queue is empty. A normal request merges into the first waiting normal entry when its priority is
 * at least as high, while a forced request drops the waiting normal entries and joins the end.
 * init must be called with the Application before any show call, since it supplies the context for
 * resources and views.
 */
package com.ixrotix.panda.android.lib.tool.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixrotix.panda.android.lib.tool.R;
import com.ixrotix.panda.android.lib.tool.ToolException;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @Introduction 解决Toast重复弹出的问题
 * 可在项目Application中调用init方法设置一些通用参数
 * 主要是上下文对象
 */

public class ToolToast {

    /**
     * Pending toasts in showing order. The synchronized show methods add and edit entries here,
     * while the main-thread handler removes the head under the same class lock.
     */
    private static final CopyOnWriteArrayList<ToastParams> toastQueue = new CopyOnWriteArrayList<>();

    private static Application context;

    /**
     * The toast currently on screen; it is cancelled before the next one appears, so only one is
     * visible.
     */
    private static Toast toast;

    /**
     * Used only as the what code marking this class's handler messages, both when posting and in
     * hasMessages checks.
     */
    private static final int TOAST_MESSAGE_VALUE = 219649620;

    /**
     * Delay in ms before the handler first runs after the loop was idle.
     */
    private static final int DEFAULT_DELAY_TIMEOUT = 100;

    private static final Handler toastHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            // While a message with this code is pending, a toast counts as in progress. Once the
            // queue is empty no new message is posted, so the next request starts the loop again.
            // Example: a short toast shown at time 0 posts the next message for 2000 ms.
            synchronized (ToolToast.class) {
                if (msg.what == TOAST_MESSAGE_VALUE && !toastQueue.isEmpty()) {
                    ToastParams toastParams = toastQueue.remove(0);
                    show(toastParams);
                    // A show call that found no pending message between this message's dispatch and
                    // the lock has posted one too; it is dropped so that only this loop runs.
                    toastHandler.removeMessages(TOAST_MESSAGE_VALUE);
                    toastHandler.sendMessageDelayed(createToastMessage(), getDurationMills(toastParams.getDuration()));
                }
            }
        }

    };

    /**
     * 初始化
     *
     * @param application Application对象，主要是用于toast的上下文创建
     */
    public static void init(Application application) {
        context = application;
    }

    /**
     * 显示toast
     *
     * @param msg toast文本内容
     */
    public static synchronized void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT, 0, false);
    }

    /**
     * 显示有长停留时间的toast
     *
     * @param msg toast文本内容
     */
    public static synchronized void showLongToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG, 0, false);
    }

    /**
     * 显示toast
     *
     * @param msg      toast文本内容
     * @param priority 优先级
     */
    public static synchronized void showToast(String msg, @ToastPriority int priority) {
        showToast(msg, Toast.LENGTH_SHORT, priority, false);
    }

    /**
     * 显示有长停留时间的toast
     *
     * @param msg      toast文本内容
     * @param priority 优先级
     */
    public static synchronized void showLongToast(String msg, @ToastPriority int priority) {
        showToast(msg, Toast.LENGTH_LONG, priority, false);
    }

    /**
     * 强制显示toast  即使当前已有未显示完成的Toast
     *
     * @param msg toast文本内容
     */
    public static synchronized void mustShowToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT, 0, true);
    }

    /**
     * 强制显示有长停留时间的toast
     *
     * @param msg toast文本内容
     */
    public static synchronized void mustShowLongToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG, 0, true);
    }

    /**
     * 显示toast
     *
     * @param msgId toast文本内容  String资源Id
     */
    public static synchronized void showToast(int msgId) {
        showToast(msgId, Toast.LENGTH_SHORT, 0, false);
    }

    /**
     * 显示有长停留时间的toast
     *
     * @param msgId toast文本内容  String资源Id
     */
    public static synchronized void showLongToast(int msgId) {
        showToast(msgId, Toast.LENGTH_LONG, 0, false);
    }

    /**
     * 显示toast
     *
     * @param msgId    toast文本内容  String资源Id
     * @param priority 优先级
     */
    public static synchronized void showToast(int msgId, @ToastPriority int priority) {
        showToast(msgId, Toast.LENGTH_SHORT, priority, false);
    }

    /**
     * 显示有长停留时间的toast
     *
     * @param msgId    toast文本内容  String资源Id
     * @param priority 优先级
     */
    public static synchronized void showLongToast(int msgId, @ToastPriority int priority) {
        showToast(msgId, Toast.LENGTH_LONG, priority, false);
    }

    /**
     * 强制显示toast 即使当前已有未显示完成的Toast
     *
     * @param msgId toast文本内容  String资源Id
     */
    public static synchronized void mustShowToast(int msgId) {
        showToast(msgId, Toast.LENGTH_SHORT, 0, true);
    }

    /**
     * 强制显示有长停留时间的toast
     *
     * @param msgId toast文本内容  String资源Id
     */
    public static synchronized void mustShowLongToast(int msgId) {
        showToast(msgId, Toast.LENGTH_LONG, 0, true);
    }

    /**
     * 显示toast，为了强制转换显示msg内容做的兼容
     *
     * @param resIdOrMsg String资源id或者字符串对象
     * @param duration   toast显示时间
     * @param priority   优先级
     * @param mustShow   是否是必须显示
     */
    public static synchronized void showToast(Object resIdOrMsg, int duration, @ToastPriority int priority, boolean mustShow) {
        if (context == null) {
            ToolException.throwException("ToolToast", "请在项目Application中调用ToolToast.init(Context context)方法");
            // Stops here if the exception helper returns instead of throwing.
            return;
        }

        String obj = null;
        // An Integer is looked up as a string resource and a String is used as is. Any other type
        // leaves obj null, and the private overload then returns without showing anything. This
        // path always uses centered gravity with zero offsets.
        if (resIdOrMsg instanceof Integer) {
            if (context.getResources() == null) {
                return;
            }
            obj = context.getResources().getString((Integer) resIdOrMsg);
        } else if (resIdOrMsg instanceof String) {
            obj = (String) resIdOrMsg;
        }

        showToast(obj, duration, Gravity.CENTER, 0, 0, priority, mustShow);
    }

    /**
     * 显示toast
     *
     * @param msgId   toast文本内容  String资源id
     * @param gravity toast显示位置
     * @param xOffset x偏移值
     * @param yOffset y偏移值
     */
    public static synchronized void showToast(int msgId, int duration, int gravity, int xOffset, int yOffset, int priority, boolean mustShow) {
        // context must already be set by init; if resources are null, nothing is shown.
        if (context.getResources() != null) {
            showToast(context.getResources().getString(msgId), duration, gravity, xOffset, yOffset, priority, mustShow);
        }
    }

    /**
     * 显示Toast提示框
     *
     * @param msg      String对象
     * @param gravity  toast显示位置
     * @param xOffset  x偏移值
     * @param yOffset  y偏移值
     * @param priority 优先级
     * @param mustShow 是否是必须显示
     */
    private static void showToast(String msg, int duration, int gravity, int xOffset, int yOffset, int priority, boolean mustShow) {
        // Null or empty text is ignored and never queued.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        ToastParams currentToast = createToastParams(msg, duration, gravity, xOffset, yOffset, priority, mustShow);

        // 存入消息队列
        addToQueue(currentToast);

        // 当前无消息显示
        if (!toastHandler.hasMessages(TOAST_MESSAGE_VALUE)) {
            // 发送handler消息  进行显示
            currentToast.setShowImmediately(true);
            // No handler message is pending, so no toast is in progress. The new entry has just
            // been flagged showImmediately, so later requests can't overwrite or drop it, and the
            // loop starts after DEFAULT_DELAY_TIMEOUT.
            Message message = createToastMessage();
            toastHandler.sendMessageDelayed(message, DEFAULT_DELAY_TIMEOUT);
        }
    }

    private static void addToQueue(ToastParams currentToast) {
        // An empty queue takes the entry as is, even if a message is still pending for the toast
        // on screen; the entry is shown when that message fires.
        if (toastQueue.isEmpty()) {
            // 空队列直接插入
            toastQueue.add(currentToast);
        } else {
            // 队列已有消息
            if (currentToast.isMustShow()) {
                // 必须显示的直接放入队列末尾
                processMustShowToastToQueue(currentToast);
            } else {
                // 非必须显示按照优先级进行放入队列
                processPriorityToastToQueue(currentToast);
            }
        }
    }

    /**
     * Forced toasts are never merged or dropped, so several forced requests are all shown, in the
     * order they were made.
     */
    private static void processMustShowToastToQueue(ToastParams currentToast) {
        // 直接移除队列中已存在的非此次显示的Toast
        removePriorityToast();
        toastQueue.add(currentToast);
    }

    private static void removePriorityToast() {
        // Matches are gathered first and then removed in one removeAll call. The entry flagged
        // showImmediately and any forced entries stay in the queue.
        CopyOnWriteArrayList<ToastParams> temp = new CopyOnWriteArrayList<>();
        for (int i = 0; i < toastQueue.size(); i++) {
            ToastParams item = toastQueue.get(i);
            if (!item.isMustShow() && !item.isShowImmediately()) {
                temp.add(item);
            }
        }

        if (!temp.isEmpty()) {
            toastQueue.removeAll(temp);
        }
    }

    /**
     * Later normal requests merge into the first waiting normal entry, so the queue holds at most
     * one such entry at a time.
     */
    private static void processPriorityToastToQueue(ToastParams currentToast) {
        // 找到队列中第一个待显示的非强制Toast
        ToastParams nextToast = findQueueNextPriorityToast();
        if (nextToast != null) {
            // 当前Toast优先级不低于它时，覆盖其内容为当前需要显示的
            resetPriorityParams(nextToast, currentToast);
        } else {
            // 不存在则放置队列末尾
            toastQueue.add(currentToast);
        }
    }

    private static void resetPriorityParams(ToastParams nextToast, ToastParams currentToast) {
        // Equal priority counts as at least as high, so newer text replaces older text; a lower
        // request is dropped. Example: with a waiting MIDDLE (1) entry, a new LOW (0) request is
        // discarded, while a new HIGH (2) request overwrites its content, duration, gravity and
        // offsets and raises it to 2.
        if (currentToast.getPriority() >= nextToast.getPriority()) {
            nextToast.setPriority(currentToast.getPriority());
            nextToast.setDuration(currentToast.getDuration());
            nextToast.setxOffset(currentToast.getxOffset());
            nextToast.setyOffset(currentToast.getyOffset());
            nextToast.setGravity(currentToast.getGravity());
            nextToast.setContent(currentToast.getContent());
        }
    }

    private static ToastParams findQueueNextPriorityToast() {
        // Skips forced entries and the one flagged showImmediately, and returns the first entry
        // still free to be overwritten, or null if there is none.
        if (!toastQueue.isEmpty()) {
            for (int i = 0; i < toastQueue.size(); i++) {
                ToastParams toastParams = toastQueue.get(i);
                if (!toastParams.isMustShow() && !toastParams.isShowImmediately()) {
                    return toastParams;
                }
            }
        }
        return null;
    }

    /**
     * 显示Toast
     */
    private static void show(ToastParams toastParams) {
        // Runs on the main thread through the handler; the old toast is cancelled even if its time
        // isn't up.
        if (toast != null) {
            toast.cancel();
        }
        toast = createToast(toastParams);
        View view = toast.getView();
        // The text goes into the TextView with id tv_tool_toast_msg, so layout_tool_toast must
        // contain that view.
        TextView tv = view.findViewById(R.id.tv_tool_toast_msg);
        tv.setText(toastParams.getContent());
        toast.show();
    }

    private static Toast createToast(ToastParams toastParams) {
        // Inflated with no parent, since the Toast takes the view; a fresh view and Toast are
        // built for every toast shown.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tool_toast, null);

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_tool_toast);
        // If the drawable can't be loaded, the view is used without this background; otherwise
        // only the drawable's alpha is changed before it is set.
        if (drawable != null) {
            drawable.setAlpha(178);
            view.setBackground(drawable);
        }
        Toast newToast = new Toast(context);
        newToast.setView(view);
        newToast.setDuration(toastParams.getDuration());
        newToast.setGravity(toastParams.getGravity(), toastParams.getxOffset(), toastParams.getyOffset());
        return newToast;
    }

    private static long getDurationMills(int duration) {
        // Turns the Toast constant into the wait before the next queued toast: LENGTH_SHORT gives
        // 2000 ms, any other value 3500 ms.
        if (duration == Toast.LENGTH_SHORT) {
            // 短时间停留   2秒
            return 2000;
        }
        // 长时间停留   3.5秒
        return 3500;
    }

    private static Message createToastMessage() {
        // Taken from the Message pool; handleMessage and hasMessages both match on its what code.
        Message message = Message.obtain();
        message.what = TOAST_MESSAGE_VALUE;
        return message;
    }

    /**
     * showImmediately is not set here; showToast sets it only on the entry that starts the handler
     * loop.
     */
    private static ToastParams createToastParams(String msg, int duration, int gravity, int xOffset, int yOffset, int priority, boolean mustShow) {
        ToastParams toastParams = new ToastParams();
        toastParams.setDuration(duration);
        toastParams.setxOffset(xOffset);
        toastParams.setyOffset(yOffset);
        toastParams.setGravity(gravity);
        toastParams.setPriority(priority);
        toastParams.setContent(msg);
        toastParams.setMustShow(mustShow);
        return toastParams;
    }

}
