package com.zalnonex.app.pandah4a.ui.other.dialog.list.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * One row of a list dialog with a cancel button: the id handed back when it is picked, and its text.
 */
public class CanCancelListModel extends BaseParcelableModel {

    private int id;
    private String content;

    public CanCancelListModel() {
    }

    public CanCancelListModel(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.content);
    }

    protected CanCancelListModel(Parcel in) {
        this.id = in.readInt();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<CanCancelListModel> CREATOR = new Parcelable.Creator<CanCancelListModel>() {
        @Override
        public CanCancelListModel createFromParcel(Parcel source) {
            return new CanCancelListModel(source);
        }

        @Override
        public CanCancelListModel[] newArray(int size) {
            return new CanCancelListModel[size];
        }
    };
}
