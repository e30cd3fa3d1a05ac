/*
 * Wraps the store evaluation data: an EvaluateBean summary, the detail list, filter options, the
 * note block and two counters, on top of the fields of BaseDataBean. writeToParcel writes the
 * parent's data and then these six values; the Parcel constructor, reached through CREATOR, reads
 * them back in that order. readFromParcel repeats the constructor's reads for this class only and
 * refills an existing object. In the parcel the two int counters sit between the two lists, unlike
 * the declaration order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class StoreEvaluateDataBean extends BaseDataBean {
    public static final Parcelable.Creator<StoreEvaluateDataBean> CREATOR = new Parcelable.Creator<StoreEvaluateDataBean>() {
        @Override
        public StoreEvaluateDataBean createFromParcel(Parcel in) {
            return new StoreEvaluateDataBean(in);
        }

        @Override
        public StoreEvaluateDataBean[] newArray(int size) {
            return new StoreEvaluateDataBean[size];
        }
    };
    private EvaluateBean evaluate;
    private List<EvaDetailListBean> evaDetailList;
    private List<EvaluateFilterDataBean> evaluateFilterList;
    private StoreEvalNoteBean shopNoteVO;
    private int evaluateCount;
    private int showShopEvaluationNum;

    public StoreEvaluateDataBean() {
        // empty method
    }

    protected StoreEvaluateDataBean(Parcel in) {
        super(in);
        // Class loaders let the Parcel find the creators of the nested beans; nested objects or
        // lists written as null come back as null.
        this.evaluate = in.readParcelable(EvaluateBean.class.getClassLoader());
        this.evaDetailList = in.createTypedArrayList(EvaDetailListBean.CREATOR);
        this.evaluateCount = in.readInt();
        this.showShopEvaluationNum = in.readInt();
        this.evaluateFilterList = in.createTypedArrayList(EvaluateFilterDataBean.CREATOR);
        this.shopNoteVO = in.readParcelable(StoreEvalNoteBean.class.getClassLoader());
    }

    /**
     * Reads only this class's six values and not the BaseDataBean part, so the parcel must already
     * be positioned at the first of them; it overwrites every field it reads.
     */
    public void readFromParcel(Parcel in) {
        this.evaluate = in.readParcelable(EvaluateBean.class.getClassLoader());
        this.evaDetailList = in.createTypedArrayList(EvaDetailListBean.CREATOR);
        this.evaluateCount = in.readInt();
        this.showShopEvaluationNum = in.readInt();
        this.evaluateFilterList = in.createTypedArrayList(EvaluateFilterDataBean.CREATOR);
        this.shopNoteVO = in.readParcelable(StoreEvalNoteBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first so the constructor's super(in) finds it at the start of the
        // parcel.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.evaluate, flags);
        dest.writeTypedList(this.evaDetailList);
        // The two counters sit between the two lists here, and the constructor and readFromParcel
        // read them at the same point.
        dest.writeInt(this.evaluateCount);
        dest.writeInt(this.showShopEvaluationNum);
        dest.writeTypedList(this.evaluateFilterList);
        dest.writeParcelable(this.shopNoteVO, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public EvaluateBean getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(EvaluateBean evaluate) {
        this.evaluate = evaluate;
    }

    public List<EvaDetailListBean> getEvaDetailList() {
        return evaDetailList;
    }

    public void setEvaDetailList(List<EvaDetailListBean> evaDetailList) {
        this.evaDetailList = evaDetailList;
    }

    public int getEvaluateCount() {
        return evaluateCount;
    }

    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }

    public int getShowShopEvaluationNum() {
        return showShopEvaluationNum;
    }

    public void setShowShopEvaluationNum(int showShopEvaluationNum) {
        this.showShopEvaluationNum = showShopEvaluationNum;
    }

    public List<EvaluateFilterDataBean> getEvaluateFilterList() {
        return evaluateFilterList;
    }

    public void setEvaluateFilterList(List<EvaluateFilterDataBean> evaluateFilterList) {
        this.evaluateFilterList = evaluateFilterList;
    }

    /**
     * Returns null when no note block was set or parceled.
     */
    public StoreEvalNoteBean getShopNoteVO() {
        return shopNoteVO;
    }

    public void setShopNoteVO(StoreEvalNoteBean shopNoteVO) {
        this.shopNoteVO = shopNoteVO;
    }
}
