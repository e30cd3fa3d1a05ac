package com.zalnonex.app.pandah4a.ui.account.voucher.history.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 券包历史记录某一页签的参数：记录类型
 */
public class VoucherBagHistoryParams extends BaseViewParams {
    private int type;

    public VoucherBagHistoryParams(int type) {
        this.type = type;
    }

    protected VoucherBagHistoryParams(Parcel in) {
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<VoucherBagHistoryParams> CREATOR = new Parcelable.Creator<VoucherBagHistoryParams>() {
        @Override
        public VoucherBagHistoryParams createFromParcel(Parcel in) {
            return new VoucherBagHistoryParams(in);
        }

        @Override
        public VoucherBagHistoryParams[] newArray(int size) {
            return new VoucherBagHistoryParams[size];
        }
    };

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
    }
}
