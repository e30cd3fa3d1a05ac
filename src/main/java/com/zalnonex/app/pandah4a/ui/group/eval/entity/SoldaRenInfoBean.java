/*
 * Parcelable bean for one named score entry, holding a name, a float score and an int type.
 * writeToParcel writes the name and then the score, and the Parcel constructor reads them back in
 * that order.
 */
package com.zalnonex.app.pandah4a.ui.group.eval.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @desc : 团购评分
 */
public class SoldaRenInfoBean extends BaseParcelableBean {
    private String evaluateName;
    private float evaluateScore;
    private int evaluateType;


    public SoldaRenInfoBean() {
    }

    public String getEvaluateName() {
        return evaluateName;
    }

    public float getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateName(String evaluateName) {
        this.evaluateName = evaluateName;
    }

    public void setEvaluateScore(float evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There is no super.writeToParcel call, so nothing from BaseParcelableBean comes before
        // these values. This matches the constructor, which reads evaluateName first.
        dest.writeString(this.evaluateName);
        dest.writeFloat(this.evaluateScore);
    }

    /**
     * Used through CREATOR, which SoldaRenDataBean passes to createTypedArrayList to rebuild its
     * per-item score list.
     */
    protected SoldaRenInfoBean(Parcel in) {
        this.evaluateName = in.readString();
        this.evaluateScore = in.readFloat();
    }

    /**
     * newArray only allocates; each slot stays null until createFromParcel fills it.
     */
    public static final Parcelable.Creator<SoldaRenInfoBean> CREATOR = new Parcelable.Creator<SoldaRenInfoBean>() {
        @Override
        public SoldaRenInfoBean createFromParcel(Parcel source) {
            return new SoldaRenInfoBean(source);
        }

        @Override
        public SoldaRenInfoBean[] newArray(int size) {
            return new SoldaRenInfoBean[size];
        }
    };
}
