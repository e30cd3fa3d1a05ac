/*
 * Common parent for protocol parameter models. It fixes describeContents at 0, so subclasses only
 * write fields and supply a creator.
 */
package com.zalnonex.app.pandah4a.base.webview.entity;

import android.os.Parcelable;

public abstract class BaseProtocolParamsModel implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

}
