/*
 * Broadcasts a payment outcome to every registered WXPayResultListener. Listeners live in a static
 * list shared through one lazily created instance. addSuccess, addFail and addCancel each loop
 * over that list and call the matching callback on each entry in registration order. A listener
 * therefore has to be added before the outcome arrives, and it stays in the list until
 * removeListener is called.
 */
package com.zalnonex.app.pandah4a.ui.pay.utils;

import android.content.Context;

import com.zalnonex.app.pandah4a.ui.pay.listener.WXPayResultListener;

import java.util.ArrayList;

/**
 * @Desc: 支付监听器回传结果工具类
 */
public class PayListenerUtils
{
    private Context mContext;

    private PayListenerUtils(Context context)
    {
        this.mContext = context;
    }

    private static PayListenerUtils instance;
    private static final ArrayList<WXPayResultListener> resultList = new ArrayList<>();

    /**
     * Only the first call's context is kept; contexts passed on later calls are ignored.
     */
    public static synchronized PayListenerUtils getInstance(Context context)
    {
        if (null == instance)
        {
            instance = new PayListenerUtils(context);
        }

        return instance;
    }

    public void addCancel()
    {
        // Callbacks run synchronously; a callback that adds or removes a listener during this loop
        // makes the ArrayList iterator throw ConcurrentModificationException.
        for (WXPayResultListener wxPayResultListener : resultList)
        {
            wxPayResultListener.onPayCancel();
        }
    }

    public void addFail()
    {
        for (WXPayResultListener wxPayResultListener : resultList)
        {
            wxPayResultListener.onPayFail();
        }
    }

    public void addListener(WXPayResultListener listener)
    {
        // contains uses equals, so the same listener is not added twice.
        if (!resultList.contains(listener))
        {
            resultList.add(listener);
        }
    }

    public void addSuccess()
    {
        for (WXPayResultListener wxPayResultListener : resultList)
        {
            wxPayResultListener.onPaySuccess();
        }
    }

    public void removeListener(WXPayResultListener listener)
    {
        if (resultList.contains(listener))
        {
            resultList.remove(listener);
        }
    }
}
