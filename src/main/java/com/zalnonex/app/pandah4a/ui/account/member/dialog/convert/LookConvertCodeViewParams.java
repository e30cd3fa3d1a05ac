package com.zalnonex.app.pandah4a.ui.account.member.dialog.convert;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 查看会员兑换码弹窗的参数：兑换码
 */
public class LookConvertCodeViewParams extends BaseViewParams {
    private String vipCdKey;

    public LookConvertCodeViewParams(String vipCdKey) {
        this.vipCdKey = vipCdKey;
    }

    protected LookConvertCodeViewParams(Parcel in) {
        this.vipCdKey = in.readString();
    }

    public static final Parcelable.Creator<LookConvertCodeViewParams> CREATOR = new Parcelable.Creator<LookConvertCodeViewParams>() {
        @Override
        public LookConvertCodeViewParams createFromParcel(Parcel in) {
            return new LookConvertCodeViewParams(in);
        }

        @Override
        public LookConvertCodeViewParams[] newArray(int size) {
            return new LookConvertCodeViewParams[size];
        }
    };

    public String getVipCdKey() {
        return vipCdKey;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.vipCdKey);
    }
}
