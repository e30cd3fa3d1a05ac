package com.zalnonex.app.pandah4a.ui.account.member.dialog.convert;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 兑换会员失败弹窗的参数：说明文字与其中要高亮的部分
 */
public class VipConvertFailViewParams extends BaseViewParams {
    private String redPacketDesc;
    private String redPacketDescLight;

    public VipConvertFailViewParams(String redPacketDesc, String redPacketDescLight) {
        this.redPacketDesc = redPacketDesc;
        this.redPacketDescLight = redPacketDescLight;
    }

    protected VipConvertFailViewParams(Parcel in) {
        this.redPacketDesc = in.readString();
        this.redPacketDescLight = in.readString();
    }

    public static final Parcelable.Creator<VipConvertFailViewParams> CREATOR = new Parcelable.Creator<VipConvertFailViewParams>() {
        @Override
        public VipConvertFailViewParams createFromParcel(Parcel in) {
            return new VipConvertFailViewParams(in);
        }

        @Override
        public VipConvertFailViewParams[] newArray(int size) {
            return new VipConvertFailViewParams[size];
        }
    };

    public String getRedPacketDesc() {
        return redPacketDesc;
    }

    public String getRedPacketDescLight() {
        return redPacketDescLight;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.redPacketDesc);
        dest.writeString(this.redPacketDescLight);
    }
}
