/*
 * Arguments for the screen shown after an evaluation is finished: the shop id, whether to show an
 * app-rating dialog, a reward amount and the order serial. The two-argument constructor sets the
 * shop and the dialog flag, and the reward and serial are set afterwards through setters.
 * writeToParcel writes these four fields in order, and CREATOR passes the Parcel to the protected
 * constructor, which reads them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.finish.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class EvaluateFinishViewParams extends BaseViewParams {

    private long shopId;
    private boolean isShowAppEvaluateDialog;
    /**
     * Stays 0 unless setRewardMoney is called.
     */
    private int rewardMoney;
    private String orderSn;

    /**
     * rewardMoney stays 0 and orderSn stays null until their setters run.
     */
    public EvaluateFinishViewParams(long shopId, boolean isShowAppEvaluateDialog) {
        this.shopId = shopId;
        this.isShowAppEvaluateDialog = isShowAppEvaluateDialog;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getRewardMoney() {
        return rewardMoney;
    }

    public long getShopId() {
        return shopId;
    }

    public boolean isShowAppEvaluateDialog() {
        return isShowAppEvaluateDialog;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setRewardMoney(int rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShowAppEvaluateDialog(boolean showAppEvaluateDialog) {
        this.isShowAppEvaluateDialog = showAppEvaluateDialog;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.shopId);
        // The dialog flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isShowAppEvaluateDialog ? (byte) 1 : (byte) 0);
        dest.writeInt(this.rewardMoney);
        dest.writeString(this.orderSn);
    }

    public EvaluateFinishViewParams() {
    }

    protected EvaluateFinishViewParams(Parcel in) {
        this.shopId = in.readLong();
        // Any non-zero byte restores the flag as true.
        this.isShowAppEvaluateDialog = in.readByte() != 0;
        this.rewardMoney = in.readInt();
        this.orderSn = in.readString();
    }

    public static final Parcelable.Creator<EvaluateFinishViewParams> CREATOR = new Parcelable.Creator<EvaluateFinishViewParams>() {
        @Override
        public EvaluateFinishViewParams createFromParcel(Parcel source) {
            return new EvaluateFinishViewParams(source);
        }

        @Override
        public EvaluateFinishViewParams[] newArray(int size) {
            return new EvaluateFinishViewParams[size];
        }
    };
}
