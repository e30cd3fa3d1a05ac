/*
 * Holds a shown flag, an int position and a list of closed-store items, and moves all three
 * through a Parcel. writeToParcel, readFromParcel and the Parcel constructor all handle the fields
 * in the order flag, position, list. Any new field has to be added at the same place in all three.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.ArrayList;
import java.util.List;

public class MainSearchCloseInfoModel extends BaseParcelableModel {

    public static final Parcelable.Creator<MainSearchCloseInfoModel> CREATOR = new Parcelable.Creator<MainSearchCloseInfoModel>() {
        @Override
        public MainSearchCloseInfoModel createFromParcel(Parcel source) {
            return new MainSearchCloseInfoModel(source);
        }

        @Override
        public MainSearchCloseInfoModel[] newArray(int size) {
            return new MainSearchCloseInfoModel[size];
        }
    };

    private boolean isShow;
    private int position;
    private List<Object> closeStoreList;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<Object> getCloseStoreList() {
        return closeStoreList;
    }

    public void setCloseStoreList(List<Object> closeStoreList) {
        this.closeStoreList = closeStoreList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as a byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        // writeList tags each element with its type, so the elements must be values a Parcel can
        // write.
        dest.writeList(this.closeStoreList);
    }

    public void readFromParcel(Parcel source) {
        this.isShow = source.readByte() != 0;
        this.position = source.readInt();
        // The read appends into a freshly created ArrayList, so after reading the list is never
        // null.
        this.closeStoreList = new ArrayList<>();
        source.readList(this.closeStoreList, MainSearchCloseInfoModel.class.getClassLoader());
    }

    public MainSearchCloseInfoModel() {
    }

    /**
     * Same steps as readFromParcel, used by CREATOR to build a new instance.
     */
    protected MainSearchCloseInfoModel(Parcel in) {
        this.isShow = in.readByte() != 0;
        this.position = in.readInt();
        this.closeStoreList = new ArrayList<>();
        in.readList(this.closeStoreList, MainSearchCloseInfoModel.class.getClassLoader());
    }
}
