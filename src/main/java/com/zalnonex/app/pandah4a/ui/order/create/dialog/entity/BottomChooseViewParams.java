/*
 * Parcelable carrier for the time dialog's input: the day list, a per-day list of time-slot lists,
 * and the day and time chosen earlier. Setters return this, so the params can be built in one
 * chained call. writeToParcel writes the base fields, then the day list, the time lists, the time
 * model and the day model. The constructor and readFromParcel read the day list, time lists, time
 * model and day model in that same order.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;

import java.util.ArrayList;
import java.util.List;

public class BottomChooseViewParams extends BaseViewParams {

    private ArrayList<PreorderDayModel> deliveryItemDayList;
    /**
     * Each inner list holds the slots for the day at the same index in deliveryItemDayList.
     */
    private ArrayList<List<PreorderTimeModel>> deliveryItemTimeList;

    private PreorderDayModel selectDayModel;
    /**
     * The dialog looks this up with indexOf in the restored day's slot list.
     */
    private PreorderTimeModel selectTimeModel;

    public BottomChooseViewParams() {
    }

    public ArrayList<PreorderDayModel> getDeliveryItemDayList() {
        return deliveryItemDayList;
    }

    public ArrayList<List<PreorderTimeModel>> getDeliveryItemTimeList() {
        return deliveryItemTimeList;
    }

    public PreorderDayModel getSelectDayModel() {
        return selectDayModel;
    }

    public PreorderTimeModel getSelectTimeModel() {
        return selectTimeModel;
    }

    public BottomChooseViewParams setDeliveryItemDayList(ArrayList<PreorderDayModel> deliveryItemDayList) {
        this.deliveryItemDayList = deliveryItemDayList;
        return this;
    }

    public BottomChooseViewParams setDeliveryItemTimeList(ArrayList<List<PreorderTimeModel>> deliveryItemTimeList) {
        this.deliveryItemTimeList = deliveryItemTimeList;
        return this;
    }

    public BottomChooseViewParams setSelectDayModel(PreorderDayModel selectDayModel) {
        this.selectDayModel = selectDayModel;
        return this;
    }

    public BottomChooseViewParams setSelectTimeModel(PreorderTimeModel selectTimeModel) {
        this.selectTimeModel = selectTimeModel;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A typed list holds no class names, so the reader must rebuild it with
        // PreorderDayModel.CREATOR.
        dest.writeTypedList(this.deliveryItemDayList);
        // A generic list stores each inner list as a value; reading it back needs a class loader
        // that can resolve PreorderTimeModel.
        dest.writeList(this.deliveryItemTimeList);
        // Time comes before day; the readers keep this order, because swapping it would read each
        // model into the wrong field.
        dest.writeParcelable(this.selectTimeModel, flags);
        dest.writeParcelable(this.selectDayModel, flags);
    }

    protected BottomChooseViewParams(Parcel in) {
        this.deliveryItemDayList = in.createTypedArrayList(PreorderDayModel.CREATOR);
        // readList fills an existing list, so an empty one is created first.
        this.deliveryItemTimeList = new ArrayList<>();
        in.readList(this.deliveryItemTimeList, PreorderTimeModel.class.getClassLoader());
        this.selectTimeModel = in.readParcelable(PreorderTimeModel.class.getClassLoader());
        this.selectDayModel = in.readParcelable(PreorderDayModel.class.getClassLoader());
    }

    /**
     * Same reads as the Parcel constructor, applied to an existing instance.
     */
    public void readFromParcel(Parcel in) {
        this.deliveryItemDayList = in.createTypedArrayList(PreorderDayModel.CREATOR);
        this.deliveryItemTimeList = new ArrayList<>();
        in.readList(this.deliveryItemTimeList, PreorderTimeModel.class.getClassLoader());
        this.selectTimeModel = in.readParcelable(PreorderTimeModel.class.getClassLoader());
        this.selectDayModel = in.readParcelable(PreorderDayModel.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild the params from a Parcel, through the protected
     * constructor.
     */
    public static final Parcelable.Creator<BottomChooseViewParams> CREATOR = new Parcelable.Creator<BottomChooseViewParams>() {
        @Override
        public BottomChooseViewParams createFromParcel(Parcel source) {
            return new BottomChooseViewParams(source);
        }

        @Override
        public BottomChooseViewParams[] newArray(int size) {
            return new BottomChooseViewParams[size];
        }
    };
}
