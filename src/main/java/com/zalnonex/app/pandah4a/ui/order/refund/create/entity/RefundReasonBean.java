/*
 * Describes one refund reason: its text, its id, and three int flags named for selecting all
 * goods, requiring a written reason and requiring an image. Unlike the BaseDataBean classes,
 * writeToParcel does not call super, so only these five fields are parcelled. The order is text,
 * id, selectAllGoods, refundReasonRequired, refundImgRequired, and the Parcel constructor reads
 * them in that same order.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * RefundReason Bean
 */
public class RefundReasonBean extends BaseParcelableBean {

    /**
     * 退款原因
     */
    private String refundReason;
    /**
     * 原因标识
     */
    private String refundReasonId;

    /**
     * 是否全选
     */
    private int selectAllGoods;

    /**
     * 是否必填退款原因
     */
    private int refundReasonRequired;

    /**
     * 是否必填退款图片
     */
    private int refundImgRequired;

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundReasonId() {
        return refundReasonId;
    }

    public void setRefundReasonId(String refundReasonId) {
        this.refundReasonId = refundReasonId;
    }

    /**
     * Kept as a raw int rather than a boolean, and this class assigns no meaning to any particular
     * value. Callers decide which number counts as set; the same holds for the two other flags
     * below.
     */
    public int getSelectAllGoods() {
        return selectAllGoods;
    }

    public void setSelectAllGoods(int selectAllGoods) {
        this.selectAllGoods = selectAllGoods;
    }


    public int getRefundReasonRequired() {
        return refundReasonRequired;
    }

    public void setRefundReasonRequired(int refundReasonRequired) {
        this.refundReasonRequired = refundReasonRequired;
    }

    public int getRefundImgRequired() {
        return refundImgRequired;
    }

    public void setRefundImgRequired(int refundImgRequired) {
        this.refundImgRequired = refundImgRequired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two strings are written, then three ints. A Parcel carries no field names, so readString
        // and readInt on the read side must follow exactly this sequence; a mismatch would shift
        // every later value.
        dest.writeString(this.refundReason);
        dest.writeString(this.refundReasonId);
        dest.writeInt(this.selectAllGoods);
        dest.writeInt(this.refundReasonRequired);
        dest.writeInt(this.refundImgRequired);
    }

    public RefundReasonBean() {
    }

    protected RefundReasonBean(Parcel in) {
        // Mirrors writeToParcel step for step. Adding a field means inserting it at the same
        // position in both methods.
        this.refundReason = in.readString();
        this.refundReasonId = in.readString();
        this.selectAllGoods = in.readInt();
        this.refundReasonRequired = in.readInt();
        this.refundImgRequired = in.readInt();
    }

    public static final Parcelable.Creator<RefundReasonBean> CREATOR = new Parcelable.Creator<RefundReasonBean>() {
        @Override
        public RefundReasonBean createFromParcel(Parcel source) {
            return new RefundReasonBean(source);
        }

        @Override
        public RefundReasonBean[] newArray(int size) {
            return new RefundReasonBean[size];
        }
    };
}
