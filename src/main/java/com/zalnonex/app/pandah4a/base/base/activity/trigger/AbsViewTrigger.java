/*
 * Base for page triggers that carry a Parcelable payload and handle display as a MessageHandler;
 * data is protected so subclass parcel constructors can assign it directly.
 */
package com.zalnonex.app.pandah4a.base.base.activity.trigger;

import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import message.MessageHandler;

/**
 * 页面触发器抽象类.
 */
public abstract class AbsViewTrigger<T extends Parcelable> extends BaseParcelableModel implements MessageHandler {

    protected T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public AbsViewTrigger() {

    }

    public AbsViewTrigger(T data) {
        this.data = data;
    }

}
