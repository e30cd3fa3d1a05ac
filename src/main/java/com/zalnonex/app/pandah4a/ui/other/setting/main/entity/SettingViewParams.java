/*
 * View parameters for the settings screen, carrying one int flag that controls whether the
 * password-free payment list is shown. It extends BaseViewParams. When parcelled, it writes the
 * base class data first and this flag after it.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import lombok.Getter;
import lombok.Setter;

/**
 * 设置界面参数
 */
@SuppressWarnings("all")
@Getter
@Setter
public class SettingViewParams extends BaseViewParams implements Parcelable {

    /**
     * 是否显示免密支付列表
     */
    private int isShowNoPasswordList;

    /**
     * The public no-argument constructor leaves the flag at its default of 0.
     */
    public SettingViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is an int rather than a boolean, so it is written as a single int and read back
        // with readInt.
        dest.writeInt(this.isShowNoPasswordList);
    }

    public void readFromParcel(Parcel source) {
        this.isShowNoPasswordList = source.readInt();
    }

    protected SettingViewParams(Parcel in) {
        this.isShowNoPasswordList = in.readInt();
    }

    public static final Parcelable.Creator<SettingViewParams> CREATOR = new Parcelable.Creator<SettingViewParams>() {
        @Override
        public SettingViewParams createFromParcel(Parcel source) {
            return new SettingViewParams(source);
        }

        @Override
        public SettingViewParams[] newArray(int size) {
            return new SettingViewParams[size];
        }
    };
}
