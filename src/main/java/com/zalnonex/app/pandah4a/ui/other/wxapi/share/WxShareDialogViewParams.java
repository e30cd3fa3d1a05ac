/*
 * Parcelable arguments for the WeChat share dialog: a string resource id for the title and a flag
 * that hides the friend-circle option. writeToParcel and the Parcel constructor have to handle
 * titleRes and then the flag in the same order, or the values swap on restore.
 */
package com.zalnonex.app.pandah4a.ui.other.wxapi.share;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class WxShareDialogViewParams extends BaseViewParams {

    @StringRes
    private int titleRes;
    private boolean hideFriendCircle;

    /**
     * hideFriendCircle starts false, so the friend-circle option shows unless
     * setHideFriendCircle(true) is called.
     */
    public WxShareDialogViewParams(@StringRes int titleRes) {
        this.titleRes = titleRes;
    }


    public int getTitleRes() {
        return titleRes;
    }

    public boolean isHideFriendCircle() {
        return hideFriendCircle;
    }

    public void setHideFriendCircle(boolean hideFriendCircle) {
        this.hideFriendCircle = hideFriendCircle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.titleRes);
        // Stored as one byte, 1 or 0; on reading, any non-zero byte means true.
        dest.writeByte(this.hideFriendCircle ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves titleRes at 0, which the dialog treats as no title.
     */
    public WxShareDialogViewParams() {
    }

    protected WxShareDialogViewParams(Parcel in) {
        this.titleRes = in.readInt();
        this.hideFriendCircle = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WxShareDialogViewParams> CREATOR =
            new Parcelable.Creator<WxShareDialogViewParams>() {
                @Override
                public WxShareDialogViewParams createFromParcel(Parcel source) {
                    return new WxShareDialogViewParams(source);
                }

                @Override
                public WxShareDialogViewParams[] newArray(int size) {
                    return new WxShareDialogViewParams[size];
                }
            };
}
