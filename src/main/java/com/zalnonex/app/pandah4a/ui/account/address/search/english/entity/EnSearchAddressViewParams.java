package com.zalnonex.app.pandah4a.ui.account.address.search.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 英文版搜索地址页的参数：从哪个场景打开（1 选择地址，3 地址列表，4 地图选点），随搜索请求发出
 */
public class EnSearchAddressViewParams extends BaseViewParams {
    private int sceneType;

    public EnSearchAddressViewParams(int sceneType) {
        this.sceneType = sceneType;
    }

    protected EnSearchAddressViewParams(Parcel in) {
        this.sceneType = in.readInt();
    }

    public static final Parcelable.Creator<EnSearchAddressViewParams> CREATOR = new Parcelable.Creator<EnSearchAddressViewParams>() {
        @Override
        public EnSearchAddressViewParams createFromParcel(Parcel in) {
            return new EnSearchAddressViewParams(in);
        }

        @Override
        public EnSearchAddressViewParams[] newArray(int size) {
            return new EnSearchAddressViewParams[size];
        }
    };

    public int getSceneType() {
        return sceneType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.sceneType);
    }
}
